/*
 * Date picker dialog that paints the positive button's text with a two-colour horizontal gradient
 * and gives the negative button's text a fixed colour.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.TextView;

class GradientDatePickerDialog extends DatePickerDialog {
    public GradientDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The buttons exist only after the superclass has built the dialog, so getButton must come
        // after super.onCreate; -1 and -2 are the positive and negative button ids.
        super.onCreate(savedInstanceState);
        TextView positiveButton = this.getButton(-1);
        TextPaint paint = positiveButton.getPaint();
        // Approximate the label width from the text size and character count.
        float textWidth = paint.getTextSize() * positiveButton.getText().length();
        Shader shader = new LinearGradient(0.0F, 0.0F, textWidth, 0.0F, Color.parseColor("#EBC03F"), Color.parseColor("#F7E173"), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        TextView negativeButton = this.getButton(-2);
        negativeButton.setTextColor(Color.parseColor("#595959"));
    }
}
