/*
 * Binds a promo-detail screen's views to a PromoDetailViewModel and to an included loading-view
 * binding. The constructor resolves the inflated view tree into a 12-slot array, stores each view
 * and marks everything dirty. Setting the view model, or a change in its promo-code LiveData or
 * loading flag, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads the view model's values with null checks, and writes only the views
 * whose bits are set. The nested loading binding receives the same invalidation and lifecycle
 * owner, and it runs after this binding's own views.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightFragmentPromoDetailBindingImpl extends TrpFlightFragmentPromoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 12 is the size of the array mapBindings fills: slot 0 is the root layout, slot
        // 8 holds the included loading layout, and slots 9 to 11 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The loading layout is included inside the root view (slot 0), and its binding object is
        // placed in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {8},
            new int[] {R.layout.trp_flight_loading_view});
        // Maps view ids to array slots for the views that have ids but are not updated in
        // executeBindings (tv0, vLine, tv2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.tv2, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding for the included loading layout taken from slot 8; invalidation, pending-binding
     * checks, the lifecycle owner, the loading flag and execution are all passed on to it.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding loadingView;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvDescription;

    public TrpFlightFragmentPromoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentPromoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 is the promo-code LiveData and
        // slot 1 is the loading flag, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.ivBanner.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        // Registers the included loading binding as a child of this binding.
        setContainedBinding(this.loadingView);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[7];
        this.tvDescription.setTag(null);
        this.tv1.setTag(null);
        this.tvExpired.setTag(null);
        this.tvPromo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks that executeBindings tests, 0xd and 0xe. Setting
                // only this bit therefore runs both the promo-code block and the loading block.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so the loading view is redrawn along with this
        // one.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer comes from the nested
            // loading binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((com.alnenor.flight.ui.main.payment.promotion.detail.PromoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.payment.promotion.detail.PromoDetailViewModel ViewModel) {
        // Bit 0x4 falls in both 0xd and 0xe, so a new view model causes both the promo-code values
        // and the loading flag to be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding uses the same owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is
        // the promo code and 1 is the loading flag. The method returns true only when a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentPromoCode((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentPromoCode(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode> ViewModelMCurrentPromoCode, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other id returns false. Bit 0x1
        // is in 0xd but not in 0xe, so only the promo-code views are rebound.
        if (fieldId == com.alnenor.flight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.alnenor.flight.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xd, so only the loading view is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while binding runs
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. If the view model, the LiveData value, the
        // response data or the reward program is missing, the views receive null text or image and
        // a validTo of 0.
        java.lang.Boolean viewModelCurrentPromoCodeAvailable = null;
        com.alnenor.flight.ui.main.payment.promotion.detail.PromoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPromoCode = null;
        com.alnenor.flight.data.model.api.payment.promo.PromoCode viewModelCurrentPromoCode2 = null;
        com.alnenor.flight.data.model.api.payment.promo.PromoData viewModelCurrentPromoCodeResponseData = null;
        boolean viewModelIsLoadingGet = false;
        com.alnenor.flight.data.model.api.payment.promo.RewardProgram viewModelCurrentPromoCodegetRewardProgram = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode> viewModelMCurrentPromoCode = null;
        java.lang.String viewModelCurrentPromoCodeRewardProgramBanner = null;
        java.lang.String viewModelCurrentPromoCodeRewardProgramIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPromoCodeAvailable = false;
        long viewModelCurrentPromoCodeResponseDataValidTo = 0;
        java.lang.String viewModelCurrentPromoCodeRewardProgramDescription = null;
        java.lang.String viewModelCurrentPromoCodeRewardProgramTitle = null;
        java.lang.String viewModelCurrentPromoCodeAvailableTv1StringTrpFlightClickPromoToUserTv1StringTrpFlightClickPromoToCopy = null;

        // 0xf covers bits 0 to 3, so the block runs when any input bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines the promo code (0x1), the view model (0x4) and a full invalidate
                // (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mCurrentPromoCode
                            viewModelMCurrentPromoCode = viewModel.mCurrentPromoCode;
                        }
                        // Slot 0 is registered again on every pass, so observation follows the
                        // current view model's LiveData and later value changes reach
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelMCurrentPromoCode);


                        if (viewModelMCurrentPromoCode != null) {
                            // read viewModel.mCurrentPromoCode.getValue()
                            viewModelCurrentPromoCode2 = viewModelMCurrentPromoCode.getValue();
                        }


                        if (viewModelCurrentPromoCode2 != null) {
                            // read viewModel.mCurrentPromoCode.getValue().getResponseData()
                            viewModelCurrentPromoCodeResponseData = viewModelCurrentPromoCode2.getResponseData();
                            // read viewModel.mCurrentPromoCode.getValue().getAvailable()
                            viewModelCurrentPromoCodeAvailable = viewModelCurrentPromoCode2.getAvailable();
                            // read viewModel.mCurrentPromoCode.getValue().getCodeDetail()
                            viewModelCurrentPromoCode = viewModelCurrentPromoCode2.getCodeDetail();
                            // read viewModel.mCurrentPromoCode.getValue().getRewardProgram()
                            viewModelCurrentPromoCodegetRewardProgram = viewModelCurrentPromoCode2.getRewardProgram();
                        }


                        if (viewModelCurrentPromoCodeResponseData != null) {
                            // read viewModel.mCurrentPromoCode.getValue().getResponseData().getValidTo()
                            viewModelCurrentPromoCodeResponseDataValidTo = viewModelCurrentPromoCodeResponseData.getValidTo();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCurrentPromoCode.getValue().getAvailable())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPromoCodeAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPromoCodeAvailable);
                        // safeUnbox turns a null availability into false, which selects the copy
                        // string. Bit 0x20 records the true branch and 0x10 the false branch of
                        // the string choice made below.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPromoCodeAvailable) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        if (viewModelCurrentPromoCodegetRewardProgram != null) {
                            // read viewModel.mCurrentPromoCode.getValue().getRewardProgram().getBanner()
                            viewModelCurrentPromoCodeRewardProgramBanner = viewModelCurrentPromoCodegetRewardProgram.getBanner();
                            // read viewModel.mCurrentPromoCode.getValue().getRewardProgram().getIcon()
                            viewModelCurrentPromoCodeRewardProgramIcon = viewModelCurrentPromoCodegetRewardProgram.getIcon();
                            // read viewModel.mCurrentPromoCode.getValue().getRewardProgram().getDescription()
                            viewModelCurrentPromoCodeRewardProgramDescription = viewModelCurrentPromoCodegetRewardProgram.getDescription();
                            // read viewModel.mCurrentPromoCode.getValue().getRewardProgram().getTitle()
                            viewModelCurrentPromoCodeRewardProgramTitle = viewModelCurrentPromoCodegetRewardProgram.getTitle();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCurrentPromoCode.getValue().getAvailable()) ? @string/trp_flight_click_promo_to_user : @string/trp_flight_click_promo_to_copy
                        viewModelCurrentPromoCodeAvailableTv1StringTrpFlightClickPromoToUserTv1StringTrpFlightClickPromoToCopy = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPromoCodeAvailable) ? (tv1.getResources().getString(R.string.trp_flight_click_promo_to_user)) : (tv1.getResources().getString(R.string.trp_flight_click_promo_to_copy));
                }
                // 0xe combines the loading flag (0x2), the view model (0x4) and a full invalidate
                // (0x8); a change to the promo code alone skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsLoading()
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        // Observes the loading flag in slot 1, so its changes reach onFieldChange
                        // case 1.
                        updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.getIsLoading().get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                }
        }
        // Writes use the same mask the values were computed under. For example, a promo-code
        // change sets only 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only these seven
        // views are written.
        if ((dirtyFlags & 0xdL) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivBanner, viewModelCurrentPromoCodeRewardProgramBanner);
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivIcon, viewModelCurrentPromoCodeRewardProgramIcon);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tvDescription, viewModelCurrentPromoCodeRewardProgramDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelCurrentPromoCodeAvailableTv1StringTrpFlightClickPromoToUserTv1StringTrpFlightClickPromoToCopy);
            // validTo arrives as a long and is 0 when the response data is missing.
            com.alnenor.flight.data.model.api.payment.promo.PromoData.setupValidTime(this.tvExpired, viewModelCurrentPromoCodeResponseDataValidTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromo, viewModelCurrentPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCurrentPromoCodeRewardProgramTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The flag is false when either the view model or its ObservableBoolean is null.
            this.loadingView.setIsLoading(viewModelIsLoadingGet);
        }
        // Runs the nested binding's pending work on every call, whatever the dirty bits, after
        // this binding's own views are set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentPromoCode
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mCurrentPromoCode.getValue().getAvailable() ? @string/trp_flight_click_promo_to_user : @string/trp_flight_click_promo_to_copy
        flag 5 (0x20L): viewModel.mCurrentPromoCode.getValue().getAvailable() ? @string/trp_flight_click_promo_to_user : @string/trp_flight_click_promo_to_copy
    flag mapping end*/
}
