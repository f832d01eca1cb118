/*
 * Binds the scheduler-booking screen by reading the OrderChangeSchedulerViewModel's mOrderInfo
 * LiveData. It splits the value into outbound and inbound values and pushes them into two included
 * TrpFlightChildOrderChangeTimeWayBinding children, one per leg. Changes arrive through
 * setViewModel or through the LiveData observer routed into onFieldChange, and each sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, recomputes every value and runs
 * both children's passes. The invalidateAll call in the constructor also installs each child's
 * fixed isDepart flag and click listener, and clicks return through _internalCallbackOnClick to
 * the model's outbound or inbound handler.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

/**
 * Implements the click Listener so both child click listeners lead into _internalCallbackOnClick,
 * each with its own source id.
 */
public class TrpFlightFragmentOrderSchedulerBookingBindingImpl extends TrpFlightFragmentOrderSchedulerBookingBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers the five binding slots that mapBindings fills in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view in slot 1 and share one layout, so only their slots
        // tell them apart. Slot 2 becomes the outbound child and slot 3 the inbound child in
        // executeBindings.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"trp_flight_child_order_change_time_way", "trp_flight_child_order_change_time_way"},
            new int[] {2, 3},
            new int[] {com.alnenor.flight.R.layout.trp_flight_child_order_change_time_way,
                com.alnenor.flight.R.layout.trp_flight_child_order_change_time_way});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv0 is located by its id and lands in slot 4, which the constructor hands to the base
        // class.
        sViewsWithIds.put(com.alnenor.flight.R.id.tv0, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Outbound leg child; this field and the inbound one below receive their values only from
     * executeBindings.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightChildOrderChangeTimeWayBinding mboundView11;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightChildOrderChangeTimeWayBinding mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Both listeners are created once in the constructor and handed to the children only when the
     * invalidate-all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public TrpFlightFragmentOrderSchedulerBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the five slot objects described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderSchedulerBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the one executeBindings registers for
        // the mOrderInfo LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alnenor.flight.databinding.TrpFlightChildOrderChangeTimeWayBinding) bindings[2];
        // Registers this binding as the child's container, so rebind requests from the child run
        // through this binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.alnenor.flight.databinding.TrpFlightChildOrderChangeTimeWayBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback76 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Leaves everything dirty so the first pass reads the view model and hands the
        // already-created listeners to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so it already forces
                // every read plus the one-time child setup, which makes the other bits redundant.
                // Before this first runs, the field holds its all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because this binding's flags do not reset their
        // state.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child is still dirty, so a caller
            // waiting for a settled screen also waits on the included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false to show it was not
        // applied. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so a new model, including null, recomputes every leg
            // value; with null, each child receives null or false.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change of this binding's own @Bindable viewModel property to its
        // observers.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings observe with the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for mOrderInfo in executeBindings; any
                // other id is untracked and returns false.
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        // A LiveData change arrives with the BR._all id. Returning true marks this binding dirty,
        // and the base class then requests a rebind.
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
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departDateInboundStr = null;
        com.alnenor.flight.data.model.api.Airline airLine = null;
        boolean viewModelIsOutboundSupportChangeItinerary = false;
        com.alnenor.flight.data.model.api.Airline airLineInbound = null;
        java.lang.String departDateOutboundStr = null;
        com.alnenor.flight.data.model.api.order.OrderTicket viewModelMOrderInfoInbound = null;
        com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel viewModel = mViewModel;
        boolean viewModelAreEqualsOrderTicketNullViewModelIsInboundSupportChangeItinerary = false;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;
        boolean viewModelIsInboundSupportChangeItinerary = false;
        com.alnenor.flight.data.model.api.order.OrderTicket viewModelMOrderInfoOutbound = null;
        com.alnenor.flight.data.model.api.order.OrderInfo viewModelMOrderInfoGetValue = null;

        // Each of the three bits leads to the same full recompute; the bits differ only in what
        // triggered it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOrderInfo
                    viewModelMOrderInfo = viewModel.mOrderInfo;
                }
                // Runs even when the model or its LiveData is null, so any earlier registration in
                // slot 0 is replaced and an old LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelMOrderInfo);


                if (viewModelMOrderInfo != null) {
                    // read viewModel.mOrderInfo.getValue()
                    viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
                }


                // With no OrderInfo value yet, every string, airline and ticket stays null and
                // both isSupport flags stay false, and the children receive those defaults.
                if (viewModelMOrderInfoGetValue != null) {
                    // read viewModel.mOrderInfo.getValue().getDepartDateOutboundStr()
                    departDateOutboundStr = viewModelMOrderInfoGetValue.getDepartDateOutboundStr();
                    // read viewModel.mOrderInfo.getValue().isOutboundSupportChangeItinerary()
                    viewModelIsOutboundSupportChangeItinerary = viewModelMOrderInfoGetValue.isOutboundSupportChangeItinerary();
                    // read viewModel.mOrderInfo.getValue().getOutbound()
                    viewModelMOrderInfoOutbound = viewModelMOrderInfoGetValue.getOutbound();
                    // read viewModel.mOrderInfo.getValue().getInbound()
                    viewModelMOrderInfoInbound = viewModelMOrderInfoGetValue.getInbound();
                    // read viewModel.mOrderInfo.getValue().getAirLine()
                    airLine = viewModelMOrderInfoGetValue.getAirLine();
                    // read viewModel.mOrderInfo.getValue().getDepartDateInboundStr()
                    departDateInboundStr = viewModelMOrderInfoGetValue.getDepartDateInboundStr();
                    // read viewModel.mOrderInfo.getValue().isInboundSupportChangeItinerary()
                    viewModelIsInboundSupportChangeItinerary = viewModelMOrderInfoGetValue.isInboundSupportChangeItinerary();
                    // read viewModel.mOrderInfo.getValue().getAirLineInbound()
                    airLineInbound = viewModelMOrderInfoGetValue.getAirLineInbound();
                }


                // hasInbound is true only when an inbound ticket exists. For example, an order
                // whose getInbound() returns null gives false here and a null ticket for the
                // inbound child.
                if (viewModelMOrderInfoInbound != null) {
                    // read viewModel.mOrderInfo.getValue().getInbound() != null
                    viewModelAreEqualsOrderTicketNullViewModelIsInboundSupportChangeItinerary = true;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Outbound values go to the first child and inbound values to the second; only the
            // inbound child receives setHasInbound.
            this.mboundView11.setAirline(airLine);
            this.mboundView11.setDepartDate(departDateOutboundStr);
            this.mboundView11.setIsSupport(viewModelIsOutboundSupportChangeItinerary);
            this.mboundView11.setTicket(viewModelMOrderInfoOutbound);
            this.mboundView12.setAirline(airLineInbound);
            this.mboundView12.setDepartDate(departDateInboundStr);
            this.mboundView12.setHasInbound(viewModelAreEqualsOrderTicketNullViewModelIsInboundSupportChangeItinerary);
            this.mboundView12.setIsSupport(viewModelIsInboundSupportChangeItinerary);
            this.mboundView12.setTicket(viewModelMOrderInfoInbound);
        }
        // Only invalidateAll sets 0x4, so the fixed isDepart values and listeners are pushed once.
        // A new model does not need them again, because the callbacks read mViewModel at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setIsDepart(java.lang.Boolean.TRUE);
            this.mboundView11.setOnClickedListener(mCallback75);
            this.mboundView12.setIsDepart(java.lang.Boolean.FALSE);
            this.mboundView12.setOnClickedListener(mCallback76);
        }
        // The children run their passes after their variables are set, so the included views
        // reflect this pass's values before executeBindings returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls: source 1 is the outbound leg, source 2 the inbound leg
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time. If none is set, the click does nothing, and a
        // source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangeOutboundClicked();
                }
                break;
            }
            case 2: {
                com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangeInboundClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mOrderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
