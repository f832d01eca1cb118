/*
 * Connects the extra-service booking screen's views to its TrpFlightExtraServiceViewModel. The
 * constructor resolves views from the inflated hierarchy. Observers on the view model's LiveData
 * and ObservableBoolean fields set bits in mDirtyFlags, and executeBindings reads only the values
 * whose bits are set and pushes them into the views and the two included layouts. Each of the five
 * observed sources owns one bit, the view model reference owns 0x20 and a full refresh owns 0x40.
 * Clicks reach the view model either through OnClickListenerImpl, which forwards to
 * onButtonClickedListener, or through mCallback31, which calls navigateBookingInfo.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightFragmentExtraServiceNewBindingImpl extends TrpFlightFragmentExtraServiceNewBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in all. The root (slot 0) includes the booking-step
        // layout in slot 7 and the loading view in slot 8, so those come back as child bindings
        // rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"trp_flight_layout_booking_step", "trp_flight_loading_view"},
                new int[] {7, 8},
                new int[] {R.layout.trp_flight_layout_booking_step, R.layout.trp_flight_loading_view});
        // Views that have an id but no binding expression are placed by id in slots 6 and 9 to 12;
        // slots 1 to 5 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividedHeader, 6);
        sViewsWithIds.put(R.id.iv0, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.iv4, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the included loading view; its isLoading value comes from the view model's isLoading
     * flag.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private OnClickListenerImpl mViewModelOnButtonClickedListenerAndroidViewViewOnClickListener;

    public TrpFlightFragmentExtraServiceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 13-element slot array that
        // the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentExtraServiceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnBuyLuggage.setTag(null);
        this.btnNext.setTag(null);
        // Registering the included bindings lets them receive invalidation and lifecycle owners
        // together with this one.
        setContainedBinding(this.layoutStep);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass binds every view, including the fixed step
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 already enters every branch in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own views also refresh on the next
        // pass.
        layoutStep.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts; the checks stop
            // at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStep.hasPendingBindings()) {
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
        // Only the viewModel variable is handled; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings except the 0x40-only step setup. A new
            // view model therefore refreshes every view-model-driven view and re-registers every
            // observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layouts' LiveData observers follow the same
        // lifecycle.
        layoutStep.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings (0, 1, 3 and 4), and 2 belongs to layoutStep. Each
        // handler sets its own source's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest>) object, fieldId);
            case 1 :
                return onChangeViewModelMTotalBaggagePrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeLayoutStep((com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMInsurances((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.InsurancePackageResponse>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> ViewModelSearchRequest, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true makes the base class
        // schedule a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalBaggagePrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTotalBaggagePrice, int fieldId) {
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
                    // 0x4 is in none of the masks in executeBindings, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInsurances(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.InsurancePackageResponse>> ViewModelMInsurances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelMTotalBaggagePriceGetValue = 0.0;
        java.lang.Double viewModelMTotalBaggagePriceValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelMTotalBaggagePrice = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        android.view.View.OnClickListener viewModelOnButtonClickedListenerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.SearchTicketRequest> viewModelSearchRequest = null;
        com.alnenor.flight.data.model.api.SearchTicketRequest viewModelSearchRequestGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.InsurancePackageResponse>> viewModelMInsurances = null;
        java.util.List<com.alnenor.flight.data.model.api.InsurancePackageResponse> viewModelMInsurancesGetValue = null;
        int viewModelSearchRequestGetValueNumPassenger = 0;
        boolean viewModelMTotalBaggagePriceGetValueGreaterThanZero = false;
        boolean viewModelMInsurancesGetValueIsEmpty = false;
        boolean viewModelMInsurancesGetValueIsNotEmpty = false;

        // 0x7b covers every bit except layoutStep's 0x4, so a pass triggered only by the step
        // layout skips all the reads below.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model no listener is obtained, so both buttons receive a null
                // listener.
                if (viewModel != null) {
                    // read viewModel::onButtonClickedListener
                    viewModelOnButtonClickedListenerAndroidViewViewOnClickListener = (((mViewModelOnButtonClickedListenerAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickedListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnButtonClickedListenerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // This branch runs for searchRequest (0x1), mInsurances (0x8), a new view model or a
            // full refresh. Both LiveData are read together because the adapter setup needs both
            // the passenger count and the list.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchRequest
                    viewModelSearchRequest = viewModel.searchRequest;
                    // read viewModel.mInsurances
                    viewModelMInsurances = viewModel.mInsurances;
                }
                // Re-registering moves the observer to the current LiveData instance, or drops it
                // when the view model is null, so an old instance stops reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelSearchRequest);
                updateLiveDataRegistration(3, viewModelMInsurances);

                if (viewModelSearchRequest != null) {
                    // read viewModel.searchRequest.getValue()
                    viewModelSearchRequestGetValue = viewModelSearchRequest.getValue();
                }
                if (viewModelMInsurances != null) {
                    // read viewModel.mInsurances.getValue()
                    viewModelMInsurancesGetValue = viewModelMInsurances.getValue();
                }

                // If the search request is missing, the passenger count stays 0 for the adapter.
                if (viewModelSearchRequestGetValue != null) {
                    // read viewModel.searchRequest.getValue().numPassenger()
                    viewModelSearchRequestGetValueNumPassenger = viewModelSearchRequestGetValue.numPassenger();
                }
                // The visibility flag is recomputed only for insurance, view model or full-refresh
                // changes. A searchRequest-only change (0x1) skips it, and mboundView3 is left
                // untouched below.
                if ((dirtyFlags & 0x68L) != 0) {
                    // When the list is null, isEmpty keeps its default false, so the not-empty
                    // flag becomes true; only an actual empty list gives false.
                    if (viewModelMInsurancesGetValue != null) {
                        // read viewModel.mInsurances.getValue().isEmpty()
                        viewModelMInsurancesGetValueIsEmpty = viewModelMInsurancesGetValue.isEmpty();
                    }
                    // read !viewModel.mInsurances.getValue().isEmpty()
                    viewModelMInsurancesGetValueIsNotEmpty = !viewModelMInsurancesGetValueIsEmpty;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mTotalBaggagePrice
                    viewModelMTotalBaggagePrice = viewModel.mTotalBaggagePrice;
                }
                updateLiveDataRegistration(1, viewModelMTotalBaggagePrice);

                if (viewModelMTotalBaggagePrice != null) {
                    // read viewModel.mTotalBaggagePrice.getValue()
                    viewModelMTotalBaggagePriceValue = viewModelMTotalBaggagePrice.getValue();
                }
                // safeUnbox treats a missing price as 0.0. For example, null gives 0.0 and a false
                // greater-than-zero flag, while 12.5 gives true.
                viewModelMTotalBaggagePriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTotalBaggagePriceValue);
                // read viewModel.mTotalBaggagePrice.getValue() > 0
                viewModelMTotalBaggagePriceGetValueGreaterThanZero = viewModelMTotalBaggagePriceGetValue > 0.0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Observable fields use updateRegistration rather than the LiveData variant; slot
                // 4 routes their changes to onChangeViewModelIsLoading.
                updateRegistration(4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.getIsLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both buttons share one listener, so the clicked view passed to
            // onButtonClickedListener is the only thing that tells them apart here.
            this.btnBuyLuggage.setOnClickListener(viewModelOnButtonClickedListenerAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(viewModelOnButtonClickedListenerAndroidViewViewOnClickListener);
        }
        // This runs only on a full refresh because neither value depends on the view model: the
        // step is fixed at 2, and the callback reads the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutStep.setOnClick(mCallback31);
            this.layoutStep.setStep(2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Visibility and the price text come from the same unboxed value in the same pass.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView2, viewModelMTotalBaggagePriceGetValueGreaterThanZero);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView2, viewModelMTotalBaggagePriceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView3, viewModelMInsurancesGetValueIsNotEmpty);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // The adapter is set up on every change to searchRequest, mInsurances or the view
            // model. It receives the passenger count (0 when unknown) and the list, which may be
            // null.
            com.alnenor.flight.ui.main.extraServiceNewDesign.InsurranceExtraAdapter.setupAdapter(this.rcData, viewModelSearchRequestGetValueNumPassenger, viewModelMInsurancesGetValue);
        }
        // The included bindings run their own pending work after the step, callback and loading
        // flag have been pushed into them.
        executeBindingsOn(layoutStep);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so the null check and the call use the same
        // reference. sourceId is not consulted; mCallback31 is the only callback.
        com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBookingInfo(callbackArg_0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel value;
        public OnClickListenerImpl setValue(com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClickedListener(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchRequest
        flag 1 (0x2L): viewModel.mTotalBaggagePrice
        flag 2 (0x4L): layoutStep
        flag 3 (0x8L): viewModel.mInsurances
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
