/*
 * Holds the mute flag shared by the media pager; getIsMute fills in false when nothing has been
 * set, so its callers read false instead of null.
 */
package com.jalrolix.vtecommerce.ui.review.view_media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ViewMediaViewModel extends ViewModel {
    private MutableLiveData<Boolean> isMute = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsMute() {
        if (isMute.getValue() == null) isMute.setValue(false);
        return isMute;
    }

    public void setIsMute(Boolean isMute) {
        this.isMute.setValue(isMute);
    }
}
