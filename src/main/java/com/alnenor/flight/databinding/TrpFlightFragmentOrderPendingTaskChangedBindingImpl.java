/*
 * Binds the pending-task-changed screen's views to a PendingChangedSchedulerViewModel.
 * setViewModel, or a whole-object change of the view model's mPendingTask LiveData or isLoading
 * ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views. The task's
 * changeInfo supplies the from and to date texts and three formatted amounts, its paymentStatus
 * reaches tvPaymentStatus lower-cased, and the task itself goes to the included
 * pending-information binding while isLoading goes to the included loading view. btnNext clicks
 * return through _internalCallbackOnClick to onCancelRequest.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightFragmentOrderPendingTaskChangedBindingImpl extends TrpFlightFragmentOrderPendingTaskChangedBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root RelativeLayout) includes the loading view at bindings index 10, and slot 1
     * (the LinearLayout) includes the pending-information layout at index 9. The 16 is the size of
     * the whole bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"trp_flight_loading_view"},
            new int[] {10},
            new int[] {com.alnenor.flight.R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"trp_flight_child_order_pending_information"},
            new int[] {9},
            new int[] {com.alnenor.flight.R.layout.trp_flight_child_order_pending_information});
        // Views that have ids but no binding expressions get fixed indexes 11 to 15, so
        // mapBindings still places them in the array that the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.llNewScheduler, 11);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPriceDifferenceTitle, 12);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFeeChangeTitle, 13);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTotalPaymentTitle, 14);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPaymentStatusTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading-view binding from bindings slot 10; executeBindings feeds it the isLoading value.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Pending-information binding from bindings slot 9; executeBindings feeds it the current
     * PendingTask, which may be null.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding mboundView11;
    /**
     * Receives changeInfo.fromDateStr(); mboundView3 below receives changeInfo.toDateStr().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public TrpFlightFragmentOrderPendingTaskChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, indexed as sIncludes
        // and sViewsWithIds describe; the private constructor then casts each slot to its view or
        // binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderPendingTaskChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for mPendingTask and slot 1 for
        // isLoading, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view is held in a
        // field.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[10];
        // Registers the included binding as a child of this one, so it is tracked together with
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFeeChange.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPriceDifference.setTag(null);
        this.tvTotalPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation flag so the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no source property and is set only here. It lies inside both the 0xd and
                // 0xe masks, so a full invalidation also re-reads the pending task and the loading
                // state.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero, then checks the information
        // binding, then the loading binding.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // binding has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so a new view model causes mPendingTask
            // and isLoading to be re-read and their observers to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the included bindings can observe LiveData as this one
        // does.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPendingTask((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPendingTask(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> MPendingTask, int fieldId) {
        // Only a whole-object change (BR._all) sets the pending-task flag 0x1; a notification for
        // a single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Same rule for isLoading: only BR._all sets flag 0x2 and returns true.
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
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChangeInfoFromDateStrViewModelGetValueGetFromDateStr = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> viewModelMPendingTask = null;
        java.lang.String viewModelPendingTaskPaymentStatusToLowerCase = null;
        com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel viewModel = mViewModel;
        com.alnenor.flight.data.model.api.order.PendingTask viewModelPendingTaskGetValue = null;
        java.lang.String viewModelChangeInfoFromDateStrViewModelGetValueToDateStr = null;
        com.alnenor.flight.data.model.api.order.PendingTask viewModelPendingTask = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelChangeInfoItineraryChangingFeeFormatted = null;
        java.lang.String viewModelPendingTaskPaymentStatus = null;
        java.lang.String viewModelChangeInfoTicketChange = null;
        java.lang.String viewModelChangeInfoTotalAmount = null;
        com.alnenor.flight.data.model.api.order.ChangeInfo viewModelChangeInfo = null;

        // 0xf covers all four flags; each inner block then reads only the values its own mask
        // needs.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is pending task (0x1), view model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPendingTask
                    viewModelMPendingTask = viewModel.mPendingTask;
                }
                // Re-registering slot 0 moves the observer onto the current LiveData, or drops it
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelMPendingTask);


                if (viewModelMPendingTask != null) {
                    // read viewModel.mPendingTask.getValue()
                    viewModelPendingTaskGetValue = viewModelMPendingTask.getValue();
                }
                // read viewModelPendingTask
                viewModelPendingTask = viewModelPendingTaskGetValue;


                // Every read is null-guarded, so a missing view model, task or changeInfo leaves
                // the texts null, and null is what the views receive.
                if (viewModelPendingTask != null) {
                    // read viewModel.mPendingTask.getValue().changeInfo
                    viewModelChangeInfo = viewModelPendingTask.getChangeInfo();
                    // read viewModel.mPendingTask.getValue().paymentStatus
                    viewModelPendingTaskPaymentStatus = viewModelPendingTask.getPaymentStatus();
                }


                if (viewModelChangeInfo != null) {
                    // read viewModel.mPendingTask.getValue().changeInfo.toDateStr()
                    viewModelChangeInfoFromDateStrViewModelGetValueToDateStr = viewModelChangeInfo.toDateStr();
                    // read viewModel.mPendingTask.getValue().changeInfo.fromDateStr()
                    viewModelChangeInfoFromDateStrViewModelGetValueGetFromDateStr = viewModelChangeInfo.fromDateStr();
                    // read viewModel.mPendingTask.getValue().changeInfo.ticketChangeAmountFormatted
                    viewModelChangeInfoTicketChange = viewModelChangeInfo.getTicketChangeAmountFormatted();
                    // read viewModel.mPendingTask.getValue().changeInfo.totalAmountFormatted
                    viewModelChangeInfoTotalAmount = viewModelChangeInfo.getTotalAmountFormatted();
                    // read viewModel.mPendingTask.getValue().changeInfo.itineraryChangingFeeFormatted
                    viewModelChangeInfoItineraryChangingFeeFormatted = viewModelChangeInfo.getItineraryChangingFeeFormatted();
                }



                // The status is lower-cased with the default locale before getStatusStr sees it,
                // e.g. "Pending" arrives as "pending".
                if (viewModelPendingTaskPaymentStatus != null) {
                    // read viewModel.mPendingTask.getValue().paymentStatus.toLowerCase()
                    viewModelPendingTaskPaymentStatusToLowerCase = viewModelPendingTaskPaymentStatus.toLowerCase();
                }
            }
            // 0xe is isLoading (0x2), view model (0x4) and full invalidation (0x8); without a view
            // model the loading value stays false.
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
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.btnNext.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The task is passed to the included layout as read, even when null.
            this.mboundView11.setModel(viewModelPendingTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChangeInfoFromDateStrViewModelGetValueGetFromDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChangeInfoFromDateStrViewModelGetValueToDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeChange, viewModelChangeInfoItineraryChangingFeeFormatted);
            // Unlike the other texts, the status goes through OrderInfo.getStatusStr, which is
            // given the TextView and the lower-cased status.
            com.alnenor.flight.data.model.api.order.OrderInfo.getStatusStr(this.tvPaymentStatus, viewModelPendingTaskPaymentStatusToLowerCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDifference, viewModelChangeInfoTicketChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPayment, viewModelChangeInfoTotalAmount);
        }
        // Included bindings run after this binding has set their model and loading flag, so they
        // use the new values in the same pass.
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
        com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click does nothing.
            viewModel.onCancelRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPendingTask
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
