/*
 * Binds a flight order change-payment screen to an OrderPaymentSchedulerViewModel. It shows the
 * old ticket's cities, airports and date, the airline logo and name, the new departure date, the
 * payment method list, the selected method's fee and totals, the price difference and change fee,
 * the term checkbox with policy text, a loading view and a pay button. Observers on nine
 * view-model fields each set a bit in mDirtyFlags and ask for a rebind. executeBindings then
 * recomputes and writes only the values whose bits are set. setViewModel, or setVariable with
 * BR.viewModel, must supply the model, and setLifecycleOwner is needed for LiveData changes to
 * reach the views.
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
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRespone;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.ui.main.order.adapter.PaymentMethodAdapter;
import com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Implementing the callback Listener lets the pay button's click, wrapped in mCallback136, arrive
 * in _internalCallbackOnClick.
 */
public class TrpFlightFragmentOrderSchedulePaymentBindingImpl extends TrpFlightFragmentOrderSchedulePaymentBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains trp_flight_loading_view, and
     * its binding is placed at slot 20 of the 33-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(
            0, new String[] {"trp_flight_loading_view"}, new int[] {20}, new int[] {com.alnenor.flight.R.layout.trp_flight_loading_view});
        // Views that have ids but no bound expressions sit in slots 21 to 32, so mapBindings can
        // find them and pass them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.scr0, 21);
        sViewsWithIds.put(com.alnenor.flight.R.id.rlFlightLineView, 22);
        sViewsWithIds.put(com.alnenor.flight.R.id.llAirLine, 23);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine, 24);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine6, 25);
        sViewsWithIds.put(com.alnenor.flight.R.id.llNewScheduler, 26);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPriceDifferenceTitle, 27);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFeeChangeTitle, 28);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTotalPaymentTitle, 29);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPaymentMethod, 30);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPaymentMethodFeeTotalTitle, 31);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPaymentTotalHint, 32);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included loading layout; this class drives its invalidation, pending check,
     * lifecycle owner and execution.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding loadingView;
    @NonNull
    private final android.widget.ImageView airlineLogo;
    @NonNull
    private final android.widget.TextView airlineName;
    @NonNull
    private final android.widget.TextView departDateText;
    @NonNull
    private final android.widget.TextView newDepartDateText;
    // variables
    private OnItemSelectListenerImpl bankSelectListener;
    /**
     * Each listener object is created at most once per binding and reused; executeBindings points
     * it at the current view model through setValue.
     */
    private OnItemSelectListenerImpl1 paymentMethodSelectListener;
    private OnCheckedChangeListenerImpl termCheckedListener;

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 33 view slots from the inflated root with mapBindings, then hands them to the
     * private constructor, which casts them.
     */
    public TrpFlightFragmentOrderSchedulePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderSchedulePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 9 is the number of observed fields, matching local field ids 0 to 8 in onFieldChange
        // and the registration calls in executeBindings; each index taken from bindings must agree
        // with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.arrivalAirport.setTag(null);
        this.btnPayment.setTag(null);
        this.cbTermRead.setTag(null);
        this.departAirport.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 20 holds the loading view's binding, as declared in sIncludes; setContainedBinding
        // registers it as a child of this binding.
        this.loadingView = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[20];
        setContainedBinding(this.loadingView);
        this.airlineLogo = (android.widget.ImageView) bindings[5];
        this.airlineLogo.setTag(null);
        this.airlineName = (android.widget.TextView) bindings[6];
        this.airlineName.setTag(null);
        this.departDateText = (android.widget.TextView) bindings[7];
        this.departDateText.setTag(null);
        this.newDepartDateText = (android.widget.TextView) bindings[8];
        this.newDepartDateText.setTag(null);
        this.rcPaymentMethod.setTag(null);
        this.tvAirportName.setTag(null);
        this.tvArrivalAirportName.setTag(null);
        this.tvFeeChange.setTag(null);
        this.tvPaymentMethodFee.setTag(null);
        this.tvPaymentMethodFeeHint.setTag(null);
        this.tvPaymentMethodFeeTitle.setTag(null);
        this.tvPaymentMethodFeeTotal.setTag(null);
        this.tvPriceDifference.setTag(null);
        this.tvTerm.setTag(null);
        this.tvTotalPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass writes every view, including
        // the drawables and click listener that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, but every branch mask in executeBindings includes it, so
                // one pass recomputes everything. Bits 0x1 to 0x100 stand for the nine observed
                // fields in local field id order, and 0x200 stands for a new view model.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the loading binding is asked only when
            // none are set.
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel ViewModel) {
        // Bit 0x200 is part of every branch mask in executeBindings, so a new model re-reads all
        // fields and moves every registration onto the new model's fields. Unlike invalidateAll,
        // it does not redo the setup guarded by 0x400 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The loading view gets the same owner, so both bindings observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or updateRegistration, and
        // each case sets one dirty bit, from 0 giving 0x1 up to 8 giving 0x100. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOldTicket((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderTicket>) object, fieldId);
            case 1 :
                return onChangeViewModelMCurrentAirLine((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline>) object, fieldId);
            case 2 :
                return onChangeViewModelMPaymentMethod((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>>) object, fieldId);
            case 3 :
                return onChangeViewModelMPaymentMethodSelected((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMCurrentPromotion((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCheckData>) object, fieldId);
            case 6 :
                return onChangeViewModelMTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelMCalculateItinerary((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRespone>) object, fieldId);
            case 8 :
                return onChangeViewModelMNewTicket((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOldTicket(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderTicket> ViewModelMOldTicket, int fieldId) {
        // Only BR._all marks the field dirty, and any other fieldId is ignored; every handler
        // below follows this pattern. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentAirLine(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Airline> ViewModelMCurrentAirLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPaymentMethod(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.PaymentMethod>> ViewModelMPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPaymentMethodSelected(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.PaymentMethod> ViewModelMPaymentMethodSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the loading view's setIsLoading.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentPromotion(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCheckData> ViewModelMCurrentPromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also reruns the payment list setup, because setupAdapter receives the total price.
     */
    private boolean onChangeViewModelMTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the itinerary texts and, through mask 0x688, the fee rows' visibility.
     */
    private boolean onChangeViewModelMCalculateItinerary(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRespone> ViewModelMCalculateItinerary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewTicket(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.Ticket> ViewModelMNewTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once. Every value starts as null, false or 0, so a missing model,
        // field or value blanks the matching views rather than throwing.
        OrderPaymentSchedulerViewModel viewModel = mViewModel;
        String viewModelMOldTicketToAirportName = null;
        String viewModelMOldTicketDepartureCityWithCode = null;
        String viewModelMOldTicketDepartDateStr = null;
        String viewModelMOldTicketArrivalCityWithCode = null;
        String viewModelMOldTicketFromAirportName = null;
        String viewModelPolicyText = null;
        OnCheckedChangeListenerImpl viewModelTermCheckedListener = null;
        String viewModelMCurrentAirLineLogo = null;
        String viewModelMCurrentAirLineName = null;
        OnItemSelectListenerImpl viewModelBankSelectListener = null;
        OnItemSelectListenerImpl1 viewModelPaymentMethodSelectListener = null;
        List<PaymentMethod> viewModelMPaymentMethodValue = null;
        PaymentMethod viewModelMPaymentMethodSelectedValue = null;
        String viewModelMPaymentMethodSelectedName = null;
        String viewModelMPaymentMethodSelectedConfirmPaymentMethodTitle = null;
        boolean viewModelMPaymentMethodSelectedHasPaymentFee = false;
        boolean viewModelIsLoadingGet = false;
        double viewModelMPaymentMethodSelectedFeeWithPromotion = 0;
        double viewModelMTotalPriceValueDouble = 0;
        double viewModelMTotalPriceWithPaymentFee = 0;
        LiveData<CalculateItineraryChangingPriceRespone> viewModelMCalculateItinerary = null;
        CalculateItineraryChangingPriceRespone viewModelMCalculateItineraryValue = null;
        String viewModelMCalculateItineraryTicketPriceChangeFeeStr = null;
        String viewModelMCalculateItineraryTicketPriceChangeAmountStr = null;
        double viewModelMCalculateItineraryValueTotalAmount = 0;
        String viewModelMNewTicketValueOutboundDepartDate = null;
        boolean viewModelMCalculateItineraryHasValue = false;

        // 0x7ff covers every stored bit; the derived bits 0x800 to 0x10000 live only in this local
        // copy and are added further down.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Mask 0x601 is the old ticket bit 0x1 plus the view model bit 0x200 plus the
            // full-invalidation bit 0x400; the other masks are built the same way.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<OrderTicket> viewModelMOldTicket = null;
                if (viewModel != null) {
                    // read viewModel.mOldTicket
                    viewModelMOldTicket = viewModel.mOldTicket;
                }
                // Registration points observer slot 0 at the current LiveData, or drops it on
                // null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelMOldTicket);

                OrderTicket viewModelMOldTicketValue = null;
                if (viewModelMOldTicket != null) {
                    viewModelMOldTicketValue = viewModelMOldTicket.getValue();
                }
                // With no old ticket value, all five texts stay null and their views are cleared.
                if (viewModelMOldTicketValue != null) {
                    viewModelMOldTicketDepartureCityWithCode = viewModelMOldTicketValue.getDepartureCityWithCode();
                    viewModelMOldTicketDepartDateStr = viewModelMOldTicketValue.departDateStr();
                    viewModelMOldTicketFromAirportName = viewModelMOldTicketValue.getFromAirportName();
                    viewModelMOldTicketToAirportName = viewModelMOldTicketValue.getToAirportName();
                    viewModelMOldTicketArrivalCityWithCode = viewModelMOldTicketValue.getArrivalCityWithCode();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                String viewModelPolicy = null;
                if (viewModel != null) {
                    // read viewModel.policy()
                    viewModelPolicy = viewModel.policy();
                    // Inside this null check the listener is never null; with no view model the
                    // local stays null and null is passed to the checkbox.
                    viewModelTermCheckedListener = (((termCheckedListener == null) ? (termCheckedListener = new OnCheckedChangeListenerImpl()) : termCheckedListener).setValue(viewModel));
                }
                // The policy text is formatted from the string resource even when the view model
                // is null, with a null argument.
                viewModelPolicyText = tvTerm.getResources().getString(R.string.trp_flight_title_policy, viewModelPolicy);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Airline> viewModelMCurrentAirLine = null;
                if (viewModel != null) {
                    // read viewModel.mCurrentAirLine
                    viewModelMCurrentAirLine = viewModel.mCurrentAirLine;
                }
                updateLiveDataRegistration(1, viewModelMCurrentAirLine);

                Airline viewModelMCurrentAirLineValue = null;
                if (viewModelMCurrentAirLine != null) {
                    viewModelMCurrentAirLineValue = viewModelMCurrentAirLine.getValue();
                }
                if (viewModelMCurrentAirLineValue != null) {
                    viewModelMCurrentAirLineLogo = viewModelMCurrentAirLineValue.getLogo();
                    viewModelMCurrentAirLineName = viewModelMCurrentAirLineValue.getName();
                }
            }
            // 0x644 adds the total price bit 0x40 because the list setup below also receives the
            // total price.
            if ((dirtyFlags & 0x644L) != 0) {
                LiveData<List<PaymentMethod>> viewModelMPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.mPaymentMethod
                    viewModelMPaymentMethod = viewModel.mPaymentMethod;
                    // Both list listeners are refreshed together, since setupAdapter is given both
                    // of them.
                    viewModelBankSelectListener = (((bankSelectListener == null) ? (bankSelectListener = new OnItemSelectListenerImpl()) : bankSelectListener).setValue(viewModel));
                    viewModelPaymentMethodSelectListener = (((paymentMethodSelectListener == null) ? (paymentMethodSelectListener = new OnItemSelectListenerImpl1()) : paymentMethodSelectListener).setValue(viewModel));
                }
                updateLiveDataRegistration(2, viewModelMPaymentMethod);

                if (viewModelMPaymentMethod != null) {
                    viewModelMPaymentMethodValue = viewModelMPaymentMethod.getValue();
                }
            }
            // The selection is read when it changes, and also when the promotion, total price or
            // itinerary changes, because the fee, total and visibility below all need its current
            // value.
            if ((dirtyFlags & 0x6e8L) != 0) {
                LiveData<PaymentMethod> viewModelMPaymentMethodSelected = null;
                if (viewModel != null) {
                    // read viewModel.mPaymentMethodSelected
                    viewModelMPaymentMethodSelected = viewModel.mPaymentMethodSelected;
                }
                updateLiveDataRegistration(3, viewModelMPaymentMethodSelected);

                if (viewModelMPaymentMethodSelected != null) {
                    viewModelMPaymentMethodSelectedValue = viewModelMPaymentMethodSelected.getValue();
                }

                // Name and confirm title are refreshed only for selection changes (0x608);
                // promotion or price changes leave the current text in place.
                if ((dirtyFlags & 0x608L) != 0 && viewModelMPaymentMethodSelectedValue != null) {
                    viewModelMPaymentMethodSelectedName = viewModelMPaymentMethodSelectedValue.getName();
                    viewModelMPaymentMethodSelectedConfirmPaymentMethodTitle = viewModelMPaymentMethodSelectedValue.getConfirmPaymentMethodTitle(getRoot().getContext());
                }
                if ((dirtyFlags & 0x688L) != 0) {

                        if (viewModelMPaymentMethodSelectedValue != null) {
                            // read viewModel.mPaymentMethodSelected.getValue().hasPaymentFee()
                            viewModelMPaymentMethodSelectedHasPaymentFee = viewModelMPaymentMethodSelectedValue.hasPaymentFee();
                        }
                        // The fee decision becomes a derived bit: 0x1000 when the selected method
                        // has a fee, 0x800 when it has none. A missing selection leaves the flag
                        // false and so gives 0x800.
                        if ((dirtyFlags & 0x688L) != 0) {
                            if(viewModelMPaymentMethodSelectedHasPaymentFee) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // Fee with promotion is recomputed when the promotion, total price or selection
            // changes; with no selection it stays 0.
            if ((dirtyFlags & 0x668L) != 0) {
                LiveData<PromoCheckData> viewModelMCurrentPromotion = null;
                if (viewModel != null) {
                    // read viewModel.mCurrentPromotion
                    viewModelMCurrentPromotion = viewModel.mCurrentPromotion;
                }
                updateLiveDataRegistration(5, viewModelMCurrentPromotion);

                PromoCheckData viewModelMCurrentPromotionValue = null;
                if (viewModelMCurrentPromotion != null) {
                    viewModelMCurrentPromotionValue = viewModelMCurrentPromotion.getValue();
                }
                // Uses the selection read above; mask 0x6e8 covers every bit in 0x668, so that
                // value is current in this pass.
                if (viewModelMPaymentMethodSelectedValue != null) {
                    viewModelMPaymentMethodSelectedFeeWithPromotion = viewModelMPaymentMethodSelectedValue.getFeeWithPromotion(viewModelMCurrentPromotionValue);
                }
            }
            // 0x66c covers every bit of the list mask 0x644, so whenever the list is rebuilt, the
            // total it receives was read in the same pass.
            if ((dirtyFlags & 0x66cL) != 0) {
                LiveData<Double> viewModelMTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.mTotalPrice
                    viewModelMTotalPrice = viewModel.mTotalPrice;
                }
                updateLiveDataRegistration(6, viewModelMTotalPrice);

                Double viewModelMTotalPriceValue = null;
                if (viewModelMTotalPrice != null) {
                    viewModelMTotalPriceValue = viewModelMTotalPrice.getValue();
                }
                // safeUnbox turns a null total into 0.0.
                viewModelMTotalPriceValueDouble = ViewDataBinding.safeUnbox(viewModelMTotalPriceValue);

                // A change to the list alone (0x4) skips this sum and leaves the total view
                // unwritten. For example, a total of 120.0 and a fee of 5.0 give 125.0.
                if ((dirtyFlags & 0x668L) != 0) {
                    // total price plus the selected payment method's fee
                    viewModelMTotalPriceWithPaymentFee = viewModelMTotalPriceValueDouble + viewModelMPaymentMethodSelectedFeeWithPromotion;
                }
            }
            // When the itinerary value is null, both texts are cleared and the total amount falls
            // back to 0.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCalculateItinerary
                    viewModelMCalculateItinerary = viewModel.mCalculateItinerary;
                }
                updateLiveDataRegistration(7, viewModelMCalculateItinerary);

                if (viewModelMCalculateItinerary != null) {
                    viewModelMCalculateItineraryValue = viewModelMCalculateItinerary.getValue();
                }
                if (viewModelMCalculateItineraryValue != null) {
                    // Both strings are formatted with the root view's context, so resources follow
                    // the screen's configuration.
                    viewModelMCalculateItineraryTicketPriceChangeFeeStr = viewModelMCalculateItineraryValue.getTicketPriceChangeFeeStr(getRoot().getContext());
                    viewModelMCalculateItineraryTicketPriceChangeAmountStr = viewModelMCalculateItineraryValue.getTicketPriceChangeAmountStr(getRoot().getContext());
                    viewModelMCalculateItineraryValueTotalAmount = viewModelMCalculateItineraryValue.getTotalAmount();
                }
            }
            // The new departure date is reached through the new ticket's outbound part; a null at
            // any step leaves it null.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Ticket> viewModelMNewTicket = null;
                if (viewModel != null) {
                    // read viewModel.mNewTicket
                    viewModelMNewTicket = viewModel.mNewTicket;
                }
                updateLiveDataRegistration(8, viewModelMNewTicket);

                Ticket viewModelMNewTicketValue = null;
                if (viewModelMNewTicket != null) {
                    viewModelMNewTicketValue = viewModelMNewTicket.getValue();
                }
                TicketProperties viewModelMNewTicketValueOutbound = null;
                if (viewModelMNewTicketValue != null) {
                    viewModelMNewTicketValueOutbound = viewModelMNewTicketValue.getOutbound();
                }
                if (viewModelMNewTicketValueOutbound != null) {
                    viewModelMNewTicketValueOutboundDepartDate = viewModelMNewTicketValueOutbound.departDate();
                }
            }
        }

        // the itinerary result is only read when the selected method has a fee
        if ((dirtyFlags & 0x1000L) != 0) {
            // This second read is needed because a change to the selection alone does not run the
            // 0x680 block, yet the visibility still depends on whether an itinerary value exists.
            if (viewModel != null) {
                viewModelMCalculateItinerary = viewModel.mCalculateItinerary;
            }
            updateLiveDataRegistration(7, viewModelMCalculateItinerary);

            if (viewModelMCalculateItinerary != null) {
                viewModelMCalculateItineraryValue = viewModelMCalculateItinerary.getValue();
            }
            viewModelMCalculateItineraryHasValue = viewModelMCalculateItineraryValue != null;
        }
        boolean hasPaymentFeeAndItinerary = false;
        if ((dirtyFlags & 0x688L) != 0) {
            // For example, a method with a fee plus an itinerary value gives true and bit 0x10000;
            // no fee, or a fee with no itinerary value, gives 0x8000.
            hasPaymentFeeAndItinerary = viewModelMPaymentMethodSelectedHasPaymentFee && viewModelMCalculateItineraryHasValue;
            if((dirtyFlags & 0x688L) != 0) {
                if(hasPaymentFeeAndItinerary) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Combined with the checks below, the fee rows show only when a method is selected, that
        // method has a fee, and an itinerary value is present.
        boolean paymentFeeVisible = (dirtyFlags & 0x10000L) != 0 && viewModelMPaymentMethodSelectedValue != null;
        int paymentFeeVisibility = 0;
        if ((dirtyFlags & 0x688L) != 0) {
            paymentFeeVisible = hasPaymentFeeAndItinerary && paymentFeeVisible;
            if((dirtyFlags & 0x688L) != 0) {
                dirtyFlags |= paymentFeeVisible ? 0x4000L : 0x2000L;
            }
            // GONE rather than INVISIBLE, so the hidden rows take no layout space.
            paymentFeeVisibility = paymentFeeVisible ? View.VISIBLE : View.GONE;
        }

        // Runs only after invalidateAll: the drawables and the pay button listener do not depend
        // on the view model, so a model change does not redo them.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.arrivalAirport, AppCompatResources.getDrawable(this.arrivalAirport.getContext(), R.drawable.trp_flight_ic_order_change_time_location));
            FlightScreenHelpers.setDrawableStartResource(this.arrivalAirport, R.drawable.trp_flight_ic_order_change_time_location, this.arrivalAirport);
            this.btnPayment.setOnClickListener(mCallback136);
            TextViewBindingAdapter.setDrawableStart(this.departAirport, AppCompatResources.getDrawable(this.departAirport.getContext(), R.drawable.trp_flight_ic_order_change_time_round));
            FlightScreenHelpers.setDrawableStartResource(this.departAirport, R.drawable.trp_flight_ic_order_change_time_round, this.departAirport);
        }
        // Each write is guarded by the mask used to compute its value, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalAirport, viewModelMOldTicketArrivalCityWithCode);
            TextViewBindingAdapter.setText(this.departAirport, viewModelMOldTicketDepartureCityWithCode);
            TextViewBindingAdapter.setText(this.departDateText, viewModelMOldTicketDepartDateStr);
            TextViewBindingAdapter.setText(this.tvAirportName, viewModelMOldTicketFromAirportName);
            TextViewBindingAdapter.setText(this.tvArrivalAirportName, viewModelMOldTicketToAirportName);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The checkbox listener and policy text depend only on the view model, so they change
            // only with 0x200 or 0x400.
            DataBindingUtils.onCheckedChangeListener(this.cbTermRead, viewModelTermCheckedListener);
            DataBindingUtils.setTextSpan(this.tvTerm, viewModelPolicyText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes the flag to the included binding, whose own pass runs at the end of this
            // method.
            this.loadingView.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            DataBindingUtils.setImageUrl(this.airlineLogo, viewModelMCurrentAirLineLogo);
            TextViewBindingAdapter.setText(this.airlineName, viewModelMCurrentAirLineName);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.newDepartDateText, viewModelMNewTicketValueOutboundDepartDate);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Passes the current selection, possibly null, to the payment list before the list
            // setup further down.
            PaymentMethodAdapter.updateCurrentPaymentMethod(this.rcPaymentMethod, viewModelMPaymentMethodSelectedValue);
            TextViewBindingAdapter.setText(this.tvPaymentMethodFeeHint, viewModelMPaymentMethodSelectedName);
            TextViewBindingAdapter.setText(this.tvPaymentMethodFeeTitle, viewModelMPaymentMethodSelectedConfirmPaymentMethodTitle);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            // Runs when the list, total price or view model changes; the fifth argument is always
            // null, and the total comes from the 0x66c block.
            PaymentMethodAdapter.setupAdapter(this.rcPaymentMethod, viewModelMPaymentMethodValue, viewModelPaymentMethodSelectListener, viewModelBankSelectListener, null, viewModelMTotalPriceValueDouble);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeeChange, viewModelMCalculateItineraryTicketPriceChangeFeeStr);
            TextViewBindingAdapter.setText(this.tvPriceDifference, viewModelMCalculateItineraryTicketPriceChangeAmountStr);
            // A missing itinerary value makes this show 0, the default of the total amount.
            DataBindingUtils.setPrice(this.tvTotalPayment, viewModelMCalculateItineraryValueTotalAmount);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            // The fee is written on selection, promotion or total price changes (0x628) whether or
            // not the row is visible.
            DataBindingUtils.setPrice(this.tvPaymentMethodFee, viewModelMPaymentMethodSelectedFeeWithPromotion);
        }
        if ((dirtyFlags & 0x688L) != 0) {
            // All three fee views share the one visibility computed above.
            this.tvPaymentMethodFee.setVisibility(paymentFeeVisibility);
            this.tvPaymentMethodFeeHint.setVisibility(paymentFeeVisibility);
            this.tvPaymentMethodFeeTitle.setVisibility(paymentFeeVisibility);
        }
        if ((dirtyFlags & 0x668L) != 0) {
            // Written only when the sum above was computed in this pass.
            DataBindingUtils.setPrice(this.tvPaymentMethodFeeTotal, viewModelMTotalPriceWithPaymentFee);
        }
        // Runs the loading view's pending bindings after this binding's own writes, including the
        // setIsLoading call above.
        executeBindingsOn(loadingView);
    }
    // Listener Stub Implementations
    public static class OnItemSelectListenerImpl1 implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.PaymentMethod>{
        private com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value;
        /**
         * Returns null for a null view model, so the caller gets null rather than a listener with
         * nothing to forward to.
         */
        public OnItemSelectListenerImpl1 setValue(com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.PaymentMethod method) {
            // Forwards the chosen payment method; a non-null model must have been set first.
            value.onPaymentMethodSelected(method);
        }
    }
    /**
     * Forwards term checkbox changes, with the button and its checked state, to the view model.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
            value.onTermCheckedChanged(button, checked);
        }
    }
    /**
     * Forwards a bank chosen in the payment list to the view model's onBankSelected.
     */
    public static class OnItemSelectListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.Bank>{
        private com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value;
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.payment.Bank bank) {
            value.onBankSelected(bank);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback136, id 1, is the only callback; clicks that
        // arrive without a view model are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.doPaymentClicked();
        }
    }
}
