/*
 * Binds the pending-luggage screen to a PendingLuggageViewModel and watches four observables: the
 * outbound and inbound baggage-change LiveData lists, the mPendingTask LiveData and the isLoading
 * ObservableBoolean. Each whole-object change, or setViewModel, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and refreshes only the
 * dependent views. Each baggage list is passed to PendingBaggageAdapter.setupAdapter for its
 * RecyclerView and decides the visibility of that list and of its paired TextView. The task goes
 * to the included pending-information binding, isLoading goes to the loading view, and btnNext
 * clicks reach onCancelRequest.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightFragmentOrderPendingTaskLuggageBindingImpl extends TrpFlightFragmentOrderPendingTaskLuggageBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the loading view at bindings index 8, and slot 1 (the
     * LinearLayout) includes the pending-information layout at index 7, in a 9-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"trp_flight_loading_view"},
            new int[] {8},
            new int[] {com.alnenor.flight.R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"trp_flight_child_order_pending_information"},
            new int[] {7},
            new int[] {com.alnenor.flight.R.layout.trp_flight_child_order_pending_information});
        // Every view with an id here is bound, so no id-only table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 pairs with the outbound list and mboundView4 with the inbound list; each gets
     * the same visibility value as its RecyclerView.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public TrpFlightFragmentOrderPendingTaskLuggageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array that the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderPendingTaskLuggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // There are 4 observed slots: 0 is the outbound list, 1 the pending task, 2 isLoading and
        // 3 the inbound list. Bindings index 5 is the inbound RecyclerView and index 3 the
        // outbound one.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcInbound.setTag(null);
        this.rcOutbound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
                // re-reads all four observables and also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means non-zero flags here, or pending bindings in the information or
        // loading include, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every source mask, so a new view model re-reads and re-registers all
            // four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes so their LiveData observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the first argument of each registration call in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBaggageChangeOutbound((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelMPendingTask((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMBaggageChangeInbound((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBaggageChangeOutbound(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>> MBaggageChangeOutbound, int fieldId) {
        // Only a whole-object change (BR._all) marks a slot dirty. The four handlers set 0x1, 0x2,
        // 0x4 and 0x8 for slots 0 to 3, and any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPendingTask(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> MPendingTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBaggageChangeInbound(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>> MBaggageChangeInbound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so updates that arrive during
        // binding set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel viewModel = mViewModel;
        java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo> viewModelMBaggageChangeInboundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>> viewModelMBaggageChangeInbound = null;
        boolean viewModelMBaggageChangeInboundGetValueIsEmpty = false;
        boolean IsEmptyViewModelMBaggageChangeInboundGetValue = false;
        boolean viewModelMBaggageChangeOutboundGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo>> viewModelMBaggageChangeOutbound = null;
        boolean IsEmptyViewModelMBaggageChangeOutboundGetValue = false;
        java.util.List<com.alnenor.flight.data.model.api.order.BaggageChangeInfo> viewModelMBaggageChangeOutboundGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> viewModelMPendingTask = null;
        com.alnenor.flight.data.model.api.order.PendingTask viewModelMPendingTaskGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3f covers all six flags; each block below tests one source bit together with 0x10 and
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the outbound list (0x1), the view model (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBaggageChangeOutbound
                        viewModelMBaggageChangeOutbound = viewModel.mBaggageChangeOutbound;
                    }
                    // Re-registering slot 0 moves the observer onto the current LiveData, or drops
                    // it when there is no view model.
                    updateLiveDataRegistration(0, viewModelMBaggageChangeOutbound);


                    // A null list counts as not empty. With no view model, no LiveData or no value
                    // yet, the flag passed to setVisibility is true; it is false only for a list
                    // that exists and is empty.
                    if (viewModelMBaggageChangeOutbound != null) {
                        // read viewModel.mBaggageChangeOutbound.getValue()
                        viewModelMBaggageChangeOutboundGetValue = viewModelMBaggageChangeOutbound.getValue();
                    }


                    // read viewModel.mBaggageChangeOutbound.getValue().isEmpty()
                    viewModelMBaggageChangeOutboundGetValueIsEmpty = viewModelMBaggageChangeOutboundGetValue != null ? viewModelMBaggageChangeOutboundGetValue.isEmpty() : false;
                    // read !viewModel.mBaggageChangeOutbound.getValue().isEmpty()
                    IsEmptyViewModelMBaggageChangeOutboundGetValue = !viewModelMBaggageChangeOutboundGetValueIsEmpty;
            }
            // 0x32 is the pending task (0x2), the view model and full invalidation; the value read
            // here goes straight to the information include.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPendingTask
                        viewModelMPendingTask = viewModel.mPendingTask;
                    }
                    updateLiveDataRegistration(1, viewModelMPendingTask);


                    if (viewModelMPendingTask != null) {
                        // read viewModel.mPendingTask.getValue()
                        viewModelMPendingTaskGetValue = viewModelMPendingTask.getValue();
                    }
            }
            // 0x34 is isLoading (0x4), the view model and full invalidation; without a view model
            // the loading value stays false.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            // 0x38 is the inbound list (0x8), the view model and full invalidation; its null and
            // empty rules match the outbound block.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mBaggageChangeInbound
                        viewModelMBaggageChangeInbound = viewModel.mBaggageChangeInbound;
                    }
                    // Slot 3 tracks the inbound LiveData, re-registered on each read just like
                    // slot 0.
                    updateLiveDataRegistration(3, viewModelMBaggageChangeInbound);


                    if (viewModelMBaggageChangeInbound != null) {
                        // read viewModel.mBaggageChangeInbound.getValue()
                        viewModelMBaggageChangeInboundGetValue = viewModelMBaggageChangeInbound.getValue();
                    }


                    // read viewModel.mBaggageChangeInbound.getValue().isEmpty()
                    viewModelMBaggageChangeInboundGetValueIsEmpty = viewModelMBaggageChangeInboundGetValue != null ? viewModelMBaggageChangeInboundGetValue.isEmpty() : false;
                    // read !viewModel.mBaggageChangeInbound.getValue().isEmpty()
                    IsEmptyViewModelMBaggageChangeInboundGetValue = !viewModelMBaggageChangeInboundGetValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.btnNext.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The task is handed over as read, even when null.
            this.mboundView11.setModel(viewModelMPendingTaskGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The TextView and the RecyclerView get one boolean so they show or hide together;
            // setupAdapter receives the list even when it is null.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView2, IsEmptyViewModelMBaggageChangeOutboundGetValue);
            com.alnenor.flight.ui.main.order.pending.task.luggage.PendingBaggageAdapter.setupAdapter(this.rcOutbound, viewModelMBaggageChangeOutboundGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rcOutbound, IsEmptyViewModelMBaggageChangeOutboundGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The inbound pair follows the same rule with its own list and boolean.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView4, IsEmptyViewModelMBaggageChangeInboundGetValue);
            com.alnenor.flight.ui.main.order.pending.task.luggage.PendingBaggageAdapter.setupAdapter(this.rcInbound, viewModelMBaggageChangeInboundGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rcInbound, IsEmptyViewModelMBaggageChangeInboundGetValue);
        }
        // Included bindings run after their model and loading flag are set, so they use the new
        // values in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading mViewModel once keeps the null check and the call on the same object even if
        // setViewModel runs in between.
        com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click does nothing.
            viewModel.onCancelRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBaggageChangeOutbound
        flag 1 (0x2L): viewModel.mPendingTask
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.mBaggageChangeInbound
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
