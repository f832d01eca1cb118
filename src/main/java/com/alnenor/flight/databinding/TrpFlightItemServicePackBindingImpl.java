/*
 * Binds a ServicePack to a service-pack row. The title and fee description go into two text views,
 * and the model's isSelected LiveData sets the radio button's checked state. The radio button's
 * change listener is rebuilt from the model and the listener variable. A click on the information
 * button calls the listener directly. mDirtyFlags has one bit for each of the LiveData, the model,
 * the listener and the initial bind. executeBindings uses bit masks so that each kind of change
 * touches only its own views.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

/**
 * Implementing Listener lets the generated OnClickListener route clicks back here through
 * _internalCallbackOnClick.
 */
public class TrpFlightItemServicePackBindingImpl extends TrpFlightItemServicePackBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightItemServicePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, the radio button, the two text views and the information
        // button, all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemServicePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model's isSelected LiveData. Slots 4,
        // 1, 2 and 3 go to the base class as the button, the radio button and the two texts.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnInformation.setTag(null);
        this.cb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the initial full bind. It is part of all three masks 0xa, 0xb and
                // 0xe, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.ServicePack) variable);
        }
        else if (BR.onCheckedChange == variableId) {
            setOnCheckedChange((com.alnenor.flight.data.model.api.order.ServicePack.OnServicePackNotifyChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.ServicePack Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model rereads the texts, moves the LiveData
            // observer and rebuilds the change listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChange(@Nullable com.alnenor.flight.data.model.api.order.ServicePack.OnServicePackNotifyChangeListener OnCheckedChange) {
        this.mOnCheckedChange = OnCheckedChange;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so a new listener rebuilds just the radio button's
            // change listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCheckedChange);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id returns false.
                return onChangeModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSelected, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
        // that a rebind is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.ServicePack model = mModel;
        com.alnenor.flight.data.model.api.order.ServicePack.OnServicePackNotifyChangeListener onCheckedChange = mOnCheckedChange;
        java.lang.Boolean modelIsSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsSelected1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = false;
        java.lang.String modelTitle = null;
        java.lang.String modelFeesDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xa is the model bit or the initial bind, so the title and fee text are reread
            // only then.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.feesDescription
                        modelFeesDescription = model.getFeesDescription();
                    }
            }
            // Mask 0xb adds bit 0x1, so a LiveData change rereads the selected value without
            // touching the texts.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.isSelected
                        modelIsSelected1 = model.getIsSelected();
                    }
                    // Moves the slot 0 observer to the current model's LiveData and drops the
                    // previous one. LiveData updates reach the binding only once a LifecycleOwner
                    // is set on it.
                    updateLiveDataRegistration(0, modelIsSelected1);


                    if (modelIsSelected1 != null) {
                        // read model.isSelected.getValue()
                        modelIsSelected = modelIsSelected1.getValue();
                    }
                    // read safeUnbox(model.isSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelected);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnInformation.setOnClickListener(mCallback4);
        }
        // Example: the LiveData changes to true, so the flags are 0x1. Only this block and the
        // read above run, and the radio button becomes checked.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, androidxDatabindingViewDataBindingSafeUnboxModelIsSelected);
        }
        // Mask 0xe covers the model, the listener or the initial bind. The change listener is
        // rebuilt from both, so it always sees the current pair.
        if ((dirtyFlags & 0xeL) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.cb, model, onCheckedChange);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, modelFeesDescription);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * sourceId is not checked because mCallback4 is the only callback. The fields are read at
     * click time, so a listener set after binding is used right away.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // locals
        com.alnenor.flight.data.model.api.order.ServicePack model = mModel;
        com.alnenor.flight.data.model.api.order.ServicePack.OnServicePackNotifyChangeListener onCheckedChange = mOnCheckedChange;
        // onCheckedChange != null
        boolean onCheckedChangeJavaLangObjectNull = false;



        onCheckedChangeJavaLangObjectNull = (onCheckedChange) != (null);
        if (onCheckedChangeJavaLangObjectNull) {


            // Runs only when a listener is set; the model passed in may still be null. The
            // arguments false and true are fixed for the information button.
            onCheckedChange.onChange(model, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelected
        flag 1 (0x2L): model
        flag 2 (0x4L): onCheckedChange
        flag 3 (0x8L): null
    flag mapping end*/
}
