package com.quarefen.myviettel.doi_esim.inputinformation;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.PermissionUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles the camera permission result for one input step; val$step decides which capture action
 * follows a grant.
 */
class MVInputInformationFragment_7 implements Consumer<Boolean> {
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    final MVInputInformationFragment this$0;

    final int val$step;

    public MVInputInformationFragment_7(final MVInputInformationFragment this$0, final int val$step) {
        this.this$0 = this$0;
        this.val$step = val$step;
    }

    /**
     * On denial, nothing continues; the dialog only offers cancelling or opening app settings so
     * the user can grant access there.
     */
    public void accept(final Boolean b) throws Exception {
        if (!b) {
            new AlertDialog.Builder(this.this$0.getActivity()).setTitle(this.this$0.getActivity().getString(R.string.thong_bao)).setMessage(this.this$0.getActivity().getString(R.string.request_camera_permission)).setNegativeButton(this.this$0.getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), new InputInfoDialogClickListener()).setPositiveButton(this.this$0.getActivity().getString(R.string.settings), (dialogInterface, i) -> PermissionUtils.goToSettings(this.this$0.getContext())).create().show();
            return;
        }
        // Permission granted: continue the capture flow for the current step
        final int val$step = this.val$step;
        // Step 1 opens the camera with 998, step 2 with 997 and step 6 with 323, while step 3 is
        // handed to the fragment. Any other step value does nothing.
        if (val$step != 1) {
            if (val$step != 2) {
                if (val$step != 3) {
                    if (val$step == 6) {
                        ((MVInputInformationContract.Presenter)this.this$0.mPresenter).pushMVCameraActivity(323);
                    }
                }
                else {
                    this.this$0.askPermissionBeforeOpenAiCamera();
                }
            }
            else {
                ((MVInputInformationContract.Presenter)this.this$0.mPresenter).pushMVCameraActivity(997);
            }
        }
        else {
            ((MVInputInformationContract.Presenter)this.this$0.mPresenter).pushMVCameraActivity(998);
        }
    }
}
