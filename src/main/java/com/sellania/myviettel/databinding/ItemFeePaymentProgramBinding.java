/*
 * Holds the guideline, option image and three text views of the item_fee_payment_program layout in
 * final fields and offers static factories for the binding. Inflate calls reach inflateInternal
 * with R.layout.item_fee_payment_program, passing the default component from DataBindingUtil when
 * the caller gives none. Bind calls wrap a view already inflated from that layout.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellania.myviettel.R;

public abstract class ItemFeePaymentProgramBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, which is exposed like the other views although it draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeInstallation;

  @NonNull
  public final TextView tvPayPeriod;

  /**
   * The three TextView parameters share one type, so their order alone decides which view lands in
   * tvFee, tvFeeInstallation and tvPayPeriod.
   */
  public ItemFeePaymentProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, ImageView imgOption, TextView tvFee,
      TextView tvFeeInstallation, TextView tvPayPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imgOption = imgOption;
    this.tvFee = tvFee;
    this.tvFeeInstallation = tvFeeInstallation;
    this.tvPayPeriod = tvPayPeriod;
  }

  @NonNull
  public static ItemFeePaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeePaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_fee_payment_program instead of inflating a new one.
   */
  public static ItemFeePaymentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeePaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeePaymentProgramBinding>inflateInternal(inflater, R.layout.item_fee_payment_program, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeePaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached, for the caller to add.
    return ViewDataBinding.<ItemFeePaymentProgramBinding>inflateInternal(inflater, R.layout.item_fee_payment_program, null, false, component);
  }

  @Deprecated
  public static ItemFeePaymentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeePaymentProgramBinding)bind(component, view, R.layout.item_fee_payment_program);
  }
}
