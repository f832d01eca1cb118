/*
 * Abstract base for the recent-promotion layout binding, holding two TextViews, a
 * HorizontalInfiniteCycleViewPager and a bindable SearchViewModel. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding and cast the result to this type. setViewModel
 * is abstract and is implemented by the concrete binding.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.search.SearchViewModel;
import com.alnenor.flight.view.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public abstract class TrpFlightChildPromotionRecentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecentPromotion;
    @NonNull
    public final TextView tvRecentSearchClear;
    @NonNull
    public final HorizontalInfiniteCycleViewPager vpRecentPromotion;
    /**
     * Returned by getViewModel; it is null until setViewModel is called.
     */
    @Bindable
    public SearchViewModel mViewModel;
    /**
     * The three views must arrive in the order of these parameters, because the concrete binding
     * passes them positionally.
     */
    public TrpFlightChildPromotionRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRecentPromotion
        , TextView tvRecentSearchClear
        , HorizontalInfiniteCycleViewPager vpRecentPromotion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecentPromotion = tvRecentPromotion;
        this.tvRecentSearchClear = tvRecentSearchClear;
        this.vpRecentPromotion = vpRecentPromotion;
    }
    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TrpFlightChildPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root only when attachToRoot is true; otherwise root supplies
        // only layout parameters.
        return (TrpFlightChildPromotionRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_promotion_recent, root, attachToRoot, component);
    }
    @NonNull
    public static TrpFlightChildPromotionRecentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root.
        return (TrpFlightChildPromotionRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_promotion_recent, null, false, component);
    }
    public static TrpFlightChildPromotionRecentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightChildPromotionRecentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout; the cast relies on that
        // layout mapping to this binding type.
        return (TrpFlightChildPromotionRecentBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_child_promotion_recent);
    }
}
