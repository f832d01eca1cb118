/*
 * Binds the change-flight-time screen: it maps nine view slots, two of them included layouts, and
 * watches four observable fields of the view model. It pushes their values into the date button,
 * the filter and sort buttons, the ticket list, the empty view and the progress view. Observers
 * and setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose bits are set, and writes them to the
 * views. Clicks go through two reusable listener stubs that forward to the current view model,
 * plus one numbered callback for the date button. The included bindings are invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Implements the click-callback listener so that mCallback74 can route date-button clicks back to
 * _internalCallbackOnClick.
 */
public class TrpFlightFragmentOrderChangeFlightTimeBindingImpl extends TrpFlightFragmentOrderChangeFlightTimeBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the root in slot 0 includes the empty-list layout in slot 5 and the
        // progress layout in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, 
            new String[] {"trp_flight_empty_list_view", "trp_flight_progress_view"},
            new int[] {5, 6},
            new int[] {com.alnenor.flight.R.layout.trp_flight_empty_list_view,
                com.alnenor.flight.R.layout.trp_flight_progress_view});
        // Views that carry only an id and no expressions take the slots after the includes, 7 and
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.filterContainer, 7);
        sViewsWithIds.put(com.alnenor.flight.R.id.toolbarFilter, 8);
    }
    // views
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding mboundView0;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightProgressViewBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Both stubs are created lazily in executeBindings and reused on later passes, with only the
     * wrapped view model replaced.
     */
    private OnClickListenerImpl mOpenOptionDialog;
    private OnSmartComboClickedImpl mOnSmartComboClicked;

    public TrpFlightFragmentOrderChangeFlightTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderChangeFlightTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, with ids 0 to 3 matching the cases in onFieldChange; the
        // slot indices follow the tables in the static block.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags that mapBindings read to place each view in its slot.
        this.btnChangeDate.setTag(null);
        this.btnFlightFilter.setTag(null);
        this.btnFlightSort.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightProgressViewBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.rvTickets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The others are 0x1 isAnimate, 0x2 mTickets, 0x4
                // mSearchTicketRequest, 0x8 isLoading and 0x10 the view model itself. Each block
                // in executeBindings tests a mask of these bits.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, since executeBindings runs them at the end of
        // each pass.
        mboundView0.invalidateAll();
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
        // A pass is pending if this binding or either included binding has dirty flags.
        if (mboundView0.hasPendingBindings()) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model marks every expression that reads it, because the masks 0x33,
            // 0x34, 0x30, 0x3a and 0x38 all contain 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts get the same owner; LiveData registered by a binding
        // only delivers updates while an owner is set.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Each handler sets the matching dirty bit and returns true only when
        // fieldId is BR._all, which asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMTickets((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.Ticket>>) object, fieldId);
            case 2 :
                return onChangeViewModelMSearchTicketRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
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
    private boolean onChangeViewModelMSearchTicketRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelMSearchTicketRequest, int fieldId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAnimate = null;
        java.lang.String viewModelMSearchTicketRequestDepartDate = null;
        java.util.List<com.alnenor.flight.data.model.api.Ticket> viewModelMTicketsGetValue = null;
        int viewModelMTicketsGetValueJavaLangObjectSize = 0;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelMSearchTicketRequest = null;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.Ticket>> viewModelMTickets = null;
        boolean viewModelIsLoadingGet = false;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel viewModel = mViewModel;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelMSearchTicketRequestGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelMTicketsGetValueJavaLangObjectSizeInt0 = false;
        java.lang.Boolean viewModelIsAnimateGetValue = null;
        OnClickListenerImpl viewModelOpenOptionDialogAndroidViewViewOnClickListener = null;
        OnSmartComboClickedImpl viewModelOnSmartComboClicked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnimateGetValue = false;
        java.lang.String viewModelMSearchTicketRequestDepartDateReplace1 = null;
        boolean viewModelIsLoadingGetNot = false;
        boolean viewModelIsLoadingGetNotViewModelMTicketsGetValueJavaLangObjectSizeInt0BooleanFalse = false;

        // 0x3f covers the six stored bits; when none is set, only the included bindings are run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when isAnimate, mTickets, the view model or everything is dirty, since all
            // three list-adapter arguments come from here.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnimate
                        viewModelIsAnimate = viewModel.isAnimate;
                        // read viewModel.mTickets
                        viewModelMTickets = viewModel.mTickets;
                        // read viewModel::onSmartComboClicked
                        viewModelOnSmartComboClicked = (((mOnSmartComboClicked == null) ? (mOnSmartComboClicked = new OnSmartComboClickedImpl()) : mOnSmartComboClicked).setValue(viewModel));
                    }
                    // Re-registering with the current LiveData, or null when there is no view
                    // model, moves the observer to that object so that its later changes arrive as
                    // fields 0 and 1.
                    updateLiveDataRegistration(0, viewModelIsAnimate);
                    updateLiveDataRegistration(1, viewModelMTickets);


                    // A null LiveData or a null value leaves the animate flag false after
                    // safeUnbox.
                    if (viewModelIsAnimate != null) {
                        // read viewModel.isAnimate.getValue()
                        viewModelIsAnimateGetValue = viewModelIsAnimate.getValue();
                    }
                    if (viewModelMTickets != null) {
                        // read viewModel.mTickets.getValue()
                        viewModelMTicketsGetValue = viewModelMTickets.getValue();
                    }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnimate.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnimateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnimateGetValue);
            }
            // The date text is recomputed when the search request, the view model or everything is
            // dirty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSearchTicketRequest
                        viewModelMSearchTicketRequest = viewModel.mSearchTicketRequest;
                    }
                    updateLiveDataRegistration(2, viewModelMSearchTicketRequest);


                    if (viewModelMSearchTicketRequest != null) {
                        // read viewModel.mSearchTicketRequest.getValue()
                        viewModelMSearchTicketRequestGetValue = viewModelMSearchTicketRequest.getValue();
                    }


                    if (viewModelMSearchTicketRequestGetValue != null) {
                        // read viewModel.mSearchTicketRequest.getValue().getDepartDate()
                        viewModelMSearchTicketRequestDepartDate = viewModelMSearchTicketRequestGetValue.getDepartDate();
                    }


                    // Any null along the chain leaves the text null; a depart date of "x-y-z"
                    // becomes "x/y/z".
                    if (viewModelMSearchTicketRequestDepartDate != null) {
                        // read viewModel.mSearchTicketRequest.getValue().getDepartDate().replace('-', '/')
                        viewModelMSearchTicketRequestDepartDateReplace1 = viewModelMSearchTicketRequestDepartDate.replace('-', '/');
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model the listener stays null, so the filter and sort buttons
                    // lose their click handler.
                    if (viewModel != null) {
                        // read viewModel::openOptionDialog
                        viewModelOpenOptionDialogAndroidViewViewOnClickListener = (((mOpenOptionDialog == null) ? (mOpenOptionDialog = new OnClickListenerImpl()) : mOpenOptionDialog).setValue(viewModel));
                    }
            }
            // Mask 0x3a includes mTickets (0x2) because the empty-view flag derived below depends
            // on the ticket count.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Field 3 uses updateRegistration because ObservableBoolean is not LiveData.
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
                    // the ticket count is only needed while not loading
                    if (viewModelIsLoadingGetNot) {
                            // 0x80 is a branch bit kept only in the local copy; it tells the block
                            // below to read the ticket count, while the loading branch sets 0x40
                            // and skips it.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }



        // Reads mTickets again because this block can run when only isLoading changed, in which
        // case the 0x33 block above did not run.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTickets
                    viewModelMTickets = viewModel.mTickets;
                }
                updateLiveDataRegistration(1, viewModelMTickets);


                if (viewModelMTickets != null) {
                    // read viewModel.mTickets.getValue()
                    viewModelMTicketsGetValue = viewModelMTickets.getValue();
                }


                // A null list counts as size 0, so it shows the empty view just as an empty list
                // does.
                if (viewModelMTicketsGetValue != null) {
                    // read viewModel.mTickets.getValue().size()
                    viewModelMTicketsGetValueJavaLangObjectSize = viewModelMTicketsGetValue.size();
                }


                // read viewModel.mTickets.getValue().size() == 0
                viewModelMTicketsGetValueJavaLangObjectSizeInt0 = (viewModelMTicketsGetValueJavaLangObjectSize) == (0);
        }

        // Example: not loading with an empty or null list gives true; loading gives false whatever
        // the list holds.
        if ((dirtyFlags & 0x3aL) != 0) {

                    // read !viewModel.isLoading.get() ? viewModel.mTickets.getValue().size() == 0 : false
                    viewModelIsLoadingGetNotViewModelMTicketsGetValueJavaLangObjectSizeInt0BooleanFalse = ((viewModelIsLoadingGetNot) ? (viewModelMTicketsGetValueJavaLangObjectSizeInt0) : (false));
        }
        // Both buttons share one listener, and openOptionDialog receives the clicked view as its
        // argument.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnFlightFilter.setOnClickListener(viewModelOpenOptionDialogAndroidViewViewOnClickListener);
            this.btnFlightSort.setOnClickListener(viewModelOpenOptionDialogAndroidViewViewOnClickListener);
        }
        // Only on a full refresh: the fixed drawables, the date click callback and the empty
        // view's image and text depend on no observed value.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.btnChangeDate, AppCompatResources.getDrawable(this.btnChangeDate.getContext(), R.drawable.trp_flight_ic_arrow_next_2));
            TextViewBindingAdapter.setDrawableRight(this.btnChangeDate, AppCompatResources.getDrawable(this.btnChangeDate.getContext(), R.drawable.trp_flight_ic_arrow_next_2));
            this.btnChangeDate.setOnClickListener(mCallback74);
            TextViewBindingAdapter.setDrawableStart(this.btnFlightFilter, AppCompatResources.getDrawable(this.btnFlightFilter.getContext(), R.drawable.trp_flight_ic_ticket_filter));
            FlightScreenHelpers.setDrawableStartResource(this.btnFlightFilter, R.drawable.trp_flight_ic_ticket_filter, this.btnFlightFilter);
            TextViewBindingAdapter.setDrawableStart(this.btnFlightSort, AppCompatResources.getDrawable(this.btnFlightSort.getContext(), R.drawable.trp_flight_ic_ticket_sort));
            FlightScreenHelpers.setDrawableStartResource(this.btnFlightSort, R.drawable.trp_flight_ic_ticket_sort, this.btnFlightSort);
            this.mboundView0.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.trp_flight_ic_empty_locations));
            this.mboundView0.setText(getRoot().getResources().getString(R.string.trp_flight_search_empty));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView0.setIsVisible(viewModelIsLoadingGetNotViewModelMTicketsGetValueJavaLangObjectSizeInt0BooleanFalse);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Mask 0x38 leaves out mTickets, since the progress view shows only the loading state.
            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.btnChangeDate, viewModelMSearchTicketRequestDepartDateReplace1);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The list, the animation flag and the smart-combo listener are passed together, so a
            // change to any of them resends all three.
            com.alnenor.flight.ui.main.selectTicket.TicketsAdapter.setAdapter(this.rvTickets, viewModelMTicketsGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnimateGetValue, viewModelOnSmartComboClicked);
        }
        // The included bindings run last, after their inputs have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderChangeFlightTimeViewModel value;
        /**
         * Returning null for a null view model lets executeBindings leave the listener unset
         * instead of installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(OrderChangeFlightTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the stub is installed only from setValue calls made
            // with a non-null view model.
            this.value.openOptionDialog(arg0); 
        }
    }
    public static class OnSmartComboClickedImpl implements com.alnenor.flight.ui.main.selectTicket.TicketsAdapter.OnSmartComboClicked{
        private OrderChangeFlightTimeViewModel value;
        public OnSmartComboClickedImpl setValue(OrderChangeFlightTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSmartCombo() {
            this.value.onSmartComboClicked(); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback74 is the only numbered callback; a click while
        // no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openDatePicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
