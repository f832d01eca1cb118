package com.jaldenia.lib.watcher;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The scheduling settings the report server sends. */
public class SchedulerConfigTest {

    // The interval keys, written as the server writes its other keys, set the intervals
    @Test
    public void intervalKeysAreRead() {
        SchedulerConfig config = new Gson().fromJson(
                "{\"OnStart\":false,\"Retry\":3,\"IntervalEco\":1000,\"IntervalNormal\":2000,\"IntervalActive\":3000}",
                SchedulerConfig.class);
        assertEquals(3, config.retryCount);
        assertEquals(1000L, config.ecoIntervalMillis);
        assertEquals(2000L, config.normalIntervalMillis);
        assertEquals(3000L, config.activeIntervalMillis);
    }
}
