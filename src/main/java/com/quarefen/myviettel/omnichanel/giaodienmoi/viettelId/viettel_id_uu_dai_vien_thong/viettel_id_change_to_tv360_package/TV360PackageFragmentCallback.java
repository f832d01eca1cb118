/*
 * Sends activity results and dialog-done clicks from TV360PackageFragment back into static hooks
 * on that fragment. An integer action chooses between the two dialog hooks, while activity results
 * always take the same path.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;

public final class TV360PackageFragmentCallback implements DialogSuccessAndFailedV6.DialogV6Listener, ActivityResultCallback {
    /**
     * Read only in onClickDone: 0 selects onDialogDone, and every other value selects
     * onSecondaryDialogDone.
     */
    public final int action;
    public final TV360PackageFragment fragment;

    public TV360PackageFragmentCallback(TV360PackageFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The raw result object is cast to ActivityResult, so this instance must only be
        // registered where results of that type are delivered, or the cast throws
        // ClassCastException.
        TV360PackageFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6.DialogV6Listener
    public final void onClickDone() {
        switch (this.action) {
            case 0:
                TV360PackageFragment.onDialogDone(this.fragment);
                return;
            default:
                TV360PackageFragment.onSecondaryDialogDone(this.fragment);
                return;
        }
    }
}
