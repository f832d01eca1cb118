/*
 * Forwards view clicks to one of five static handlers on the contract fragment, passing the
 * fragment it was built with and the clicked view. The type given at construction picks the
 * handler.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.view.View;

public final class ThongTinHopDongCHTTClickListener implements View.OnClickListener {

    public final ThongTinHopDongCHTTFragment fragment;

    // Selects which click handler of the fragment is invoked
    public final int type;

    public ThongTinHopDongCHTTClickListener(ThongTinHopDongCHTTFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 each have their own handler; 4 and any other value, including negatives, go
        // to the fifth.
        switch (this.type) {
            case 0:
                ThongTinHopDongCHTTFragment.onFirstViewClicked(this.fragment, view);
                return;
            case 1:
                ThongTinHopDongCHTTFragment.onSecondViewClicked(this.fragment, view);
                return;
            case 2:
                ThongTinHopDongCHTTFragment.onThirdViewClicked(this.fragment, view);
                return;
            case 3:
                ThongTinHopDongCHTTFragment.onFourthViewClicked(this.fragment, view);
                return;
            default:
                ThongTinHopDongCHTTFragment.onFifthViewClicked(this.fragment, view);
                return;
        }
    }
}
