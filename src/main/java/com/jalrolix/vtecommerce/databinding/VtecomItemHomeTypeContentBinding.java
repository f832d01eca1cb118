/*
 * Abstract data binding for the home content layout vtecom_item_home_type_content, with a
 * RecyclerView of home data, a header row, a "more" label and a title. It declares three bindable
 * variables: the current HomePage item, a preceding HomePage item, and a HomeListener for the
 * "more" action. Subclasses implement the setters and push the values into the views when bindings
 * run. Instances come from inflate or bind, which pass the layout id and a binding component to
 * ViewDataBinding; the short overloads use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemHomeTypeContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvHomeTypeData;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final TextView tvMoreItem;

  @NonNull
  public final TextView tvTitleTypeHomeData;

  /**
   * Current item for this section, returned by the getter; null until setHomePageItem is called.
   */
  @Bindable
  protected HomePage mHomePageItem;

  /**
   * Listener for the "more" action; the getter returns whatever was last set, which may be null.
   */
  @Bindable
  protected HomeListener mMoreClickListener;

  /**
   * Preceding HomePage item, held next to the current one; how it affects the views is decided by
   * the implementing subclass.
   */
  @Bindable
  protected HomePage mPreHomePageItem;

  /**
   * Each view is assigned once to a final field; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields tracked.
   */
  public VtecomItemHomeTypeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvHomeTypeData, RelativeLayout rlHeaderContent,
      TextView tvMoreItem, TextView tvTitleTypeHomeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHomeTypeData = rcvHomeTypeData;
    this.rlHeaderContent = rlHeaderContent;
    this.tvMoreItem = tvMoreItem;
    this.tvTitleTypeHomeData = tvTitleTypeHomeData;
  }

  public abstract void setHomePageItem(@Nullable HomePage homePageItem);

  @Nullable
  public HomePage getHomePageItem() {
    return mHomePageItem;
  }

  public abstract void setMoreClickListener(@Nullable HomeListener moreClickListener);

  @Nullable
  public HomeListener getMoreClickListener() {
    return mMoreClickListener;
  }

  /**
   * Abstract; the implementing subclass decides how the value reaches the views.
   */
  public abstract void setPreHomePageItem(@Nullable HomePage preHomePageItem);

  @Nullable
  public HomePage getPreHomePageItem() {
    return mPreHomePageItem;
  }

  @NonNull
  public static VtecomItemHomeTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemHomeTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VtecomItemHomeTypeContentBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout, such as a recycled row, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding tied to the new root.
    return ViewDataBinding.<VtecomItemHomeTypeContentBinding>inflateInternal(inflater, R.layout.vtecom_item_home_type_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<VtecomItemHomeTypeContentBinding>inflateInternal(inflater, R.layout.vtecom_item_home_type_content, null, false, component);
  }

  @Deprecated
  public static VtecomItemHomeTypeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vtecom_item_home_type_content.
    return (VtecomItemHomeTypeContentBinding)bind(component, view, R.layout.vtecom_item_home_type_content);
  }
}
