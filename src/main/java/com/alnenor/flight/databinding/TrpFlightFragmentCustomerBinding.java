/*
 * Exposes the customer list layout as typed view fields and a bindable CustomerViewModel, with
 * static inflate and bind entry points that reach the data binding library with
 * R.layout.trp_flight_fragment_customer. The constructor only stores the views it is given, in a
 * fixed order that a concrete subclass must follow. The short overloads pass a null component and
 * fall through to the deprecated ones that call the library.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;
import com.alnenor.flight.view.alphabetRecycler.IndexFastScrollRecyclerView;

/**
 * Abstract because setViewModel and the binding logic come from a subclass.
 */
public abstract class TrpFlightFragmentCustomerBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnCreateContact;

    @NonNull
    public final TextView edSearch;

    @NonNull
    public final ImageView ivEmptyData;

    @NonNull
    public final IndexFastScrollRecyclerView rcData;

    @NonNull
    public final TextView tvEmptyData;

    @NonNull
    public final View vLine;

    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    public CustomerViewModel mViewModel;

    /**
     * View arguments are positional, so a new or reordered view means updating the subclass's call
     * in step.
     */
    public TrpFlightFragmentCustomerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton btnCreateContact, TextView edSearch,
            ImageView ivEmptyData, IndexFastScrollRecyclerView rcData, TextView tvEmptyData,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateContact = btnCreateContact;
        this.edSearch = edSearch;
        this.ivEmptyData = ivEmptyData;
        this.rcData = rcData;
        this.tvEmptyData = tvEmptyData;
        this.vLine = vLine;
    }

    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    @Nullable
    public CustomerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the deprecated two-argument overload with a null component: no parent, not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentCustomerBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_customer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentCustomerBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_customer, null, false, component);
    }

    @NonNull
    public static TrpFlightFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component; root only supplies layout parameters unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TrpFlightFragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightFragmentCustomerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the binding for the view, which is then cast to this
        // type.
        return (TrpFlightFragmentCustomerBinding)bind(component, view, R.layout.trp_flight_fragment_customer);
    }
}
