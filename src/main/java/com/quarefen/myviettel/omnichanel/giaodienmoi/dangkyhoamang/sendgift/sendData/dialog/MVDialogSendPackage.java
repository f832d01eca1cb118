/*
 * Dialog fragment that shows up to two HTML-formatted messages, one for a given package and one
 * for added points, with two close controls. The caller calls setData before the dialog is shown.
 * onCreateView then inflates send_package_dialog and binds the views, and onActivityCreated lays
 * out the messages from the stored data. Both close controls report isPopupSuccess to the
 * listener; onClick itself does not dismiss the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

public class MVDialogSendPackage extends DialogFragment {
    private clickListener clickListener;
    TextView messageGivePackageTextView;
    TextView messagePlusPointTextView;
    /**
     * Both default to empty strings, so initDialog hides both messages when setData is never
     * called; initDialog calls isEmpty on them, so setData must not pass null.
     */
    private String givePackage = "";
    private String plusPoint = "";
    private boolean isPopupSuccess = false;

    /**
     * Must run before onActivityCreated, which is where these values are read; they are plain
     * fields and are not written to savedInstanceState here.
     */
    public void setData(clickListener listener, String givePackage, String plusPoint, boolean popupSuccess) {
        clickListener = listener;
        this.givePackage = givePackage;
        this.plusPoint = plusPoint;
        this.isPopupSuccess = popupSuccess;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the text views bound there are already set when initDialog
        // reads them.
        initDialog();
    }

    private void initDialog() {
        // In a success popup the package message spans the full width with FILL gravity; otherwise
        // it wraps its text and is centred.
        if (isPopupSuccess) {
            messageGivePackageTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            messageGivePackageTextView.setGravity(Gravity.FILL);
        } else {
            messageGivePackageTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            messageGivePackageTextView.setGravity(Gravity.CENTER);
        }

        // GONE, not INVISIBLE, so an empty message takes no space in the layout.
        if (givePackage.isEmpty()) {
            messageGivePackageTextView.setVisibility(View.GONE);
        } else {
            messageGivePackageTextView.setVisibility(View.VISIBLE);
            // Html.fromHtml renders any markup in the string, so callers may pass tags such as
            // bold text.
            messageGivePackageTextView.setText(Html.fromHtml(givePackage));
        }

        if (plusPoint.isEmpty()) {
            messagePlusPointTextView.setVisibility(View.GONE);
        } else {
            messagePlusPointTextView.setVisibility(View.VISIBLE);
            messagePlusPointTextView.setText(Html.fromHtml(plusPoint));
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        messageGivePackageTextView = view.findViewById(R.id.tv_message_give_package);
        messagePlusPointTextView = view.findViewById(R.id.tv_message_plus_point);
        // Both close controls go through onClick, so their close behaviour stays the same.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSendPackage.this.onClick(v);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSendPackage.this.onClick(v);
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        // The id check keeps onClick from acting on any other view passed to it.
        if (id == com.sellania.vietteldiscovery.R.id.btn_close || id == R.id.img_close) {
            if (clickListener != null) {
                // Passing isPopupSuccess lets one listener tell a success popup from the other
                // kind when deciding what to do next.
                clickListener.onClickClosePopup(isPopupSuccess);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, relativeLayout), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only touches outside the window are blocked; the dialog is not made non-cancelable here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRegisterSuccess = inflater.inflate(R.layout.send_package_dialog, container, false);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        bindViewsByRBKPlugin(viewRegisterSuccess);
        return viewRegisterSuccess;
    }

    public interface clickListener {
        void onClickClosePopup(boolean isPopupSuccess);
    }

    /**
     * These overloads bind the same views under the window's decor view of an activity or a
     * dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
