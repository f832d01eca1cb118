/*
 * Binds the order detail screen's views and its ten included child layouts to a
 * FlightOrderDetailViewModel and a FlightOrderDetailToolbarViewModel. Setters, observable
 * callbacks and child-binding changes each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * groups whose masks they hit. Order info drives most views and child models, the hotel suggestion
 * feeds the recommendation child, and the two loading flags merge into the loading view. Three
 * click listeners route through _internalCallbackOnClick to the view model, and each pass ends by
 * executing every child's bindings.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightContactInfo;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.hotel.HotelSuggest;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.generated.callback.OnClickListener;
import com.alnenor.flight.ui.main.order.adapter.PendingTaskAdapter;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Implements the callback Listener so that the three click listeners built in the constructor can
 * all report into _internalCallbackOnClick, each tagged with its own source id.
 */
public class TrpFlightFragmentOrderDetailBindingImpl extends TrpFlightFragmentOrderDetailBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {
    //region Static Field
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 23 binding slots, the same count passed to mapBindings, so every index used
        // below (0 to 22) must stay under 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root view at index 0 includes the toolbar layout into slot 12 and the loading layout
        // into slot 21; the names, slot numbers and layout ids are matched by position, so all
        // three arrays must keep the same order.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "trp_flight_order_detail_toolbar",
                        "trp_flight_loading_view"
                },
                new int[]{12, 21},
                new int[]{
                        R.layout.trp_flight_order_detail_toolbar,
                        R.layout.trp_flight_loading_view
                }
        );
        // The order container at index 4 hosts six section layouts placed into slots 15 to 20,
        // again matched pairwise with their names and layout ids.
        sIncludes.setIncludes(
                4,
                new String[]{
                        "trp_flight_child_order_info",
                        "trp_flight_child_contact_info",
                        "trp_flight_child_order_insurrance",
                        "trp_flight_child_order_billing",
                        "trp_flight_child_order_payment",
                        "trp_flight_child_hotel_recommend"
                },
                new int[]{15, 16, 17, 18, 19, 20},
                new int[]{
                        R.layout.trp_flight_child_order_info,
                        R.layout.trp_flight_child_contact_info,
                        R.layout.trp_flight_child_order_insurrance,
                        R.layout.trp_flight_child_order_billing,
                        R.layout.trp_flight_child_order_payment,
                        R.layout.trp_flight_child_hotel_recommend
                }
        );
        // The same flight detail layout is included twice under index 5: slot 13 becomes
        // iTicketOne, set as departing, and slot 14 becomes inboundTicket, set as not departing.
        sIncludes.setIncludes(
                5,
                new String[]{
                        "trp_flight_view_flight_detail",
                        "trp_flight_view_flight_detail"
                },
                new int[]{13, 14},
                new int[]{R.layout.trp_flight_view_flight_detail, R.layout.trp_flight_view_flight_detail});
        // tv0 has an id but no binding expression, so it is only located by id and lands in slot
        // 22, which the constructor passes to the base class as a TextView.
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to slot 22 of the bindings array.
        sViewsWithIds.put(R.id.tv0, 22);
    }
    //endregion

    //region Field
    @NonNull
    private final View holdingDivider;
    /**
     * Slot 4 of the bindings array, which hosts the six section includes.
     */
    @NonNull
    private final ConstraintLayout orderContainer;
    /**
     * Slot 0, the root view that hosts the toolbar and loading includes.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 14; its root is hidden through flightInboundVisibility when the order has no inbound
     * leg.
     */
    @Nullable
    private final TrpFlightViewFlightDetailBinding inboundTicket;
    /**
     * Slot 21; fed the merged loading flag from both view models.
     */
    @Nullable
    private final TrpFlightLoadingViewBinding loadingView;
    /**
     * Built once in the constructor but attached only in the 0x4000 block of executeBindings, so
     * it never changes after the first full pass.
     */
    @Nullable
    private final View.OnClickListener callbackPassenger;
    @Nullable
    private final View.OnClickListener callbackRePayment;
    @Nullable
    private final View.OnClickListener callbackDeleteBill;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    //endregion

    //region Constructor
    public TrpFlightFragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 23 views and included bindings in the inflated tree in one walk, then hands
        // the resulting array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TrpFlightFragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, matching the ids 0 to 11 that
        // onFieldChange switches on; each array slot is cast to the type the base class expects in
        // that position.
        super(bindingComponent, root, 12, (View) bindings[1], (TextView) bindings[8], (Button) bindings[10], (TrpFlightChildOrderBillingBinding) bindings[18], (TrpFlightChildContactInfoBinding) bindings[16], (TrpFlightOrderDetailToolbarBinding) bindings[12], (TrpFlightChildHotelRecommendBinding) bindings[20], (TrpFlightChildOrderInsurranceBinding) bindings[17], (TrpFlightChildOrderInfoBinding) bindings[15], (TrpFlightChildOrderPaymentBinding) bindings[19], (TrpFlightViewFlightDetailBinding) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (RecyclerView) bindings[6], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the tag that mapBindings used to locate this view, now that the view is held
        // directly.
        backgroundHolding.setTag(null);
        btnCheckDetailPassenger.setTag(null);
        btnDeleteOrder.setTag(null);
        // Marks each included binding as contained by this one, so its changes reach onFieldChange
        // under its local id.
        setContainedBinding(iBilling);
        setContainedBinding(iContactInfo);
        setContainedBinding(iDetailToolbar);
        setContainedBinding(iHotelRecommend);
        setContainedBinding(iInsurrance);
        setContainedBinding(iOrderInfo);
        setContainedBinding(iPayment);
        setContainedBinding(iTicketOne);
        iTicketTwo.setTag(null);
        lvPassengerList.setTag(null);
        // The root and the other views private to this class are taken from their slots here
        // rather than by the base class.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadingView = (TrpFlightLoadingViewBinding) bindings[21];
        setContainedBinding(loadingView);
        holdingDivider = (View) bindings[11];
        holdingDivider.setTag(null);
        orderContainer = (ConstraintLayout) bindings[4];
        orderContainer.setTag(null);
        inboundTicket = (TrpFlightViewFlightDetailBinding) bindings[14];
        setContainedBinding(inboundTicket);
        rcPendingTask.setTag(null);
        tv3.setTag(null);
        tvHoldingTimeTitle.setTag(null);
        tvHoldingTimeValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        callbackPassenger = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        callbackRePayment = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        callbackDeleteBill = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        // Runs last so that the listeners exist before the first full pass attaches them.
        invalidateAll();
    }
    //endregion

    //region Binding Override
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits; 0x4000 lies inside every mask in
            // executeBindings, so the next pass recomputes everything anyway.
            mDirtyFlags = 0x4000L;
        }
        // Each included binding is invalidated too, so its own views are redrawn and not only the
        // variables handed to it.
        iDetailToolbar.invalidateAll();
        iTicketOne.invalidateAll();
        inboundTicket.invalidateAll();
        iOrderInfo.invalidateAll();
        iContactInfo.invalidateAll();
        iInsurrance.invalidateAll();
        iBilling.invalidateAll();
        iPayment.invalidateAll();
        iHotelRecommend.invalidateAll();
        loadingView.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child's, and returns true on the first
        // pending one found.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (iTicketOne.hasPendingBindings()) {
            return true;
        }
        if (inboundTicket.hasPendingBindings()) {
            return true;
        }
        if (iOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (iContactInfo.hasPendingBindings()) {
            return true;
        }
        if (iInsurrance.hasPendingBindings()) {
            return true;
        }
        if (iBilling.hasPendingBindings()) {
            return true;
        }
        if (iPayment.hasPendingBindings()) {
            return true;
        }
        if (iHotelRecommend.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    //endregion

    //region Changed Method
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two view models, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((FlightOrderDetailToolbarViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FlightOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot an observable was registered under: 3, 4, 6 and 11 come from the
     * registrations in executeBindings, the rest are the contained child bindings. Unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIBilling((TrpFlightChildOrderBillingBinding) object, fieldId);
            case 1:
                return onChangeIPayment((TrpFlightChildOrderPaymentBinding) object, fieldId);
            case 2:
                return onChangeITicketOne((TrpFlightViewFlightDetailBinding) object, fieldId);
            case 3:
                return onChangeViewModelMOrderInfo((MutableLiveData<OrderInfo>) object, fieldId);
            case 4:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIInsurrance((TrpFlightChildOrderInsurranceBinding) object, fieldId);
            case 6:
                return onChangeViewModelMHotelSuggest((MutableLiveData<HotelSuggest>) object, fieldId);
            case 7:
                return onChangeIContactInfo((TrpFlightChildContactInfoBinding) object, fieldId);
            case 8:
                return onChangeIHotelRecommend((TrpFlightChildHotelRecommendBinding) object, fieldId);
            case 9:
                return onChangeIDetailToolbar((TrpFlightOrderDetailToolbarBinding) object, fieldId);
            case 10:
                return onChangeIOrderInfo((TrpFlightChildOrderInfoBinding) object, fieldId);
            case 11:
                return onChangeToolbarViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the binding dirty; a change to a single named
     * property returns false and leaves mDirtyFlags untouched. The same rule holds for every
     * onChange method below.
     */
    private boolean onChangeIBilling(TrpFlightChildOrderBillingBinding iBilling, int fieldId) {
        // The child bits 0x1, 0x2, 0x4, 0x20, 0x80, 0x100, 0x200 and 0x400 are tested by no mask
        // in executeBindings; setting them makes hasPendingBindings true, and the pass still ends
        // by calling executeBindingsOn on each child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIPayment(TrpFlightChildOrderPaymentBinding iPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeITicketOne(TrpFlightViewFlightDetailBinding iTicketOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the order info LiveData; its bit 0x8 is part of the 0x6008 mask, so a new order
     * value reruns all order-driven bindings.
     */
    private boolean onChangeViewModelMOrderInfo(MutableLiveData<OrderInfo> mOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the main view model's loading flag; 0x10 belongs only to the 0x7810 loading mask.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIInsurrance(TrpFlightChildOrderInsurranceBinding iInsurrance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the hotel suggestion LiveData; 0x40 is tested only by the 0x6040 mask.
     */
    private boolean onChangeViewModelMHotelSuggest(MutableLiveData<HotelSuggest> mHotelSuggest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIContactInfo(TrpFlightChildContactInfoBinding iContactInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIHotelRecommend(TrpFlightChildHotelRecommendBinding iHotelRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIDetailToolbar(TrpFlightOrderDetailToolbarBinding iDetailToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIOrderInfo(TrpFlightChildOrderInfoBinding iOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the toolbar view model's loading flag; 0x800 feeds the same 0x7810 loading mask
     * as the main flag.
     */
    private boolean onChangeToolbarViewModelIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    //endregion

    //region ExecuteBinding
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so any change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so a setter running mid-pass cannot mix
        // values from two different models.
        FlightOrderDetailToolbarViewModel toolbarViewModel = mToolbarViewModel;
        FlightOrderDetailViewModel viewModel = mViewModel;
        ObservableBoolean toolbarViewModelGetIsLoading = null;
        // Holds the int visibility returned by showPassenger(), shared by three views; it stays 0
        // when there is no order, and 0 is View.VISIBLE.
        int iOrderInfoShowGuestLvPassengerListAndroidViewViewGONEIOrderInfoShowPassengerTrpFlightGoneAndroidViewViewVISIBLE = 0;
        OrderTicket viewModelMOrderInfoOutbound = null;
        int flightInboundVisibility = 0;
        int insurranceVisibility = 0;
        boolean viewModelIsLoading = false;
        List<FlightGuestInfo> viewModelMOrderInfoGuests = null;
        Airline viewModelMOrderInfoAirLineInbound = null;
        FlightContactInfo viewModelMOrderInfoMainContact = null;
        HotelSuggest viewModelMHotelSuggestGetValue = null;
        boolean rcPendingTaskTrpFlightAdapterPendingTaskListIsEmpty = false;
        long bindingUtilsGetExpiredTimeLong = 0;
        OrderInfo viewModelMOrderInfoGetValue = null;
        Airline viewModelMOrderInfoAirLine = null;
        List<PendingTask> viewModelMOrderInfoPendingTasks = null;
        OrderTicket viewModelMOrderInfoInbound = null;
        boolean flightHolding = false;
        ObservableBoolean viewModelIsLoadingGet = null;
        VATInvoiceInfo viewModelMOrderInfoVatInvoiceInfo = null;
        boolean isLoading = false;

        boolean isToolbarLoading = false;
        // 0x7858 is the union of full invalidation (0x4000), a new view model (0x2000), a new
        // toolbar view model (0x1000), both loading flags (0x800, 0x10), hotel suggest (0x40) and
        // order info (0x8); without one of these, none of the view-model reads below run.
        if ((dirtyFlags & 0x7858L) != 0) {

            // Runs on full invalidation, a new view model, or a changed order value. For example,
            // setViewModel alone leaves 0x2000, and 0x2000 & 0x6008 is nonzero.
            if ((dirtyFlags & 0x6008L) != 0) {
                // read viewModel.mOrderInfo
                LiveData<OrderInfo> viewModelMOrderInfo = ((viewModel != null) ? viewModel.mOrderInfo : null);
                // Re-registers slot 3 on every pass, so a replaced view model's LiveData takes
                // over the observer and a null model drops it.
                updateLiveDataRegistration(3, viewModelMOrderInfo);

                // read viewModel.mOrderInfo.getValue()
                viewModelMOrderInfoGetValue = ((viewModelMOrderInfo != null) ? viewModelMOrderInfo.getValue() : null);

                boolean viewModelMOrderInfoHasInbound = false;
                boolean viewModelMOrderInfoHasInsurrance = false;
                Long viewModelMOrderInfoExpiredTime = null;
                // With no order value, every field keeps its default: null models, false flags and
                // a visibility int of 0.
                if (viewModelMOrderInfoGetValue != null) {
                    viewModelMOrderInfoOutbound = viewModelMOrderInfoGetValue.getOutbound();
                    viewModelMOrderInfoGuests = viewModelMOrderInfoGetValue.getGuests();
                    viewModelMOrderInfoVatInvoiceInfo = viewModelMOrderInfoGetValue.getVatInvoiceInfo();
                    iOrderInfoShowGuestLvPassengerListAndroidViewViewGONEIOrderInfoShowPassengerTrpFlightGoneAndroidViewViewVISIBLE = viewModelMOrderInfoGetValue.showPassenger();
                    viewModelMOrderInfoAirLineInbound = viewModelMOrderInfoGetValue.getAirLineInbound();
                    viewModelMOrderInfoInbound = viewModelMOrderInfoGetValue.getInbound();
                    viewModelMOrderInfoAirLine = viewModelMOrderInfoGetValue.getAirLine();
                    viewModelMOrderInfoHasInbound = viewModelMOrderInfoGetValue.hasInbound();
                    viewModelMOrderInfoMainContact = viewModelMOrderInfoGetValue.getMainContact();
                    flightHolding = viewModelMOrderInfoGetValue.isHolding();
                    viewModelMOrderInfoPendingTasks = viewModelMOrderInfoGetValue.getPendingTasks();
                    viewModelMOrderInfoExpiredTime = viewModelMOrderInfoGetValue.getExpiredTime();
                    viewModelMOrderInfoHasInsurrance = viewModelMOrderInfoGetValue.hasInsurrance();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelMOrderInfoHasInbound) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelMOrderInfoHasInsurrance) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.mOrderInfo.getValue().hasInbound() ? View.VISIBLE : View.GONE
                flightInboundVisibility = ((viewModelMOrderInfoHasInbound) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.mOrderInfo.getValue().getExpiredTime())
                bindingUtilsGetExpiredTimeLong = ViewDataBinding.safeUnbox(viewModelMOrderInfoExpiredTime);
                // read viewModel.mOrderInfo.getValue().hasInsurrance() ? View.VISIBLE : View.GONE
                insurranceVisibility = ((viewModelMOrderInfoHasInsurrance) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.mOrderInfo.getValue().getPendingTasks().isEmpty()
                rcPendingTaskTrpFlightAdapterPendingTaskListIsEmpty = ((viewModelMOrderInfoPendingTasks != null) ? viewModelMOrderInfoPendingTasks.isEmpty() : false);
            }

            // Runs on full invalidation, either view model being set, or either loading flag
            // changing; all of these must re-evaluate the merged loading state.
            if ((dirtyFlags & 0x7810L) != 0) {
                // read viewModel.getIsLoading()
                viewModelIsLoadingGet = (viewModel != null) ? viewModel.getIsLoading() : null;
                // Registers the main loading flag in slot 4, replacing whatever was there before.
                updateRegistration(4, viewModelIsLoadingGet);

                // read viewModel.getIsLoading().get()
                viewModelIsLoading = (viewModelIsLoadingGet != null) ? viewModelIsLoadingGet.get() : false;
                if ((dirtyFlags & 0x7810L) != 0) {
                    // the toolbar's loading flag is only read while the view model is not loading
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            // Runs on full invalidation, a new view model, or a changed hotel suggestion; a
            // toolbar-only change skips it.
            if ((dirtyFlags & 0x6040L) != 0) {
                // read viewModel.mHotelSuggest
                LiveData<HotelSuggest> viewModelMHotelSuggest = (viewModel != null) ? viewModel.mHotelSuggest : null;
                updateLiveDataRegistration(6, viewModelMHotelSuggest);

                // read viewModel.mHotelSuggest.getValue()
                viewModelMHotelSuggestGetValue = (viewModelMHotelSuggest != null) ? viewModelMHotelSuggest.getValue() : null;
            }
        }
        // Bit 0x20000 is set just above only when the main view model is not loading, so this
        // block, including its registration, is skipped while that view model reports loading.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read toolbarViewModel != null ? toolbarViewModel.getIsLoading() : null
            toolbarViewModelGetIsLoading = (toolbarViewModel != null) ? toolbarViewModel.getIsLoading() : null;
            // While the main model is loading, slot 11 keeps its last registration, because this
            // line does not run.
            updateRegistration(11, toolbarViewModelGetIsLoading);

            // read toolbarViewModel.getIsLoading().get()
            isToolbarLoading = (toolbarViewModelGetIsLoading != null) ? toolbarViewModelGetIsLoading.get() : false;
        }

        if ((dirtyFlags & 0x7810L) != 0) {
            // If the main view model is loading, the result is true no matter what the toolbar
            // reports; otherwise it is the toolbar flag. For example, main false and toolbar true
            // gives true, and main true with toolbar unread gives true.
            isLoading = viewModelIsLoading ? true : isToolbarLoading;
        }

        if ((dirtyFlags & 0x6008L) != 0) {
            // The holding background and the holding divider receive opposite flags, so exactly
            // one of the two is marked visible for a given order.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.backgroundHolding, flightHolding);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.holdingDivider, !flightHolding);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rcPendingTask, !rcPendingTaskTrpFlightAdapterPendingTaskListIsEmpty);

            // The passenger button, passenger list and tv3 share one visibility value taken
            // straight from the order.
            this.btnCheckDetailPassenger.setVisibility(iOrderInfoShowGuestLvPassengerListAndroidViewViewGONEIOrderInfoShowPassengerTrpFlightGoneAndroidViewViewVISIBLE);
            this.lvPassengerList.setVisibility(iOrderInfoShowGuestLvPassengerListAndroidViewViewGONEIOrderInfoShowPassengerTrpFlightGoneAndroidViewViewVISIBLE);
            this.tv3.setVisibility(iOrderInfoShowGuestLvPassengerListAndroidViewViewGONEIOrderInfoShowPassengerTrpFlightGoneAndroidViewViewVISIBLE);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvHoldingTimeTitle, flightHolding);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvHoldingTimeValue, flightHolding);
            // The inbound include is shown or hidden through its root view, since the include has
            // no tagged view of its own here.
            this.inboundTicket.getRoot().setVisibility(flightInboundVisibility);

            // Receives the expiry time, 0 when the order has none, along with both the holding
            // value view and the holding background.
            com.alnenor.flight.utils.DataBindingUtils.setupCountDownTimer(this.tvHoldingTimeValue, this.backgroundHolding, bindingUtilsGetExpiredTimeLong);
            this.iBilling.setModel(viewModelMOrderInfoVatInvoiceInfo);
            this.iContactInfo.setModel(viewModelMOrderInfoMainContact);
            // The insurance, order info and payment sections each receive the whole order object
            // rather than a single field.
            this.iInsurrance.setModel(viewModelMOrderInfoGetValue);
            this.iInsurrance.getRoot().setVisibility(insurranceVisibility);

            this.iOrderInfo.setModel(viewModelMOrderInfoGetValue);
            this.iPayment.setModel(viewModelMOrderInfoGetValue);
            this.iTicketOne.setAirline(viewModelMOrderInfoAirLine);
            this.iTicketOne.setModel(viewModelMOrderInfoOutbound);
            // Both static helpers get the list or null, since a missing order leaves the guests
            // and tasks unset.
            OrderInfo.showGuest(this.lvPassengerList, viewModelMOrderInfoGuests);
            com.alnenor.flight.ui.main.order.adapter.PendingTaskAdapter.setupAdapter(this.rcPendingTask, viewModelMOrderInfoPendingTasks);

            this.inboundTicket.setAirline(viewModelMOrderInfoAirLineInbound);
            this.inboundTicket.setModel(viewModelMOrderInfoInbound);
        }
        // Only full invalidation sets 0x4000, so listeners, depart flags, the clock drawable and
        // the title text are applied once after construction or after invalidateAll, not on each
        // data change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.btnCheckDetailPassenger.setOnClickListener(callbackPassenger);
            this.btnDeleteOrder.setOnClickListener(callbackDeleteBill);
            // The repayment listener is handed to the payment section, which attaches it itself;
            // its clicks still arrive here with source id 2.
            this.iPayment.setOnHandleClicked(callbackRePayment);
            // The outbound include is marked departing and the inbound include is marked not
            // departing.
            this.iTicketOne.setIsDepart(true);
            this.inboundTicket.setIsDepart(false);
            android.widget.TextView view = this.tvHoldingTimeTitle;
            // Sets the clock icon as the start drawable of the holding title, resolved through
            // AppCompatResources from the view's own context.
            TextViewBindingAdapter.setDrawableStart(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.trp_flight_ic_clock_holding));
            android.widget.TextView view0 = this.tvHoldingTimeTitle;
            FlightScreenHelpers.setDrawableStartResource(view0, R.drawable.trp_flight_ic_clock_holding, view0);
            // The title text comes from a string resource, read from the view's resources on each
            // full pass.
            TextViewBindingAdapter.setText(this.tvHoldingTimeTitle, tvHoldingTimeTitle.getResources().getString(R.string.trp_flight_time_to_be_payment));
        }

        // 0x5000 is full invalidation or a new toolbar view model; a new main view model (0x2000)
        // does not resend it.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.iDetailToolbar.setViewModel(toolbarViewModel);
        }

        // The hotel section is fed the suggestion value, which is null when there is no view model
        // or no value yet.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.iHotelRecommend.setHotels(viewModelMHotelSuggestGetValue);
        }

        // Pushes the merged flag using the same mask that computed it, so the loading view never
        // receives a stale value.
        if ((dirtyFlags & 0x7810L) != 0) {

            this.loadingView.setIsLoading(isLoading);
        }
        // Children run after their variables are set above, so each child draws this pass's values
        // in the same frame.
        executeBindingsOn(iDetailToolbar);
        executeBindingsOn(iTicketOne);
        executeBindingsOn(inboundTicket);
        executeBindingsOn(iOrderInfo);
        executeBindingsOn(iContactInfo);
        executeBindingsOn(iInsurrance);
        executeBindingsOn(iBilling);
        executeBindingsOn(iPayment);
        executeBindingsOn(iHotelRecommend);
        executeBindingsOn(loadingView);
    }
    //endregion

    //region Override

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so that each child's own LiveData
        // observations follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        iDetailToolbar.setLifecycleOwner(lifecycleOwner);
        iTicketOne.setLifecycleOwner(lifecycleOwner);
        inboundTicket.setLifecycleOwner(lifecycleOwner);
        iOrderInfo.setLifecycleOwner(lifecycleOwner);
        iContactInfo.setLifecycleOwner(lifecycleOwner);
        iInsurrance.setLifecycleOwner(lifecycleOwner);
        iBilling.setLifecycleOwner(lifecycleOwner);
        iPayment.setLifecycleOwner(lifecycleOwner);
        iHotelRecommend.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setToolbarViewModel(@Nullable FlightOrderDetailToolbarViewModel toolbarViewModel) {
        // The 0x1000 bit hits the loading mask 0x7810 and the toolbar mask 0x5000 but not the
        // order mask 0x6008, so a new toolbar model does not reread order info.
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding's own toolbarViewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FlightOrderDetailViewModel viewModel) {
        // The 0x2000 bit hits the order, loading and hotel masks but not 0x5000, so the toolbar
        // include is left alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    //endregion

    //region Callback

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FlightOrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive while no view model is set are dropped without any action.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Ids 1, 2 and 3 match the listeners built in the constructor; any other id falls
            // through and does nothing.
            switch (sourceId) {
                case 1: {
                    viewModel.showPassengerDetail();
                    break;
                }
                case 2: {
                    viewModel.onRePayment();
                    break;
                }
                case 3: {
                    viewModel.deleteBill();
                    break;
                }
            }
        }
    }
    //endregion
}
