/*
 * Declares the binding for the contact search screen. It keeps the inflated layout's search field,
 * clear and close controls, result list, empty-state image and divider views as final fields, and
 * holds the bound CustomerViewModel. Every inflate and bind overload ends in the
 * trp_flight_fragment_search_contact layout through ViewDataBinding. The overloads that take no
 * component first fetch the default component and then delegate. setViewModel is abstract, so the
 * concrete binding decides how a new model marks state dirty and schedules a rebind.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;

public abstract class TrpFlightFragmentSearchContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineShadow;

  /**
   * Written by the concrete setViewModel and read back by getViewModel and the binding pass. It
   * stays null until a model is set.
   */
  @Bindable
  public CustomerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable model fields the concrete binding tracks, and it
   * goes unchanged to ViewDataBinding. The view arguments come from the mapped layout and are
   * stored as given.
   */
  public TrpFlightFragmentSearchContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearSearch, TextView btnClose, EditText edSearch,
      ImageView ivEmpty, RecyclerView rcData, View vBackground, View vLine, View vLineShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnClose = btnClose;
    this.edSearch = edSearch;
    this.ivEmpty = ivEmpty;
    this.rcData = rcData;
    this.vBackground = vBackground;
    this.vLine = vLine;
    this.vLineShadow = vLineShadow;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    Object component = DataBindingUtil.getDefaultComponent();
    // Both component-less overloads funnel into the deprecated component overloads, so layout
    // selection happens in one place.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return (TrpFlightFragmentSearchContactBinding)inflateInternal(inflater, R.layout.trp_flight_fragment_search_contact, null, false, component);
  }

  @NonNull
  public static TrpFlightFragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return (TrpFlightFragmentSearchContactBinding)inflateInternal(inflater, R.layout.trp_flight_fragment_search_contact, root, attachToRoot, component);
  }

  public static TrpFlightFragmentSearchContactBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    Object component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static TrpFlightFragmentSearchContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by this layout id and then cast, so view must be the root of
    // trp_flight_fragment_search_contact.
    return (TrpFlightFragmentSearchContactBinding)bind(component, view, R.layout.trp_flight_fragment_search_contact);
  }
}
