/*
 * Shows an unlink confirmation popup as a DialogFragment. Its headline, content, content color and
 * typeface, button text, and the visibility of its picture and dismiss button are set beforehand
 * through setters. onCreateView inflates and binds the views, applies these values through
 * initView, and makes the dialog non-cancelable so only its buttons close it. The confirm button
 * reports onClickConfirm, the dismiss button reports onClickCancel, and the close icon dismisses
 * without notifying anyone.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.linkcard.callback.OnClickDialogListener;

public class VtPayUnLinkConfirmDialog extends DialogFragment {

    TextView title;
    ImageView close, imgPic;
    public Button unlinkVtPay;
    private OnClickDialogListener mListener;
    UIButtonCustom btnDismiss;
    AppCompatTextView tvHeadline;
    /**
     * An empty string means the layout's own text is kept, since initView writes only non-empty
     * values; setters must not pass null, because initView calls isEmpty on these values.
     */
    private String headline = "", content = "", textButton = "";
    /**
     * Defaults: the dismiss button is hidden and the picture is shown.
     */
    private boolean haveDismiss = false;
    private boolean isShowPic = true;
    /**
     * color and typeface are applied only when content is non-empty; typeface stays null until
     * setFormatContent is called.
     */
    private int color = Color.WHITE;
    private Typeface typeface;

    public VtPayUnLinkConfirmDialog() {
    }

    /**
     * Needs the views bound first, so onCreateView calls it right after bindViewsByRBKPlugin.
     * Visibility is always set, while the texts change only for non-empty values.
     */
    private void initView() {
        imgPic.setVisibility(isShowPic ? View.VISIBLE : View.GONE);
        btnDismiss.setVisibility(haveDismiss ? View.VISIBLE : View.GONE);
        if (!headline.isEmpty())
            tvHeadline.setText(headline);
        if (!content.isEmpty()) {
            title.setText(content);
            title.setTextColor(color);
            title.setTypeface(typeface);
        }
        if (!textButton.isEmpty())
            unlinkVtPay.setText(textButton);
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View v) {
        this.unlinkVtPay = v.findViewById(R.id.unlinkVtPay);
        this.close = v.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        this.title = v.findViewById(androidx.media.R.id.title);
        this.imgPic = v.findViewById(com.sellania.vietteldiscovery.R.id.img_pic);
        this.tvHeadline = v.findViewById(R.id.headline);
        this.btnDismiss = v.findViewById(R.id.btn_dismiss);

        unlinkVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unlinkVtPay();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDismiss();
            }
        });
    }

    /**
     * Closes without telling mListener, unlike the other two buttons.
     */
    public void close() {
        dismiss();
    }

    /**
     * Reports the cancel before dismissing, and still dismisses when no listener is set.
     */
    public void onClickDismiss() {
        if (mListener != null) {
            mListener.onClickCancel();
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.popup_vtpay_unlink, container, false);
        bindViewsByRBKPlugin(view);
        initView();
        // Feature and background are set here because requestFeature must come before the dialog
        // receives the returned view as content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable off, back presses and outside touches do not close the dialog, so its
        // three buttons are the only way out.
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is screen pixels less 100, e.g. 1440 gives 1340; height wraps the content.
        int width = metrics.widthPixels;
        if (d != null) {
            d.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setConfirmListener(OnClickDialogListener listener) {
        this.mListener = listener;
    }

    public void setContent(String headline, String content) {
        this.headline = headline;
        this.content = content;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setFormatContent(int color, Typeface typeface) {
        this.color = color;
        this.typeface = typeface;
    }

    /**
     * visible controls the picture and isShowDimiss controls the dismiss button; both take effect
     * in the next initView.
     */
    public void setPicAndHaveDismiss(boolean visible, boolean isShowDimiss) {
        isShowPic = visible;
        haveDismiss = isShowDimiss;
    }

    /**
     * The confirm is reported before dismiss, and the dialog closes even without a listener.
     */
    public void unlinkVtPay() {
        if (mListener != null) {
            mListener.onClickConfirm();
        }
        dismiss();

    }
}
