/*
 * Shows a long-duration Snackbar whose default content is replaced by an inflated layout holding a
 * message and a close icon, lifted above the bottom of the given view. The close icon gets a
 * DialogActionListener built from the snackbar, and closeSnackbar simply dismisses a Snackbar.
 */
package com.quarefen.myviettel.datLichHenXacMinh.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.sellania.vietteldiscovery.R;

import listeners.DialogActionListener;

public class Toolbox {
    @SuppressLint("RestrictedApi")
    public static void showCustomSnackbar(View layout, Context context, String message) {
        // The text is empty because the default views are removed below and the custom layout
        // carries the message.
        Snackbar snackbar = Snackbar.make(layout, "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarView.setBackgroundColor(Color.TRANSPARENT);

        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_snackbar_layout, null);

        // The cast needs the snackbar's layout params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown.
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        // The bottom margin is the anchor view's height plus 10 px, so a 150 px view gives 160; a
        // view not yet laid out reports 0, which gives 10.
        int bottomNavHeight = 10 + layout.getHeight();
        float density = layout.getResources().getDisplayMetrics().density;
        params.setMargins(0, 0, 0, bottomNavHeight);
        snackbarView.setLayoutParams(params);

        TextView tvMsg = (TextView) inflate.findViewById(com.sellania.myviettel.R.id.tv_message);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        tvMsg.setText(message);
        iv_close.setOnClickListener(new DialogActionListener(snackbar, 0));

        // Clearing first keeps the built-in text and action views from showing next to the custom
        // layout.
        snackbarView.removeAllViews();
        snackbarView.addView(inflate, 0);


        snackbar.show();
    }

    public static void closeSnackbar(Snackbar snackbar, View view) {
        dismissSnackbar(snackbar, view);
    }

    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }
}
