/*
 * Shows a themed confirmation dialog with a title, a message, an OK button, an optional cancel
 * button and a close icon. Callers set the texts through init or the setters and attach a listener
 * before show. onCreateView inflates the layout, onViewCreated runs initUI and then fills in the
 * texts and wires the clicks, and onStart and onConfigurationChanged size the window. Nothing in
 * this class reads the fragment arguments, so the texts exist only in fields on this instance. The
 * OK and cancel taps reach the listener, while the close icon and touches outside the window may
 * call DraggablePanelSdk.backToNormal.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.github.pedrovgs.DraggablePanelSdk;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;

import strings.decoder;

import sdk.LayoutUtils;

public class InfoYesNoDialog extends DialogFragment {
    Context mContext;
    private String mTitle, mInfo;
    private String textBtnOke, textBtnCancel;
    /**
     * When isVisibleTitle is false, onViewCreated hides the title. When isPopupRefreshToken is
     * true, the close icon is hidden, the dialog cannot be cancelled, and it stays open after OK.
     */
    private boolean isVisibleTitle = true, isPopupRefreshToken;
    /**
     * With a null listener, neither OK nor cancel does anything, and the dialog stays open.
     */
    private OnButtonYesNoClickListener listener;
    TextView mTitleTv, mInfoTv, tvCancel, tvOk;
    ImageView imgClose;
    LinearLayout linearLayout;
    public interface OnButtonYesNoClickListener {
        void onBtnYesClick();

        void onBtnNoClick();
    }

    /**
     * Stores args as the fragment arguments, but the texts still have to come from init or the
     * setters.
     */
    public static InfoYesNoDialog newInstance(Bundle args) {
        InfoYesNoDialog fragment = new InfoYesNoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public OnButtonYesNoClickListener getListener() {
        return listener;
    }

    /**
     * Call this before the view is created, because initUI and onViewCreated read these fields
     * only once. Later changes do not update views that are already shown. mContext is only
     * stored.
     */
    public void init(Context mContext, String title, String info, String textBtnOke, String textBtnCancel, boolean isPopupRefreshToken) {
        this.mContext = mContext;
        this.mTitle = title;
        this.mInfo = info;
        this.textBtnCancel = textBtnCancel;
        this.textBtnOke = textBtnOke;
        this.isPopupRefreshToken = isPopupRefreshToken;
    }

    /**
     * Looks up the views that onViewCreated uses afterwards, so it must run first. It then colours
     * them white on the dark background or black_sdk on the light one, depending on the Tv360Sdk
     * dark-mode flag.
     */
    public void initUI(View view) {
        mTitleTv = view.findViewById(R.id.sdk_tvTitleDialog);
        mInfoTv = view.findViewById(R.id.sdk_tv_description);
        tvOk = view.findViewById(R.id.sdk_tvOk);
        tvCancel = view.findViewById(R.id.sdk_tvCancel);
        imgClose = view.findViewById(R.id.sdk_ic_close_popup);
        linearLayout = view.findViewById(R.id.sdk_main_card);

        if (Tv360Sdk.getmInstance().isDarkMode()) {
            mTitleTv.setTextColor(getResources().getColor(R.color.white));
            mInfoTv.setTextColor(getResources().getColor(R.color.white));
            tvCancel.setTextColor(getResources().getColor(R.color.white));
            linearLayout.setBackgroundResource(R.drawable.bg_popup_all_dark);
            imgClose.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_popup_dark));
        } else {
            mTitleTv.setTextColor(getResources().getColor(R.color.black_sdk));
            mInfoTv.setTextColor(getResources().getColor(R.color.black_sdk));
            tvCancel.setTextColor(getResources().getColor(R.color.black_sdk));
            linearLayout.setBackgroundResource(R.drawable.bg_popup_all);
            imgClose.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_popup));
        }

        // Only a null title hides the view; an empty string leaves it visible. The title text
        // itself is set later, in onViewCreated.
        if (mTitle == null) {
            mTitleTv.setVisibility(View.GONE);
        }
        if (mInfo == null) {
            mInfoTv.setVisibility(View.GONE);
        } else {
            mInfoTv.setVisibility(View.VISIBLE);
            mInfoTv.setText(mInfo);
        }

        // With null or empty cancel text, the cancel button is removed and OK's left margin is set
        // to 0, so OK does not keep a gap beside a button that is gone. The cast requires tvOk's
        // parent to be a LinearLayout.
        if (textBtnCancel == null || textBtnCancel.isEmpty()) {
            tvCancel.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvOk.getLayoutParams();
            layoutParams.leftMargin = 0;
            tvOk.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes on rotation or resize with the same rule as onStart, using the full system
        // display width. On a tablet the dialog takes half the width, centred: 2048 gives 1024.
        // Otherwise it takes 9/10: 1080 gives 972. The height wraps its content.
        if (LayoutUtils.isTablet(getContext())) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int popupWidth = screenWidth / 2;
            int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(popupWidth, popupHeight);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        } else {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int popupWidth = screenWidth * 9 / 10;
            int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(popupWidth, popupHeight);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content is added. The transparent
        // window background leaves only the layout's own background visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set background transparent
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_yesno_info_sdk, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so setLayout here applies to the shown window.
        if (LayoutUtils.isTablet(getContext())) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int popupWidth = screenWidth / 2;
            int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(popupWidth, popupHeight);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        } else {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int popupWidth = screenWidth * 9 / 10;
            int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(popupWidth, popupHeight);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clips the children to the outline of the root's background.
        view.setClipToOutline(true);
        this.initUI(view);
        // Keeps the current typeface family and only switches it to bold.
        mTitleTv.setTypeface(mTitleTv.getTypeface(), Typeface.BOLD);
        mTitleTv.setText(mTitle);
        tvOk.setText(textBtnOke);
        tvCancel.setText(textBtnCancel);
        // In refresh-token mode the close icon is INVISIBLE, so it keeps its space.
        // setCancelable(false) stops the back key and outside taps from closing the dialog.
        if (isPopupRefreshToken) {
            imgClose.setVisibility(View.INVISIBLE);
            setCancelable(false);
        } else {
            imgClose.setVisibility(View.VISIBLE);
            setCancelable(true);
        }
        // Runs after initUI, so it hides the title even when mTitle is non-null.
        if (!isVisibleTitle){
            mTitleTv.setVisibility(View.GONE);
        }
        //Set event button
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls backToNormal only when a panel instance exists and reports that it needs
                // it. The dialog is then dismissed in every case, without notifying the listener.
                if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isNeedBackToNormal()) {
                    DraggablePanelSdk.getInstance().backToNormal();
                }
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK notifies the listener and then closes the dialog, except in refresh-token
                // mode, where the listener side has to dismiss it.
                if (listener != null) {
                    listener.onBtnYesClick();
                    if (!isPopupRefreshToken){
                        dismiss();
                    }

                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel notifies the listener and dismisses, but only when a listener is set.
                if (listener != null) {
                    listener.onBtnNoClick();
                    dismiss();
                }
            }
        });
        // On ACTION_DOWN, a point outside the decor view's hit rect restores the draggable panel.
        // Returning false leaves the touch to normal dispatch.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect outRect = new Rect();
                    getDialog().getWindow().getDecorView().getHitRect(outRect);
                    if (!outRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isNeedBackToNormal()) {
                        DraggablePanelSdk.getInstance().backToNormal();
                    }
                }
                return false;
            }
        });
    }

    public void setInfo(String info) {
        this.mInfo = info;
    }

    public void setListener(OnButtonYesNoClickListener listener) {
        this.listener = listener;
    }

    public void setTextBtnCancel(String textBtnCancel) {
        this.textBtnCancel = textBtnCancel;
    }

    public void setTextBtnOke(String textBtnOke) {
        this.textBtnOke = textBtnOke;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Shows the dialog under the tag returned by decoder.decode(9457).
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, decoder.decode(9457));
    }

}
