/*
 * Makes the purchase-terms phrase in the fragment's txtTerm clickable. A click recolours the
 * phrase, schedules a second recolour 200 ms later through TermsHighlightRunnable, and opens the
 * terms page in a LinkHtmlDialog. The same SpannableString instance is changed and set on txtTerm
 * again each time, so it keeps every colour span added.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

class TermsClickableSpan extends ClickableSpan {
    final ChoiceTimeCtkmFragment fragment;
    final SpannableString spannableString;

    public TermsClickableSpan(ChoiceTimeCtkmFragment fragment, SpannableString spannableString) {
        this.fragment = fragment;
        this.spannableString = spannableString;
    }

    @Override
    public void onClick(@NonNull View widget) {
        String s = fragment.getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_thanh_toan_dong_nghia_2);
        // The phrase's start is looked up in the full sentence resource and used as the span
        // start, so the phrase must occur in that sentence and at that offset in spannableString.
        int position = s.indexOf(fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        // The end is start plus phrase length, so a phrase at 10 with length 20 covers 10 to 30.
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
        // coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE0129")), position, position + fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length(), 33);
        fragment.txtTerm.setText(spannableString);
        // Handler() binds to the calling thread's looper, here the thread handling the click, and
        // after 200 ms the runnable colours the same range again.
        new Handler().postDelayed(new TermsHighlightRunnable(this, position), 200);
        // The back-press listener is empty, so closing the dialog triggers nothing else here.
        LinkHtmlDialog policiesDialog = new LinkHtmlDialog(fragment.getViewContext(), fragment.getString(R.string.terms_of_purchase), "http://carrier.example/omni-huongdan/dieukhoan-app.html", new LinkHtmlDialog.OnBackPressDialog() {
            @Override
            public void onBackPressDialog() {

            }
        });
        policiesDialog.show();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The clickable text is drawn underlined and in the app's default colour.
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
