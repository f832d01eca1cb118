/*
 * Binds the quick-search dialog's views to a QuickSearchViewModel. The constructor resolves views
 * from the inflated hierarchy into fixed slots, wires an included loading-view binding and a
 * close-click listener, then marks everything dirty. Changes arrive through three routes:
 * setViewModel, the model's ObservableBoolean loading flag (local field 0), or its LiveData search
 * request (local field 1). Each route sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, refreshes only the view groups
 * whose bits are set, and finishes by running the included loading binding.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Implements the click callback interface so that one listener object can route clicks back into
 * _internalCallbackOnClick together with a source id.
 */
public class TrpFlightDialogQuickSearchBindingImpl extends TrpFlightDialogQuickSearchBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts: under root slot 0, slot 15 holds the included loading layout,
     * whose binding the constructor reads from that slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {15},
            new int[] { com.alnenor.flight.R.layout.trp_flight_loading_view});
        // Maps view ids to slots 16 through 34 for views that are found by id rather than by
        // binding tag. Together with the root at 0, the tagged views at 1 to 14 and the include at
        // 15, this fills all 35 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.toolbar, 16);
        sViewsWithIds.put(com.alnenor.flight.R.id.vRightBackground, 17);
        sViewsWithIds.put(com.alnenor.flight.R.id.vJourney, 18);
        sViewsWithIds.put(com.alnenor.flight.R.id.icDeparture, 19);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFromTitle, 20);
        sViewsWithIds.put(com.alnenor.flight.R.id.vDepart, 21);
        sViewsWithIds.put(com.alnenor.flight.R.id.dividerAirport, 22);
        sViewsWithIds.put(com.alnenor.flight.R.id.icDestination, 23);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvToTitle, 24);
        sViewsWithIds.put(com.alnenor.flight.R.id.vReturn, 25);
        sViewsWithIds.put(com.alnenor.flight.R.id.vPassenger, 26);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvRoundTripTitle, 27);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFromDateTitle, 28);
        sViewsWithIds.put(com.alnenor.flight.R.id.vDepartDate, 29);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTicketClassTitle, 30);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFilterTicket, 31);
        sViewsWithIds.put(com.alnenor.flight.R.id.lvSelectTicket, 32);
        sViewsWithIds.put(com.alnenor.flight.R.id.btnSearch, 33);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine1, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 14 view with no public field; it shows the ticket class name.
     */
    @NonNull
    private final android.widget.TextView boundTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // General
    private long mDirtyFlags = -1L;

    public TrpFlightDialogQuickSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 35-slot array using view tags, the include
        // table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TrpFlightDialogQuickSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable local fields (loading flag and search request).
        // Each cast slot index must match the slot that mapBindings used for that view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[33]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        // These views were located by their binding tag; clearing the tag after mapping leaves it
        // free for other uses.
        this.btnRight.setTag(null);
        this.icCalendar.setTag(null);
        this.icPassenger.setTag(null);
        this.icTicketClass.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[15];
        // Registers the included loading binding as a child so that it is tracked together with
        // this one.
        setContainedBinding(this.loadingBinding);
        this.boundTextView = (android.widget.TextView) bindings[14];
        this.boundTextView.setTag(null);
        this.switchPoint.setTag(null);
        this.switchRoundTrip.setTag(null);
        this.tvFromAirport.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvNumPassenger.setTag(null);
        this.tvToAirport.setTag(null);
        this.tvToDate.setTag(null);
        this.tvToDateTitle.setTag(null);
        this.vReturnDate.setTag(null);
        // Stores this binding on the root view so that later lookups by view return this instance.
        setRootTag(root);
        // listeners
        clickListener = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the listener exist, because the first binding pass reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already passes both the 0xd and 0xe masks, so
                // no section of executeBindings is skipped.
                mDirtyFlags = 0x8L;
        }
        // Marks the included loading binding dirty as well, so its views refresh in the same pass
        // as ours.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is outstanding here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so a caller that sets
        // variables generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchViewModel ViewModel) {
        // Only the flag update below is synchronized; the field itself is assigned outside the
        // lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes both the loading
            // and the request views and re-registers observers on the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included binding's observation follows the same
        // lifecycle; the LiveData registered in executeBindings is also observed against this
        // owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 for isLoading
        // and 1 for the search request. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) counts here; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
        // Same rule for the LiveData slot: a new request value arrives as BR._all and marks bit
        // 0x2.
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
        // Snapshot and clear under the lock: a change notified while this pass runs sets fresh
        // bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the model, its fields or the request
        // value are null: not loading, null texts, zero passengers, not one-way and point not
        // valid.
        int viewModelSearchTicketRequestIsOneWayViewVISIBLEViewModelSearchTicketRequestIsOneWayViewINVISIBLE = 0;
        java.lang.String viewModelSearchTicketRequestGetReturnDateFormat = null;
        com.alnenor.flight.data.model.api.SearchTicketFilter viewModelSearchTicketRequestGetFilters = null;
        java.lang.String viewModelSearchTicketRequestGetFromAirportName = null;
        boolean viewModelIsLoading = false;
        boolean viewModelSearchTicketRequestIsOneWay = false;
        java.lang.String viewModelSearchTicketRequestGetTicketClassName = null;
        java.lang.String viewModelSearchTicketRequestGetToAirportName = null;
        int viewModelSearchTicketRequestNumPassenger = 0;
        com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchViewModel viewModel = mViewModel;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelSearchTicketRequest = null;
        boolean viewModelSearchTicketRequestPointValid = false;
        android.graphics.drawable.Drawable viewModelSeachSwitchPointDrawable = null;
        java.lang.String tvNumPassengerAndroidStringTrpFlightValueNumPassengerViewModelSearchTicketRequestNumPassenger = null;
        java.lang.String viewModelSearchTicketRequestGetDepartDateFormat = null;
        boolean viewModelSearchTicketRequestIsOneWayViewMutedColor = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // 0xf covers all four change bits, so any pending change enters here.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is full refresh, new model or loading change; a request-only change (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.getIsLoading();
                }
                // Re-points slot 0 at the current model's ObservableBoolean on each pass, so a
                // flag belonging to a replaced model no longer drives this binding.
                updateRegistration(0, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
            }
            // 0xe is full refresh, new model or request change; a loading-only change (0x1) skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelMSearchTicketRequest = null;
                if (viewModel != null) {
                    // read viewModel.mSearchTicketRequest
                    viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                }
                // Registers the LiveData in slot 1; a newly set value then reaches onFieldChange
                // with local field 1.
                updateLiveDataRegistration(1, viewModelMSearchTicketRequest);


                if (viewModelMSearchTicketRequest != null) {
                    // read viewModel.mSearchTicketRequest.getValue()
                    viewModelSearchTicketRequest = viewModelMSearchTicketRequest.getValue();
                }


                // A null request value leaves every default in place.
                if (viewModelSearchTicketRequest != null) {
                    // read viewModel.mSearchTicketRequest.getValue().getFromAirportName()
                    viewModelSearchTicketRequestGetFromAirportName = viewModelSearchTicketRequest.getFromAirportName();
                    // read viewModel.mSearchTicketRequest.getValue().getReturnDateFormat()
                    viewModelSearchTicketRequestGetReturnDateFormat = viewModelSearchTicketRequest.getReturnDateFormat();
                    // read viewModel.mSearchTicketRequest.getValue().getDepartDateFormat()
                    viewModelSearchTicketRequestGetDepartDateFormat = viewModelSearchTicketRequest.getDepartDateFormat();
                    // read viewModel.mSearchTicketRequest.getValue().getFilters()
                    viewModelSearchTicketRequestGetFilters = viewModelSearchTicketRequest.getFilters();
                    // read viewModel.mSearchTicketRequest.getValue().getToAirportName()
                    viewModelSearchTicketRequestGetToAirportName = viewModelSearchTicketRequest.getToAirportName();
                    // read viewModel.mSearchTicketRequest.getValue().isOneWay()
                    viewModelSearchTicketRequestIsOneWay = viewModelSearchTicketRequest.isOneWay();
                    // read viewModel.mSearchTicketRequest.getValue().isPointValid()
                    viewModelSearchTicketRequestPointValid = viewModelSearchTicketRequest.isPointValid();
                    // read viewModel.mSearchTicketRequest.getValue().numPassenger()
                    viewModelSearchTicketRequestNumPassenger = viewModelSearchTicketRequest.numPassenger();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSearchTicketRequestPointValid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // The ticket class name needs the filters object as well; without filters the text
                // stays null.
                if (viewModelSearchTicketRequestGetFilters != null) {
                    // read viewModel.mSearchTicketRequest.getValue().getFilters().getTicketClassName()
                    viewModelSearchTicketRequestGetTicketClassName = viewModelSearchTicketRequestGetFilters.getTicketClassName();
                }


                // read !viewModel.mSearchTicketRequest.getValue().isOneWay()
                viewModelSearchTicketRequestIsOneWayViewMutedColor = !viewModelSearchTicketRequestIsOneWay;
                // read viewModel.mSearchTicketRequest.getValue().isPointValid() ? @drawable/trp_flight_ic_circle_active : @drawable/trp_flight_ic_circle_inactive
                viewModelSeachSwitchPointDrawable = (viewModelSearchTicketRequestPointValid) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchPoint.getContext(), R.drawable.trp_flight_ic_circle_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchPoint.getContext(), R.drawable.trp_flight_ic_circle_inactive));
                // read @string/trp_flight_value_num_passenger, viewModel.mSearchTicketRequest.getValue().numPassenger()
                tvNumPassengerAndroidStringTrpFlightValueNumPassengerViewModelSearchTicketRequestNumPassenger = tvNumPassenger.getResources().getString(R.string.trp_flight_value_num_passenger, viewModelSearchTicketRequestNumPassenger);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSearchTicketRequestIsOneWay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.mSearchTicketRequest.getValue().isOneWay() ? View.INVISIBLE : View.VISIBLE
                viewModelSearchTicketRequestIsOneWayViewVISIBLEViewModelSearchTicketRequestIsOneWayViewINVISIBLE = ((viewModelSearchTicketRequestIsOneWay) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full refresh: the click listener and the three icon backgrounds do
            // not depend on the model, so setting them once per invalidateAll is enough.
            this.btnRight.setOnClickListener(clickListener);
            this.icCalendar.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(icCalendar.getContext(), R.drawable.trp_flight_ic_search_bgr_calendar));
            this.icPassenger.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(icPassenger.getContext(), R.drawable.trp_flight_ic_search_bgr_passenger));
            this.icTicketClass.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(icTicketClass.getContext(), R.drawable.trp_flight_ic_search_bgr_seat));
        }
        // The included view gets the flag, which is false when the model or its flag is null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingBinding.setIsLoading(viewModelIsLoading);
        }
        // Example: a request with isOneWay true and isPointValid false leaves switchRoundTrip
        // unchecked, turns the return-date title, text and view INVISIBLE (they keep their space),
        // and gives switchPoint the inactive circle without clickability. With isOneWay false, the
        // switch is checked and those views are VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView, viewModelSearchTicketRequestGetTicketClassName);
            this.switchPoint.setBackground(viewModelSeachSwitchPointDrawable);
            // The swap control accepts clicks only while the request reports a valid point.
            this.switchPoint.setClickable(viewModelSearchTicketRequestPointValid);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRoundTrip, viewModelSearchTicketRequestIsOneWayViewMutedColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAirport, viewModelSearchTicketRequestGetFromAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelSearchTicketRequestGetDepartDateFormat);
            // The passenger count is the format argument of the string resource; for example, 3
            // passengers pass 3, and a missing request passes 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumPassenger, tvNumPassengerAndroidStringTrpFlightValueNumPassengerViewModelSearchTicketRequestNumPassenger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAirport, viewModelSearchTicketRequestGetToAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelSearchTicketRequestGetReturnDateFormat);
            this.tvToDate.setVisibility(viewModelSearchTicketRequestIsOneWayViewVISIBLEViewModelSearchTicketRequestIsOneWayViewINVISIBLE);
            this.tvToDateTitle.setVisibility(viewModelSearchTicketRequestIsOneWayViewVISIBLEViewModelSearchTicketRequestIsOneWayViewINVISIBLE);
            this.vReturnDate.setVisibility(viewModelSearchTicketRequestIsOneWayViewVISIBLEViewModelSearchTicketRequestIsOneWayViewINVISIBLE);
        }
        // Runs the included binding's pending work inside this same pass, after setIsLoading
        // above, so the loading view shows the new flag now rather than on a later frame.
        executeBindingsOn(loadingBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model once into a local variable so the null check and the call act on the
        // same instance even if setViewModel runs meanwhile.
        com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseClicked();
        }
    }
    /**
     * Binding of the included loading view from slot 15; this binding refreshes it, invalidates it
     * and forwards the lifecycle owner to it.
     */
    @Nullable
    private final TrpFlightLoadingViewBinding loadingBinding;
}
