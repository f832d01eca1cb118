/*
 * Holds typed references to the ten views of the bottom_sheet_country_selection layout. It also
 * offers static methods that either inflate that layout or attach to a view that already holds it.
 * Every inflate and bind path ends in ViewDataBinding with
 * R.layout.bottom_sheet_country_selection, and the overloads without a component argument fill it
 * from DataBindingUtil.getDefaultComponent(). The views are found elsewhere and passed to the
 * constructor, and the public final fields keep them unchanged from then on.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.view.FlowLayout;

public abstract class BottomSheetCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClearInput;

  @NonNull
  public final FlowLayout countrySelectionList;

  @NonNull
  public final AppCompatEditText edtSearchCountry;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final RecyclerView rcvCountry;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final NestedScrollView viewCountrySelected;

  /**
   * The view arguments are stored as given, with no null check. Parameter order, not each view's
   * position in the layout, decides which field a view lands in, so anyone building this object
   * must keep that order.
   */
  public BottomSheetCountrySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClearInput, FlowLayout countrySelectionList,
      AppCompatEditText edtSearchCountry, View lineMiddle, RecyclerView rcvCountry,
      AppCompatTextView tvCancel, AppCompatTextView tvHeader, TextView tvNoResult,
      AppCompatTextView tvSelect, NestedScrollView viewCountrySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearInput = btnClearInput;
    this.countrySelectionList = countrySelectionList;
    this.edtSearchCountry = edtSearchCountry;
    this.lineMiddle = lineMiddle;
    this.rcvCountry = rcvCountry;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvNoResult = tvNoResult;
    this.tvSelect = tvSelect;
    this.viewCountrySelected = viewCountrySelected;
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // under root; otherwise root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching,
    // so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountrySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountrySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_selection, null, false, component);
  }

  public static BottomSheetCountrySelectionBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, supplying the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding by this layout id and returns the general ViewDataBinding
    // type, so the cast narrows it to this class.
    return (BottomSheetCountrySelectionBinding)bind(component, view, R.layout.bottom_sheet_country_selection);
  }
}
