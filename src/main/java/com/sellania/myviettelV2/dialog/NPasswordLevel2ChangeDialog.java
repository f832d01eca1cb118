/*
 * Collects the current, new and confirmation values for a level-2 password, checks them locally,
 * and sends a change request through Retrofit. The constructor inflates the layout, binds the
 * views and routes the back and change controls to onClick. Tapping change runs checkContinue,
 * which calls changePassWord only after every local check passes. The listener given to the
 * constructor is stored, not installed, and becomes the dialog's dismiss listener only when the
 * server answers with error code 0, so closing through back does not fire it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NPasswordLevel2ChangeDialog extends Dialog implements View.OnClickListener {

    BaseActivity mActivity;
    UserModel mToken;
    View btnBack;
    TextView tvChange;
    EditText edtPassword;
    EditText edtPasswordNew;
    EditText edtPasswordConfirm;

    /**
     * Kept aside until a successful change; see onViettelSuccess, which installs it just before
     * dismissing.
     */
    DialogInterface.OnDismissListener dismissListener;

    public NPasswordLevel2ChangeDialog(@NonNull Context context, DialogInterface.OnDismissListener listener) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity or this cast throws at construction; its toast and
        // progress-dialog helpers are used throughout.
        mActivity = (BaseActivity) context;
        // The token is read once here and sent with the change request, so a token changed later
        // is not picked up by an open dialog.
        mToken = UserModel.loadData(mActivity);
        this.dismissListener = listener;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_password_seconde_change);
        // Has to follow setContentView because the lookups search the inflated layout; run
        // earlier, the fields stay null and the next two lines throw.
        bindViewsByRBKPlugin(this);
        tvChange.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_change:
                checkContinue();
                break;
        }
        // The tapped view loses its listener and gets it back 500 ms later, so a quick double tap
        // on change cannot start two requests.
        v.setOnClickListener(null);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NPasswordLevel2ChangeDialog.this);
            }
        }, 500);
    }

    /**
     * Checks run in order: old password present, new present, confirmation present, then new
     * equals confirmation; the first failure shows its toast and returns false. True means the
     * request was started, not that it succeeded.
     */
    public boolean checkContinue() {
        if (DialogWindowHelper.isTextEmpty(edtPassword)) {
            mActivity.showToastShort("M\u1eadt kh\u1ea9u c\u0169 kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng");
            return false;
        }
        if (DialogWindowHelper.isTextEmpty(edtPasswordNew)) {
            mActivity.showToastShort("M\u1eadt kh\u1ea9u m\u1edbi kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng");
            return false;
        }
        if (DialogWindowHelper.isTextEmpty(edtPasswordConfirm)) {
            mActivity.showToastShort("X\u00e1c nh\u1eadn m\u1eadt kh\u1ea9u m\u1edbi kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng");
            return false;
        }

        // Plain case-sensitive comparison with no trimming, so "abc " against "abc" fails here.
        if (!edtPasswordNew.getText().toString().equals(edtPasswordConfirm.getText().toString())) {
            mActivity.showToastShort("X\u00e1c nh\u1eadn m\u1eadt kh\u1ea9u kh\u00f4ng \u0111\u00fang");
            return false;
        }
        changePassWord();
        return true;
    }


    public void changePassWord() {
        // The progress dialog shown here is closed by whichever callback branch runs, once the
        // context check passes.
        mActivity.showProgressDialog(mActivity);
        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeChargePasswordByPassword(mToken.getToken(), edtPassword.getText().toString(), edtPasswordNew.getText().toString());
        call.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // When the dialog's context check reports none, the callback returns without
                // touching any view.
                if (Utils.isNullContext(NPasswordLevel2ChangeDialog.this.getContext())) {
                    return;
                }
                NPasswordLevel2ChangeDialog.this.mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NPasswordLevel2ChangeDialog.this.getContext())) {
                    return;
                }
                NPasswordLevel2ChangeDialog.this.mActivity.dismissProgressDialog();
                // A body accepted by the validator always has its message toasted; only error code
                // 0 installs the stored listener and closes the dialog, any other code leaves it
                // open for another try.
                if (response.body() != null && ResponseValidator.validate(response.body(), NPasswordLevel2ChangeDialog.this.mActivity)) {
                    NPasswordLevel2ChangeDialog.this.mActivity.showToastShort(response.body().getMessage());
                    if (response.body().getErrorCode() == 0) {
                        NPasswordLevel2ChangeDialog.this.setOnDismissListener(dismissListener);
                        NPasswordLevel2ChangeDialog.this.dismiss();
                    }
                    return;
                }

                // Only a missing body gets the default error text here; a body the validator
                // rejects shows nothing more in this method.
                if (response.body() == null) {
                    NPasswordLevel2ChangeDialog.this.mActivity.showToastShort(NPasswordLevel2ChangeDialog.this.mActivity.getString(R.string.error_fail_default));
                }

            }
        });
    }

    /**
     * Looks up each widget by id under the given root; the Activity and Dialog overloads below
     * only pass their window's decor view to this one.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        edtPassword = view.findViewById(com.sellania.myviettel.R.id.edt_password);
        edtPasswordNew = view.findViewById(com.sellania.myviettel.R.id.edt_password_new);
        edtPasswordConfirm = view.findViewById(com.sellania.myviettel.R.id.edt_password_confirm);
        tvChange = view.findViewById(com.sellania.myviettel.R.id.tv_change);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
