/*
 * Receives a callback result as an Object, casts it to MessageResponse.Data and hands it, with the
 * fragment and UserInfoViewModel captured at construction, to a static ChangeSimOptionsFragment
 * handler picked by type: 0 for the offline init, 1 for the offline change-SIM message, any other
 * value for the eSIM message.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class ChangeSimOptionsResultListener implements CallBackListener {

    // Selects which fragment callback the result is routed to.
    public final int type;

    public final ChangeSimOptionsFragment fragment;

    public final UserInfoViewModel viewModel;

    public ChangeSimOptionsResultListener(ChangeSimOptionsFragment fragment, UserInfoViewModel viewModel, int type) {
        this.type = type;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultListener(Object data) {
        switch (this.type) {
            case 0:
                // The cast runs before the handler, so a result of another class throws
                // ClassCastException here, while null passes through.
                ChangeSimOptionsFragment.handleInitChangeSimOffline(fragment, viewModel, (MessageResponse.Data) data);
                return;
            case 1:
                ChangeSimOptionsFragment.handleChangeSimOfflineMessage(fragment, viewModel, (MessageResponse.Data) data);
                return;
            default:
                ChangeSimOptionsFragment.handleChangeEsimMessage(fragment, viewModel, (MessageResponse.Data) data);
        }
    }
}
