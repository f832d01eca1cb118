/*
 * Sends a click to one of four static handlers on NewPickImageViewV2, passing the stored view and
 * the clicked view, with the handler fixed by the index given at construction.
 */
package com.obtevo.tech;

import android.view.View;

public final class NewPickImageViewV2ClickListener implements View.OnClickListener {

    public final int index;
    public final NewPickImageViewV2 view;

    public NewPickImageViewV2ClickListener(NewPickImageViewV2 pickImageView, int index) {
        this.index = index;
        this.view = pickImageView;
    }

    @Override
    public final void onClick(final View v) {
        // Indexes 0 to 2 have their own cases; 3 and any other value fall to the default, so the
        // top camera handler is the catch-all.
        switch (this.index) {
            case 0:
                NewPickImageViewV2.clickChooseImageRequest(this.view, v);
                break;
            case 1:
                NewPickImageViewV2.clickChooseImageRequestTop(this.view, v);
                break;
            case 2:
                NewPickImageViewV2.clickChooseImageOpenCamera(this.view, v);
                break;
            default:
                NewPickImageViewV2.clickChooseImageOpenCameraTop(this.view, v);
                break;
        }

    }
}
