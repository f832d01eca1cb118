/*
 * Declares the binding for the shop search result row. It exposes five views: a CircleImageView
 * avatar, its background RelativeLayout, an info LinearLayout and two TextViews for the shop name
 * and short name. It also holds four bindable values: a last-item Boolean, a position Integer, a
 * ShopRecommend and a ShopListener. Subclasses implement the four setters, and each getter returns
 * its stored field, which is null until set. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.vtecom_item_shop_searh.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ShopListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.views.CircleImageView;

public abstract class VtecomItemShopSearhBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvaShopSearch;

  @NonNull
  public final LinearLayout llInfoShopSearch;

  @NonNull
  public final RelativeLayout rlBgAvatarShop;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopShortname;

  /**
   * Boxed Boolean, so null is possible alongside true and false; code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Boxed Integer that may be null when no position has been set.
   */
  @Bindable
  protected Integer mItemShopSearchPosition;

  @Bindable
  protected ShopRecommend mShopSearchItem;

  @Bindable
  protected ShopListener mShopSearchListener;

  /**
   * The five views arrive already resolved, so the public fields are final for the life of the
   * binding.
   */
  public VtecomItemShopSearhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageAvaShopSearch, LinearLayout llInfoShopSearch,
      RelativeLayout rlBgAvatarShop, TextView textShopName, TextView textShopShortname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvaShopSearch = imageAvaShopSearch;
    this.llInfoShopSearch = llInfoShopSearch;
    this.rlBgAvatarShop = rlBgAvatarShop;
    this.textShopName = textShopName;
    this.textShopShortname = textShopShortname;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setItemShopSearchPosition(@Nullable Integer itemShopSearchPosition);

  @Nullable
  public Integer getItemShopSearchPosition() {
    return mItemShopSearchPosition;
  }

  public abstract void setShopSearchItem(@Nullable ShopRecommend shopSearchItem);

  @Nullable
  public ShopRecommend getShopSearchItem() {
    return mShopSearchItem;
  }

  public abstract void setShopSearchListener(@Nullable ShopListener shopSearchListener);

  @Nullable
  public ShopListener getShopSearchListener() {
    return mShopSearchListener;
  }

  @NonNull
  public static VtecomItemShopSearhBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemShopSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vtecom_item_shop_searh and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<VtecomItemShopSearhBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_searh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<VtecomItemShopSearhBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_searh, null, false, component);
  }

  public static VtecomItemShopSearhBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemShopSearhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.vtecom_item_shop_searh producing this binding type.
    return (VtecomItemShopSearhBinding)bind(component, view, R.layout.vtecom_item_shop_searh);
  }
}
