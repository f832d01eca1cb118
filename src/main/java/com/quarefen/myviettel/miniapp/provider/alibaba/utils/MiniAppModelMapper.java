/*
 * Converts the mini app SDK's category and info objects into the app's own models by copying
 * fields one to one; a null argument throws NullPointerException.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.utils;

import com.alibaba.module.android.mini.app.api.MiniAppCategory;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.quarefen.myviettel.miniapp.provider.alibaba.model.AlibabaMiniAppCategory;
import com.quarefen.myviettel.miniapp.provider.alibaba.model.AlibabaMiniAppInfo;

public class MiniAppModelMapper {
    public static AlibabaMiniAppCategory
    fromCategory(MiniAppCategory miniAppCategory) {
        return new AlibabaMiniAppCategory(miniAppCategory.id,
                miniAppCategory.name);
    }

    /**
     * Passes app id, name, icon, description and framework in that constructor order.
     */
    public static AlibabaMiniAppInfo fromInfo(MiniAppInfo miniAppInfo) {
        return new AlibabaMiniAppInfo(miniAppInfo.appId,
                miniAppInfo.name, miniAppInfo.icon,
                miniAppInfo.description, miniAppInfo.framework);
    }
}
