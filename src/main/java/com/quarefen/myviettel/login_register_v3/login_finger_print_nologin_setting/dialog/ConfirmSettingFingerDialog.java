/*
 * Shows a two-choice prompt with an optional custom title and reports the user's choice to its
 * Listener. Each of the three controls dismisses the dialog: the setting button reports
 * btnSettingClicked, while the close image and the close button both report btnCloseClicked.
 * onCreate sizes the window, binds views and runs init.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class ConfirmSettingFingerDialog extends Dialog {

    Listener listener;
    UIButtonCustom btnSetting;
    /**
     * Defaults to empty so the layout's own title is kept unless a non-empty announce is passed.
     */
    private String announce = "";
    AppCompatButton btnClose;
    ImageView imgClose;
    TextView tvDescription;
    TextView tvTitle;


    public ConfirmSettingFingerDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public ConfirmSettingFingerDialog(@NonNull Context context, String announce, Listener listener) {
        super(context);
        this.listener = listener;
        this.announce = announce;
    }

    private void init() {
        if (!StringUtils.isNullOrEmpty(this.announce)) {
            tvTitle.setText(announce);
        }
        btnSetting.statusActive();
        imgClose.setOnClickListener(this::handleCloseImageClick);
        btnClose.setOnClickListener(this::handleCloseButtonClick);
        btnSetting.setOnClickListener(this::handleSettingClick);
    }

    /**
     * Notifies the listener before dismissing and has no null check, so this path needs a
     * listener; the close button below dismisses first and skips the callback when listener is
     * null.
     */
    public void handleCloseImageClick(View view) {
        listener.btnCloseClicked();
        dismiss();
    }


    public void handleCloseButtonClick(View view) {
        dismiss();
        if (listener != null) {
            this.listener.btnCloseClicked();
        }
    }


    public void handleSettingClick(View view) {
        dismiss();
        if (listener != null) {
            this.listener.btnSettingClicked();
        }
    }

    public void bindViewsByRBKPlugin(View container) {
        this.btnSetting = (UIButtonCustom) container.findViewById(R.id.btn_setting);
        this.btnClose = (AppCompatButton) container.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        this.imgClose = (ImageView) container.findViewById(R.id.img_close);
        this.tvDescription = (TextView) container.findViewById(R.id.tv_description);
        this.tvTitle = (TextView) container.findViewById(R.id.tvTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_setting_finger);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        // Width is 90% of the screen, e.g. 720 px gives 648 px, with wrapped height, and the soft
        // keyboard is requested visible.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Binding precedes init, which uses the title, both buttons and the close image.
        bindViewsByRBKPlugin(this);
        init();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface Listener {
        void btnCloseClicked();

        void btnSettingClicked();
    }
}
