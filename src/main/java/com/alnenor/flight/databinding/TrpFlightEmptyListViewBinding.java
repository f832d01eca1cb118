/*
 * Declares the typed holder for the empty-list layout: three final view fields plus three bindable
 * inputs (a drawable, a visibility flag and a text) that a concrete subclass binds to those views.
 * Callers obtain an instance through inflate or bind and then call the setters.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Abstract so that only the factories below create instances; the subclass implements the three
 * setters.
 */
public abstract class TrpFlightEmptyListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final LinearLayout emptyListView;

  @Bindable
  public Drawable mDrawable;

  /**
   * A boxed Boolean, so until setIsVisible is called it is null, which is distinct from false.
   */
  @Bindable
  public Boolean mIsVisible;

  @Bindable
  public String mText;

  /**
   * Receives the three views already found in the inflated layout; the argument order must match
   * the subclass's super call.
   */
  public TrpFlightEmptyListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyListImage, TextView emptyListTitle,
      LinearLayout emptyListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListImage = emptyListImage;
    this.emptyListTitle = emptyListTitle;
    this.emptyListView = emptyListView;
  }

  /**
   * Implemented by the concrete subclass; the getters below only read back the stored fields.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    // Returns the field unchanged, so callers must handle null as well as true and false.
    return mIsVisible;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static TrpFlightEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightEmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightEmptyListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TrpFlightEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed empty-list layout id.
    return ViewDataBinding.<TrpFlightEmptyListViewBinding>inflateInternal(inflater, R.layout.trp_flight_empty_list_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TrpFlightEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightEmptyListViewBinding>inflateInternal(inflater, R.layout.trp_flight_empty_list_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TrpFlightEmptyListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the empty-list layout.
    return (TrpFlightEmptyListViewBinding)bind(component, view, R.layout.trp_flight_empty_list_view);
  }
}
