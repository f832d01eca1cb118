/*
 * Shows a non-cancellable four-second countdown with a spinning image, then hands the stored
 * AppNotificationV3 to a callback and closes itself. setFeatureModel supplies the model and the
 * callback. onCreateView inflates the layout and binds tvTimer and ivLoading, and onStart sets the
 * width. onViewCreated starts both the rotation animation and a CountDownTimer. The timer's ticks
 * update tvTimer, and its finish stops the animation, calls onSuccess and dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

public class VTPayCountDownDialog extends DialogFragment {
    private CountDownDialogCallback countDownDialogCallback;
    /**
     * Passed back unchanged in onSuccess; it stays null if setFeatureModel was never called.
     */
    private AppNotificationV3 featureModel;
    TextView tvTimer;
    ImageView ivLoading;

    public interface CountDownDialogCallback {
        void onSuccess(AppNotificationV3 featureModel);
    }

    public void bindViewsByRBKPlugin(View view) {
        tvTimer = (TextView) view.findViewById(R.id.tv_timer);
        ivLoading = (ImageView) view.findViewById(R.id.iv_loading);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup_vtpay_countdown, container, false);
        bindViewsByRBKPlugin(rootView);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // With cancelling turned off, back presses and outside taps do not close the dialog, so
        // the timer's onFinish is the only path in this class that dismisses it.
        setCancelable(false);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Same sizing rule as elsewhere: 100 pixels narrower than the screen, so a 720-pixel-wide
        // display gives 620.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        if (dialog != null) {
            dialog.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Animation roundingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.n_rotation_repeat_duration_1000);
        ivLoading.setDrawingCacheEnabled(true);

        // 4000 ms in total with a 1000 ms interval gives a tick about every second, the first one
        // right away, and onFinish about four seconds after start().
        new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The number shown is whatever the helper returns for the remaining milliseconds,
                // formatted as a decimal integer.
                String hms = String.format("%d", com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                tvTimer.setText(hms.trim());
            }

            public void onFinish() {
                // The callback runs before dismiss, so the receiver is notified while the dialog
                // is still on screen. Any exception from these steps is printed rather than thrown
                // out of the timer callback.
                try {
                    ivLoading.clearAnimation();
                    // The callback is optional; without it the dialog simply closes at the end.
                    if (countDownDialogCallback != null) {
                        countDownDialogCallback.onSuccess(featureModel);
                    }
                    dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }.start();

        // The rotation keeps running until onFinish clears it.
        ivLoading.startAnimation(roundingAnimation);
    }

    public void setFeatureModel(AppNotificationV3 featureModel, CountDownDialogCallback callback) {
        this.countDownDialogCallback = callback;
        this.featureModel = featureModel;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
