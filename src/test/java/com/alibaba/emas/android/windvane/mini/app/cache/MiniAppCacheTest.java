package com.alibaba.emas.android.windvane.mini.app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which stored file answers a mini app's page request: its own folder, the folder of its index page, never outside it. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppCacheTest {

    private static final String HOST = "https://app1" + CacheConstants.MINIAPP_SUFFIX;

    @Test
    public void pagesComeFromTheAppsFolderOrBesideItsIndexPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dist = new File(context.getFilesDir(), "wvminiapp/cache/app1/dist");
        new File(dist, "js").mkdirs();
        new File(dist, "index.html").createNewFile();
        new File(dist, "js/a.js").createNewFile();

        assertNull(MiniAppCache.getCacheFile(context, "https://example.com/index.html"));
        assertEquals(new File(dist, "js/a.js"), MiniAppCache.getCacheFile(context, HOST + "dist/js/a.js"));
        assertEquals(new File(dist, "index.html"), MiniAppCache.getCacheFile(context, HOST + "index.html"));
        assertEquals(new File(dist, "js/a.js"), MiniAppCache.getCacheFile(context, HOST + "js/a.js"));
        assertEquals(new File(dist, "js/a b.js"), MiniAppCache.getCacheFile(context, HOST + "js/a%20b.js"));
        assertNull(MiniAppCache.getCacheFile(context, HOST + "..%2F..%2Fsecret.txt"));
    }
}
