/*
 * Holds the single AppCompatImageView of a home-screen banner item layout and four bindable
 * inputs: the Banner, its position, a collection id and the HomeListener that takes clicks. Their
 * setters are abstract, so a concrete subclass does the binding. The inflate and bind overloads
 * all lead to ViewDataBinding with the vtecom_fragment_image_banner_home id and return an instance
 * typed as this class.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomFragmentImageBannerHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgImageBanner;

  @Bindable
  protected Banner mBannerItem;

  /**
   * Position is a boxed Integer, so it can be null until the item is bound.
   */
  @Bindable
  protected Integer mItemBannerPosition;

  @Bindable
  protected String mCollectionID;

  @Bindable
  protected HomeListener mBannerClickListener;

  public VtecomFragmentImageBannerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgImageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImageBanner = imgImageBanner;
  }

  public abstract void setBannerItem(@Nullable Banner bannerItem);

  @Nullable
  public Banner getBannerItem() {
    return mBannerItem;
  }

  public abstract void setItemBannerPosition(@Nullable Integer itemBannerPosition);

  @Nullable
  public Integer getItemBannerPosition() {
    return mItemBannerPosition;
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setBannerClickListener(@Nullable HomeListener bannerClickListener);

  @Nullable
  public HomeListener getBannerClickListener() {
    return mBannerClickListener;
  }

  @NonNull
  public static VtecomFragmentImageBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments resolve to the deprecated (inflater, component) overload, which inflates with
    // no parent, without attaching, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomFragmentImageBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomFragmentImageBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice to inflateInternal. With attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_fragment_image_banner_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomFragmentImageBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomFragmentImageBannerHomeBinding>inflateInternal(inflater, R.layout.vtecom_fragment_image_banner_home, null, false, component);
  }

  public static VtecomFragmentImageBannerHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with a null component and casts the result of
    // the static ViewDataBinding.bind to this type.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomFragmentImageBannerHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtecomFragmentImageBannerHomeBinding)bind(component, view, R.layout.vtecom_fragment_image_banner_home);
  }
}
