package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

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

import strings.StringPool;

/**
 * Clickable span for the purchase-terms phrase in tv_term. A click briefly highlights the phrase,
 * then recolours it and opens the terms dialog.
 */
class TopupHybridFragment_3 extends ClickableSpan {

    final TopupHybridFragment fragment;

    final SpannableString spannableString;

    public TopupHybridFragment_3(TopupHybridFragment topupHybridFragment, SpannableString spannableString) {
        this.fragment = topupHybridFragment;
        this.spannableString = spannableString;
    }

    // Backing out of the terms dialog needs nothing more, as on the auto top-up screen.
    static void onLinkDialogBackPressed() {
    }

    @Override
    public void onClick(@NonNull View view) {
        final int startPosition;
        final int endPosition;
        final BackgroundColorSpan backgroundSpan;

        // The terms phrase must occur inside the full sentence resource. Otherwise indexOf returns
        // -1 and setSpan rejects the negative start.
        startPosition = fragment.getResources().getString(R.string.nhan_vao_thanh_toan_dong_nghia).
                indexOf(fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        endPosition = startPosition + fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        backgroundSpan = new BackgroundColorSpan(fragment.getResources().getColor(R.color.ripple_background));
        spannableString.setSpan(backgroundSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again so that the TextView shows the span just added to the same
        // SpannableString.
        fragment.tv_term.setText(spannableString);
        // The 200 ms delay keeps the highlight on screen before it is swapped for the red text
        // colour and the dialog opens.
        new Handler().postDelayed(() -> {
            this.spannableString.removeSpan(backgroundSpan);
            final int color = fragment.getResources().getColor(R.color.text_red_effect);
            spannableString.setSpan(new ForegroundColorSpan(color), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.tv_term.setText(this.spannableString);
            new LinkHtmlDialog(this.fragment.getActivity(),
                    this.fragment.getBaseActivity().getString(R.string.terms_of_purchase),
                    StringPool.get(11824),
                    new TopupHybridDialogListener()).show();
        }, 200);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Link styling: the phrase is underlined and drawn in the app colour rather than the
        // default link colour.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }

}
