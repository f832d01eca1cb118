/*
 * Abstract binding for the customer editor layout that holds a final reference to each view with
 * an id and to the bound CustomerEditorViewModel. A subclass supplies the views through the
 * constructor and must implement setViewModel. The static inflate and bind overloads all pass the
 * fixed editor layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;

/**
 * The view fields are public and final, so callers reach views directly and each reference stays
 * fixed for the life of the binding.
 */
public abstract class TrpFlightFragmentCustomerEditorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCollapse0;
    @NonNull
    public final ImageView btnCollapse1;
    @NonNull
    public final NoChangingBackgroundTextInput btnIDDateProvider;
    @NonNull
    public final NoChangingBackgroundTextInput btnPassportDateExpired;
    @NonNull
    public final NoChangingBackgroundTextInput btnPassportDateProvider;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextInputEditText edAddress;
    @NonNull
    public final TextInputEditText edCityProvider;
    @NonNull
    public final TextInputEditText edEmail;
    @NonNull
    public final TextInputEditText edPhoneNumber;
    @NonNull
    public final TextInputEditText edtBirthday;
    @NonNull
    public final TextInputEditText edtFirstName;
    @NonNull
    public final TextInputEditText edtIdNumber;
    @NonNull
    public final TextInputEditText edtLastName;
    @NonNull
    public final TextInputEditText edtPassportNational;
    @NonNull
    public final TextInputEditText edtPassportNumber;
    @NonNull
    public final LinearLayout llContentCollapse0;
    @NonNull
    public final LinearLayout llContentCollapse1;
    @NonNull
    public final NoChangingBackgroundTextInput lnBirthday;
    @NonNull
    public final RadioGroup lnGender;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final LinearLayout rlGender;
    @NonNull
    public final NoChangingBackgroundTextInput tiAddress;
    @NonNull
    public final NoChangingBackgroundTextInput tiEmail;
    @NonNull
    public final NoChangingBackgroundTextInput tiFirstName;
    @NonNull
    public final NoChangingBackgroundTextInput tiLastName;
    @NonNull
    public final NoChangingBackgroundTextInput tiPhoneNumber;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final View vLineShadow;
    /**
     * Read by getViewModel; this class never writes it, so it stays null until a subclass assigns
     * it.
     */
    @Bindable
    public CustomerEditorViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields a subclass may
     * register, and each view argument is stored unchanged in the field of the same name.
     */
    public TrpFlightFragmentCustomerEditorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnCollapse0, ImageView btnCollapse1,
            NoChangingBackgroundTextInput btnIDDateProvider,
            NoChangingBackgroundTextInput btnPassportDateExpired,
            NoChangingBackgroundTextInput btnPassportDateProvider, Button btnSave,
            TextInputEditText edAddress, TextInputEditText edCityProvider, TextInputEditText edEmail,
            TextInputEditText edPhoneNumber, TextInputEditText edtBirthday,
            TextInputEditText edtFirstName, TextInputEditText edtIdNumber,
            TextInputEditText edtLastName, TextInputEditText edtPassportNational,
            TextInputEditText edtPassportNumber, LinearLayout llContentCollapse0,
            LinearLayout llContentCollapse1, NoChangingBackgroundTextInput lnBirthday,
            RadioGroup lnGender, RadioButton rbFemale, RadioButton rbMan, LinearLayout rlGender,
            NoChangingBackgroundTextInput tiAddress, NoChangingBackgroundTextInput tiEmail,
            NoChangingBackgroundTextInput tiFirstName, NoChangingBackgroundTextInput tiLastName,
            NoChangingBackgroundTextInput tiPhoneNumber, TextView tv0, TextView tv1, TextView tv2,
            TextView tv3, View vLineShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollapse0 = btnCollapse0;
        this.btnCollapse1 = btnCollapse1;
        this.btnIDDateProvider = btnIDDateProvider;
        this.btnPassportDateExpired = btnPassportDateExpired;
        this.btnPassportDateProvider = btnPassportDateProvider;
        this.btnSave = btnSave;
        this.edAddress = edAddress;
        this.edCityProvider = edCityProvider;
        this.edEmail = edEmail;
        this.edPhoneNumber = edPhoneNumber;
        this.edtBirthday = edtBirthday;
        this.edtFirstName = edtFirstName;
        this.edtIdNumber = edtIdNumber;
        this.edtLastName = edtLastName;
        this.edtPassportNational = edtPassportNational;
        this.edtPassportNumber = edtPassportNumber;
        this.llContentCollapse0 = llContentCollapse0;
        this.llContentCollapse1 = llContentCollapse1;
        this.lnBirthday = lnBirthday;
        this.lnGender = lnGender;
        this.rbFemale = rbFemale;
        this.rbMan = rbMan;
        this.rlGender = rlGender;
        this.tiAddress = tiAddress;
        this.tiEmail = tiEmail;
        this.tiFirstName = tiFirstName;
        this.tiLastName = tiLastName;
        this.tiPhoneNumber = tiPhoneNumber;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.vLineShadow = vLineShadow;
    }

    /**
     * Each implementation decides how a new view model is stored and which bindings it marks for
     * refresh.
     */
    public abstract void setViewModel(@Nullable CustomerEditorViewModel viewModel);

    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    @Nullable
    public CustomerEditorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentCustomerEditorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // uses DataBindingUtil's default component
        // With two arguments this resolves to the deprecated (inflater, component) overload. That
        // gives no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters for the inflated root;
     * with true the inflated view is also added to it.
     */
    @NonNull
    public static TrpFlightFragmentCustomerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // uses DataBindingUtil's default component
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the root's layout parameters from the layout file are not applied, so the
     * caller must set them when adding the view.
     */
    @NonNull
    @Deprecated
    public static TrpFlightFragmentCustomerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TrpFlightFragmentCustomerEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_customer_editor, null, false, component);
    }

    /**
     * Every inflate overload ends either here or in the deprecated two-argument overload, always
     * with the editor layout id.
     */
    @NonNull
    @Deprecated
    public static TrpFlightFragmentCustomerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightFragmentCustomerEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_customer_editor, root, attachToRoot, component);
    }

    /**
     * Binds a hierarchy already inflated from the editor layout; the view passed is expected to be
     * that layout's root.
     */
    public static TrpFlightFragmentCustomerEditorBinding bind(@NonNull View view) {
        // uses DataBindingUtil's default component
        // Resolves to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrpFlightFragmentCustomerEditorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The fixed editor layout id tells the binding which layout the view was inflated from.
        return (TrpFlightFragmentCustomerEditorBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_fragment_customer_editor);
    }
}
