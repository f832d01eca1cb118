/*
 * Hands the Intent from a BaseGlobalActivity image pick to one of three ListInfoProfileAdapter
 * result handlers, chosen by the action code fixed at construction. Code 0 and code 1 each select
 * their own handler. Every other value, negatives included, falls through to onPickerResult997,
 * and the Intent is passed on unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter;

import android.content.Intent;

import com.gemvietnam.base.BaseGlobalActivity;

public final class ProfileImagePickListener implements BaseGlobalActivity.PickImageResult {
    public final int action;
    public final ListInfoProfileAdapter adapter;

    public ProfileImagePickListener(ListInfoProfileAdapter listInfoProfileAdapter, int i) {
        this.action = i;
        this.adapter = listInfoProfileAdapter;
    }

    @Override // com.gemvietnam.base.BaseGlobalActivity.PickImageResult
    public final void onPickImageListener(Intent intent) {
        switch (this.action) {
            case 0:
                this.adapter.onPickerResult113(intent);
                return;
            case 1:
                this.adapter.onPickerResult998(intent);
                return;
            default:
                this.adapter.onPickerResult997(intent);
                return;
        }
    }
}
