/*
 * Declares the sticky recommendation header's bindable state, a current HomePage item and a
 * previous one, plus handles for the header container and its title TextView. The setters are
 * abstract, and the getters just return the protected field. All inflate and bind overloads
 * resolve to the vtecom_item_sticky_header_recommend layout, using the default binding component
 * when none is passed.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;

public abstract class VtecomItemStickyHeaderRecommendBinding extends ViewDataBinding {
  @Bindable
  protected HomePage mHomePageItem;

  @Bindable
  protected HomePage mPreHomePageItem;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final TextView tvTitleTypeHomeData;

  /**
   * Both views arrive already located; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  public VtecomItemStickyHeaderRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlHeaderContent, TextView tvTitleTypeHomeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeaderContent = rlHeaderContent;
    this.tvTitleTypeHomeData = tvTitleTypeHomeData;
  }

  public abstract void setHomePageItem(@Nullable HomePage homePageItem);

  @Nullable
  public HomePage getHomePageItem() {
    return mHomePageItem;
  }

  public abstract void setPreHomePageItem(@Nullable HomePage preHomePageItem);

  @Nullable
  public HomePage getPreHomePageItem() {
    return mPreHomePageItem;
  }

  @NonNull
  public static VtecomItemStickyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemStickyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtecomItemStickyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root to a parent itself.
    return ViewDataBinding.<VtecomItemStickyHeaderRecommendBinding>inflateInternal(inflater, R.layout.vtecom_item_sticky_header_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemStickyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemStickyHeaderRecommendBinding>inflateInternal(inflater, R.layout.vtecom_item_sticky_header_recommend, null, false, component);
  }

  public static VtecomItemStickyHeaderRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomItemStickyHeaderRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to match.
    return (VtecomItemStickyHeaderRecommendBinding)bind(component, view, R.layout.vtecom_item_sticky_header_recommend);
  }
}
