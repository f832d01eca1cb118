/*
 * Full-screen notification dialog with a description, a confirm button and a close image. Callers
 * set the text with setDescription and setTextButton and a callback with
 * setOnConfirmButtonClickListener, all before showing. onCreateView copies both strings into the
 * views once. Confirm dismisses and then runs the callback; close only dismisses. Cancelation by
 * back press or outside touch is turned off in onCreateDialog.
 */
package com.quarefen.myviettel.login_register_v3.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

public class LoginV3NotificationDialog extends DialogFragment {
    /**
     * Empty defaults mean a caller that skips the setters gets blank text rather than a missing
     * value.
     */
    String description = "";
    String textButton = "";
    ImageView imgClose;
    TextView tvDescription;
    CustomTextView btnConfirm;
    OnConfirmButtonClickListener onConfirmButtonClickListener;

    public static LoginV3NotificationDialog newInstance() {
        LoginV3NotificationDialog loginErrorDialog = new LoginV3NotificationDialog();
        loginErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return loginErrorDialog;
    }

    /**
     * Both clickable views route to onClickEvent, which tells them apart by id.
     */
    public void bindViewsByRBKPlugin(View rootView){
        imgClose = rootView.findViewById(R.id.img_close);
        tvDescription = rootView.findViewById(R.id.tv_description);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(v);
            }
        });
    }

    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.btn_confirm: {
                // With no callback set, confirm does nothing and the dialog stays open. When one
                // is set, dismiss runs first, so the dialog is already closing when the callback
                // runs.
                if(onConfirmButtonClickListener!=null){
                    this.dismiss();
                    onConfirmButtonClickListener.onClick();
                }
                break;
            }
            // Close dismisses without notifying any callback.
            case R.id.img_close:{
                this.dismiss();
                break;
            }

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root), dialog, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Outside touches and back presses are off, so only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_login_v3_notification, container, false);
        bindViewsByRBKPlugin(rootView);
        // Text is applied only here. Calling setDescription or setTextButton after the view exists
        // does not change what is shown.
        tvDescription.setText(description);
        btnConfirm.setText(textButton);
        return rootView;
    }

    /**
     * Takes effect only if called before the dialog's view is created.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Read at click time, so it may be set any time before confirm is tapped.
     */
    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener onConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Takes no arguments; the caller decides what confirming means.
     */
    public interface OnConfirmButtonClickListener{
        void onClick();
    }
}
