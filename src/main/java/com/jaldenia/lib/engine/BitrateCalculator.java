/*
 * Averages throughput in bits per second over the most recent transfer samples; an empty list
 * gives zero.
 */
package com.jaldenia.lib.engine;

import java.util.ArrayList;
import java.util.List;

final class BitrateCalculator {
    public static long averageBitrate(List<BitrateSample> list) {
        if (!list.isEmpty()) {
            long totalDuration = 0;
            long totalBytes = 0;
            // Only the last 20 samples are taken into account
            for (BitrateSample bitrateSample : new ArrayList<>(list.subList(Math.max(0, list.size() - 20), list.size()))) {
                totalBytes += bitrateSample.bytesTransferred;
                totalDuration += bitrateSample.duration;
            }
            // Example: 1,000,000 bytes over 2000 ms gives 8,000,000 bits divided by 2.0 seconds,
            // which is 4,000,000.
            return Math.round((totalBytes * 8) / (totalDuration / 1000.0d));
        }
        return 0L;
    }

    public BitrateCalculator() {
    }
}
