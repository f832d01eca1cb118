package com.obtevo.tickseekbar;

/**
 * What a TickSeekBar reports while seeking: the bar and the text of the tick nearest the thumb.
 */
public class SeekParams {
    public final TickSeekBar seekBar;
    public final String tickText;

    SeekParams(TickSeekBar seekBar, String tickText) {
        this.seekBar = seekBar;
        this.tickText = tickText;
    }
}
