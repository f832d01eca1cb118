/*
 * Activity-result listener that passes the returned ActivityResult to a UserIdentityView, using
 * the front-camera handler for type 0 and the back-camera handler for any other type. Because the
 * type is fixed at construction, each launcher needs its own instance built with the code for the
 * handler that should receive its results.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

public final class UserIdentityActivityResultListener implements BetterActivityResult.OnActivityResult {
    public final UserIdentityView view;
    public final int type;

    public UserIdentityActivityResultListener(UserIdentityView userIdentityView, int i) {
        this.type = i;
        this.view = userIdentityView;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult.OnActivityResult
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                this.view.handleFrontCameraResult((ActivityResult) obj);
                return;
            default:
                this.view.handleBackCameraResult((ActivityResult) obj);
                return;
        }
    }
}
