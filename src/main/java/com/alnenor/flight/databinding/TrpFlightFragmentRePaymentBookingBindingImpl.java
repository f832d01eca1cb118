/*
 * Binds a RepaymentViewModel to the repayment screen: the outbound and inbound flight details, the
 * holding countdown, the payment-method list, the promo code, the fee, the discount and the final
 * price. Each observable the view model exposes is registered under a local field id from 1 to 7.
 * A change reaches onFieldChange, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose mask matches,
 * and pushes them into the views and into three nested bindings: two flight-detail views and a
 * loading overlay. Promo clicks return through _internalCallbackOnClick, while checkbox,
 * payment-method and bank selections go through small listener objects that forward to the view
 * model.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.RewardProgram;
import com.alnenor.flight.ui.main.order.adapter.PaymentMethodAdapter;
import com.alnenor.flight.ui.main.order.payment.RepaymentViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Holds the current view model and the bitmask of pending work. Implements the click-callback
 * interface so that the two promo views can share one dispatch method keyed by a source id.
 */
public class TrpFlightFragmentRePaymentBookingBindingImpl extends TrpFlightFragmentRePaymentBookingBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included: the root at index 0 includes the loading view stored
     * at slot 20, and the view at index 4 includes two flight-detail layouts stored at slots 18
     * and 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to slots 21 to 24 of the bindings array,
     * so that mapBindings can place them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the number of slots in the bindings array that mapBindings fills,
        // from index 0 through 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
            0, new String[]{"trp_flight_loading_view"}, new int[]{20}, new int[]{R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(
            4, new String[]{"trp_flight_view_flight_detail", "trp_flight_view_flight_detail"}, new int[]{18, 19}, new int[]{R.layout.trp_flight_view_flight_detail, R.layout.trp_flight_view_flight_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleTotalPrice, 21);
        sViewsWithIds.put(R.id.tvPaymentTotalHint, 22);
        sViewsWithIds.put(R.id.vPayment, 23);
        sViewsWithIds.put(R.id.btnPayment, 24);
    }
    /**
     * The screen's root view, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // views
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding loadingView;
    /**
     * Row that holds the payment fee. It is shown only when the fee after promotion is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout layoutFee;
    /**
     * Shows the fee with a plus-sign price format.
     */
    @NonNull
    private final android.widget.TextView tvFee;
    /**
     * Row that holds the promo discount. It is shown only when a promo code with check data is
     * present.
     */
    @NonNull
    private final android.widget.LinearLayout layoutDiscount;
    /**
     * Shows the discount amount with a minus-sign price format.
     */
    @NonNull
    private final android.widget.TextView tvDiscount;
    /**
     * Second flight-detail binding, used for the return leg. Its root is hidden when the order has
     * no inbound flight.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding viewInboundDetail;
    /**
     * Shows the order's grand total, before any promo and fee are applied.
     */
    @NonNull
    private final android.widget.TextView tvGrandTotal;
    /**
     * Icon beside the promo field. It shows a close icon when a code detail is present and not
     * empty, otherwise a next arrow.
     */
    @NonNull
    private final android.widget.ImageView ivPromoClear;
    /**
     * Shows the reward-program title of the current promo code.
     */
    @NonNull
    private final android.widget.TextView tvPromoTitle;
    // listeners
    private OnItemSelectListenerImpl mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    /**
     * Cached forwarder for payment-method selection, created on first bind and rebound to each new
     * view model.
     */
    private OnItemSelectListenerImpl1 mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    /**
     * Cached forwarder for term-checkbox changes, reused across binds in the same way.
     */
    private OnCheckedChangeListenerImpl mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Dispatches to _internalCallbackOnClick with source id 2, which clears the promo code.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerClearPromo;
    /**
     * Dispatches to _internalCallbackOnClick with source id 1, which opens promo selection.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerChoosePromo;
    /**
     * One bit per reason to rebind. Bits 0x1 to 0x80 track observables 0 to 7, 0x100 marks a new
     * view model and 0x200 a full refresh; higher bits record branch results inside
     * executeBindings. The initial -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflated-view entry point. mapBindings walks the view tree and fills a 25-slot array, using
     * the include and id tables above to decide which view goes in which slot.
     */
    public TrpFlightFragmentRePaymentBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the count of local field ids, 0 to 7, that onFieldChange
     * can receive. The slot indices in the casts must match those used in the static tables and
     * below.
     */
    private TrpFlightFragmentRePaymentBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[24]
            , (android.widget.CheckBox) bindings[16]
            , (com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers left in the layout, so that later tag
        // lookups see no stale values.
        this.backgroundHolding.setTag(null);
        this.cbTermRead.setTag(null);
        // Registers the outbound flight-detail binding as a child, so that its lifecycle and
        // rebinds follow this one.
        setContainedBinding(this.iTicketOne);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[20];
        setContainedBinding(this.loadingView);
        this.layoutFee = (android.widget.LinearLayout) bindings[10];
        this.layoutFee.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[12];
        this.tvFee.setTag(null);
        this.layoutDiscount = (android.widget.LinearLayout) bindings[13];
        this.layoutDiscount.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[14];
        this.tvDiscount.setTag(null);
        this.viewInboundDetail = (com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding) bindings[19];
        setContainedBinding(this.viewInboundDetail);
        this.tvGrandTotal = (android.widget.TextView) bindings[5];
        this.tvGrandTotal.setTag(null);
        this.ivPromoClear = (android.widget.ImageView) bindings[7];
        this.ivPromoClear.setTag(null);
        this.tvPromoTitle = (android.widget.TextView) bindings[8];
        this.tvPromoTitle.setTag(null);
        this.rvPaymentMethod.setTag(null);
        this.tvFinalPrice.setTag(null);
        this.tvHoldingTimeTitle.setTag(null);
        this.tvHoldingTimeValue.setTag(null);
        this.tvPaymentFeeHint.setTag(null);
        this.tvPromotion.setTag(null);
        this.tvTerm.setTag(null);
        this.vTicketDetails.setTag(null);
        // Tags the root with this binding so that it can be found again from the view.
        setRootTag(root);
        // listeners
        clickListenerClearPromo = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        clickListenerChoosePromo = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views would stay empty until some
        // observable changed.
        invalidateAll();
    }

    /**
     * Forces every section to refresh on the next bind. It does this by setting 0x200, which every
     * mask in executeBindings includes, and by cascading the refresh to the three nested bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x200 already selects every
                // section that the other bits could select.
                mDirtyFlags = 0x200L;
        }
        iTicketOne.invalidateAll();
        viewInboundDetail.invalidateAll();
        loadingView.invalidateAll();
        // Posts the rebind instead of binding at once, so that several invalidations in a row
        // collapse into one executeBindings pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any nested binding still has dirty bits. The lock covers
     * only this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTicketOne.hasPendingBindings()) {
            return true;
        }
        if (viewInboundDetail.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell that the
     * variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.payment.RepaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.payment.RepaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies any observer of this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTicketOne.setLifecycleOwner(lifecycleOwner);
        viewInboundDetail.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITicketOne((com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelMPaymentMethodSelected((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMPaymentMethods((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>>) object, fieldId);
            case 5 :
                return onChangeViewModelMCurrentPromoCode((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode>) object, fieldId);
            case 6 :
                return onChangeViewModelMTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelCanChangePromoCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets the bit for its field only when fieldId is BR._all, meaning the
     * whole value changed. It returns true so the caller schedules a rebind, and returns false for
     * any other fieldId.
     */
    private boolean onChangeITicketOne(com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding ITicketOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPaymentMethodSelected(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod> ViewModelMPaymentMethodSelected, int fieldId) {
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
    private boolean onChangeViewModelMPaymentMethods(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>> ViewModelMPaymentMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentPromoCode(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode> ViewModelMCurrentPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanChangePromoCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanChangePromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Read once into a local, so every section in this pass sees the same view model even if
        // setViewModel runs on another thread.
        RepaymentViewModel viewModel = mViewModel;
        String tvTermText = null;
        OnCheckedChangeListenerImpl viewModelOnTermChecked = null;
        OnItemSelectListenerImpl viewModelOnBankSelected = null;
        OnItemSelectListenerImpl1 viewModelOnPaymentMethodSelected = null;
        List<PaymentMethod> viewModelMPaymentMethodsgetValue = null;
        OrderTicket viewModelMOrderInfogetOutbound = null;
        OrderTicket viewModelMOrderInfogetInbound = null;
        Airline viewModelMOrderInfogetAirLine = null;
        Airline viewModelMOrderInfogetAirLineInbound = null;
        boolean viewModelMOrderInfogetHasInbound = false;
        boolean viewModelMOrderInfogetIsHolding = false;
        long viewModelMOrderInfogetExpiredTime = 0L;
        double viewModelMOrderInfogetGrandTotal = 0.0;
        PaymentMethod viewModelMPaymentMethodSelectedgetValue = null;
        String viewModelMPaymentMethodSelectedgetValueName = null;
        double viewModelMTotalPricegetValueDouble = 0.0;
        boolean viewModelIsLoadingGet = false;
        String viewModelMCurrentPromoCodegetValueCodeDetail = null;
        String viewModelMCurrentPromoCodegetValueRewardProgramTitle = null;
        boolean hasPromoCode = false;
        boolean hasCodeDetail = false;
        PromoCheckData viewModelMCurrentPromoCodegetValuePromoCheckData = null;
        double discountAmount = 0.0;
        double feeWithPromotion = 0.0;
        double finalPrice = 0.0;
        boolean hasFee = false;
        boolean safeUnboxViewModelCanChangePromoCodegetValue = false;

        // 0x3fe covers bits 0x2 to 0x200, which are every observable, a new view model and a full
        // refresh. When only 0x1 is set, the whole computation is skipped.
        if ((dirtyFlags & 0x3feL) != 0) {

            // Policy text and the checkbox listener depend only on the view model itself, so only
            // a new view model (0x100) or a full refresh (0x200) recomputes them.
            if ((dirtyFlags & 0x300L) != 0) {
                String viewModelPolicy = null;
                if (viewModel != null) {
                    // read viewModel.policy()
                    viewModelPolicy = viewModel.policy();
                    if (mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue returns null when the view model is null, so the checkbox then gets
                    // no listener rather than one that points nowhere.
                    viewModelOnTermChecked = mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                }
                tvTermText = tvTerm.getResources().getString(R.string.trp_flight_title_policy, viewModelPolicy);
            }
            // 0x332 adds order info (0x2), the method list (0x10) and the promo code (0x20). The
            // promo code is included because the adapter setup below also takes the promo check
            // data.
            if ((dirtyFlags & 0x332L) != 0) {
                LiveData<OrderInfo> viewModelMOrderInfo = null;
                LiveData<List<PaymentMethod>> viewModelMPaymentMethods = null;
                if (viewModel != null) {
                    // read viewModel.mOrderInfo
                    viewModelMOrderInfo = viewModel.mOrderInfo;
                    if (mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) {
                        mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl();
                    }
                    viewModelOnBankSelected = mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener.setValue(viewModel);
                    // read viewModel.mPaymentMethods
                    viewModelMPaymentMethods = viewModel.mPaymentMethods;
                    if (mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) {
                        mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl1();
                    }
                    viewModelOnPaymentMethodSelected = mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener.setValue(viewModel);
                }
                // Swaps the observed LiveData for this id. Passing null when there is no view
                // model drops the old observation.
                updateLiveDataRegistration(1, viewModelMOrderInfo);
                updateLiveDataRegistration(4, viewModelMPaymentMethods);

                OrderInfo viewModelMOrderInfogetValue = null;
                if (viewModelMOrderInfo != null) {
                    // read viewModel.mOrderInfo.getValue()
                    viewModelMOrderInfogetValue = viewModelMOrderInfo.getValue();
                }
                if (viewModelMPaymentMethods != null) {
                    // read viewModel.mPaymentMethods.getValue()
                    viewModelMPaymentMethodsgetValue = viewModelMPaymentMethods.getValue();
                }
                // The order's detail fields are only needed when order info itself changed (0x2)
                // or on a full or view-model refresh.
                if ((dirtyFlags & 0x302L) != 0) {
                    Long expiredTime = null;
                    if (viewModelMOrderInfogetValue != null) {
                        viewModelMOrderInfogetOutbound = viewModelMOrderInfogetValue.getOutbound();
                        viewModelMOrderInfogetAirLineInbound = viewModelMOrderInfogetValue.getAirLineInbound();
                        viewModelMOrderInfogetInbound = viewModelMOrderInfogetValue.getInbound();
                        viewModelMOrderInfogetAirLine = viewModelMOrderInfogetValue.getAirLine();
                        viewModelMOrderInfogetHasInbound = viewModelMOrderInfogetValue.hasInbound();
                        viewModelMOrderInfogetIsHolding = viewModelMOrderInfogetValue.isHolding();
                        expiredTime = viewModelMOrderInfogetValue.getExpiredTime();
                    }
                    // safeUnbox turns a missing expiry time into 0L, so the countdown setup below
                    // always receives a primitive.
                    viewModelMOrderInfogetExpiredTime = ViewDataBinding.safeUnbox(expiredTime);
                }
                // The grand total is read here because both tvGrandTotal and the adapter setup use
                // it. Missing order info gives 0.0.
                viewModelMOrderInfogetGrandTotal = viewModelMOrderInfogetValue != null ? viewModelMOrderInfogetValue.getGrandTotal() : 0.0;
            }
            // 0x364 covers the selected method (0x4), the promo code (0x20) and the total price
            // (0x40), which are the three inputs to the final price.
            if ((dirtyFlags & 0x364L) != 0) {
                LiveData<PaymentMethod> viewModelMPaymentMethodSelected = null;
                LiveData<Double> viewModelMTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.mPaymentMethodSelected
                    viewModelMPaymentMethodSelected = viewModel.mPaymentMethodSelected;
                    // read viewModel.mTotalPrice
                    viewModelMTotalPrice = viewModel.mTotalPrice;
                }
                updateLiveDataRegistration(2, viewModelMPaymentMethodSelected);
                updateLiveDataRegistration(6, viewModelMTotalPrice);

                if (viewModelMPaymentMethodSelected != null) {
                    // read viewModel.mPaymentMethodSelected.getValue()
                    viewModelMPaymentMethodSelectedgetValue = viewModelMPaymentMethodSelected.getValue();
                }
                Double viewModelMTotalPricegetValue = viewModelMTotalPrice != null ? viewModelMTotalPrice.getValue() : null;
                // The method name is only needed for the fee hint, whose mask is 0x304. It stays
                // null when no method is selected.
                if ((dirtyFlags & 0x304L) != 0 && viewModelMPaymentMethodSelectedgetValue != null) {
                    // read viewModel.mPaymentMethodSelected.getValue().getName()
                    viewModelMPaymentMethodSelectedgetValueName = viewModelMPaymentMethodSelectedgetValue.getName();
                }
                // A null total price becomes 0.0, so the final-price arithmetic below never
                // unboxes null.
                viewModelMTotalPricegetValueDouble = ViewDataBinding.safeUnbox(viewModelMTotalPricegetValue);
            }
            // 0x308 is the loading flag. It is observed with updateRegistration because it is an
            // ObservableBoolean, not LiveData.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.getIsLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // 0x376 is the union of every mask that needs promo data: the promo fields (0x20), the
            // final price (0x364) and the adapter (0x332).
            if ((dirtyFlags & 0x376L) != 0) {
                LiveData<PromoCode> viewModelMCurrentPromoCode = null;
                if (viewModel != null) {
                    // read viewModel.mCurrentPromoCode
                    viewModelMCurrentPromoCode = viewModel.mCurrentPromoCode;
                }
                updateLiveDataRegistration(5, viewModelMCurrentPromoCode);

                PromoCode viewModelMCurrentPromoCodegetValue = null;
                if (viewModelMCurrentPromoCode != null) {
                    // read viewModel.mCurrentPromoCode.getValue()
                    viewModelMCurrentPromoCodegetValue = viewModelMCurrentPromoCode.getValue();
                }
                // The display fields derived from the promo code are computed only when the promo
                // code itself changed or on a refresh.
                if ((dirtyFlags & 0x320L) != 0) {
                    RewardProgram viewModelMCurrentPromoCodegetValueRewardProgram = null;
                    if (viewModelMCurrentPromoCodegetValue != null) {
                        // read viewModel.mCurrentPromoCode.getValue().getCodeDetail()
                        viewModelMCurrentPromoCodegetValueCodeDetail = viewModelMCurrentPromoCodegetValue.getCodeDetail();
                        // read viewModel.mCurrentPromoCode.getValue().getRewardProgram()
                        viewModelMCurrentPromoCodegetValueRewardProgram = viewModelMCurrentPromoCodegetValue.getRewardProgram();
                    }

                    // read viewModel.mCurrentPromoCode.getValue() != null
                    hasPromoCode = (viewModelMCurrentPromoCodegetValue) != (null);
                    // Records the null test as a branch bit: 0x20000 means a promo code is present
                    // and 0x10000 means it is absent. The discount-visibility step below reads
                    // that bit.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(hasPromoCode) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.mCurrentPromoCode.getValue().getCodeDetail() != null
                    hasCodeDetail = (viewModelMCurrentPromoCodegetValueCodeDetail) != (null);
                    // Likewise, 0x8000 or 0x4000 records whether a code detail exists. Only 0x8000
                    // lets the empty-string test below run.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(hasCodeDetail) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if (viewModelMCurrentPromoCodegetValueRewardProgram != null) {
                        // read viewModel.mCurrentPromoCode.getValue().getRewardProgram().getTitle()
                        viewModelMCurrentPromoCodegetValueRewardProgramTitle = viewModelMCurrentPromoCodegetValueRewardProgram.getTitle();
                    }
                }
                if (viewModelMCurrentPromoCodegetValue != null) {
                    // read viewModel.mCurrentPromoCode.getValue().getPromoCheckData()
                    viewModelMCurrentPromoCodegetValuePromoCheckData = viewModelMCurrentPromoCodegetValue.getPromoCheckData();
                }
                // The discount and fee default to 0.0 when there is no check data or no selected
                // method, so the final price then falls back to the plain total.
                if ((dirtyFlags & 0x364L) != 0) {
                    if (viewModelMCurrentPromoCodegetValuePromoCheckData != null) {
                        discountAmount = viewModelMCurrentPromoCodegetValuePromoCheckData.getDiscountAmount();
                    }
                    if (viewModelMPaymentMethodSelectedgetValue != null) {
                        // The fee is asked of the selected method given the promo check data,
                        // which may be null, so a promotion can change the fee charged.
                        feeWithPromotion = viewModelMPaymentMethodSelectedgetValue.getFeeWithPromotion(viewModelMCurrentPromoCodegetValuePromoCheckData);
                    }
                    // total price minus the promo discount plus the payment fee
                    finalPrice = ViewDataBinding.safeUnbox(Double.valueOf(viewModelMTotalPricegetValueDouble - discountAmount + feeWithPromotion));
                    if ((dirtyFlags & 0x324L) != 0) {
                        // A fee of exactly 0.0 or below hides the fee row. A fee of 20,000 shows
                        // it.
                        hasFee = feeWithPromotion > 0.0;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelCanChangePromoCode = null;
                if (viewModel != null) {
                    // read viewModel.canChangePromoCode
                    viewModelCanChangePromoCode = viewModel.canChangePromoCode;
                }
                updateLiveDataRegistration(7, viewModelCanChangePromoCode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canChangePromoCode.getValue())
                safeUnboxViewModelCanChangePromoCodegetValue = ViewDataBinding.safeUnbox(viewModelCanChangePromoCode != null ? viewModelCanChangePromoCode.getValue() : null);
            }
        }

        // Both flags start false, so with no promo code the clear icon and the discount row stay
        // hidden.
        boolean showClearPromo = false;
        boolean showDiscount = false;
        // Reached only when a code detail is present. For a code detail of "ABC", isEmpty is
        // false, so showClearPromo is true and the close icon is chosen.
        if ((dirtyFlags & 0x8000L) != 0) {
            boolean codeDetailEmpty = false;
            if (viewModelMCurrentPromoCodegetValueCodeDetail != null) {
                codeDetailEmpty = viewModelMCurrentPromoCodegetValueCodeDetail.isEmpty();
            }
            showClearPromo = !codeDetailEmpty;
        }
        // The discount row needs both a present promo code (0x20000) and check data that carries
        // the discount amount.
        if ((dirtyFlags & 0x20000L) != 0 && viewModelMCurrentPromoCodegetValuePromoCheckData != null) {
            showDiscount = true;
        }
        Drawable ivPromoClearDrawable = null;
        Drawable tvPromotionBackground = null;
        // Re-applies the presence tests so that both flags are false whenever their source is
        // missing. It then picks the icon: the close drawable when the promo can be cleared,
        // otherwise the next-arrow drawable.
        if ((dirtyFlags & 0x320L) != 0) {
            if (!hasCodeDetail) {
                showClearPromo = false;
            }
            if (!hasPromoCode) {
                showDiscount = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= showClearPromo ? 0x2800L : 0x1400L;
            }
            tvPromotionBackground = AppCompatResources.getDrawable(tvPromotion.getContext(), R.drawable.trp_flight_search_line_bottom);
            ivPromoClearDrawable = AppCompatResources.getDrawable(ivPromoClear.getContext(), showClearPromo ? R.drawable.trp_flight_ic_close_1_fill : R.drawable.trp_flight_ic_next_button_thin);
        }

        // Pushes order info into the views: holding-state visibility, outbound and inbound flight
        // models, the grand total, and a countdown on tvHoldingTimeValue that runs to the expiry
        // time. The countdown also receives backgroundHolding.
        if ((dirtyFlags & 0x302L) != 0) {
            DataBindingUtils.setVisibility(this.backgroundHolding, viewModelMOrderInfogetIsHolding);
            this.iTicketOne.setAirline(viewModelMOrderInfogetAirLine);
            this.iTicketOne.setModel(viewModelMOrderInfogetOutbound);
            this.viewInboundDetail.setAirline(viewModelMOrderInfogetAirLineInbound);
            // The whole inbound detail view is hidden for a one-way order, where hasInbound is
            // false.
            DataBindingUtils.setVisibility(this.viewInboundDetail.getRoot(), viewModelMOrderInfogetHasInbound);
            this.viewInboundDetail.setModel(viewModelMOrderInfogetInbound);
            DataBindingUtils.setPrice(this.tvGrandTotal, viewModelMOrderInfogetGrandTotal);
            DataBindingUtils.setVisibility(this.tvHoldingTimeTitle, viewModelMOrderInfogetIsHolding);
            DataBindingUtils.setVisibility(this.tvHoldingTimeValue, viewModelMOrderInfogetIsHolding);
            DataBindingUtils.setupCountDownTimer(this.tvHoldingTimeValue, this.backgroundHolding, viewModelMOrderInfogetExpiredTime);
        }
        // Attaches the term-checkbox listener and renders the policy text as spanned text. Both
        // come from the view model, so a null view model removes the listener.
        if ((dirtyFlags & 0x300L) != 0) {
            DataBindingUtils.onCheckedChangeListener(this.cbTermRead, viewModelOnTermChecked);
            DataBindingUtils.setTextSpan(this.tvTerm, tvTermText);
        }
        // Settings that never depend on data, applied only on a full refresh: the outbound detail
        // is marked as the departure leg and the inbound one as the return leg. Nested scrolling
        // is turned off for the payment list, and the holding-time title gets its clock icon and
        // text.
        if ((dirtyFlags & 0x200L) != 0) {
            this.iTicketOne.setIsDepart(true);
            this.viewInboundDetail.setIsDepart(false);
            DataBindingUtils.setNestedScrollingEnabled(this.rvPaymentMethod, false);
            TextViewBindingAdapter.setDrawableStart(this.tvHoldingTimeTitle, AppCompatResources.getDrawable(tvHoldingTimeTitle.getContext(), R.drawable.trp_flight_ic_clock_holding));
            FlightScreenHelpers.setDrawableStartResource(this.tvHoldingTimeTitle, R.drawable.trp_flight_ic_clock_holding, this.tvHoldingTimeTitle);
            TextViewBindingAdapter.setText(this.tvHoldingTimeTitle, tvHoldingTimeTitle.getResources().getString(R.string.trp_flight_time_to_be_payment));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Forwards the loading flag to the nested loading overlay, which binds it on its own
            // pass below.
            this.loadingView.setIsLoading(viewModelIsLoadingGet);
        }
        // Fee row visibility and fee text refresh together when the selected method or the promo
        // code changes, since both feed the fee.
        if ((dirtyFlags & 0x324L) != 0) {
            DataBindingUtils.setVisibility(this.layoutFee, hasFee);
            DataBindingUtils.setPricePlus(this.tvFee, feeWithPromotion);
        }
        // The discount amount set here was computed in the 0x364 section, which always runs when
        // 0x320 is set because both masks include the promo-code bit 0x20.
        if ((dirtyFlags & 0x320L) != 0) {
            DataBindingUtils.setVisibility(this.layoutDiscount, showDiscount);
            DataBindingUtils.setPriceMinus(this.tvDiscount, discountAmount);
            this.ivPromoClear.setImageDrawable(ivPromoClearDrawable);
            TextViewBindingAdapter.setText(this.tvPromoTitle, viewModelMCurrentPromoCodegetValueRewardProgramTitle);
            this.tvPromotion.setBackground(tvPromotionBackground);
            TextViewBindingAdapter.setText(this.tvPromotion, viewModelMCurrentPromoCodegetValueCodeDetail);
        }
        // When canChangePromoCode is false or null, the clear icon is hidden and neither promo
        // view is focusable or clickable. The click listeners stay attached but cannot fire,
        // because the views are not clickable.
        if ((dirtyFlags & 0x380L) != 0) {
            this.ivPromoClear.setFocusable(safeUnboxViewModelCanChangePromoCodegetValue);
            DataBindingUtils.setVisibility(this.ivPromoClear, safeUnboxViewModelCanChangePromoCodegetValue);
            this.ivPromoClear.setOnClickListener(clickListenerClearPromo);
            this.ivPromoClear.setClickable(safeUnboxViewModelCanChangePromoCodegetValue);
            this.tvPromotion.setFocusable(safeUnboxViewModelCanChangePromoCodegetValue);
            this.tvPromotion.setOnClickListener(clickListenerChoosePromo);
            this.tvPromotion.setClickable(safeUnboxViewModelCanChangePromoCodegetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Tells the payment list which method is selected, and shows that method's name as the
            // fee hint. It receives null when nothing is selected.
            PaymentMethodAdapter.updateCurrentPaymentMethod(this.rvPaymentMethod, viewModelMPaymentMethodSelectedgetValue);
            TextViewBindingAdapter.setText(this.tvPaymentFeeHint, viewModelMPaymentMethodSelectedgetValueName);
        }
        if ((dirtyFlags & 0x332L) != 0) {
            // Rebuilds the payment list from the methods, the two selection forwarders, the promo
            // check data and the grand total. It runs whenever any of those inputs changed.
            PaymentMethodAdapter.setupAdapter(this.rvPaymentMethod, viewModelMPaymentMethodsgetValue, viewModelOnPaymentMethodSelected, viewModelOnBankSelected, viewModelMCurrentPromoCodegetValuePromoCheckData, viewModelMOrderInfogetGrandTotal);
        }
        if ((dirtyFlags & 0x364L) != 0) {
            // Shows the final price computed above: the total, minus the discount, plus the fee.
            DataBindingUtils.setPrice(this.tvFinalPrice, finalPrice);
        }
        // Nested bindings run after this pass has set their variables, so they render with the
        // values just assigned.
        executeBindingsOn(iTicketOne);
        executeBindingsOn(viewInboundDetail);
        executeBindingsOn(loadingView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnenor.flight.ui.main.order.payment.RepaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPromoCode();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choosePromoCode();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnItemSelectListenerImpl  implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.Bank>{
        /**
         * The view model that selection events are forwarded to. It is replaced on every bind
         * through setValue.
         */
        private com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value;
        /**
         * Stores the target and returns this, or null when the target is null, so the binding
         * installs no listener in that case. The same pattern holds for the other two forwarders.
         */
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.Bank arg0) {
            // Passes the selected bank on to the view model's bank handler.
            this.value.onBankSelected(arg0);
        }
    }
    public static class OnCheckedChangeListenerImpl  implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes both the checkbox and its new checked state to the view model.
            this.value.onTermChecked(arg0, arg1);
        }
    }
    public static class OnItemSelectListenerImpl1  implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.PaymentMethod>{
        private com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value;
        public OnItemSelectListenerImpl1 setValue(com.alnenor.flight.ui.main.order.payment.RepaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.PaymentMethod arg0) {
            // Passes the selected payment method on to the view model's payment-method handler.
            this.value.onPaymentMethodSelected(arg0);
        }
    }
}
