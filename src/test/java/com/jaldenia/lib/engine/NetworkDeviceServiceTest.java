package com.jaldenia.lib.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Comparing two network snapshots: a field counts as changed only when its value differs. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDeviceServiceTest {

    // A field present on one snapshot only differs; a field missing from both does not, from the first comparison on.
    @Test
    public void snapshotFieldsCompareNullsAsValues() throws Exception {
        Method stringsEqual = NetworkDeviceService.class.getDeclaredMethod("stringsEqual", String.class, String.class);
        stringsEqual.setAccessible(true);
        Field cursor = NetworkDeviceService.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        cursor.setInt(null, 0);
        assertEquals(true, stringsEqual.invoke(null, null, null));
        assertEquals(false, stringsEqual.invoke(null, "45204", null));
        assertEquals(false, stringsEqual.invoke(null, "45204", "45202"));
        assertEquals(true, stringsEqual.invoke(null, "45204", "45204"));
        assertEquals(true, stringsEqual.invoke(null, null, null));
    }
}
