/*
 * Sends a click on a profile list row to ListInfoProfileAdapter, along with the row position and
 * view holder captured when the listener was built. Action 0 goes to the image handler and any
 * other action goes to the edit handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter;

import android.view.View;

public final class ProfileItemClickListener implements View.OnClickListener {
    public final int action;
    public final ListInfoProfileAdapter adapter;
    public final int position;
    public final ListInfoProfileAdapter.Viewholder holder;

    /**
     * The argument order differs from the field order: the int right after the adapter is the
     * position, and the trailing int is the action code.
     */
    public ProfileItemClickListener(ListInfoProfileAdapter listInfoProfileAdapter, int i, ListInfoProfileAdapter.Viewholder viewholder, int i2) {
        this.action = i2;
        this.adapter = listInfoProfileAdapter;
        this.position = i;
        this.holder = viewholder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.onImageClick(this.position, this.holder, view);
                return;
            default:
                this.adapter.onEditClick(this.position, this.holder, view);
                return;
        }
    }
}
