package com.quarefen.myviettel.miniapp.core.listener;

import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppInfo;

import java.util.ArrayList;

public interface GetMiniAppsInfoListener {
    void onSuccess(ArrayList<BaseMiniAppInfo> miniAppInfos);

    void onFailed(int errorCode, String errorMessage);
}
