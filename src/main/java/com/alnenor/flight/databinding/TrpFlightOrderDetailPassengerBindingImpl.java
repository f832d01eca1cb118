/*
 * Binds a TrpFlightPassengerViewModel to the passenger detail screen: its close button calls the
 * view model's onClose, and its list gets the passenger list plus a one-way flag derived from the
 * order. The view model's two LiveData fields are registered in observable slots 0 and 1. A change
 * in either raises its dirty bit through onFieldChange, and executeBindings then reads both values
 * and passes them to PassengerDetailAdapter.setupAdapter. Setting a new view model registers both
 * slots again against its LiveData.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Implements the click Listener so the one callback object built in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class TrpFlightOrderDetailPassengerBindingImpl extends TrpFlightOrderDetailPassengerBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle carries no bindings, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public TrpFlightOrderDetailPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, btnClose 1, rcData 2 and tvTitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightOrderDetailPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots that updateLiveDataRegistration
        // uses.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // The invalidate bit raised here is also the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes everything, since both masks in executeBindings include
                // it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view-model reference; changes to its LiveData use 0x1 and 0x2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mPassenger and slot 1 is mOrderInfo, matching the indices given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPassenger((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPassenger(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> ViewModelMPassenger, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true tells the base class the change
        // matters, so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> viewModelMPassengerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> viewModelMPassenger = null;
        com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerViewModel viewModel = mViewModel;
        boolean isOneWay = false;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;
        com.alnenor.flight.data.model.api.order.OrderInfo viewModelMOrderInfoGetValue = null;
        java.lang.Boolean viewModelMOrderInfoIsTwoWay = null;

        // 0xf covers every bit, so any change re-reads both LiveData values, even when only one of
        // them moved.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.mPassenger
                viewModelMPassenger = viewModel.mPassenger;
                // read viewModel.mOrderInfo
                viewModelMOrderInfo = viewModel.mOrderInfo;
            }
            // Registering null when viewModel is null drops any observer left on an earlier view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelMPassenger);
            updateLiveDataRegistration(1, viewModelMOrderInfo);

            if (viewModelMPassenger != null) {
                // read viewModel.mPassenger.getValue()
                viewModelMPassengerGetValue = viewModelMPassenger.getValue();
            }
            if (viewModelMOrderInfo != null) {
                // read viewModel.mOrderInfo.getValue()
                viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
            }
            // A missing order or a null isTwoWay leaves the Boolean null. For example, null
            // unboxes to false so isOneWay is true, while Boolean.TRUE gives isOneWay false.
            if (viewModelMOrderInfoGetValue != null) {
                // read viewModel.mOrderInfo.getValue().isTwoWay
                viewModelMOrderInfoIsTwoWay = viewModelMOrderInfoGetValue.isTwoWay;
            }

            // the trip is one-way unless the order is marked two-way
            isOneWay = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOrderInfoIsTwoWay);
        }
        // The listener object never changes and reads mViewModel only when clicked, so it is
        // attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter receives the current list, which may be null, together with the derived
            // flag.
            com.alnenor.flight.ui.main.order.detail.passenger.PassengerDetailAdapter.setupAdapter(this.rcData, viewModelMPassengerGetValue, isOneWay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. A click made while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mPassenger
        flag 1 (0x2L): ViewModel.mOrderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
