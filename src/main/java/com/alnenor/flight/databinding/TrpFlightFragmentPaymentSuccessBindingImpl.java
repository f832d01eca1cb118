/*
 * Binds a payment success screen's views to a PaymentSuccessViewModel. The icon, message, button
 * styling and a secondary text view switch between two looks depending on whether the current
 * order is holding. The hotel recommendation include is shown only when the order is not holding
 * and a hotel suggestion exists. Each observed view model value, the view model itself and a full
 * invalidation own a bit in mDirtyFlags: setters and change callbacks set bits under a lock and
 * request a rebind, and executeBindings later takes and clears the bits and reapplies only the
 * affected views. Two click callbacks forward taps to the view model, and both included bindings
 * share this binding's lifecycle owner, invalidation and binding pass.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.generated.callback.OnClickListener;

public class TrpFlightFragmentPaymentSuccessBindingImpl extends TrpFlightFragmentPaymentSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total: the root at 0, the tagged views at 1 to 4, and the two
        // included layouts at 5 and 6, which is why the constructor reads the button from slot 3
        // and the includes from slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"trp_flight_child_hotel_recommend", "trp_flight_loading_view"},
        new int[]{5, 6},
        new int[]{R.layout.trp_flight_child_hotel_recommend,
                        R.layout.trp_flight_loading_view});
        // With no id map, no view is looked up by its view id; every slot is filled from tagged
        // views and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public TrpFlightFragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.alnenor.flight.databinding.TrpFlightChildHotelRecommendBinding) bindings[5]
            );
        this.btnNext.setTag(null);
        // Marks the hotel include as contained in this binding, so its rebinds are driven through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.iHotelRecommend);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // Called last so that listeners and views are all assigned before the first rebind is
        // scheduled; it also replaces the all-ones initial value of mDirtyFlags with the
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every section of executeBindings checks a mask that
                // includes it (0x3d, 0x31, 0x35, 0x34, 0x38, 0x20), so a full invalidation
                // re-reads every view model value and reattaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        iHotelRecommend.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the included bindings are checked only when this one
            // has nothing pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iHotelRecommend.hasPendingBindings()) {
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
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell the layout has no such variable, and a value of the wrong type for viewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every value mask in executeBindings, so a new view model, or
            // null, causes all of its fields to be re-read and re-observed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes so the LiveData they observe follows the same
        // lifecycle as this binding's own LiveData registrations.
        super.setLifecycleOwner(lifecycleOwner);
        iHotelRecommend.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings (0
        // hotel suggestion, 2 order info, 3 loading flag); unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHotelSuggest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.hotel.HotelSuggest>) object, fieldId);
            case 1 :
                return onChangeIHotelRecommend((com.alnenor.flight.databinding.TrpFlightChildHotelRecommendBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHotelSuggest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.hotel.HotelSuggest> ViewModelMHotelSuggest, int fieldId) {
        // Only a whole-object change (BR._all) marks the hotel suggestion bit 0x1, and returning
        // true tells the caller a rebind is needed; the three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIHotelRecommend(com.alnenor.flight.databinding.TrpFlightChildHotelRecommendBinding IHotelRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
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
        // Bits are copied and cleared under the lock, so any change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidStringTrpFlightMessagePaymentOrderSuccessBtnNextAndroidStringTrpFlightContentHoldingSuccess = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.hotel.HotelSuggest> viewModelMHotelSuggest = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderInfo> viewModelMOrderInfo = null;
        android.graphics.drawable.Drawable viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextBackgroundAppCompatResourcesGetDrawableBtnNextContextTrpFlightBgButtonBtnNextAndroidGravityCent = null;
        com.alnenor.flight.data.model.api.order.OrderInfo viewModelMOrderInfoGetValue = null;
        com.alnenor.flight.data.model.api.hotel.HotelSuggest viewModelMHotelSuggestGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel viewModel = mViewModel;
        boolean viewModelPaymentSuccessViewModelOrderInfoIsHolding = false;
        boolean viewModelMHotelSuggestGetValueNull = false;
        int viewModelPaymentSuccessViewModelOrderInfoIsHoldingViewGONE = 0;
        android.graphics.drawable.Drawable viewModelPaymentSuccessViewModelOrderInfoIsHoldingMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcCheckedSuccessMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcSuccessPayment = null;
        int viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidColorTrpFlightWhiteBtnNextAndroidColorTrpFlightDirectText = 0;
        java.lang.String viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextTypeface = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3d covers the hotel suggestion, order info, loading flag, view model and invalidate
        // bits; only the include bit 0x2 on its own skips all value reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means hotel suggestion, view model or full invalidation; with a null view model
            // the LiveData and its value both stay null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHotelSuggest
                        viewModelMHotelSuggest = viewModel.mHotelSuggest;
                    }
                    // Re-registering on every read moves the observer to whatever LiveData the
                    // current view model holds, as slot 2 does for order info and slot 3 for the
                    // loading flag, so replacing the view model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelMHotelSuggest);


                    if (viewModelMHotelSuggest != null) {
                        // read viewModel.mHotelSuggest.getValue()
                        viewModelMHotelSuggestGetValue = viewModelMHotelSuggest.getValue();
                    }
                }
            // Order info is also read for the hotel bit (0x35) because the include's visibility
            // depends on both values; a null view model or order counts as not holding.
            if ((dirtyFlags & 0x35L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mOrderInfo
                        viewModelMOrderInfo = viewModel.mOrderInfo;
                    }
                    updateLiveDataRegistration(2, viewModelMOrderInfo);


                    if (viewModelMOrderInfo != null) {
                        // read viewModel.mOrderInfo.getValue()
                        viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
                    }


                    if (viewModelMOrderInfoGetValue != null) {
                        // read viewModel.mOrderInfo.getValue().isHolding()
                        viewModelPaymentSuccessViewModelOrderInfoIsHolding = viewModelMOrderInfoGetValue.isHolding();
                    }
                // 0x34 leaves out the hotel bit because the styling derived from isHolding does
                // not depend on the hotel suggestion, so a hotel change alone leaves the button,
                // icon and message untouched.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPaymentSuccessViewModelOrderInfoIsHolding) {
                            dirtyFlags |= 0xaa080L;
                    }
                    else {
                            dirtyFlags |= 0x55040L;
                    }
                }
                // Bit 0x400 (not holding) forces the hotel suggestion to be read below even when
                // the 0x31 block was skipped; for example, if only order info changes (0x4) to not
                // holding, 0x31 fails, 0x400 is set, and the suggestion is fetched so the
                // visibility check uses its current value.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelPaymentSuccessViewModelOrderInfoIsHolding) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Computes the four styling values for both states; strings and drawables come
                // from the bound views' own resources and context.
                if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.mOrderInfo.isHolding() ? @string/trp_flight_content_holding_success : @string/trp_flight_message_payment_order_success
                    viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidStringTrpFlightMessagePaymentOrderSuccessBtnNextAndroidStringTrpFlightContentHoldingSuccess = ((viewModelPaymentSuccessViewModelOrderInfoIsHolding) ? (mboundView2.getResources().getString(R.string.trp_flight_content_holding_success)) : (mboundView2.getResources().getString(R.string.trp_flight_message_payment_order_success)));
                    // read viewModel.mOrderInfo.isHolding() ? @color/trp_flight_white : @color/trp_flight_direct_text
                    viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidColorTrpFlightWhiteBtnNextAndroidColorTrpFlightDirectText = ((viewModelPaymentSuccessViewModelOrderInfoIsHolding) ? (getColorFromResource(btnNext, R.color.trp_flight_white)) : (getColorFromResource(btnNext, R.color.trp_flight_direct_text)));
                    // read viewModel.mOrderInfo.isHolding() ? "normal" : "bold"
                    viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextTypeface = ((viewModelPaymentSuccessViewModelOrderInfoIsHolding) ? ("normal") : ("bold"));
                    // read viewModel.mOrderInfo.isHolding() ? @drawable/trp_flight_ic_checked_success : @drawable/trp_flight_ic_success_payment
                    viewModelPaymentSuccessViewModelOrderInfoIsHoldingMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcCheckedSuccessMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcSuccessPayment = ((viewModelPaymentSuccessViewModelOrderInfoIsHolding) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.trp_flight_ic_checked_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.trp_flight_ic_success_payment)));

                    // read viewModel.mOrderInfo.isHolding() ? @drawable/trp_flight_bg_button : @drawable/trp_flight_bg_button_transparent
                    if (viewModelPaymentSuccessViewModelOrderInfoIsHolding) {
                        // read btnNext.getContext()
                        viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextBackgroundAppCompatResourcesGetDrawableBtnNextContextTrpFlightBgButtonBtnNextAndroidGravityCent = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.trp_flight_bg_button);
                    }
                    else {
                        // read btnNext.getContext()
                        viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextBackgroundAppCompatResourcesGetDrawableBtnNextContextTrpFlightBgButtonBtnNextAndroidGravityCent = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.trp_flight_bg_button_transparent);
                    }
                }
                }
            // 0x38 means loading flag, view model or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // updateRegistration is used here rather than the LiveData variant because
                    // isLoading is an ObservableBoolean; its changes reach onFieldChange as slot
                    // 3.
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                }
        }

        // When holding, this block is skipped and the null check stays false, which does not
        // matter because holding alone makes the include GONE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mHotelSuggest
                    viewModelMHotelSuggest = viewModel.mHotelSuggest;
                }
                updateLiveDataRegistration(0, viewModelMHotelSuggest);


                if (viewModelMHotelSuggest != null) {
                    // read viewModel.mHotelSuggest.getValue()
                    viewModelMHotelSuggestGetValue = viewModelMHotelSuggest.getValue();
                }

                // read viewModel.mHotelSuggest.getValue() == null
                viewModelMHotelSuggestGetValueNull = viewModelMHotelSuggestGetValue == null;
        }

        // The include is GONE when the order is holding or there is no hotel suggestion, and
        // VISIBLE only for a non-holding order with a suggestion; for example holding false with a
        // null suggestion gives value true and GONE.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModel.mOrderInfo.isHolding() ? true : viewModel.mHotelSuggest.getValue() == null
                boolean value = viewModelPaymentSuccessViewModelOrderInfoIsHolding || viewModelMHotelSuggestGetValueNull;
                if((dirtyFlags & 0x35L) != 0) {
                    if(value) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (viewModel.mOrderInfo.isHolding() ? true : viewModel.mHotelSuggest.getValue() == null) ? View.GONE : View.VISIBLE
                viewModelPaymentSuccessViewModelOrderInfoIsHoldingViewGONE = ((value) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The button and status views are updated only under 0x34, from values computed above; the
        // secondary text view receives the raw isHolding flag through
        // DataBindingUtils.setVisibility.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnNext.setBackground(viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextBackgroundAppCompatResourcesGetDrawableBtnNextContextTrpFlightBgButtonBtnNextAndroidGravityCent);
            this.btnNext.setTextColor(viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidColorTrpFlightWhiteBtnNextAndroidColorTrpFlightDirectText);
            com.alnenor.flight.utils.DataBindingUtils.setTypeface(this.btnNext, viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextTypeface);
            this.mboundView1.setImageDrawable(viewModelPaymentSuccessViewModelOrderInfoIsHoldingMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcCheckedSuccessMboundView1ContextAppCompatResourcesGetDrawableMboundView1ContextTrpFlightIcSuccessPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPaymentSuccessViewModelOrderInfoIsHoldingBtnNextAndroidStringTrpFlightMessagePaymentOrderSuccessBtnNextAndroidStringTrpFlightContentHoldingSuccess);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView4, viewModelPaymentSuccessViewModelOrderInfoIsHolding);
        }
        // The listeners never change, so they are attached only on full invalidation, which
        // includes the first pass because the constructor calls invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.iHotelRecommend.getRoot().setVisibility(viewModelPaymentSuccessViewModelOrderInfoIsHoldingViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The include receives the suggestion even while hidden, and null when there is none
            // or no view model.
            this.iHotelRecommend.setHotels(viewModelMHotelSuggestGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        // The included bindings run their own pending updates in the same pass, after the values
        // above have been pushed into them.
        executeBindingsOn(iHotelRecommend);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to the listener in the constructor: 1 is btnNext and 2 is
        // the secondary text view.
        switch(sourceId) {
            case 1: {
                // The view model is copied to a local so a concurrent setViewModel cannot swap it
                // between the null check and the call; with no view model the click does nothing.
                com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel myViewModel = mViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (myViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    myViewModel.onCheckOrderDetail();
                }
                break;
            }
            case 2: {
                com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel myViewModel = mViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (myViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    myViewModel.onGotoMainApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHotelSuggest
        flag 1 (0x2L): iHotelRecommend
        flag 2 (0x4L): viewModel.mOrderInfo
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 8 (0x100L): hotel recommendation visible
        flag 9 (0x200L): hotel recommendation gone
        flag 10 (0x400L): viewModel.mOrderInfo is not holding
        flag 11 (0x800L): viewModel.mOrderInfo is holding
    flag mapping end*/
}
