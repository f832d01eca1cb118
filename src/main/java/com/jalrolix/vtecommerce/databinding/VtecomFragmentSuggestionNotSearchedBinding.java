/*
 * Declares typed view handles and inflate/bind entry points for the search suggestion layout shown
 * before a search is made, and leaves the view-model setter to a concrete subclass. The three
 * history, popular and featured-category sections each have a container, a RecyclerView and title
 * or action text views. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The forms without a component argument pass DataBindingUtil's default component.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.SuggestNotSearchedViewModel;

public abstract class VtecomFragmentSuggestionNotSearchedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeaturedCategory;

  @NonNull
  public final LinearLayout llHistorySearch;

  @NonNull
  public final LinearLayout llPopularSearch;

  @NonNull
  public final RecyclerView rcvSearchFeaturedCategory;

  @NonNull
  public final RecyclerView rcvSearchHistory;

  @NonNull
  public final RecyclerView rcvSearchPopular;

  @NonNull
  public final TextView textAllCategory;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final TextView tvTitleCategory;

  @NonNull
  public final TextView tvTitleFeaturedSearch;

  @Bindable
  protected SuggestNotSearchedViewModel mSuggestionNotSearchedViewModel;

  /**
   * The ten views are supplied already found and cast, and they are stored final, so they cannot
   * be swapped after construction.
   */
  public VtecomFragmentSuggestionNotSearchedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFeaturedCategory, LinearLayout llHistorySearch,
      LinearLayout llPopularSearch, RecyclerView rcvSearchFeaturedCategory,
      RecyclerView rcvSearchHistory, RecyclerView rcvSearchPopular, TextView textAllCategory,
      TextView textShowMore, TextView tvTitleCategory, TextView tvTitleFeaturedSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeaturedCategory = llFeaturedCategory;
    this.llHistorySearch = llHistorySearch;
    this.llPopularSearch = llPopularSearch;
    this.rcvSearchFeaturedCategory = rcvSearchFeaturedCategory;
    this.rcvSearchHistory = rcvSearchHistory;
    this.rcvSearchPopular = rcvSearchPopular;
    this.textAllCategory = textAllCategory;
    this.textShowMore = textShowMore;
    this.tvTitleCategory = tvTitleCategory;
    this.tvTitleFeaturedSearch = tvTitleFeaturedSearch;
  }

  @Nullable
  public SuggestNotSearchedViewModel getSuggestionNotSearchedViewModel() {
    return mSuggestionNotSearchedViewModel;
  }

  /**
   * The subclass implements this and decides whether the change triggers a rebind.
   */
  public abstract void setSuggestionNotSearchedViewModel(
      @Nullable SuggestNotSearchedViewModel suggestionNotSearchedViewModel);

  /**
   * Inflates with no parent and with the default component, through the deprecated component
   * overload.
   */
  @NonNull
  public static VtecomFragmentSuggestionNotSearchedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static VtecomFragmentSuggestionNotSearchedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtecomFragmentSuggestionNotSearchedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_fragment_suggestion_not_searched, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static VtecomFragmentSuggestionNotSearchedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_fragment_suggestion_not_searched, null, false, component);
  }

  public static VtecomFragmentSuggestionNotSearchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomFragmentSuggestionNotSearchedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from vtecom_fragment_suggestion_not_searched.
    return (VtecomFragmentSuggestionNotSearchedBinding)bind(component, view, R.layout.vtecom_fragment_suggestion_not_searched);
  }
}
