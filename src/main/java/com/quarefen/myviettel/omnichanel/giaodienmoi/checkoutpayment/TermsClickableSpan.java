/*
 * Clickable span for the checkout terms text. It draws the link underlined in the app's default
 * color. On a tap it first highlights the text, then after 200 ms recolors it and opens a
 * LinkHtmlDialog with the terms page and a CheckoutDialogListener. It edits the SpannableString it
 * was given and sets it on the fragment's txtTerm again, so each change shows.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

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

class TermsClickableSpan extends ClickableSpan {
    final CheckoutPaymentFragment fragment;
    final SpannableString spannable;

    public TermsClickableSpan(CheckoutPaymentFragment fragment, SpannableString spannable) {
        this.fragment = fragment;
        this.spannable = spannable;
    }

    public static void onTermsDialogBackPress() {
        // Closing the terms dialog with back needs no further action
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The span range is where the second string resource first occurs inside the first. It
        // must occur there, because indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        int startIndex = fragment.getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_dong_y_dong_nghia).indexOf(fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        int endIndex = startIndex + fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        // The background highlight is added now and removed in the delayed step, giving a 200 ms
        // pressed effect.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(fragment.getResources().getColor(R.color.ripple_background));
        spannable.setSpan(backgroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.txtTerm.setText(spannable);
        new Handler().postDelayed(() -> {
            // Stops if the fragment was detached during the delay, since the steps below need its
            // resources and activity.
            if (!fragment.isAdded() || fragment.getActivity() == null) {
                return;
            }
            spannable.removeSpan(backgroundColorSpan);
            // Recolors the same range the highlight covered, marking the terms as opened.
            spannable.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.text_red_effect)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.txtTerm.setText(spannable);
            LinkHtmlDialog linkHtmlDialog = new LinkHtmlDialog(fragment.getActivity(),
                    fragment.getBaseActivity().getString(R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html", new CheckoutDialogListener());
            linkHtmlDialog.show();
        }, 200);

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
