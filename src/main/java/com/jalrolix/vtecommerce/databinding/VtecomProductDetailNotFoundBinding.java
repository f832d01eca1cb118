/*
 * Gives typed access to the single NoDataView in the product-not-found layout, along with static
 * factories that inflate R.layout.vtecom_product_detail_not_found or wrap a view already inflated
 * from it. The layout declares no variables, so there are no setters or getters, and callers
 * configure nodataView directly. Each non-deprecated factory first touches DataBindingUtil's
 * default component and then passes a null component to the overload that takes one.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.views.NoDataView;

public abstract class VtecomProductDetailNotFoundBinding extends ViewDataBinding {
    @NonNull
    public final NoDataView nodataView;

    /**
     * The view comes already resolved from the subclass's bindings array; _localFieldCount is
     * passed through to ViewDataBinding.
     */
    public VtecomProductDetailNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 NoDataView nodataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataView = nodataView;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate.
     */
    @NonNull
    public static VtecomProductDetailNotFoundBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static VtecomProductDetailNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VtecomProductDetailNotFoundBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that inflateInternal returns.
        return (VtecomProductDetailNotFoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_not_found, null, false, component);
    }


    @Deprecated
    @NonNull
    public static VtecomProductDetailNotFoundBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        return (VtecomProductDetailNotFoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_not_found, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from this layout, so it is wrapped rather than inflated
     * again.
     */
    public static VtecomProductDetailNotFoundBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VtecomProductDetailNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (VtecomProductDetailNotFoundBinding)ViewDataBinding.bind(component, view, R.layout.vtecom_product_detail_not_found);
    }
}
