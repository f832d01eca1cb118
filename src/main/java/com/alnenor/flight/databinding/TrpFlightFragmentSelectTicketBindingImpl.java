/*
 * Binds the ticket-selection screen's views to a SelectTicketViewModel. It watches four of the
 * model's observables (isAnimate, mTickets, isDepart, isLoading) and records each change, and each
 * new model, as a bit in mDirtyFlags. On each pass, executeBindings snapshots and clears those
 * bits, reads only the values that the set bits touch, and re-registers the observers. It then
 * pushes the values to the filter and sort buttons, the filter container, the ticket RecyclerView
 * and two included layouts, an empty-list view and a progress view. The constructor ends with
 * invalidateAll, so the first pass writes every value, including the fixed drawables and text.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.TicketsAdapter;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Two listener objects are cached on this binding and re-pointed at the current view model on each
 * pass, so the views keep the same listener instances across rebinds.
 */
public class TrpFlightFragmentSelectTicketBindingImpl extends TrpFlightFragmentSelectTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all. Slot 0 (the root) holds two included layouts, placed in slots 5
        // and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"trp_flight_empty_list_view", "trp_flight_progress_view"},
            new int[] {5, 6},
            new int[] {R.layout.trp_flight_empty_list_view,
                R.layout.trp_flight_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarFilter is found by id and stored in slot 7, but no expression writes to it.
        sViewsWithIds.put(R.id.toolbarFilter, 7);
    }
    // views
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding mboundView01;
    /**
     * The progress-view binding from slot 6; the field above holds the empty-list binding from
     * slot 5.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightProgressViewBinding mboundView02;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOpenOptionDialogAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first pass that has a non-null view model, then reused with setValue.
     */
    @Nullable
    private OnSmartComboClickedImpl mViewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked;

    public TrpFlightFragmentSelectTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an 8-element array using the slot
        // numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentSelectTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that executeBindings registers. The
        // array indexes map to these views: 4 is the filter button, 3 the sort button, 0 the root
        // CoordinatorLayout, 2 the app bar, 1 the ticket list and 7 the toolbar.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // These tags only served to locate bound views in the layout, so they are cleared once the
        // views are captured.
        this.btnFlightFilter.setTag(null);
        this.btnFlightSort.setTag(null);
        this.container.setTag(null);
        this.filterContainer.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding) bindings[5];
        // Registers the included binding as a child of this one, so its state is managed together
        // with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.alnenor.flight.databinding.TrpFlightProgressViewBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.rvTickets.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 5 is enough, because 0x20 is inside every mask that
                // executeBindings tests (0x33, 0x30, 0x34, 0x3a, 0x38). For example, 0x20 & 0x33 =
                // 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The pass is pending if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged. A value that is not a SelectTicketViewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every model-reading mask, so a new view model refreshes the ticket
            // list, the buttons, the filter container, the empty view and the progress view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the executeBindings pass that applies the newly dirtied bits.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange handler turns a notification for its slot into one dirty bit. Only BR._all,
     * meaning the whole value changed, marks the bit and returns true. Any other field id returns
     * false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelIsAnimate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAnimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTickets(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.Ticket>> ViewModelMTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDepart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDepart, int fieldId) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 isAnimate, 1 mTickets, 2 isDepart, 3 isLoading.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMTickets((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.Ticket>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDepart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAnimateBoolean = false;
        boolean viewModelGetIsLoadingBoolean = false;
        boolean viewModelNotLoading = false;
        boolean viewModelIsDepartBoolean = false;
        boolean viewModelMTicketsEmpty = false;
        java.lang.Boolean viewModelIsDepartGetValue = null;
        java.lang.Boolean viewModelIsAnimateGetValue = null;
        TicketsAdapter.OnSmartComboClicked viewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked = null;
        SelectTicketViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOpenOptionDialogAndroidViewViewOnClickListener = null;
        LiveData<List<Ticket>> viewModelMTickets = null;
        LiveData<java.lang.Boolean> viewModelIsAnimate = null;
        LiveData<java.lang.Boolean> viewModelIsDepart = null;
        List<Ticket> viewModelMTicketsGetValue = null;
        ObservableBoolean viewModelIsLoading = null;

        // 0x3f covers bits 0 to 5. Without any of them there is nothing to read, and only the
        // included bindings are executed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 covers isAnimate, mTickets, the view model and the static bit, which are the
            // inputs of TicketsAdapter.setAdapter.
            if ((dirtyFlags & 0x33L) != 0) {

                // With a null view model, the locals keep their defaults: a null list, false
                // values and a null combo callback.
                if (viewModel != null) {
                    // read viewModel.isAnimate
                    viewModelIsAnimate = viewModel.isAnimate;
                    // read viewModel.mTickets
                    viewModelMTickets = viewModel.mTickets;
                    // read viewModel::onSmartComboClicked
                    viewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked = (((mViewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked == null) ? (mViewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked = new OnSmartComboClickedImpl()) : mViewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked).setValue(viewModel));
                }
                // Registration happens on every pass, so that observers follow whichever LiveData
                // objects the current view model holds. Slot numbers must match the cases in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelIsAnimate);
                updateLiveDataRegistration(1, viewModelMTickets);

                if (viewModelIsAnimate != null) {
                    // read viewModel.isAnimate.getValue()
                    viewModelIsAnimateGetValue = viewModelIsAnimate.getValue();
                }
                if (viewModelMTickets != null) {
                    // read viewModel.mTickets.getValue()
                    viewModelMTicketsGetValue = viewModelMTickets.getValue();
                }

                // safeUnbox turns a null Boolean into false.
                viewModelIsAnimateBoolean = ViewDataBinding.safeUnbox(viewModelIsAnimateGetValue);
            }
            // 0x30 means the view model changed or all values were invalidated. Only then is the
            // shared click listener rebuilt.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::openOptionDialog
                viewModelOpenOptionDialogAndroidViewViewOnClickListener = (((mViewModelOpenOptionDialogAndroidViewViewOnClickListener == null) ? (mViewModelOpenOptionDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenOptionDialogAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x34 covers isDepart, the view model and the static bit.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDepart
                    viewModelIsDepart = viewModel.isDepart;
                }
                updateLiveDataRegistration(2, viewModelIsDepart);

                if (viewModelIsDepart != null) {
                    // read viewModel.isDepart.getValue()
                    viewModelIsDepartGetValue = viewModelIsDepart.getValue();
                }

                viewModelIsDepartBoolean = ViewDataBinding.safeUnbox(viewModelIsDepartGetValue);
            }
            // 0x3a covers mTickets, isLoading, the view model and the static bit. The empty view
            // depends on both the loading state and the list.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // isLoading is an ObservableBoolean rather than LiveData, so it uses
                    // updateRegistration in slot 3.
                    updateRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelGetIsLoadingBoolean = viewModelIsLoading.get();
                    }
                // read !viewModel.isLoading.get()
                viewModelNotLoading = !viewModelGetIsLoadingBoolean;
                // Sets bit 7 when not loading and bit 6 when loading, only in the local copy;
                // these bits never reach mDirtyFlags. For example, if isLoading is true, 0x40 is
                // set, the 0x80 block below is skipped, and the empty view stays hidden.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // the ticket list is only read while not loading
        if ((dirtyFlags & 0x80L) != 0) {

                // mTickets is read again here because the 0x33 block may have been skipped. For
                // example, with dirtyFlags 0x8 (only isLoading changed), 0x8 & 0x33 = 0 skips that
                // block, but 0x8 & 0x3a = 0x8 reads isLoading. If it is false, bit 7 is set and
                // the list is read here.
                if (viewModel != null) {
                    // read viewModel.mTickets
                    viewModelMTickets = viewModel.mTickets;
                }
                updateLiveDataRegistration(1, viewModelMTickets);

                // A null LiveData and a null list value both count as size 0, so either one makes
                // the list count as empty.
                if (viewModelMTickets != null) {
                    // read viewModel.mTickets.getValue()
                    viewModelMTicketsGetValue = viewModelMTickets.getValue();
                }

                // read viewModel.mTickets.getValue().size() == 0
                viewModelMTicketsEmpty = (viewModelMTicketsGetValue != null ? viewModelMTicketsGetValue.size() : 0) == 0;
        }
        // read !viewModel.isLoading.get() && viewModel.mTickets.getValue().size() == 0
        boolean viewModelShowEmptyView = (((dirtyFlags & 0x3aL) != 0) && viewModelNotLoading) ? viewModelMTicketsEmpty : false;
        // Both buttons share one listener that forwards the clicked view to openOptionDialog. For
        // a null view model the listener is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnFlightFilter.setOnClickListener(viewModelOpenOptionDialogAndroidViewViewOnClickListener);
            this.btnFlightSort.setOnClickListener(viewModelOpenOptionDialogAndroidViewViewOnClickListener);
        }
        // Bit 5 is set only by invalidateAll, so these fixed drawables and the empty-view text are
        // written on the first pass and after any full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnFlightFilter, AppCompatResources.getDrawable(this.btnFlightFilter.getContext(), R.drawable.trp_flight_ic_ticket_filter));
            FlightScreenHelpers.setDrawableStartResource(this.btnFlightFilter, R.drawable.trp_flight_ic_ticket_filter, this.btnFlightFilter);
            TextViewBindingAdapter.setDrawableStart(this.btnFlightSort, AppCompatResources.getDrawable(this.btnFlightSort.getContext(), R.drawable.trp_flight_ic_ticket_sort));
            FlightScreenHelpers.setDrawableStartResource(this.btnFlightSort, R.drawable.trp_flight_ic_ticket_sort, this.btnFlightSort);
            this.mboundView01.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_empty_locations));
            this.mboundView01.setText(getRoot().getResources().getString(com.alnenor.flight.R.string.trp_flight_search_empty));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The filter container follows isDepart, and a null value counts as false.
            DataBindingUtils.setExpand(this.filterContainer, viewModelIsDepartBoolean);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The empty view is shown only when not loading and the ticket list is empty or null.
            // For example, not loading with 0 tickets shows it; loading with 0 tickets hides it.
            this.mboundView01.setIsVisible(viewModelShowEmptyView);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // 0x38 covers isLoading, the view model and the static bit. A change to the ticket
            // list alone does not touch the progress view.
            this.mboundView02.setIsLoading(viewModelGetIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Runs when isAnimate, mTickets, the view model or the static bit changed, handing the
            // adapter the current list, the animate flag and the combo callback.
            TicketsAdapter.setAdapter(this.rvTickets, viewModelMTicketsGetValue, viewModelIsAnimateBoolean, viewModelOnSmartComboClickedComAlnenorFlightUiMainSelectTicketTicketsAdapterOnSmartComboClicked);
        }
        // The included bindings are executed after this binding has set their values, so they
        // apply this pass's drawable, text and visibility.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each pass through
         * setValue.
         */
        private com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.openOptionDialog(arg0); 
        }

        /**
         * Returns null for a null view model, so the buttons receive no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnSmartComboClickedImpl implements com.alnenor.flight.ui.main.selectTicket.TicketsAdapter.OnSmartComboClicked{
        /**
         * The view model that receives onSmartComboClicked when the adapter reports a combo click
         * through onSmartCombo.
         */
        private com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel value;
        @Override
        public void onSmartCombo() {
            value.onSmartComboClicked(); 
        }

        /**
         * Returns null for a null view model, so the adapter receives a null callback.
         */
        public OnSmartComboClickedImpl setValue(com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnimate
        flag 1 (0x2L): viewModel.mTickets
        flag 2 (0x4L): viewModel.isDepart
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static values, set by invalidateAll
        flag 6 (0x40L): viewModel.isLoading.get() is true
        flag 7 (0x80L): viewModel.isLoading.get() is false
    flag mapping end*/
}
