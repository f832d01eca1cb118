package com.quarefen.myviettel.login_register_v3.dialog_enter_cmt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.login_register_v3.custom_view.CMTEditText;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.LoginAdslResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks for the ID card number when a mobile login must be confirmed with it, then logs in again
 * with the number and password given in setData plus that card number. A success goes to
 * loginSuccessFromDialog; an answer that carries an expiry time means the login is locked until
 * then and goes to lockScreenFromDialog; any other answer shows its message in the dialog.
 */
public class EnterCMTDialog extends DialogFragment {
    private String mPhone;
    private String mPassword;
    private HandleResponseLogin mInter;
    private String mCmnd;

    CMTEditText edtCmt;
    TextView tvError;

    public void setData(String phone, String password) {
        this.mPhone = phone;
        this.mPassword = password;
    }

    public void setmInter(HandleResponseLogin mInter) {
        this.mInter = mInter;
    }

    public void bindViewsByRBKPlugin(View rootView) {
        edtCmt = rootView.findViewById(R.id.edt_cmt);
        tvError = rootView.findViewById(R.id.tv_error);
        rootView.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_enter_cmt, container, false);
        bindViewsByRBKPlugin(rootView);
        tvError.setVisibility(View.GONE);
        edtCmt.setOnEnterDataListener(s -> mCmnd = s);
        return rootView;
    }

    private void confirm() {
        String cmnd = mCmnd;
        if (TextUtils.isEmpty(cmnd)) {
            return;
        }
        tvError.setVisibility(View.GONE);
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.loginMobile(mPhone, mPassword, null, cmnd.trim(), null, null, new CommonCallback<LoginAdslResult>(getActivity()) {
            @Override
            public void onSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                DialogUtils.dismissProgressDialog();
                LoginAdslResult body = response.body();
                if (body == null) {
                    showError(getString(R.string.error_fail_default));
                } else if (body.getErrorCode() == 0) {
                    dismiss();
                    if (mInter != null) mInter.loginSuccessFromDialog(response);
                } else if (body.getExpiredTime() > 0) {
                    dismiss();
                    if (mInter != null) mInter.lockScreenFromDialog(body.getExpiredTime());
                } else {
                    showError(body.getMessage());
                }
            }

            @Override
            public void onError(Call<LoginAdslResult> call) {
                DialogUtils.dismissProgressDialog();
                showError(getString(R.string.error_fail_default));
            }
        });
    }

    private void showError(String message) {
        if (tvError == null) return;
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    public interface HandleResponseLogin {
        void loginSuccessFromDialog(Response<LoginAdslResult> response);

        void lockScreenFromDialog(long unblockTime);
    }
}
