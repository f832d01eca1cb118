package com.quarefen.myviettel.lixi;

import android.text.InputFilter;
import android.text.Spanned;

import com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel;
import com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter;

/**
 * An InputFilter whose mode selects one filter function. Modes 2, 3 and the default reuse filters
 * from BookInfoViewModel and PassengerAdapter.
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
         CharSequence filtered;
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
              case 3: {
                   filtered = PassengerAdapter.filterAlphanumericSpaces(cs, n, n2, spanned, n3, n4);
                   break;
              }
              default: {
                   filtered = PassengerAdapter.filterAlphanumeric(cs, n, n2, spanned, n3, n4);
                   break;
              }
         }
         return filtered;
    }
}
