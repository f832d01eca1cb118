package com.sellania.myviettelV2.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

/**
 * Terms link drawn red and underlined. A click darkens it, opens the terms page in a dialog, and
 * FragmentBuyCard_4_1 restores the colour.
 */
class FragmentBuyCard_4 extends ClickableSpan {
    final FragmentBuyCard fragment;
    final SpannableString spannableString;
    final String textTermContent;
    final String textDieuKhoan;

    public FragmentBuyCard_4(FragmentBuyCard fragmentBuyCard, SpannableString spannableString, String textTermContent, String textDieuKhoan) {
        this.fragment = fragmentBuyCard;
        this.spannableString = spannableString;
        this.textTermContent = textTermContent;
        this.textDieuKhoan = textDieuKhoan;
    }

    private static void emptyAction() {
    }

    public static void runEmptyAction() {
        emptyAction();
    }

    public void onClick(View view) {
        // textDieuKhoan must occur in textTermContent. Otherwise indexOf gives -1 and setSpan
        // rejects the negative start.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE0129")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), 33);
        // The text is set again so the recoloured span is redrawn.
        fragment.txtTerm.setText(spannableString);
        new LinkHtmlDialog(fragment.getActivity(), fragment.getActivity().getString(R.string.terms_of_purchase), "http://carrier.example/omni-huongdan/dieukhoan-app.html", new DialogCallbacks(0)).show();
        // After 200 ms the highlight is reverted, giving brief click feedback.
        new Handler().postDelayed(new FragmentBuyCard_4_1(this), 200);
    }

    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#EE0033"));
        textPaint.setUnderlineText(true);
    }
}
