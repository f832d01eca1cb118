/*
 * Declares the typed binding for the kyc_activity_main layout, exposing the root ConstraintLayout
 * and a bindable MainViewModel while leaving setViewModel to the concrete subclass. The inflate
 * overloads build a new view tree from the layout, and bind wraps a view that was already inflated
 * from it. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.main.MainViewModel;

public abstract class KycActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  public KycActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (KycActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (KycActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_activity_main, root, attachToRoot, bindingComponent);
  }

  public static KycActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycActivityMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's tree was inflated from kyc_activity_main.
    return (KycActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_activity_main);
  }
}
