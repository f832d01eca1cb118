/*
 * Hosts a screen whose first fragment comes from a new VtIdQuaySoTrungThuongPresenter given this
 * activity as its container, and keeps a call counter and a show-progress flag for other code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class VtIdQuaySoTrungThuongActivity extends ViettelBaseActivity {
    public static final int NUMBER_API_CALL = 0;

    private int count = 0;

    // Native initialization hook for this class
    static {
        ngun.uaya(VtIdQuaySoTrungThuongActivity.class, 42695, 42695);
    }

    /**
     * Returns true on every third call and then resets: calls one and two give false, and call
     * three sets count back to 0 and gives true.
     */
    public boolean countEnd() {
        count++;
        if(count < 3 ) {
            return false;
        } else {
            count = 0;
            return true;
        }
    }

    private boolean isShowProcess = false;

    public boolean isShowProcess() {
        return isShowProcess;
    }

    public void setShowProcess(boolean showProcess) {
        isShowProcess = showProcess;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new VtIdQuaySoTrungThuongPresenter(this).getFragment();
    }
}
