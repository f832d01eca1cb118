package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import app.strings.ngun;

final class SessionTimerService {
  // Counters used by the string decoder and the opaque control-flow checks.
  private static int decodeFlow;
  private static int decodeSeed = 1;
  private static int charKey;
  private static int flowCounter;
  private static int flowState;
  private CountdownTimer2 countDownTimer = null;
  private boolean broadcastSent = false;
  private boolean started = false;
  boolean finished = false;
  boolean restarting = false;
  private final Context context;

  // Native initialisation for this class.
  static {
    ngun.uaya(SessionTimerService.class, 17432, 17433);
  }

  public SessionTimerService(Context context) {
    this.context = context;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    Object[] licenseKey = new Object[1];
    decrypt(false, "", Color.red(0) + 211, 26 - TextUtils.indexOf("", '0', 0),
        10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), licenseKey);
    if (PrefsHelper.getString2(context, ((String) licenseKey[0]).intern()) != null) {
      Gson gson = new Gson();
      SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
          (int) System.currentTimeMillis());
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object[] licenseJsonKey = new Object[1];
      decrypt(false, "", 211 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
          (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26,
          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9, licenseJsonKey);
      holder.setLicense(
          gson.fromJson(PrefsHelper.getString2(context, ((String) licenseJsonKey[0]).intern()), LicenseToken.class));

      Date date = new Date();
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object[] expiryKey = new Object[1];
      decrypt(true, "", (ViewConfiguration.getLongPressTimeout() >> 16) + 213,
          19 - (android.os.Process.myTid() >> 22),
          (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 7, expiryKey);

      if (PrefsHelper.getLong2(context, ((String) expiryKey[0]).intern()) > date.getTime()) {
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis())).setActive(Boolean.FALSE);
        started = false;

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] prefArgs = new Object[3];
        prefArgs[0] = context;
        Object[] flagKey = new Object[1];
        decrypt(false, "", 209 - (android.os.Process.myTid() >> 22),
            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23,
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19, flagKey);
        prefArgs[1] = ((String) flagKey[0]).intern();
        prefArgs[2] = Boolean.TRUE;

        if (!(Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526, (int) System.currentTimeMillis())
            && !broadcastSent) {
          broadcastSent = true;

          Intent intent = new Intent();
          Object[] actionName = new Object[1];
          decrypt(true, "", Gravity.getAbsoluteGravity(0, 0) + 232, TextUtils.lastIndexOf("", '0', 0) + 25,
              7 - Color.blue(0), actionName);
          intent.setAction(((String) actionName[0]).intern());

          Object[] firstExtraName = new Object[1];
          decrypt(true, "", KeyEvent.normalizeMetaState(0) + 202, -16777211 - Color.rgb(0, 0, 0),
              KeyEvent.normalizeMetaState(0) + 4, firstExtraName);
          intent.putExtra(((String) firstExtraName[0]).intern(), 20010);

          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          Object[] secondExtraName = new Object[1];
          decrypt(true, "", 204 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
              9 - (ViewConfiguration.getPressedStateDuration() >> 16),
              (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4, secondExtraName);
          intent.putExtra(((String) secondExtraName[0]).intern(), 20010);

          Object[] thirdExtraName = new Object[1];
          decrypt(false, "", 202 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
              TextUtils.lastIndexOf("", '0', 0) + 11, (ViewConfiguration.getScrollBarSize() >> 8) + 2,
              thirdExtraName);
          intent.putExtra(((String) thirdExtraName[0]).intern(), 20010);
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        Object[] remainingKey = new Object[1];
        decrypt(true, "", TextUtils.indexOf("", "", 0, 0) + 213, 19 - (KeyEvent.getMaxKeyCode() >> 16),
            8 - (ViewConfiguration.getJumpTapTimeout() >> 16), remainingKey);
        scheduleCountdown(PrefsHelper.getLong2(context, ((String) remainingKey[0]).intern()) - date.getTime());

        return;
      }

      ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
          (int) System.currentTimeMillis())).setActive(Boolean.TRUE);
      startCountdown();
      started = true;

      return;
    }

    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
        (int) System.currentTimeMillis())).setLicense((LicenseToken) null);
    notifyServiceStopped();
  }

  private void startCountdown() {
    if (!started) {
      flowState = (flowCounter + 37) % 128;
      started = true;

      notifyServiceStopped();

      return;
    }

    long interval;
    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
        (int) System.currentTimeMillis())).getLicense() != null) {
      interval = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
          (int) System.currentTimeMillis())).getLicense().getRetryInterval() * 1000;
      flowState = (flowCounter + 107) % 128;
    } else {
      interval = 60000L;
    }

    if (!finished) {
      CountdownTimer2 timer = this.countDownTimer;
      if (timer != null) {
        int counter = flowCounter + 115;
        flowState = counter % 128;
        if (counter % 2 == 0) {
          timer.cancel();
          throw null;
        }
        timer.cancel();
      }

      finished = true;
      restarting = false;

      this.countDownTimer = null;
      CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
        @Override
        public final void onCancelled() {
        }

        @Override
        public final void onFinished() {
          SessionTimerService service = SessionTimerService.this;
          service.finished = false;
          service.notifyServiceStopped();
        }

        @Override
        public final void onTick(long tick) {
          SessionTimerService.this.notifyServiceStopped();
        }
      };

      (this.countDownTimer = new CountdownTimer2(interval * 1000L, interval, 0L, listener)).start();
      flowState = (flowCounter + 15) % 128;
    }
  }

  // Decodes an obfuscated string and stores the result in out[0].
  private static void decrypt(boolean reverse, String encoded, int offset, int length, int rotation, Object[] out) {
    try {
      int round = (decodeSeed + 99) % 128;
      decodeFlow = round;
      Object source;
      if (encoded != null) {
        round += 91;
        decodeSeed = round % 128;
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      DecodeState state = new DecodeState();
      char[] result = new char[length];
      state.index = 0;
      Throwable error;
      decode:
      while (true) {
        int index = state.index;
        if (index >= length) {
          if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int shift = state.shift;
            System.arraycopy(copy, 0, result, length - shift, shift);
            int shiftAgain = state.shift;
            System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
              int position = state.index;
              if (position >= length) {
                result = reversed;
                break;
              }
              reversed[position] = result[length - position - 1];
              try {
                // The loaded helper advances state.index.
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(-944420892);
                if (method == null) {
                  method = ((Class) ObfuscatedBytes.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                          + 34, 17 - ExpandableListView.getPackedPositionType(0L),
                      (char) (View.resolveSize(0, 0) + 43748)))
                      .getMethod("", Object.class, Object.class);
                  cache.put(-944420892, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decode;
              }
            }
          }
          out[0] = new String(result);
          return;
        }
        char shifted = result[index] = (char) (offset + (state.current = chars[index]));
        int key = charKey;
        Map cache;
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          cache = ObfuscatedBytes.methodCache;
          Object method = cache.get(-1994640692);
          if (method == null) {
            int classOffset = 1220 - Drawable.resolveOpacity(0, 0);
            int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class helperClass = (Class) ObfuscatedBytes.loadClass(classOffset, classLength,
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = helperClass.getMethod("", parameterTypes);
            cache.put(-1994640692, method);
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          error = caught;
          break;
        }
        result[index] = decoded;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = cache.get(-944420892);
          if (method == null) {
            method = ((Class) ObfuscatedBytes.loadClass(34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                17 - TextUtils.getOffsetAfter("", 0),
                (char) (43748 - (ViewConfiguration.getEdgeSlop() >> 16))))
                .getMethod("", Object.class, Object.class);
            cache.put(-944420892, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable caught) {
          error = caught;
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final void onCommand(int command) {
    flowState = (flowCounter + 121) % 128;
    switch (command) {
      case 100:
        if (finished) {
          new ReportUploader(context).execute();
        }
        break;
      case 101: {
        started = true;
        Intent intent = new Intent();
        Object[] actionName = new Object[1];
        decrypt(true, "", TextUtils.indexOf("", "") + 232, View.MeasureSpec.getMode(0) + 24,
            7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), actionName);
        intent.setAction(((String) actionName[0]).intern());

        Object[] firstExtraName = new Object[1];
        decrypt(true, "", 202 - Color.blue(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
            4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), firstExtraName);
        intent.putExtra(((String) firstExtraName[0]).intern(), 101);

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] secondExtraName = new Object[1];
        decrypt(true, "", 204 - TextUtils.getTrimmedLength(""), 8 - ImageFormat.getBitsPerPixel(0),
            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, secondExtraName);
        intent.putExtra(((String) secondExtraName[0]).intern(), 101);

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] thirdExtraName = new Object[1];
        decrypt(false, "", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 201,
            10 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 2, thirdExtraName);
        intent.putExtra(((String) thirdExtraName[0]).intern(), 101);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        return;
      }
      case 102: {
        startCountdown();
        started = true;
        int counter = flowCounter + 69;
        flowState = counter % 128;
        if (counter % 2 == 0) {
          throw null;
        }
        return;
      }
      case 103: {
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis())).setActive(Boolean.FALSE);
        started = false;

        Object[] prefArgs = new Object[3];
        prefArgs[0] = context;
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] flagKey = new Object[1];
        decrypt(false, "", (ViewConfiguration.getWindowTouchSlop() >> 8) + 209,
            25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
            TextUtils.lastIndexOf("", '0', 0, 0) + 20, flagKey);
        prefArgs[1] = ((String) flagKey[0]).intern();
        prefArgs[2] = Boolean.TRUE;
        if (!(Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526, (int) System.currentTimeMillis())) {
          int counter = flowState + 85;
          flowCounter = counter % 128;
          if (counter % 2 != 0) {
            throw null;
          }
          if (!broadcastSent) {
            broadcastSent = true;

            Intent intent = new Intent();
            Object[] actionName = new Object[1];
            decrypt(true, "", MotionEvent.axisFromString("") + 233, 23 - TextUtils.indexOf("", '0'),
                7 - TextUtils.getTrimmedLength(""), actionName);
            intent.setAction(((String) actionName[0]).intern());

            Object[] firstExtraName = new Object[1];
            decrypt(true, "", TextUtils.getOffsetBefore("", 0) + 202,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, Color.alpha(0) + 4, firstExtraName);
            intent.putExtra(((String) firstExtraName[0]).intern(), 20010);

            Object[] secondExtraName = new Object[1];
            decrypt(true, "", TextUtils.lastIndexOf("", '0') + 205, 9 - (KeyEvent.getMaxKeyCode() >> 16),
                4 - Drawable.resolveOpacity(0, 0), secondExtraName);
            intent.putExtra(((String) secondExtraName[0]).intern(), 20010);

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] thirdExtraName = new Object[1];
            decrypt(false, "", -16777014 - Color.rgb(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 10,
                3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), thirdExtraName);
            intent.putExtra(((String) thirdExtraName[0]).intern(), 20010);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
          }
        }
        scheduleCountdown(0L);
        return;
      }
      case 104:
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis())).setActive(Boolean.TRUE);

        startCountdown();
        started = true;

        break;
      default:
        break;
    }
  }

  private void scheduleCountdown(long countDownToAdd) {
    flowCounter = (flowState + 61) % 128;
    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
        (int) System.currentTimeMillis())).getLicense() == null) {
      int counter = flowCounter + 43;
      flowState = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      if (!started) {
        notifyServiceStopped();
        startCountdown();
        return;
      }
    }

    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
        (int) System.currentTimeMillis())).getLicense() == null) {
      notifyServiceStopped();
      startCountdown();

      int counter = flowCounter + 57;
      flowState = counter % 128;
      if (counter % 2 == 0) {
        int unused = 37 / 0;
      }
      return;
    }

    if (!restarting) {
      finished = false;

      CountdownTimer2 timer = this.countDownTimer;
      if (timer != null) {
        flowState = (flowCounter + 119) % 128;
        timer.cancel();
      }

      this.countDownTimer = null;
      restarting = true;

      CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
        @Override
        public final void onCancelled() {
        }

        @Override
        public final void onFinished() {
          SessionTimerService.this.notifyServiceStopped();
          SessionTimerService.this.restarting = false;
        }

        @Override
        public final void onTick(long tick) {
        }
      };

      if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
          (int) System.currentTimeMillis())).getLicense() == null) {
        notifyServiceStopped();
        startCountdown();

        return;
      }

      if (countDownToAdd != 0L) {
        this.countDownTimer = new CountdownTimer2(countDownToAdd, countDownToAdd, 0L, listener);
      } else {
        LicenseToken config;
        this.countDownTimer = new CountdownTimer2(
            (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicense().getRemainingTime()
                - ((Integer) LicenseToken.dispatch(new Object[]{config = ((SessionHolder) SessionHolder.dispatch(
                    new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense()},
                1347364040, -1347364039, System.identityHashCode(config))).intValue()) * 1000,
            2000L,
            0L,
            listener
        );
      }
      this.countDownTimer.start();
    }
  }

  public final void notifyServiceStopped() {
    flowState = (flowCounter + 31) % 128;
    Object[] prefArgs = new Object[3];
    prefArgs[0] = context;
    Object[] flagKey = new Object[1];
    decrypt(false, "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 209,
        24 - TextUtils.indexOf("", "", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 19, flagKey);
    prefArgs[1] = ((String) flagKey[0]).intern();
    prefArgs[2] = Boolean.TRUE;
    if (!(Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526, (int) System.currentTimeMillis())
        && !broadcastSent) {
      broadcastSent = true;

      Intent intent = new Intent();
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object[] actionName = new Object[1];
      decrypt(true, "", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 231,
          TextUtils.getCapsMode("", 0, 0) + 24, Color.blue(0) + 7, actionName);
      intent.setAction(((String) actionName[0]).intern());

      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      Object[] firstExtraName = new Object[1];
      decrypt(true, "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 202,
          5 - KeyEvent.getDeadChar(0, 0),
          4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), firstExtraName);
      intent.putExtra(((String) firstExtraName[0]).intern(), 20010);

      Object[] secondExtraName = new Object[1];
      decrypt(true, "", TextUtils.getTrimmedLength("") + 204, 8 - android.os.Process.getGidForName(""),
          4 - KeyEvent.normalizeMetaState(0), secondExtraName);
      intent.putExtra(((String) secondExtraName[0]).intern(), 20010);

      Object[] thirdExtraName = new Object[1];
      decrypt(false, "", 202 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarSize() >> 8) + 10,
          2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), thirdExtraName);
      intent.putExtra(((String) thirdExtraName[0]).intern(), 20010);
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    new ReportUploader(context).execute();
    flowCounter = (flowState + 63) % 128;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
