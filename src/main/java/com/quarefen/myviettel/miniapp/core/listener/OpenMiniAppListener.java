package com.quarefen.myviettel.miniapp.core.listener;

/**
 * onOpenMiniApp is called when opening starts, then onOpenSuccess or onOpenFailed.
 */
public interface OpenMiniAppListener {
    void onOpenMiniApp();

    void onOpenSuccess(String appId);

    void onOpenFailed(String appId, int errorCode, String errorMessage);
}
