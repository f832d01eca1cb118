/*
 * Adapts one ChonGiayToFragment to several listener interfaces at once, so a single class can
 * serve activity results, dialog buttons, presenter result callbacks, the authentication-method
 * picker, the VNeID view and the profile list adapter. The kind set at construction decides which
 * fragment method runs for activity results, button clicks and generic result callbacks. The
 * remaining listener methods ignore kind and always forward to one fixed handler. An instance is
 * therefore built per purpose, and using it where its kind does not fit routes to another handler
 * or fails a cast.
 */
package com.quarefen.myviettel.thaydoigiayto.online.chongiayto;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.AuthenVNeidView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.widget.ChooseAuthenMethodView;

// Routes each callback to the fragment handler chosen by kind.
public final class ChonGiayToFragmentCallback implements InterfaceContract.Button, ActivityResultCallback, CallBackListener, ChooseAuthenMethodView.OnAuthenMethodChangeListener, AuthenVNeidView.OnVNeidReadyListener, ListInfoProfileAdapter.OpenCameraFragment {
    /**
     * Fixed for the object's lifetime; a value that no switch case names falls to that switch's
     * default branch.
     */
    public final int kind;

    public final ChonGiayToFragment fragment;

    public ChonGiayToFragmentCallback(ChonGiayToFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Example: kind 1 goes to the NFC handler, kind 13 to the gallery handler, and any other
        // kind, such as 10, goes to the camera handler.
        switch (kind) {
            case 1:
                fragment.onNfcActivityResult((ActivityResult) result);
                return;
            case 13:
                fragment.onGalleryActivityResult((ActivityResult) result);
                return;
            default:
                fragment.onCameraActivityResult((ActivityResult) result);
                return;
        }
    }

    @Override
    public void onClick(int which) {
        // Only kinds 0 and 4 pick dedicated dialog handlers; every other kind treats the button as
        // belonging to the failure popup.
        switch (kind) {
            case 0:
                fragment.onPopupBlockIdentityAction(which);
                return;
            case 4:
                fragment.onErrorDialogAction(which);
                return;
            default:
                fragment.onPopUpFailAction(which);
                return;
        }
    }

    @Override
    public void onMethodChanged(int index) {
        fragment.onAuthenMethodChanged(index);
    }

    @Override
    public void onReadyStateChanged(boolean ready) {
        // The ready flag is forwarded as a request to validate, whatever the kind.
        fragment.onValidateRequest(ready);
    }

    @Override
    public void onResultListener(Object param) {
        // Each kind casts the payload to the type its handler expects, which matches the
        // presenter's listener types. Kind 7 takes the String from checkDataNFC's error listener.
        // Kinds 2 and 3, 5 and 6, and 9 and default take the error and Data results of the VNeID
        // scan, init and get calls. A kind paired with the wrong payload throws
        // ClassCastException.
        switch (kind) {
            case 2:
                fragment.onScanAiVneIdError((ScanVNeIDByAIResult) param);
                return;
            case 3:
                fragment.onScanAiVneIdSuccess((ScanVNeIDByAIResult.Data) param);
                return;
            case 5:
                fragment.onInitTransactionError((InitTransactionVNeIDResult) param);
                return;
            case 6:
                fragment.onInitTransactionSuccess((InitTransactionVNeIDResult.Data) param);
                return;
            case 7:
                fragment.showNfcResultDialog((String) param);
                return;
            case 9:
                fragment.showErrorDialogVNeID((GetTransactionVNeIDResult) param);
                return;
            default:
                fragment.processVNeIDSuccess((GetTransactionVNeIDResult.Data) param);
                return;
        }
    }

    @Override
    public void openCamera(int action) {
        // The adapter's action code is passed unchanged as the clicked layout item.
        fragment.onLayoutItemClick(action);
    }
}
