/*
 * Binds a pending voided-ticket view model to a flight order screen. The constructor maps the
 * inflated layout into view fields and included child bindings, then asks for a first full rebind.
 * The view model arrives through setViewModel or setVariable, and each observed value (order info
 * and pending task LiveData, the loading flag, the two airline child bindings) reports changes
 * through onFieldChange, which ORs a bit into mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, derives extra bits for outbound and inbound
 * visibility, writes the views, and then runs the included bindings. Every read or write of
 * mDirtyFlags happens while synchronized on this instance.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

import app.strings.decoder;

/**
 * Dirty bit map used throughout: 0x1 and 0x2 are the two airline child bindings, 0x4 the order
 * info LiveData, 0x8 the loading flag, 0x10 the pending task LiveData, 0x20 the view model itself
 * and 0x40 a full invalidate; higher bits are set only on the local copy inside executeBindings.
 */
public class TrpFlightFragmentOrderPendingTaskVoidedBindingImpl extends TrpFlightFragmentOrderPendingTaskVoidedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots, matching the count passed to mapBindings; slots 25 to 28 hold included child
        // bindings rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root view (slot 0) includes the loading layout, bound into slot 28; the include tag
        // strings come from decoder and are used as returned.
        sIncludes.setIncludes(0, new String[]{ decoder.decode(3418) }, new int[]{28}, new int[]{com.alnenor.flight.R.layout.trp_flight_loading_view});
        // Slot 1, the LinearLayout, includes the pending information layout at slot 25.
        sIncludes.setIncludes(1, new String[]{ decoder.decode(3419) }, new int[]{25}, new int[]{ com.alnenor.flight.R.layout.trp_flight_child_order_pending_information});
        // Slot 2 includes the same airline layout twice, at slots 26 and 27; these become iTicket0
        // and iTicket10, which executeBindings feeds the outbound and inbound airline
        // respectively.
        sIncludes.setIncludes(2, new String[]{ decoder.decode(3420), decoder.decode(3420) }, new int[]{26, 27}, new int[]{com.alnenor.flight.R.layout.trp_flight_airline_view_normal, com.alnenor.flight.R.layout.trp_flight_airline_view_normal});
        // No views are located by id alone, so every view field comes from the tagged slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading child binding; executeBindings only sets its isLoading, taken from the view model's
     * loading flag.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Pending information child binding; it receives the whole pending task as its model.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the refund type title string resource, or no text when the resource id is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * mboundView22, mboundView23 and mboundView24 show the refund fee, refund amount and amount
     * refunded to the customer, in that order, through setPrice; a null task or a null amount
     * shows 0.0.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shown only when the order is two-way and the pending task covers all tickets.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Shown whenever the order is two-way.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks root and fills a 29-entry array with views and child bindings found by
     * their layout tags; the private constructor then casts each slot to its field.
     */
    public TrpFlightFragmentOrderPendingTaskVoidedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderPendingTaskVoidedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids (0 to 4) that onFieldChange switches
        // on; slots 26 and 27 go to the two airline bindings, and the remaining slots go to the
        // image and text views held by the superclass.
        super(bindingComponent, root, 5
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) bindings[26]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Ties the included bindings to this binding so they are invalidated, checked and executed
        // together with it.
        setContainedBinding(this.iTicket0);
        setContainedBinding(this.iTicket10);
        // Clears the tags that mapBindings used to find these views, so later code can use the tag
        // slot freely.
        this.iv0.setTag(null);
        this.iv1.setTag(null);
        this.iv10.setTag(null);
        this.iv11.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[28];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBinding) bindings[25];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv13.setTag(null);
        this.tv14.setTag(null);
        this.tv15.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x40, and that single bit
                // makes every masked group in executeBindings dirty, since each mask (0x64, 0x68,
                // 0x70, 0x74, 0x7c) contains it.
                mDirtyFlags = 0x40L;
        }
        // The child bindings are invalidated as well, so their own content is rebuilt on the next
        // pass, not only the values this binding pushes into them.
        mboundView11.invalidateAll();
        iTicket0.invalidateAll();
        iTicket10.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if any of the four child bindings has pending work;
        // only the own flags need the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (iTicket0.hasPendingBindings()) {
            return true;
        }
        if (iTicket10.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false, so
        // the caller knows the variable does not belong to this layout. An object of the wrong
        // type for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.pending.task.voided.PendingVoidedTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.pending.task.voided.PendingVoidedTicketViewModel ViewModel) {
        // Bit 0x20 is in every mask except the child-binding bits, so a new view model re-reads
        // order info, loading and task; notifyPropertyChanged informs observers of this binding,
        // and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each child so the LiveData they observe follows the same lifecycle as this
        // binding's own LiveData registrations.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        iTicket0.setLifecycleOwner(lifecycleOwner);
        iTicket10.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations made in executeBindings: 2 is order info, 3 the
        // loading flag and 4 the pending task, while 0 and 1 are the two airline children. Unknown
        // ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeITicket0((com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) object, fieldId);
            case 1 :
                return onChangeITicket10((com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMPendingTask((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITicket0(com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding ITicket0, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a single property id
        // returns false and sets no bit. The other handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITicket10(com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding ITicket10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPendingTask(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> ViewModelMPendingTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets a
        // new bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below start at null, false or 0, so a null view model, LiveData or value
        // leads to empty text, zero prices and hidden parts.
        com.alnenor.flight.ui.main.order.pending.task.voided.PendingVoidedTicketViewModel viewModel = mViewModel;
        java.lang.Double viewModelMPendingTaskGetRefundAmount = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.PendingTask> viewModelMPendingTaskLiveData = null;
        boolean viewModelMOrderInfoIsTwoWay = false;
        boolean viewModelIsLoading = false;
        boolean viewModelMPendingTaskIsAll = false;
        java.lang.String viewModelMOrderInfoOutboundGetFromAirport = null;
        com.alnenor.flight.data.model.api.order.PendingTask viewModelMPendingTask = null;
        java.lang.String viewModelMOrderInfoTicketClassInBoundGetVname = null;
        com.alnenor.flight.data.model.api.Airline viewModelMOrderInfoAirLineInbound = null;
        java.lang.String viewModelMOrderInfoInboundFlightCode = null;
        com.alnenor.flight.data.model.api.Airline viewModelMOrderInfoAirLine = null;
        java.lang.String viewModelMOrderInfoTicketClassGetVname = null;
        java.lang.String viewModelMOrderInfoOutboundFlightTimeWithExtendDate = null;
        java.lang.String viewModelMOrderInfoOutboundGetToAirport = null;
        java.lang.String viewModelMOrderInfoOutboundFlightCode = null;
        java.lang.String viewModelMOrderInfoOutboundGetDepartDateTimeWithWeekday = null;
        java.lang.String viewModelMOrderInfoInboundGetDepartDateTimeWithWeekday = null;
        java.lang.String viewModelMOrderInfoInboundGetFromAirport = null;
        java.lang.String viewModelMOrderInfoInboundGetToAirport = null;
        java.lang.String viewModelMOrderInfoInboundFlightTimeWithExtendDate = null;
        int viewModelMPendingTaskRefundTypeTitle = 0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundAmount = 0.0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetAmountRefundToCustomer = 0.0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundFee = 0.0;

        // 0x7c joins the order info, loading, pending task, view model and full-invalidate bits;
        // nothing inside runs when only a child binding changed.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x74 covers order info plus the task, view model and invalidate bits, because the
            // two-way flag read here also drives inbound visibility, which depends on the task.
            if ((dirtyFlags & 0x74L) != 0) {
                // read viewModel.mOrderInfo.getValue()
                com.alnenor.flight.data.model.api.order.OrderInfo viewModelMOrderInfoGetValue = null;
                // read viewModel.mOrderInfo
                androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.mOrderInfo
                    viewModelMOrderInfo = viewModel.mOrderInfo;
                }

                // Re-registers id 2 on whatever LiveData the current view model holds (none when
                // it is null), so after a view model swap only the new LiveData drives rebinds.
                updateLiveDataRegistration(2, viewModelMOrderInfo);


                if (viewModelMOrderInfo != null) {
                    // read viewModel.mOrderInfo.getValue()
                    viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
                }

                // 0x64 (order info, view model, invalidate) gates the text reads; a change to the
                // task alone skips them.
                if ((dirtyFlags & 0x64L) != 0) {
                    com.alnenor.flight.data.model.api.order.OrderTicket viewModelMOrderInfoOutbound = null;
                    com.alnenor.flight.data.model.api.TicketClass viewModelMOrderInfoTicketClassInBound = null;
                    com.alnenor.flight.data.model.api.order.OrderTicket viewModelMOrderInfoInbound = null;
                    com.alnenor.flight.data.model.api.TicketClass viewModelMOrderInfoTicketClass = null;

                    // With no order value every route string stays null, and the text views are
                    // cleared.
                    if (viewModelMOrderInfoGetValue != null) {
                        // read viewModel.mOrderInfo.getValue().outbound
                        viewModelMOrderInfoOutbound = viewModelMOrderInfoGetValue.getOutbound();
                        // read viewModel.mOrderInfo.getValue().ticketClassInBound
                        viewModelMOrderInfoTicketClassInBound = viewModelMOrderInfoGetValue.getTicketClassInBound();
                        // read viewModel.mOrderInfo.getValue().airLineInbound
                        viewModelMOrderInfoAirLineInbound = viewModelMOrderInfoGetValue.getAirLineInbound();
                        // read viewModel.mOrderInfo.getValue().inbound
                        viewModelMOrderInfoInbound = viewModelMOrderInfoGetValue.getInbound();
                        // read viewModel.mOrderInfo.getValue().airLine
                        viewModelMOrderInfoAirLine = viewModelMOrderInfoGetValue.getAirLine();
                        // read viewModel.mOrderInfo.getValue().ticketClass
                        viewModelMOrderInfoTicketClass = viewModelMOrderInfoGetValue.getTicketClass();
                    }


                    if (viewModelMOrderInfoOutbound != null) {
                        // read viewModel.mOrderInfo.getValue().outbound.flightTimeWithExtendDate()
                        viewModelMOrderInfoOutboundFlightTimeWithExtendDate = viewModelMOrderInfoOutbound.flightTimeWithExtendDate();
                        // read viewModel.mOrderInfo.getValue().outbound.getToAirport()
                        viewModelMOrderInfoOutboundGetToAirport = viewModelMOrderInfoOutbound.getToAirport();
                        // read viewModel.mOrderInfo.getValue().outbound.getFlightCode()
                        viewModelMOrderInfoOutboundFlightCode = viewModelMOrderInfoOutbound.getFlightCode();
                        // read viewModel.mOrderInfo.getValue().outbound.getDepartDateTimeWithWeekday()
                        viewModelMOrderInfoOutboundGetDepartDateTimeWithWeekday = viewModelMOrderInfoOutbound.getDepartDateTimeWithWeekday();
                        // read viewModel.mOrderInfo.getValue().outbound.getFromAirport()
                        viewModelMOrderInfoOutboundGetFromAirport = viewModelMOrderInfoOutbound.getFromAirport();
                    }


                    if (viewModelMOrderInfoTicketClassInBound != null) {
                        // read viewModel.mOrderInfo.getValue().ticketClassInBound.getVname()
                        viewModelMOrderInfoTicketClassInBoundGetVname = viewModelMOrderInfoTicketClassInBound.getVname();
                    }


                    // Inbound strings are read whenever an inbound ticket exists; whether they are
                    // visible is decided separately from the two-way flag and the task.
                    if (viewModelMOrderInfoInbound != null) {
                        // read viewModel.mOrderInfo.getValue().inbound.getDepartDateTimeWithWeekday()
                        viewModelMOrderInfoInboundGetDepartDateTimeWithWeekday = viewModelMOrderInfoInbound.getDepartDateTimeWithWeekday();
                        // read viewModel.mOrderInfo.getValue().inbound.getFromAirport()
                        viewModelMOrderInfoInboundGetFromAirport = viewModelMOrderInfoInbound.getFromAirport();
                        // read viewModel.mOrderInfo.getValue().inbound.getToAirport()
                        viewModelMOrderInfoInboundGetToAirport = viewModelMOrderInfoInbound.getToAirport();
                        // read viewModel.mOrderInfo.getValue().inbound.flightTimeWithExtendDate()
                        viewModelMOrderInfoInboundFlightTimeWithExtendDate = viewModelMOrderInfoInbound.flightTimeWithExtendDate();
                        // read viewModel.mOrderInfo.getValue().inbound.getFlightCode()
                        viewModelMOrderInfoInboundFlightCode = viewModelMOrderInfoInbound.getFlightCode();
                    }


                    if (viewModelMOrderInfoTicketClass != null) {
                        // read viewModel.mOrderInfo.getValue().ticketClass.getVname()
                        viewModelMOrderInfoTicketClassGetVname = viewModelMOrderInfoTicketClass.getVname();
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mOrderInfo.getValue().isTwoWay)
                viewModelMOrderInfoIsTwoWay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOrderInfoGetValue != null ? viewModelMOrderInfoGetValue.isTwoWay : null);
            // Two-way orders set 0x400 and 0x10000, so the pending task is read for inbound
            // visibility; one-way orders set 0x8200 instead and no 0x400, which leaves the inbound
            // flag false.
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModelMOrderInfoIsTwoWay) {
                        dirtyFlags |= 0x10400L;
                }
                else {
                        dirtyFlags |= 0x8200L;
                }
            }
            }

            // 0x68 is the loading bit with the view model and invalidate bits; the observable is
            // re-registered under id 3, so later changes to it reach onChangeViewModelIsLoading.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.isLoading
                androidx.databinding.ObservableBoolean viewModelIsLoadingObservable = null;
                if (viewModel != null) {
                    viewModelIsLoadingObservable = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoadingObservable);
                if (viewModelIsLoadingObservable != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoadingObservable.get();
                }
            }
            // 0x70 is the task bit with the view model and invalidate bits; this read feeds the
            // refund title, the amounts and the outbound visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.mPendingTask
                if (viewModel != null) {
                    viewModelMPendingTaskLiveData = viewModel.mPendingTask;
                }
                updateLiveDataRegistration(4, viewModelMPendingTaskLiveData);
                if (viewModelMPendingTaskLiveData != null) {
                    // read viewModel.mPendingTask.getValue()
                    viewModelMPendingTask = viewModelMPendingTaskLiveData.getValue();
                }
                java.lang.Double viewModelMPendingTaskGetAmountRefundToCustomer = null;
                java.lang.Double viewModelMPendingTaskGetRefundFee = null;
            // A null task leaves the title id at 0, isAll false and the three amounts null, which
            // safeUnbox below turns into 0.0.
            if (viewModelMPendingTask != null) {
                // read viewModel.mPendingTask.refundAmount
                viewModelMPendingTaskGetRefundAmount = viewModelMPendingTask.getRefundAmount();
                // read viewModel.mPendingTask.isAll()
                viewModelMPendingTaskIsAll = viewModelMPendingTask.isAll();
                // read viewModel.mPendingTask.amountRefundToCustomer
                viewModelMPendingTaskGetAmountRefundToCustomer = viewModelMPendingTask.getAmountRefundToCustomer();
                // read viewModel.mPendingTask.refundTypeTitle()
                viewModelMPendingTaskRefundTypeTitle = viewModelMPendingTask.refundTypeTitle();
                // read viewModel.mPendingTask.refundFee
                viewModelMPendingTaskGetRefundFee = viewModelMPendingTask.getRefundFee();
            }
            // Only for two-way orders (0x400): isAll true selects 0x100, and false selects 0x80,
            // which later permits reading isInbound().
            if((dirtyFlags & 0x400L) != 0) {
            if(viewModelMPendingTaskIsAll) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            }
            // isAll false sets 0x2000, which permits reading isOutbound(); when isAll is true the
            // outbound flag is forced true later anyway.
            if((dirtyFlags & 0x70L) != 0) {
            if(viewModelMPendingTaskIsAll) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPendingTask.refundAmount)
            androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPendingTaskGetRefundAmount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPendingTask.amountRefundToCustomer)
            androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetAmountRefundToCustomer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPendingTaskGetAmountRefundToCustomer);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPendingTask.refundFee)
            androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundFee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPendingTaskGetRefundFee);
            }
        }

        // Runs for two-way orders and repeats the task read and bit derivation, so the inbound
        // decision has isAll even on a pass where the 0x70 group is clean. Example: only order
        // info changes (0x4), 0x74 matches, the order is two-way, and this block supplies isAll
        // and sets 0x80 or 0x100.
        if ((dirtyFlags & 0x10400L) != 0) {


            // read viewModel.mPendingTask
            if (viewModel != null) {
                viewModelMPendingTaskLiveData = viewModel.mPendingTask;
            }
            updateLiveDataRegistration(4, viewModelMPendingTaskLiveData);
            if (viewModelMPendingTaskLiveData != null) {
                viewModelMPendingTask = viewModelMPendingTaskLiveData.getValue();
            }
            if (viewModelMPendingTask != null) {
                // read viewModel.mPendingTask.isAll()
                viewModelMPendingTaskIsAll = viewModelMPendingTask.isAll();
            }
            if((dirtyFlags & 0x400L) != 0) {
            if(viewModelMPendingTaskIsAll) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            }
            if((dirtyFlags & 0x70L) != 0) {
            if(viewModelMPendingTaskIsAll) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            }
        }

        // two-way order and all tickets
        boolean viewModelMOrderInfoIsTwoWayViewModelMPendingTaskIsAll = false;
        // True only when the order is two-way and the task covers all tickets; it stays false
        // otherwise, including when the 0x74 group is clean.
        if ((dirtyFlags & 0x74L) != 0 && viewModelMOrderInfoIsTwoWay) {
            viewModelMOrderInfoIsTwoWayViewModelMPendingTaskIsAll = viewModelMPendingTaskIsAll;
        }
        boolean viewModelMPendingTaskIsOutbound = false;
        // isOutbound() is asked only when isAll was false in the task group (bit 0x2000) and a
        // task exists.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelMPendingTask != null) {
            // read viewModel.mPendingTask.isOutbound()
            viewModelMPendingTaskIsOutbound = viewModelMPendingTask.isOutbound();
        }
        boolean viewModelMPendingTaskIsInbound = false;
        // isInbound() is asked only for a two-way order whose task does not cover all tickets (bit
        // 0x80).
        if ((dirtyFlags & 0x80L) != 0 && viewModelMPendingTask != null) {
            // read viewModel.mPendingTask.isInbound()
            viewModelMPendingTaskIsInbound = viewModelMPendingTask.isInbound();
        }
        // inbound part is shown for all tickets or an inbound task, only on two-way orders
        if ((dirtyFlags & 0x400L) != 0) {
            // On a two-way order an all-tickets task turns the inbound flag on; without 0x400 (a
            // one-way order, or a clean order group) the flag is forced false.
            if (viewModelMPendingTaskIsAll) {
                viewModelMPendingTaskIsInbound = true;
            }
        }
        else {
            viewModelMPendingTaskIsInbound = false;
        }
        int viewModelMPendingTaskIsOutboundViewVISIBLEViewGONE;
        int viewModelMPendingTaskIsInboundViewVISIBLEViewGONE = android.view.View.GONE;
        // With a dirty task group, isAll or isOutbound makes the outbound airline view VISIBLE;
        // for example, a task with isAll false and isOutbound false gives GONE and bit 0x20000.
        // When the group is clean, the VISIBLE default is never applied, because the view writes
        // use the same 0x70 guard.
        if ((dirtyFlags & 0x70L) != 0) {
            // outbound part is shown for all tickets or an outbound task
            if (viewModelMPendingTaskIsAll) {
                viewModelMPendingTaskIsOutbound = true;
            }
            if(viewModelMPendingTaskIsOutbound) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            viewModelMPendingTaskIsOutboundViewVISIBLEViewGONE = (viewModelMPendingTaskIsOutbound) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            viewModelMPendingTaskIsOutbound = false;
            viewModelMPendingTaskIsOutboundViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Worked case: a two-way order with a task whose isAll is false and isInbound is true
            // gives 0x10400, then 0x80, so isInbound reads true, is kept here, sets 0x1000 and
            // makes the inbound views visible. The same task on a one-way order is forced false
            // here, and the inbound part stays GONE.
            if (!viewModelMOrderInfoIsTwoWay) {
                viewModelMPendingTaskIsInbound = false;
            }
            if(viewModelMPendingTaskIsInbound) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (viewModelMPendingTaskIsInbound) {
                viewModelMPendingTaskIsInboundViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
        }
        else {
            // A clean 0x74 group leaves a VISIBLE default that is never written, because the
            // inbound view writes share the 0x74 guard.
            viewModelMPendingTaskIsInbound = false;
            viewModelMPendingTaskIsInboundViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }

        // Task-driven writes: the outbound airline visibility, the iv1 icon, the child model, the
        // refund title and prices, and the visibility of the outbound texts tv0 to tv5.
        if ((dirtyFlags & 0x70L) != 0) {

            this.iTicket0.getRoot().setVisibility(viewModelMPendingTaskIsOutboundViewVISIBLEViewGONE);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv1, viewModelMPendingTaskIsOutbound);
            this.mboundView11.setModel(viewModelMPendingTask);
            // refundTypeTitle returns a string resource id; 0 is treated as no title, because
            // setText with resource id 0 would fail the resource lookup.
            if (viewModelMPendingTaskRefundTypeTitle != 0) {
                this.mboundView21.setText(viewModelMPendingTaskRefundTypeTitle);
            } else {
                this.mboundView21.setText(null);
            }
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView22, androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundFee);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetRefundAmount);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView24, androidxDatabindingViewDataBindingSafeUnboxViewModelMPendingTaskGetAmountRefundToCustomer);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv0, viewModelMPendingTaskIsOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv1, viewModelMPendingTaskIsOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv2, viewModelMPendingTaskIsOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv3, viewModelMPendingTaskIsOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv4, viewModelMPendingTaskIsOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv5, viewModelMPendingTaskIsOutbound);
        }
        // Order-driven writes: the airline for each direction, the two-way marker mboundView4, and
        // the route texts. tv0 to tv5 are outbound and tv10 to tv15 inbound; tv10 takes the
        // inbound destination and tv11 the inbound origin.
        if ((dirtyFlags & 0x64L) != 0) {

            this.iTicket0.setAirline(viewModelMOrderInfoAirLine);
            this.iTicket10.setAirline(viewModelMOrderInfoAirLineInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView4, viewModelMOrderInfoIsTwoWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0, viewModelMOrderInfoOutboundGetFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelMOrderInfoOutboundGetToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10, viewModelMOrderInfoInboundGetToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv11, viewModelMOrderInfoInboundGetFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv12, viewModelMOrderInfoInboundGetDepartDateTimeWithWeekday);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tv13, viewModelMOrderInfoInboundFlightTimeWithExtendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv14, viewModelMOrderInfoInboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv15, viewModelMOrderInfoTicketClassInBoundGetVname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelMOrderInfoOutboundGetDepartDateTimeWithWeekday);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tv3, viewModelMOrderInfoOutboundFlightTimeWithExtendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelMOrderInfoOutboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, viewModelMOrderInfoTicketClassGetVname);
        }
        // Inbound visibility and the markers for all tickets on a two-way order (iv0, iv10,
        // mboundView3); applied whenever order info or the task changes, since both decide them.
        if ((dirtyFlags & 0x74L) != 0) {

            this.iTicket10.getRoot().setVisibility(viewModelMPendingTaskIsInboundViewVISIBLEViewGONE);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv0, viewModelMOrderInfoIsTwoWayViewModelMPendingTaskIsAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv10, viewModelMOrderInfoIsTwoWayViewModelMPendingTaskIsAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv11, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView3, viewModelMOrderInfoIsTwoWayViewModelMPendingTaskIsAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv10, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv11, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv12, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv13, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv14, viewModelMPendingTaskIsInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv15, viewModelMPendingTaskIsInbound);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Only the flag is passed; the child binding decides what the loading state looks
            // like.
            this.mboundView01.setIsLoading(viewModelIsLoading);
        }
        // The child bindings run after this binding has pushed their inputs, so they bind with the
        // new airline, task and loading values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(iTicket0);
        executeBindingsOn(iTicket10);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
