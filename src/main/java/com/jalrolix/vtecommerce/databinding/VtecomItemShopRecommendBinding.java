/*
 * Declares the binding for the shop recommend layout. It exposes four views: a header
 * RelativeLayout, a title TextView, a "more" TextView and a RecyclerView. It also holds a
 * ShopDetailResponse and a HomeListener as bindable values. Subclasses implement the setters; the
 * getters return the stored fields, which are null until set. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.vtecom_item_shop_recommend and differ
 * only in parent, attach flag and component.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

public abstract class VtecomItemShopRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvShopTypeData;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final TextView tvMoreItem;

  @NonNull
  public final TextView tvTitleTypeHomeData;

  @Bindable
  protected ShopDetailResponse mDataItem;

  @Bindable
  protected HomeListener mMoreClickListener;

  /**
   * The subclass supplies already-resolved views, so all four public fields are final.
   */
  public VtecomItemShopRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvShopTypeData, RelativeLayout rlHeaderContent,
      TextView tvMoreItem, TextView tvTitleTypeHomeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvShopTypeData = rcvShopTypeData;
    this.rlHeaderContent = rlHeaderContent;
    this.tvMoreItem = tvMoreItem;
    this.tvTitleTypeHomeData = tvTitleTypeHomeData;
  }

  public abstract void setDataItem(@Nullable ShopDetailResponse dataItem);

  @Nullable
  public ShopDetailResponse getDataItem() {
    return mDataItem;
  }

  public abstract void setMoreClickListener(@Nullable HomeListener moreClickListener);

  @Nullable
  public HomeListener getMoreClickListener() {
    return mMoreClickListener;
  }

  @NonNull
  public static VtecomItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vtecom_item_shop_recommend and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<VtecomItemShopRecommendBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemShopRecommendBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_recommend, null, false, component);
  }

  public static VtecomItemShopRecommendBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemShopRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id producing this binding type.
    return (VtecomItemShopRecommendBinding)bind(component, view, R.layout.vtecom_item_shop_recommend);
  }
}
