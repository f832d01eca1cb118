/*
 * Provides a fingerprint alert as a DialogFragment. onCreateDialog builds a cancelable, full-size
 * window through DialogWindowHelper. onCreateView inflates the fingerprint layout and binds the
 * close icon, confirm button, centre image and description into package-visible fields. It then
 * calls the overridable setupUI hook. Subclasses reuse this sequence and replace setupUI to set
 * their own text, image and click handling.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

public class FingerPrintAlertDialog extends DialogFragment {

    /**
     * Package-private so that subclasses in this package can fill these in setupUI. They stay null
     * until onCreateView binds them.
     */
    ImageView mImgClose;
    AppCompatTextView mBtnConfirm;
    ImageView mIvCenter;
    TextView tvDescription;

    /**
     * Looks up each view by id inside the given view. An id that is absent from that view leaves
     * its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tv_description);
        mIvCenter = view.findViewById(R.id.iv_center);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mImgClose = view.findViewById(R.id.img_close);

    }

    /**
     * The style is applied here because setStyle has to run before the dialog is created.
     */
    public static FingerPrintAlertDialog newInstance() {
        FingerPrintAlertDialog alert = new FingerPrintAlertDialog();
        alert.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return alert;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout rootView = new RelativeLayout(getActivity());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, rootView), dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touches and back press both close this alert. The OTP and password dialogs turn
        // both off.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the DialogFragment attaches the view to its
        // dialog itself.
        View view = inflater.inflate(
                R.layout.alert_dialog_v4_finger_print,
                container, false);
        // Binding has to come before setupUI, which dereferences the bound fields.
        bindViewsByRBKPlugin(view);
        setupUI();
        return view;
    }

    /**
     * Default content sets only the description. Subclasses replace this method entirely.
     */
    public void setupUI() {
        tvDescription.setText(R.string.not_active_finger_print);
    }

    /**
     * These overloads bind from a whole activity or dialog window by searching its decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
