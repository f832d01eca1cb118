/*
 * Binds a payment-method row by tracking changed inputs in a bit set and refreshing only the views
 * that depend on them. Each setter stores its value, ORs its own bit into mDirtyFlags and requests
 * a rebind. invalidateAll sets one separate bit that stands for every input at once.
 * executeBindings takes the flags under the lock, reads the model's properties once, and applies
 * them in three groups: views driven by the model alone, the bank list driven by the model and
 * listener, and the fee text driven by the model and promotion.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

public class TrpFlightItemPaymentMethodBindingImpl extends TrpFlightItemPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expressions. mapBindings stores cl1 at index 7 and ll0 at
   * index 8, after the bound views at 0 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl1, 7);
    sViewsWithIds.put(R.id.ll0, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView6;


  public TrpFlightItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root, 1 to 6 are the bound views, and 7 and 8 are the id-only views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TrpFlightItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Each bound view has its tag cleared once mapBindings has located it.
    this.isChoose.setTag(null);
    this.ivMethod.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvPaymentMethodFee.setTag(null);
    this.tvPaymentMethodName.setTag(null);
    this.vLine.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every view even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR. Bit 0x8 alone reaches every group in executeBindings, because each
      // mask tested there (0x9, 0xb, 0xd) contains it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((PaymentMethod) variable);
    }
    else if (BR.promotion == variableId) {
      setPromotion((PromoCheckData) variable);
    }
    else if (BR.OnBankSelected == variableId) {
      setOnBankSelected((OnItemSelectListener<Bank>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentMethod Model) {
    this.mModel = Model;
    synchronized(this) {
      // The model feeds every view, so its bit 0x1 is in all three masks used by executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setPromotion(@Nullable PromoCheckData Promotion) {
    this.mPromotion = Promotion;
    synchronized(this) {
      // 0x2 appears only in mask 0xb, so a new promotion recomputes just the fee text. For
      // example, setPromotion alone leaves the name, logo and checkbox untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.promotion);
    super.requestRebind();
  }
  @Override
  public void setOnBankSelected(@Nullable OnItemSelectListener<Bank> OnBankSelected) {
    this.mOnBankSelected = OnBankSelected;
    synchronized(this) {
      // 0x4 appears only in mask 0xd, so a new listener only rebuilds the bank list adapter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.OnBankSelected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change inside the model shows only after setModel
    // or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the same lock the setters use. A setter running during this
      // pass therefore sets a new bit and requests another rebind, and its change is not cleared
      // by this pass.
      mDirtyFlags = 0;
    }
    int modelShowBankListVisibleGone = 0;
    java.lang.String modelName = null;
    boolean modelIsHoldingMethod = false;
    java.lang.String paymentMethodFeeStr = null;
    int modelShowBankLineVisibleGone = 0;
    java.lang.String modelCode = null;
    com.alnenor.flight.data.model.api.payment.PaymentMethod model = mModel;
    int colorFromResourceModelIsFreeTrpFlightColorSuccessTrpFlightColorPrice = 0;
    com.alnenor.flight.data.model.api.payment.promo.PromoCheckData promotion = mPromotion;
    com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.payment.Bank> onBankSelected = mOnBankSelected;
    boolean modelIsHoldingMethodViewVISIBLEViewGONE = false;
    boolean isSelected = false;
    boolean modelIsFree = false;

    java.util.List<com.alnenor.flight.data.model.api.payment.Bank> modelBankList = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0x9L) != 0) {
        // With a null model every read here is skipped. Name and code stay null, isFree and
        // isSelected stay false, and both visibility ints stay 0, which is View.VISIBLE.
        if (model != null) {
          // read model.isHoldingMethod
          modelIsHoldingMethod = model.isHoldingMethod();
          // read model.name
          modelName = model.getName();
          // read model.showBankList
          modelShowBankListVisibleGone = model.showBankList();
          // read model.code
          modelCode = model.getCode();
          // read model.showBankLine
          modelShowBankLineVisibleGone = model.showBankLine();
          // read model.isFree
          modelIsFree = model.isFree();
          // read model.isSelected
          isSelected = model.isSelected();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(modelIsFree) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read !model.isHoldingMethod
        modelIsHoldingMethodViewVISIBLEViewGONE = !modelIsHoldingMethod;
        // read model.isFree ? @color/trp_flight_color_success : @color/trp_flight_color_price
        colorFromResourceModelIsFreeTrpFlightColorSuccessTrpFlightColorPrice = ((modelIsFree) ? (getColorFromResource(tvPaymentMethodFee, R.color.trp_flight_color_success)) : (getColorFromResource(tvPaymentMethodFee, R.color.trp_flight_color_price)));
      }
      if (((dirtyFlags & 0xdL) != 0) && (model != null)) {
          // read model.bankList
          modelBankList = (model.getBankList());
      }
    }

    // The fee text needs both model and promotion. It is recomputed when either changes (0x1 or
    // 0x2) or on a full invalidate (0x8), and it stays null when the model is null.
    if (((dirtyFlags & 0xbL) != 0) && (model != null)) {
      // read model.paymentFeeStr(context, promotion)
      paymentMethodFeeStr = model.paymentFeeStr(getRoot().getContext(),promotion);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isChoose, isSelected);
      com.alnenor.flight.data.model.api.payment.PaymentMethod.paymentMethodLogo(this.ivMethod, modelCode);
      this.mboundView6.setVisibility(modelShowBankListVisibleGone);
      this.tvPaymentMethodFee.setTextColor(colorFromResourceModelIsFreeTrpFlightColorSuccessTrpFlightColorPrice);
      // The fee view receives the negation of isHoldingMethod, so a holding method passes false
      // here.
      com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvPaymentMethodFee, modelIsHoldingMethodViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodName, modelName);
      this.vLine.setVisibility(modelShowBankLineVisibleGone);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs on a model or listener change. The adapter gets a null list when the model is null.
      com.alnenor.flight.ui.main.order.adapter.BankPaymentAdapter.setBankAdapter(this.mboundView6, modelBankList, onBankSelected);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodFee, paymentMethodFeeStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): promotion
      flag 2 (0x4L): OnBankSelected
      flag 3 (0x8L): null
      flag 4 (0x10L): model.isFree ? @color/trp_flight_color_success : @color/trp_flight_color_price
      flag 5 (0x20L): model.isFree ? @color/trp_flight_color_success : @color/trp_flight_color_price
    flag mapping end*/
}
