package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shares a received voucher code (codeId) with another subscriber: the number is typed or picked
 * from the contacts, and shareVoucher is called with the session token. The server's message is
 * shown in a result popup on success, and under the field otherwise.
 */
public class ShareVoucherDialog extends DialogFragment {

    private static final int REQUEST_PICK_CONTACT = 7301;

    private String codeId = "";
    private EditText edtPhone;
    private TextView tvError;

    public void setData(String codeId) {
        this.codeId = codeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_voucher, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtPhone = view.findViewById(R.id.edt_phone);
        tvError = view.findViewById(R.id.tv_error);
        view.findViewById(R.id.btn_close).setOnClickListener(new ShareVoucherClickListener(this, 0));
        view.findViewById(R.id.img_contact).setOnClickListener(new ShareVoucherClickListener(this, 1));
        view.findViewById(R.id.btn_submit).setOnClickListener(new ShareVoucherClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_CONTACT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                edtPhone.setText(cursor.getString(0).replace(" ", ""));
            }
        }
    }

    private void showError(String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    private void share() {
        String phone = edtPhone.getText().toString().replace(" ", "");
        if (!StringUtils.isValidPhoneNumber(phone, 9, 12)) {
            showError(getString(R.string.so_dien_thoai_khong_hop_le));
            return;
        }
        tvError.setVisibility(View.GONE);
        Activity activity = requireActivity();
        NetWorkController.shareVoucher(UserModel.loadData(activity).getToken(), phone, codeId,
                new CommonCallback<MVGetCodeVoucherResult>(activity) {
                    @Override
                    public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                        super.onSuccess(call, response);
                        if (!isAdded()) {
                            return;
                        }
                        MVGetCodeVoucherResult body = response.body();
                        if (body != null && body.getErrorCode() != null && body.getErrorCode() == 0) {
                            dismiss();
                            new UIDialogImageCustomEdit.Builder(activity)
                                    .setTitle(activity.getString(R.string.share_voucher))
                                    .setMessage(body.getMessage())
                                    .setContentButtonSubmit(activity.getString(R.string.dong))
                                    .setButtonSubmisListerner(new SuccessDialogButtonListener(0))
                                    .setButtonCloseListerner(new SuccessDialogButtonListener(1))
                                    .build();
                        } else {
                            showError(body != null ? body.getMessage() : activity.getString(R.string.error_fail_default));
                        }
                    }

                    @Override
                    public void onError(Call<MVGetCodeVoucherResult> call) {
                        super.onError(call);
                        if (isAdded()) {
                            showError(activity.getString(R.string.error_fail_default));
                        }
                    }
                });
    }

    static void onCloseClick(ShareVoucherDialog dialog, View view) {
        dialog.dismiss();
    }

    static void onPickContactClick(ShareVoucherDialog dialog, View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        dialog.startActivityForResult(intent, REQUEST_PICK_CONTACT);
    }

    static void onSubmitClick(ShareVoucherDialog dialog, View view) {
        dialog.share();
    }

    /**
     * Both buttons of the result popup only close it.
     */
    static void dismissOnSubmit(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissOnClose(Dialog dialog) {
        dialog.dismiss();
    }
}
