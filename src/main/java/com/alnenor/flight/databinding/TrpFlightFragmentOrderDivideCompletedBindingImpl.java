/*
 * Binds the completed order-divide screen layout to an OrderDivideCompletedViewModel. It looks up
 * views and an included loading view once, then copies the view model's order info LiveData and
 * isLoading flag into text, visibility, a passenger list and the loading view. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the views whose inputs changed: bit 0x1 marks order
 * info, 0x2 the loading flag, 0x4 a new view model and 0x8 a full invalidation. Two button clicks
 * go through _internalCallbackOnClick to whatever view model is current.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets both buttons share one dispatch method, keyed by the
 * source id each listener instance carries.
 */
public class TrpFlightFragmentOrderDivideCompletedBindingImpl extends TrpFlightFragmentOrderDivideCompletedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots; the root at slot 0 includes the loading view layout,
        // and that layout's binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[]{"trp_flight_loading_view"},
            new int[]{10},
            new int[]{R.layout.trp_flight_loading_view});
        // Views that have an id but no binding expression get slots 11 to 14, so the constructor
        // can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv5, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This is the binding of the included loading view; its invalidation, pending state, lifecycle
     * owner and execution are all chained from this binding's own methods.
     */
    @Nullable
    private final TrpFlightLoadingViewBinding mboundView01;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are created once in the constructor; mCallback4 reports source id 2 and
     * mCallback3 reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TrpFlightFragmentOrderDivideCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, which the private
        // constructor then indexes by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderDivideCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the order info LiveData and
        // slot 1 the isLoading flag.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // The lookup tags on views that were found by tag are cleared once those views are held in
        // fields.
        this.btnOrderDetail.setTag(null);
        this.btnOrderList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.rcData.setTag(null);
        this.tv2V.setTag(null);
        this.tv3.setTag(null);
        this.tv3V.setTag(null);
        this.tv4.setTag(null);
        this.tv4V.setTag(null);
        this.tv5V.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // 0x8 lies inside both the 0xd and 0xe masks, so the first pass computes every value and
        // also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included loading view is invalidated as well, so it also rebinds fully on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs that
        // binding as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone hits both 0xd and 0xe, so order info and loading values are recomputed
            // from the new view model. The listeners, which depend on 0x8, are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks the order info dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // The same rule applies to the loading flag, which sets bit 0x2.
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> viewModelMOrderInfoGetValueGetGuests = null;
        java.lang.String viewModelMOrderInfoGetValueGetBookedDateWithComma = null;
        java.lang.Integer viewModelMOrderInfoGetValueGetSeatCodeTitle = null;
        int viewModelMOrderInfoGetValueGetSeatCodeTitleSafeUnbox = 0;
        com.alnenor.flight.data.model.api.order.OrderInfo viewModelMOrderInfoGetValue = null;
        boolean viewModelMOrderInfoGetValueHasInbound = false;
        java.lang.String viewModelMOrderInfoGetValueGetOrderCode = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelMOrderInfoGetValueHasInboundViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask covers order info, a new view model and full invalidation; slot 0
            // registered below matches case 0 in onFieldChange.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                    if (viewModelNonNull) {
                        // read viewModel.mOrderInfo
                        viewModelMOrderInfo = viewModel.mOrderInfo;
                    }
                    updateLiveDataRegistration(0, viewModelMOrderInfo);

                    if (viewModelMOrderInfo != null) {
                        // read viewModel.mOrderInfo.getValue()
                        viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
                    }

                    // If there is no view model, no LiveData or no value yet, every derived value
                    // keeps its default. Texts and the guest list stay null, the seat title
                    // becomes 0 after safeUnbox, and hasInbound stays false, which gives 8 (GONE)
                    // for the inbound views.
                    if (viewModelMOrderInfoGetValue != null) {
                        // read viewModel.mOrderInfo.getValue().getSeatCodeTitle()
                        viewModelMOrderInfoGetValueGetSeatCodeTitle = viewModelMOrderInfoGetValue.getSeatCodeTitle();
                        // read viewModel.mOrderInfo.getValue().getOrderCode()
                        viewModelMOrderInfoGetValueGetOrderCode = viewModelMOrderInfoGetValue.getOrderCode();
                        // read viewModel.mOrderInfo.getValue().getGuests()
                        viewModelMOrderInfoGetValueGetGuests = viewModelMOrderInfoGetValue.getGuests();
                        // read viewModel.mOrderInfo.getValue().getBookedDateWithComma()
                        viewModelMOrderInfoGetValueGetBookedDateWithComma = viewModelMOrderInfoGetValue.getBookedDateWithComma();
                        // read viewModel.mOrderInfo.getValue().hasInbound()
                        viewModelMOrderInfoGetValueHasInbound = viewModelMOrderInfoGetValue.hasInbound();
                    }
                    if(viewModelMOrderInfoGetValueHasInbound) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // read SafeUnbox.unbox(viewModel.mOrderInfo.getValue().getSeatCodeTitle())
                    viewModelMOrderInfoGetValueGetSeatCodeTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOrderInfoGetValueGetSeatCodeTitle);
                        // read viewModel.mOrderInfo.getValue().hasInbound() ? View.VISIBLE : View.GONE
                        viewModelMOrderInfoGetValueHasInboundViewVISIBLEViewGONE = ((viewModelMOrderInfoGetValueHasInbound) ? (0) : (8));
            }
            // The 0xe mask covers the loading flag, a new view model and full invalidation; slot 1
            // here matches case 1 in onFieldChange.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // Listeners are attached only on full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOrderDetail.setOnClickListener(mCallback3);
            this.btnOrderList.setOnClickListener(mCallback4);
        }
        // The loading flag is pushed into the included view; with no view model it is false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.alnenor.flight.ui.main.order.adapter.PassengerAdapter.setupAdapter(this.rcData, viewModelMOrderInfoGetValueGetGuests);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2V, viewModelMOrderInfoGetValueGetOrderCode);
            this.tv3.setText(viewModelMOrderInfoGetValueGetSeatCodeTitleSafeUnbox);
            // The same order value goes to both PNR calls, which differ only in the boolean flag:
            // true for tv3V, false for tv4V.
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.tv3V, viewModelMOrderInfoGetValue, true);
            // For example, an order with hasInbound true gives 0 (VISIBLE) to both tv4 and tv4V,
            // while false gives 8 (GONE) to both.
            this.tv4.setVisibility(viewModelMOrderInfoGetValueHasInboundViewVISIBLEViewGONE);
            this.tv4V.setVisibility(viewModelMOrderInfoGetValueHasInboundViewVISIBLEViewGONE);
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.tv4V, viewModelMOrderInfoGetValue, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5V, viewModelMOrderInfoGetValueGetBookedDateWithComma);
        }
        // This runs the included binding's own pending updates after it has received the loading
        // value.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the order detail button and 2 is the order list button; with no view
        // model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mOrderInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMOrderInfo = viewModel.mOrderInfo;

                    if (viewModelMOrderInfo != null) {
                        // The current order value is passed even when it is null; only a missing
                        // LiveData skips the call.
                        viewModel.checkOrderInfo(viewModelMOrderInfo.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkListOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
