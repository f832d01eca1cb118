/*
 * Binds a five-row star-rating chooser to an AllReviewViewModel. Each row has a box background, a
 * label color and a count text, and tapping a row stores the matching star TYPE in the view model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the parts that depend on
 * them: the selected-type LiveData drives backgrounds and colors, and the statistic LiveData
 * drives the count texts. A tap goes to the view model, which updates its LiveData, which marks
 * this binding dirty, which recolors the rows.
 */
package com.jalrolix.vtecommerce.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;

/**
 * Implements the callback Listener so that each of the five click listeners created in the
 * constructor reports back into _internalCallbackOnClick with its own source id.
 */
public class VtecomChooseStarRatingLayoutBindingImpl extends VtecomChooseStarRatingLayoutBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so only tagged views are collected; no extra id-only views are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Box of the STAR_5 row: its background shows selection and a tap selects STAR_5 (callback id
     * 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Box of the STAR_2 row, clicked through callback id 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Count text of the STAR_2 row, filled from getStarTwo() and colored by the STAR_2 selection.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Box of the STAR_1 row, clicked through callback id 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Count text of the STAR_1 row, filled from getStarOne().
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Count text of the STAR_5 row, filled from getStarFive().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Box of the STAR_4 row, clicked through callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Count text of the STAR_4 row, filled from getStarFour().
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Box of the STAR_3 row, clicked through callback id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Count text of the STAR_3 row, filled from getStarThree().
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 3, attached to mboundView7 and selecting STAR_3; the number in a field name does
     * not equal its source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 2, attached to mboundView4 and selecting STAR_4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 1, attached to mboundView1 and selecting STAR_5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 5, attached to mboundView13 and selecting STAR_1; mCallback9 carries id 4 for
     * mboundView10 and STAR_2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills an array of 16 slots, indices 0 to 15, one per tagged view;
     * the private constructor then casts each slot to its view type.
     */
    public VtecomChooseStarRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots, matching cases 0 and 1 in
     * onFieldChange. The five TextViews handed to super become the tvOne to tvFive fields used
     * below.
     */
    private VtecomChooseStarRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Each view's tag is cleared after lookup, so the layout tags used to find views do not
        // stay on them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        // Tags the root with this binding, so the binding can later be found again from the
        // inflated view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 4);
        // Each listener stores this binding and a fixed source id. The id alone decides which TYPE
        // a tap selects, so moving a listener to another view changes its row's meaning.
        mCallback8 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 5);
        // Runs last, after every view and listener field is set. It replaces the all-ones starting
        // value of mDirtyFlags so that the first executeBindings pass does a full refresh, click
        // listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone passes every mask in
                // executeBindings (0x15, 0x16, 0x17 and 0x10), so any pending bits would be
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x8 from setTypeChoose.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.reviewViewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setReviewViewModel((com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel) variable);
        }
        else if (BR.typeChoose == variableId) {
            setTypeChoose((com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewViewModel(@Nullable com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel ReviewViewModel) {
        // Bit 0x4 belongs to both the 0x15 and 0x16 masks, so a new view model rereads and
        // re-registers both of its LiveData on the next pass.
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewViewModel);
        super.requestRebind();
    }
    @Override
    public void setTypeChoose(@Nullable com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE TypeChoose) {
        // Stores the value and sets bit 0x8; it then notifies and requests a rebind in the same
        // way as setReviewViewModel.
        this.mTypeChoose = TypeChoose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for the selected
        // type, 1 for the statistic. Any other slot returns false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewViewModelSelectedTypeReviewLiveData((androidx.lifecycle.MutableLiveData<com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE>) object, fieldId);
            case 1 :
                return onChangeReviewViewModelReviewsStatisticMutableLiveData((androidx.lifecycle.MutableLiveData<com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewViewModelSelectedTypeReviewLiveData(androidx.lifecycle.MutableLiveData<com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE> ReviewViewModelSelectedTypeReviewLiveData, int fieldId) {
        // Only BR._all is treated as a change; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in 0x15 but not in 0x16, so a new selection only recomputes
                    // backgrounds and colors and leaves the count texts alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewViewModelReviewsStatisticMutableLiveData(androidx.lifecycle.MutableLiveData<com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic> ReviewViewModelReviewsStatisticMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0x16 but not in 0x15, so new statistics only recompute the
                    // five count texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock the setters use. A change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a view model swapped mid-pass cannot mix values from two view models.
        AllReviewViewModel reviewViewModel = mReviewViewModel;
        String starOne = null;
        String starTwo = null;
        String starThree = null;
        String starFour = null;
        String starFive = null;
        boolean starOneNotNull = false;
        boolean starTwoNotNull = false;
        boolean starThreeNotNull = false;
        boolean starFourNotNull = false;
        boolean starFiveNotNull = false;
        int tvOneColor = 0;
        int tvTwoColor = 0;
        int tvThreeColor = 0;
        int tvFourColor = 0;
        int tvFiveColor = 0;
        int mboundView3Color = 0;
        int mboundView6Color = 0;
        int mboundView9Color = 0;
        int mboundView12Color = 0;
        int mboundView15Color = 0;
        Drawable mboundView1Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView7Background = null;
        Drawable mboundView10Background = null;
        Drawable mboundView13Background = null;

        // Skips all reading unless bit 0x1, 0x2, 0x4 or 0x10 is set. In that case every local
        // keeps its default, and the apply steps below stay gated off by the same bits.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: after a statistic-only change the flags are 0x2, and 0x2 & 0x15 is 0, so
            // this color block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData selectedTypeReviewLiveData = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.selectedTypeReviewLiveData
                    selectedTypeReviewLiveData = reviewViewModel.getSelectedTypeReviewLiveData();
                }
                // Slot 0 is registered even with a null LiveData, so the slot follows whatever the
                // current view model exposes, or nothing when there is no view model.
                updateLiveDataRegistration(0, selectedTypeReviewLiveData);

                ProductReviewsStatistic.TYPE selectedType = null;
                if (selectedTypeReviewLiveData != null) {
                    // read reviewViewModel.selectedTypeReviewLiveData.getValue()
                    selectedType = (ProductReviewsStatistic.TYPE) selectedTypeReviewLiveData.getValue();
                }

                // With a null view model, LiveData or value, selectedType stays null and all five
                // flags are false, so every row gets the unselected box and the tuna color.
                boolean starFiveSelected = selectedType == ProductReviewsStatistic.TYPE.STAR_5;
                boolean starThreeSelected = selectedType == ProductReviewsStatistic.TYPE.STAR_3;
                boolean starOneSelected = selectedType == ProductReviewsStatistic.TYPE.STAR_1;
                boolean starFourSelected = selectedType == ProductReviewsStatistic.TYPE.STAR_4;
                boolean starTwoSelected = selectedType == ProductReviewsStatistic.TYPE.STAR_2;

                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= starFiveSelected ? 4672924418304L : 2336462209152L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= starThreeSelected ? 4573968371548224L : 2286984185774112L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= starOneSelected ? 281479288455168L : 140739644227584L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= starFourSelected ? 18691697673216L : 9345848836608L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= starTwoSelected ? 17184079872L : 8592039936L;
                }

                // the selected rating box gets the highlighted background and text colors
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), starFiveSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                // Each flag drives three views: STAR_5 drives mboundView1, mboundView3 and tvFive;
                // STAR_4 drives mboundView4, mboundView6 and tvFour; STAR_3 drives mboundView7,
                // mboundView9 and tvThree; STAR_2 drives mboundView10, mboundView12 and tvTwo;
                // STAR_1 drives mboundView13, mboundView15 and tvOne.
                mboundView3Color = ViewDataBinding.getColorFromResource(mboundView3, starFiveSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                tvFiveColor = ViewDataBinding.getColorFromResource(tvFive, starFiveSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                tvThreeColor = ViewDataBinding.getColorFromResource(tvThree, starThreeSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                mboundView7Background = AppCompatResources.getDrawable(mboundView7.getContext(), starThreeSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                mboundView9Color = ViewDataBinding.getColorFromResource(mboundView9, starThreeSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                tvOneColor = ViewDataBinding.getColorFromResource(tvOne, starOneSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                mboundView15Color = ViewDataBinding.getColorFromResource(mboundView15, starOneSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                mboundView13Background = AppCompatResources.getDrawable(mboundView13.getContext(), starOneSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                tvFourColor = ViewDataBinding.getColorFromResource(tvFour, starFourSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), starFourSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                mboundView6Color = ViewDataBinding.getColorFromResource(mboundView6, starFourSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                tvTwoColor = ViewDataBinding.getColorFromResource(tvTwo, starTwoSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                mboundView10Background = AppCompatResources.getDrawable(mboundView10.getContext(), starTwoSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                mboundView12Color = ViewDataBinding.getColorFromResource(mboundView12, starTwoSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
            }
            // Example: a selection-only change gives flags of 0x1, and 0x1 & 0x16 is 0, so the
            // statistic is not reread.
            if ((dirtyFlags & 0x16L) != 0) {

                LiveData reviewsStatisticMutableLiveData = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.reviewsStatisticMutableLiveData
                    reviewsStatisticMutableLiveData = reviewViewModel.getReviewsStatisticMutableLiveData();
                }
                // Slot 1, so later value changes reach onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, reviewsStatisticMutableLiveData);

                ProductReviewsStatistic reviewsStatistic = null;
                if (reviewsStatisticMutableLiveData != null) {
                    // read reviewViewModel.reviewsStatisticMutableLiveData.getValue()
                    reviewsStatistic = (ProductReviewsStatistic) reviewsStatisticMutableLiveData.getValue();
                }

                // A null statistic leaves all five count strings null, which ends with every row
                // showing the zero text.
                if (reviewsStatistic != null) {
                    starThree = reviewsStatistic.getStarThree();
                    starOne = reviewsStatistic.getStarOne();
                    starFive = reviewsStatistic.getStarFive();
                    starTwo = reviewsStatistic.getStarTwo();
                    starFour = reviewsStatistic.getStarFour();
                }

                starThreeNotNull = starThree != null;
                starOneNotNull = starOne != null;
                starFiveNotNull = starFive != null;
                starTwoNotNull = starTwo != null;
                starFourNotNull = starFour != null;
                if ((dirtyFlags & 0x16L) != 0) {
                    // Bit 0x40000000 marks starThree as non-null and enables its empty-string test
                    // below; 0x20000000 marks the null branch.
                    if (starThreeNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (starOneNotNull) {
                            // Bit 0x1000 gates the starOne emptiness test and 0x800 marks null.
                            // The next blocks use the pairs 0x10000/0x8000 for starFive,
                            // 0x1000000000/0x800000000 for starTwo and 0x40000/0x20000 for
                            // starFour.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (starFiveNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (starTwoNotNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (starFourNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        boolean starFourNotEmpty = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Runs only when starFour was non-null. Example: "12" gives true, and "" gives false
            // because equals("") is true.
            starFourNotEmpty = !(starFour != null ? starFour.equals("") : false);
        }
        boolean starFiveNotEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            starFiveNotEmpty = !(starFive != null ? starFive.equals("") : false);
        }
        boolean starThreeNotEmpty = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            starThreeNotEmpty = !(starThree != null ? starThree.equals("") : false);
        }
        boolean starTwoNotEmpty = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            starTwoNotEmpty = !(starTwo != null ? starTwo.equals("") : false);
        }
        boolean starOneNotEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            starOneNotEmpty = !(starOne != null ? starOne.equals("") : false);
        }

        // Null counts are forced to false here. Then each result is recorded as a bit, such as
        // 0x100000 for starThree being non-empty, and the formatting steps below test that bit.
        if ((dirtyFlags & 0x16L) != 0) {
            if (!starOneNotNull) {
                starOneNotEmpty = false;
            }
            if (!starFiveNotNull) {
                starFiveNotEmpty = false;
            }
            if (!starFourNotNull) {
                starFourNotEmpty = false;
            }
            if (!starThreeNotNull) {
                starThreeNotEmpty = false;
            }
            if (!starTwoNotNull) {
                starTwoNotEmpty = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (starOneNotEmpty) {
                        // Bit 0x40000000000000 allows starOne to be formatted into mboundView15;
                        // 0x20000000000000 marks the empty or null case.
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (starFiveNotEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (starFourNotEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (starThreeNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (starTwoNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            // When the counts are not dirty these flags stay false, but nothing uses them, because
            // the text step at the end is gated on 0x16 as well.
            starOneNotEmpty = false;
            starFourNotEmpty = false;
            starThreeNotEmpty = false;
            starTwoNotEmpty = false;
            starFiveNotEmpty = false;
        }

        // formatted review counts
        String mboundView9Text = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            // Formats the raw count string with R.string.vtecom_value. It runs only when the
            // non-empty bit is set, so a null or empty count is never passed to getString.
            mboundView9Text = mboundView9.getResources().getString(R.string.vtecom_value, starThree);
        }
        String mboundView12Text = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            mboundView12Text = mboundView12.getResources().getString(R.string.vtecom_value, starTwo);
        }
        String mboundView15Text = null;
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            mboundView15Text = mboundView15.getResources().getString(R.string.vtecom_value, starOne);
        }
        String mboundView3Text = null;
        // Bit 0x10000000 is set only when starFive is non-null and not equal to "".
        if ((dirtyFlags & 0x10000000L) != 0) {
            mboundView3Text = mboundView3.getResources().getString(R.string.vtecom_value, starFive);
        }
        String mboundView6Text = null;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            mboundView6Text = mboundView6.getResources().getString(R.string.vtecom_value, starFour);
        }

        // missing or empty counts are shown as zero
        if ((dirtyFlags & 0x16L) != 0) {

                // Overrides with the literal "(0)". Example: statistics with starThree "5" and
                // starTwo "" give the vtecom_value text for mboundView9 and "(0)" for
                // mboundView12.
                if (!(starThreeNotEmpty)) {
                        mboundView9Text = "(0)";
                }
                if (!(starTwoNotEmpty)) {
                        mboundView12Text = "(0)";
                }
                if (!(starFiveNotEmpty)) {
                        mboundView3Text = "(0)";
                }
                if (!(starFourNotEmpty)) {
                        mboundView6Text = "(0)";
                }
                if (!(starOneNotEmpty)) {
                        mboundView15Text = "(0)";
                }
        }
        else {
            // These nulls are never shown, because setText is applied only under the same 0x16
            // mask.
            mboundView6Text = null;
            mboundView9Text = null;
            mboundView12Text = null;
            mboundView15Text = null;
            mboundView3Text = null;
        }

        // Only bit 0x10 installs listeners. The callback fields are final and never change, so
        // attaching them once after invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // All fifteen color and background values are applied together under the same 0x15
            // mask that computed them, so no view keeps a stale style from a previous selection.
            this.mboundView1.setBackground(mboundView1Background);
            this.mboundView10.setBackground(mboundView10Background);
            this.mboundView12.setTextColor(mboundView12Color);
            this.mboundView13.setBackground(mboundView13Background);
            this.mboundView15.setTextColor(mboundView15Color);
            this.mboundView3.setTextColor(mboundView3Color);
            this.mboundView4.setBackground(mboundView4Background);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView7.setBackground(mboundView7Background);
            this.mboundView9.setTextColor(mboundView9Color);
            this.tvFive.setTextColor(tvFiveColor);
            this.tvFour.setTextColor(tvFourColor);
            this.tvOne.setTextColor(tvOneColor);
            this.tvThree.setTextColor(tvThreeColor);
            this.tvTwo.setTextColor(tvTwoColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Applied under 0x16, matching the block where the statistic was read and the texts
            // were built.
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the fixed id given to each listener in the constructor: ids 1 to 5 select
        // STAR_5, STAR_4, STAR_3, STAR_2 and STAR_1, in that order.
        switch(sourceId) {
            case 1: {
                // reviewViewModel
                com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;
                // not null
                boolean reviewViewModelNonNull = (reviewViewModel) != (null);
                // A tap before a view model is set does nothing.
                if (reviewViewModelNonNull) {
                    // The view model updates its selected-type LiveData. Slot 0 then reports
                    // through onFieldChange, bit 0x1 is set, and the next pass recolors every row.
                    reviewViewModel.setSelectedTypeReviewLiveData(com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE.STAR_5);
                }
                break;
            }
            case 5: {
                // reviewViewModel
                com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;
                // not null
                boolean reviewViewModelNonNull = (reviewViewModel) != (null);
                if (reviewViewModelNonNull) {
                    // Source id 5 comes from mCallback10 on the bottom box mboundView13.
                    reviewViewModel.setSelectedTypeReviewLiveData(com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE.STAR_1);
                }
                break;
            }
            case 2: {
                // reviewViewModel
                com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;
                // not null
                boolean reviewViewModelNonNull = (reviewViewModel) != (null);
                if (reviewViewModelNonNull) {
                    // Source id 2 comes from mCallback7 on mboundView4.
                    reviewViewModel.setSelectedTypeReviewLiveData(com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE.STAR_4);
                }
                break;
            }
            case 3: {
                // reviewViewModel
                com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;
                // not null
                boolean reviewViewModelNonNull = (reviewViewModel) != (null);
                if (reviewViewModelNonNull) {
                    // Source id 3 comes from mCallback8 on mboundView7.
                    reviewViewModel.setSelectedTypeReviewLiveData(com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE.STAR_3);
                }
                break;
            }
            case 4: {
                // reviewViewModel
                com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;
                // not null
                boolean reviewViewModelNonNull = (reviewViewModel) != (null);
                if (reviewViewModelNonNull) {
                    // Source id 4 comes from mCallback9 on mboundView10.
                    reviewViewModel.setSelectedTypeReviewLiveData(com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic.TYPE.STAR_2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
