/*
 * Declares the binding for a popular-search row: it exposes the layout's four views and holds the
 * collection ID, position, click listener and Search item that a concrete subclass binds. Getters
 * return the stored fields directly, while the setters are abstract so the subclass can record
 * what must be rebound. The static inflate and bind methods create an instance for the
 * vtecom_item_list_popular_search layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemListPopularSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearchThumbnail;

  @NonNull
  public final ImageView imgThumbnailPopularSearch;

  @NonNull
  public final TextView tvKeyPopularSearch;

  @NonNull
  public final RelativeLayout vteRlPopularSearch;

  /**
   * The variable fields are protected so subclass setters can write them; each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected String mCollectionID;

  @Bindable
  protected Integer mItemSearchPosition;

  @Bindable
  protected HomeListener mOnClickSearchListener;

  @Bindable
  protected Search mSearchItem;

  /**
   * The view references are final and supplied once, by the subclass after it maps the layout into
   * slots.
   */
  public VtecomItemListPopularSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearchThumbnail, ImageView imgThumbnailPopularSearch,
      TextView tvKeyPopularSearch, RelativeLayout vteRlPopularSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchThumbnail = cvSearchThumbnail;
    this.imgThumbnailPopularSearch = imgThumbnailPopularSearch;
    this.tvKeyPopularSearch = tvKeyPopularSearch;
    this.vteRlPopularSearch = vteRlPopularSearch;
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setItemSearchPosition(@Nullable Integer itemSearchPosition);

  @Nullable
  public Integer getItemSearchPosition() {
    return mItemSearchPosition;
  }

  public abstract void setOnClickSearchListener(@Nullable HomeListener onClickSearchListener);

  @Nullable
  public HomeListener getOnClickSearchListener() {
    return mOnClickSearchListener;
  }

  public abstract void setSearchItem(@Nullable Search searchItem);

  @Nullable
  public Search getSearchItem() {
    return mSearchItem;
  }

  /**
   * With attachToRoot true the row is added to root; root only supplies layout parameters
   * otherwise.
   */
  @NonNull
  public static VtecomItemListPopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListPopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding built for it.
    return ViewDataBinding.<VtecomItemListPopularSearchBinding>inflateInternal(inflater, R.layout.vtecom_item_list_popular_search, root, attachToRoot, component);
  }

  @NonNull
  public static VtecomItemListPopularSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListPopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListPopularSearchBinding>inflateInternal(inflater, R.layout.vtecom_item_list_popular_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast at the end expects that layout's
   * binding type.
   */
  public static VtecomItemListPopularSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListPopularSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtecomItemListPopularSearchBinding)bind(component, view, R.layout.vtecom_item_list_popular_search);
  }
}
