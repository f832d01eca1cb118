// Stands in for the Insider marketing SDK (com.pelteno.insider): job settings for Android 8 and later
package com.pelteno.insider;

import android.app.job.JobInfo;

final class JobBuilderHelper {
    private JobBuilderHelper() {
    }

    /**
     * The stand-in adds nothing to the builder.
     */
    static void configureForOreo(JobInfo.Builder builder) {
    }
}
