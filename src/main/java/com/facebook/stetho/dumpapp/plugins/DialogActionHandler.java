package com.facebook.stetho.dumpapp.plugins;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.GetSettingV3Result;

/**
 * Some of ScreenHelpers's helpers under the names some callers use.
 */
public final class DialogActionHandler {
    private DialogActionHandler() {
    }

    public static GetSettingV3Result.SettingModel getSettingModel() {
        return ScreenHelpers.getSettingModel();
    }

    public static void setConcatenatedText(TextView view, String first, String second) {
        ScreenHelpers.setConcatenatedText(view, first, second);
    }

    public static void setDefaultItemAnimator(RecyclerView recyclerView) {
        ScreenHelpers.setDefaultItemAnimator(recyclerView);
    }

    public static void setFormattedNumberText(double amount, StringBuilder builder, String suffix, TextView view) {
        ScreenHelpers.setFormattedNumberText(amount, builder, suffix, view);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        ScreenHelpers.setTextColorRes(context, colorRes, view);
    }
}
