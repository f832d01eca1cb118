/*
 * Holds the one text view of the loading-indicator layout and offers static inflate and bind entry
 * points typed to this class. The overloads without a component forward to the deprecated ones
 * with a null component. Those pass R.layout.kyc_layout_loading_indicator to ViewDataBinding.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycLayoutLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppRegularTextView tvLoadingContent;

  /**
   * tvLoadingContent is the only view exposed; _localFieldCount comes from the subclass.
   */
  public KycLayoutLoadingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRegularTextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingContent = tvLoadingContent;
  }

  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the loading-indicator layout into root according to attachToRoot, typed by the
    // declared return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_layout_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_layout_loading_indicator, null, false, component);
  }

  public static KycLayoutLoadingIndicatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static KycLayoutLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycLayoutLoadingIndicatorBinding) bind(component, view, R.layout.kyc_layout_loading_indicator);
  }
}
