package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the booker's contact block of the booking form: name, phone and email inputs, the gender choice and the contact-list button, bound to a BookInfoViewModel.
 */
public abstract class TrpFlightChildBookerContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView btnOpenContact;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final NoChangingBackgroundTextInput edtInputEmail;

  @NonNull
  public final NoChangingBackgroundTextInput edtInputFirstName;

  @NonNull
  public final NoChangingBackgroundTextInput edtInputLastName;

  @NonNull
  public final NoChangingBackgroundTextInput edtInputPhoneNumber;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final RadioGroup lnGender;

  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final TextView tvDecsContact;

  @NonNull
  public final TextView tvTitleContact;

  @Bindable
  protected BookInfoViewModel mViewModel;

  protected TrpFlightChildBookerContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, ImageView btnOpenContact, TextInputEditText edtEmail, TextInputEditText edtFirstName, NoChangingBackgroundTextInput edtInputEmail, NoChangingBackgroundTextInput edtInputFirstName, NoChangingBackgroundTextInput edtInputLastName, NoChangingBackgroundTextInput edtInputPhoneNumber, TextInputEditText edtLastName, TextInputEditText edtPhoneNumber, RadioGroup lnGender, LinearLayout rlGender, TextView tvDecsContact, TextView tvTitleContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnOpenContact = btnOpenContact;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtInputEmail = edtInputEmail;
    this.edtInputFirstName = edtInputFirstName;
    this.edtInputLastName = edtInputLastName;
    this.edtInputPhoneNumber = edtInputPhoneNumber;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.lnGender = lnGender;
    this.rlGender = rlGender;
    this.tvDecsContact = tvDecsContact;
    this.tvTitleContact = tvTitleContact;
  }

  public abstract void setViewModel(@Nullable BookInfoViewModel viewModel);

  @Nullable
  public BookInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightChildBookerContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildBookerContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildBookerContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_booker_contact_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildBookerContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_booker_contact_info, null, false, component);
  }

  public static TrpFlightChildBookerContactInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildBookerContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightChildBookerContactInfoBinding)bind(component, view, R.layout.trp_flight_child_booker_contact_info);
  }
}
