/*
 * Fetches the 4G invitation policy for the presenter by handing the token and callback straight to
 * NetWorkController. The result reaches the presenter only through that callback, with no caching
 * or transformation here.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class Invite4gInteractor extends Interactor<Invite4gContact.Presenter> implements Invite4gContact.Interactor {

    public Invite4gInteractor(Invite4gContact.Presenter presenter) {
        super(presenter);
    }

    public void get4GInvitationPolicy(final String token, CommonCallback<Invitation4gPolicyModel> callback) {
        NetWorkController.get4GInvitationPolicy(token, callback);
    }
}
