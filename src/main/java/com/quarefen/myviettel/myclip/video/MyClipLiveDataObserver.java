/*
 * Lets one Observer class serve two LiveData streams of MyClipVideoFragment: kind 0 casts each
 * value to VideoLiveData, and any other kind casts it to Boolean.
 */
package com.quarefen.myviettel.myclip.video;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;

public final class MyClipLiveDataObserver implements Observer {
    public final int kind;
    public final MyClipVideoFragment fragment;

    public MyClipLiveDataObserver(MyClipVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                this.fragment.onSelectedVideoChanged((VideoLiveData) t);
                break;
            default:
                // A value of another type throws ClassCastException here; a null passes the cast
                // unchanged.
                this.fragment.onPlayVideoChanged((Boolean) t);
        }
    }
}
