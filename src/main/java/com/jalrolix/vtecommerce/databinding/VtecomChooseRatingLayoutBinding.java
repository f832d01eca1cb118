/*
 * Declares the binding for the rating-choice layout, which has two bindable variables. One is the
 * AllReviewViewModel that the all-reviews binding passes in, and the other is a
 * ProductReviewsStatistic.TYPE selection. The concrete subclass implements both setters, and the
 * getters return the stored fields. The static inflate and bind methods create or attach a binding
 * for R.layout.vtecom_choose_rating_layout through ViewDataBinding.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;

public abstract class VtecomChooseRatingLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AllReviewViewModel mReviewViewModel;

  /**
   * Null until setTypeChoose is called; the all-reviews binding sets only the view model.
   */
  @Bindable
  protected ProductReviewsStatistic.TYPE mTypeChoose;

  /**
   * The class exposes no view fields, so only the root and the local field count go to
   * ViewDataBinding.
   */
  public VtecomChooseRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The abstract setters are implemented by the generated subclass that inflate and bind return.
   */
  public abstract void setReviewViewModel(@Nullable AllReviewViewModel reviewViewModel);

  @Nullable
  public AllReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  public abstract void setTypeChoose(@Nullable ProductReviewsStatistic.TYPE typeChoose);

  @Nullable
  public ProductReviewsStatistic.TYPE getTypeChoose() {
    return mTypeChoose;
  }

  @NonNull
  public static VtecomChooseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with a null binding component and no parent view.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomChooseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomChooseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<VtecomChooseRatingLayoutBinding>inflateInternal(inflater, R.layout.vtecom_choose_rating_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VtecomChooseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VtecomChooseRatingLayoutBinding>inflateInternal(inflater, R.layout.vtecom_choose_rating_layout, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated vtecom_choose_rating_layout layout.
   */
  public static VtecomChooseRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VtecomChooseRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VtecomChooseRatingLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.vtecom_choose_rating_layout);
  }
}
