/*
 * Declares the binding for the all-reviews screen layout. The views that have ids are exposed as
 * final fields, and an AllReviewViewModel variable is kept for the concrete subclass to push into
 * the layout. The static inflate and bind methods create or attach a binding for
 * R.layout.vtecom_activity_all_review through ViewDataBinding, which instantiates the
 * implementation class. Callers set the view model with setReviewViewModel once they have the
 * binding.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;
import com.jalrolix.vtecommerce.views.NoDataView;

public abstract class VtecomActivityAllReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final NoDataView nodataView;

  @NonNull
  public final RecyclerView rcvReview;

  @NonNull
  public final RelativeLayout rlHeaderFilter;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final TextView textTitleFilter;

  @NonNull
  public final TextView tvNodataReview;

  @NonNull
  public final TextView tvRetry;

  /**
   * Written only by the subclass setter; null until a view model is set.
   */
  @Bindable
  protected AllReviewViewModel mReviewViewModel;

  /**
   * Receives view references that the subclass has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public VtecomActivityAllReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AppCompatImageView imageBack, NoDataView nodataView,
      RecyclerView rcvReview, RelativeLayout rlHeaderFilter, RelativeLayout rlRetry,
      TextView textTitleFilter, TextView tvNodataReview, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageBack = imageBack;
    this.nodataView = nodataView;
    this.rcvReview = rcvReview;
    this.rlHeaderFilter = rlHeaderFilter;
    this.rlRetry = rlRetry;
    this.textTitleFilter = textTitleFilter;
    this.tvNodataReview = tvNodataReview;
    this.tvRetry = tvRetry;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * views immediately.
   */
  public abstract void setReviewViewModel(@Nullable AllReviewViewModel reviewViewModel);

  @Nullable
  public AllReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  @NonNull
  public static VtecomActivityAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with a null binding component and no parent view.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomActivityAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomActivityAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout resource and builds the matching binding for it.
    return ViewDataBinding.<VtecomActivityAllReviewBinding>inflateInternal(inflater, R.layout.vtecom_activity_all_review, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VtecomActivityAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VtecomActivityAllReviewBinding>inflateInternal(inflater, R.layout.vtecom_activity_all_review, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated vtecom_activity_all_review layout.
   */
  public static VtecomActivityAllReviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VtecomActivityAllReviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VtecomActivityAllReviewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.vtecom_activity_all_review);
  }
}
