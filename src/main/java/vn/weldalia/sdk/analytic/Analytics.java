/*
 * Sends analytics events to a remote service through one background thread. initialize builds the
 * AnalyticsService with a fixed base URL and a 15000 ms timeout. newSessionId sets the shared
 * session id. trackEvent queues a task that builds a TrackingEvent and hands it to the service, so
 * initialize must run before the first queued task executes.
 */
package vn.weldalia.sdk.analytic;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strings.decoder;

import vn.weldalia.sdk.analytic.data.TrackingEvent;
import vn.weldalia.sdk.analytic.network.http.DefaultHttpClient;
import vn.weldalia.sdk.analytic.utils.AutoHandleExceptionThreadFactory;
import vn.weldalia.sdk.analytic.utils.JsonUtils;

/**
 * Analytics API.
 */
public final class Analytics {

  private static final int REQUEST_TIMEOUT = 0;
  private static final String THREAD_NAME = null;
  private static final String TRACKING_HOST = null;

  /**
   * There is only one worker thread, so queued events are sent one at a time in the order they
   * were submitted.
   */
  private static final ExecutorService mExecutor;

  private static AnalyticsService mService;
  private static String mSessionId;

  static {
    decoder.initFields(Analytics.class, 46650, 46653);
    mExecutor = Executors.newSingleThreadExecutor(new AutoHandleExceptionThreadFactory(decoder.decode(15471)));
  }

  private Analytics() {
    throw new UnsupportedOperationException(decoder.decode(15472));
  }

  /**
   * Get the current session id.
   */
  public static String getCurrentSessionId() {
    return mSessionId;
  }

  public static void initialize() {
    AnalyticsConfig config = AnalyticsConfig.newBuilder().setBaseUrl(decoder.decode(15473))
        .setRequestTimeoutMillis(15000).build();
    mService = AnalyticsService.Factory.create(DefaultHttpClient.Factory.create(), config);
  }

  /**
   * Create new session id.
   */
  public static void newSessionId() {
    // This replaces the id for every event whose task runs afterwards; until this is first called
    // the id stays null.
    mSessionId = UUID.randomUUID().toString();
  }

  /**
   * Track an event.
   *
   * @param eventId Event id.
   * @param metadata Event metadata.
   */
  public static void trackEvent(final String eventId, final String zaloPayId,
      final Map<String, Object> metadata) {
    mExecutor.submit(new Runnable() {
      @Override
      public void run() {
        // mSessionId is read when the task runs, not when trackEvent is called, so a newSessionId
        // call in between tags an already queued event with the new id; metadata is also converted
        // to JSON only here.
        TrackingEvent event =
            TrackingEvent.newBuilder().setEventId(eventId).setZaloPayId(zaloPayId)
                .setSessionId(mSessionId).setMetadata(JsonUtils.convertMapToJsonString(metadata))
                .build();
        mService.trackEvent(event);
      }
    });
  }
}
