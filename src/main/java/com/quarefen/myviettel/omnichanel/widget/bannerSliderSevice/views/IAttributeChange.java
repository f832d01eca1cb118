/*
 * Declares ten no-argument callbacks, each named after a slider setting such as indicator size,
 * slide looping, default banner, empty view or interval, for an implementer to handle.
 */
package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views;

public interface IAttributeChange {
    void onIndicatorSizeChange();

    void onSelectedSlideIndicatorChange();

    void onUnselectedSlideIndicatorChange();

    void onDefaultIndicatorsChange();

    void onLoopSlidesChange();

    void onAnimateIndicatorsChange();

    void onHideIndicatorsValueChanged();

    void onDefaultBannerChange();

    void onEmptyViewChange();

    void onIntervalChange();
}
