/*
 * Declares the abstract data binding for a favorite-product list item. It holds fifteen views of
 * the row: one SquareCardView, two ImageViews, two LinearLayouts, a RatingBar, two RelativeLayouts
 * and seven TextViews. It also carries three bindable variables: the product position, the Product
 * and a ListProductListener. Static bind and inflate methods pass
 * R.layout.vtecom_item_list_has_favorite_product to ViewDataBinding, which creates the binding
 * registered for that layout and casts it to this type. Unlike the featured-category binding, the
 * non-deprecated entry points pass DataBindingUtil.getDefaultComponent() on as the component
 * instead of null. Setters are abstract and getters return the protected fields.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.views.SquareCardView;

/**
 * Every view field is final and assigned once in the constructor, so an instance always refers to
 * the views of one inflated row.
 */
public abstract class VtecomItemListHasFavoriteProductBinding extends ViewDataBinding {
  @NonNull
  public final SquareCardView cvBgThumbnail;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imgThumbnailProduct;

  @NonNull
  public final LinearLayout lnInfoSold;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView tvBaseCurrentPrice;

  @NonNull
  public final TextView tvBaseSoldCount;

  @NonNull
  public final TextView tvDetailDiscount;

  @NonNull
  public final TextView tvInitialPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RelativeLayout vteRlFavoriteProduct;

  /**
   * Null until its setter runs; protected so the subclass implementing the setters can store the
   * value.
   */
  @Bindable
  protected Integer mItemProductPosition;

  @Bindable
  protected Product mProductItem;

  @Bindable
  protected ListProductListener mShopProductListener;

  public VtecomItemListHasFavoriteProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareCardView cvBgThumbnail, ImageView imageFav,
      ImageView imgThumbnailProduct, LinearLayout lnInfoSold, LinearLayout lnPrice,
      RatingBar ratingbar, RelativeLayout rlDiscount, TextView tvBaseCurrentPrice,
      TextView tvBaseSoldCount, TextView tvDetailDiscount, TextView tvInitialPrice,
      TextView tvLocation, TextView tvProductDiscount, TextView tvProductName,
      RelativeLayout vteRlFavoriteProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBgThumbnail = cvBgThumbnail;
    this.imageFav = imageFav;
    this.imgThumbnailProduct = imgThumbnailProduct;
    this.lnInfoSold = lnInfoSold;
    this.lnPrice = lnPrice;
    this.ratingbar = ratingbar;
    this.rlDiscount = rlDiscount;
    this.tvBaseCurrentPrice = tvBaseCurrentPrice;
    this.tvBaseSoldCount = tvBaseSoldCount;
    this.tvDetailDiscount = tvDetailDiscount;
    this.tvInitialPrice = tvInitialPrice;
    this.tvLocation = tvLocation;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductName = tvProductName;
    this.vteRlFavoriteProduct = vteRlFavoriteProduct;
  }

  /**
   * Passes the default binding component, so the view is bound with the app-wide component.
   */
  public static VtecomItemListHasFavoriteProductBinding bind(@NonNull View view) {
    // the default component is read from DataBindingUtil before binding
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself; with true the view is added to root.
   */
  @NonNull
  public static VtecomItemListHasFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read from DataBindingUtil before inflating
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomItemListHasFavoriteProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast holds only if that
    // layout maps to a subclass of this type.
    return (VtecomItemListHasFavoriteProductBinding) ViewDataBinding.bind(component, view,
        R.layout.vtecom_item_list_has_favorite_product);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListHasFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates its binding and honours root and attachToRoot
    // as described above.
    return (VtecomItemListHasFavoriteProductBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.vtecom_item_list_has_favorite_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated without a container's layout parameters and left
   * unattached.
   */
  @NonNull
  public static VtecomItemListHasFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is read from DataBindingUtil before inflating
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemListHasFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VtecomItemListHasFavoriteProductBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.vtecom_item_list_has_favorite_product, null, false, component);
  }

  /**
   * Subclasses implement the setters; the getters below return whatever was last passed in, or
   * null before any call.
   */
  public abstract void setItemProductPosition(@Nullable Integer itemProductPosition);

  @Nullable
  public Integer getItemProductPosition() {
    return mItemProductPosition;
  }

  public abstract void setProductItem(@Nullable Product productItem);

  @Nullable
  public Product getProductItem() {
    return mProductItem;
  }

  public abstract void setShopProductListener(@Nullable ListProductListener shopProductListener);

  @Nullable
  public ListProductListener getShopProductListener() {
    return mShopProductListener;
  }
}
