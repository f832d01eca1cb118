package com.quarefen.myviettel.omnichanel.widget.bannerSlider.banner;

/**
 * One page of a banner slider.
 */
public abstract class Banner {
}
