/*
 * Exposes the contact-detail layout as typed view fields plus a bindable ContactDetailViewModel,
 * with static inflate and bind entry points that all reach the data binding library with
 * R.layout.trp_flight_fragment_contact_detail. Callers inflate or bind, then call setViewModel,
 * and a concrete subclass implements setViewModel and fills the views. The constructor only stores
 * the view references handed to it, so the order of its arguments is the contract with that
 * subclass. The short inflate and bind overloads pass a null component and delegate to the
 * deprecated ones, which do the real work.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic; instances come from
 * inflate, bind or that subclass's constructor.
 */
public abstract class TrpFlightFragmentContactDetailBinding extends ViewDataBinding {
    /**
     * Taps on this view reach the view model through the subclass's click callback, not through a
     * listener set here.
     */
    @NonNull
    public final TextView btnEdit;

    /**
     * Label views such as this one get no data from the subclass; each pairs with a field ending
     * in Value that receives the customer data.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressValue;

    @NonNull
    public final TextView tvCMNDID;

    @NonNull
    public final TextView tvCMNDIDValue;

    @NonNull
    public final TextView tvDoB;

    @NonNull
    public final TextView tvDoBValue;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailValue;

    @NonNull
    public final TextView tvExpiredDate;

    @NonNull
    public final TextView tvExpiredDateValue;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvFromDateValue;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvFullNameValue;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGenderValue;

    @NonNull
    public final TextView tvPassportFromDate;

    @NonNull
    public final TextView tvPassportFromDateValue;

    @NonNull
    public final TextView tvPassportNumber;

    @NonNull
    public final TextView tvPassportNumberValue;

    @NonNull
    public final TextView tvPassportProvider;

    @NonNull
    public final TextView tvPassportProviderValue;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPhoneNumberValue;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final TextView tvProviderValue;

    /**
     * The four title views have no Value partner and receive no data in the subclass.
     */
    @NonNull
    public final TextView tvTitle0;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Holds the last model passed to setViewModel; it is null until then, and getViewModel returns
     * it as is.
     */
    @Bindable
    public ContactDetailViewModel mViewModel;

    /**
     * Arguments are positional: the subclass passes views from its bindings array in exactly this
     * order, so adding or reordering a field means changing both constructors together.
     */
    public TrpFlightFragmentContactDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnEdit, TextView tvAddress, TextView tvAddressValue,
            TextView tvCMNDID, TextView tvCMNDIDValue, TextView tvDoB, TextView tvDoBValue,
            TextView tvEmail, TextView tvEmailValue, TextView tvExpiredDate,
            TextView tvExpiredDateValue, TextView tvFromDate, TextView tvFromDateValue,
            TextView tvFullName, TextView tvFullNameValue, TextView tvGender,
            TextView tvGenderValue, TextView tvPassportFromDate, TextView tvPassportFromDateValue,
            TextView tvPassportNumber, TextView tvPassportNumberValue, TextView tvPassportProvider,
            TextView tvPassportProviderValue, TextView tvPhoneNumber, TextView tvPhoneNumberValue,
            TextView tvProvider, TextView tvProviderValue, TextView tvTitle0, TextView tvTitle1,
            TextView tvTitle2, TextView tvTitle3) {
        // _localFieldCount sizes the observable slots the base class tracks; the subclass passes
        // 2, one for the loading flag and one for the customer LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.tvAddress = tvAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvCMNDID = tvCMNDID;
        this.tvCMNDIDValue = tvCMNDIDValue;
        this.tvDoB = tvDoB;
        this.tvDoBValue = tvDoBValue;
        this.tvEmail = tvEmail;
        this.tvEmailValue = tvEmailValue;
        this.tvExpiredDate = tvExpiredDate;
        this.tvExpiredDateValue = tvExpiredDateValue;
        this.tvFromDate = tvFromDate;
        this.tvFromDateValue = tvFromDateValue;
        this.tvFullName = tvFullName;
        this.tvFullNameValue = tvFullNameValue;
        this.tvGender = tvGender;
        this.tvGenderValue = tvGenderValue;
        this.tvPassportFromDate = tvPassportFromDate;
        this.tvPassportFromDateValue = tvPassportFromDateValue;
        this.tvPassportNumber = tvPassportNumber;
        this.tvPassportNumberValue = tvPassportNumberValue;
        this.tvPassportProvider = tvPassportProvider;
        this.tvPassportProviderValue = tvPassportProviderValue;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberValue = tvPhoneNumberValue;
        this.tvProvider = tvProvider;
        this.tvProviderValue = tvProviderValue;
        this.tvTitle0 = tvTitle0;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
     * leaves the customer text values null on the next pass.
     */
    public abstract void setViewModel(@Nullable ContactDetailViewModel viewModel);

    @Nullable
    public ContactDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Resolves to the two-argument overload with a null component, so the view is inflated with no
     * parent and not attached.
     */
    @NonNull
    public static TrpFlightFragmentContactDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentContactDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is true the inflated view
        // is added to root.
        return ViewDataBinding.<TrpFlightFragmentContactDetailBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_contact_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentContactDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentContactDetailBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_contact_detail, null, false, component);
    }

    @NonNull
    public static TrpFlightFragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component; root only supplies layout parameters unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static TrpFlightFragmentContactDetailBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightFragmentContactDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (TrpFlightFragmentContactDetailBinding)bind(component, view, R.layout.trp_flight_fragment_contact_detail);
    }
}
