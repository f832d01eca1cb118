/*
 * Abstract binding for the trp_flight_item_extra_insurrance layout: it exposes the insurance row's
 * checkbox, two logo ImageViews, six TextViews and a divider View. It holds three bindable
 * variables: an InsurancePackageResponse model, a passenger count and a checked-change listener.
 * Each variable has an abstract setter, left to the subclass to store and schedule for rebinding,
 * and a getter that returns the field. The static inflate and bind helpers either inflate this
 * layout or wrap an inflated one. The short overloads touch DataBindingUtil's default component
 * before handing a null component to the deprecated ViewDataBinding-based overloads.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;

public abstract class TrpFlightItemExtraInsurranceBinding extends ViewDataBinding {

    @NonNull

    public final CheckBox cbActiveInsurrance;

    @NonNull

    public final ImageView ivChubbLogo;

    @NonNull

    public final ImageView ivChubbLogoDown;

    @NonNull

    public final TextView tvBuyInsurance;

    @NonNull

    public final TextView tvInsurancePrice;

    @NonNull

    public final TextView tvInsuranceTotalPrice;

    @NonNull

    public final TextView tvIntroduction;

    @NonNull

    public final TextView tvNumberInsurance;

    @NonNull

    public final TextView tvProviderByChubb;

    @NonNull

    public final View vLine;

    /**
     * Bind with {@link InsurancePackageResponse}
     */
    @Nullable
    @Bindable
    public InsurancePackageResponse mModel;

    /**
     * Bind with {@link Integer}
     */
    @Nullable
    @Bindable
    public Integer mNumPassenger;

    /**
     * Bind with {@link CompoundButton.OnCheckedChangeListener}
     */
    @Nullable
    @Bindable
    public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Takes the ten views in the order the fields are declared; a subclass resolves them from the
     * layout before calling this, and _localFieldCount tells ViewDataBinding how many observable
     * fields that subclass tracks.
     */
    public TrpFlightItemExtraInsurranceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbActiveInsurrance, ImageView ivChubbLogo, ImageView ivChubbLogoDown, TextView tvBuyInsurance, TextView tvInsurancePrice, TextView tvInsuranceTotalPrice, TextView tvIntroduction, TextView tvNumberInsurance, TextView tvProviderByChubb, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbActiveInsurrance = cbActiveInsurrance;
        this.ivChubbLogo = ivChubbLogo;
        this.ivChubbLogoDown = ivChubbLogoDown;
        this.tvBuyInsurance = tvBuyInsurance;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvInsuranceTotalPrice = tvInsuranceTotalPrice;
        this.tvIntroduction = tvIntroduction;
        this.tvNumberInsurance = tvNumberInsurance;
        this.tvProviderByChubb = tvProviderByChubb;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable InsurancePackageResponse model);

    @Nullable
    public InsurancePackageResponse getModel() {
        return mModel;
    }

    /**
     * The count is a boxed Integer that may be null, so any code reading getNumPassenger must
     * handle null before unboxing it to an int.
     */
    public abstract void setNumPassenger(@Nullable Integer numPassenger);

    @Nullable
    public Integer getNumPassenger() {
        return mNumPassenger;
    }

    /**
     * The listener is held as a binding variable rather than set on cbActiveInsurrance here, so
     * attaching it to a view is left to the subclass's bindings.
     */
    public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    @NonNull
    public static TrpFlightItemExtraInsurranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the new view is added to root; the null component means the
        // default component set on DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TrpFlightItemExtraInsurranceBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static TrpFlightItemExtraInsurranceBinding bind(@NonNull View view) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout, through bind(view, null) and then the
        // base bind with the layout id.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemExtraInsurranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightItemExtraInsurranceBinding>inflateInternal(inflater, R.layout.trp_flight_item_extra_insurrance, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemExtraInsurranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate with no parent and attachToRoot false.
        return ViewDataBinding.<TrpFlightItemExtraInsurranceBinding>inflateInternal(inflater, R.layout.trp_flight_item_extra_insurrance, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemExtraInsurranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrpFlightItemExtraInsurranceBinding)bind(component, view, R.layout.trp_flight_item_extra_insurrance);
    }
}
