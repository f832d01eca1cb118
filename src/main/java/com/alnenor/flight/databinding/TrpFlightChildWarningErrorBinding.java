/*
 * Holds the title, content text and icon drawable shown by the trp_flight_child_warning_error
 * layout, without exposing any of its views as fields. Instances come from the static inflate and
 * bind methods, which pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Values go in through abstract setters for a subclass to apply, and the
 * getters return the stored fields.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightChildWarningErrorBinding extends ViewDataBinding {
  @Bindable
  public String mContent;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mTitle;

  /**
   * No view references are taken, so the constructor only forwards to ViewDataBinding.
   */
  public TrpFlightChildWarningErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    // Returns whatever was last stored in mIcon, which may be null.
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TrpFlightChildWarningErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildWarningErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static TrpFlightChildWarningErrorBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and passes a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildWarningErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildWarningErrorBinding>inflateInternal(inflater, R.layout.trp_flight_child_warning_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildWarningErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildWarningErrorBinding>inflateInternal(inflater, R.layout.trp_flight_child_warning_error, null, false, component);
  }

  @Deprecated
  public static TrpFlightChildWarningErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildWarningErrorBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_child_warning_error);
  }
}
