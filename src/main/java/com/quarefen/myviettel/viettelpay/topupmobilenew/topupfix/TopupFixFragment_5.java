package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

/**
 * Click handler for the terms phrase inside the payment-consent sentence. It briefly highlights
 * the phrase, then recolours it and opens the terms page.
 */
class TopupFixFragment_5 extends ClickableSpan {
    final TopupFixFragment fragment;

    final SpannableString spannableString;

    static void emptyAction() {
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The terms phrase must appear in the sentence string in every locale. Otherwise indexOf
        // returns -1 and setSpan throws. For example, a phrase starting at 12 with length 10 spans
        // 12 to 22.
        int startPosition = fragment.getResources().getString(R.string.nhan_vao_thanh_toan_dong_nghia).indexOf(fragment.getResources()
                .getString(R.string.confirm_dieu_khoan_mua_hang));
        int endPosition = startPosition + fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        BackgroundColorSpan highlightSpan = new BackgroundColorSpan(fragment.getResources().getColor(R.color.ripple_background));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(highlightSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again so that the view shows the changed span.
        fragment.tv_term.setText(spannableString);
        // A Handler built without a Looper uses the current thread's, which here is the thread
        // running onClick.
        new Handler().postDelayed(() -> {
            // after 200 ms, swap the highlight for the red text colour and open the terms
            spannableString.removeSpan(highlightSpan);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.text_red_effect));
            spannableString.setSpan(colorSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.tv_term.setText(spannableString);
            // Closing the dialog triggers no action, because the cancel callback is empty.
            LinkHtmlDialog linkHtml = new LinkHtmlDialog(fragment.getActivity(),
                    fragment.getBaseActivity().getString(R.string.terms_of_purchase),
                    "http://telecom.example/omni-huongdan/dieukhoan-app.html", new LinkHtmlDialog.OnBackPressDialog() {

                @Override
                public void onBackPressDialog() {
                }
            });
            linkHtml.show();
        }, 200);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The phrase is drawn underlined in the app colour so it reads as a link before any click.
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }

    public TopupFixFragment_5(TopupFixFragment fragment, SpannableString spannableString) {
        super();
        this.fragment = fragment;
        this.spannableString = spannableString;
    }
}
