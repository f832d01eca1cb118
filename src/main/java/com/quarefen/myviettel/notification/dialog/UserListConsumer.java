/*
 * Passes a loaded list of utility names, with the stored user, to one of two fragment handlers
 * picked by mode.
 */
package com.quarefen.myviettel.notification.dialog;

import com.sellania.myviettel.model.UserModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class UserListConsumer implements Consumer {

    public final NormalNotificationDialogFragment fragment;
    public final UserModel user;
    public final int mode;

    public UserListConsumer(NormalNotificationDialogFragment fragment, UserModel user, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void accept(Object object) {
        // Mode 0 goes to the shop tab handler, any other mode to invokeNotifyUtilitiesLoaded; both
        // cast the value to List<String> without checking element types.
        switch (mode){
            case 0:
                NormalNotificationDialogFragment.callOnTabShopUtilitiesLoaded(fragment, user, (List<String>) object);
                break;
            default:
                NormalNotificationDialogFragment.invokeNotifyUtilitiesLoaded(fragment, this.user, (List<String>) object);
                break;
        }
    }
}
