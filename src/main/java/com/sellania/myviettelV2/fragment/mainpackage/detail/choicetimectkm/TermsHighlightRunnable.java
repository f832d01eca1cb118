/*
 * Applies a second foreground colour over the terms phrase after the click delay and sets txtTerm
 * again so the change shows.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.sellania.myviettel.R;

class TermsHighlightRunnable implements Runnable {
    final TermsClickableSpan outer;
    final int startIndex;

    public TermsHighlightRunnable(TermsClickableSpan outer, int startIndex) {
        this.outer = outer;
        this.startIndex = startIndex;
    }

    @Override
    public void run() {
        // The end is recomputed from the same phrase resource, so it matches the range coloured at
        // click time. The earlier span is not removed; this one is added over it.
        outer.spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), startIndex, startIndex + outer.fragment.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length(), 33);
        outer.fragment.txtTerm.setText(outer.spannableString);
    }
}
