package com.facebook.stetho.dumpapp.plugins;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.GetSettingV3Result;

/**
 * Some of a_2's helpers under the names some callers use.
 */
public final class DialogActionHandler {
    private DialogActionHandler() {
    }

    public static GetSettingV3Result.SettingModel getSettingModel() {
        return a_2.c();
    }

    public static void setConcatenatedText(TextView view, String first, String second) {
        a_2.n(view, first, second);
    }

    public static void setDefaultItemAnimator(RecyclerView recyclerView) {
        a_2.p(recyclerView);
    }

    public static void setFormattedNumberText(double amount, StringBuilder builder, String suffix, TextView view) {
        a_2.k(amount, builder, suffix, view);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        a_2.m(context, colorRes, view);
    }
}
