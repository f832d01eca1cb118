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

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

public class CustomSeekBarSimSo extends LinearLayout implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    private SeekBar seekBar;
    private TextView tvInfo;
    private int maxValue;
    private String seekBarTextInfo = "";
    /**
     * When true, onTouch swallows touches so the slider cannot be dragged; it starts false.
     */
    private boolean isEnable = false;
    /**
     * Currency amount that one progress step stands for: progress 5 shows 5 × 10000 = 50000 before
     * formatting.
     */
    private int VALUE_MONEY = 10000;

    public static void syncInfoPositionFor(CustomSeekBarSimSo customSeekBarSimSo) {
        // Static entry point that lets other code re-apply the current progress, since
        // setInfoPositionToProgress is private.
        customSeekBarSimSo.setInfoPositionToProgress();
    }

    public CustomSeekBarSimSo(Context context) {
        super(context);
        init();
    }

    public CustomSeekBarSimSo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSeekBarSimSo(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private int getSeekBarThumbPosX(SeekBar seekBar) {
        int width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight(); // đường ray
        // Thumb x in pixels: the progress/max fraction of the padded track plus the left padding,
        // truncated by integer division.
        return seekBar.getProgress() * width / seekBar.getMax() + seekBar.getPaddingLeft();
    }

    private int getStepValue(int stepIndex) {
        return Math.round(stepIndex);
    }

    /**
     * Left x that centres a view over the thumb, pinned to the right end of the bar or to the
     * SeekBar's own x near the left end.
     */
    private int getTimePosition(SeekBar seekBar, View time) {
        int thumbPosX = getSeekBarThumbPosX(seekBar);

        int seekBarWidth = seekBar.getWidth();

        if (thumbPosX + time.getWidth() / 2 >= seekBarWidth) {
            return seekBarWidth - time.getWidth();
        }

        if (thumbPosX - time.getWidth() / 2 <= seekBar.getPaddingLeft()) {
            return (int) seekBar.getX();
        }
        return thumbPosX - time.getWidth() / 2;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.seekbar_custom_sim_so, this, false);
        seekBar = view.findViewById(R.id.seekBar);
        tvInfo = view.findViewById(R.id.tvInfo);

        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(this);

        // Repeats the progress write-back after a short delay, once the freshly constructed views
        // have had a chance to lay out.
        new Handler().postDelayed(this::setInfoPositionToProgress, 100);

        // The label starts at the formatted amount for the initial progress, so progress 0 shows
        // formatPriceNumber(0) plus the suffix.
        String textTest = NumberUtils.formatPriceNumber(getProgress() * VALUE_MONEY) + "\u0111";
        tvInfo.setText(textTest);
        addView(view);
    }

    private void setInfoPositionToProgress() {
        setInfoPosition(getProgress());
    }

    private void setInfoPosition(int progress) {
        progress = getStepValue(progress);
        // Only writes the progress back; unlike CustomSeekBar this does not move the label, which
        // keeps the position its layout gives it.
        seekBar.setProgress(progress);
    }

    public int getMax() {
        return seekBar.getMax();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        setInfoPosition(i);
        // Multiplies the step count by VALUE_MONEY, so step 12 becomes 120000 before formatting.
        String textView = NumberUtils.formatPriceNumber(i * VALUE_MONEY) + "\u0111";
        tvInfo.setText(textView);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The listener is called only when a drag ends, not on programmatic changes.
        if (seekbarChangedListener != null) {
            seekbarChangedListener.onSeekbarChanged(this, seekBar.getProgress());
        }
    }

    public void setBackgroundTint(int drawable) {
        seekBar.setProgressDrawable(getResources().getDrawable(drawable));
    }

    /**
     * Takes CustomSeekBar's listener type, so one implementation can serve both slider classes.
     */
    public void setChangedListener(CustomSeekBar.SeekbarChangedListener listener) {
        this.seekbarChangedListener = listener;
    }


    public void setDisable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setMax(int maxValue) {
        this.maxValue = maxValue;
        seekBar.setMax(maxValue);
        // The label is re-measured whenever the max changes, because the widest text depends on
        // maxValue.
        updateWidthMaxWrapContent();
    }

    public void setProgress(int progress) {
        // Progress is the order model's external charge divided by VALUE_MONEY and truncated to
        // int: a charge of 35000 gives step 3, which the SeekBar then clamps to its range.
        seekBar.setProgress((int) (DkHoaMangActivity.getOrderRequestModel().getExternalCharge() / VALUE_MONEY));
        String textView = NumberUtils.formatPriceNumber(getProgress() * VALUE_MONEY) + "\u0111";
        tvInfo.setText(textView);
        setInfoPosition(getProgress());
    }

    public void setProgressDrawable(int drawable) {
        seekBar.setProgressDrawable(getResources().getDrawable(drawable));
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // Replaces this view as the SeekBar's listener, after which the label text stops updating
        // and seekbarChangedListener is no longer called.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    private CustomSeekBar.SeekbarChangedListener seekbarChangedListener;

    // Sizes the label to fit the text shown at the maximum value
    private void updateWidthMaxWrapContent() {
        // Temporarily shows the widest text so that measuring yields its natural width.
        tvInfo.setText(NumberUtils.formatPriceNumber(maxValue * VALUE_MONEY) + "\u0111");
        // UNSPECIFIED specs let the TextView report the width it needs without any limit from a
        // parent.
        tvInfo.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The cast assumes tvInfo's parent gives it LinearLayout.LayoutParams.
        LayoutParams layoutParams = (LayoutParams) tvInfo.getLayoutParams();
        // Fixing the width to this measurement keeps the label from shrinking or growing as the
        // amount changes.
        layoutParams.width = tvInfo.getMeasuredWidth();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        tvInfo.setLayoutParams(layoutParams);
        // Restores the text for the current progress, which the measuring step overwrote.
        tvInfo.setText(NumberUtils.formatPriceNumber(getProgress() * VALUE_MONEY) + "\u0111");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so the SeekBar does not move while isEnable is true.
        return isEnable;
    }

    public interface SeekbarChangedListener {
        void onSeekbarChanged(View view, int progress);
    }

}
