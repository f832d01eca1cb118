/*
 * An alert dialog that asks the user to confirm a phone number and a contact address, prefilled
 * from the constructor arguments. It supplies its layout id and fills in the view binding and
 * initView hooks of BaseAlertDialog. On accept, it reads both fields trimmed and shows a toast for
 * the first empty one. Otherwise it dismisses and hands both values to the CheckConfirmListener.
 * The close icon only notifies the listener through onClose.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

public class DialogCheckInformationError extends BaseAlertDialog {
    UIEditTextCustom vEditPhone, vEditAddress;
    UITextViewTextCustomNew vTextAccept;
    AppCompatTextView vTextDescription;
    AppCompatImageView ivClose;
    Activity mActivity;
    CheckConfirmListener mListener;
    String description, phoneNumber, address;

    public DialogCheckInformationError(Activity activity, String description, String phoneNumber, String address, CheckConfirmListener listener) {
        super(activity);
        this.description = description;
        this.mActivity = activity;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.mListener = listener;

    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_check_information_error;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        vEditPhone = (UIEditTextCustom) view.findViewById(R.id.etPhoneNumber);
        vEditAddress = (UIEditTextCustom) view.findViewById(R.id.etAddress);
        // The accept label is looked up through a second R class; both ids must exist in the
        // inflated layout for the casts and the listener wiring to work.
        vTextAccept = (UITextViewTextCustomNew) view.findViewById(com.sellania.vietteldiscovery.R.id.tvAccept);
        vTextDescription = (AppCompatTextView) view.findViewById(R.id.tvDescription);
        ivClose = (AppCompatImageView)view.findViewById(R.id.ivClose);
        // Click handlers are attached during binding, so they are in place as soon as the views
        // are found.
        vTextAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAcceptClicked();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });

    }

    @Override
    public void initView() {
        // The close icon is forced visible whatever the layout's default is.
        ivClose.setVisibility(View.VISIBLE);
        if (description != null) {
            vTextDescription.setText(description);
        }
        // A null phone number leaves the field as laid out; a prefilled value also gets
        // goneCloseButton(true) on the custom edit text.
        if (phoneNumber != null) {
            vEditPhone.setText(phoneNumber);
            vEditPhone.goneCloseButton(true);
        }
        // Only afterTextChanged does work, handing the trimmed text to onPhoneTextChanged after
        // each edit.
        vEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onPhoneTextChanged(editable.toString().trim());
            }
        });
        // Address gets the same treatment as the phone field: prefill and goneCloseButton only
        // when non-null.
        if (address != null) {
            vEditAddress.setText(address);
            vEditAddress.goneCloseButton(true);
        }
        vEditAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAddressTextChanged(editable.toString().trim());
            }
        });
    }

    /**
     * Phone is checked before address, so if both are blank only the phone toast appears. Example:
     * phone "  " trims to empty, the keyboard is hidden from the phone field, a toast is shown and
     * the dialog stays open.
     */
    public void onAcceptClicked() {
        String phoneNumber;
        String address;
        phoneNumber = ScreenHelpers.trimmedText(vEditPhone);
        address = ScreenHelpers.trimmedText(vEditAddress);

        if (TextUtils.isEmpty(phoneNumber)) {
            Utils.hideSoftKeyboard(getOwnerActivity(), vEditPhone);
            Toast.showToastShort(getContext(), "Vui lòng nhập số điện thoại");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Utils.hideSoftKeyboard(getOwnerActivity(), vEditAddress);
            Toast.showToastShort(getContext(), "Vui lòng nhập địa chỉ liên hệ");
            return;
        }
        // The dialog is dismissed before the listener runs, so the listener receives the trimmed
        // values after the dialog has begun closing.
        dismiss();
        if (mListener != null) {
            mListener.onSendData(phoneNumber, address);
        }

    }
    /**
     * Only forwards to the listener; this method does not dismiss the dialog itself.
     */
    public void onClose(){
        if(mListener != null){
            mListener.onClose();
        }
    }

    public interface CheckConfirmListener {
        void onSendData(String phoneNumber, String address);
        void onClose();
    }

    /**
     * Returns false only for an empty string; callers pass text that is already trimmed, so
     * whitespace-only input counts as empty.
     */
    private Boolean validatePhone(String phone) {
        if (phone.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    private Boolean validateAddress(String add) {
        if (add.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    private void onPhoneTextChanged(String phone) {
        validatePhone(phone);
    }

    private void onAddressTextChanged(String add) {
        validateAddress(add);
    }
}
