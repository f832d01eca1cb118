/*
 * Binds a row of three selectable filter boxes (ALL, HAS_COMMENT, CONTAINS_MEDIA) to an
 * AllReviewViewModel. Each box shows a count taken from the view model's statistics LiveData, and
 * the box that matches its selected-type LiveData is highlighted. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. Taps on a box come back through
 * _internalCallbackOnClick, which writes the matching type into the view model, and that change
 * flows back in through the selected-type LiveData.
 */
package com.jalrolix.vtecommerce.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;

/**
 * Implements the generated click Listener so each OnClickListener made in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class VtecomChooseRatingLayoutBindingImpl extends VtecomChooseRatingLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the tagged
        // views into the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1, 4 and 7 are the three clickable boxes for all, with-comment and with-media reviews;
     * 2/3, 5/6 and 8/9 are each box's label and count text, as executeBindings styles them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Field names do not follow source ids: mCallback26 carries id 1 (all), mCallback27 id 2
     * (comment) and mCallback28 id 3 (media).
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;

    public VtecomChooseRatingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, one slot per tagged view, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VtecomChooseRatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the statistics LiveData and slot 1 for the
        // selected-type LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag after mapping removes the binding markers so the views' tags
        // are free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // invalidateAll runs after the callbacks exist, so the first executeBindings pass can
        // attach them to the boxes under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside every mask that executeBindings
                // tests (0x19, 0x1a, 0x1b), so the next pass recomputes counts and highlighting
                // and attaches the click listeners. Assigning instead of OR-ing is enough because
                // 0x10 already covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x10 from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.typeChoose == variableId) {
            setTypeChoose((ProductReviewsStatistic.TYPE) variable);
        }
        else if (BR.reviewViewModel == variableId) {
            setReviewViewModel((AllReviewViewModel) variable);
        }
        else {
            // An unknown id yields false so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeChoose(@Nullable ProductReviewsStatistic.TYPE TypeChoose) {
        this.mTypeChoose = TypeChoose;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that sees the
            // bit also reads the new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeChoose);
        super.requestRebind();
    }
    @Override
    public void setReviewViewModel(@Nullable AllReviewViewModel reviewViewModel) {
        this.mReviewViewModel = reviewViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a. A new view model therefore makes the next pass
            // re-register both LiveData slots and refresh counts and highlighting together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reviewViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Any other id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewViewModelReviewsStatisticMutableLiveData((MutableLiveData<ProductReviewsStatistic>) object, fieldId);
            case 1 :
                return onChangeReviewViewModelSelectedTypeReviewLiveData((MutableLiveData<ProductReviewsStatistic.TYPE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewViewModelReviewsStatisticMutableLiveData(MutableLiveData<ProductReviewsStatistic> ReviewViewModelReviewsStatisticMutableLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Only then is bit 0x1 set, and returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewViewModelSelectedTypeReviewLiveData(MutableLiveData<ProductReviewsStatistic.TYPE> ReviewViewModelSelectedTypeReviewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks a change of the selected type and is picked up by the 0x1a
                    // mask in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. Changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllReviewViewModel reviewViewModel = mReviewViewModel;
        String reviewsStatisticAll;
        String reviewsStatisticHasComment;
        String reviewsStatisticContainsMedia;
        boolean reviewsStatisticAllNotNull;
        boolean reviewsStatisticHasCommentNotNull;
        boolean reviewsStatisticContainsMediaNotNull;
        Drawable allBackground;
        int allLabelColor;
        int allCountColor;
        Drawable hasCommentBackground;
        int hasCommentLabelColor;
        int hasCommentCountColor;
        Drawable containsMediaBackground;
        int containsMediaLabelColor;
        int containsMediaCountColor;

        // 0x1b is any of 0x1, 0x2, 0x8 or 0x10. 0x19 (statistics, view model, full refresh) gates
        // the counts, and 0x1a (selection, view model, full refresh) gates the highlighting.
        // Example: a statistics-only change gives flags 0x1, which matches 0x19 but not 0x1a, so
        // only the count texts are recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<ProductReviewsStatistic> reviewsStatisticLiveData = null;
                if (reviewViewModel != null) {
                    reviewsStatisticLiveData = reviewViewModel.getReviewsStatisticMutableLiveData();
                }
                // Re-pointing slot 0 at the current view model's LiveData, or at null when there
                // is no view model, stops an earlier view model's statistics from triggering
                // rebinds.
                updateLiveDataRegistration(0, reviewsStatisticLiveData);
                ProductReviewsStatistic reviewsStatistic = null;
                if (reviewsStatisticLiveData != null) {
                    reviewsStatistic = reviewsStatisticLiveData.getValue();
                }
                // A missing statistic object leaves all three counts null, and each null count
                // ends up shown as "(0)".
                if (reviewsStatistic != null) {
                    reviewsStatisticContainsMedia = reviewsStatistic.getContainsMedia();
                    reviewsStatisticHasComment = reviewsStatistic.getHasComment();
                    reviewsStatisticAll = reviewsStatistic.getAll();
                }
                else {
                    reviewsStatisticAll = null;
                    reviewsStatisticContainsMedia = null;
                    reviewsStatisticHasComment = null;
                }
                reviewsStatisticContainsMediaNotNull = reviewsStatisticContainsMedia != null;
                reviewsStatisticHasCommentNotNull = reviewsStatisticHasComment != null;
                reviewsStatisticAllNotNull = reviewsStatisticAll != null;
                // The bits above 0x10 live only in this local copy. 0x400/0x200 record whether the
                // media count is non-null, 0x1000/0x800 do the same for the all count, and
                // 0x40000000/0x20000000 for the comment count. The 0x400, 0x1000 and 0x40000000
                // bits gate the empty-string checks below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(reviewsStatisticContainsMediaNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(reviewsStatisticHasCommentNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(reviewsStatisticAllNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                // Without a statistics change these defaults are never applied, because the text
                // block at the end uses the same 0x19 mask.
                reviewsStatisticContainsMediaNotNull = false;
                reviewsStatisticHasCommentNotNull = false;
                reviewsStatisticAllNotNull = false;
                reviewsStatisticAll = null;
                reviewsStatisticContainsMedia = null;
                reviewsStatisticHasComment = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<ProductReviewsStatistic.TYPE> selectedTypeReviewLiveData = null;
                if (reviewViewModel != null) {
                    selectedTypeReviewLiveData = reviewViewModel.getSelectedTypeReviewLiveData();
                }
                // Slot 1 is re-pointed the same way as slot 0, so onFieldChange case 1 follows the
                // current view model's selection.
                updateLiveDataRegistration(1, selectedTypeReviewLiveData);
                ProductReviewsStatistic.TYPE selectedType = null;
                if (selectedTypeReviewLiveData != null) {
                    selectedType = selectedTypeReviewLiveData.getValue();
                }
                // A null or unrecognised selectedType leaves all three flags false, so every box
                // gets the default drawable and colors.
                boolean isHasCommentSelected = selectedType == ProductReviewsStatistic.TYPE.HAS_COMMENT;
                boolean isAllSelected = selectedType == ProductReviewsStatistic.TYPE.ALL;
                boolean isContainsMediaSelected = selectedType == ProductReviewsStatistic.TYPE.CONTAINS_MEDIA;
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isHasCommentSelected ? 0x54000L : 0x2a000L;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isAllSelected ? 0x100000140L : 0x800000a0L;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isContainsMediaSelected ? 0x5100000L : 0x2880000L;
                }

                // the selected filter box is highlighted, the others use the default look
                hasCommentCountColor = getColorFromResource(mboundView6, isHasCommentSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                // Each drawable is loaded through its own box's context. The count and label
                // colors are resolved against their own TextViews.
                hasCommentBackground = AppCompatResources.getDrawable(mboundView4.getContext(), isHasCommentSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
                hasCommentLabelColor = getColorFromResource(mboundView5, isHasCommentSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                // Example: with selectedType ALL, box 1 gets vtecom_bg_rating_box_selected and
                // views 2 and 3 get vtecom_color_ribbon, while boxes 4 and 7 keep
                // vtecom_bg_rating_box and vtecom_color_tuna.
                allBackground = isAllSelected
                        ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.vtecom_bg_rating_box_selected)
                        : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.vtecom_bg_rating_box);
                allLabelColor = getColorFromResource(mboundView2, isAllSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                allCountColor = getColorFromResource(mboundView3, isAllSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                containsMediaCountColor = isContainsMediaSelected ? getColorFromResource(mboundView9, R.color.vtecom_color_ribbon)
                        : getColorFromResource(mboundView9, R.color.vtecom_color_tuna);
                containsMediaLabelColor = getColorFromResource(mboundView8, isContainsMediaSelected ? R.color.vtecom_color_ribbon : R.color.vtecom_color_tuna);
                containsMediaBackground = AppCompatResources.getDrawable(mboundView7.getContext(), isContainsMediaSelected ? R.drawable.vtecom_bg_rating_box_selected : R.drawable.vtecom_bg_rating_box);
            }
            else {
                // These zero and null values are never applied, because the styling block below is
                // gated by the same 0x1a mask.
                containsMediaBackground = null;
                containsMediaLabelColor = 0;
                hasCommentCountColor = 0;
                hasCommentBackground = null;
                hasCommentLabelColor = 0;
                allBackground = null;
                allLabelColor = 0;
                allCountColor = 0;
                containsMediaCountColor = 0;
            }
        }
        else {
            // Nothing in 0x1b changed, and every apply step below is gated by a mask inside 0x1b,
            // so none of these placeholders reach a view.
            containsMediaBackground = null;
            reviewsStatisticHasComment = null;
            containsMediaLabelColor = 0;
            hasCommentCountColor = 0;
            hasCommentBackground = null;
            hasCommentLabelColor = 0;
            allBackground = null;
            allLabelColor = 0;
            reviewsStatisticAll = null;
            allCountColor = 0;
            reviewsStatisticContainsMedia = null;
            containsMediaCountColor = 0;
            reviewsStatisticContainsMediaNotNull = false;
            reviewsStatisticHasCommentNotNull = false;
            reviewsStatisticAllNotNull = false;
        }

        boolean showAllCount = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // The count is shown when it is non-null and not the empty string. For example, "12"
            // gives true; "" gives false and falls back to "(0)".
            showAllCount = !(reviewsStatisticAll != null && reviewsStatisticAll.equals(""));
        }
        boolean showContainsMediaCount = false;
        if ((dirtyFlags & 0x400L) != 0) {
            showContainsMediaCount = !(reviewsStatisticContainsMedia != null && reviewsStatisticContainsMedia.equals(""));
        }
        boolean showHasCommentCount = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            showHasCommentCount = !(reviewsStatisticHasComment != null && reviewsStatisticHasComment.equals(""));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null count forces its flag false even if an earlier check was skipped, so the null
            // case and the empty case both end at "(0)".
            if (!reviewsStatisticContainsMediaNotNull) {
                showContainsMediaCount = false;
            }
            if (!reviewsStatisticAllNotNull) {
                showAllCount = false;
            }
            if (!reviewsStatisticHasCommentNotNull) {
                showHasCommentCount = false;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(showContainsMediaCount) {
                        // 0x400000000, 0x400000 and 0x10000000 mark which count strings get
                        // formatted below; their 0x2…/0x8… partners mark the fallback.
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(showAllCount) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(showHasCommentCount) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            showHasCommentCount = false;
            showContainsMediaCount = false;
            showAllCount = false;
        }

        String allCountText = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            // The raw count string is passed as the single argument to the vtecom_value format
            // resource. This runs only when the matching show bit was set above.
            allCountText = mboundView3.getResources().getString(R.string.vtecom_value, reviewsStatisticAll);
        }
        String hasCommentCountText = null;
        if ((dirtyFlags & 0x10000000L) != 0) {
            hasCommentCountText = mboundView6.getResources().getString(R.string.vtecom_value, reviewsStatisticHasComment);
        }
        String containsMediaCountText = null;
        if ((dirtyFlags & 0x400000000L) != 0) {
            containsMediaCountText = mboundView9.getResources().getString(R.string.vtecom_value, reviewsStatisticContainsMedia);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // missing or empty counts are shown as zero
            if (!showAllCount) {
                allCountText = "(0)";
            }
            if (!showHasCommentCount) {
                hasCommentCountText = "(0)";
            }
            if (!showContainsMediaCount) {
                containsMediaCountText = "(0)";
            }
        }
        else {
            // With no statistics change the texts stay null, but they are not applied because the
            // setText block uses the same 0x19 mask.
            allCountText = null;
            hasCommentCountText = null;
            containsMediaCountText = null;
        }

        // Only a full refresh attaches the listeners, so they are set once after construction and
        // are not set again on later data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
        }
        // Backgrounds and colors are rewritten only for selection-related bits. A statistics-only
        // pass (0x1) leaves the highlighting as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setBackground(allBackground);
            this.mboundView2.setTextColor(allLabelColor);
            this.mboundView3.setTextColor(allCountColor);
            this.mboundView4.setBackground(hasCommentBackground);
            this.mboundView5.setTextColor(hasCommentLabelColor);
            this.mboundView6.setTextColor(hasCommentCountColor);
            this.mboundView7.setBackground(containsMediaBackground);
            this.mboundView8.setTextColor(containsMediaLabelColor);
            this.mboundView9.setTextColor(containsMediaCountColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The three count texts are written together whenever the statistics, the view model
            // or a full refresh is pending.
            TextViewBindingAdapter.setText(this.mboundView3, allCountText);
            TextViewBindingAdapter.setText(this.mboundView6, hasCommentCountText);
            TextViewBindingAdapter.setText(this.mboundView9, containsMediaCountText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id picks the filter type. A tap while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                AllReviewViewModel reviewViewModel = mReviewViewModel;
                // reviewViewModel != null
                boolean reviewViewModelJavaLangObjectNull = false;



                reviewViewModelJavaLangObjectNull = (reviewViewModel) != (null);
                if (reviewViewModelJavaLangObjectNull) {


                    // The new type reaches the selected-type LiveData held in slot 1. When a
                    // lifecycle owner is set, onFieldChange sets 0x2 and the next pass restyles
                    // the three boxes.
                    reviewViewModel.setSelectedTypeReviewLiveData(ProductReviewsStatistic.TYPE.ALL);
                }
                break;
            }
            case 2: {
                AllReviewViewModel reviewViewModel = mReviewViewModel;
                // reviewViewModel != null
                boolean reviewViewModelJavaLangObjectNull = false;



                reviewViewModelJavaLangObjectNull = (reviewViewModel) != (null);
                if (reviewViewModelJavaLangObjectNull) {


                    // Source id 2 belongs to box 4 through mCallback27.
                    reviewViewModel.setSelectedTypeReviewLiveData(ProductReviewsStatistic.TYPE.HAS_COMMENT);
                }
                break;
            }
            case 3: {
                AllReviewViewModel reviewViewModel = mReviewViewModel;
                // reviewViewModel != null
                boolean reviewViewModelJavaLangObjectNull = false;



                reviewViewModelJavaLangObjectNull = (reviewViewModel) != (null);
                if (reviewViewModelJavaLangObjectNull) {


                    // Source id 3 belongs to box 7 through mCallback28.
                    reviewViewModel.setSelectedTypeReviewLiveData(ProductReviewsStatistic.TYPE.CONTAINS_MEDIA);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
