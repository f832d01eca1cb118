/*
 * Key listener for the two video call fragments. It stores the fragment as BaseFragment and casts
 * it according to kind when a key arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.view.KeyEvent;
import android.view.View;

import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class VideoCallKeyListener implements View.OnKeyListener {

    public final int kind;
    public final BaseFragment fragment;

    public VideoCallKeyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // The handler's boolean goes straight back to the View, where true marks the key event as
        // consumed. Kind 0 needs a BsVideoCallFragment and any other value a
        // BsVideoCallNewFragment.
        switch (this.kind) {
            case 0:
                return ((BsVideoCallFragment) this.fragment).onPhysicalBackKey(v, keyCode, keyEvent);
            default:
                return ((BsVideoCallNewFragment) this.fragment).onBackKeyPressed(v, keyCode, keyEvent);
        }
    }
}
