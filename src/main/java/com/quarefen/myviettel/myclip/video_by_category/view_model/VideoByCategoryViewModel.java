/*
 * Holds the chosen VideoLiveData so observers of getSelected see each item passed to select;
 * select uses setValue, so it must be called on the main thread.
 */
package com.quarefen.myviettel.myclip.video_by_category.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;

public class VideoByCategoryViewModel extends ViewModel {
    private final MutableLiveData<VideoLiveData> selected = new MutableLiveData<>();

    public LiveData<VideoLiveData> getSelected() {
        return selected;
    }

    public void select(VideoLiveData item) {
        selected.setValue(item);
    }
}
