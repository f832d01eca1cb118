/*
 * Concrete binding for the flight search screen that keeps its views in step with SearchViewModel.
 * The constructor maps the inflated hierarchy into an array of 37 slots and hands the named views
 * to the base class. It then attaches the two included layouts, the promotion list and the loading
 * overlay, and marks everything dirty. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears those bits in one locked step and
 * updates just the views whose masks match. Three observed sources feed it, in local field order:
 * the isLoading ObservableBoolean, the mSearchTicketRequest LiveData and the nested promotion
 * binding.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightFragmentSearchBindingImpl extends TrpFlightFragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each include is keyed by the slot of its containing view: the root in slot 0 holds the
        // loading view, whose binding goes to slot 17, and slot 1 holds the promotion layout,
        // whose binding goes to slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {17},
            new int[] {R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(1, 
            new String[] {"trp_flight_child_promotion_recent"},
            new int[] {16},
            new int[] {R.layout.trp_flight_child_promotion_recent});
        // Views found by id fill slots 18 to 36; slots 0 to 15 are filled from binding tags on
        // views that take part in expressions, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRightBackground, 18);
        sViewsWithIds.put(R.id.btnHome, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.vJourney, 21);
        sViewsWithIds.put(R.id.icDeparture, 22);
        sViewsWithIds.put(R.id.tvFromTitle, 23);
        sViewsWithIds.put(R.id.vDepart, 24);
        sViewsWithIds.put(R.id.dividerAirport, 25);
        sViewsWithIds.put(R.id.icDestination, 26);
        sViewsWithIds.put(R.id.tvToTitle, 27);
        sViewsWithIds.put(R.id.vReturn, 28);
        sViewsWithIds.put(R.id.vPassenger, 29);
        sViewsWithIds.put(R.id.tvRoundTripTitle, 30);
        sViewsWithIds.put(R.id.tvFromDateTitle, 31);
        sViewsWithIds.put(R.id.vDepartDate, 32);
        sViewsWithIds.put(R.id.tvTicketClassTitle, 33);
        sViewsWithIds.put(R.id.tvFilterTicket, 34);
        sViewsWithIds.put(R.id.lvSelectTicket, 35);
        sViewsWithIds.put(R.id.btnSearch, 36);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The loading overlay binding from slot 17; the base class does not expose it, so only this
     * class sets its isLoading value.
     */
    @Nullable
    private final TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Unnamed text view in slot 15 that shows the ticket class name taken from the request's
     * filters.
     */
    @NonNull
    private final TextView mboundView15;

    /**
     * mapBindings walks root once and fills all 37 slots before the private constructor reads them
     * by index.
     */
    public TrpFlightFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches cases 0 to 2 in onFieldChange. Each cast reads the slot recorded for that
        // view: btnSearch comes from id slot 36, for example, and btnOrder from tagged slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[36]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.alnenor.flight.databinding.TrpFlightChildPromotionRecentBinding) bindings[16]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, so getTag on them no
        // longer returns those markers.
        this.btnOrder.setTag(null);
        this.icCalendar.setTag(null);
        this.icPassenger.setTag(null);
        this.icTicketClass.setTag(null);
        setContainedBinding(this.layoutPromotionRecent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.switchPoint.setTag(null);
        this.switchRoundTrip.setTag(null);
        this.tvFromAirport.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvNumPassenger.setTag(null);
        this.tvToAirport.setTag(null);
        this.tvToDate.setTag(null);
        this.tvToDateTitle.setTag(null);
        this.vReturnDate.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this one bit makes the
                // next pass rebind every expression, including the fixed drawables that only 0x10
                // triggers; older bits can be overwritten because 0x10 covers them.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty flags, so each must be invalidated separately.
        layoutPromotionRecent.invalidateAll();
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
        // Pending work in either included binding counts as pending here, because executeBindings
        // also runs their bindings.
        if (layoutPromotionRecent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable of this layout; any other id returns false, so the
        // caller can tell that nothing was applied. A value that is not a SearchViewModel fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 makes the next pass re-read isLoading and the request LiveData from the new
            // model and pass the model to the promotion binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData expressions deliver updates only while a lifecycle owner is set, and each
        // included binding holds its own owner, so the owner is passed to both.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromotionRecent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for isLoading and 1 for the request
        // LiveData, both registered in executeBindings, and 2 for the promotion binding. Returning
        // true asks for a rebind, and false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 2 :
                return onChangeLayoutPromotionRecent((com.alnenor.flight.databinding.TrpFlightChildPromotionRecentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; ObservableBoolean reports set()
        // that way, so a new loading state arrives here as flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
        // LiveData updates also arrive as BR._all, which sets flag 0x2 so that only the
        // request-driven views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromotionRecent(com.alnenor.flight.databinding.TrpFlightChildPromotionRecentBinding LayoutPromotionRecent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so changes that arrive while views
        // update set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile; each derived local starts at the default used when the model or request is
        // null.
        com.alnenor.flight.ui.main.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelPassengerNum = 0;
        java.lang.String viewModelPassengerNumText = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelMSearchTicketRequest = null;
        boolean viewModelMSearchTicketRequestGetValueOneWay = false;
        boolean viewModelMSearchTicketRequestGetValueRoundTrip = false;
        boolean viewModelMSearchTicketRequestGetValuePointValid = false;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelMSearchTicketRequestGetValue = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelMSearchTicketRequestGetValueRoundTripViewVISIBLEViewINVISIBLE = 0;
        com.alnenor.flight.data.model.api.SearchTicketFilter viewModelMSearchTicketRequestGetValueFilters = null;
        Drawable viewModelMSearchTicketRequestGetValuePointValidTrpFlightIcCircleActiveTrpFlightIcCircleInactive = null;
        java.lang.String viewModelMSearchTicketRequestGetValueFromAirportName = null;
        java.lang.String viewModelMSearchTicketRequestGetValueToAirportName = null;
        java.lang.String viewModelMSearchTicketRequestGetValueDepartDateFormat = null;
        java.lang.String viewModelMSearchTicketRequestGetValueReturnDateFormat = null;
        java.lang.String viewModelMSearchTicketRequestGetValueFiltersGetTicketClassName = null;

        // 0x1b joins the isLoading, request, viewModel and full-invalidate bits; a change to the
        // promotion binding alone (0x4) computes nothing here.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19: an isLoading change, a new model or a full invalidate.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        // Called even with null, so the listener on a previous model's
                        // ObservableBoolean is removed; slot 0 ties later callbacks back to flag
                        // 0x1.
                        updateRegistration(0, viewModelIsLoading);

                        // With no model, viewModelIsLoadingGet stays false, and the loading
                        // overlay receives false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                }
            // 0x1a: a request change, a new model or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mSearchTicketRequest
                        viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                    }
                // Observing the LiveData in slot 1 means each new request value sets flag 0x2;
                // with a null model, any earlier observation is dropped.
                updateLiveDataRegistration(1, viewModelMSearchTicketRequest);


                if (viewModelMSearchTicketRequest != null) {
                    // read viewModel.mSearchTicketRequest.getValue()
                    viewModelMSearchTicketRequestGetValue = viewModelMSearchTicketRequest.getValue();
                }


                // With no request value, every field keeps its default: passenger count 0, null
                // names, dates and filters, and one-way and point-valid both false.
                if (viewModelMSearchTicketRequestGetValue != null) {
                    // read viewModel.mSearchTicketRequest.getValue().numPassenger()
                    viewModelPassengerNum = viewModelMSearchTicketRequestGetValue.numPassenger();
                    // read viewModel.mSearchTicketRequest.getValue().getFromAirportName()
                    viewModelMSearchTicketRequestGetValueFromAirportName = viewModelMSearchTicketRequestGetValue.getFromAirportName();
                    // read viewModel.mSearchTicketRequest.getValue().isOneWay()
                    viewModelMSearchTicketRequestGetValueOneWay = viewModelMSearchTicketRequestGetValue.isOneWay();
                    // read viewModel.mSearchTicketRequest.getValue().getToAirportName()
                    viewModelMSearchTicketRequestGetValueToAirportName = viewModelMSearchTicketRequestGetValue.getToAirportName();
                    // read viewModel.mSearchTicketRequest.getValue().isPointValid()
                    viewModelMSearchTicketRequestGetValuePointValid = viewModelMSearchTicketRequestGetValue.isPointValid();
                    // read viewModel.mSearchTicketRequest.getValue().getDepartDateFormat()
                    viewModelMSearchTicketRequestGetValueDepartDateFormat = viewModelMSearchTicketRequestGetValue.getDepartDateFormat();
                    // read viewModel.mSearchTicketRequest.getValue().getReturnDateFormat()
                    viewModelMSearchTicketRequestGetValueReturnDateFormat = viewModelMSearchTicketRequestGetValue.getReturnDateFormat();
                    // read viewModel.mSearchTicketRequest.getValue().getFilters()
                    viewModelMSearchTicketRequestGetValueFilters = viewModelMSearchTicketRequestGetValue.getFilters();
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelMSearchTicketRequestGetValuePointValid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The ticket class name is read only when filters exist; otherwise the text view
                // in slot 15 gets null.
                if (viewModelMSearchTicketRequestGetValueFilters != null) {
                    // read viewModel.mSearchTicketRequest.getValue().getFilters().getTicketClassName()
                    viewModelMSearchTicketRequestGetValueFiltersGetTicketClassName = viewModelMSearchTicketRequestGetValueFilters.getTicketClassName();
                }


                // read !viewModel.mSearchTicketRequest.getValue().isOneWay()
                viewModelMSearchTicketRequestGetValueRoundTrip = !viewModelMSearchTicketRequestGetValueOneWay;
                // read viewModel.mSearchTicketRequest.getValue().isPointValid() ? @drawable/trp_flight_ic_circle_active : @drawable/trp_flight_ic_circle_inactive
                viewModelMSearchTicketRequestGetValuePointValidTrpFlightIcCircleActiveTrpFlightIcCircleInactive = ((viewModelMSearchTicketRequestGetValuePointValid)) ? (AppCompatResources.getDrawable(switchPoint.getContext(), R.drawable.trp_flight_ic_circle_active)) : (AppCompatResources.getDrawable(switchPoint.getContext(), R.drawable.trp_flight_ic_circle_inactive));
                // read @string/trp_flight_value_num_passenger with viewModel.mSearchTicketRequest.getValue().numPassenger()
                viewModelPassengerNumText = tvNumPassenger.getResources().getString(R.string.trp_flight_value_num_passenger, Integer.valueOf(viewModelPassengerNum));
            // Round trip is the negation of isOneWay, so a missing request counts as a round trip:
            // the switch is checked and the return date views are VISIBLE. One-way gives
            // INVISIBLE, which hides those views but keeps their space in the layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelMSearchTicketRequestGetValueRoundTrip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !viewModel.mSearchTicketRequest.getValue().isOneWay() ? View.VISIBLE : View.INVISIBLE
                viewModelMSearchTicketRequestGetValueRoundTripViewVISIBLEViewINVISIBLE = ((viewModelMSearchTicketRequestGetValueRoundTrip)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }

        // 0x18: a new model or a full invalidate; the promotion binding gets the same model, so a
        // null model is passed on to it as null.
        if ((dirtyFlags & 0x18L) != 0) {

                this.layoutPromotionRecent.setViewModel(viewModel);
        }
        // 0x19 again, so the overlay is updated on loading changes without touching the request
        // views.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        // Runs only after invalidateAll, because these drawables do not depend on the model; a
        // model change (0x8) or a data change skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

                TextViewBindingAdapter.setDrawableEnd(this.btnOrder, AppCompatResources.getDrawable(this.btnOrder.getContext(), R.drawable.trp_flight_find_on_page));
                TextViewBindingAdapter.setDrawableRight(this.btnOrder, AppCompatResources.getDrawable(this.btnOrder.getContext(), R.drawable.trp_flight_find_on_page));
                this.icCalendar.setBackground(AppCompatResources.getDrawable(this.icCalendar.getContext(), R.drawable.trp_flight_ic_search_bgr_calendar));
                this.icPassenger.setBackground(AppCompatResources.getDrawable(this.icPassenger.getContext(), R.drawable.trp_flight_ic_search_bgr_passenger));
                this.icTicketClass.setBackground(AppCompatResources.getDrawable(this.icTicketClass.getContext(), R.drawable.trp_flight_ic_search_bgr_seat));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // All request-driven views are written together, so a change to any part of the
                // request refreshes every one of them.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMSearchTicketRequestGetValueFiltersGetTicketClassName);
                // Point validity controls both the look and the behaviour of switchPoint: true
                // gives the active circle and makes it clickable, and false gives the inactive
                // circle and ignores clicks.
                this.switchPoint.setBackground(viewModelMSearchTicketRequestGetValuePointValidTrpFlightIcCircleActiveTrpFlightIcCircleInactive);
                this.switchPoint.setClickable(viewModelMSearchTicketRequestGetValuePointValid);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRoundTrip, viewModelMSearchTicketRequestGetValueRoundTrip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAirport, viewModelMSearchTicketRequestGetValueFromAirportName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelMSearchTicketRequestGetValueDepartDateFormat);
                // The text is trp_flight_value_num_passenger formatted with numPassenger; for
                // example, a count of 2 inserts 2, and a missing request inserts 0.
                TextViewBindingAdapter.setText(this.tvNumPassenger, viewModelPassengerNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAirport, viewModelMSearchTicketRequestGetValueToAirportName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelMSearchTicketRequestGetValueReturnDateFormat);
                // The three return-date views share one visibility value, so they always appear or
                // hide together.
                this.tvToDate.setVisibility(viewModelMSearchTicketRequestGetValueRoundTripViewVISIBLEViewINVISIBLE);
                this.tvToDateTitle.setVisibility(viewModelMSearchTicketRequestGetValueRoundTripViewVISIBLEViewINVISIBLE);
                this.vReturnDate.setVisibility(viewModelMSearchTicketRequestGetValueRoundTripViewVISIBLEViewINVISIBLE);
        }
        // Runs the included layouts' pending bindings after this binding's own updates, so a model
        // passed to the promotion binding above is applied in the same pass.
        executeBindingsOn(layoutPromotionRecent);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.mSearchTicketRequest
        flag 2 (0x4L): layoutPromotionRecent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.mSearchTicketRequest.getValue().isOneWay() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): !viewModel.mSearchTicketRequest.getValue().isOneWay() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.mSearchTicketRequest.getValue().isPointValid() ? @drawable/trp_flight_ic_circle_active : @drawable/trp_flight_ic_circle_inactive
        flag 8 (0x100L): viewModel.mSearchTicketRequest.getValue().isPointValid() ? @drawable/trp_flight_ic_circle_active : @drawable/trp_flight_ic_circle_inactive
    flag mapping end*/
}
