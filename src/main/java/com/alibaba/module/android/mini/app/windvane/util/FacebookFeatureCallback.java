package com.alibaba.module.android.mini.app.windvane.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small shared helpers: inflating a row and stamping the current time.
 */
public final class FacebookFeatureCallback {
    private FacebookFeatureCallback() {
    }

    /**
     * Inflates layout with the inflater of contextParent's context, under root.
     */
    public static View inflateView(ViewGroup contextParent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextParent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String formatCurrentDate(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
