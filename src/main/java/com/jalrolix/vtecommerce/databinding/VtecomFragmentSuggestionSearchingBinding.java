/*
 * Binds the suggestion-searching fragment layout. It keeps final references to two LinearLayouts,
 * two RecyclerViews and a divider View, and carries one bindable SuggestSearchingViewModel whose
 * setter a subclass supplies. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with R.layout.vtecom_fragment_suggestion_searching. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so every path yields the same binding type.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.search.suggest_searching.SuggestSearchingViewModel;

public abstract class VtecomFragmentSuggestionSearchingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShopSearching;

  @NonNull
  public final LinearLayout llSuggestSearching;

  @NonNull
  public final RecyclerView rcvKeywordSuggestSearching;

  @NonNull
  public final RecyclerView rcvShopSearchingSuggest;

  @NonNull
  public final View viewDivideItemSuggest;

  /**
   * Written by the subclass setter and read by the getter below; null until a view model is set.
   */
  @Bindable
  protected SuggestSearchingViewModel mSuggestionSearchingViewModel;

  public VtecomFragmentSuggestionSearchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShopSearching, LinearLayout llSuggestSearching,
      RecyclerView rcvKeywordSuggestSearching, RecyclerView rcvShopSearchingSuggest,
      View viewDivideItemSuggest) {
    // The view arguments arrive already cast by the subclass from its mapped bindings array; each
    // is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopSearching = llShopSearching;
    this.llSuggestSearching = llSuggestSearching;
    this.rcvKeywordSuggestSearching = rcvKeywordSuggestSearching;
    this.rcvShopSearchingSuggest = rcvShopSearchingSuggest;
    this.viewDivideItemSuggest = viewDivideItemSuggest;
  }

  public abstract void setSuggestionSearchingViewModel(
      @Nullable SuggestSearchingViewModel suggestionSearchingViewModel);

  @Nullable
  public SuggestSearchingViewModel getSuggestionSearchingViewModel() {
    return mSuggestionSearchingViewModel;
  }

  @NonNull
  public static VtecomFragmentSuggestionSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomFragmentSuggestionSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomFragmentSuggestionSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<VtecomFragmentSuggestionSearchingBinding>inflateInternal(inflater, R.layout.vtecom_fragment_suggestion_searching, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static VtecomFragmentSuggestionSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomFragmentSuggestionSearchingBinding>inflateInternal(inflater, R.layout.vtecom_fragment_suggestion_searching, null, false, component);
  }

  public static VtecomFragmentSuggestionSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static VtecomFragmentSuggestionSearchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; the layout id tells the helper which
    // binding class to build for it.
    return (VtecomFragmentSuggestionSearchingBinding)bind(component, view, R.layout.vtecom_fragment_suggestion_searching);
  }
}
