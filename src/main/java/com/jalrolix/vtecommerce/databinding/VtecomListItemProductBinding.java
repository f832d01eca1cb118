/*
 * Declares eleven view handles for the product list item and seven bindable values, six Strings
 * and a Double rating. Each value has an abstract setter and a getter that returns the stored
 * field. The static inflate and bind overloads produce a binding for the vtecom_list_item_product
 * layout, using the default binding component unless one is given.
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
import com.jalrolix.vtecommerce.views.SquareCardView;

public abstract class VtecomListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final SquareCardView cvBgThumbnail;

  @NonNull
  public final ImageView imgBaseThumbnailProduct;

  @NonNull
  public final LinearLayout lnBaseInfoSold;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView tvBaseCurrentPrice;

  @NonNull
  public final TextView tvBaseInitialPrice;

  @NonNull
  public final TextView tvBaseProductName;

  @NonNull
  public final TextView tvBaseSoldCount;

  @NonNull
  public final TextView tvDetailDiscount;

  @NonNull
  public final TextView tvProductDiscount;

  @Bindable
  protected String mCurrentPrice;

  @Bindable
  protected String mDiscount;

  @Bindable
  protected String mInitialPrice;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mProductThumbnail;

  @Bindable
  protected String mQualitySold;

  /**
   * The rating is a boxed Double and may be null, unlike the RatingBar's own float rating.
   */
  @Bindable
  protected Double mRatingValue;

  /**
   * Receives all eleven views already located, in this parameter order; the concrete constructor's
   * casts must follow the same order, since two swapped TextViews would bind without any error.
   */
  public VtecomListItemProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareCardView cvBgThumbnail, ImageView imgBaseThumbnailProduct,
      LinearLayout lnBaseInfoSold, RatingBar ratingbar, RelativeLayout rlDiscount,
      TextView tvBaseCurrentPrice, TextView tvBaseInitialPrice, TextView tvBaseProductName,
      TextView tvBaseSoldCount, TextView tvDetailDiscount, TextView tvProductDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBgThumbnail = cvBgThumbnail;
    this.imgBaseThumbnailProduct = imgBaseThumbnailProduct;
    this.lnBaseInfoSold = lnBaseInfoSold;
    this.ratingbar = ratingbar;
    this.rlDiscount = rlDiscount;
    this.tvBaseCurrentPrice = tvBaseCurrentPrice;
    this.tvBaseInitialPrice = tvBaseInitialPrice;
    this.tvBaseProductName = tvBaseProductName;
    this.tvBaseSoldCount = tvBaseSoldCount;
    this.tvDetailDiscount = tvDetailDiscount;
    this.tvProductDiscount = tvProductDiscount;
  }

  /**
   * Getters only read the field and cause no binding work; a change becomes visible only through
   * the setter.
   */
  public abstract void setCurrentPrice(@Nullable String currentPrice);

  @Nullable
  public String getCurrentPrice() {
    return mCurrentPrice;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  public abstract void setInitialPrice(@Nullable String initialPrice);

  @Nullable
  public String getInitialPrice() {
    return mInitialPrice;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setProductThumbnail(@Nullable String productThumbnail);

  @Nullable
  public String getProductThumbnail() {
    return mProductThumbnail;
  }

  public abstract void setQualitySold(@Nullable String qualitySold);

  @Nullable
  public String getQualitySold() {
    return mQualitySold;
  }

  public abstract void setRatingValue(@Nullable Double ratingValue);

  @Nullable
  public Double getRatingValue() {
    return mRatingValue;
  }

  /**
   * Without a parent the root gets no layout parameters from one; the three-argument overload
   * supplies a parent for that.
   */
  @NonNull
  public static VtecomListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtecomListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomListItemProductBinding>inflateInternal(inflater, R.layout.vtecom_list_item_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, but with an
    // explicit binding component.
    return ViewDataBinding.<VtecomListItemProductBinding>inflateInternal(inflater, R.layout.vtecom_list_item_product, null, false, component);
  }

  public static VtecomListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; view should be the root of this layout.
    return (VtecomListItemProductBinding)bind(component, view, R.layout.vtecom_list_item_product);
  }
}
