/*
 * Shows a two-button alert dialog built by chained setters. The setters only store the title,
 * message, button labels and listeners in fields. onViewCreated reads those fields once to fill
 * the views and to show or hide them, so the setters must be called before the view is created;
 * later calls don't change what is shown. Taps go to onClick, which hands the fragment to the
 * matching listener.
 */
package com.alnenor.flight.view.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightAlertBinding;
import com.alnenor.flight.ui.base.BaseDialogFragment;

public class AlnenorAlert extends BaseDialogFragment<TrpFlightAlertBinding> implements View.OnClickListener {

    private String mTitle;
    private String mMessage;

    public static AlnenorAlert newInstance() {
        Bundle args = new Bundle();
        AlnenorAlert fragment = new AlnenorAlert();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_alert;
    }

    private String mPositive;
    /**
     * A null listener makes onViewCreated hide its button, so setting a listener is what makes a
     * button appear.
     */
    private OnClickListener mPositiveListner;

    private String mNegative;
    private OnClickListener mNegativeListner;


    /**
     * Callback for a button tap; it receives the alert so the handler can dismiss it, since
     * onClick itself never dismisses.
     */
    public interface OnClickListener {
        void onClick(DialogFragment dialog);
    }

    public AlnenorAlert() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; a tap on a button whose listener is null does nothing.
        if (v.getId() == R.id.btnPositive) {
            if (mPositiveListner != null)
                mPositiveListner.onClick(AlnenorAlert.this);
        } else if (v.getId() == R.id.btnNegative) {
            if (mNegativeListner != null)
                mNegativeListner.onClick(AlnenorAlert.this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is null-checked before styling; without a window the dialog is returned
        // unchanged.
        if (dialog.getWindow() != null) {
            CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!TextUtils.isEmpty(mTitle)) {
            mViewDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.tvTitle.setText(mTitle);
        } else {
            mViewDataBinding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mViewDataBinding.tvMessage.setVisibility(View.VISIBLE);
            mViewDataBinding.tvMessage.setText(mMessage);
        } else {
            mViewDataBinding.tvMessage.setVisibility(View.GONE);
        }
        mViewDataBinding.btnPositive.setOnClickListener(this);
        mViewDataBinding.btnNegative.setOnClickListener(this);
        // A button's label is replaced only when its text is non-empty, so
        // setOnPositiveListener(listener) alone keeps the layout's own label.
        if (mPositiveListner != null) {
            mViewDataBinding.btnPositive.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mPositive)) mViewDataBinding.btnPositive.setText(mPositive);
        } else {
            mViewDataBinding.btnPositive.setVisibility(View.GONE);
        }

        if (mNegativeListner != null) {
            mViewDataBinding.btnNegative.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mNegative)) mViewDataBinding.btnNegative.setText(mNegative);
        } else {
            mViewDataBinding.btnNegative.setVisibility(View.GONE);
        }
        // The center divider shows when at most one button is set, including when none is, and
        // hides when both are set.
        if (mNegativeListner == null || mPositiveListner == null)
            mViewDataBinding.divideCenter.setVisibility(View.VISIBLE);
        else
            mViewDataBinding.divideCenter.setVisibility(View.GONE);
    }

    /**
     * Delegates to DialogFragment.setCancelable, which controls whether a back press or a tap
     * outside dismisses the dialog; returns this for chaining.
     */
    public AlnenorAlert setCancel(boolean isCancellable) {
        this.setCancelable(isCancellable);
        return this;
    }

    public AlnenorAlert setMessage(String msg_stationCode) {
        this.mMessage = msg_stationCode;
        return this;
    }

    public AlnenorAlert setOnNegativeListener(String negativeStationCode, OnClickListener onNegativeListener) {
        this.mNegative = negativeStationCode;
        this.mNegativeListner = onNegativeListener;
        return this;
    }

    public AlnenorAlert setOnPositiveListener(String positive, OnClickListener onPositiveListener) {
        this.mPositive = positive;
        this.mPositiveListner = onPositiveListener;
        return this;
    }

    public AlnenorAlert setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Replaces only the listener and keeps any label set earlier through the two-argument
     * overload.
     */
    public AlnenorAlert setOnNegativeListener(OnClickListener onNegativeListener) {
        this.mNegativeListner = onNegativeListener;
        return this;
    }

    public AlnenorAlert setOnPositiveListener(OnClickListener onPositiveListener) {
        this.mPositiveListner = onPositiveListener;
        return this;
    }
}
