/*
 * Declares the abstract data binding for a featured-category list item. It exposes three views: a
 * thumbnail ImageView, a name TextView and a clickable RelativeLayout. It also holds four bindable
 * variables: the category, a collection id, the item position and a HomeListener. Static bind and
 * inflate methods hand R.layout.vtecom_item_list_featured_category to ViewDataBinding, which
 * creates the binding registered for that layout and casts it to this type. Setters are abstract
 * so VtecomItemListFeaturedCategoryBindingImpl can store each value, mark it dirty and request a
 * rebind, while getters just return the protected fields.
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
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemListFeaturedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumbnailRecentSearch;

  @NonNull
  public final TextView tvNameRecentSearch;

  @NonNull
  public final RelativeLayout vteRlFeaturedSearch;

  /**
   * Protected so the implementing setters can write it; it stays null until setCategoryItem runs,
   * and the getter returns whatever was last set.
   */
  @Bindable
  protected Category mCategoryItem;

  @Bindable
  protected String mCollectionID;

  @Bindable
  protected Integer mItemCategoryPosition;

  @Bindable
  protected HomeListener mOnClickCategoryListener;

  public VtecomItemListFeaturedCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgThumbnailRecentSearch, TextView tvNameRecentSearch,
      RelativeLayout vteRlFeaturedSearch) {
    // The local field count is forwarded unchanged; VtecomItemListFeaturedCategoryBindingImpl
    // passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnailRecentSearch = imgThumbnailRecentSearch;
    this.tvNameRecentSearch = tvNameRecentSearch;
    this.vteRlFeaturedSearch = vteRlFeaturedSearch;
  }

  public static VtecomItemListFeaturedCategoryBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil before binding
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind, which finds the binding by layout
    // id.
    return bind(view, null);
  }

  @NonNull
  public static VtecomItemListFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static VtecomItemListFeaturedCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast holds only if that
    // layout maps to a subclass of this type.
    return (VtecomItemListFeaturedCategoryBinding) ViewDataBinding.bind(component, view,
        R.layout.vtecom_item_list_featured_category);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VtecomItemListFeaturedCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.vtecom_item_list_featured_category, root, attachToRoot, component);
  }

  @NonNull
  public static VtecomItemListFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent, so the caller
    // must add it to a container.
    return (VtecomItemListFeaturedCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.vtecom_item_list_featured_category, null, false, component);
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setCategoryItem(@Nullable Category categoryItem);

  @Nullable
  public Category getCategoryItem() {
    return mCategoryItem;
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setItemCategoryPosition(@Nullable Integer itemCategoryPosition);

  @Nullable
  public Integer getItemCategoryPosition() {
    return mItemCategoryPosition;
  }

  public abstract void setOnClickCategoryListener(@Nullable HomeListener onClickCategoryListener);

  @Nullable
  public HomeListener getOnClickCategoryListener() {
    return mOnClickCategoryListener;
  }
}
