/*
 * Holds the five TextViews of a star-rating chooser layout and two bindable values: an
 * AllReviewViewModel and a ProductReviewsStatistic.TYPE. The setters are abstract, so a concrete
 * subclass does the actual binding. The static inflate and bind methods all lead to
 * ViewDataBinding with the vtecom_choose_star_rating_layout id and return an instance typed as
 * this class.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;

public abstract class VtecomChooseStarRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @Bindable
  protected AllReviewViewModel mReviewViewModel;

  @Bindable
  protected ProductReviewsStatistic.TYPE mTypeChoose;

  public VtecomChooseStarRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFive, TextView tvFour, TextView tvOne, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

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
  public static VtecomChooseStarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments resolve to the deprecated (inflater, component) overload, so this inflates
    // with no parent, without attaching, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomChooseStarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomChooseStarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, this passes the caller's root and attachToRoot through to
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_choose_star_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomChooseStarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomChooseStarRatingLayoutBinding>inflateInternal(inflater, R.layout.vtecom_choose_star_rating_layout, null, false, component);
  }

  public static VtecomChooseStarRatingLayoutBinding bind(@NonNull View view) {
    // Passes a null component; the static ViewDataBinding.bind then binds an existing view of this
    // layout, and the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomChooseStarRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtecomChooseStarRatingLayoutBinding)bind(component, view, R.layout.vtecom_choose_star_rating_layout);
  }
}
