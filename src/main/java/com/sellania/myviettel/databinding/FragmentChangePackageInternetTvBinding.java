/*
 * Holds typed references to the five views of the fragment_change_package_internet_tv layout. It
 * also provides static methods that inflate that layout or bind to a view already holding it. Each
 * inflate and bind route ends in ViewDataBinding with
 * R.layout.fragment_change_package_internet_tv, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views come in through the constructor and then stay
 * fixed in public final fields.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public abstract class FragmentChangePackageInternetTvBinding extends ViewDataBinding {
  @NonNull
  public final UIButtonCustom btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLayoutHeaderNew;

  @NonNull
  public final RecyclerView rcvChangePackage;

  @NonNull
  public final AppCompatTextView tvTitleScreen;

  /**
   * Each view is assigned as received, with no null check. The parameter order defines which view
   * becomes btnContinue, ivBack and the rest, so the order must match what callers pass.
   */
  public FragmentChangePackageInternetTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIButtonCustom btnContinue, AppCompatImageView ivBack,
      LinearLayout llLayoutHeaderNew, RecyclerView rcvChangePackage,
      AppCompatTextView tvTitleScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.llLayoutHeaderNew = llLayoutHeaderNew;
    this.rcvChangePackage = rcvChangePackage;
    this.tvTitleScreen = tvTitleScreen;
  }

  @NonNull
  public static FragmentChangePackageInternetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Root is used for layout parameters, and the new views are
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePackageInternetTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, by way of the two-argument overload; the caller places
    // getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePackageInternetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePackageInternetTvBinding>inflateInternal(inflater, R.layout.fragment_change_package_internet_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePackageInternetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePackageInternetTvBinding>inflateInternal(inflater, R.layout.fragment_change_package_internet_tv, null, false, component);
  }

  public static FragmentChangePackageInternetTvBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePackageInternetTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding found for this layout id down to this class.
    return (FragmentChangePackageInternetTvBinding)bind(component, view, R.layout.fragment_change_package_internet_tv);
  }
}
