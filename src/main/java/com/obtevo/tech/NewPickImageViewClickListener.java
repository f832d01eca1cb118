/*
 * Routes a click to one of two static forwarding methods on NewPickImageView, picked by the index
 * fixed at construction.
 */
package com.obtevo.tech;

import android.view.View;

public final class NewPickImageViewClickListener implements View.OnClickListener {
    public final int index;
    
    public final NewPickImageView view;

    public NewPickImageViewClickListener(NewPickImageView pickImageView, int index) {
        this.index = index;
        this.view = pickImageView;
    }

    @Override
    public final void onClick(final View v) {
        // Only 0 selects the camera path; 1, negative values and every other index go to the
        // request-code path.
        switch (this.index) {
            case 0:
                NewPickImageView.forwardOpenCameraClick(this.view, v);
                break;
            default:
                NewPickImageView.forwardRequestCodeClick(this.view, v);
                break;
        }

    }
}
