/*
 * Declares the binding for the vtecom_product_detail_top_review_type layout. It holds public final
 * references to four views from that layout and five @Bindable variables, with getters here and
 * setters left abstract for the implementing class. The static inflate and bind methods create a
 * binding from a LayoutInflater or from an existing View. The short forms pass DataBindingUtil's
 * default component to the forms that take one, and those end in ViewDataBinding.inflateInternal
 * or bind with this layout's id.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;

public abstract class VtecomProductDetailTopReviewTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvTopReviewProduct;

  @NonNull
  public final RatingBar totalRate;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final View viewl;

  /**
   * These variables are written only through the abstract setters and may each be null until set.
   */
  @Bindable
  protected ProductDetailListener mAllReviewListener;

  @Bindable
  protected ProductDetailData mProductDetailItem;

  @Bindable
  protected Integer mReviewCount;

  @Bindable
  protected String mTotalReview;

  @Bindable
  protected String mViewAllText;

  /**
   * Receives views that the subclass has already located. _localFieldCount, the number of
   * observable fields the subclass watches, goes straight to ViewDataBinding.
   */
  public VtecomProductDetailTopReviewTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvTopReviewProduct, RatingBar totalRate, TextView tvSeeMore,
      View viewl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTopReviewProduct = rcvTopReviewProduct;
    this.totalRate = totalRate;
    this.tvSeeMore = tvSeeMore;
    this.viewl = viewl;
  }

  @Nullable
  public ProductDetailListener getAllReviewListener() {
    return mAllReviewListener;
  }

  @Nullable
  public ProductDetailData getProductDetailItem() {
    return mProductDetailItem;
  }

  @Nullable
  public Integer getReviewCount() {
    return mReviewCount;
  }

  @Nullable
  public String getTotalReview() {
    return mTotalReview;
  }

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  /**
   * The setters are abstract so the implementing class can decide whether a change marks views
   * dirty and schedules a rebind.
   */
  public abstract void setAllReviewListener(@Nullable ProductDetailListener allReviewListener);

  public abstract void setProductDetailItem(@Nullable ProductDetailData productDetailItem);

  public abstract void setReviewCount(@Nullable Integer reviewCount);

  public abstract void setTotalReview(@Nullable String totalReview);

  public abstract void setViewAllText(@Nullable String viewAllText);

  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument lets a caller supply binding adapters other than the default.
    // inflateInternal inflates this layout id and returns its binding.
    return ViewDataBinding.<VtecomProductDetailTopReviewTypeBinding>inflateInternal(inflater, R.layout.vtecom_product_detail_top_review_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomProductDetailTopReviewTypeBinding>inflateInternal(inflater, R.layout.vtecom_product_detail_top_review_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VtecomProductDetailTopReviewTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast assumes view was
    // inflated from this layout.
    return (VtecomProductDetailTopReviewTypeBinding)bind(component, view, R.layout.vtecom_product_detail_top_review_type);
  }
}
