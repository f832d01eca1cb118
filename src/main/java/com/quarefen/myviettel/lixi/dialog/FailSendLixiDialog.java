/*
 * Shows a dismissible dialog with a failure message given at construction. Its agree button is
 * tinted with a theme colour read from SharedPref. Views are only bound in onCreate, which then
 * calls initView, so the message and colour are applied when the dialog is first shown. Both the
 * agree button and the close area go through onClickDialog, and both simply dismiss the dialog.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;

public class FailSendLixiDialog extends Dialog {
    ImageView imvClose;
    UITextViewTextCustomNew tvMessage;
    Button btnAgree;
    TextView titleTextView;
    public SharedPref mPref;
    private String color, message;
    private Activity mActivityLixi;
    private Context mContextLixi;

    /**
     * The Activity is used only to build SharedPref; the dialog itself is created on mContext.
     */
    public FailSendLixiDialog(Activity context, @NonNull Context mContext, String message) {
        super(mContext);
        this.mActivityLixi = context;
        this.mContextLixi = mContext;
        mPref = new SharedPref(mActivityLixi);
        // If no theme colour is stored, the value falls back to the green hex given here.
        color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
        this.message = message;
    }

    private void initView() {
        tvMessage.setText(message);
        // The four 6f values give the button the same radius on every corner.
        UtilsTTC.setCornerBackgroundAndSolid(btnAgree, color, 6f, 6f, 6f, 6f);
    }

    public void bindViewsByRBKPlugin(View view) {
        imvClose = view.findViewById(R.id.bt_close);
        tvMessage = view.findViewById(R.id.tv_message);
        btnAgree = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_agree);
        titleTextView = view.findViewById(R.id.tv_title);
        // The click listener goes on the wrapping relative_bt_close view, not on imvClose itself.
        view.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
    }

    public void onClickDialog(View view) {
        int id = view.getId();
        // Clicks from any other view are ignored.
        if (id == com.sellania.vietteldiscovery.R.id.btn_agree || id == com.sellania.vietteldiscovery.R.id.relative_bt_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView, or the window may refuse
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.fail_send_lixi_dialog);
        // The window size is set after the content, so the dialog spans the full width and fits
        // its height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Views must be bound before initView, since initView writes to tvMessage and btnAgree.
        bindViewsByRBKPlugin(this);
        initView();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
