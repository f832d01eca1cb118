package com.sellania.myviettelV2.fragment;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

class FragmentBuyCard_4_1 implements Runnable {
    final FragmentBuyCard_4 outer;

    public FragmentBuyCard_4_1(FragmentBuyCard_4 fragmentBuyCard$4) {
        this.outer = fragmentBuyCard$4;
    }

    // Restores the normal link colour after the click highlight.
    public void run() {
        // The range runs from the first occurrence of textDieuKhoan to the end of textTermContent.
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        this.outer.spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), this.outer.textTermContent.indexOf(this.outer.textDieuKhoan), this.outer.textTermContent.length(), 33);
        this.outer.fragment.txtTerm.setText(this.outer.spannableString);
    }
}
