package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.events;

/**
 * Provides a custom event listener to subscribe to banner
 * click events
 */
public interface OnBannerClickListener {

    /**
     * Fires when user clicks a slide
     *
     * @param position int
     */
    void onClick(int position);

    /**
     * Fires with the slide position and a second position from that slide.
     */
    void onRegisterClick(int position, int registerPosition);
}
