/*
 * Gives typed access to a section layout made of a RecyclerView, a RelativeLayout header and two
 * TextViews, plus three bound values: a ProductReleAndHintResponse, a title string and a
 * ProductDetailListener. Each value lives in a protected field that a plain getter returns and an
 * abstract setter writes, and the concrete subclass decides how a change reaches the views. Every
 * static inflate and bind method resolves R.layout.vtecom_product_detail_relev_and_recommend_type
 * through ViewDataBinding; the non-deprecated ones first touch DataBindingUtil's default component
 * and then pass a null component along.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;

public abstract class VtecomProductDetailRelevAndRecommendTypeBinding extends ViewDataBinding {
    /**
     * Holds the section's items; this class only exposes the view and leaves adapter setup to the
     * caller.
     */
    @NonNull
    public final RecyclerView rcvReleAndHint;

    @NonNull
    public final RelativeLayout rlHeaderContent;

    @NonNull
    public final TextView tvMoreItem;

    @NonNull
    public final TextView tvTitleTypeHomeData;

    /**
     * Written only through the subclass setter; may be null.
     */
    @Bindable
    protected ProductReleAndHintResponse mItemTypeData;

    /**
     * Nullable title text for the header; how it is shown is up to the subclass.
     */
    @Bindable
    protected String mTitleType;

    /**
     * Nullable listener for the header's extra action; the subclass decides which view invokes it.
     */
    @Bindable
    protected ProductDetailListener mMoreClickListener;

    /**
     * The views arrive already resolved from the subclass's bindings array, in the order the
     * subclass passes them.
     */
    public VtecomProductDetailRelevAndRecommendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              RecyclerView rcvReleAndHint,
                                                              RelativeLayout rlHeaderContent, TextView tvMoreItem,
                                                              TextView tvTitleTypeHomeData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvReleAndHint = rcvReleAndHint;
        this.rlHeaderContent = rlHeaderContent;
        this.tvMoreItem = tvMoreItem;
        this.tvTitleTypeHomeData = tvTitleTypeHomeData;

    }

    /**
     * The implementation decides whether setting this value schedules a rebind.
     */
    public abstract void setItemTypeData(@Nullable ProductReleAndHintResponse itemTypeData);

    @Nullable
    public ProductReleAndHintResponse getItemTypeData() {
        return mItemTypeData;
    }

    public abstract void setTitleType(@Nullable String titleType);

    @Nullable
    public String getTitleType() {
        return mTitleType;
    }

    public abstract void setMoreClickListener(@Nullable ProductDetailListener moreClickListener);

    @Nullable
    public ProductDetailListener getMoreClickListener() {
        return mMoreClickListener;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate; when attachToRoot is true,
     * the view is added to root.
     */
    @NonNull
    public static VtecomProductDetailRelevAndRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root,
                                                                          boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static VtecomProductDetailRelevAndRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VtecomProductDetailRelevAndRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that inflateInternal returns.
        return (VtecomProductDetailRelevAndRecommendTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_relev_and_recommend_type, null, false, component);
    }


    @Deprecated
    @NonNull
    public static VtecomProductDetailRelevAndRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root,
                                                                          boolean attachToRoot,
                                                                          @Nullable Object component) {
        return (VtecomProductDetailRelevAndRecommendTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_relev_and_recommend_type, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from this layout, so it is wrapped rather than inflated
     * again.
     */
    public static VtecomProductDetailRelevAndRecommendTypeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VtecomProductDetailRelevAndRecommendTypeBinding bind(@NonNull View view,
                                                                       @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to produce the binding class registered for it.
        return (VtecomProductDetailRelevAndRecommendTypeBinding)ViewDataBinding.bind(component, view, R.layout.vtecom_product_detail_relev_and_recommend_type);
    }
}
