/*
 * Keeps the ticket summary views in step with a BookInfoViewModel by observing six of its LiveData
 * fields and recording each change as a bit in mDirtyFlags. Changes arrive through setViewModel or
 * onFieldChange, and both set bits and request a rebind. executeBindings then takes and clears the
 * bits under the object lock and re-reads only the affected chains, with null checks at each link.
 * It re-registers each LiveData it reads and writes the views last. A click on the root layout
 * goes through mCallback1 to _internalCallbackOnClick, which forwards it to the model current at
 * click time.
 */
package com.alnenor.flight.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.generated.callback.OnClickListener;

/**
 * Implements the Listener contract so the shared OnClickListener helper can call back into
 * _internalCallbackOnClick with its source id.
 */
public class TrpFlightViewTicketInfoBindingImpl extends TrpFlightViewTicketInfoBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at slots 13 to
        // 19 of the mapped array. The constructor reads the views with bound expressions from
        // slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vJourney, 13);
        sViewsWithIds.put(R.id.llFlightPoint, 14);
        sViewsWithIds.put(R.id.imgTicketMain, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.timeDepart, 17);
        sViewsWithIds.put(R.id.tvTitleDayDepart, 18);
        sViewsWithIds.put(R.id.totalFare, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * These bound views are reached only through this class, not through the public fields of the
     * base type.
     */
    @NonNull
    private final TextView tvTotalPrice;
    @NonNull
    private final TextView tvPassengerCount;
    @NonNull
    private final TextView tvAirlineDepart;
    @NonNull
    private final TextView tvDayReturn;
    @NonNull
    private final TextView tvAirlineReturn;
    @NonNull
    private final View returnSection;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 20-slot array, with one slot for each bound or id-bearing
     * view, and hands it to the private constructor.
     */
    public TrpFlightViewTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one slot for each observed LiveData, matching ids 0 to 5
     * in onFieldChange.
     */
    private TrpFlightViewTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The tag on each bound view served only to locate it during mapping, and it is cleared
        // here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnSection = (android.view.View) bindings[10];
        this.returnSection.setTag(null);
        this.tvAirlineDepart = (android.widget.TextView) bindings[6];
        this.tvAirlineDepart.setTag(null);
        this.tvAirlineReturn = (android.widget.TextView) bindings[9];
        this.tvAirlineReturn.setTag(null);
        this.tvDayDepart.setTag(null);
        this.tvDayReturn = (android.widget.TextView) bindings[8];
        this.tvDayReturn.setTag(null);
        this.tvPassengerCount = (android.widget.TextView) bindings[12];
        this.tvPassengerCount.setTag(null);
        this.tvSymbolDepart.setTag(null);
        this.tvSymbolReturn.setTag(null);
        this.tvTitleArrival.setTag(null);
        this.tvTitleDepart.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[11];
        this.tvTotalPrice.setTag(null);
        this.timeArrival.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x80 and schedules the first pass. 0x80 is part
        // of every mask checked in executeBindings, so that pass writes every view.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 depart airline, 0x2 depart ticket, 0x4 search request, 0x8 total
     * cost, 0x10 return ticket, 0x20 return airline, 0x40 new view model, 0x80 full refresh.
     * Assigning rather than OR-ing loses nothing, because 0x80 already selects every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the pass that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled. Any other id is left alone and reported with false, so callers
     * can tell the value was not applied. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which is part of every LiveData mask, so the next pass re-reads and re-registers
     * all six LiveData of the new model. notifyPropertyChanged tells observers of this binding
     * that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a slot id changes. Slot ids follow the
     * updateLiveDataRegistration calls in executeBindings, for example slot 3 is grandTotalCost.
     * Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDepartAirline((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline>) object, fieldId);
            case 1 :
                return onChangeViewModelMDepartTicket((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
            case 2 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 3 :
                return onChangeViewModelGrandTotalCost((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelMReturnTicket((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
            case 5 :
                return onChangeViewModelMReturnAirline((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-value notification (BR._all), which is how LiveData changes are
     * reported; other field ids are ignored. The five handlers below follow the same pattern with
     * bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelMDepartAirline(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline> ViewModelMDepartAirline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepartTicket(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMDepartTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrandTotalCost(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelGrandTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReturnTicket(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMReturnTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReturnAirline(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline> ViewModelMReturnAirline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands while the views are
        // being written sets fresh bits and starts another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model, so every group in this pass reads the same instance.
        com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelMDepartAirlineNameStr = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline> viewModelMDepartAirline = null;
        com.alnenor.flight.data.model.api.Airline viewModelMDepartAirlineValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> viewModelMDepartTicket = null;
        com.alnenor.flight.data.model.api.Ticket viewModelMDepartTicketValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelMSearchTicketRequest = null;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelMSearchTicketRequestValue = null;
        // Defaults that remain when a link in a chain is null: texts stay null, the passenger
        // count stays 0 and the total stays 0.0.
        int passengerCount = 0;
        java.lang.String tvPassengerCountGetResourcesGetStringTrpFlightContentPassengerPa = null;
        java.lang.Double viewModelGrandTotalCostGetValue = null;
        double totalCost = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelGrandTotalCost = null;
        java.lang.String viewModelMDepartTicketOutboundDepartureDayStr = null;
        java.lang.String viewModelMDepartTicketOutboundArrivalAirport = null;
        com.alnenor.flight.data.model.api.TicketProperties viewModelMDepartTicketOutbound = null;
        boolean hasReturn = false;
        int viewVisibility = 0;
        com.alnenor.flight.data.model.api.Ticket viewModelMReturnTicketValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> viewModelMReturnTicket = null;
        com.alnenor.flight.data.model.api.TicketProperties viewModelMReturnTicketMReturnTicketOutbound = null;
        java.lang.String tvReturnDepartureDayStr = null;
        java.lang.String viewModelMDepartTicketOutboundDepartureAirport = null;
        java.lang.String viewModelMDepartTicketOutboundDepartureCity = null;
        java.lang.String viewModelMReturnAirlineNameStr = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline> viewModelMReturnAirline = null;
        com.alnenor.flight.data.model.api.Airline viewModelMReturnAirlineValue = null;
        java.lang.String viewModelMDepartTicketOutboundArrivalCity = null;

        // Each group below runs when its own LiveData bit, 0x40 or 0x80 is set. Example: a change
        // to the depart ticket alone gives flags 0x2, so only the 0xc2 group re-reads and only the
        // five departure texts are written.
        if (((dirtyFlags & 0xffL) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mDepartAirline
                        viewModelMDepartAirline = viewModel.mDepartAirline;
                    }
                    // Points slot 0 at the LiveData just read, or at null when there is no model,
                    // so notifications come from the current model. LiveData updates are delivered
                    // only while a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelMDepartAirline);


                    if (viewModelMDepartAirline != null) {
                        // read viewModel.mDepartAirline.getValue()
                        viewModelMDepartAirlineValue = viewModelMDepartAirline.getValue();
                    }


                    if (viewModelMDepartAirlineValue != null) {
                        // read viewModel.mDepartAirline.getValue().getName()
                        viewModelMDepartAirlineNameStr = viewModelMDepartAirlineValue.getName();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mDepartTicket
                        viewModelMDepartTicket = viewModel.mDepartTicket;
                    }
                    updateLiveDataRegistration(1, viewModelMDepartTicket);


                    if (viewModelMDepartTicket != null) {
                        // read viewModel.mDepartTicket.getValue()
                        viewModelMDepartTicketValue = viewModelMDepartTicket.getValue();
                    }


                    // All five departure texts come from the outbound part of the depart ticket.
                    // If the ticket or its outbound part is null, they all stay null.
                    if (viewModelMDepartTicketValue != null) {
                        // read viewModel.mDepartTicket.getValue().getOutbound()
                        viewModelMDepartTicketOutbound = viewModelMDepartTicketValue.getOutbound();
                    }


                    if (viewModelMDepartTicketOutbound != null) {
                        // read viewModel.mDepartTicket.getValue().getOutbound().getDepartureDayStr()
                        viewModelMDepartTicketOutboundDepartureDayStr = viewModelMDepartTicketOutbound.getDepartureDayStr();
                        // read viewModel.mDepartTicket.getValue().getOutbound().getDepartureCity()
                        viewModelMDepartTicketOutboundDepartureCity = viewModelMDepartTicketOutbound.getDepartureCity();
                        // read viewModel.mDepartTicket.getValue().getOutbound().getArrivalCity()
                        viewModelMDepartTicketOutboundArrivalCity = viewModelMDepartTicketOutbound.getArrivalCity();
                        // read viewModel.mDepartTicket.getValue().getOutbound().getArrivalAirport()
                        viewModelMDepartTicketOutboundArrivalAirport = viewModelMDepartTicketOutbound.getArrivalAirport();
                        // read viewModel.mDepartTicket.getValue().getOutbound().getDepartureAirport()
                        viewModelMDepartTicketOutboundDepartureAirport = viewModelMDepartTicketOutbound.getDepartureAirport();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mSearchTicketRequest
                        viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                    }
                    updateLiveDataRegistration(2, viewModelMSearchTicketRequest);


                    if (viewModelMSearchTicketRequest != null) {
                        // read viewModel.mSearchTicketRequest.getValue()
                        viewModelMSearchTicketRequestValue = viewModelMSearchTicketRequest.getValue();
                    }


                    // With no request value the count stays 0 and the string is still formatted
                    // with 0, so the view is never left blank. Example: numPassenger() returning 2
                    // formats trp_flight_content_passenger with 2, using the resources of
                    // tvPassengerCount.
                    if (viewModelMSearchTicketRequestValue != null) {
                        // read viewModel.mSearchTicketRequest.getValue().numPassenger()
                        passengerCount = viewModelMSearchTicketRequestValue.numPassenger();
                    }


                    // read viewModel.mSearchTicketRequest.getValue().numPassenger()
                    tvPassengerCountGetResourcesGetStringTrpFlightContentPassengerPa = tvPassengerCount.getResources().getString(R.string.trp_flight_content_passenger, passengerCount);
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.grandTotalCost
                        viewModelGrandTotalCost = viewModel.grandTotalCost;
                    }
                    updateLiveDataRegistration(3, viewModelGrandTotalCost);


                    if (viewModelGrandTotalCost != null) {
                        // read viewModel.grandTotalCost.getValue()
                        viewModelGrandTotalCostGetValue = viewModelGrandTotalCost.getValue();
                    }


                    // a missing total is shown as 0
                    totalCost = ViewDataBinding.safeUnbox(viewModelGrandTotalCostGetValue);
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mReturnTicket
                        viewModelMReturnTicket = viewModel.mReturnTicket;
                    }
                    updateLiveDataRegistration(4, viewModelMReturnTicket);


                    if (viewModelMReturnTicket != null) {
                        // read viewModel.mReturnTicket.getValue()
                        viewModelMReturnTicketValue = viewModelMReturnTicket.getValue();
                    }


                    // The return ticket's outbound part supplies only the return day text.
                    // tvAirlineReturn is filled from the separate return airline LiveData.
                    if (viewModelMReturnTicketValue != null) {
                        // read viewModel.mReturnTicket.getValue().getOutbound()
                        viewModelMReturnTicketMReturnTicketOutbound = viewModelMReturnTicketValue.getOutbound();
                    }


                    // Only whether a return ticket value exists decides visibility. A non-null
                    // ticket whose outbound part is null still shows the return section, with a
                    // null day text.
                    hasReturn =(viewModelMReturnTicketValue) != (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(hasReturn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (viewModelMReturnTicketMReturnTicketOutbound != null) {
                    // read viewModel.mReturnTicket.getValue().getOutbound().getDepartureDayStr()
                    tvReturnDepartureDayStr = viewModelMReturnTicketMReturnTicketOutbound.getDepartureDayStr();
                }


                // Example: mReturnTicket holding null gives hasReturn false, so returnSection
                // becomes GONE and timeArrival is passed false.
                if (hasReturn) {
                    viewVisibility = View.VISIBLE;
                } else {
                    viewVisibility = View.GONE;
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mReturnAirline
                        viewModelMReturnAirline = viewModel.mReturnAirline;
                    }
                    updateLiveDataRegistration(5, viewModelMReturnAirline);


                    if (viewModelMReturnAirline != null) {
                        // read viewModel.mReturnAirline.getValue()
                        viewModelMReturnAirlineValue = viewModelMReturnAirline.getValue();
                    }


                    if (viewModelMReturnAirlineValue != null) {
                        // read viewModel.mReturnAirline.getValue().getName()
                        viewModelMReturnAirlineNameStr = viewModelMReturnAirlineValue.getName();
                    }
            }
        }
        // Attached only on a full refresh. A new view model (0x40 alone) needs no re-attachment,
        // because _internalCallbackOnClick reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // a value it shows may have changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.returnSection.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayReturn, tvReturnDepartureDayStr);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.timeArrival, hasReturn);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvTotalPrice, totalCost);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerCount, tvPassengerCountGetResourcesGetStringTrpFlightContentPassengerPa);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirlineDepart, viewModelMDepartAirlineNameStr);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirlineReturn, viewModelMReturnAirlineNameStr);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvSymbolReturn gets the depart ticket's outbound arrival airport and tvTitleArrival
            // its arrival city. None of these five writes reads the return ticket.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayDepart, viewModelMDepartTicketOutboundDepartureDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolDepart, viewModelMDepartTicketOutboundDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolReturn, viewModelMDepartTicketOutboundArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleArrival, viewModelMDepartTicketOutboundArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDepart, viewModelMDepartTicketOutboundDepartureCity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model at click time, so a click with no model set does nothing. sourceId is
        // not checked, since mCallback1 is the only callback and was created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.gotoTicketDetail();
        }
    }
}
