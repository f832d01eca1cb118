/*
 * Binds a ticket-details page to a TicketDetailsViewModel, showing an outbound ticket and an
 * inbound ticket, each through an included transition layout plus a heading text. When there is no
 * inbound ticket, the inbound parts are hidden. setViewModel, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags, each under a lock on this. requestRebind then
 * leads to executeBindings, which snapshots and clears those bits, reads both ticket LiveData
 * values and the airline map, and updates only the views tied to the set bits. The two included
 * bindings follow this one for invalidation, lifecycle owner and pending checks, and are executed
 * at the end of every pass.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

import java.util.HashMap;

public class TrpFlightFragmentTicketDetailsPageBindingImpl extends TrpFlightFragmentTicketDetailsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots (0 to 5). The view at slot 1 includes the transition layout twice, and
        // those two bindings land in slots 4 and 5, which the constructor passes on as the
        // departure and return layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"trp_flight_transition_layout", "trp_flight_transition_layout"},
            new int[] {4, 5},
            new int[] {R.layout.trp_flight_transition_layout, R.layout.trp_flight_transition_layout});
        // Null means no extra views are collected by id; every view used here comes from a
        // numbered binding slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Heading whose visibility follows whether an outbound ticket exists.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Heading whose visibility, like the return layout's root, follows whether an inbound ticket
     * exists.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrpFlightFragmentTicketDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must match the size given to sIncludes, or slots 4 and 5 would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentTicketDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3: returnLayout, outbound
        // LiveData, departureLayout and inbound LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding) bindings[4]
            , (com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding) bindings[5]
            );
        // Ties the included binding to this one, so its updates are driven from this binding's
        // passes.
        setContainedBinding(this.departureLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.returnLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x20 lies inside all three masks used in
                // executeBindings (0x3a, 0x32, 0x38), so both ticket sides are recomputed on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        departureLayout.invalidateAll();
        returnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this binding
        // executes them.
        if (departureLayout.hasPendingBindings()) {
            return true;
        }
        if (returnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in every recompute mask, so a new view model refreshes both tickets and
            // both airline lookups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        departureLayout.setLifecycleOwner(lifecycleOwner);
        returnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; for example,
        // updateLiveDataRegistration(1, ...) delivers later changes here as case 1.
        switch (localFieldId) {
            case 0 :
                return onChangeReturnLayout((com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMTicketOutBoundLiveData((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
            case 2 :
                return onChangeDepartureLayout((com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMTicketInBoundLiveData((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit. Flags 0x1 and 0x4 fall in none of the masks
     * in executeBindings, so they trigger a pass that only reaches executeBindingsOn for the
     * children.
     */
    private boolean onChangeReturnLayout(com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding ReturnLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 falls in masks 0x3a and 0x32, so only the outbound side is recomputed.
     */
    private boolean onChangeViewModelMTicketOutBoundLiveData(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMTicketOutBoundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepartureLayout(com.alnenor.flight.databinding.TrpFlightTransitionLayoutBinding DepartureLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 falls in masks 0x3a and 0x38, so only the inbound side is recomputed.
     */
    private boolean onChangeViewModelMTicketInBoundLiveData(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMTicketInBoundLiveData, int fieldId) {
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
        // Reading and clearing together under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetailsViewModel viewModel = mViewModel;
        TicketProperties viewModelTicketOutBoundOutbound = null;
        Airline viewModelDepartureAirline = null;
        // These defaults are only used when a mask is set, and in that case they are always
        // reassigned first.
        int viewModelTicketOutBoundVisibility = 0;
        TicketProperties viewModelTicketInBoundOutbound = null;
        Airline viewModelReturnAirline = null;
        int viewModelTicketInBoundVisibility = 0;

        // 0x3a is the union of both side masks. For example, with only 0x8 set, this test and the
        // 0x38 test pass but 0x32 fails, so only inbound values are read.
        if ((dirtyFlags & 0x3aL) != 0) {

                // The airline map is read as a plain field and is not observed, so changing its
                // contents alone does not trigger a rebind.
                HashMap<Integer, Airline> viewModelAirlines = null;
                if (viewModel != null) {
                    // read viewModel.mAirlines
                    viewModelAirlines = viewModel.mAirlines;
                }

                if ((dirtyFlags & 0x32L) != 0) {

                    LiveData<Ticket> viewModelTicketOutBoundLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.mTicketOutBoundLiveData
                        viewModelTicketOutBoundLiveData = viewModel.mTicketOutBoundLiveData;
                    }
                    // Moves the slot-1 observer to the current LiveData, or drops it when that is
                    // null, so later emissions arrive as onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelTicketOutBoundLiveData);

                    Ticket viewModelTicketOutBound = null;
                    if (viewModelTicketOutBoundLiveData != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue()
                        viewModelTicketOutBound = viewModelTicketOutBoundLiveData.getValue();
                    }
                    boolean hasTicketOutBound = viewModelTicketOutBound != null;
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (hasTicketOutBound) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    TicketProperties viewModelTicketOutBoundOutbound1 = null;
                    if (viewModelTicketOutBound != null) {
                        // read viewModel.mTicketOutBoundLiveData.getValue().getOutbound()
                        viewModelTicketOutBoundOutbound = viewModelTicketOutBound.getOutbound();
                        viewModelTicketOutBoundOutbound1 = viewModelTicketOutBound.getOutbound();
                    }
                    // read viewModel.mTicketOutBoundLiveData.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelTicketOutBoundVisibility = hasTicketOutBound ? View.VISIBLE : View.GONE;

                    // The airline id is null when there is no ticket or no outbound properties;
                    // the map is then queried with that null key.
                    Integer viewModelTicketOutBoundAid = viewModelTicketOutBoundOutbound1 != null ? viewModelTicketOutBoundOutbound1.getAid() : null;
                    if (viewModelAirlines != null) {
                        // read viewModel.mAirlines.get(viewModel.mTicketOutBoundLiveData.getValue().getOutbound().aid)
                        viewModelDepartureAirline = viewModelAirlines.get(viewModelTicketOutBoundAid);
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                    LiveData<Ticket> viewModelTicketInBoundLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.mTicketInBoundLiveData
                        viewModelTicketInBoundLiveData = viewModel.mTicketInBoundLiveData;
                    }
                    // Slot 3 is the inbound counterpart of slot 1 and is routed to
                    // onChangeViewModelMTicketInBoundLiveData.
                    updateLiveDataRegistration(3, viewModelTicketInBoundLiveData);

                    Ticket viewModelTicketInBound = null;
                    if (viewModelTicketInBoundLiveData != null) {
                        // read viewModel.mTicketInBoundLiveData.getValue()
                        viewModelTicketInBound = viewModelTicketInBoundLiveData.getValue();
                    }
                    boolean hasTicketInBound = viewModelTicketInBound != null;
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (hasTicketInBound) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    TicketProperties viewModelTicketInBoundOutbound1 = null;
                    if (viewModelTicketInBound != null) {
                        // read viewModel.mTicketInBoundLiveData.getValue().getOutbound()
                        viewModelTicketInBoundOutbound = viewModelTicketInBound.getOutbound();
                        // The inbound ticket's details, like the outbound ticket's, come from its
                        // getOutbound().
                        viewModelTicketInBoundOutbound1 = viewModelTicketInBound.getOutbound();
                    }
                    // read viewModel.mTicketInBoundLiveData.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelTicketInBoundVisibility = hasTicketInBound ? View.VISIBLE : View.GONE;

                    Integer viewModelTicketInBoundAid = viewModelTicketInBoundOutbound1 != null ? viewModelTicketInBoundOutbound1.getAid() : null;
                    if (viewModelAirlines != null) {
                        // read viewModel.mAirlines.get(viewModel.mTicketInBoundLiveData.getValue().getOutbound().aid)
                        viewModelReturnAirline = viewModelAirlines.get(viewModelTicketInBoundAid);
                    }
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // Only the heading's visibility changes on the outbound side; the departure layout
            // root keeps its visibility.
            this.departureLayout.setAirline(viewModelDepartureAirline);
            this.departureLayout.setTicketInfo(viewModelTicketOutBoundOutbound);
            this.mboundView2.setVisibility(viewModelTicketOutBoundVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelTicketInBoundVisibility);
            // On the inbound side, both the heading and the whole return layout are hidden when no
            // inbound ticket is present.
            this.returnLayout.getRoot().setVisibility(viewModelTicketInBoundVisibility);
            this.returnLayout.setAirline(viewModelReturnAirline);
            this.returnLayout.setTicketInfo(viewModelTicketInBoundOutbound);
        }
        // Runs the children after their variables have been set above, so the new airline and
        // ticket info render in this same pass.
        executeBindingsOn(departureLayout);
        executeBindingsOn(returnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnLayout
        flag 1 (0x2L): viewModel.mTicketOutBoundLiveData
        flag 2 (0x4L): departureLayout
        flag 3 (0x8L): viewModel.mTicketInBoundLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mTicketOutBoundLiveData.getValue() == null
        flag 7 (0x80L): viewModel.mTicketOutBoundLiveData.getValue() != null
        flag 8 (0x100L): viewModel.mTicketInBoundLiveData.getValue() == null
        flag 9 (0x200L): viewModel.mTicketInBoundLiveData.getValue() != null
    flag mapping end*/
}
