package com.jaldenia.lib.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** Engine models read from and written to JSON keep each value under its own key. */
public class EngineGsonModelTest {

    // A playback result's status comes and goes under the "status" key.
    @Test
    public void playbackResultKeepsItsStatus() {
        Gson gson = new Gson();
        PlaybackResult result = gson.fromJson("{\"status\":3,\"loadingTime\":120}", PlaybackResult.class);
        assertEquals(3, result.status);
        assertEquals(120L, result.loadingTime);
        assertTrue(gson.toJson(result).contains("\"status\":3"));
    }

    // A pool record's IPv6 support is read with its other values.
    @Test
    public void poolRecordKeepsItsIpv6Support() {
        PoolModel pool = new Gson().fromJson("{\"Id\":7,\"Name\":\"Hanoi\",\"IPv6\":1}", PoolModel.class);
        assertEquals(7, pool.getId());
        assertEquals(1, pool.getiPv6());
    }
}
