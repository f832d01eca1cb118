/*
 * Receives activity results for the identity completion screen and forwards each to
 * UserIdentityCompleteNewView by resultType: 0 card front, 1 card back, and any other value
 * passport. The raw result is cast to androidx ActivityResult, so the launcher must deliver that
 * type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

/**
 * Handles ActivityResult callbacks for the identity completion screen.
 */
public final class UserIdentityActivityResultListener implements BetterActivityResult.OnActivityResult {
    public final UserIdentityCompleteNewView view;
    /**
     * Fixed per registration; any value other than 0 or 1 is treated as the passport result.
     */
    public final int resultType;

    public UserIdentityActivityResultListener(UserIdentityCompleteNewView view, int resultType) {
        this.resultType = resultType;
        this.view = view;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        switch (this.resultType) {
            case 0:
                this.view.onCardFrontResult((ActivityResult) activityResult);
                break;
            case 1:
                this.view.onCardBackResult((ActivityResult) activityResult);
                break;
            default:
                this.view.onPassportResult((ActivityResult) activityResult);
                break;
        }
    }
}
