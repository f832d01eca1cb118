/*
 * Shows an update prompt configured by a ConfigSegment: an image from a URL with a built-in
 * fallback, optional text buttons and a flag that can stop the user from closing it. Tapping the
 * image or the update text opens the redirect link in a browser, or failing that passes the
 * package id to Utils.gotoAppId. It dismisses first unless closing is locked. The string "0" in
 * getShowOnlyImage and getClosePopup switches modes, and a null config gives the image-only,
 * closable form.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.util.Utils;

public class NCheckUpdateTammiDialog extends Dialog implements View.OnClickListener {

    // <editor-fold defaultstate="collapsed" desc="initialization">
    Activity mActivity;
    CheckPopupTammiModel.ConfigSegment configSegment;
    // </editor-fold>

    public NCheckUpdateTammiDialog(Context context, CheckPopupTammiModel.ConfigSegment configSegment) {
        // The dialogFragment style supplies the frame; the window size is set just below.
        super(context, R.style.dialogFragment);
        this.configSegment = configSegment;
        this.mActivity = (Activity) context;
        this.setContentView(R.layout.n_dialog_check_update_tammi);
        Window window = getWindow();
        // The window is null-checked here, although the later binding calls getWindow() again
        // without a check.
        if (window != null) {
            // Full width and content height, so the popup spans the screen horizontally.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        }
        // Binding must come first, because the listeners and data setup dereference the bound
        // views.
        this.bindViewsByRBKPlugin(this);
        initListener();
        initData();
    }

    // <editor-fold defaultstate="collapsed" desc="declare viewBinding">

    ConstraintLayout lPopup;
    AppCompatImageView imgUpdate;
    AppCompatImageView imgClose;
    AppCompatTextView tvUpdate;
    AppCompatTextView tvClose;

    // </editor-fold>

    private void initData() {
        // With a link, Glide falls back to the built-in drawable on error; with no config or no
        // link, that drawable is set directly.
        if (configSegment != null && configSegment.getLinkImage() != null) {
            Glide.with(mActivity)
                    .load(configSegment.getLinkImage())
                    .error(R.drawable.update_tammi)
                    .into(imgUpdate);
        } else {
            imgUpdate.setImageResource(R.drawable.update_tammi);
        }
        // "0" shows both text buttons on a rounded white background; any other value, including
        // null, hides them, and background resource 0 removes the background so only the image
        // shows.
        if (configSegment != null && "0".equals(configSegment.getShowOnlyImage())) {
            tvUpdate.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.VISIBLE);
            lPopup.setBackgroundResource(R.drawable.n_bg_conner_white_radius_32);
        } else {
            tvUpdate.setVisibility(View.GONE);
            tvClose.setVisibility(View.GONE);
            lPopup.setBackgroundResource(0);
        }
        // The dialog starts cancelable, and the lock check below may reverse this.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        imgClose.setVisibility(View.VISIBLE);
        if (configSegment != null) {
            // "0" locks the popup: both close controls are hidden and touch-outside cancel is off;
            // onBackPressed applies the same rule.
            if ("0".equals(configSegment.getClosePopup())) {
                imgClose.setVisibility(View.GONE);
                tvClose.setVisibility(View.GONE);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
            }

            // Texts are replaced only when the config supplies them, so otherwise the layout's own
            // labels stay.
            if (!StringUtils.isNullOrEmpty(configSegment.getTextUpdateButton())) {
                tvUpdate.setText(configSegment.getTextUpdateButton());
            }

            if (!StringUtils.isNullOrEmpty(configSegment.getTextCloseButton())) {
                tvClose.setText(configSegment.getTextCloseButton());
            }

        }
    }

    private void initListener() {
        imgUpdate.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back dismisses only when a config exists and its closePopup is not "0"; super is not
        // called, so in all other cases back does nothing.
        if (configSegment != null) {
            if (!"0".equals(configSegment.getClosePopup()))
                dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image and the update text share one action.
            case R.id.img_update:
            case R.id.tv_update:
                if (configSegment != null) {
                    // Same rule as back: a locked popup stays on screen while the link opens.
                    if (!"0".equals(configSegment.getClosePopup()))
                        dismiss();
                }

                openLinkUpdate();
                break;
            case R.id.img_close:
            // Both close controls are hidden when locked, so this case is reached only for a
            // closable popup.
            case com.sellania.vietteldiscovery.R.id.tv_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void openLinkUpdate() {
        if (configSegment == null) {
            return;
        }

        // The redirect link takes precedence over the package id; if both are empty, tapping does
        // nothing.
        if (!StringUtils.isNullOrEmpty(configSegment.getLinkRedirect())) {
            UtilsTTC.openBrowserByUrl(getContext(), configSegment.getLinkRedirect());
        } else if (!StringUtils.isNullOrEmpty(configSegment.getPackageIdAndroid())) {
            Utils.gotoAppId(getContext(), configSegment.getPackageIdAndroid());
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Binding View By Plugin">
    public void bindViewsByRBKPlugin(View view) {
        // Ids come from two R classes; a missing id leaves its field null, and initListener then
        // throws.
        lPopup = view.findViewById(R.id.l_popup);
        imgUpdate = view.findViewById(R.id.img_update);
        imgClose = view.findViewById(R.id.img_close);
        tvUpdate = view.findViewById(R.id.tv_update);
        tvClose = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_close);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Searches the activity's decor view instead of the dialog's.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    // </editor-fold>

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The constructor uses this overload; it assumes a non-null window, unlike the guarded
        // setup in the constructor.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
