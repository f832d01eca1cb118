/*
 * Adapter that acts both as a dialog button listener and as a result callback for
 * ChangeSimOptionsFragment, carrying the fragment, a code string and an integer type. A dialog
 * click always opens the eSIM detail for the code, whatever the type. A result is cast to
 * UserResponse.DataUser and passed to a static fragment handler picked by type.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class ChangeSimDialogCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener {
    public final int type;
    public final ChangeSimOptionsFragment fragment;
    public final String code;

    public ChangeSimDialogCallback(ChangeSimOptionsFragment changeSimOptionsFragment, String str, int type) {
        this.type = type;
        this.fragment = changeSimOptionsFragment;
        this.code = str;
    }

    @Override
    public void onClick(Dialog dialog) {
        ChangeSimOptionsFragment.showEsimDetail(this.fragment, this.code, dialog);
    }

    // Routes the user info result to the fragment handler chosen by type
    @Override
    public void onResultListener(Object result) {
        int currentType = type;
        // The cast throws ClassCastException when the result is not a DataUser; a null result
        // passes through as null.
        UserResponse.DataUser user = (UserResponse.DataUser) result;
        // Types 1 and 2 pick the primary and secondary handlers; every other value, including 0,
        // goes to the default handler.
        switch (currentType) {
            case 1:
                ChangeSimOptionsFragment.onUserResultPrimary(fragment, code, user);
                return;
            case 2:
                ChangeSimOptionsFragment.onUserResultSecondary(fragment, code, user);
                return;
            default:
                ChangeSimOptionsFragment.onUserResultDefault(fragment, code, user);
                return;
        }
    }
}
