/*
 * Declares the binding type for the product-description layout: three view fields plus four
 * bindable variables (available stock, description, trademark and a SeeMoreViewModel). Setters are
 * abstract, so a concrete subclass stores each value and schedules the rebind; the getters return
 * whatever was last stored. The static inflate and bind overloads all funnel into inflateInternal
 * or the base bind with the same layout id, filling absent arguments with null or false.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;

public abstract class VtecomProductDetailDescriptionTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rlSeeMore;
    @NonNull
    public final TextView tvProductDescription;
    @NonNull
    public final TextView tvSeeMore;
    // variables
    @Bindable
    protected Integer mAvailableStock;
    @Bindable
    protected String mDescription;
    @Bindable
    protected SeeMoreViewModel mSeeMoreViewModel;
    @Bindable
    protected String mTradeMark;

    /**
     * Receives the views already resolved by the subclass and keeps them as public final fields.
     */
    public VtecomProductDetailDescriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSeeMore, TextView tvProductDescription, TextView tvSeeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSeeMore = rlSeeMore;
        this.tvProductDescription = tvProductDescription;
        this.tvSeeMore = tvSeeMore;
    }
    /**
     * Implementations are expected to store the value in mAvailableStock; the getter below reads
     * that field back.
     */
    public abstract void setAvailableStock(@Nullable Integer AvailableStock);

    @Nullable
    public Integer getAvailableStock() {
        return mAvailableStock;
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setSeeMoreViewModel(@Nullable SeeMoreViewModel SeeMoreViewModel);

    @Nullable
    public SeeMoreViewModel getSeeMoreViewModel() {
        return mSeeMoreViewModel;
    }

    public abstract void setTradeMark(@Nullable String TradeMark);

    @Nullable
    public String getTradeMark() {
        return mTradeMark;
    }

    @NonNull
    public static VtecomProductDetailDescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static VtecomProductDetailDescriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the view is inflated unattached and without parent layout params.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static VtecomProductDetailDescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed layout id, so the result is always this layout's binding, created without a parent
        // and unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_description_type, null, false, component);
    }
    @Deprecated
    @NonNull
    public static VtecomProductDetailDescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_description_type, root, attachToRoot, component);
    }
    public static VtecomProductDetailDescriptionTypeBinding bind(@NonNull View view) {
        // Binds an already inflated view with no component.
        return bind(view, null);
    }
    @Deprecated
    public static VtecomProductDetailDescriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vtecom_product_detail_description_type,
        // whose id is passed so the base bind can match it.
        return (VtecomProductDetailDescriptionTypeBinding)bind(component, view, R.layout.vtecom_product_detail_description_type);
    }
}
