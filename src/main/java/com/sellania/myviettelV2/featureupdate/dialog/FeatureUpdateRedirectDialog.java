/*
 * Full-width dialog that shows a feature-update title, message and optional image, a try-now
 * button that opens the configured link, and a continue button hidden for mandatory configs. show
 * posts present to the UI thread; present records the show in the frequency store and then builds
 * the dialog. The constructor binds the views, logs a view event, and either unlocks at once or
 * starts a countdown that keeps the close icon, back, outside touch and buttons locked. Close,
 * continue, back and cancel all end in dismiss, which stops the timer and runs onDismiss for
 * mandatory configs, or otherwise logs the keep action and runs onProceed.
 */
package com.sellania.myviettelV2.featureupdate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigItem;
import com.sellania.myviettelV2.featureupdate.repository.FeatureUpdatePopupFrequencyStore;

public class FeatureUpdateRedirectDialog extends Dialog {

    /**
     * Suffixes appended to the feature name in tracking events for the try-now and keep-app
     * outcomes.
     */
    private final String ACTION_OPEN_TAMMI = "TAMMI";
    private final String ACTION_KEEP_MYVIETTEL = "MYVT";
    private static final long COUNTDOWN_INTERVAL_MS = 1000L;

    private final FeatureUpdateConfigItem config;
    @Nullable
    private final Runnable onProceed;
    @Nullable
    private final Runnable onDismiss;
    @Nullable
    private CountDownTimer countdownTimer;

    private AppCompatTextView tvCountdown;
    private AppCompatTextView btnTryNow;
    private AppCompatTextView btnContinue;
    private AppCompatImageView imgClose;
    private int countdownSeconds;
    /**
     * Gate read by every click handler and by back press; it stays false while the countdown runs.
     */
    private boolean interactionUnlocked;

    private FeatureUpdateRedirectDialog(Activity activity, FeatureUpdateConfigItem config,
                                        @Nullable Runnable onProceed,
                                        @Nullable Runnable onDismiss) {
        // Views are bound and any countdown starts here in the constructor, before show() is
        // called in present.
        super(activity, R.style.dialogFragment);
        this.config = config;
        this.onProceed = onProceed;
        this.onDismiss = onDismiss;

        setContentView(R.layout.dialog_feature_update_redirect);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        }
        bindViews();
        trackingLogView();
    }

    private void bindViews() {
        imgClose = findViewById(R.id.img_close);
        tvCountdown = findViewById(R.id.tv_countdown);
        RoundedImageView imageViewicon = findViewById(R.id.img_icon);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        btnContinue = findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        btnTryNow = findViewById(R.id.btn_try_now);
        tvTitle.setText(config.getTitle());
        tvMessage.setText(config.getMessage());
        // An empty config text falls back to the string resource for each button label.
        btnTryNow.setText(TextUtils.isEmpty(config.getButtonTry())
                ? getContext().getString(com.sellania.vietteldiscovery.R.string.feature_update_try_now)
                : config.getButtonTry());
        btnContinue.setText(TextUtils.isEmpty(config.getButtonContinue())
                ? getContext().getString(R.string.feature_update_continue)
                : config.getButtonContinue());
        btnTryNow.setOnClickListener(new DialogButtonClickListener(this, 0));
        imgClose.setOnClickListener(new DialogButtonClickListener(this, 1));
        if (!(config.getImage() == null || config.getImage().isEmpty())) {
            imageViewicon.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(config.getImage()).into(imageViewicon);
        } else imageViewicon.setVisibility(View.GONE);
        // Visibility must be set before the lock or unlock below, because setActionButtonsEnabled
        // only touches the continue button when it is visible.
        if (config.isMandatory()) {
            btnContinue.setVisibility(View.GONE);
        } else {
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setOnClickListener(new DialogButtonClickListener(this, 2));
        }
        // A countdown of zero or less skips locking entirely and unlocks at once.
        countdownSeconds = config.getCountdownSeconds();
        if (countdownSeconds <= 0) {
            unlockInteraction();
            return;
        }

        lockInteraction();
        startCountdown();
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Opens the link without dismissing, so the dialog stays up and neither callback runs from
     * this path.
     */
    void onTammiClicked(View view) {
        if (!interactionUnlocked) {
            return;
        }
        trackingLogAction(ACTION_OPEN_TAMMI);
        UtilsTTC.openBrowserByUrl(getContext(), config.getLink());
    }

    /**
     * Close and continue both end in dismiss, whose outcome depends on whether the config is
     * mandatory, not on which control was pressed.
     */
    void onCloseClicked(View view) {
        if (!interactionUnlocked) {
            return;
        }
        dismiss();
    }

    void onContinueClicked(View view) {
        if (!interactionUnlocked) {
            return;
        }
        dismiss();

    }

    /**
     * Hides the close icon, shows the remaining seconds, disables the buttons, and blocks back and
     * outside-touch cancel until unlockInteraction runs.
     */
    private void lockInteraction() {
        interactionUnlocked = false;
        imgClose.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.VISIBLE);
        tvCountdown.setText(String.valueOf(countdownSeconds));
        setActionButtonsEnabled(false);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Checks isFinishing again because the posted task can run after the activity began finishing;
     * the show is recorded under matchedKey before the dialog is built.
     */
    private static void present(Activity activity, String matchedKey, FeatureUpdateConfigItem item,
                                Runnable onProceed, Runnable onDismiss) {
        if (activity.isFinishing()) {
            return;
        }

        FeatureUpdatePopupFrequencyStore.recordShow(activity, matchedKey);
        new FeatureUpdateRedirectDialog(activity, item, onProceed, onDismiss).show();
    }

    private void setActionButtonsEnabled(boolean enabled) {
        // Disabled buttons are drawn at half opacity.
        float alpha = enabled ? 1f : 0.5f;
        btnTryNow.setEnabled(enabled);
        btnTryNow.setAlpha(alpha);
        if (btnContinue.getVisibility() == View.VISIBLE) {
            btnContinue.setEnabled(enabled);
            btnContinue.setAlpha(alpha);
        }
    }

    public static void show(Activity activity, String matchedKey, FeatureUpdateConfigItem item,
                            @Nullable Runnable onProceed, @Nullable Runnable onDismiss) {
        // A null item or a finishing activity runs onProceed, so the caller's navigation still
        // happens when no dialog can be shown.
        if (activity == null || activity.isFinishing() || item == null) {
            if (onProceed != null) {
                onProceed.run();
            }
            return;
        }

        activity.runOnUiThread(() -> present(activity, matchedKey, item, onProceed, onDismiss));
    }

    private void startCountdown() {
        cancelCountdown();
        // The total duration is countdownSeconds × 1000 ms, computed as a long because the
        // interval is a long; a 5-second config runs 5000 ms with 1000 ms ticks.
        countdownTimer = new CountDownTimer(countdownSeconds * COUNTDOWN_INTERVAL_MS, COUNTDOWN_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Round up to whole seconds
                long seconds = (millisUntilFinished + COUNTDOWN_INTERVAL_MS - 1) / COUNTDOWN_INTERVAL_MS;
                // With 2400 ms left, (2400 + 999) / 1000 = 3, so the label shows 3 rather than 2.
                tvCountdown.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // Unlocking when the timer ends hides the countdown label and shows the close
                // icon.
                unlockInteraction();
            }
        };
        countdownTimer.start();
    }

    /**
     * The same "<feature>_<action>" string is used for the name, type and command of the event and
     * for the Firebase event. A failure in the in-app tracking is printed, and the Firebase event
     * is still sent. Nothing is logged when the feature is null.
     */
    private void trackingLogAction(String action) {
        if (config == null || config.getFeature() == null) {
            return;
        }
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = config.getFeature() + "_" + action;
            trackingData.objectType = config.getFeature() + "_" + action;
            EventData eventData = new EventData();
            eventData.eventCommand = config.getFeature() + "_" + action;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UtilsTTC.trackingFirebaseEvent(config.getFeature() + "_" + action);
    }

    /**
     * Mirrors trackingLogAction with a window-open event named by the bare feature.
     */
    private void trackingLogView() {
        if (config == null || config.getFeature() == null) {
            return;
        }
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = config.getFeature();
            trackingData.objectType = config.getFeature();
            EventData eventData = new EventData();
            eventData.eventCommand = config.getFeature();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UtilsTTC.trackingFirebaseEvent(config.getFeature());
    }

    /**
     * Undoes every step of lockInteraction, including making the dialog cancelable by back press
     * and outside touch.
     */
    private void unlockInteraction() {
        interactionUnlocked = true;
        tvCountdown.setVisibility(View.GONE);
        imgClose.setVisibility(View.VISIBLE);
        setActionButtonsEnabled(true);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        // The timer is cancelled first so onFinish cannot unlock a dialog that is already gone.
        cancelCountdown();
        super.dismiss();
        if (config.isMandatory()) {
            if (onDismiss != null) {
                onDismiss.run();
            }
        } else {
            // Non-mandatory dismissals are logged as the keep-app action before the caller
            // continues.
            trackingLogAction(ACTION_KEEP_MYVIETTEL);
            if (onProceed != null) {
                onProceed.run();
            }
        }
    }


    @Override
    public void onStop() {
        // Stops the timer when the dialog stops, so no further ticks update a stopped dialog.
        cancelCountdown();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back press does nothing while locked; once unlocked it goes through dismiss like the
        // other controls.
        if (!interactionUnlocked) {
            return;
        }
        dismiss();
    }


}
