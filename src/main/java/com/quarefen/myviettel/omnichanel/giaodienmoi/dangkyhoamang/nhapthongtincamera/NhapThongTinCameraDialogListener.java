/*
 * Bridges three dialog callback interfaces onto the camera fragment. Only the button click uses
 * the index given at construction: index 1 reports a failed scan request and any other index a
 * failed scan-info result. Image-link deletion and the result callback ignore the index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class NhapThongTinCameraDialogListener implements DialogCheckInformationSuccess.OnResult,
        InterfaceContract.Button, DeleteLinkImageInterface {
    public final NhapThongTinCameraFragment fragment;
    public final int index;

    public NhapThongTinCameraDialogListener(NhapThongTinCameraFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onDeleteLinkImage(int typeCMT) {
        fragment.onDeleteLinkImage(typeCMT);
    }

    @Override
    public void onClick(int id) {
        switch (index) {
            case 1:
                fragment.handleScanRequestFailed(id);
                return;
            default:
                fragment.handleScanInfoFailed(id);
                return;
        }
    }

    @Override
    public void onResultListener() {
        // Always goes to the home screen, whatever the index, as the check-success dialog does.
        fragment.gotoHomeScreen();
    }

}
