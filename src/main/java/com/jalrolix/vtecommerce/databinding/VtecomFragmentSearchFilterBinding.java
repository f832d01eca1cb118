/*
 * Declares typed view handles and inflate/bind entry points for the search filter layout, and
 * leaves the view-model setter to a concrete subclass. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the binding returned for the
 * layout fills the nine view fields through the constructor. The forms without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.SearchFilterViewModel;

public abstract class VtecomFragmentSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final TextView btnResetFilter;

  @NonNull
  public final FrameLayout flAllFilter;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RelativeLayout rlActionBottom;

  @NonNull
  public final RelativeLayout rlHeaderFilter;

  @NonNull
  public final TextView textTitleFilter;

  @Bindable
  protected SearchFilterViewModel mFilterSearcheViewModel;

  /**
   * The views arrive already found and cast by the subclass; all nine are stored final, so they
   * stay fixed for the life of the binding.
   */
  public VtecomFragmentSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApplyFilter, TextView btnResetFilter, FrameLayout flAllFilter,
      FrameLayout flContainer, AppCompatImageView imgClose, RecyclerView rcvFilter,
      RelativeLayout rlActionBottom, RelativeLayout rlHeaderFilter, TextView textTitleFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnResetFilter = btnResetFilter;
    this.flAllFilter = flAllFilter;
    this.flContainer = flContainer;
    this.imgClose = imgClose;
    this.rcvFilter = rcvFilter;
    this.rlActionBottom = rlActionBottom;
    this.rlHeaderFilter = rlHeaderFilter;
    this.textTitleFilter = textTitleFilter;
  }

  @Nullable
  public SearchFilterViewModel getFilterSearcheViewModel() {
    return mFilterSearcheViewModel;
  }

  /**
   * The subclass implements this and decides whether setting the model triggers a rebind.
   */
  public abstract void setFilterSearcheViewModel(
      @Nullable SearchFilterViewModel filterSearcheViewModel);

  /**
   * Inflates with no parent and with the default component, through the deprecated component
   * overload.
   */
  @NonNull
  public static VtecomFragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static VtecomFragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtecomFragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_fragment_search_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static VtecomFragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_fragment_search_filter, null, false, component);
  }

  public static VtecomFragmentSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomFragmentSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from vtecom_fragment_search_filter.
    return (VtecomFragmentSearchFilterBinding)bind(component, view, R.layout.vtecom_fragment_search_filter);
  }
}
