package com.milatro.call;

/**
 * The camera resolution a video call asks for.
 */
public enum VideoQuality {
    QUALITY_288P,
    QUALITY_480P,
    QUALITY_720P,
    QUALITY_1080P
}
