/*
 * Adapts an activity-result callback onto AllSimActivity.deliverSimSelectionResult, passing the
 * stored SimSelectResult along so the static handler knows whom to notify.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

public final class SimSelectResultListener implements BetterActivityResult.OnActivityResult {

    /**
     * Held only to be passed on; this class never calls it directly.
     */
    private final AllSimActivity.SimSelectResult result;
    private final int kind;

    public SimSelectResultListener(AllSimActivity.SimSelectResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Both branches expect an ActivityResult, and both go to deliverSimSelectionResult.
        switch (kind) {
            case 0:
                // A payload that is not an ActivityResult throws ClassCastException before
                // anything is delivered.
                AllSimActivity.deliverSimSelectionResult(result, (ActivityResult) o);
                break;

            default:
                AllSimActivity.deliverSimSelectionResult(result, (ActivityResult) o);
                break;
        }
    }
}
