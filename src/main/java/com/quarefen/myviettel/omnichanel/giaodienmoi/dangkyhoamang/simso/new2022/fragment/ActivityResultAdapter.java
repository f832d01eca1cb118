/*
 * Routes an activity result to one of two handlers on a UserAuthenVNeidView, so that one class can
 * serve both launchers. The index given at construction picks the handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

public final class ActivityResultAdapter implements BetterActivityResult.OnActivityResult {
    public final UserAuthenVNeidView view;
    public final int index;

    public ActivityResultAdapter(UserAuthenVNeidView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onActivityResult(Object object) {
        // Index 0 goes to the gallery handler, and every other value goes to the camera handler.
        switch (index) {
            case 0:
                view.onGalleryResult((ActivityResult) object);
                break;
            default:
                view.onCameraResult((ActivityResult) object);
                break;
        }
    }
}
