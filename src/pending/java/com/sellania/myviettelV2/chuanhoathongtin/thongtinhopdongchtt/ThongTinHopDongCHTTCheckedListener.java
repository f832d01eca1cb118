/*
 * Forwards a compound button's checked changes to one of two static handlers on the contract
 * fragment, passing the fragment, the button and the new state.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.widget.CompoundButton;

public final class ThongTinHopDongCHTTCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ThongTinHopDongCHTTFragment fragment;
    // Selects which checked-change handler of the fragment is invoked
    public final int type;

    public ThongTinHopDongCHTTCheckedListener(ThongTinHopDongCHTTFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isValid) {
        // Type 0 selects the first handler; every other value, not only 1, selects the second.
        switch (type) {
            case 0:
                ThongTinHopDongCHTTFragment.onFirstCheckedChanged(fragment, compoundButton, isValid);
                break;
            default:
                ThongTinHopDongCHTTFragment.onSecondCheckedChanged(fragment, compoundButton, isValid);
                break;
        }
    }
}
