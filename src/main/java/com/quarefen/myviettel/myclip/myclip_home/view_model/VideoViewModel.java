/*
 * Holds two observable values shared by every holder of this ViewModel: the selected video and the
 * invitation info. Both setters use setValue, so they must be called on the main thread.
 */
package com.quarefen.myviettel.myclip.myclip_home.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;

public class VideoViewModel extends ViewModel {

    private final MutableLiveData<VideoLiveData> selected = new MutableLiveData<>();
    private final MutableLiveData<MyClipInviteInfo> invitationInfo = new MutableLiveData<>();
    public MutableLiveData<MyClipInviteInfo> getInvitationInfo(){
        return invitationInfo;
    }

    /**
     * Returns the read-only LiveData type, so callers change the selection only through select,
     * whereas getInvitationInfo hands out the mutable object.
     */
    public LiveData<VideoLiveData> getSelected() {
        return selected;
    }

    public void select(VideoLiveData v) {
        selected.setValue(v);
    }

    public void setInvitationInfo(MyClipInviteInfo o){
        invitationInfo.setValue(o);
    }

}
