package com.jaldenia.lib.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppComponentFactory;
import android.app.Service;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watcher's cell record and its services, as the framework handles them. */
@RunWith(RobolectricTestRunner.class)
public class WatcherTest {

    // A cell record passed through a parcel comes back with its operator
    @Test
    public void aRecordKeepsItsOperatorThroughAParcel() {
        WatcherRecord2 record = new WatcherRecord2();
        record.setOperator("45204");
        record.setPsc(7);
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        WatcherRecord2 copy = WatcherRecord2.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("45204", copy.getOperator());
        assertEquals(7, copy.getPsc());
    }

    // The framework can create each service the manifest declares
    @Test
    public void theFrameworkCanCreateTheWatcherServices() throws Exception {
        AppComponentFactory factory = new AppComponentFactory();
        ClassLoader loader = WatcherTest.class.getClassLoader();

        Service service = factory.instantiateService(loader, "com.jaldenia.lib.watcher.WatcherService2", new Intent());

        assertTrue(service instanceof WatcherService2);
    }
}
