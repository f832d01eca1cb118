/*
 * Computes a rate from a thread-safe list of ReflectiveInvoker samples, either over all kept
 * samples or as the best sliding-window rate. Both modes first drop the leading failed samples and
 * trim to the newest ones before summing.
 */
package com.jaldenia.lib.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ThroughputCalculator {

    public ThroughputCalculator()
    {
        startTime = 0L;
        endTime = 0L;
        samples = Collections.synchronizedList(new ArrayList<ReflectiveInvoker>());
    }

    /**
     * Returns 0 for an empty list or for a mode other than 1 or 2. With clearFirstFailures false,
     * numFail becomes the count of unsuccessful samples before the first successful one;
     * numSamples > 0 then keeps at most the newest numSamples. Example: 10 samples with 2 leading
     * failures and numSamples 5 give numFail = max(2, 5) = 5, so indices 5 to 9 are used.
     */
    public final long calculateRate(int calculateMode, int numSamples, boolean clearFirstFailures)
    {
        // Locking the synchronized list itself is required while iterating it and stops other
        // threads from adding samples mid-calculation.
        synchronized (samples)
        {
            if (!samples.isEmpty())
            {
                List samplesHelper = new ArrayList();

                int numFail = 0;
                if (!clearFirstFailures)
                {
                    int i = 0;
                    for (Iterator istr = samples.iterator(); istr.hasNext();)
                    {
                        ReflectiveInvoker s = (ReflectiveInvoker)istr.next();
                        i++;
                        if (s.successful)  {
                            break;
                        }
                        numFail = i;
                    }
                }

                if (numSamples > 0)
                    numFail = Math.max(numFail, samples.size() - numSamples);
                int i = numFail;

                for (; i < samples.size(); i++) {
                    samplesHelper.add((ReflectiveInvoker)samples.get(i));
                }



                if (calculateMode == 1)
                {
                    long totalTime = 0L;
                    long totalBits = 0L;
                    for (Iterator istr = samplesHelper.iterator(); istr.hasNext();)
                    {
                        ReflectiveInvoker s = (ReflectiveInvoker)istr.next();
                        totalTime += s.endTime;
                        totalBits += s.startTime;
                    }

                    // Rate is 8 * sum(endTime) / (sum(startTime) / 1000); for example, sums of 500
                    // and 2000 give 8 * 500 / 2 = 2000. If every sample was dropped, both sums are
                    // 0, the quotient is NaN and Math.round returns 0.
                    return Math.round(8L * totalTime / (totalBits / 1000D));
                }
                if (calculateMode == 2)
                {
                    long maxRate = 0L;
                    // sliding window over 30% of the samples
                    i = (int)Math.floor(samplesHelper.size() * 0.3F);
                    for (int k = i; k < samplesHelper.size(); k++)
                    {
                        long totalTime = 0L;
                        long totalBits = 0L;
                        for (int j = k - i; j <= k; j++)
                        {
                            totalTime += ((ReflectiveInvoker)samplesHelper.get(j)).endTime;
                            totalBits += ((ReflectiveInvoker)samplesHelper.get(j)).startTime;
                        }





                        long tmpRate = (long)(8L * totalTime / (totalBits / 1000D));
                        if (tmpRate > maxRate)
                        {
                            maxRate = tmpRate;
                        }
                    }

                    return maxRate;
                }
            }
            return 0L;
        }
    }

    long startTime;
    long endTime;
    final List<ReflectiveInvoker> samples;
    int sampleCount;
    // The server this calculator measures and the bytes moved with it (read by TestResultPayload's per-server metrics).
    int serverId;
    long bytes;
}
