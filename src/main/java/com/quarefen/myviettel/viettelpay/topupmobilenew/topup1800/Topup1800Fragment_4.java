package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

import app.strings.ngun;

/**
 * Clickable span for the purchase-terms phrase. A click first shows a gray highlight, and 200 ms
 * later turns the phrase red and opens the terms dialog.
 */
class Topup1800Fragment_4 extends ClickableSpan {
    final Topup1800Fragment fragment;
    final SpannableString spannableString;

    public Topup1800Fragment_4(Topup1800Fragment fragment, SpannableString spannableString) {
        super();
        this.fragment = fragment;
        this.spannableString = spannableString;
    }

    public static void noOp(){}

    @Override
    public void onClick(@NonNull View view) {
        // The span range comes from finding the terms phrase inside the full sentence. If the
        // phrase is missing, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
        final int textStartIndex = fragment.getResources().getString(R.string.nhan_vao_thanh_toan_dong_nghia).indexOf(fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        final int textEndIndex = textStartIndex + fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        final BackgroundColorSpan backgroundGraySpan = new BackgroundColorSpan(fragment.getResources().getColor(R.color.ripple_background));
        spannableString.setSpan(backgroundGraySpan, textStartIndex, textEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again so the view picks up the span just added.
        fragment.tv_term.setText(spannableString);
        // Handler() binds to the calling thread's looper, here the UI thread of the click. The 200
        // ms delay keeps the highlight visible before the dialog covers it.
        new Handler().postDelayed(() -> {
            // The gray background is removed before the red color goes on, so the phrase ends up
            // red without a background.
            spannableString.removeSpan(backgroundGraySpan);
            int color = fragment.getResources().getColor(R.color.text_red_effect);
            spannableString
                    .setSpan(new ForegroundColorSpan(color), textStartIndex, textEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.tv_term.setText(spannableString);

            new LinkHtmlDialog(fragment.getActivity(),
                    fragment.getBaseActivity().getString(R.string.terms_of_purchase),
                    ngun.fwxn(15592),
                    new Topup1800BackPressListener())
                    .show();

        }, 200);
    }

    /**
     * Draws the link underlined in the app color instead of the default link color.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
