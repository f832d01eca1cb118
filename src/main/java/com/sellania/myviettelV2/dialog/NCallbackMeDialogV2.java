/*
 * Shows a translucent dialog in which a logged-in user enters or picks a question and asks to be
 * called back. The constructor loads the UserModel once, then wires the title, the question field,
 * the template button, the send button and the close button. Both the question field and the
 * expand button open NCallMeBackFAQDialog with this dialog as its CiscoFaqCallback, so a picked
 * topic reaches txtMessage through onQuestionTemplChoosed. Sending needs a user and non-empty
 * text, then a confirmation. onGuiYeuCauClicked then posts the token, name and message through
 * NetWorkController and closes the dialog only when the error code is zero.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.interfaces.CiscoFaqCallback;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NCallbackMeDialogV2 extends Dialog implements CiscoFaqCallback {
    BaseActivity activity;
    EditText txtMessage;
    UserModel userModel;

    public NCallbackMeDialogV2(@NonNull BaseActivity context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_callback_me_v2);
        activity = context;
        // userModel may be null here; the send button then does nothing, and the title keeps its
        // text from the layout.
        userModel = UserModel.loadData(activity);
        initTitle();
        initQuestionContentAction();
        initChooseTemplateAction();
        initSendRequestAction();
        initClosePopupAction();
    }

    public void initChooseTemplateAction() {
        findViewById(com.sellania.myviettel.R.id.btnExpand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this dialog as the callback means a tapped topic is written into
                // txtMessage.
                new NCallMeBackFAQDialog(activity, NCallbackMeDialogV2.this).show();
            }
        });
    }

    public void initClosePopupAction() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void initQuestionContentAction() {
        // Tapping the field opens the topic picker, and its text is the message that gets sent.
        txtMessage = findViewById(com.sellania.myviettel.R.id.callbackDropDown);
        txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NCallMeBackFAQDialog(activity, NCallbackMeDialogV2.this).show();
            }
        });
    }

    public void initSendRequestAction() {
        findViewById(R.id.btnGuiYeuCau).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded user there is no token to send, so the tap is ignored silently.
                if (userModel == null) {
                    return;
                }
                if (txtMessage.getText() == null || txtMessage.getText().length() == 0) {
                    com.sellania.myviettel.util.Toast.showToast(activity, StringDecoder.decode(11043));
                    return;
                }
                // The request starts only from the listener passed here, that is, after the user
                // confirms.
                new ConfirmDialog(getContext(), StringDecoder.decode(11041), StringDecoder.decode(11042), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGuiYeuCauClicked();
                    }
                }).show();
            }
        });
    }

    public void initTitle() {
        TextView tvTitle = findViewById(com.sellania.myviettel.R.id.tvTitle);
        if (userModel != null) {
            // The title changes only when a non-empty phone number exists; it is a decoded prefix
            // followed by that number.
            if (userModel.getPhoneNumber() != null && !userModel.getPhoneNumber().isEmpty()) {
                tvTitle.setText(new StringBuilder(StringDecoder.decode(11304)).append(userModel.getPhoneNumber()).toString());
            }
        }
    }

    public void onGuiYeuCauClicked() {
        String userName = userModel.getFullName();
        // A missing full name is sent as an empty string rather than null.
        if (userName == null) {
            userName = "";
        }
        // The progress dialog is shown before the call and is dismissed on each callback path,
        // except when isNullContext makes the callback return early.
        activity.showProgressDialog(activity);
        NetWorkController.ciscoCallbackMe(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Stops before touching the UI when isNullContext reports the dialog's context as
                // null.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCallbackMeDialogV2.this.getContext())) return;
                activity.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(activity, "Thao tác không thành công!");
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCallbackMeDialogV2.this.getContext())) return;
                activity.dismissProgressDialog();
                // A null response or a null body shows the same fixed text as onViettelFailure.
                if (response != null
                        && response.body() != null) {
                    if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, "Thao tác không thành công!");
                    }
                    // The server message is shown whatever the code; the dialog closes only on
                    // error code 0, so on any other code the user can edit and resend.
                    if (response.body().getErrorCode() == 0) {
                        NCallbackMeDialogV2.this.dismiss();
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(activity, "Thao tác không thành công!");
                }
            }
        }, userModel.getToken(), userName, txtMessage.getText().toString());
    }

    @Override
    public void onQuestionTemplChoosed(String question) {
        // Writes the chosen topic into the field; an existing message is replaced, not appended
        // to.
        if (txtMessage != null) {
            txtMessage.setText(question);
        }
    }
}
