package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.events;

/**
 * Provides a custom event listener to subscribe to slider changes
 */
public interface OnSlideChangeListener {

    /**
     * Fires when slide gets active
     * @param position int
     */
    void onSlideChange(int position);

}
