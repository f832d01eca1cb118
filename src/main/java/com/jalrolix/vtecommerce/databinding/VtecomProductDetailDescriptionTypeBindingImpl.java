/*
 * Binds a product-detail description section: a trade-mark row, a stock row with its divider, the
 * description text, and a see-more toggle made of a label and an arrow icon. Four setters store a
 * value, set that value's dirty bit and request a rebind. executeBindings then copies and clears
 * the bits under the lock and updates only the views whose inputs changed. The view model's
 * see-more LiveData is observed in slot 0, so its changes set bit 0x1 through onFieldChange. A
 * click on the see-more label goes through listener id 1 to _internalCallbackOnClick, which writes
 * the negated see-more state back to the view model.
 */
package com.jalrolix.vtecommerce.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;

/**
 * Implements the click listener callback so the shared OnClickListener instance can route clicks
 * back to this binding by source id.
 */
public class VtecomProductDetailDescriptionTypeBindingImpl extends VtecomProductDetailDescriptionTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all 11 views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty flag bits: 0x1 seeMoreViewModel.seeMoreLiveData, 0x2 tradeMark, 0x4 seeMoreViewModel,
    // 0x8 availableStock, 0x10 description, 0x20 full rebind; higher bits record evaluated branches.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout tradeMarkLayout;
    @NonNull
    private final android.widget.ImageView seeMoreIcon;
    @NonNull
    private final android.widget.TextView tradeMarkText;
    @NonNull
    private final android.view.View tradeMarkDivider;
    @NonNull
    private final android.widget.LinearLayout stockLayout;
    @NonNull
    private final android.widget.TextView stockText;
    @NonNull
    private final android.view.View stockDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener seeMoreClickListener;

    public VtecomProductDetailDescriptionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11 tagged views in an array indexed by tag number, and the
        // private constructor reads them from indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailDescriptionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for the see-more LiveData. Indices 8, 7 and 9 become
        // rlSeeMore, tvProductDescription and tvSeeMore in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag now that the view is mapped, so the tag does not stay on the view.
        this.containerLayout.setTag(null);
        this.tradeMarkLayout = (android.widget.LinearLayout) bindings[1];
        this.tradeMarkLayout.setTag(null);
        this.seeMoreIcon = (android.widget.ImageView) bindings[10];
        this.seeMoreIcon.setTag(null);
        this.tradeMarkText = (android.widget.TextView) bindings[2];
        this.tradeMarkText.setTag(null);
        this.tradeMarkDivider = (android.view.View) bindings[3];
        this.tradeMarkDivider.setTag(null);
        this.stockLayout = (android.widget.LinearLayout) bindings[4];
        this.stockLayout.setTag(null);
        this.stockText = (android.widget.TextView) bindings[5];
        this.stockText.setTag(null);
        this.stockDivider = (android.view.View) bindings[6];
        this.stockDivider.setTag(null);
        this.rlSeeMore.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvSeeMore.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        seeMoreClickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20. Each view-updating block in executeBindings
                // has 0x20 in its mask, so all of them run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a setter or a LiveData change has set a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id makes the cast throw
        // ClassCastException.
        if (BR.tradeMark == variableId) {
            setTradeMark((String) variable);
        }
        else if (BR.seeMoreViewModel == variableId) {
            setSeeMoreViewModel((com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel) variable);
        }
        else if (BR.availableStock == variableId) {
            setAvailableStock((java.lang.Integer) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeMark(@Nullable String TradeMark) {
        this.mTradeMark = TradeMark;
        synchronized(this) {
            // The field is assigned before the bit is set, so the rebind that reads it sees the
            // new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tradeMark);
        super.requestRebind();
    }
    @Override
    public void setSeeMoreViewModel(@Nullable com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel SeeMoreViewModel) {
        this.mSeeMoreViewModel = SeeMoreViewModel;
        synchronized(this) {
            // A new view model sets 0x4, and the see-more block then registers that model's
            // LiveData in place of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seeMoreViewModel);
        super.requestRebind();
    }
    @Override
    public void setAvailableStock(@Nullable Integer AvailableStock) {
        this.mAvailableStock = AvailableStock;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.availableStock);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered during the see-more block of executeBindings.
                return onChangeSeeMoreViewModelSeeMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeeMoreViewModelSeeMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SeeMoreViewModelSeeMoreLiveData, int fieldId) {
        // Only a whole-object notification marks bit 0x1. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically, so a change that arrives during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so that one pass works from a single consistent
        // set of values.
        String tradeMark = mTradeMark;
        SeeMoreViewModel seeMoreViewModel = mSeeMoreViewModel;
        Integer availableStock = mAvailableStock;
        String description = mDescription;

        boolean tradeMarkJavaLangNull = false;
        // 0x22 means tradeMark changed or a full rebind is pending.
        if ((dirtyFlags & 0x22L) != 0) {

                // read tradeMark == null
                tradeMarkJavaLangNull = (tradeMark) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(tradeMarkJavaLangNull) {
                        // Branch bits record the null test. The non-null bit 0x10000 later decides
                        // whether tradeMark.equals("") is evaluated.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        String seeMoreText = null;
        Drawable seeMoreDrawable = null;
        // 0x25 means the LiveData value changed, the view model was replaced, or a full rebind is
        // pending.
        if ((dirtyFlags & 0x25L) != 0) {

                // read seeMoreViewModel.seeMoreLiveData
                LiveData<Boolean> seeMoreViewModelSeeMoreLiveData = (seeMoreViewModel != null) ? seeMoreViewModel.getSeeMoreLiveData() : null;
                // Points slot 0 at the current model's LiveData. Passing null when no model is
                // bound clears the slot.
                updateLiveDataRegistration(0, seeMoreViewModelSeeMoreLiveData);

                // read seeMoreViewModel.seeMoreLiveData.getValue()
                Boolean seeMoreViewModelSeeMoreLiveDataGetValue = (seeMoreViewModelSeeMoreLiveData != null) ? seeMoreViewModelSeeMoreLiveData.getValue() : null;

                // unbox, treating null as false
                boolean seeMore = (seeMoreViewModelSeeMoreLiveDataGetValue != null) ? seeMoreViewModelSeeMoreLiveDataGetValue : false;
            if((dirtyFlags & 0x25L) != 0) {
                if(seeMore) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // true shows the collapse text with an up arrow. false or null shows see-more with
                // a down arrow, so a model whose LiveData has no value yet shows see-more.
                seeMoreText = tvSeeMore.getResources().getString(seeMore ? R.string.vtecom_collapse : R.string.vtecom_see_more);
                seeMoreDrawable = AppCompatResources.getDrawable(seeMoreIcon.getContext(),
                        seeMore ? R.drawable.vtecom_ic_more_up : R.drawable.vtecom_ic_more_down);
        }

        boolean availableStockJavaLangNull = false;
        String availableStockText = null;
        int availableStockViewVISIBLEViewGONE = 0;
        // The stock divider depends on both the stock and the description, so 0x38 covers the
        // stock bit, the description bit and the full rebind.
        if ((dirtyFlags & 0x38L) != 0) {

                // read availableStock == null
                availableStockJavaLangNull = (availableStock) == (null);
            // The narrower mask 0x28 covers only the stock row itself.
            if((dirtyFlags & 0x28L) != 0) {
                if(availableStockJavaLangNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(availableStockJavaLangNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x28L) != 0) {
                // read availableStock == null ? View.GONE : View.VISIBLE
                availableStockViewVISIBLEViewGONE = ((availableStockJavaLangNull) ? (8) : (0));
                // read ("") + (availableStock)
                availableStockText = ("") + (availableStock);
            }
        }

        int descriptionLength = 0;
        boolean descriptionIsEmpty = false;
        if ((dirtyFlags & 0x30L) != 0) {

                // read description.length()
                descriptionLength = (description != null) ? description.length() : 0;
                // read description.length() == 0
                descriptionIsEmpty = descriptionLength == 0;
            if((dirtyFlags & 0x30L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        boolean tradeMarkEqualsEmpty = false;
        // Runs only when the non-null trade-mark branch was recorded, so equals is never called on
        // null.
        if ((dirtyFlags & 0x10000L) != 0 && tradeMark != null) {
            // read tradeMark.equals("")
            tradeMarkEqualsEmpty = tradeMark.equals("");
        }

        // When only the stock changed, the description block above did not run, so this computes
        // the description's emptiness for the divider. For a null description it uses
        // descriptionLength, which is still 0, so the result is empty.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read description.length() == 0
                descriptionIsEmpty = ((description != null) ? description.length() : descriptionLength) == 0;
            if((dirtyFlags & 0x30L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        int tradeMarkViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x22L) != 0) {

                // read tradeMark == null || tradeMark.equals("")
                boolean tradeMarkEmpty = tradeMarkJavaLangNull ? true : tradeMarkEqualsEmpty;
            if((dirtyFlags & 0x22L) != 0) {
                if(tradeMarkEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read tradeMarkEmpty ? View.GONE : View.VISIBLE
                tradeMarkViewVISIBLEViewGONE = ((tradeMarkEmpty) ? (8) : (0));
        }

        boolean availableStockNullOrDescriptionEmpty = false;
        if ((dirtyFlags & 0x38L) != 0) {

                // read availableStock == null || description.length() == 0
                availableStockNullOrDescriptionEmpty = availableStockJavaLangNull ? true : descriptionIsEmpty;
            if((dirtyFlags & 0x38L) != 0) {
                if(availableStockNullOrDescriptionEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean descriptionJavaLangNull = false;
        // The null check on the description runs only when a non-empty description branch was
        // recorded.
        if ((dirtyFlags & 0x1004000L) != 0 && description == null) {
            // read description == null
            descriptionJavaLangNull = true;
        }

        int stockDividerViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x38L) != 0) {

                // read availableStock == null || description.length() == 0 || description == null
                boolean hideStockDivider = availableStockNullOrDescriptionEmpty ? true : descriptionJavaLangNull;
            if((dirtyFlags & 0x38L) != 0) {
                if(hideStockDivider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                stockDividerViewVISIBLEViewGONE = ((hideStockDivider) ? (8) : (0));
        }

        int descriptionViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x30L) != 0) {

                // read description.length() == 0 || description == null
                boolean hideDescription = descriptionIsEmpty ? true : descriptionJavaLangNull;
            if((dirtyFlags & 0x30L) != 0) {
                if(hideDescription) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                descriptionViewVISIBLEViewGONE = ((hideDescription) ? (8) : (0));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The trade-mark layout and its divider always share the same visibility value.
            this.tradeMarkLayout.setVisibility(tradeMarkViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tradeMarkText, tradeMark);
            this.tradeMarkDivider.setVisibility(tradeMarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.seeMoreIcon.setImageDrawable(seeMoreDrawable);
            TextViewBindingAdapter.setText(this.tvSeeMore, seeMoreText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.stockLayout.setVisibility(availableStockViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.stockText, availableStockText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.stockDivider.setVisibility(stockDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hides the see-more row together with the description.
            this.rlSeeMore.setVisibility(descriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvProductDescription, description);
            this.tvProductDescription.setVisibility(descriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.tvSeeMore.setOnClickListener(seeMoreClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // seeMoreViewModel != null
        boolean seeMoreViewModelJavaLangNull = false;
        // seeMoreViewModel
        com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel seeMoreViewModel = mSeeMoreViewModel;
        // seeMoreViewModel.setSeeMoreLiveData(!(seeMoreViewModel.isSeeMore()))
        boolean seeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMoreSeeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMore = false;

        // True when a view model is bound. With none bound, a click does nothing.
        seeMoreViewModelJavaLangNull = (seeMoreViewModel) != (null);
        if (seeMoreViewModelJavaLangNull) {

                // read !(seeMoreViewModel.isSeeMore())
                seeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMoreSeeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMore = !(seeMoreViewModel.isSeeMore());


            // Writes the opposite of isSeeMore(). Label and icon refresh only when the model's
            // see-more LiveData then changes and sets bit 0x1.
            seeMoreViewModel.setSeeMoreLiveData(seeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMoreSeeMoreViewModelSetSeeMoreLiveDataSeeMoreViewModelIsSeeMore);
        }
    }
}
