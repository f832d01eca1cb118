/*
 * Holds direct references to 27 views of the item_package_viettel_id layout, plus static factories
 * that inflate or bind that layout into the concrete binding. No bindable variables are declared,
 * so these fields are the whole interface: callers inflate or bind, then work with the views
 * directly. The concrete subclass pulls each view out of its bindings array and passes them to the
 * constructor in one fixed order.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

public abstract class ItemPackageViettelIdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgHeaderPack;

  @NonNull
  public final AppCompatTextView btnRegister;

  /**
   * Comes from the view with id guideline_2_3 in the subclass's id table.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final ConstraintLayout itemPackage;

  @NonNull
  public final AppCompatImageView ivCycleTag;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLeftPackage;

  @NonNull
  public final LinearLayout llLeftPackageExtra;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRightPackage;

  @NonNull
  public final LinearLayout packageContainer;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcvFieldValue;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final View spacerTop;

  /**
   * Uses a custom text view class rather than AppCompatTextView, unlike the other text fields.
   */
  @NonNull
  public final UITextViewTextCustomNew tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleHeader;

  @NonNull
  public final AppCompatTextView tvCycleTag;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceChange;

  @NonNull
  public final AppCompatTextView tvPriceOriginal;

  @NonNull
  public final AppCompatTextView tvRefundPrice;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewInfo;

  /**
   * The 27 view parameters must keep this exact order. The subclass passes bindings[25] first,
   * then bindings[21], and so on, and any reordering here would put views into the wrong fields.
   */
  public ItemPackageViettelIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgHeaderPack, AppCompatTextView btnRegister, Guideline guideline23,
      LinearLayout header, AppCompatImageView imgDetail, ConstraintLayout itemPackage,
      AppCompatImageView ivCycleTag, LinearLayout llDetail, LinearLayout llLeftPackage,
      LinearLayout llLeftPackageExtra, LinearLayout llRefund, LinearLayout llRightPackage,
      LinearLayout packageContainer, RecyclerView rcvFieldValue, View spacer, View spacerTop,
      UITextViewTextCustomNew tvCycle, AppCompatTextView tvCycleHeader,
      AppCompatTextView tvCycleTag, AppCompatTextView tvOriginalPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceChange, AppCompatTextView tvPriceOriginal,
      AppCompatTextView tvRefundPrice, AppCompatTextView tvSeeMore, AppCompatTextView tvTitle,
      AppCompatTextView tvViewInfo) {
    // The local field count from the subclass is 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeaderPack = bgHeaderPack;
    this.btnRegister = btnRegister;
    this.guideline23 = guideline23;
    this.header = header;
    this.imgDetail = imgDetail;
    this.itemPackage = itemPackage;
    this.ivCycleTag = ivCycleTag;
    this.llDetail = llDetail;
    this.llLeftPackage = llLeftPackage;
    this.llLeftPackageExtra = llLeftPackageExtra;
    this.llRefund = llRefund;
    this.llRightPackage = llRightPackage;
    this.packageContainer = packageContainer;
    this.rcvFieldValue = rcvFieldValue;
    this.spacer = spacer;
    this.spacerTop = spacerTop;
    this.tvCycle = tvCycle;
    this.tvCycleHeader = tvCycleHeader;
    this.tvCycleTag = tvCycleTag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvRefundPrice = tvRefundPrice;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.tvViewInfo = tvViewInfo;
  }

  @NonNull
  public static ItemPackageViettelIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPackageViettelIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageViettelIdBinding>inflateInternal(inflater, R.layout.item_package_viettel_id, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageViettelIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPackageViettelIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackageViettelIdBinding>inflateInternal(inflater, R.layout.item_package_viettel_id, null, false, component);
  }

  public static ItemPackageViettelIdBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemPackageViettelIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_package_viettel_id. The cast
    // assumes the view came from that layout.
    return (ItemPackageViettelIdBinding)bind(component, view, R.layout.item_package_viettel_id);
  }
}
