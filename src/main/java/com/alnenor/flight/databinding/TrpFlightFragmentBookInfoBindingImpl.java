/*
 * Implements the book-info binding and keeps its views in step with a BookInfoViewModel. The
 * layout is a root RelativeLayout holding three included layouts (booking step, ticket info and
 * booker contact), a holding-time row and a passenger RecyclerView. Two LiveData fields of the
 * view model, the holding time and the passenger list, are observed as local fields 0 and 3. Their
 * changes, a new view model and a full invalidate each set a bit in mDirtyFlags. executeBindings
 * takes those bits, re-reads only what they cover, pushes the view model into the included
 * bindings and then runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the three included bindings.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightFragmentBookInfoBindingImpl extends TrpFlightFragmentBookInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: slot 0, the root, includes the booking step layout into slot 7,
        // and slot 1, the LinearLayout, includes the ticket info and booker contact layouts into
        // slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"trp_flight_layout_booking_step"}, new int[]{7}, new int[]{com.alnenor.flight.R.layout.trp_flight_layout_booking_step});
        sIncludes.setIncludes(1, new String[]{"trp_flight_view_ticket_info", "trp_flight_child_booker_contact_info"},
            new int[]{8, 9},
            new int[]{R.layout.trp_flight_view_ticket_info, com.alnenor.flight.R.layout.trp_flight_child_booker_contact_info});
        // Views that are only found by id, with nothing bound to them, go into slots 6 and 10 to
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividedHeader, 6);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.backgroundHolding, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tvTitlePassenger, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The booker contact binding has no public field; it is kept here so the view model, lifecycle
     * owner and invalidation can still be passed to it.
     */
    @Nullable
    private final TrpFlightChildBookerContactInfoBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private OnItemSelectedWithActionListenerImpl mViewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener;

    public TrpFlightFragmentBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (TrpFlightViewTicketInfoBinding) bindings[8]
            );
        setContainedBinding(this.layoutStep);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrpFlightChildBookerContactInfoBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPassenger.setTag(null);
        this.tvHoldingTimeTitle.setTag(null);
        this.tvHoldingTimeValue.setTag(null);
        setContainedBinding(this.vTicketDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, present in every mask in executeBindings, so the
                // next pass reapplies everything, including the one-time setup that only 0x20
                // guards.
                mDirtyFlags = 0x20L;
        }
        this.layoutStep.invalidateAll();
        vTicketDetails.invalidateAll();
        mboundView11.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, since executeBindings
        // flushes all three at its end.
        if (layoutStep.hasPendingBindings()) {
            return true;
        }
        if (vTicketDetails.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed bindings need a lifecycle owner to observe, so the same owner is handed
        // to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutStep.setLifecycleOwner(lifecycleOwner);
        vTicketDetails.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the field was registered; slots 0 and 3 are the
        // LiveData fields registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTimeHolding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVTicketDetails((com.alnenor.flight.databinding.TrpFlightViewTicketInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutStep((com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMPassengersInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTimeHolding(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTimeHolding, int fieldId) {
        // Only a whole-object change (BR._all) marks the holding time dirty with 0x1; any other
        // field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTicketDetails(com.alnenor.flight.databinding.TrpFlightViewTicketInfoBinding VTicketDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStep(com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding LayoutStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassengersInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> ViewModelMPassengersInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTimeHoldingGetValue = null;
        com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> viewModelMPassengersInfo = null;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> viewModelMPassengersInfoJavaUtilListVa = null;
        OnItemSelectedWithActionListenerImpl viewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMTimeHolding = null;
        boolean viewModelMTimeHoldingEmptyViewModelMTimeHoldingJavaLangBooleanFalse = false;

        // 0x39 is the union of the two masks below, so the view model's fields are read only when
        // the holding time or the passenger list needs refreshing.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x31 covers the holding-time bit, a new view model and a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTimeHolding
                    viewModelMTimeHolding = viewModel.mTimeHolding;
                }
                // Points local field 0 at the current LiveData, so a new view model moves the
                // observation to its own field; a null field ends the observation.
                updateLiveDataRegistration(0, viewModelMTimeHolding);

                if (viewModelMTimeHolding != null) {
                    // read viewModel.mTimeHolding.getValue()
                    viewModelMTimeHoldingGetValue = viewModelMTimeHolding.getValue();
                }

                // visible unless the holding time is an empty string
                viewModelMTimeHoldingEmptyViewModelMTimeHoldingJavaLangBooleanFalse = !(viewModelMTimeHoldingGetValue != null ? viewModelMTimeHoldingGetValue.isEmpty() : false);
            }
            // 0x38 covers the passenger-list bit, a new view model and a full refresh.
            if((dirtyFlags & 0x38L) != 0) {

                    // With a null view model the listener, the LiveData and the list all stay
                    // null, and the adapter setup below still runs with those nulls.
                    if (viewModel != null) {
                        // read viewModel::onPassengerActionListener
                        viewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = (((mViewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener == null) ? (mViewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = new OnItemSelectedWithActionListenerImpl()) : mViewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener).setValue(viewModel));
                        // read viewModel.mPassengersInfo
                        viewModelMPassengersInfo = viewModel.mPassengersInfo;
                    }
                    // Local field 3 follows the current passenger LiveData in the same way that
                    // field 0 follows the holding time.
                    updateLiveDataRegistration(3, viewModelMPassengersInfo);

                    if (viewModelMPassengersInfo != null) {
                        // read viewModel.mPassengersInfo.getValue()
                        viewModelMPassengersInfoJavaUtilListVa = viewModelMPassengersInfo.getValue();
                    }
            }
        }
        // Setup that depends on no variable and runs only on a full refresh: step 1 for the step
        // header, nested scrolling off for the passenger list, and the clock icon at the start of
        // the holding-time title, set through the AppCompat adapter and again through
        // FlightScreenHelpers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutStep.setStep(1);
            com.alnenor.flight.utils.DataBindingUtils.setNestedScrollingEnabled(this.rvPassenger, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHoldingTimeTitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvHoldingTimeTitle.getContext(), R.drawable.trp_flight_ic_clock_holding));
            FlightScreenHelpers.setDrawableStartResource(this.tvHoldingTimeTitle, R.drawable.trp_flight_ic_clock_holding, this.tvHoldingTimeTitle);
        }
        // A new view model or a full refresh is pushed into the ticket info and booker contact
        // bindings; layoutStep only gets its fixed step.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            this.vTicketDetails.setViewModel(viewModel);
        }
        // Worked through: a holding time of "" gives false, while null or "x" gives true, because
        // a null value counts as not empty; the text view gets the raw value, null included.
        if ((dirtyFlags & 0x31L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView2, viewModelMTimeHoldingEmptyViewModelMTimeHoldingJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldingTimeValue, viewModelMTimeHoldingGetValue);
        }
        // Example: after the passenger LiveData changes, the flags are 0x8, so 0x8 & 0x38 is
        // nonzero and the adapter is set up again with the new list, while 0x8 & 0x31 is zero and
        // the holding-time row is left untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter.setupAdapter(this.rvPassenger, viewModelMPassengersInfoJavaUtilListVa, viewModelOnPassengerActionListenerComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener);
        }
        // The included bindings run their pending work after this binding has set their view
        // models, so they apply the new values in the same pass.
        executeBindingsOn(layoutStep);
        executeBindingsOn(vTicketDetails);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnItemSelectedWithActionListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener<java.lang.Integer>{
        /**
         * Holds the view model that clicks are forwarded to; each setValue replaces it.
         */
        private com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel value;
        public OnItemSelectedWithActionListenerImpl setValue(com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel value) {
            this.value = value;
            // Returning null for a null view model means the adapter receives no listener rather
            // than one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(java.lang.Integer item, int action) {
            // Forwards the selected item and action to the view model set most recently.
            value.onPassengerActionListener(item, action);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTimeHolding
        flag 1 (0x2L): vTicketDetails
        flag 2 (0x4L): layoutStep
        flag 3 (0x8L): viewModel.mPassengersInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
