package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemvietnam.delegate.OnPickContact;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.pelnoren.fragments.EditTextFocusListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusOTPCTUD;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the phone number a voucher is given to. The contacts icon goes through the host's
 * ChooseContact; the send button posts EventBusOTPCTUD with the number, and the host goes on with
 * the OTP step, dismisses this dialog on success or shows its error through setVisibleTxtError.
 */
public class SendGiftContactDialog extends BottomSheetDialogFragment implements OnPickContact {

    private EditText edtPhone;
    private TextView tvError;
    private TextView tvNameVoucher;
    private ChooseContact chooseContact;
    private String nameVoucher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_send_gift_contact, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtPhone = view.findViewById(R.id.edt_phone);
        tvError = view.findViewById(R.id.tv_error);
        tvNameVoucher = view.findViewById(R.id.tv_name_voucher);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.img_contact).setOnClickListener(v -> {
            if (chooseContact != null) {
                chooseContact.showContactDonate(this);
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        edtPhone.setOnFocusChangeListener(new EditTextFocusListener(this, 21));
        showNameVoucher();
        edtPhone.post(new DispatchRunnable(this, 16));
    }

    public void setChooseContact(ChooseContact chooseContact) {
        this.chooseContact = chooseContact;
    }

    public void setNameVoucher(String nameVoucher) {
        this.nameVoucher = nameVoucher;
        showNameVoucher();
    }

    /**
     * Shows the host's error under the phone field.
     */
    public void setVisibleTxtError(String message) {
        if (tvError != null) {
            tvError.setText(message);
            tvError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPickContact(String phone, String name) {
        if (edtPhone != null) {
            edtPhone.setText(phone);
            edtPhone.setSelection(edtPhone.getText().length());
        }
    }

    private void showNameVoucher() {
        if (tvNameVoucher != null && !TextUtils.isEmpty(nameVoucher)) {
            tvNameVoucher.setText(nameVoucher);
        }
    }

    private void submit() {
        String phone = edtPhone.getText().toString().replace(" ", "");
        if (!StringUtils.isValidPhoneNumber(phone, 9, 12)) {
            setVisibleTxtError(getString(R.string.so_dien_thoai_khong_hop_le));
            return;
        }
        tvError.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusOTPCTUD(phone));
    }

    /**
     * Focus on the phone field hides the last error and brings up the keyboard.
     */
    public static void onPhoneFocusChange(SendGiftContactDialog dialog, View view, boolean hasFocus) {
        if (hasFocus) {
            dialog.tvError.setVisibility(View.GONE);
            MVUtilities.showKeyboard(view, view.getContext());
        }
    }

    public static void showPhoneKeyboard(SendGiftContactDialog dialog) {
        if (dialog.edtPhone != null && dialog.getContext() != null) {
            dialog.edtPhone.requestFocus();
            MVUtilities.showKeyboard(dialog.edtPhone, dialog.getContext());
        }
    }

    public interface ChooseContact {
        void showContactDonate(OnPickContact onPickContact);
    }
}
