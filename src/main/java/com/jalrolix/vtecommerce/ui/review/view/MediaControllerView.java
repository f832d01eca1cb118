package com.jalrolix.vtecommerce.ui.review.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Controls under a review video: mute button, elapsed time, seek bar (in seconds) and total time.
 * The holder playing the video listens through OnMediaControllerListener.
 */
public class MediaControllerView extends LinearLayout {

    public interface OnMediaControllerListener {
        void onClickVolume(boolean isMute);

        void onSeekBarStartTrackingTouch(SeekBar seekBar);

        void onSeekBarStopTrackingTouch(SeekBar seekBar);
    }

    private final ImageView imgVolume;
    private final TextView tvCurrentDuration;
    private final SeekBar seekBar;
    private final TextView tvTotalDuration;
    private boolean isMute;
    private OnMediaControllerListener mediaControllerListener;

    public MediaControllerView(Context context) {
        this(context, null);
    }

    public MediaControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgVolume = new ImageView(context);
        imgVolume.setOnClickListener(v -> handleClick(this, v));
        addView(imgVolume);
        tvCurrentDuration = new TextView(context);
        addView(tvCurrentDuration);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvTotalDuration = new TextView(context);
        addView(tvTotalDuration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mediaControllerListener != null) {
                    mediaControllerListener.onSeekBarStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaControllerListener != null) {
                    mediaControllerListener.onSeekBarStopTrackingTouch(seekBar);
                }
            }
        });
        setVolume(false);
    }

    /**
     * The mute button flips the sound and tells the listener the new state.
     */
    public static void handleClick(MediaControllerView controllerView, View view) {
        controllerView.setVolume(!controllerView.isMute);
        if (controllerView.mediaControllerListener != null) {
            controllerView.mediaControllerListener.onClickVolume(controllerView.isMute);
        }
    }

    public void setMediaControllerListener(OnMediaControllerListener listener) {
        this.mediaControllerListener = listener;
    }

    public void setVolume(boolean isMute) {
        this.isMute = isMute;
        imgVolume.setImageResource(isMute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    public void setSeekBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMaxSeekbar(int max) {
        seekBar.setMax(max);
    }

    public void setCurrentDurationText(String text) {
        tvCurrentDuration.setText(text);
    }

    public void setTotalDurationText(String text) {
        tvTotalDuration.setText(text);
    }
}
