/*
 * Abstract binding type for one category list item. It exposes the image, container and name
 * views, and three bindable variables: item position, click listener and TopicCategory. This type
 * provides the getters and leaves the setters to the subclass, which marks dirty bits and rebinds.
 * Static factories inflate R.layout.vtecom_item_list_category or bind an existing view, each going
 * through the component-taking overloads.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;

public abstract class VtecomItemListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTopicCategoryItem;

  @NonNull
  public final RelativeLayout itemCategory;

  @NonNull
  public final TextView tvNameTopicItem;

  /**
   * The position is not drawn; the implementing binding passes it to the listener together with
   * the item on a click.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * Read when a click happens rather than at bind time, so replacing it takes effect on the next
   * tap.
   */
  @Bindable
  protected HomeCategoryListener mOnTopicListener;

  /**
   * Source for the name, the image and the selected-state colors.
   */
  @Bindable
  protected TopicCategory mTopicCategoryItem;

  /**
   * The view references are assigned once here and never change, so they stay tied to the inflated
   * layout.
   */
  public VtecomItemListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTopicCategoryItem, RelativeLayout itemCategory, TextView tvNameTopicItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopicCategoryItem = imgTopicCategoryItem;
    this.itemCategory = itemCategory;
    this.tvNameTopicItem = tvNameTopicItem;
  }

  /**
   * Abstract so that the implementing class can mark its own dirty bit and request a rebind.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setOnTopicListener(@Nullable HomeCategoryListener onTopicListener);

  @Nullable
  public HomeCategoryListener getOnTopicListener() {
    return mOnTopicListener;
  }

  public abstract void setTopicCategoryItem(@Nullable TopicCategory topicCategoryItem);

  @Nullable
  public TopicCategory getTopicCategoryItem() {
    return mTopicCategoryItem;
  }

  @NonNull
  public static VtecomItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VtecomItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static VtecomItemListCategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is this type.
    return (VtecomItemListCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VtecomItemListCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_category, null, false, component);
  }

  @Deprecated
  public static VtecomItemListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtecomItemListCategoryBinding)bind(component, view, R.layout.vtecom_item_list_category);
  }
}
