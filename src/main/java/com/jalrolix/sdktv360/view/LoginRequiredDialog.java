/*
 * Shows a non-cancelable sign-in prompt with a title, a message and two buttons, backed by a view
 * binding built by hand in onCreateView. Callers supply the texts through init or setTitle and
 * attach a listener before show. onViewCreated themes the views, fills in the texts and wires the
 * clicks, while onStart and onConfigurationChanged size the window through adjustDialogWidth. The
 * binding exists only between onCreateView and onDestroyView, so any method that touches it must
 * run within that span.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.github.pedrovgs.DraggablePanelSdk;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;

import sdk.LoginRequiredBinding;
import sdk.LayoutUtils;

public class LoginRequiredDialog extends DialogFragment {

    private OnButtonYesNoClickListener listener;
    private LoginRequiredBinding binding;
    private Context mContext;
    private String mTitle, mInfo;
    private String textBtnOke, textBtnCancel;
    /**
     * Stays true in this class, so the check in onViewCreated leaves the title as initUI set it.
     */
    private boolean isVisibleTitle = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the window title and makes the window background transparent, so only the
        // layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_login_required_sdk, container, false);
        // The cast requires the layout root to be a LinearLayout. The binding uses it both as its
        // root and as mainLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        // Binds each required child view; the last id looked up names the missing one
        int missingId = R.id.sdk_tvCancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (tvCancel != null) {
            missingId = R.id.sdk_tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvDescription != null) {
                missingId = R.id.sdk_tvOk;
                TextView tvOk = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (tvOk != null) {
                    missingId = R.id.sdk_tvTitleDialog;
                    CTextView tvTitle = (CTextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvTitle != null) {
                        binding = new LoginRequiredBinding(rootLayout, rootLayout, tvCancel, tvDescription, tvOk, tvTitle);
                        return rootLayout;
                    }
                }
            }
        }
        // Reached when any lookup returns null. The exception names that view's resource and
        // aborts view creation.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sizes the window from the full system display width, with the height wrapping its content.
     * On a tablet it uses half the width, centred: 2048 gives 1024. Otherwise it uses 7/10: 1080
     * gives 756.
     */
    private void adjustDialogWidth() {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int popupWidth;
        int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        if (LayoutUtils.isTablet(getContext())) {
            popupWidth = screenWidth / 2;
            getDialog().getWindow().setGravity(Gravity.CENTER);
        } else {
            popupWidth = screenWidth * 7 / 10;
        }
        getDialog().getWindow().setLayout(popupWidth, popupHeight);
    }

    /**
     * Colours the text white or black_sdk and picks the dark or light background from the Tv360Sdk
     * flag. It reads binding, so it is valid only after onCreateView.
     */
    private void initUI() {
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            binding.sdkTvTitleDialog.setTextColor(getResources().getColor(R.color.white));
            binding.sdkTvDescription.setTextColor(getResources().getColor(R.color.white));
            binding.sdkTvCancel.setTextColor(getResources().getColor(R.color.white));
            binding.mainLayout.setBackgroundResource(R.drawable.bg_popup_all_dark);
        } else {
            binding.sdkTvTitleDialog.setTextColor(getResources().getColor(R.color.black_sdk));
            binding.sdkTvDescription.setTextColor(getResources().getColor(R.color.black_sdk));
            binding.sdkTvCancel.setTextColor(getResources().getColor(R.color.black_sdk));
            binding.mainLayout.setBackgroundResource(R.drawable.bg_popup_all);
        }

        // Only a null title hides the view; an empty string leaves it visible.
        if (mTitle == null) {
            binding.sdkTvTitleDialog.setVisibility(View.GONE);
        }
        if (mInfo == null) {
            binding.sdkTvDescription.setVisibility(View.GONE);
        } else {
            binding.sdkTvDescription.setVisibility(View.VISIBLE);
            binding.sdkTvDescription.setText(mInfo);
        }
    }


    /**
     * Call this before the view is created, because the fields are read once in onViewCreated.
     * mContext is only stored.
     */
    public void init(Context mContext, String title, String info, String textBtnOke, String textBtnCancel) {
        this.mContext = mContext;
        this.mTitle = title;
        this.mInfo = info;
        this.textBtnCancel = textBtnCancel;
        this.textBtnOke = textBtnOke;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustDialogWidth();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed. Anything that reads binding after
        // this point gets a null.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustDialogWidth();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClipToOutline(true);
        initUI();

        binding.sdkTvTitleDialog.setTypeface(binding.sdkTvTitleDialog.getTypeface(), Typeface.BOLD);
        binding.sdkTvTitleDialog.setText(mTitle);
        binding.sdkTvOk.setText(textBtnOke);
        binding.sdkTvCancel.setText(textBtnCancel);

        // Always non-cancelable, so the back key and outside taps do not close the dialog. Only
        // cancel with a listener set, or a dismiss from the caller, closes it.
        setCancelable(false);

        if (!isVisibleTitle) {
            binding.sdkTvTitleDialog.setVisibility(View.GONE);
        }

        // Set up button event listeners
        binding.sdkTvOk.setOnClickListener(this::handleOkClick);
        binding.sdkTvCancel.setOnClickListener(this::handleCancelClick);

        // Registers the outside-touch check on the decor view.
        getDialog().getWindow().getDecorView().setOnTouchListener(this::handleOutsideTouch);
    }

    /**
     * On ACTION_DOWN outside the decor view's hit rect, it restores the draggable panel if it
     * exists and needs it. Returning false leaves the touch to normal dispatch.
     */
    public boolean handleOutsideTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Rect outRect = new Rect();
            getDialog().getWindow().getDecorView().getHitRect(outRect);
            if (!outRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isNeedBackToNormal()) {
                DraggablePanelSdk.getInstance().backToNormal();
            }
        }
        return false;
    }

    /**
     * OK only notifies the listener and never dismisses, so the listener side has to close the
     * dialog.
     */
    void handleOkClick(View view) {
        if (listener != null) {
            listener.onBtnYesClick();
        }
    }

    /**
     * Cancel dismisses only when a listener is set; otherwise the tap does nothing.
     */
    void handleCancelClick(View view) {
        if (listener != null) {
            listener.onBtnNoClick();
            dismiss();
        }
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setListener(OnButtonYesNoClickListener listener) {
        this.listener = listener;
    }

    public OnButtonYesNoClickListener getListener() {
        return listener;
    }

    public void show(FragmentManager fragmentManager) {
        // Shows the dialog under the fixed tag "dialogFragment".
        show(fragmentManager, "dialogFragment");
    }

    public interface OnButtonYesNoClickListener {
        void onBtnYesClick();

        void onBtnNoClick();
    }


}
