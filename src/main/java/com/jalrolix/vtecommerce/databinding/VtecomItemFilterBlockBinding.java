/*
 * Abstract data binding for the filter-block layout vtecom_item_filter_block. It keeps references
 * to the two price inputs, the price row, the item list, the "more" label and the title. It also
 * declares two bindable variables, a FilterBlock and an expand flag, whose setters a subclass
 * implements. Callers get an instance through inflate or bind, which pass the layout id and a
 * binding component to ViewDataBinding; the overloads without a component use DataBindingUtil's
 * default one. After variables are set, the subclass's executeBindings pushes their values into
 * the views.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;

public abstract class VtecomItemFilterBlockBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFromPrice;

  @NonNull
  public final EditText edtToPrice;

  @NonNull
  public final LinearLayout lnInputPrice;

  @NonNull
  public final RecyclerView rcvFilterItem;

  @NonNull
  public final TextView tvMoreItem;

  @NonNull
  public final TextView tvTitleFilterBlock;

  /**
   * Last FilterBlock passed to setBlock, read by the getter and by the subclass on each rebind;
   * null until set.
   */
  @Bindable
  protected FilterBlock mBlock;

  /**
   * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which turns null into false
   * when it picks the "more" label text.
   */
  @Bindable
  protected Boolean mIsExpand;

  /**
   * Each view argument is assigned once to a final field, so a field refers to the same view for
   * the life of the binding; _localFieldCount goes to ViewDataBinding as the number of observable
   * fields tracked.
   */
  public VtecomItemFilterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFromPrice, EditText edtToPrice, LinearLayout lnInputPrice,
      RecyclerView rcvFilterItem, TextView tvMoreItem, TextView tvTitleFilterBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFromPrice = edtFromPrice;
    this.edtToPrice = edtToPrice;
    this.lnInputPrice = lnInputPrice;
    this.rcvFilterItem = rcvFilterItem;
    this.tvMoreItem = tvMoreItem;
    this.tvTitleFilterBlock = tvTitleFilterBlock;
  }

  /**
   * Abstract; the implementation stores the block and schedules a rebind instead of touching views
   * directly.
   */
  public abstract void setBlock(@Nullable FilterBlock block);

  @Nullable
  public FilterBlock getBlock() {
    return mBlock;
  }

  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  @NonNull
  public static VtecomItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static VtecomItemFilterBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding tied to the new root
    // view.
    return ViewDataBinding.<VtecomItemFilterBlockBinding>inflateInternal(inflater, R.layout.vtecom_item_filter_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group until
    // the caller adds it.
    return ViewDataBinding.<VtecomItemFilterBlockBinding>inflateInternal(inflater, R.layout.vtecom_item_filter_block, null, false, component);
  }

  @Deprecated
  public static VtecomItemFilterBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from vtecom_item_filter_block.
    return (VtecomItemFilterBlockBinding)bind(component, view, R.layout.vtecom_item_filter_block);
  }
}
