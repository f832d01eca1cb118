package com.quarefen.myviettel.miniapp.core.listener;

import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppCategory;

import java.util.ArrayList;

public interface GetMiniAppCategoriesListener {
    void onSuccess(ArrayList<BaseMiniAppCategory> categories);

    void onFailed(int errorCode, String errorMessage);
}
