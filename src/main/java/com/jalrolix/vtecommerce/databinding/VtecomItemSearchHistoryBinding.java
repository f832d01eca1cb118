/*
 * Declares the views of the search history row layout as final fields: a delete icon, the keyword
 * text, a divider and the row's RelativeLayout. It also holds three bindable variables: the
 * keyword string, a HistoryClickListener and the item's position. Setters are abstract and left to
 * the concrete binding, while the getters return the last stored value, null until set. Every
 * static inflate and bind method routes to ViewDataBinding with the vtecom_item_search_history
 * layout id, so each instance is built for that layout.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.listener.HistoryClickListener;

public abstract class VtecomItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDeleteItemHistory;

  @NonNull
  public final TextView textKeywordHistory;

  @NonNull
  public final View viewDivideItemSearchHis;

  @NonNull
  public final RelativeLayout vteRlSearchHistory;

  /**
   * The bindable fields are written by the concrete setters and read back by the getters below.
   */
  @Bindable
  protected String mHistorySearchItem;

  @Bindable
  protected HistoryClickListener mHistorySearchListener;

  @Bindable
  protected Integer mItemHistorySearchPosition;

  /**
   * Called by the concrete binding, which passes each view it found in the layout;
   * _localFieldCount is the number of observable fields it tracks.
   */
  public VtecomItemSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageDeleteItemHistory, TextView textKeywordHistory,
      View viewDivideItemSearchHis, RelativeLayout vteRlSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDeleteItemHistory = imageDeleteItemHistory;
    this.textKeywordHistory = textKeywordHistory;
    this.viewDivideItemSearchHis = viewDivideItemSearchHis;
    this.vteRlSearchHistory = vteRlSearchHistory;
  }

  public abstract void setHistorySearchItem(@Nullable String HistorySearchItem);

  @Nullable
  public String getHistorySearchItem() {
    return mHistorySearchItem;
  }

  public abstract void setHistorySearchListener(@Nullable HistoryClickListener HistorySearchListener);

  @Nullable
  public HistoryClickListener getHistorySearchListener() {
    return mHistorySearchListener;
  }

  public abstract void setItemHistorySearchPosition(@Nullable Integer ItemHistorySearchPosition);

  @Nullable
  public Integer getItemHistorySearchPosition() {
    return mItemHistorySearchPosition;
  }

  @NonNull
  public static VtecomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component selects the two-argument overload, so the row is inflated without a parent
    // and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_search_history, null, false, component);
  }

  public static VtecomItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the cast expects it to be this
    // type.
    return (VtecomItemSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.vtecom_item_search_history);
  }
}
