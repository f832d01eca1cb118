package com.jalrolix.ekyc.ui.face.advanced_face_guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.ekyc.base.ui.BaseViewModel
import javax.inject.Inject

/** Whether the guide video has been watched to its end. */
class AdvancedFaceGuideViewModel @Inject constructor() : BaseViewModel() {
    private val _isCompleteVideo = MutableLiveData(false)

    val isCompleteVideo: LiveData<Boolean>
        get() = _isCompleteVideo

    fun setCompleteVideo(complete: Boolean) {
        _isCompleteVideo.value = complete
    }
}
