package com.alibaba.module.android.mini.app.windvane.manager.host;

import static org.junit.Assert.assertEquals;

import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteChannelConfig;
import com.alibaba.module.android.mini.app.api.RemoteChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mini app's start address: the server's channel domain, else the app's configured domain, else the suite's own host. */
@RunWith(RobolectricTestRunner.class)
public class HostManagerTest {

    @Test
    public void theChannelDomainWinsOverTheConfiguredOneWhichWinsOverTheSuiteHost() {
        MiniAppInitConfig config = MiniAppInitConfigSingleton.INSTANCE.config;
        RemoteChannelModel channel = MiniAppRemoteChannelConfig.INSTANCE.channelModel;
        try {
            MiniAppInitConfigSingleton.INSTANCE.config = new MiniAppInitConfig.Builder().build();
            MiniAppRemoteChannelConfig.INSTANCE.channelModel = null;
            assertEquals("https://shop42.app.mini.windvane.suite.emas.alibaba.com/index.html", HostManager.buildHostUrl("shop42", "x"));

            MiniAppInitConfigSingleton.INSTANCE.config.domain = "apps.example.vn";
            assertEquals("https://apps.example.vn/shop42/a+b%2Fc/superapp_bap/index.html", HostManager.buildHostUrl("shop42", "a b/c"));
            assertEquals("https://apps.example.vn/shop42/superapp_bap/index.html", HostManager.buildHostUrl("shop42", null));

            MiniAppRemoteChannelConfig.INSTANCE.channelModel = new RemoteChannelModel();
            MiniAppRemoteChannelConfig.INSTANCE.channelModel.superappDomain = "channel.example.vn";
            assertEquals("https://channel.example.vn/shop42/superapp_bap/index.html", HostManager.buildHostUrl("shop42", ""));
        } finally {
            MiniAppInitConfigSingleton.INSTANCE.config = config;
            MiniAppRemoteChannelConfig.INSTANCE.channelModel = channel;
        }
    }
}
