package com.jaldenia.lib.engine;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import strings.StringDecoder;

public class TestService extends EngineService
{
  // Counters mixed into branch decisions throughout the class.
  private static int cursorA;
  private static int cursorB;
  Context appContext2;
  private SpeedListener dataLoader = null;
  private EngineHandle configHolder = null;
  private DownloadListener2 primaryCancelListener = null;
  private JitterTestTask jitterTask = null;
  private SocketProbeTask phoneStateListener = null;
  SparseArray<PlaybackResult> entries = null;
  long startTime = 0L;
  /**
   * Unbounded queue, so adding tasks never blocks or rejects.
   */
  private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
  private long baseTime;
  Thread primaryThread;
  Thread secondaryThread;
  Thread tertiaryThread;
  int largeBufferSize;
  int retryCount;
  int stepIndex;
  EngineState engineState;
  ResultCollector resultCollector;
  ProgressTracker progressTracker;
  NetworkMonitor networkMonitor;
  LocationTracker locationTracker;
  private StatusNotifier statusNotifier;
  private IspApiModel ispApiModel;
  int state;
  TestConfig config;
  private CountdownTimer2 countdown;
  
  public final class ServiceBinder
    extends Binder
  {}
  
  /**
   * Passes this service as the only argument to dispatchCommand.
   */
  private void startService()
  {
    dispatchCommand(new Object[] { this }, 1111686349, -1111686347, System.identityHashCode(this));
  }
  
  /**
   * Prepares the test, then reports the result on a new thread so the caller never waits on the
   * session lookup or the reflective call.
   */
  private void startWorker()
  {
    prepareTest();
    new Thread(new Runnable()
    {
      public static final String methodName;
      
      static
      {
        methodName = "b";
      }
      
      @Override
      public final void run()
      {
        try
        {
          Object[] os = new Object[1];
          int status = ((TestResultBuilder) TestSession.dispatch(os, -1175295542, 1175295558,
                  System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                  (int) System.currentTimeMillis())))).networkBest.status;
          String name = methodName;
          // Both branches read and fill the cache under this same key, so the Method resolved
          // first serves the other branch too.
          Integer cacheKey = -1038713511;
          Throwable error;
          // A network status of 2001 passes 0 as the third argument and any other status passes 1;
          // context and total bytes transferred are the same in both branches.
          if (status != 2001)
          {
            Context context = TestService.this.appContext2;
            Object[] os1 = new Object[1];
            long transferred = ((TestResultBuilder) TestSession.dispatch(os1, -1175295542, 1175295558,
                    System.identityHashCode(os1[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).globalBytesTransferred;
            try
            {
              Object[] os2 = new Object[3];
              os2[2] = 1;
              os2[1] = transferred;
              os2[0] = context;
              // The target method is resolved reflectively once and cached by key.
              Map cache = ByteTable.methodCache;
              Object method = cache.get(cacheKey);
              if (method == null)
              {
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54818);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ByteTable.invokeMixed(key,
                        28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        View.MeasureSpec.getMode(0)))
                        .getMethod(name, Context.class, long.class, int.class);
                cache.put(cacheKey, method);
              }
              ((Method) method).invoke(null, os2);
              return;
            }
            catch (Throwable caught)
            {
              error = caught;
            }
          }
          else
          {
            Context context = TestService.this.appContext2;
            Object[] os1 = new Object[1];
            long transferred = ((TestResultBuilder) TestSession.dispatch(os1, -1175295542, 1175295558,
                    System.identityHashCode(os1[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).globalBytesTransferred;
            try
            {
              Object[] os2 = new Object[3];
              os2[2] = 0;
              os2[1] = transferred;
              os2[0] = context;
              Map cache = ByteTable.methodCache;
              Object method = cache.get(cacheKey);
              if (method == null)
              {
                char key = (char) (54818 - View.MeasureSpec.getSize(0));
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ByteTable.invokeMixed(key, 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        android.os.Process.myTid() >> 22))
                        .getMethod(name, Context.class, long.class, int.class);
                cache.put(cacheKey, method);
              }
              ((Method) method).invoke(null, os2);
              return;
            }
            catch (Throwable caught)
            {
              error = caught;
            }
          }
          // Reflection wraps a failure of the target in another throwable, so the cause is
          // rethrown when present and the caught throwable otherwise.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        catch (Throwable undeclared)
        {
          // Runnable.run declares no checked exceptions, so sneakyThrow rethrows any throwable
          // unchanged instead of wrapping it.
          throw sneakyThrow(undeclared);
        }
      }
      
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }).start();
    cursorA = (cursorB + 109) % 128;
  }
  
  /**
   * Cancels any earlier watchdog first so a countdown from a previous phase cannot stop this one.
   * A missing config or a null SpeedTestConfig3 ends the test with code 20000 before any thread is
   * started.
   */
  private void startDownloadTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null)
    {
      cursorA = (cursorB + 59) % 128;
      timer.cancel();
    }
    if (config == null)
    {
      cursorA = (cursorB + 3) % 128;
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) TestSession.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      android.os.Process.myTid();
      KeyEvent.getMaxKeyCode();
      TextUtils.getOffsetBefore("", 0);
      TextUtils.indexOf("", '0');
      Color.rgb(0, 0, 0);
      ViewConfiguration.getScrollBarFadeDuration();
      stopTest(null, 20000);
      return;
    }
    // Watchdog that stops the test once the expected duration is exceeded.
    CountdownTimer2.SimpleCallback callback = new CountdownTimer2.SimpleCallback()
    {
      private static int phase = 1;
      private static int offset;
      private static int spare;
      
      static
      {
        StringDecoder.init(MethodHandles.lookup().lookupClass(), 23268, 23269);
      }
      
      @Override
      public final void onStart()
      {
        phase = (offset + 117) % 128;
      }
      
      @Override
      public final void onTimeout()
      {
        int i = offset + 13;
        phase = i % 128;
        TestService service;
        int code;
        if (i % 2 == 0)
        {
          TextUtils.indexOf("", 'a', 0);
          ViewConfiguration.getTouchSlop();
          Gravity.getAbsoluteGravity(0, 0);
          TextUtils.indexOf("", "");
          ExpandableListView.getPackedPositionGroup(1L);
          KeyEvent.normalizeMetaState(1);
          service = TestService.this;
          code = 6622;
        }
        else
        {
          TextUtils.indexOf("", '0', 0);
          ViewConfiguration.getTouchSlop();
          Gravity.getAbsoluteGravity(0, 0);
          TextUtils.indexOf("", "");
          ExpandableListView.getPackedPositionGroup(0L);
          KeyEvent.normalizeMetaState(0);
          service = TestService.this;
          code = 20000;
        }
        service.stopTest(null, code);
        int i2 = phase + 49;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
          int i3 = 90 / 0;
        }
      }
      
      @Override
      public final void onTick(long l)
      {
        offset = (phase + 51) % 128;
      }
    };
    (countdown = new CountdownTimer2(37000L + config.speed.transfer.duration, baseTime, 0L, callback) {}).start();
    DownloadTestConfig transferConfig;
    // The download runner takes its server from the session settings and its duration, connection
    // count and buffer size from the transfer config.
    dataLoader = new SpeedListener(appContext2, TestSession.getInstance().getHandler(), TestSession.getInstance().getSettings().engine.speed.server,
            (transferConfig = config.speed.transfer).duration, transferConfig.connections, transferConfig.bufferSize);
    (primaryThread = new Thread(dataLoader)).start();
    cursorB = (cursorA + 89) % 128;
  }
  
  /**
   * Same sequence as the download test, but the runner gets the configured upload size and no
   * buffer size.
   */
  private void startUploadTest()
  {
    int i = cursorB + 13;
    cursorA = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    CountdownTimer2 timer = countdown;
    if (timer != null) {
      timer.cancel();
    }
    if (config == null)
    {
      stopTest(null, 20000);
      int i1 = cursorB + 63;
      cursorA = i1 % 128;
      if (i1 % 2 != 0) {
        int i2 = 46 / 0;
      }
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) TestSession.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.SimpleCallback callback = new CountdownTimer2.SimpleCallback()
    {
      @Override
      public final void onStart() {}
      
      @Override
      public final void onTimeout()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    (countdown = new CountdownTimer2(37000L + config.speed.transfer.duration, baseTime, 0L, callback) {}).start();
    DownloadTestConfig transferConfig;
    // primaryThread is reassigned here, so after this call it refers to the upload runner and no
    // longer to any earlier download runner.
    primaryCancelListener = new DownloadListener2(appContext2, TestSession.getInstance().getHandler(), config.speed.transfer.uploadSize,
            TestSession.getInstance().getSettings().engine.speed.server, (transferConfig = config.speed.transfer).duration, transferConfig.connections);
    (primaryThread = new Thread(primaryCancelListener)).start();
  }
  
  private void startPingTest()
  {
    int i = cursorB + 101;
    cursorA = i % 128;
    if (i % 2 != 0)
    {
      CountdownTimer2 timer = countdown;
      int i1 = 39 / 0;
      if (timer != null)
      {
        countdown.cancel();
        cursorA = (cursorB + 11) % 128;
      }
    }
    else if (countdown != null)
    {
      countdown.cancel();
      cursorA = (cursorB + 11) % 128;
    }
    if (config == null)
    {
      int i1 = cursorB + 81;
      cursorA = i1 % 128;
      if (i1 % 2 != 0)
      {
        stopTest(null, 30055);
        return;
      }
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) TestSession.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.SimpleCallback callback = new CountdownTimer2.SimpleCallback()
    {
      @Override
      public final void onStart() {}
      
      @Override
      public final void onTimeout()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    long duration = config.speed.latency.getDuration();
    // The ping watchdog covers the latency duration, its extra time and the 37000 margin; 5000 +
    // 2000 + 37000 gives 44000.
    long timeout = config.speed.latency.getExtraTime() + duration + 37000L;
    long base = baseTime;
    (countdown = new CountdownTimer2(timeout, base, 0L, callback) {}).start();
    ImageFormat.getBitsPerPixel(0);
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getWindowTouchSlop();
    AudioTrack.getMinVolume();
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getKeyRepeatTimeout();
    config.speed.latency.getSamples();
    // The latency runner gets largeBufferSize together with duration, extra time, sample count and
    // interval from the latency config.
    configHolder = new EngineHandle(appContext2, TestSession.getInstance().getHandler(), largeBufferSize, config.speed.latency.getDuration(),
            config.speed.latency.getExtraTime(), config.speed.latency.getSamples(), config.speed.latency.getInterval());
    EngineHandle handle = configHolder;
    (secondaryThread = new Thread(handle)).start();
  }
  
  /**
   * Shares secondaryThread with the ping test, so starting one replaces the reference to the
   * other's thread.
   */
  private void startJitterTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null) {
      timer.cancel();
    }
    if (config == null)
    {
      cursorA = (cursorB + 97) % 128;
      stopTest(null, 20000);
      cursorB = (cursorA + 65) % 128;
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) TestSession.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      int i = cursorA + 3;
      cursorB = i % 128;
      if (i % 2 == 0)
      {
        stopTest(null, 29041);
        return;
      }
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.SimpleCallback callback = new CountdownTimer2.SimpleCallback()
    {
      @Override
      public final void onStart() {}
      
      @Override
      public final void onTimeout()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    long duration = config.speed.latency.getDuration();
    // Uses the same latency duration and extra time as the ping test, so both phases get the same
    // watchdog length.
    long timeout = config.speed.latency.getExtraTime() + duration + 37000L;
    long base = baseTime;
    (countdown = new CountdownTimer2(timeout, base, 0L, callback) {}).start();
    // The maximum send buffer comes from the session's engine latency settings, while packet size,
    // duration and extra time come from this test's config.
    jitterTask = new JitterTestTask(appContext2, TestSession.getInstance().getHandler(), config.speed.latency.getPacketSize(),
            TestSession.getInstance().getSettings().engine.latency.getMaxSendBuffer(), config.speed.latency.getDuration(),
            config.speed.latency.getExtraTime());
    JitterTestTask task = jitterTask;
    (secondaryThread = new Thread(task)).start();
  }
  
  /**
   * Cancels any running watchdog but arms none, so this class places no timeout on the probe
   * phase.
   */
  private void startTcpTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null)
    {
      int i = cursorB + 87;
      cursorA = i % 128;
      if (i % 2 != 0)
      {
        timer.cancel();
        int i1 = 0 / 0;
      }
      else
      {
        timer.cancel();
      }
    }
    if (config == null)
    {
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) TestSession.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      cursorB = (cursorA + 35) % 128;
      stopTest(null, 20000);
      return;
    }
    ProbeTestConfig probeConfig;
    // The probe runner takes sample count, interval and timeout from the probe config, and
    // threshold and protocol from the session's stream settings.
    phoneStateListener = new SocketProbeTask(appContext2, TestSession.getInstance().getSettings().environment,
            (probeConfig = config.speed.probe).samples, probeConfig.samplesInterval, probeConfig.samplesTimeout,
            TestSession.getInstance().getSettings().engine.stream.gettASThreshold(),
            TestSession.getInstance().getSettings().engine.stream.getProtocol());
    (this.tertiaryThread = new Thread(phoneStateListener)).start();
  }
  
  /**
   * Uploads a report, flagged true, only when dispatchCommand returns true; a null result would
   * fail when it is unboxed.
   */
  private void sendStatusReport()
  {
    if ((Boolean) dispatchCommand(new Object[0], 275393804, -275393801, (int) System.currentTimeMillis()))
    {
      Object[] os = new Object[1];
      ReportUploader5.dispatch(os, 1687815432, -1687815432,
              System.identityHashCode(os[0] = new ReportUploader5(appContext2, true, TestSession.getInstance().getSessionId())));
      cursorB = (cursorA + 69) % 128;
    }
    int i = cursorB + 111;
    cursorA = i % 128;
    if (i % 2 != 0) {
      int i1 = 24 / 0;
    }
  }
  
  /**
   * Always uploads a report flagged false, with no precondition, using the current session id.
   */
  private void sendFinalReport()
  {
    new ReportUploader5(appContext2, false, TestSession.getInstance().getSessionId()).upload();
    int i = cursorB + 99;
    cursorA = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
}
