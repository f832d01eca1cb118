/*
 * Reports an uncaught throwable to the tracker as a crash event that carries the full printed
 * stack trace as text. It then passes the same thread and throwable on to the handler it wraps, if
 * there is one, so the platform's usual crash handling still follows the report.
 */
package com.jalrolix.vtam.sdk.handler;

import com.jalrolix.vtam.sdk.VTAMTracker;
import com.jalrolix.vtam.sdk.common.EventType;
import com.jalrolix.vtam.sdk.dto.TrackingData;

import java.io.PrintWriter;
import java.io.StringWriter;

public class VtamUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final VTAMTracker tracker;

    /**
     * May be null; in that case the crash event is sent and nothing runs after it.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public VtamUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler defaultHandler,
                                        VTAMTracker tracker) {
        this.tracker = tracker;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        TrackingData trackingData = new TrackingData();
        trackingData.setEventType(EventType.TRACK_APP_CRASH.name());
        StringWriter stackTraceWriter = new StringWriter();
        // The printed trace includes any chained causes, and the whole text becomes the event's
        // object name.
        throwable.printStackTrace(new PrintWriter(stackTraceWriter, true));
        trackingData.setObjectName(stackTraceWriter.getBuffer().toString());
        // An Exception thrown while tracking is swallowed so that the wrapped handler still runs;
        // an Error is not caught and skips it.
        try {
            tracker.trackEvent(trackingData, true);
        } catch (Exception e) {

        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
