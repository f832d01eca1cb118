/*
 * Stores a remote switch result in MiniAppRemoteSwitchConfig, where openMiniApp2 reads
 * switchUiSplash. It also copies one flag into the EmasHybrid WindVane config. A null result
 * changes neither.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.emas.android.mini.app.common.request.IJsonQueryListener;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.melmeno.hybrid.EmasHybrid;
import com.melmeno.hybrid.WindVaneRemoteSwitchConfig;

import java.util.Objects;

class RemoteSwitchListener implements IJsonQueryListener {
    @Override
    public void onSuccess(Object o) {
        Objects.toString(o);
        if (o == null) {
            // 没有远程开关配置时不影响主流程, 继续执行
            return;
        }

        RemoteSwitchModel model = (RemoteSwitchModel) o;
        MiniAppRemoteSwitchConfig.INSTANCE.switchModel = model;
        WindVaneRemoteSwitchConfig.Builder builder = new WindVaneRemoteSwitchConfig.Builder();
        // The builder only carries the flag into a new config object, which replaces EmasHybrid's
        // previous remoteSwitchConfig outright.
        builder.enabled = model.switchUiAutoRequestDeviceAuthDialog;
        WindVaneRemoteSwitchConfig config = new WindVaneRemoteSwitchConfig();
        config.enabled = builder.enabled;
        EmasHybrid.getInstance().remoteSwitchConfig = config;
    }
}
