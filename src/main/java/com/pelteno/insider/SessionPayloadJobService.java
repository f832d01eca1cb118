/*
 * JobScheduler service for session payload work. buildJobInfo prepares a builder with a random id,
 * a two-to-seven-second window and any network. onStartJob runs the work on a new JobRunnable
 * thread and returns true, so the job stays open until finishJob calls jobFinished. If starting
 * the thread fails, the job is finished at once.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.Random;

public class SessionPayloadJobService extends JobService
{

    public static final int FLAG;

    static
    {
        FLAG = 0;
    }

    public static JobInfo.Builder buildJobInfo(Context context)
    {
        try
        {
            // nextInt(9000000) returns 0 to 8999999, so ids range from 1000000 to 9999999 and two
            // builds can occasionally collide.
            int jobInfoId = new Random().nextInt(9000000) + 1000000;
            ComponentName jobService = new ComponentName(context, SessionPayloadJobService.class);
            JobInfo.Builder builder = new JobInfo.Builder(jobInfoId, jobService).setMinimumLatency(2000).setOverrideDeadline(7000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                JobBuilderHelper.configureForOreo(builder);
            }
            return builder;
        }
        catch (Exception exception)
        {
            Insider.core.handleException(exception);
            // Callers receive null on failure and have to check for it.
            return null;
        }
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters)
    {
        try
        {
            Thread thread = new Thread(new JobRunnable(1, this, jobParameters));
            thread.start();
        }
        catch (Exception exception)
        {
            finishJob(jobParameters);
            Insider.core.handleException(exception);
        }

        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters)
    {
        // Returning false tells JobScheduler not to reschedule a stopped job.
        return false;
    }

    public final void finishJob(JobParameters jobParameters)
    {
        try
        {
            // needsReschedule is false, so a finished job is not retried.
            jobFinished(jobParameters, false);
            Logger2.log(LocationHelper.JOB_FINISHED, 4);
        }
        catch (Exception exception)
        {
            Insider.core.handleException(exception);
        }
    }
}
