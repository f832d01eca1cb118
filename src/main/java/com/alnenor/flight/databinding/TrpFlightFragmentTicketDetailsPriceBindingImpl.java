/*
 * Binds a flight ticket's price-details screen to a TicketDetailsViewModel, showing
 * per-passenger-type prices for the departure and return legs, luggage and insurance rows, and the
 * grand total. Each of seven LiveData fields on the view model gets its own bit in a dirty-flag
 * word; the view model itself gets bit 0x80 and a full refresh gets bit 0x100. Changes reported
 * through onFieldChange or setViewModel set bits and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the values whose masks are hit, and
 * writes only the affected views. Every read is null-guarded, so a missing view model, LiveData,
 * ticket or price yields zeros, hidden rows or a null title instead of an exception.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketDetail;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

/**
 * Supplies the concrete binding logic for the price layout; the superclass holds the typed view
 * fields and the mViewModel reference used below.
 */
public class TrpFlightFragmentTicketDetailsPriceBindingImpl extends com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsPriceBinding {

    /**
     * Left null because the layout has no included sub-layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 23 to 28 in the bindings
        // array so the superclass constructor can receive them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleTicketDeparture, 23);
        sViewsWithIds.put(R.id.tvAdultsTitle, 24);
        sViewsWithIds.put(R.id.tvTitleTicketReturn, 25);
        sViewsWithIds.put(R.id.tvAdultsTitleReturn, 26);
        sViewsWithIds.put(R.id.tvTotalCostsTitle, 27);
        sViewsWithIds.put(R.id.tvViewMoreInfo, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container for the return-leg section; it is shown only while the inbound ticket LiveData
     * holds a non-null value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Return luggage row, shown together with its two text views only when the return luggage
     * price is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Insurance row; it and its two text views share the same visibility test as the luggage rows,
     * price above zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Insurance title text, filled from a formatted string resource that includes the passenger
     * count.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Departure luggage row; mboundView8 and mboundView9 beneath it follow the same visibility,
     * and mboundView9 shows the price.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills an array of 29 slots; slots 0 to 22 come from
     * tagged views and 23 to 28 from sViewsWithIds.
     */
    public TrpFlightFragmentTicketDetailsPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentTicketDetailsPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable slots to track, matching the localFieldId
        // values 0 to 6 used in onFieldChange and updateLiveDataRegistration. The remaining
        // arguments hand the typed views to the superclass in its constructor's parameter order,
        // so their indices must match the layout mapping.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Tags used only to locate views during mapBindings are cleared, so they are not left on
        // the views after binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAdultsPrice.setTag(null);
        this.tvAdultsPriceReturn.setTag(null);
        this.tvChildrenPrice.setTag(null);
        this.tvChildrenPriceReturn.setTag(null);
        this.tvChildrenTitle.setTag(null);
        this.tvChildrenTitleReturn.setTag(null);
        this.tvInfantsPrice.setTag(null);
        this.tvInfantsPriceReturn.setTag(null);
        this.tvInfantsTitle.setTag(null);
        this.tvInfantsTitleReturn.setTag(null);
        this.tvTotalCosts.setTag(null);
        // Registers this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it no value would be written until some LiveData
        // or the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so this one bit forces every value to be re-read and every view to be rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, observable or full-refresh, is still waiting for executeBindings
     * to consume it.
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
     * Only the viewModel variable is accepted; any other id leaves state untouched and returns
     * false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before marking 0x80, so the rebind it requests reads the new reference;
     * passing null unregisters all LiveData observers on the next bind and resets the views to
     * zero or hidden states.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask, so swapping the view model re-reads all seven
            // LiveData fields and re-registers observers on the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration for each LiveData, so
     * the switch maps slot 0 to return luggage, 1 to departure luggage, 2 to insurance, 3 to the
     * search request, 4 to the grand total, and 5 and 6 to the outbound and inbound tickets. An
     * unknown slot returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLuggageReturnPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelMLuggageDepartPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelMInsurrancePrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 4 :
                return onChangeViewModelGrandTotalCost((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelMTicketOutBoundLiveData((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
            case 6 :
                return onChangeViewModelMTicketInBoundLiveData((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for the whole-object change id BR._all and returns true to
     * ask for a rebind; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelMLuggageReturnPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMLuggageReturnPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLuggageDepartPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMLuggageDepartPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the mask 0x184, so an insurance change touches only the insurance row and
     * price.
     */
    private boolean onChangeViewModelMInsurrancePrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMInsurrancePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0x188, 0x1a8 and 0x1c8, so a change to the search request refreshes
     * passenger-type visibility, the insurance title and both legs' priced lines.
     */
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by mask 0x190, so a grand total change rewrites only the total cost
     * text.
     */
    private boolean onChangeViewModelGrandTotalCost(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelGrandTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0x1e8 and 0x1a8, so an outbound ticket change re-reads passenger counts
     * and rewrites only the departure-leg prices.
     */
    private boolean onChangeViewModelMTicketOutBoundLiveData(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMTicketOutBoundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds masks 0x1e8, 0x1c8 and 0x1c0, so an inbound ticket change refreshes
     * return-leg prices and the return section's visibility.
     */
    private boolean onChangeViewModelMTicketInBoundLiveData(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMTicketInBoundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first compute every needed value from the view model under the tested
     * masks, then push values into views under the same masks. A value is only written when its
     * mask is hit, so the locals left at their defaults are never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during the bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetailsViewModel viewModel = mViewModel;
        MutableLiveData<Double> viewModelMLuggageReturnPrice = null;
        MutableLiveData<Double> viewModelMLuggageDepartPrice = null;
        MutableLiveData<Double> viewModelMInsurrancePrice = null;
        MutableLiveData<SearchTicketRequest> viewModelMSearchTicketRequest = null;
        MutableLiveData<Double> viewModelGrandTotalCost = null;
        MutableLiveData<Ticket> viewModelMTicketOutBoundLiveData = null;
        MutableLiveData<Ticket> viewModelMTicketInBoundLiveData = null;
        Double mLuggageReturnPriceGetValue = null;
        Double mLuggageDepartPriceGetValue = null;
        Double mInsurrancePriceGetValue = null;
        Double mGrandTotalCostGetValue = null;
        SearchTicketRequest viewModelSearchTicketRequestGetValue = null;
        Ticket mTicketOutBoundLiveDataGetValue = null;
        Ticket mTicketInBoundLiveDataGetValue = null;
        TicketProperties mTicketOutBoundLiveDataGetValueOutbound = null;
        TicketProperties mTicketInBoundLiveDataGetValueOutbound = null;
        TicketDetail mTicketOutBoundLiveDataGetValueOutboundTicketdetail = null;
        TicketDetail mTicketInBoundLiveDataGetValueOutboundTicketdetail = null;
        Double outboundPriceAdultUnit = null;
        Double outboundPriceChildUnit = null;
        Double outboundPriceInfantUnit = null;
        Double inboundPriceAdultUnit = null;
        Double inboundPriceChildUnit = null;
        Double inboundPriceInfantUnit = null;
        double mLuggageReturnPriceValue = 0.0;
        double mLuggageDepartPriceValue = 0.0;
        double mInsurrancePriceValue = 0.0;
        double mGrandTotalCostValue = 0.0;
        double outboundAdultUnitPrice = 0.0;
        double outboundChildUnitPrice = 0.0;
        double outboundInfantUnitPrice = 0.0;
        double inboundAdultUnitPrice = 0.0;
        double inboundChildUnitPrice = 0.0;
        double inboundInfantUnitPrice = 0.0;
        boolean viewModelLuggageReturnPriceIsVisible = false;
        boolean viewModelLuggageDepartPriceIsVisible = false;
        boolean viewModelInsurrancePriceIsVisible = false;
        boolean hasChildren = false;
        boolean hasInfants = false;
        boolean hasInboundTicket = false;
        int viewModelSearchTicketRequestNumAdults = 0;
        int viewModelSearchTicketRequestNumChildren = 0;
        int viewModelSearchTicketRequestNumInfants = 0;
        int viewModelSearchTicketRequestNumPassenger = 0;
        int childrenVisibility = 0;
        int infantsVisibility = 0;
        int inboundVisibility = 0;
        java.lang.String insurrancePriceTitle = null;

        // 0x1ff covers bits 0 to 8; if none is set there is nothing to compute and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is return luggage (0x1), the view model (0x80) or a full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mLuggageReturnPrice
                        viewModelMLuggageReturnPrice = viewModel.mLuggageReturnPrice;
                    }
                // Moves the observer on slot 0 to the current LiveData; when viewModel is null the
                // slot is passed null, which stops observing the previous one.
                updateLiveDataRegistration(0, viewModelMLuggageReturnPrice);


                    // A null LiveData, or one with no value, leaves the Double null; safeUnbox
                    // then gives 0.0 and the row is hidden. For example a value of 12.5 gives 12.5
                    // and visible, while 0.0 or a negative value gives hidden.
                    if (viewModelMLuggageReturnPrice != null) {
                        // read viewModel.mLuggageReturnPrice.getValue()
                        mLuggageReturnPriceGetValue = viewModelMLuggageReturnPrice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLuggageReturnPrice.getValue())
                    mLuggageReturnPriceValue = ViewDataBinding.safeUnbox(mLuggageReturnPriceGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLuggageReturnPrice.getValue()) > 0.0
                    viewModelLuggageReturnPriceIsVisible = mLuggageReturnPriceValue > 0.0;
            }
            // Same read-and-test path as the return luggage block, using slot 1 and mask 0x182 for
            // the departure luggage price.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mLuggageDepartPrice
                        viewModelMLuggageDepartPrice = viewModel.mLuggageDepartPrice;
                    }
                updateLiveDataRegistration(1, viewModelMLuggageDepartPrice);


                    if (viewModelMLuggageDepartPrice != null) {
                        // read viewModel.mLuggageDepartPrice.getValue()
                        mLuggageDepartPriceGetValue = viewModelMLuggageDepartPrice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLuggageDepartPrice.getValue())
                    mLuggageDepartPriceValue = ViewDataBinding.safeUnbox(mLuggageDepartPriceGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLuggageDepartPrice.getValue()) > 0.0
                    viewModelLuggageDepartPriceIsVisible = mLuggageDepartPriceValue > 0.0;
            }
            // Same read-and-test path using slot 2 and mask 0x184 for the insurance price, which
            // drives mboundView19 to mboundView21.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mInsurrancePrice
                        viewModelMInsurrancePrice = viewModel.mInsurrancePrice;
                    }
                updateLiveDataRegistration(2, viewModelMInsurrancePrice);


                    if (viewModelMInsurrancePrice != null) {
                        // read viewModel.mInsurrancePrice.getValue()
                        mInsurrancePriceGetValue = viewModelMInsurrancePrice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mInsurrancePrice.getValue())
                    mInsurrancePriceValue = ViewDataBinding.safeUnbox(mInsurrancePriceGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mInsurrancePrice.getValue()) > 0.0
                    viewModelInsurrancePriceIsVisible = mInsurrancePriceValue > 0.0;
            }
            // 0x1e8 is the search request plus either ticket, the view model or a full refresh.
            // The passenger counts are re-read when only a ticket changed because the leg price
            // lines below need those counts too.
            if ((dirtyFlags & 0x1e8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSearchTicketRequest
                        viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                    }
                updateLiveDataRegistration(3, viewModelMSearchTicketRequest);


                    if (viewModelMSearchTicketRequest != null) {
                        // read viewModel.mSearchTicketRequest.getValue()
                        viewModelSearchTicketRequestGetValue = viewModelMSearchTicketRequest.getValue();
                    }


                    // With no request value all three counts stay 0, which hides the child and
                    // infant lines and passes a count of 0 to every price line.
                    if (viewModelSearchTicketRequestGetValue != null) {
                        // read viewModel.mSearchTicketRequest.getValue().getNumAdults()
                        viewModelSearchTicketRequestNumAdults = viewModelSearchTicketRequestGetValue.getNumAdults();
                        // read viewModel.mSearchTicketRequest.getValue().getNumChildren()
                        viewModelSearchTicketRequestNumChildren = viewModelSearchTicketRequestGetValue.getNumChildren();
                        // read viewModel.mSearchTicketRequest.getValue().getNumInfants()
                        viewModelSearchTicketRequestNumInfants = viewModelSearchTicketRequestGetValue.getNumInfants();
                    }
                // Visibility and the insurance title depend only on the request, so 0x188 excludes
                // the ticket bits. For example dirty 0x20 enters the 0x1e8 block for the counts
                // but skips this one.
                if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.mSearchTicketRequest.getValue().getNumChildren() != 0
                    hasChildren = viewModelSearchTicketRequestNumChildren != 0;
                    // read viewModel.mSearchTicketRequest.getValue().getNumInfants() != 0
                    hasInfants = viewModelSearchTicketRequestNumInfants != 0;
                    // Records the chosen branch in the local copy of the flags; hasChildren alone
                    // decides the visibility value computed below.
                    if((dirtyFlags & 0x188L) != 0) {
                        if(hasChildren) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(hasInfants) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.mSearchTicketRequest.getValue().getNumChildren() != 0 ? View.VISIBLE : View.GONE
                    childrenVisibility = ((hasChildren) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mSearchTicketRequest.getValue().getNumInfants() != 0 ? View.VISIBLE : View.GONE
                    infantsVisibility = ((hasInfants) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        // numPassenger stays 0 when there is no request, so the formatted title
                        // still gets an integer argument.
                        if (viewModelSearchTicketRequestGetValue != null) {
                            // read viewModel.mSearchTicketRequest.getValue().numPassenger()
                            viewModelSearchTicketRequestNumPassenger = viewModelSearchTicketRequestGetValue.numPassenger();
                        }


                        // read @string/trp_flight_title_insurrance_price
                        insurrancePriceTitle = mboundView20.getResources().getString(R.string.trp_flight_title_insurrance_price, Integer.valueOf(viewModelSearchTicketRequestNumPassenger));
                }
            }
            // 0x190 is the grand total, the view model or a full refresh; a null total unboxes to
            // 0.0 and is still written as a price.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.grandTotalCost
                        viewModelGrandTotalCost = viewModel.grandTotalCost;
                    }
                updateLiveDataRegistration(4, viewModelGrandTotalCost);


                    if (viewModelGrandTotalCost != null) {
                        // read viewModel.grandTotalCost.getValue()
                        mGrandTotalCostGetValue = viewModelGrandTotalCost.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.grandTotalCost.getValue())
                    mGrandTotalCostValue = ViewDataBinding.safeUnbox(mGrandTotalCostGetValue);
            }
            // 0x1a8 is the search request, the outbound ticket, the view model or a full refresh.
            // The chain ticket, then getOutbound, then getTicketdetail is guarded at each step, so
            // any null link leaves all three unit prices at 0.0.
            if ((dirtyFlags & 0x1a8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTicketOutBoundLiveData
                        viewModelMTicketOutBoundLiveData = viewModel.mTicketOutBoundLiveData;
                    }
                updateLiveDataRegistration(5, viewModelMTicketOutBoundLiveData);


                    if (viewModelMTicketOutBoundLiveData != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue()
                        mTicketOutBoundLiveDataGetValue = viewModelMTicketOutBoundLiveData.getValue();
                    }


                    if (mTicketOutBoundLiveDataGetValue != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound()
                        mTicketOutBoundLiveDataGetValueOutbound = mTicketOutBoundLiveDataGetValue.getOutbound();
                    }


                    if (mTicketOutBoundLiveDataGetValueOutbound != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail()
                        mTicketOutBoundLiveDataGetValueOutboundTicketdetail = mTicketOutBoundLiveDataGetValueOutbound.getTicketdetail();
                    }


                    // The three unit prices are read together from one detail object and later
                    // paired with the adult, child and infant counts, for example 2 adults with an
                    // adult unit price of 100.0 go to tvAdultsPrice together.
                    if (mTicketOutBoundLiveDataGetValueOutboundTicketdetail != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceChildUnit()
                        outboundPriceChildUnit = mTicketOutBoundLiveDataGetValueOutboundTicketdetail.getPriceChildUnit();
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceAdultUnit()
                        outboundPriceAdultUnit = mTicketOutBoundLiveDataGetValueOutboundTicketdetail.getPriceAdultUnit();
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceInfantUnit()
                        outboundPriceInfantUnit = mTicketOutBoundLiveDataGetValueOutboundTicketdetail.getPriceInfantUnit();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceChildUnit())
                    outboundChildUnitPrice = ViewDataBinding.safeUnbox(outboundPriceChildUnit);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceAdultUnit())
                    outboundAdultUnitPrice = ViewDataBinding.safeUnbox(outboundPriceAdultUnit);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceInfantUnit())
                    outboundInfantUnitPrice = ViewDataBinding.safeUnbox(outboundPriceInfantUnit);
            }
            // 0x1c8 is the search request, the inbound ticket, the view model or a full refresh;
            // the inbound prices are re-read on these.
            if ((dirtyFlags & 0x1c8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTicketInBoundLiveData
                        viewModelMTicketInBoundLiveData = viewModel.mTicketInBoundLiveData;
                    }
                updateLiveDataRegistration(6, viewModelMTicketInBoundLiveData);


                    if (viewModelMTicketInBoundLiveData != null) {
                        // read viewModel.mTicketInBoundLiveData.getValue()
                        mTicketInBoundLiveDataGetValue = viewModelMTicketInBoundLiveData.getValue();
                    }
                // 0x1c0 leaves out the search request bit, so a request change alone does not
                // recompute the return section's visibility.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel.mTicketInBoundLiveData.getValue() != null
                        hasInboundTicket = mTicketInBoundLiveDataGetValue != null;
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(hasInboundTicket) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewModel.mTicketInBoundLiveData.getValue() != null ? View.VISIBLE : View.GONE
                        inboundVisibility = ((hasInboundTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The inbound ticket's prices are read through the same
                // getOutbound().getTicketdetail() chain as the outbound ticket, with the same null
                // guard at each step.
                if (mTicketInBoundLiveDataGetValue != null) {
                    // read viewModel.mTicketInBoundLiveData.getValue().getOutbound()
                    mTicketInBoundLiveDataGetValueOutbound = mTicketInBoundLiveDataGetValue.getOutbound();
                }


                if (mTicketInBoundLiveDataGetValueOutbound != null) {
                    // read viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail()
                    mTicketInBoundLiveDataGetValueOutboundTicketdetail = mTicketInBoundLiveDataGetValueOutbound.getTicketdetail();
                }


                if (mTicketInBoundLiveDataGetValueOutboundTicketdetail != null) {
                    // read viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceInfantUnit()
                    inboundPriceInfantUnit = mTicketInBoundLiveDataGetValueOutboundTicketdetail.getPriceInfantUnit();
                    // read viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceChildUnit()
                    inboundPriceChildUnit = mTicketInBoundLiveDataGetValueOutboundTicketdetail.getPriceChildUnit();
                    // read viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceAdultUnit()
                    inboundPriceAdultUnit = mTicketInBoundLiveDataGetValueOutboundTicketdetail.getPriceAdultUnit();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceInfantUnit())
                inboundInfantUnitPrice = ViewDataBinding.safeUnbox(inboundPriceInfantUnit);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceChildUnit())
                inboundChildUnitPrice = ViewDataBinding.safeUnbox(inboundPriceChildUnit);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getPriceAdultUnit())
                inboundAdultUnitPrice = ViewDataBinding.safeUnbox(inboundPriceAdultUnit);
            }
        }
        // From here values are written to views. The order of these blocks does not matter because
        // each writes its own set of views.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView10.setVisibility(inboundVisibility);
        }
        // The whole return luggage row is switched together, and the price is written even when
        // hidden.
        if ((dirtyFlags & 0x181L) != 0) {

            DataBindingUtils.setVisibility(this.mboundView16, viewModelLuggageReturnPriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView17, viewModelLuggageReturnPriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView18, viewModelLuggageReturnPriceIsVisible);
            DataBindingUtils.setPrice(this.mboundView18, mLuggageReturnPriceValue);
        }
        // Insurance visibility and price are written together; the title text for mboundView20 is
        // set separately under 0x188 because it depends on the request rather than on the price.
        if ((dirtyFlags & 0x184L) != 0) {

            DataBindingUtils.setVisibility(this.mboundView19, viewModelInsurrancePriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView20, viewModelInsurrancePriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView21, viewModelInsurrancePriceIsVisible);
            DataBindingUtils.setPrice(this.mboundView21, mInsurrancePriceValue);
        }
        // Writes the insurance title and the child and infant visibilities for both legs; these
        // views change on a request change but not on a ticket change.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, insurrancePriceTitle);
            this.tvChildrenPrice.setVisibility(childrenVisibility);
            this.tvChildrenPriceReturn.setVisibility(childrenVisibility);
            this.tvChildrenTitle.setVisibility(childrenVisibility);
            this.tvChildrenTitleReturn.setVisibility(childrenVisibility);
            this.tvInfantsPrice.setVisibility(infantsVisibility);
            this.tvInfantsPriceReturn.setVisibility(infantsVisibility);
            this.tvInfantsTitle.setVisibility(infantsVisibility);
            this.tvInfantsTitleReturn.setVisibility(infantsVisibility);
        }
        // Departure luggage row, its label and its price are updated together whenever the
        // departure luggage price, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x182L) != 0) {

            DataBindingUtils.setVisibility(this.mboundView7, viewModelLuggageDepartPriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView8, viewModelLuggageDepartPriceIsVisible);
            DataBindingUtils.setVisibility(this.mboundView9, viewModelLuggageDepartPriceIsVisible);
            DataBindingUtils.setPrice(this.mboundView9, mLuggageDepartPriceValue);
        }
        // Each departure line receives a passenger count and a unit price; when only the request
        // changed the counts are new and the unit prices are re-read because 0x8 is in 0x1e8 and
        // 0x1a8.
        if ((dirtyFlags & 0x1a8L) != 0) {

            DataBindingUtils.setPricePlusWithNumber(this.tvAdultsPrice, viewModelSearchTicketRequestNumAdults, outboundAdultUnitPrice);
            DataBindingUtils.setPricePlusWithNumber(this.tvChildrenPrice, viewModelSearchTicketRequestNumChildren, outboundChildUnitPrice);
            DataBindingUtils.setPricePlusWithNumber(this.tvInfantsPrice, viewModelSearchTicketRequestNumInfants, outboundInfantUnitPrice);
        }
        // Return-leg lines use the same counts as departure with the inbound unit prices; without
        // an inbound ticket they receive 0.0 while the return section is hidden.
        if ((dirtyFlags & 0x1c8L) != 0) {

            DataBindingUtils.setPricePlusWithNumber(this.tvAdultsPriceReturn, viewModelSearchTicketRequestNumAdults, inboundAdultUnitPrice);
            DataBindingUtils.setPricePlusWithNumber(this.tvChildrenPriceReturn, viewModelSearchTicketRequestNumChildren, inboundChildUnitPrice);
            DataBindingUtils.setPricePlusWithNumber(this.tvInfantsPriceReturn, viewModelSearchTicketRequestNumInfants, inboundInfantUnitPrice);
        }
        // The total is written as given by the view model; it is not summed here from the lines
        // above.
        if ((dirtyFlags & 0x190L) != 0) {

            DataBindingUtils.setPrice(this.tvTotalCosts, mGrandTotalCostValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLuggageReturnPrice
        flag 1 (0x2L): viewModel.mLuggageDepartPrice
        flag 2 (0x4L): viewModel.mInsurrancePrice
        flag 3 (0x8L): viewModel.mSearchTicketRequest
        flag 4 (0x10L): viewModel.grandTotalCost
        flag 5 (0x20L): viewModel.mTicketOutBoundLiveData
        flag 6 (0x40L): viewModel.mTicketInBoundLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.mSearchTicketRequest.getValue().getNumInfants() != 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.mSearchTicketRequest.getValue().getNumInfants() != 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.mSearchTicketRequest.getValue().getNumChildren() != 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.mSearchTicketRequest.getValue().getNumChildren() != 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.mTicketInBoundLiveData.getValue() != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.mTicketInBoundLiveData.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
