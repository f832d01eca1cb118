/*
 * Binds one children-category row. It keeps the row's ImageView and TextView and carries three
 * bindable values: the ChildrenCategory item, its Integer position and a HomeCategoryListener,
 * each with a getter here and an abstract setter for the subclass. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with R.layout.vtecom_item_children_category_home. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener;
import com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory;

public abstract class VtecomItemChildrenCategoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChildrenCategory;

  @NonNull
  public final TextView tvChildrenCategory;

  @Bindable
  protected ChildrenCategory mChildrenCategoryItem;

  /**
   * Boxed so it can be null when no position was set; the subclass hands it to the listener as is.
   */
  @Bindable
  protected Integer mItemChildrenCategoryPosition;

  /**
   * Read by the subclass when the row is clicked; while it is null a click does nothing.
   */
  @Bindable
  protected HomeCategoryListener mOnClickChildrenCategoryListener;

  public VtecomItemChildrenCategoryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgChildrenCategory, TextView tvChildrenCategory) {
    // Stores the two views the subclass cast from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChildrenCategory = imgChildrenCategory;
    this.tvChildrenCategory = tvChildrenCategory;
  }

  /**
   * Implemented by the subclass, which also marks the change dirty and asks for a rebind.
   */
  public abstract void setItemChildrenCategoryPosition(@Nullable Integer itemChildrenCategoryPosition);

  @Nullable
  public Integer getItemChildrenCategoryPosition() {
    return mItemChildrenCategoryPosition;
  }

  public abstract void setOnClickChildrenCategoryListener(
      @Nullable HomeCategoryListener onClickChildrenCategoryListener);

  @Nullable
  public HomeCategoryListener getOnClickChildrenCategoryListener() {
    return mOnClickChildrenCategoryListener;
  }

  public abstract void setChildrenCategoryItem(@Nullable ChildrenCategory childrenCategoryItem);

  @Nullable
  public ChildrenCategory getChildrenCategoryItem() {
    return mChildrenCategoryItem;
  }

  @NonNull
  public static VtecomItemChildrenCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemChildrenCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomItemChildrenCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VtecomItemChildrenCategoryHomeBinding>inflateInternal(inflater, R.layout.vtecom_item_children_category_home, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomItemChildrenCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemChildrenCategoryHomeBinding>inflateInternal(inflater, R.layout.vtecom_item_children_category_home, null, false, component);
  }

  public static VtecomItemChildrenCategoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static VtecomItemChildrenCategoryHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (VtecomItemChildrenCategoryHomeBinding)bind(component, view, R.layout.vtecom_item_children_category_home);
  }
}
