package com.jaldenia.lib.watcher;

import static org.junit.Assert.assertTrue;

import android.app.AppComponentFactory;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watcher's cell record and its services, as the framework handles them. */
@RunWith(RobolectricTestRunner.class)
public class WatcherTest {

    // The framework can create each service the manifest declares
    @Test
    public void theFrameworkCanCreateTheWatcherServices() throws Exception {
        AppComponentFactory factory = new AppComponentFactory();
        ClassLoader loader = WatcherTest.class.getClassLoader();

        Service service = factory.instantiateService(loader, "com.jaldenia.lib.watcher.WatcherService2", new Intent());

        assertTrue(service instanceof WatcherService2);
    }
}
