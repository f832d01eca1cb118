package com.pelteno.insider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.Binder;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowJobService;

/**
 * Job 19, Insider's side (marketing pushes and app cards): the only part of the SDK that runs by itself is the job
 * service the manifest registers. When the system starts it, the work goes on on its own thread, which then releases
 * the job without asking for a retry. It goes no further: nothing in the app schedules it (buildJobInfo has no
 * callers) or enqueues the session-payload worker, whose sender is the SDK stand-in (sends nothing); nothing calls
 * InsiderAppCards, which holds only its constructors, so no app card is fetched or shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionPayloadJobServiceTest {

    @Test
    public void aStartedJobIsReleasedWhenItsThreadEnds() throws Exception {
        SessionPayloadJobService service = Robolectric.buildService(SessionPayloadJobService.class).create().get();
        JobParameters parameters = new JobParameters(new Binder(), null, 1000001, new PersistableBundle(), null, null, 0,
                false, false, false, null, null, null);

        assertTrue("the work goes on after onStartJob", service.onStartJob(parameters));

        ShadowJobService shadow = shadowOf(service);
        for (long end = System.currentTimeMillis() + 5000; !shadow.getIsJobFinished() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }
}
