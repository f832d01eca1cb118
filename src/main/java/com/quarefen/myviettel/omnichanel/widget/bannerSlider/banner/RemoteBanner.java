package com.quarefen.myviettel.omnichanel.widget.bannerSlider.banner;

/**
 * A banner page whose image is loaded from a URL.
 */
public class RemoteBanner extends Banner {
    private final String url;

    public RemoteBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
