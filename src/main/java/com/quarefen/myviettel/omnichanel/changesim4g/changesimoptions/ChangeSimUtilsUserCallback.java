/*
 * Passes user data from a callback, cast to UserResponse.DataUser, to ChangeSimUtils with the
 * utils, activity and string value captured at construction; type 0 routes to the SIM user-info
 * handler and any other value to the eSIM one, the reverse of the 0 mapping in
 * ChangeSimUtilsDataCallback.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.activity.BaseActivity;

public final class ChangeSimUtilsUserCallback implements CallBackListener {

    // Selects which ChangeSimUtils callback the user data is routed to.
    public final int type;

    public final ChangeSimUtils utils;

    public final BaseActivity activity;

    /**
     * Not read by this class; it is handed unchanged to whichever handler runs.
     */
    public final String value;

    public ChangeSimUtilsUserCallback(ChangeSimUtils utils, BaseActivity activity, String value, int type) {
        this.type = type;
        this.utils = utils;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onResultListener(Object data) {
        switch (this.type) {
            case 0:
                ChangeSimUtils.onChangeSimUserInfo(utils, activity, value, (UserResponse.DataUser) data);
                return;
            default:
                ChangeSimUtils.onChangeESimUserInfo(utils, activity, value, (UserResponse.DataUser) data);
        }
    }
}
