/*
 * Declares the five view handles and four bindable values of the item_list_step_order layout, plus
 * static factories that inflate or bind that layout and return the concrete binding. The views are
 * fixed at construction. The bindable values start null: they are read through getters here but
 * written only through setters that the concrete subclass supplies. Callers inflate or bind first,
 * then set values, and the subclass decides which of them reach the views.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.sellania.vietteldiscovery.R;

public abstract class ItemListStepOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout llIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvStatusName;

  @NonNull
  public final AppCompatTextView tvStatusTime;

  @Bindable
  protected Boolean mFirstItem;

  @Bindable
  protected Boolean mLastItem;

  @Bindable
  protected MVTaskHistory mNextStepHistory;

  @Bindable
  protected MVTaskHistory mTaskHistory;

  /**
   * The view arguments arrive in this fixed order from the subclass, which casts them out of its
   * bindings array. Reordering the parameters without changing those casts would put views into
   * the wrong fields.
   */
  public ItemListStepOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout llIcon, LinearLayout llRoot,
      AppCompatTextView tvStatusName, AppCompatTextView tvStatusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llIcon = llIcon;
    this.llRoot = llRoot;
    this.tvStatusName = tvStatusName;
    this.tvStatusTime = tvStatusTime;
  }

  @Nullable
  public Boolean getFirstItem() {
    return mFirstItem;
  }

  /**
   * Abstract so the subclass decides whether setting a value marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setFirstItem(@Nullable Boolean firstItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public MVTaskHistory getNextStepHistory() {
    return mNextStepHistory;
  }

  public abstract void setNextStepHistory(@Nullable MVTaskHistory nextStepHistory);

  @Nullable
  public MVTaskHistory getTaskHistory() {
    return mTaskHistory;
  }

  public abstract void setTaskHistory(@Nullable MVTaskHistory taskHistory);

  @NonNull
  public static ItemListStepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemListStepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is cast to this type, so the layout
    // must belong to this binding.
    return ViewDataBinding.<ItemListStepOrderBinding>inflateInternal(inflater, R.layout.item_list_step_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStepOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemListStepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListStepOrderBinding>inflateInternal(inflater, R.layout.item_list_step_order, null, false, component);
  }

  public static ItemListStepOrderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemListStepOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_list_step_order. The cast assumes
    // the view came from that layout.
    return (ItemListStepOrderBinding)bind(component, view, R.layout.item_list_step_order);
  }
}
