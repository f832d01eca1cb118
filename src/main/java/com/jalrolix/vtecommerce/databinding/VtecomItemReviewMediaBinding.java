/*
 * Declares the views of the review media item layout as final fields: a player view, a play image,
 * a thumbnail image, a media controller, a progress bar and a page label. It also holds three
 * bindable variables: position, media item and size. The setters are abstract and left to the
 * concrete binding, while the getters return whatever was last stored, null until set. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the vtecom_item_review_media layout id.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.view.MediaControllerView;

public abstract class VtecomItemReviewMediaBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView imvPlayVideo;

  @NonNull
  public final ImageView imvThumbnail;

  @NonNull
  public final MediaControllerView mediaController;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvPage;

  /**
   * The bindable fields are written by the concrete setters and read back by the getters below.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Media mMediaItem;

  @Bindable
  protected Integer mSize;

  /**
   * Called by the concrete binding, which supplies each view from its bindings array;
   * _localFieldCount is the number of observable fields it tracks.
   */
  public VtecomItemReviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayer, ImageView imvPlayVideo, ImageView imvThumbnail,
      MediaControllerView mediaController, ProgressBar progressLoading, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.imvPlayVideo = imvPlayVideo;
    this.imvThumbnail = imvThumbnail;
    this.mediaController = mediaController;
    this.progressLoading = progressLoading;
    this.tvPage = tvPage;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setMediaItem(@Nullable Media MediaItem);

  @Nullable
  public Media getMediaItem() {
    return mMediaItem;
  }

  public abstract void setSize(@Nullable Integer Size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static VtecomItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component selects the two-argument overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_review_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_review_media, null, false, component);
  }

  public static VtecomItemReviewMediaBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemReviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the cast expects it to be this
    // type.
    return (VtecomItemReviewMediaBinding) ViewDataBinding.bind(component, view, R.layout.vtecom_item_review_media);
  }
}
