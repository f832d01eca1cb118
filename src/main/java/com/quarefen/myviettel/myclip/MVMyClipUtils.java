/*
 * Makes part of a TextView's text tappable. appendClickableText wraps the whole string in a
 * SpannableString, marks one range with a ClickableSpan and installs LinkMovementMethod so taps
 * reach the span. appendClickableTitle builds the text from a title plus a localized suffix and
 * makes a fixed-length tail of it open FlashSaleWebviewActivity with the given link.
 */
package com.quarefen.myviettel.myclip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;

public class MVMyClipUtils {

    /**
     * start is inclusive and end exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
     * when text is inserted at its edges, and indices outside text make setSpan throw.
     */
    public static void appendClickableText(TextView textView, String text, int start, int end, ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan1 = clickableSpan;
        spannableString.setSpan(clickableSpan1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not send taps to a ClickableSpan; the
        // transparent highlight hides the selection color shown on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static void appendClickableTitle(Activity activity, TextView textView, String title, String link) {
        StringBuilder builder = new StringBuilder();
        builder.append(title);
        builder.append(activity.getResources().getString(R.string.title_see_more_here));
        // The clickable range is set by length, not by the suffix text: for a combined length of
        // 40 it covers indices 32 to 38, the seven characters before the last one.
        appendClickableText(textView, builder.toString(), builder.toString().length() - 8, builder.toString().length() - 1,
                new ClickableSpan() {
            @Override
            public void onClick(View view) {
                DialogUtils.showProgressDialog(activity);
                Intent intent = new Intent(activity, FlashSaleWebviewActivity.class);
                // The page URL reaches the web view activity under the MINI_GAME_URL extra.
                intent.putExtra("MINI_GAME_URL", link);
                activity.startActivity(intent);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn with no underline and in the app's default color instead of the link
                // color.
                ds.setUnderlineText(false);
                ds.setColor(activity.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        });

    }
}
