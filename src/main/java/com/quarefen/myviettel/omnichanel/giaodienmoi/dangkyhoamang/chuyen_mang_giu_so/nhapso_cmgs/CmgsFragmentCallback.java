/*
 * Adapts NhapSoCmgsFragment to two callback interfaces. A mask tap on a CustomEditText2 opens a
 * picker chosen by the integer passed at construction, and a loaded result is forwarded to the
 * fragment's onConfigLoaded.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import com.obtevo.CustomEditText2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.ConfigCmgsResult;

// Routes mask clicks (chosen by callType) and config results back to the fragment.
public final class CmgsFragmentCallback
implements CallBackListener, CustomEditText2.OnClickViewMaskListener {
    public CmgsFragmentCallback(NhapSoCmgsFragment fragment, int type) {
      this.callType = type;
      this.fragment = (fragment);
    }

    @Override
    public void onClickViewMask() {
        switch (callType) {
            case 1:
                fragment.showBottomSheetSelectDocument();
                break;
            case 2:
                fragment.showDialogCalender();
                break;
            // Types 1 and 2 pick the document sheet and the calendar, and every other value, 0
            // included, opens the sub-type sheet.
            default:
                fragment.showBottomSheetSelectSubType();
        }
    }

    @Override
    public void onResultListener(Object object) {
        // The object must be a ConfigCmgsResponse, or the cast throws ClassCastException.
        fragment.onConfigLoaded((ConfigCmgsResult.ConfigCmgsResponse) object);
    }

    public final int callType;
    public final NhapSoCmgsFragment fragment;
}
