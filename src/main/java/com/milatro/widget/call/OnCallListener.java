package com.milatro.widget.call;

import com.milatro.common.MilatroAudioManager;

/**
 * Hears the call wrapper's state for the call screen: status, audio route, mic and camera,
 * streams, network quality, elapsed time and errors.
 */
public interface OnCallListener {

    void onCallStatus(CallStatus status);

    void onSpeakerChange(MilatroAudioManager.AudioDevice type);

    void onMicChange(boolean isMicEnable);

    void onVideoChange(boolean isVideoEnable);

    void onReceiveRemoteStream();

    void onReceiveLocalStream();

    void onCallNetwork(MilatroCallWrapper.NetworkState networkState, String bitrate);

    void onTimer(String time);

    void onError(String message);
}
