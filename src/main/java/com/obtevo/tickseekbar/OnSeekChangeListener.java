package com.obtevo.tickseekbar;

/**
 * Callbacks of a TickSeekBar: every move of the thumb, and the start and end of a drag.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
