/*
 * Sends a click on the PickImageViewNew upload area to one of its private handlers through the
 * view's static forwarders. Action 0 goes straight to the camera permission check. Action 1 and
 * any other value (initImageControl passes 2) show the pick popup. Each handler first calls
 * ClickMore.clickPicture when a listener is set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view;

import android.view.View;

public final class PickImageClickListener implements View.OnClickListener {
    public final int action;
    public final PickImageViewNew pickImageView;

    public PickImageClickListener(int i, PickImageViewNew pickImageViewNew) {
        this.action = i;
        this.pickImageView = pickImageViewNew;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PickImageViewNew.onShowButtonUploadNotPickClick(this.pickImageView, view);
                return;
            case 1:
                PickImageViewNew.onShowButtonUploadClick(this.pickImageView, view);
                return;
            default:
                PickImageViewNew.onInitImageControlClick(this.pickImageView, view);
                return;
        }
    }
}
