/*
 * Gives typed access to the views of the trp_flight_view_title_package layout and to six bindable
 * variables: an airline, two Boolean flags, a list of PassengerPackage items, an airport code
 * string and a selection listener for those items. Each variable has an abstract setter and a
 * getter that returns the stored field. Instances come from the inflate overloads or bind, and all
 * of them end in the four-argument inflate or the two-argument bind that take a binding component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.List;

public abstract class TrpFlightViewTitlePackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepart;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final TextView tvTitle0;

  @Bindable
  public Airline mAirline;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Code that reads it must check for
   * null before unboxing; this holds for mVisible too.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public Boolean mVisible;

  @Bindable
  public List<PassengerPackage> mData;

  @Bindable
  public String mFlightAirportCode;

  /**
   * Listener for item selection, typed to PassengerPackage to match mData.
   */
  @Bindable
  public OnItemSelectListener<PassengerPackage> mListener;

  /**
   * _localFieldCount gives the number of observable slots the subclass tracks. The three views are
   * those the subclass found in the inflated tree.
   */
  public TrpFlightViewTitlePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDepart, RecyclerView rcData, TextView tvTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepart = ivDepart;
    this.rcData = rcData;
    this.tvTitle0 = tvTitle0;
  }

  /**
   * Setter bodies are supplied by a concrete subclass. The getters here only return whatever the
   * field holds, which is null until something is set.
   */
  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setData(@Nullable List<PassengerPackage> data);

  @Nullable
  public List<PassengerPackage> getData() {
    return mData;
  }

  public abstract void setFlightAirportCode(@Nullable String flightAirportCode);

  @Nullable
  public String getFlightAirportCode() {
    return mFlightAirportCode;
  }

  public abstract void setListener(@Nullable OnItemSelectListener<PassengerPackage> listener);

  @Nullable
  public OnItemSelectListener<PassengerPackage> getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true the views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TrpFlightViewTitlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static TrpFlightViewTitlePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTitlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_title_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTitlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTitlePackageBinding>inflateInternal(inflater, R.layout.trp_flight_view_title_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from trp_flight_view_title_package. The cast in the component
   * overload assumes the view came from that layout.
   */
  public static TrpFlightViewTitlePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightViewTitlePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightViewTitlePackageBinding)bind(component, view, R.layout.trp_flight_view_title_package);
  }
}
