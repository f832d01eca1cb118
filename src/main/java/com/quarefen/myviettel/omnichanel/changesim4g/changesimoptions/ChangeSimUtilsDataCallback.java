/*
 * Forwards a callback result, cast to MessageResponse.Data, to a static ChangeSimUtils handler
 * along with the utils instance, view model and activity captured at construction; type 0 selects
 * the eSIM response handler and any other value the SIM one.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.activity.BaseActivity;

public final class ChangeSimUtilsDataCallback implements CallBackListener {

    // Selects which ChangeSimUtils callback the message is routed to.
    public final int type;

    public final ChangeSimUtils utils;

    public final UserInfoViewModel viewModel;

    public final BaseActivity activity;

    public ChangeSimUtilsDataCallback(ChangeSimUtils utils, UserInfoViewModel viewModel, BaseActivity activity, int type) {
        this.type = type;
        this.utils = utils;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onResultListener(Object data) {
        switch (this.type) {
            case 0:
                ChangeSimUtils.onChangeESimMessageResponse(utils, viewModel, activity, (MessageResponse.Data) data);
                return;
            // Every value other than 0, negatives included, lands here, so another route needs its
            // own case above this line.
            default:
                ChangeSimUtils.onChangeSimMessageResponse(utils, viewModel, activity, (MessageResponse.Data) data);
        }
    }
}
