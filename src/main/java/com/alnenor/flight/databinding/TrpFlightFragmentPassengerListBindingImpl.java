/*
 * Keeps the passenger-list RecyclerView in step with a TicketDetailsViewModel. setViewModel and
 * the two LiveData callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, re-reads the model's search request and guest list, and
 * re-registers the LiveData observers. It finally hands the guests and the one-way flag to
 * PassengerDetailAdapter.setupAdapter. mDirtyFlags is the state shared between callers and the
 * binding pass, and each access to it is synchronized on this.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.BR;

public class TrpFlightFragmentPassengerListBindingImpl extends TrpFlightFragmentPassengerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public TrpFlightFragmentPassengerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentPassengerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed-field slots are 0 for mSearchTicketRequest and 1 for mGuests. They match
        // the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        // Clears the tag the layout left on this view for mapBindings. setRootTag then records
        // this binding on the root view.
        this.rcData.setTag(null);
        setRootTag(root);
        // Forces a first pass, so setupAdapter runs with a null list and false even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here: 0x8 alone passes the 0xf test in
                // executeBindings and triggers a full re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller knows the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set by the LiveData callbacks. The model is stored before the
            // flag, so the next pass reads the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 1 :
                return onChangeViewModelMGuests((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
        // Only BR._all, the id a LiveData update arrives with, marks flag 0x1. The true result
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGuests(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> ViewModelMGuests, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelMSearchTicketRequest = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> viewModelMGuests = null;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelMSearchTicketRequestGetValue = null;
        com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel viewModel = mViewModel;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> viewModelMGuestsGetValue = null;
        boolean viewModelMSearchTicketRequestIsOneWay = false;

        // 0xf covers all four flags, so any change re-reads everything. Example: after
        // setViewModel only 0x4 is set; 0x4 & 0xf = 4, so both LiveData fields are read again from
        // the new model.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSearchTicketRequest
                    viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                    // read viewModel.mGuests
                    viewModelMGuests = viewModel.mGuests;
                }
                // Moves the observers to the current model's LiveData. A null model passes null,
                // which drops the old observation.
                updateLiveDataRegistration(0, viewModelMSearchTicketRequest);
                updateLiveDataRegistration(1, viewModelMGuests);


                if (viewModelMSearchTicketRequest != null) {
                    // read viewModel.mSearchTicketRequest.getValue()
                    viewModelMSearchTicketRequestGetValue = viewModelMSearchTicketRequest.getValue();
                }
                if (viewModelMGuests != null) {
                    // read viewModel.mGuests.getValue()
                    viewModelMGuestsGetValue = viewModelMGuests.getValue();
                }


                // isOneWay stays false when the request LiveData or its value is null.
                if (viewModelMSearchTicketRequestGetValue != null) {
                    // read viewModel.mSearchTicketRequest.getValue().isOneWay()
                    viewModelMSearchTicketRequestIsOneWay = viewModelMSearchTicketRequestGetValue.isOneWay();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass with whatever was read, so the guest list may be null.
            com.alnenor.flight.ui.main.order.detail.passenger.PassengerDetailAdapter.setupAdapter(this.rcData, viewModelMGuestsGetValue, viewModelMSearchTicketRequestIsOneWay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchTicketRequest
        flag 1 (0x2L): viewModel.mGuests
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
