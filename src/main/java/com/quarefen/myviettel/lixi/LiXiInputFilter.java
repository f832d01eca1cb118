package com.quarefen.myviettel.lixi;

import android.text.InputFilter;
import android.text.Spanned;

import com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel;

/**
 * An InputFilter whose mode selects one filter function. Mode 2 reuses the filter from
 * BookInfoViewModel.
 */
public final class LiXiInputFilter implements InputFilter {
    public final int mode;

    public LiXiInputFilter(int n) {
        this.mode = n;
    }
    /**
     * The arguments follow InputFilter: source, start, end, dest, dstart, dend. The selected
     * result is returned as is, and under that contract null keeps the typed text.
     */
    public CharSequence filter(CharSequence cs, int n, int n2, Spanned spanned, int n3, int n4) {
         // An unknown mode filters nothing (null keeps the typed text).
         CharSequence filtered = null;
         switch (this.mode) {
              case 0: {
                   filtered = LiXiFragment.accessFilterPasswordInput(cs, n, n2, spanned, n3, n4);
                   break;
              }
              case 1: {
                   filtered = LiXiFragment.accessFilterEnterEditText(cs, n, n2, spanned, n3, n4);
                   break;
              }
              case 2: {
                   filtered = BookInfoViewModel.filterLettersAndDigits(cs, n, n2, spanned, n3, n4);
                   break;
              }
         }
         return filtered;
    }
}
