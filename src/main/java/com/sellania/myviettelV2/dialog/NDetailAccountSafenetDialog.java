/*
 * Shows the stored details of one internet account and lets the user register or cancel a package
 * for it after confirming. The constructor styles the window, loads the user token, binds the
 * fields, fills them from the account and wires the two buttons. Tapping confirm opens
 * NDialogConfirm with a message chosen by the account's used flag, and only a yes answer calls
 * registerService. registerService sends REMOVE or REG based on that flag and, on error code 0,
 * flips the flag and the button label so the two stay in step.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GetListAccountSafenetResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NDetailAccountSafenetDialog extends Dialog implements View.OnClickListener {

    /**
     * The caller's account object, changed in place by registerService; a used value of 0 shows
     * the register action, and any other value shows the cancel action.
     */
    GetListAccountSafenetResult.AccountSafenet accountSafenet;
    BaseActivity mActivity;
    UserModel mToken;

    View btBack;
    EditText edtCMND;
    EditText edtInternetAccount;
    EditText edtName;
    EditText edtPhone;
    TextView tvConfirm;

    public NDetailAccountSafenetDialog(@NonNull Context context, GetListAccountSafenetResult.AccountSafenet accountSafenet) {
        // A translucent window with no title, a custom animation and the soft keyboard hidden on
        // open, so the filled-in fields show without the keyboard popping up.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mActivity = (BaseActivity) context;
        // The token is loaded once at construction and reused for each request from this dialog.
        mToken = UserModel.loadData(mActivity);
        setContentView(R.layout.n_dialog_detail_account_safenet);
        // Views must be bound before setData and implementListener, which write to them and attach
        // listeners.
        bindViewsByRBKPlugin(this);
        this.accountSafenet = accountSafenet;
        setData();
        implementListener();
    }

    private void implementListener() {
        btBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void registerService() {
        // The progress dialog stays up until a callback dismisses it; if the context is already
        // gone, the callbacks return early without dismissing it.
        mActivity.showProgressDialog(mActivity);
        String action_type;
        // Only a used value of exactly 1 sends REMOVE; any other value sends REG.
        if (accountSafenet.getUsed() == 1) {
            action_type = "REMOVE";
        } else {
            action_type = "REG";
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().actionSafenet(
                mToken.getToken(),
                action_type,
                accountSafenet.getInternetAccount(),
                accountSafenet.getCustomerName(),
                accountSafenet.getCustomerPhone(),
                accountSafenet.getCustomerCmnd()).enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NDetailAccountSafenetDialog.this.getContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
                // A null body dismisses the progress dialog but changes nothing and shows no
                // message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // On success the flag flips between 0 and 1 and the label changes with it,
                        // so the next tap asks for the opposite action.
                        if (accountSafenet.getUsed() == 0) {
                            accountSafenet.setUsed(1);
                            tvConfirm.setText("HỦY SAFENET");
                        } else {
                            accountSafenet.setUsed(0);
                            tvConfirm.setText("ĐĂNG KÝ SAFENET");
                        }
                    } else {
                        // A non-zero error code shows the server's message and leaves the flag and
                        // label as they were.
                        mActivity.showToastShort(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(NDetailAccountSafenetDialog.this.getContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        });
    }

    private void setData() {
        edtCMND.setText(accountSafenet.getCustomerCmnd());
        edtInternetAccount.setText(accountSafenet.getInternetAccount());
        edtName.setText(accountSafenet.getCustomerName());
        edtPhone.setText(accountSafenet.getCustomerPhone());
        if (accountSafenet.getUsed() == 0) {
            tvConfirm.setText("ĐĂNG KÝ SAFENET");
        } else {
            tvConfirm.setText("HỦY SAFENET");
        }
    }

    /**
     * Field IDs come from two different R classes, so each lookup must use the class that holds
     * its ID.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        edtInternetAccount = contentView.findViewById(R.id.edtInternetAccount);
        edtName = contentView.findViewById(com.sellania.myviettel.R.id.edtName);
        edtPhone = contentView.findViewById(R.id.edtPhone);
        edtCMND = contentView.findViewById(com.sellania.myviettel.R.id.edtCMND);
        btBack = contentView.findViewById(com.sellania.myviettel.R.id.btBack);
        tvConfirm = contentView.findViewById(com.sellania.myviettel.R.id.tv_confirm);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    ;

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    ;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btBack) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_confirm) {
            // The request runs only from the yes button; title and description are set before
            // show, with the description naming the internet account and the action matching the
            // current flag.
            NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    registerService();
                }
            });
            if (accountSafenet.getUsed() == 0) {
                dialogConfirm.setTitle("Xác nhận");
                dialogConfirm.setDesc("Bạn có đồng ý thực hiện đăng ký gói SAFENET cho tài khoản internet " + accountSafenet.getInternetAccount() + " không?");
            } else {
                dialogConfirm.setTitle("Xác nhận");
                dialogConfirm.setDesc("Bạn có đồng ý thực hiện hủy gói SAFENET cho tài khoản internet " + accountSafenet.getInternetAccount() + " không?");
            }
            dialogConfirm.show();
        }
    }
}
