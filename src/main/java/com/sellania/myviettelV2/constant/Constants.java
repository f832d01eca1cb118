package com.sellania.myviettelV2.constant;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Preference keys and the image-loading options of the list and detail screens. Every option set
 * caches in memory and on disk; they differ only in whether a reused view is cleared first.
 */
public class Constants {

    /**
     * Preference key of the common setting's enable_diy_35 flag (1: the custom 35 package is on
     * sale).
     */
    public static final String KEY_ENABLE_DIY_35 = "key_enable_diy_35";

    public static final DisplayImageOptions optionAvatar = build(true);
    public static final DisplayImageOptions optionAvatarLink = build(true);
    public static final DisplayImageOptions optionCoverService = build(true);
    public static final DisplayImageOptions optionCoverMiniGame = build(true);
    public static final DisplayImageOptions optionHotPromotion = build(true);
    public static final DisplayImageOptions optionIconService = build(false);
    public static final DisplayImageOptions optionIconServiceNew = build(false);
    public static final DisplayImageOptions optionIconPromotion = build(false);
    public static final DisplayImageOptions optionIconWeb = build(false);
    public static final DisplayImageOptions optionIconApp = build(false);
    public static final DisplayImageOptions optionIconInfo = build(false);

    private static DisplayImageOptions build(boolean resetViewBeforeLoading) {
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(resetViewBeforeLoading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }
}
