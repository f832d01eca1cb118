/*
 * Abstract data-binding type for the item_rcv_floatingbottom_home layout that exposes its text
 * label, floating action button and plain view as fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, with null filled in for any binding component the caller leaves out.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellania.myviettel.R;

public abstract class ItemRcvFloatingbottomHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnItemAdd;

  @NonNull
  public final FloatingActionButton imgAdd;

  @NonNull
  public final View viewLight;

  /**
   * The three views come from the concrete subclass, which pulls them out of the mapped layout;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ItemRcvFloatingbottomHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnItemAdd, FloatingActionButton imgAdd, View viewLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemAdd = btnItemAdd;
    this.imgAdd = imgAdd;
    this.viewLight = viewLight;
  }

  @NonNull
  public static ItemRcvFloatingbottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, so the view has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemRcvFloatingbottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRcvFloatingbottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvFloatingbottomHomeBinding>inflateInternal(inflater, R.layout.item_rcv_floatingbottom_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRcvFloatingbottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemRcvFloatingbottomHomeBinding>inflateInternal(inflater, R.layout.item_rcv_floatingbottom_home, null, false, component);
  }

  public static ItemRcvFloatingbottomHomeBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemRcvFloatingbottomHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ItemRcvFloatingbottomHomeBinding)bind(component, view, R.layout.item_rcv_floatingbottom_home);
  }
}
