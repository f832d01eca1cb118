package com.jaldenia.lib.engine;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The shared engine session's flags. */
@RunWith(RobolectricTestRunner.class)
public class SessionHolderTest {

    // setReady marks the session ready whatever the shared flow counter holds.
    @Test
    public void setReadyMarksTheSessionReady() throws Exception {
        // The constructor reads hidden strings, which are placeholders here; setReady needs none of its fields.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        SessionHolder session = (SessionHolder) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, SessionHolder.class);
        Field counter = SessionHolder.class.getDeclaredField("counterB");
        Field ready = SessionHolder.class.getDeclaredField("ready");
        counter.setAccessible(true);
        ready.setAccessible(true);
        for (int value = 0; value < 2; value++) {
            counter.setInt(null, value);
            ready.setBoolean(session, false);
            session.setReady();
            assertTrue(ready.getBoolean(session));
        }
    }
}
