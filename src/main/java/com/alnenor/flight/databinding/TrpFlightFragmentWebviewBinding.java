/*
 * Holds the single WebView of the web view layout and a bindable WebViewViewModel, with static
 * factories that inflate the layout or bind an existing view through ViewDataBinding. The view
 * reference is fixed by the constructor, and the model is replaced only through the abstract
 * setter that a subclass implements.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.web.WebViewViewModel;

public abstract class TrpFlightFragmentWebviewBinding extends ViewDataBinding {

    @NonNull
    public final WebView vWebView;

    @Bindable
    public WebViewViewModel mViewModel;

    /**
     * The local field count is passed straight to ViewDataBinding for the fields the subclass
     * observes.
     */
    public TrpFlightFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView vWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vWebView = vWebView;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, inflating without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent; the cast depends on the binding built for this layout
        // id extending this class.
        return (TrpFlightFragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.trp_flight_fragment_webview, null, false, component);
    }

    @NonNull
    public static TrpFlightFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightFragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_webview, root, attachToRoot, component);
    }

    public static TrpFlightFragmentWebviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view, passing a null component.
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightFragmentWebviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (TrpFlightFragmentWebviewBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_fragment_webview);
    }
}
