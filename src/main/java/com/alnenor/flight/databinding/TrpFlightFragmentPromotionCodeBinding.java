/*
 * Abstract binding for the promotion-code screen, which holds the search field, clear button,
 * included load-more binding, list and search container as public final fields, along with the
 * bindable PromotionViewModel. Static inflate and bind overloads return an instance for layout
 * trp_flight_fragment_promotion_code, and the non-deprecated ones fill in the default binding
 * component. Subclasses supply setViewModel.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel;

public abstract class TrpFlightFragmentPromotionCodeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final EditText edSearch;

  /**
   * Binding of the included load-more layout, exposed alongside the plain views.
   */
  @NonNull
  public final TrpFlightLoadmoreViewBinding iLoadmoreView;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Read by getViewModel; only subclasses assign it, through setViewModel.
   */
  @Bindable
  public PromotionViewModel mViewModel;

  public TrpFlightFragmentPromotionCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearSearch, EditText edSearch,
      TrpFlightLoadmoreViewBinding iLoadmoreView, RecyclerView rcData,
      RelativeLayout searchContainer) {
    // The superclass receives the count of locally observed fields before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.edSearch = edSearch;
    this.iLoadmoreView = iLoadmoreView;
    this.rcData = rcData;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

  @Nullable
  public PromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentPromotionCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the overload below shows: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentPromotionCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot work as
    // they do in LayoutInflater.inflate.
    return ViewDataBinding.<TrpFlightFragmentPromotionCodeBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_promotion_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentPromotionCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters from a container are not applied and the view is not
    // attached.
    return ViewDataBinding.<TrpFlightFragmentPromotionCodeBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_promotion_code, null, false, component);
  }

  public static TrpFlightFragmentPromotionCodeBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentPromotionCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this view against this layout id, and the cast throws if a
    // different binding type comes back.
    return (TrpFlightFragmentPromotionCodeBinding)bind(component, view, R.layout.trp_flight_fragment_promotion_code);
  }
}
