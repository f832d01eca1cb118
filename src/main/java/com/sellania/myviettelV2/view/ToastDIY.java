/*
 * Builds, but does not show, a Toast whose view is an inflated toast_diy_layout, with the message
 * in white on the background_toast_diy drawable.
 */
package com.sellania.myviettelV2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class ToastDIY {

    @SuppressLint("ShowToast")
    @CheckResult
    public static Toast custom(@NonNull Context context, @NonNull CharSequence message, int duration) {
        // makeText with empty text only supplies a Toast with the given duration, and setView
        // below replaces its default view.
        Toast result = Toast.makeText(context, "", duration);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast_diy_layout, null);

        TextView tv = (TextView) v.findViewById(com.sellania.vietteldiscovery.R.id.toast_text);
        tv.setText(message);
        tv.setTextColor(Color.WHITE);

        v.setBackgroundResource(R.drawable.background_toast_diy);
        result.setView(v);

        // The caller must call show() on the returned Toast, and @CheckResult flags any call that
        // ignores it.
        return result;
    }
}
