package com.quarefen.myviettel.miniapp.core.listener;

import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppInfo;

import java.util.ArrayList;

/**
 * One page of mini apps. anchor points after the last app of the page and asks for the next one.
 */
public interface GetMiniAppsListener {
    void onSuccess(ArrayList<BaseMiniAppInfo> miniApps, String anchor);

    void onFailed(int errorCode, String errorMessage);
}
