package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

import strings.StringPool;

/**
 * Clickable span for the terms-of-purchase phrase inside tv_term.
 */
class TopupMobileFragment_6 extends ClickableSpan {
    final SpannableString val$spannableString;
    final TopupMobileFragment topupFragment;

    public TopupMobileFragment_6(TopupMobileFragment topupFragment, SpannableString spannableString) {
        this.topupFragment = topupFragment;

        this.val$spannableString = spannableString;
    }

    public void onClick(@NonNull View widget) {
        // Requires the term string to occur inside the sentence string. Otherwise indexOf returns
        // -1 and setSpan gets a negative start.
        int firstIndexOfTextTerm = this.topupFragment.getResources().getString(R.string.nhan_vao_thanh_toan_dong_nghia).indexOf(this.topupFragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        // End is exclusive. If the term starts at 30 and has 20 chars, the span covers 30 to 50.
        int lastIndexOfTextTerm = firstIndexOfTextTerm + this.topupFragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(this.topupFragment.getResources().getColor(R.color.ripple_background));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not included in
        // the span.
        this.val$spannableString.setSpan(backgroundColorSpan, firstIndexOfTextTerm, lastIndexOfTextTerm, 33);
        this.topupFragment.tv_term.setText(this.val$spannableString);
        // After 200 ms the tap highlight gives way to a red foreground, and only then does the
        // terms dialog open.
        new Handler().postDelayed(() -> {
            this.val$spannableString.removeSpan(backgroundColorSpan);
            this.val$spannableString.setSpan(new ForegroundColorSpan(this.topupFragment.getResources().getColor(R.color.text_red_effect)), firstIndexOfTextTerm, lastIndexOfTextTerm, 33);
            this.topupFragment.tv_term.setText(this.val$spannableString);
            new LinkHtmlDialog(this.topupFragment.getActivity(), this.topupFragment.getBaseActivity().getString(R.string.terms_of_purchase), StringPool.get(10764), () -> {
            }).show();
        }, 200);
    }

    /**
     * Back press of the terms dialog: nothing more than closing it.
     */
    static void handleBackPress() {
    }

    /**
     * Keeps the phrase underlined in the app colour even before it is clicked.
     */
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(this.topupFragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
