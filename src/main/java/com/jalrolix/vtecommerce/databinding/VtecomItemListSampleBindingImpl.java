/*
 * Binds one sample list row with three parts. The outer RelativeLayout's background follows a
 * dark-mode LiveData. The inner RelativeLayout is clickable. An included product-item binding
 * receives the sample's name, price, sold text, thumbnail and rate value. Each setter stores its
 * variable, ORs a bit into mDirtyFlags under the object lock and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The LiveData is watched as local field 0, so its changes come back through onFieldChange as bit
 * 0x1, while a click on the inner layout hands the current sample item and position to the
 * listener.
 */
package com.jalrolix.vtecommerce.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.sample.adapters.SampleListener;
import com.jalrolix.vtecommerce.sample.models.SampleModel;
import com.jalrolix.vtecommerce.sample.viewmodels.DarkModeViewModel;

import strings.StringPool;

public class VtecomItemListSampleBindingImpl extends VtecomItemListSampleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots match the count given to mapBindings; slot 1, the inner layout,
        // hosts an included layout whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{StringPool.get(14355)},
                new int[]{2},
                new int[]{R.layout.vtecom_list_item_product});
        // With no id map, only the tagged views and the include are gathered into the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Binding of the included product layout; this class invalidates it, forwards the lifecycle
     * owner to it and runs its bindings in the same pass.
     */
    @Nullable
    private final VtecomListItemProductBinding mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;

    public VtecomItemListSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the three-element array that the private
        // constructor reads by index: 0 is the outer layout, 1 the inner layout, 2 the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomItemListSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the dark-mode LiveData that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (VtecomListItemProductBinding) bindings[2];
        // Registering the included binding makes it a child of this one, so it is tracked along
        // with this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Runs last so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings (0x25,
                // 0x20 and 0x28), so it refreshes all views. The included binding is invalidated
                // as well.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so anyone waiting on bindings waits
        // for both.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.darkModeViewModel == variableId) {
            setDarkModeViewModel((DarkModeViewModel) variable);
        }
        else if (BR.sampleItem == variableId) {
            setSampleItem((SampleModel) variable);
        }
        else if (BR.onSampleClickListener == variableId) {
            setOnSampleClickListener((SampleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Bit 0x2 is in no mask of executeBindings, so a new position redraws nothing; the value
        // is only read when a click fires.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setDarkModeViewModel(@Nullable DarkModeViewModel DarkModeViewModel) {
        this.mDarkModeViewModel = DarkModeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.darkModeViewModel);
        super.requestRebind();
    }
    public void setSampleItem(@Nullable SampleModel SampleItem) {
        // Bit 0x8 is in mask 0x28, which pushes the sample's five fields into the included
        // binding.
        this.mSampleItem = SampleItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sampleItem);
        super.requestRebind();
    }
    public void setOnSampleClickListener(@Nullable SampleListener OnSampleClickListener) {
        // Like the position, bit 0x10 updates no view; the listener is read only at click time.
        this.mOnSampleClickListener = OnSampleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onSampleClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dark-mode LiveData, is observed; every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkModeViewModelDarkModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDarkModeViewModelDarkModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DarkModeViewModelDarkModeLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sampleItem
        SampleModel sampleItem = mSampleItem;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // onSampleClickListener
        SampleListener onSampleClickListener = mOnSampleClickListener;
        // onSampleClickListener != null
        boolean onSampleClickListenerJavaLangObjectNull = false;



        // The fields were copied into locals first, so a setter running meanwhile cannot swap a
        // value halfway through the call. A null listener makes the click do nothing, while a null
        // item or position is passed on unchanged.
        onSampleClickListenerJavaLangObjectNull = (onSampleClickListener) != (null);
        if (onSampleClickListenerJavaLangObjectNull) {




            // sourceId and the clicked view are not used; only the item and position reach the
            // listener.
            onSampleClickListener.onSampleClickListener(sampleItem, itemPosition);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter that runs during the
            // rest of this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DarkModeViewModel darkModeViewModel = mDarkModeViewModel;
        java.lang.Double sampleItemRateValue = null;
        // sampleItem
        SampleModel sampleItem = mSampleItem;
        java.lang.String sampleItemName = null;
        // sampleItem.price
        java.lang.String sampleItemProdPrice = null;
        // sampleItem.sold
        java.lang.String sampleItemQualitySold = null;
        // darkModeViewModel.darkModeLiveData.getValue()
        java.lang.Boolean darkModeViewModelDarkModeLiveDataGetValue = null;
        // sampleItem.thumbnail
        java.lang.String sampleItemThumbnail = null;
        // darkModeViewModel.darkModeLiveData.getValue() ? @color/vtecom_color_black : @color/vtecom_color_white
        int darkModeViewModelDarkModeLiveDataGetValueDarkModeViewModelVtecomColorBlackDarkModeViewModelVtecomColorWhite = 0;
        // darkModeViewModel != null
        boolean darkModeViewModelJavaLangObjectNull = false;
        // darkModeViewModel.darkModeLiveData          darkModeViewModel.darkModeLiveData.getValue()
        androidx.lifecycle.LiveData<java.lang.Boolean> darkModeViewModelDarkModeLiveData = null;
        // darkModeViewModel.darkModeLiveData.getValue() != null
        boolean darkModeViewModelDarkModeLiveDataGetValueJavaLangObjectNull = false;
        boolean darkModeViewModelDarkModeLiveDataGetValueBoolean0 = false;

        // Mask 0x25 covers the LiveData value (0x1), the view model (0x4) and full invalidation
        // (0x20). If the LiveData holds true, the outer layout gets vtecom_color_black. If the
        // view model, its LiveData or the value is null, the flag stays false and the layout gets
        // vtecom_color_white.
        if((dirtyFlags & 0x25L) != 0) {

            darkModeViewModelJavaLangObjectNull = (darkModeViewModel) != (null);
            if (darkModeViewModelJavaLangObjectNull) {



                darkModeViewModelDarkModeLiveData = darkModeViewModel.getDarkModeLiveData();
            }

            // Runs even when the LiveData is null, so slot 0 always tracks the current view
            // model's LiveData, or none.
            updateLiveDataRegistration(0, darkModeViewModelDarkModeLiveData);

            if (darkModeViewModelDarkModeLiveData != null) {
                darkModeViewModelDarkModeLiveDataGetValue = darkModeViewModelDarkModeLiveData.getValue();
            }

            darkModeViewModelDarkModeLiveDataGetValueJavaLangObjectNull = (darkModeViewModelDarkModeLiveDataGetValue) != (null);
            if (darkModeViewModelDarkModeLiveDataGetValueJavaLangObjectNull) {


                darkModeViewModelDarkModeLiveDataGetValueBoolean0 = darkModeViewModelDarkModeLiveDataGetValue;
            }
            if(darkModeViewModelDarkModeLiveDataGetValueBoolean0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(darkModeViewModelDarkModeLiveDataGetValueBoolean0) {
                darkModeViewModelDarkModeLiveDataGetValueDarkModeViewModelVtecomColorBlackDarkModeViewModelVtecomColorWhite = getColorFromResource(this.mboundView0, R.color.vtecom_color_black);
            }
            else {
                darkModeViewModelDarkModeLiveDataGetValueDarkModeViewModelVtecomColorBlackDarkModeViewModelVtecomColorWhite = getColorFromResource(this.mboundView0, R.color.vtecom_color_white);
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(darkModeViewModelDarkModeLiveDataGetValueDarkModeViewModelVtecomColorBlackDarkModeViewModelVtecomColorWhite));
        }
        // The click listener is set only on full invalidation, because mCallback19 never changes
        // and reads the listener fields when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null sample leaves all five values null, and those nulls are still passed to the
            // included binding below.
            if (sampleItem != null) {

                sampleItemRateValue = sampleItem.getRateValue();
                sampleItemName = sampleItem.getName();
                sampleItemProdPrice = sampleItem.getPrice();
                sampleItemQualitySold = sampleItem.getSold();
                sampleItemThumbnail = sampleItem.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setCurrentPrice(sampleItemProdPrice);
            this.mboundView11.setProductName(sampleItemName);
            this.mboundView11.setProductThumbnail(sampleItemThumbnail);
            this.mboundView11.setQualitySold(sampleItemQualitySold);
            this.mboundView11.setRatingValue(sampleItemRateValue);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): darkModeViewModel.darkModeLiveData
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): darkModeViewModel
        flag 3 (0x8L): sampleItem
        flag 4 (0x10L): onSampleClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): darkModeViewModel.darkModeLiveData.getValue() ? @color/vtecom_color_black : @color/vtecom_color_white
        flag 7 (0x80L): darkModeViewModel.darkModeLiveData.getValue() ? @color/vtecom_color_black : @color/vtecom_color_white
    flag mapping end*/
}
