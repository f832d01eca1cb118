/*
 * Wraps a SeekBar inflated from a layout together with a label showing the current progress and
 * the remaining amount (max minus progress), and keeps that label horizontally centred over the
 * thumb. User drags go through onProgressChanged, which writes the progress back, moves the label
 * and rewrites its text. Releasing the thumb forwards the final value to the registered
 * SeekbarChangedListener. The label can only be placed after layout, so placement runs again 100
 * ms after construction and can be requested through syncInfoPositionFor.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sellania.myviettel.R;

import strings.decoder;

public class CustomSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    private SeekBar seekBar;
    private TextView tvInfo;
    private LinearLayout llInfo;
    private int maxValue;
    /**
     * Static entry point that lets other code re-run label placement, for example after the view
     * has been measured, since setInfoPositionToProgress is private.
     */
    public static void syncInfoPositionFor(CustomSeekBar mCustomSeekBar) {
        mCustomSeekBar.setInfoPositionToProgress();
    }

    private String seekBarTextInfo = "";
    /**
     * When true, onTouch consumes every touch on the SeekBar so the user cannot drag it; it starts
     * false, so dragging works by default.
     */
    private boolean isEnable = false;

    public CustomSeekBar(Context context) {
        super(context);
        init();
    }

    public CustomSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSeekBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private int getColorValue(int id) {
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    private int getSeekBarThumbPosX(SeekBar seekBar) {
        int width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight(); // đường ray
        // Maps progress linearly onto the track between the paddings using integer math: a 500 px
        // bar with 20 px padding on each side has a 460 px track, so progress 30 of max 100 gives
        // 30*460/100 + 20 = 158 px.
        return seekBar.getProgress() * width / seekBar.getMax() + seekBar.getPaddingLeft();
    }
    private int getStepValue(int stepIndex) {
        // Rounding an int hands back the same value for ordinary progress values, so progress
        // passes through unchanged.
        return Math.round(stepIndex);
    }

    /**
     * Returns the label's left x so that its centre sits over the thumb, clamped at both ends of
     * the bar.
     */
    private int getTimePosition(SeekBar seekBar, View time) {
        int thumbPosX = getSeekBarThumbPosX(seekBar);

        int seekBarWidth = seekBar.getWidth();

        // Right edge: with a 500 px bar and an 80 px label, a thumb at 470 gives 510 >= 500, so
        // the label is pinned at 500 - 80 = 420.
        if(thumbPosX + time.getWidth() / 2 >= seekBarWidth ) {
            return seekBarWidth - time.getWidth();
        }

        // Left edge: the label aligns with the SeekBar's own x in its parent instead of sliding
        // further left.
        if (thumbPosX - time.getWidth() / 2 <= seekBar.getPaddingLeft()) {
            return (int) seekBar.getX();
        }
        // Normal case: thumb at 158 with an 80 px label gives 158 - 40 = 118.
        return thumbPosX - time.getWidth() / 2;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(decoder.decode(11858));
        View view = inflater.inflate(R.layout.seekbar_costom_with_number, this, false);
        seekBar = view.findViewById(R.id.seekBar);
        tvInfo = view.findViewById(R.id.tvInfo);
        llInfo = view.findViewById(R.id.llInfo);

        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(this);

        // During construction the views are not laid out yet and report zero widths, so placement
        // is repeated after a short delay on the current thread's looper.
        new Handler().postDelayed(this::setInfoPositionToProgress, 100);

        String textTest = getProgress() + decoder.decode(11859) + getPercentCall();
        tvInfo.setText(textTest);
        addView(view);
    }

    private void setInfoPositionToProgress() {
        setInfoPosition(getProgress());
    }

    private void setInfoPosition(int progress) {
        progress = getStepValue(progress);
        // The progress is written back before measuring because getTimePosition reads the thumb
        // position from seekBar.getProgress().
        seekBar.setProgress(progress);
        tvInfo.setX(getTimePosition(seekBar, tvInfo));
    }


    public int getMax() {
        return seekBar.getMax();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Remaining part of the range: with max 100 and progress 30 this returns 70.
     */
    public int getPercentCall() {
        return seekBar.getMax() - getProgress();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void hideTextInfo() {
        tvInfo.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Runs for both user drags and programmatic setProgress calls, so the label follows every
        // change.
        setInfoPosition(i);
        String textView = i + "" + decoder.decode(11860) + getPercentCall();
        tvInfo.setText(textView);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The listener hears only the value at the end of a drag, not each intermediate change or
        // programmatic update.
        if(seekbarChangedListener != null) {
            seekbarChangedListener.onSeekbarChanged(this, seekBar.getProgress());
        }
    }

    public void setBackgroundTint(int drawable) {
        seekBar.setProgressDrawable(getResources().getDrawable(drawable));
    }

    public void setChangedListener(SeekbarChangedListener listener) {
        this.seekbarChangedListener = listener;
    }



    public void setDisable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * Text set here lasts only until the next progress change, when onProgressChanged replaces it
     * with the progress and remaining text.
     */
    public void setInfoText(String str, int progress) {
        tvInfo.setText(str);
        setInfoPosition(progress);
    }

    public void setMax(int maxValue) {
        // maxValue mirrors the SeekBar's max: getMax reads the SeekBar, while getMaxValue returns
        // this stored copy.
        this.maxValue = maxValue;
        seekBar.setMax(maxValue);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        // The SeekBar clamps the requested value to its range, so the text is built from the
        // stored progress rather than from the argument.
        String textView = getProgress() + decoder.decode(11861) + getPercentCall();
        tvInfo.setText(textView);
        setInfoPosition(getProgress());
    }

    public void setProgressDrawable(int drawable) {
        seekBar.setProgressDrawable(getResources().getDrawable(drawable));
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // Replaces this view as the SeekBar's listener, after which the label no longer updates
        // and seekbarChangedListener is no longer called.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    public void setThumbDrawable(int thumbDrawable) {
        seekBar.setThumb(getResources().getDrawable(thumbDrawable));
    }

    private SeekbarChangedListener seekbarChangedListener;
    public interface SeekbarChangedListener {
        void onSeekbarChanged(View view, int progress);
    }

    public void showTextInfo() {
        tvInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the SeekBar ignores touches while isEnable is
        // true.
        return isEnable;
    }
}
