/*
 * Holds the three views of the fragment_choose_aprtment layout as typed fields. It also provides
 * static methods to inflate that layout or bind to a view already built from it. Every path ends
 * in ViewDataBinding with R.layout.fragment_choose_aprtment, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component. The fields are set once
 * from the constructor's arguments.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.sellania.myviettel.R;

public abstract class FragmentChooseAprtmentBinding extends ViewDataBinding {
  @NonNull
  public final UIButtonCustom btnDongY;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaxHeightRecyclerView rcvListApartment;

  /**
   * Views are stored in parameter order, with no null check: btnDongY, then imgClose, then
   * rcvListApartment.
   */
  public FragmentChooseAprtmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIButtonCustom btnDongY, AppCompatImageView imgClose,
      MaxHeightRecyclerView rcvListApartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDongY = btnDongY;
    this.imgClose = imgClose;
    this.rcvListApartment = rcvListApartment;
  }

  @NonNull
  public static FragmentChooseAprtmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. Root supplies layout parameters and receives the new views
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseAprtmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with a null parent that is not attached, so the caller must insert
    // getRoot() into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAprtmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAprtmentBinding>inflateInternal(inflater, R.layout.fragment_choose_aprtment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAprtmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAprtmentBinding>inflateInternal(inflater, R.layout.fragment_choose_aprtment, null, false, component);
  }

  public static FragmentChooseAprtmentBinding bind(@NonNull View view) {
    // Attaches to an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAprtmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a plain ViewDataBinding found for this layout id, and the cast narrows
    // it.
    return (FragmentChooseAprtmentBinding)bind(component, view, R.layout.fragment_choose_aprtment);
  }
}
