/*
 * Stores a remote channel query result in the MiniAppRemoteChannelConfig singleton. A null result
 * keeps the previous value.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.emas.android.mini.app.common.request.IJsonQueryListener;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteChannelConfig;
import com.alibaba.module.android.mini.app.api.RemoteChannelModel;

import java.util.Objects;

class RemoteChannelListener implements IJsonQueryListener {

    RemoteChannelListener() {
    }

    @Override
    public void onSuccess(Object o) {
        Objects.toString(o);

        if (o == null) {
            // 没有远程渠道信息时不影响主流程, 继续执行
            return;
        }
        // A non-null result must be a RemoteChannelModel, or the cast throws ClassCastException.
        RemoteChannelModel remoteChannelModel = (RemoteChannelModel) o;
        MiniAppRemoteChannelConfig.INSTANCE.channelModel = remoteChannelModel;
    }
}
