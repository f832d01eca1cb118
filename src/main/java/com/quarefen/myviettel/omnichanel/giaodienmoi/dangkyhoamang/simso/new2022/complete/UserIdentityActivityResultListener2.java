/*
 * Routes captured-image activity results to UserIdentityCompleteView. The kind given at
 * construction chooses the card front, card back or passport handler, so each capture launch needs
 * its own instance to keep results apart.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

public final class UserIdentityActivityResultListener2 implements BetterActivityResult.OnActivityResult {

    public final int kind;
    public final UserIdentityCompleteView view;

    public UserIdentityActivityResultListener2(UserIdentityCompleteView userIdentityCompleteView, int i) {
        this.kind = i;
        this.view = userIdentityCompleteView;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult.OnActivityResult
    public final void onActivityResult(Object obj) {
        // Kind 0 is the card front and 1 the back; 2 and any other value fall to the passport
        // handler. An unexpected kind therefore silently becomes a passport result.
        switch (this.kind) {
            case 0:
                this.view.onCardFrontCaptured((ActivityResult) obj);
                return;
            case 1:
                this.view.onCardBackCaptured((ActivityResult) obj);
                return;
            default:
                this.view.onPassportCaptured((ActivityResult) obj);
                return;
        }
    }
}
