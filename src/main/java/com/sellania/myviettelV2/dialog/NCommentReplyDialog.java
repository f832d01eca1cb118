/*
 * Lets the user type a reply to one comment and post it. The constructor inflates the layout,
 * binds the views and sets up close and send buttons through initUI. The send button goes through
 * sendReply to postReply, which checks the text, shows the activity's progress dialog and enqueues
 * the request. On success it calls the listener set with setDismissListener and then closes the
 * dialog, which lets the caller reload its thread.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obritec.sdk.R;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.model.GetAllCommentResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class NCommentReplyDialog extends Dialog {
    ImageView btnClose;
    TextView tvTitle, tvDescription;
    EditText edtReply;
    TextView tvReply;
    BaseActivity mActivity;
    GetAllCommentResult.CommentModel commentModel;
    /**
     * Kept as a plain field and not registered with the Dialog, so closing with the close button
     * does not call it. Only a successful post does.
     */
    DialogInterface.OnDismissListener dismissListener;

    /**
     * Static entry point that the send button's click listener goes through to reach the private
     * postReply.
     */
    public static void sendReply(NCommentReplyDialog dialog, String id) {
        dialog.postReply(id);
    }

    private void postReply(String id) {
        // An empty reply shows a short toast and sends no request.
        if (DialogWindowHelper.isTextEmpty(edtReply)) {
            Toast.makeText(mActivity, "Bạn chưa viết trả lời", Toast.LENGTH_SHORT).show();
            return;
        }

        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .comment(mActivity.mToken.getToken(), id, "Comment", edtReply.getText().toString())
                .enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if (Utils.isNullContext(NCommentReplyDialog.this.getContext())) {
                            return;
                        }
                        NCommentReplyDialog.this.mActivity.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(NCommentReplyDialog.this.getContext())) {
                            return;
                        }
                        if (response.body() == null) {
                            return;
                        }
                        if (!ResponseValidator.isValidResponse(response.body(), NCommentReplyDialog.this.mActivity)) {
                            return;
                        }
                        NCommentReplyDialog.this.mActivity.dismissProgressDialog();
                        // The helper shows the toast and returns the response body, which is cast
                        // back to SimpleResult.
                        SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), NCommentReplyDialog.this.mActivity, 0,response);
                        // Error code 0 calls the listener with a null DialogInterface and then
                        // dismisses the dialog. setDismissListener must have been called before a
                        // successful post, or this call fails.
                        if (result.getErrorCode() == 0) {
                            dismissListener.onDismiss(null);
                            NCommentReplyDialog.this.dismiss();
                        }
                    }
                });

    }

    public NCommentReplyDialog(Context context, GetAllCommentResult.CommentModel commentModel) {
        super(context, R.style.AppTheme);

        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        this.commentModel = commentModel;

        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_reply_comment);
        // This overload reads the views through the window's decor view, so it must follow
        // setContentView. initUI needs the bound views.
        bindViewsByRBKPlugin(this);
        initUI();

    }

    public void bindViewsByRBKPlugin(View view) {
        btnClose = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);

        edtReply = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_reply);
        tvReply = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_reply);
    }

    public void initUI() {
        btnClose.setColorFilter(Color.WHITE);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NCommentReplyDialog.this.dismiss();
            }
        });

        tvTitle.setText(commentModel.getCreatorId());
        tvDescription.setText(commentModel.getTitle());
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply targets the id of the comment this dialog was opened for.
                NCommentReplyDialog.sendReply(NCommentReplyDialog.this, commentModel.getId());
            }
        });
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
