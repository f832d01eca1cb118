/*
 * Binds one product review row. It keeps a Guideline, a RatingBar and two TextViews, and carries
 * three bindable values: the ProductReview, its Integer position and a ViewAllMediaListener, each
 * with a getter here and an abstract setter for a subclass to implement. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.vtecom_item_comment. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;

public abstract class VtecomItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDayRating;

  @NonNull
  public final TextView tvNameRating;

  /**
   * Boxed Integer, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected ViewAllMediaListener mOnClickViewMediaListener;

  /**
   * Null until setReviewItem stores a review.
   */
  @Bindable
  protected ProductReview mReviewItem;

  public VtecomItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, RatingBar ratingBar, TextView tvDayRating, TextView tvNameRating) {
    // The views come from the subclass already cast; each is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ratingBar = ratingBar;
    this.tvDayRating = tvDayRating;
    this.tvNameRating = tvNameRating;
  }

  /**
   * Abstract: whether a new position marks anything dirty or triggers a rebind depends on the
   * subclass.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setOnClickViewMediaListener(
      @Nullable ViewAllMediaListener onClickViewMediaListener);

  @Nullable
  public ViewAllMediaListener getOnClickViewMediaListener() {
    return mOnClickViewMediaListener;
  }

  public abstract void setReviewItem(@Nullable ProductReview reviewItem);

  @Nullable
  public ProductReview getReviewItem() {
    return mReviewItem;
  }

  @NonNull
  public static VtecomItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller adds getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<VtecomItemCommentBinding>inflateInternal(inflater, R.layout.vtecom_item_comment, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemCommentBinding>inflateInternal(inflater, R.layout.vtecom_item_comment, null, false, component);
  }

  public static VtecomItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static VtecomItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of vtecom_item_comment; the layout id tells the helper
    // which binding class to build.
    return (VtecomItemCommentBinding)bind(component, view, R.layout.vtecom_item_comment);
  }
}
