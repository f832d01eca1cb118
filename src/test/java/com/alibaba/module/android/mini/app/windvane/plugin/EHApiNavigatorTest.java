package com.alibaba.module.android.mini.app.windvane.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.emas.android.windvane.mini.app.cache.CacheConstants;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mini app's navigator.push: web links only, and a mini app not yet stored opens through the mini-app service by its id. */
@RunWith(RobolectricTestRunner.class)
public class EHApiNavigatorTest {

    @Test
    public void onlyWebLinksWithAHostArePushed() {
        assertTrue(EHApiNavigator.isValidUrl("HTTPS://shop.example/a"));
        assertTrue(EHApiNavigator.isValidUrl("http://shop.example"));
        assertFalse(EHApiNavigator.isValidUrl("ftp://shop.example/a"));
        assertFalse(EHApiNavigator.isValidUrl("shop.example/a"));
        assertFalse(EHApiNavigator.isValidUrl(""));
    }

    @Test
    public void anUnstoredMiniAppOpensThroughTheServiceWithItsId() {
        List<String> opened = new ArrayList<>();
        Object service = Proxy.newProxyInstance(IMiniAppService.class.getClassLoader(), new Class<?>[] {IMiniAppService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openMiniApp")) {
                        opened.add((String) args[3]);
                    }
                    return null;
                });
        String key = IMiniAppService.class.getName();
        ServiceManager.ServiceManagerHolder.instance.registerService(service, key);
        try {
            EHApiNavigator navigator = new EHApiNavigator();
            navigator.initialize(RuntimeEnvironment.getApplication(), null, "navigator");
            navigator.openUrl("{\"url\":\"https://shop42" + CacheConstants.MINIAPP_SUFFIX + "index.html\"}", null);
            assertEquals(List.of("shop42"), opened);
        } finally {
            ServiceManager.ServiceManagerHolder.instance.instanceCache.instances.remove(key);
        }
    }
}
