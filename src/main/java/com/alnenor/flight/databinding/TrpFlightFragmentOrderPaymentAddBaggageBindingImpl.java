/*
 * Binds a payment screen for adding baggage to an order. It reads LiveData fields and an
 * ObservableBoolean from OrderPaymentChangePackageViewModel and pushes them into several views:
 * two included passenger-luggage bindings (depart and return), a loading overlay, a payment-method
 * RecyclerView, and the fee and total text views. It also sends button clicks, checkbox changes
 * and list selections back to the view model. Each observed field reports changes through
 * onFieldChange, which ORs one bit per field into mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose masks match.
 * setViewModel (0x1000) and invalidateAll (0x2000) set bits that every read mask contains, so
 * either one rereads all view-model fields.
 */
package com.alnenor.flight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.generated.callback.OnClickListener;
import com.alnenor.flight.ui.main.order.adapter.PaymentMethodAdapter;
import com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

public class TrpFlightFragmentOrderPaymentAddBaggageBindingImpl extends TrpFlightFragmentOrderPaymentAddBaggageBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts for 17 binding slots. The loading view is included under slot
     * 0, the root, and stored in slot 12. The passenger-luggage layout is included twice under
     * slot 1 and stored in slots 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. mapBindings stores them in slots 13 to 16 so
     * the constructor can hand them to the base class with the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {12},
            new int[] {R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(1, 
            new String[] {"trp_flight_child_order_add_luggage_passenger", "trp_flight_child_order_add_luggage_passenger"},
            new int[] {10, 11},
            new int[] {R.layout.trp_flight_child_order_add_luggage_passenger, R.layout.trp_flight_child_order_add_luggage_passenger});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tvPaymentMethodFeeTotalTitle, 14);
        sViewsWithIds.put(R.id.tvPaymentTotalHint, 15);
        sViewsWithIds.put(R.id.vFooterDivider, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading overlay binding from slot 12. It receives only the isLoading value, and is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Cached listener adapters, created on the first bind that has a view model. On later binds
     * setValue points them at the current view model, so a rebind reuses the same listener object
     * instead of allocating a new one.
     */
    private OnCheckedChangeListenerImpl mViewModelOnTermCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnItemSelectListenerImpl mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    private OnItemSelectListenerImpl1 mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;

    /**
     * mapBindings walks the inflated tree under root and fills 17 slots using the include and id
     * tables above. The private constructor then casts each slot to its view or binding type.
     */
    public TrpFlightFragmentOrderPaymentAddBaggageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderPaymentAddBaggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of locally observed fields, matching the localFieldId
        // cases 0 to 11 handled in onFieldChange.
        super(bindingComponent, root, 12
            , (Button) bindings[9]
            , (CheckBox) bindings[7]
            , (com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding) bindings[10]
            , (com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.btnPayment.setTag(null);
        this.cbTermRead.setTag(null);
        // Registering each include as a contained binding routes a rebind requested by the child
        // through this binding.
        setContainedBinding(this.iDepartPassengerLuggage);
        setContainedBinding(this.iReturnPassengerLuggage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcData.setTag(null);
        this.tvPaymentMethodFee.setTag(null);
        this.tvPaymentMethodFeeHint.setTag(null);
        this.tvPaymentMethodFeeTitle.setTag(null);
        this.tvPaymentMethodFeeTotal.setTag(null);
        this.tvTerm.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // mCallback38 is created just before this call because the first full pass, guarded by
        // 0x2000, installs it on the payment button.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it. Every mask in executeBindings includes that bit, so the
     * next pass rereads all fields and also runs the setup block guarded by 0x2000 alone. The
     * includes are invalidated as well so their views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        iDepartPassengerLuggage.invalidateAll();
        iReturnPassengerLuggage.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * bindings does. An include can be dirty while this binding is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDepartPassengerLuggage.hasPendingBindings()) {
            return true;
        }
        if (iReturnPassengerLuggage.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, so a caller
     * setting variables by id can tell the variable is not supported. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderPaymentChangePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iDepartPassengerLuggage.setLifecycleOwner(lifecycleOwner);
        iReturnPassengerLuggage.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInboundPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelMReturnGuest((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelMPaymentMethod((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>>) object, fieldId);
            case 4 :
                return onChangeViewModelMPaymentMethodSelected((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod>) object, fieldId);
            case 5 :
                return onChangeViewModelMDepartGuest((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMCurrentPromotion((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCheckData>) object, fieldId);
            case 8 :
                return onChangeIReturnPassengerLuggage((com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding) object, fieldId);
            case 9 :
                return onChangeViewModelMTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelMOutboundPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeIDepartPassengerLuggage((com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below keeps the same rule. Only a whole-object change (BR._all), which is how
     * LiveData and ObservableBoolean changes arrive, sets the field's bit and returns true; any
     * other property id is ignored. This one sets 0x1 for the inbound price.
     */
    private boolean onChangeViewModelMInboundPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMInboundPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 marks the return passengers list, which is passed into the return luggage include.
     */
    private boolean onChangeViewModelMReturnGuest(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> ViewModelMReturnGuest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 marks the order info, from which both airlines and both airport codes are derived.
     */
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 marks the payment method list that the RecyclerView adapter is built from.
     */
    private boolean onChangeViewModelMPaymentMethod(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>> ViewModelMPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 marks the selected payment method. It drives the fee, name and title labels, their
     * visibility, and the adapter's current method.
     */
    private boolean onChangeViewModelMPaymentMethodSelected(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod> ViewModelMPaymentMethodSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 marks the depart passengers list.
     */
    private boolean onChangeViewModelMDepartGuest(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>> ViewModelMDepartGuest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 marks the loading flag shown by the overlay include.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 marks the current promotion, which changes the fee and therefore the displayed total.
     */
    private boolean onChangeViewModelMCurrentPromotion(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCheckData> ViewModelMCurrentPromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 marks a change in the return luggage include. No read mask in executeBindings tests
     * this bit, so the pass it triggers reads nothing and only runs executeBindingsOn on the
     * includes.
     */
    private boolean onChangeIReturnPassengerLuggage(com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding IReturnPassengerLuggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 marks the total price. It is the base of the displayed total and also an argument to
     * the adapter setup.
     */
    private boolean onChangeViewModelMTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 marks the outbound price, shown in the depart luggage include.
     */
    private boolean onChangeViewModelMOutboundPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMOutboundPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 marks a change in the depart luggage include and is handled the same way as 0x100.
     */
    private boolean onChangeIDepartPassengerLuggage(com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBinding IDepartPassengerLuggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
        OrderPaymentChangePackageViewModel viewModel = mViewModel;
        double viewModelMTotalPriceGetValueUnboxed = 0.0;
        double totalPriceWithPaymentFee = 0.0;
        double paymentMethodFeeWithPromotion = 0.0;
        OnCheckedChangeListenerImpl viewModelOnTermCheckedChanged = null;
        String tvTermText = null;
        Double viewModelMInboundPriceGetValue = null;
        List<FlightGuestInfo> viewModelMReturnGuestGetValue = null;
        Airline viewModelMOrderInfoGetValueAirLine = null;
        Airline viewModelMOrderInfoGetValueInboundAirLine = null;
        String viewModelMOrderInfoGetValueOutboundFlightAirportCode = null;
        String viewModelMOrderInfoGetValueInboundFlightAirportCode = null;
        OnItemSelectListenerImpl viewModelOnBankSelected = null;
        OnItemSelectListenerImpl1 viewModelOnPaymentMethodSelected = null;
        List<PaymentMethod> viewModelMPaymentMethodGetValue = null;
        PaymentMethod viewModelMPaymentMethodSelectedGetValue = null;
        String viewModelMPaymentMethodSelectedGetValueName = null;
        String confirmPaymentMethodTitle = null;
        boolean hasSelectedPaymentMethod = false;
        List<FlightGuestInfo> viewModelMDepartGuestGetValue = null;
        boolean viewModelIsLoadingGet = false;
        Double viewModelMOutboundPriceGetValue = null;

        // 0x36ff covers every view-model field bit plus 0x1000 and 0x2000, but not the include
        // bits 0x100 and 0x800.
        if ((dirtyFlags & 0x36ffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Double> viewModelMInboundPrice = null;
                if (viewModel != null) {
                    // read viewModel.mInboundPrice
                    viewModelMInboundPrice = viewModel.mInboundPrice;
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model holds, and drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelMInboundPrice);
                if (viewModelMInboundPrice != null) {
                    viewModelMInboundPriceGetValue = viewModelMInboundPrice.getValue();
                }
            }
            // Mask 0x3000 means this runs only for a new view model or a full invalidation. The
            // policy text and the checkbox listener are not observed, so later changes to them are
            // not picked up until one of those happens.
            if ((dirtyFlags & 0x3000L) != 0) {
                String viewModelPolicy = null;
                if (viewModel != null) {
                    // read viewModel.policy()
                    viewModelPolicy = viewModel.policy();
                    // read viewModel::onTermCheckedChanged
                    viewModelOnTermCheckedChanged = (((mViewModelOnTermCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnTermCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnTermCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
                // policy() fills the format argument of trp_flight_title_policy. With no view
                // model, the argument passed is null.
                tvTermText = tvTerm.getResources().getString(R.string.trp_flight_title_policy, viewModelPolicy);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<List<FlightGuestInfo>> viewModelMReturnGuest = null;
                if (viewModel != null) {
                    // read viewModel.mReturnGuest
                    viewModelMReturnGuest = viewModel.mReturnGuest;
                }
                updateLiveDataRegistration(1, viewModelMReturnGuest);
                if (viewModelMReturnGuest != null) {
                    viewModelMReturnGuestGetValue = viewModelMReturnGuest.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<OrderInfo> viewModelMOrderInfo = null;
                OrderInfo viewModelMOrderInfoGetValue = null;
                OrderTicket viewModelMOrderInfoGetValueOutbound = null;
                OrderTicket viewModelMOrderInfoGetValueInbound = null;
                if (viewModel != null) {
                    // read viewModel.mOrderInfo
                    viewModelMOrderInfo = viewModel.mOrderInfo;
                }
                updateLiveDataRegistration(2, viewModelMOrderInfo);
                if (viewModelMOrderInfo != null) {
                    viewModelMOrderInfoGetValue = viewModelMOrderInfo.getValue();
                }
                // All tickets and airlines come from one OrderInfo snapshot. A null order info or
                // a null ticket leaves the matching airline or airport code null, and that null is
                // pushed to the include as is.
                if (viewModelMOrderInfoGetValue != null) {
                    viewModelMOrderInfoGetValueOutbound = viewModelMOrderInfoGetValue.getOutbound();
                    viewModelMOrderInfoGetValueInboundAirLine = viewModelMOrderInfoGetValue.getAirLineInbound();
                    viewModelMOrderInfoGetValueInbound = viewModelMOrderInfoGetValue.getInbound();
                    viewModelMOrderInfoGetValueAirLine = viewModelMOrderInfoGetValue.getAirLine();
                }
                if (viewModelMOrderInfoGetValueOutbound != null) {
                    viewModelMOrderInfoGetValueOutboundFlightAirportCode = viewModelMOrderInfoGetValueOutbound.getFlightAirportCode();
                }
                if (viewModelMOrderInfoGetValueInbound != null) {
                    viewModelMOrderInfoGetValueInboundFlightAirportCode = viewModelMOrderInfoGetValueInbound.getFlightAirportCode();
                }
            }
            // The mask includes the total-price bit 0x200, matching the setupAdapter call below,
            // which takes the total as its last argument.
            if ((dirtyFlags & 0x3208L) != 0) {
                LiveData<List<PaymentMethod>> viewModelMPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.mPaymentMethod
                    viewModelMPaymentMethod = viewModel.mPaymentMethod;
                    // read viewModel::onBankSelected
                    viewModelOnBankSelected = (((mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) ? (mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl()) : mViewModelOnBankSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener).setValue(viewModel));
                    // read viewModel::onPaymentMethodSelected
                    viewModelOnPaymentMethodSelected = (((mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) ? (mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl1()) : mViewModelOnPaymentMethodSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener).setValue(viewModel));
                }
                updateLiveDataRegistration(3, viewModelMPaymentMethod);
                if (viewModelMPaymentMethod != null) {
                    viewModelMPaymentMethodGetValue = viewModelMPaymentMethod.getValue();
                }
            }
            // The selected method and the promotion are read and re-registered together, so a
            // change in either one rereads both before the fee is computed.
            if ((dirtyFlags & 0x3290L) != 0) {
                LiveData<PaymentMethod> viewModelMPaymentMethodSelected = null;
                LiveData<PromoCheckData> viewModelMCurrentPromotion = null;
                PromoCheckData viewModelMCurrentPromotionGetValue = null;
                if (viewModel != null) {
                    // read viewModel.mPaymentMethodSelected
                    viewModelMPaymentMethodSelected = viewModel.mPaymentMethodSelected;
                    // read viewModel.mCurrentPromotion
                    viewModelMCurrentPromotion = viewModel.mCurrentPromotion;
                }
                updateLiveDataRegistration(4, viewModelMPaymentMethodSelected);
                updateLiveDataRegistration(7, viewModelMCurrentPromotion);
                if (viewModelMPaymentMethodSelected != null) {
                    viewModelMPaymentMethodSelectedGetValue = viewModelMPaymentMethodSelected.getValue();
                }
                if (viewModelMCurrentPromotion != null) {
                    viewModelMCurrentPromotionGetValue = viewModelMCurrentPromotion.getValue();
                }
                // The narrower 0x3010 test limits the name, title and visibility work to selection
                // changes. A change to the promotion or the total alone skips it.
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelMPaymentMethodSelectedGetValue != null) {
                        viewModelMPaymentMethodSelectedGetValueName = viewModelMPaymentMethodSelectedGetValue.getName();
                        confirmPaymentMethodTitle = viewModelMPaymentMethodSelectedGetValue.getConfirmPaymentMethodTitle(getRoot().getContext());
                    }
                    hasSelectedPaymentMethod = viewModelMPaymentMethodSelectedGetValue != null;
                    // hasPaymentFee() is only read when a payment method is selected
                    if (hasSelectedPaymentMethod) {
                        // Bits 0x20000 and 0x10000 live only in this local copy and record which
                        // branch was taken. The later step calls hasPaymentFee() only under
                        // 0x20000.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // getFeeWithPromotion receives the promotion, which may be null. With no selected
                // method the fee stays 0.0.
                if (viewModelMPaymentMethodSelectedGetValue != null) {
                    paymentMethodFeeWithPromotion = viewModelMPaymentMethodSelectedGetValue.getFeeWithPromotion(viewModelMCurrentPromotionGetValue);
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<List<FlightGuestInfo>> viewModelMDepartGuest = null;
                if (viewModel != null) {
                    // read viewModel.mDepartGuest
                    viewModelMDepartGuest = viewModel.mDepartGuest;
                }
                updateLiveDataRegistration(5, viewModelMDepartGuest);
                if (viewModelMDepartGuest != null) {
                    viewModelMDepartGuestGetValue = viewModelMDepartGuest.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // isLoading is an ObservableBoolean, so it is registered with updateRegistration
                // rather than the LiveData variant. A null view model shows false.
                updateRegistration(6, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // Mask 0x3298 rereads the total whenever the list, the selection, the promotion or the
            // total changes, because both the adapter call and the summed total need its current
            // value.
            if ((dirtyFlags & 0x3298L) != 0) {
                LiveData<Double> viewModelMTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.mTotalPrice
                    viewModelMTotalPrice = viewModel.mTotalPrice;
                }
                updateLiveDataRegistration(9, viewModelMTotalPrice);
                // safeUnbox turns a null LiveData, or a null value inside it, into 0.0.
                viewModelMTotalPriceGetValueUnboxed = ViewDataBinding.safeUnbox((viewModelMTotalPrice != null) ? viewModelMTotalPrice.getValue() : null);
                if ((dirtyFlags & 0x3290L) != 0) {
                    // The sum is formed only when the selection, promotion or total changed.
                    // Example: a total of 100.0 and a fee of 5.0 give 105.0; with no selected
                    // method the fee is 0.0 and 100.0 is shown.
                    totalPriceWithPaymentFee = ViewDataBinding.safeUnbox(Double.valueOf(viewModelMTotalPriceGetValueUnboxed + paymentMethodFeeWithPromotion));
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<Double> viewModelMOutboundPrice = null;
                if (viewModel != null) {
                    // read viewModel.mOutboundPrice
                    viewModelMOutboundPrice = viewModel.mOutboundPrice;
                }
                updateLiveDataRegistration(10, viewModelMOutboundPrice);
                if (viewModelMOutboundPrice != null) {
                    viewModelMOutboundPriceGetValue = viewModelMOutboundPrice.getValue();
                }
            }
        }
        boolean viewModelPaymentMethodHasPaymentFee = false;
        // Defaults to false. The 0x20000 bit is set only when a method is selected, so the null
        // check here never blocks a real call.
        if ((dirtyFlags & 0x20000L) != 0 && viewModelMPaymentMethodSelectedGetValue != null) {
            viewModelPaymentMethodHasPaymentFee = viewModelMPaymentMethodSelectedGetValue.hasPaymentFee();
        }
        int viewModelPaymentMethodHasPaymentFeeViewGoneViewVisible = 0;
        // One visibility value is computed here and shared by the fee amount, its hint and its
        // title below. It is VISIBLE when the selected method has a fee, and GONE when it has none
        // or when no method is selected.
        if ((dirtyFlags & 0x3010L) != 0) {
            if (!hasSelectedPaymentMethod) {
                viewModelPaymentMethodHasPaymentFee = false;
            }
            dirtyFlags |= viewModelPaymentMethodHasPaymentFee ? 0x8000L : 0x4000L;
            viewModelPaymentMethodHasPaymentFeeViewGoneViewVisible = viewModelPaymentMethodHasPaymentFee ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only after invalidateAll, not after setViewModel alone. The click listener
            // reads mViewModel at click time, so it needs no rebinding, and the depart and return
            // includes are given their direction once.
            this.btnPayment.setOnClickListener(mCallback38);
            this.iDepartPassengerLuggage.setIsDepart(Boolean.TRUE);
            this.iReturnPassengerLuggage.setIsDepart(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The checkbox listener and the term text are refreshed together. A null listener from
            // a missing view model is passed to onCheckedChangeListener as is.
            DataBindingUtils.onCheckedChangeListener(this.cbTermRead, viewModelOnTermCheckedChanged);
            DataBindingUtils.setTextSpan(this.tvTerm, tvTermText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The depart include gets the order's main airline and the outbound airport code. The
            // return include gets the inbound airline and the inbound airport code.
            this.iDepartPassengerLuggage.setAirline(viewModelMOrderInfoGetValueAirLine);
            this.iDepartPassengerLuggage.setFlightAirportCode(viewModelMOrderInfoGetValueOutboundFlightAirportCode);
            this.iReturnPassengerLuggage.setAirline(viewModelMOrderInfoGetValueInboundAirLine);
            this.iReturnPassengerLuggage.setFlightAirportCode(viewModelMOrderInfoGetValueInboundFlightAirportCode);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The depart include receives the depart passengers and the outbound price, each under
            // its own mask. The return include receives the return passengers and the inbound
            // price the same way.
            this.iDepartPassengerLuggage.setPassenger(viewModelMDepartGuestGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.iDepartPassengerLuggage.setPrice(viewModelMOutboundPriceGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.iReturnPassengerLuggage.setPassenger(viewModelMReturnGuestGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.iReturnPassengerLuggage.setPrice(viewModelMInboundPriceGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // A selection change passes the selected method (possibly null) to the adapter, puts
            // the method name in the hint and the confirm title in the title, and applies the
            // shared visibility.
            PaymentMethodAdapter.updateCurrentPaymentMethod(this.rcData, viewModelMPaymentMethodSelectedGetValue);
            this.tvPaymentMethodFee.setVisibility(viewModelPaymentMethodHasPaymentFeeViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvPaymentMethodFeeHint, viewModelMPaymentMethodSelectedGetValueName);
            this.tvPaymentMethodFeeHint.setVisibility(viewModelPaymentMethodHasPaymentFeeViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvPaymentMethodFeeTitle, confirmPaymentMethodTitle);
            this.tvPaymentMethodFeeTitle.setVisibility(viewModelPaymentMethodHasPaymentFeeViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x3208L) != 0) {
            // Rebuilds the adapter from the method list, both selection listeners and the unboxed
            // total. The listeners are null when there is no view model.
            PaymentMethodAdapter.setupAdapter(this.rcData, viewModelMPaymentMethodGetValue, viewModelOnPaymentMethodSelected, viewModelOnBankSelected, null, viewModelMTotalPriceGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3090L) != 0) {
            // The fee label refreshes on selection or promotion changes only; a change in the
            // total alone leaves the fee as it is.
            DataBindingUtils.setPrice(this.tvPaymentMethodFee, paymentMethodFeeWithPromotion);
        }
        if ((dirtyFlags & 0x3290L) != 0) {
            // Shows the sum computed above. It updates whenever the selection, the promotion or
            // the total changes.
            DataBindingUtils.setPrice(this.tvPaymentMethodFeeTotal, totalPriceWithPaymentFee);
        }
        // The includes execute after their inputs were set above, so the depart, return and
        // loading views show this pass's values.
        executeBindingsOn(iDepartPassengerLuggage);
        executeBindingsOn(iReturnPassengerLuggage);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnItemSelectListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.Bank> {
        private com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value;
        /**
         * Returns null instead of the listener when the view model is null, so the adapter gets no
         * listener rather than one with no target. The same instance is reused across passes.
         */
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.Bank data) {
            // Forwards a bank choice to the view model set by the most recent setValue call.
            value.onBankSelected(data);
        }
    }
    /**
     * Same pattern as the bank listener, forwarding a payment method choice to
     * onPaymentMethodSelected.
     */
    public static class OnItemSelectListenerImpl1 implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.PaymentMethod> {
        private com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value;
        public OnItemSelectListenerImpl1 setValue(com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.PaymentMethod data) {
            value.onPaymentMethodSelected(data);
        }
    }
    /**
     * Checkbox variant of the same pattern. It forwards the button and its new checked state to
     * onTermCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onTermCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Handles the payment button through mCallback38. sourceId is not checked because only one
        // callback, id 1, exists. The view model is read at click time, and a click with none set
        // does nothing.
        OrderPaymentChangePackageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.doPaymentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
