package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.content.ContextCompat;
import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class StringTable {
  private static long seed;
  private static char[] charTable;
  private static int cursor;
  private static int cursorB;
  private static int cursor2;
  private static int cycleIndex;
  static final LinkedHashMap<String, Entry2> cache;

  /**
   * Pairs an int code with its text.
   */
  public static final class Entry2 {
    int code;
    String text;

    public Entry2(int code, String text) {
      this.code = code;
      this.text = text;
    }
  }

  /**
   * args[0] must be a Context. Returns null below API 26, when either permission check fails, or
   * when the intent can't be fetched in time.
   */
  private static Object readServiceStateIntent(Object[] args) {
    Context context = (Context) args[0];
    cycleIndex = (cursor2 + 125) % 128;
    if (Build.VERSION.SDK_INT >= 26) {
      cycleIndex = (cursor2 + 7) % 128;
      TelephonyManager manager = getTelephonyManager(context);
      int offset = 367 - (ViewConfiguration.getScrollBarSize() >> 8);
      char key = (char) (25062 - KeyEvent.keyCodeFromString(""));
      int length = TextUtils.getCapsMode("", 0, 0) + 41;
      Object[] permission = new Object[1];
      decodeString(offset, key, length, permission);
      // A value other than 0 (PERMISSION_GRANTED) means the permission is missing, so nothing is
      // read from the manager.
      if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) != 0) {
        return null;
      }
      int offset2 = View.resolveSizeAndState(0, 0, 0) + 166;
      char key2 = (char) (40972 - TextUtils.indexOf("", "", 0, 0));
      int length2 = 34 - ExpandableListView.getPackedPositionChild(0L);
      Object[] permission2 = new Object[1];
      decodeString(offset2, key2, length2, permission2);
      if (ContextCompat.checkSelfPermission(context, ((String) permission2[0]).intern()) != 0) {
        return null;
      }
      // The intent is fetched on a worker thread and given up after 100 ms.
      Future future = Executors.newSingleThreadExecutor().submit(() -> createServiceStateIntent(context, manager));
      try {
        // On timeout the worker task is not cancelled. Its result is simply abandoned, and the
        // swallowed exception lets execution continue below.
        return (Intent) future.get(100L, TimeUnit.MILLISECONDS);
      } catch (ExecutionException | InterruptedException | TimeoutException ignored) {}
    }
    int step = cursor2 + 57;
    cycleIndex = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return null;
  }

  /**
   * Routes to one of four branches. The mixed expression always reduces to selector + salt,
   * whatever noise is. For example, queryFlag passes -1169020101 and 1169020104, which sum to 3
   * and select computeFlag. A sum of 1 resolves an operator code, 2 picks a signal level, and
   * anything else reads the service-state intent.
   */
  public static Object dispatch(Object[] args, int selector, int salt, int noise) {
    // Mixed boolean-arithmetic expression that reduces to the branch to run.
    int notSalt = ~salt;
    int notNoise = ~noise;
    int branch = (~(selector | notNoise) | ~(notSalt | notNoise)) * 865 + (~(noise | selector) * 865 + ((~(~selector | notNoise) | notSalt) * -865 + (salt * -864 + selector * 866)));
    Object result;
    if (branch != 1) {
      result = branch != 2 ? branch != 3 ? readServiceStateIntent(args) : computeFlag(args) : pickSignalValue(args);
    } else {
      // Branch 1 yields a numeric operator code, or an empty string when none is found or when the
      // code equals the decoded value checked below.
      TelephonyManager manager = getTelephonyManager((Context) args[0]);
      String networkOperator;
      if (manager != null) {
        cycleIndex = (cursor2 + 7) % 128;
        networkOperator = manager.getNetworkOperator();
        // These calls' results are discarded and have no effect on the returned code.
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0);
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        int dataSlot = NetworkDeviceService.DATA_SLOT;
        if (NetworkDeviceService.DATA_SLOT > 0) {
          PointF.length(0.0F, 0.0F);
          ExpandableListView.getPackedPositionForGroup(0);
          Color.argb(0, 0, 0, 0);
          android.os.Process.getElapsedCpuTime();
          ViewConfiguration.getWindowTouchSlop();
          ViewConfiguration.getTouchSlop();
          SubscriptionManager.getDefaultDataSubscriptionId();
          int dataSubId = NetworkDeviceService.DATA_SUBID;
          // Integer.MAX_VALUE is treated as "no data subscription". The data-slot operator is used
          // only when its subscription is the current default data subscription.
          if (dataSubId != Integer.MAX_VALUE && dataSubId == SubscriptionManager.getDefaultDataSubscriptionId()) {
            cursor2 = (cycleIndex + 43) % 128;
            String dataOperator = NetworkDeviceService.DATA_OPERATOR_NUMERIC;
            if (dataOperator != null) {
              int step = cursor2 + 23;
              cycleIndex = step % 128;
              // Short codes are ignored. The minimum is 4 or 5 characters depending on the step
              // parity.
              if (step % 2 == 0 ? dataOperator.length() > 4 : dataOperator.length() > 3) {
                networkOperator = NetworkDeviceService.DATA_OPERATOR_NUMERIC;
                if (networkOperator == null) {
                  networkOperator = NetworkDeviceService.OPERATOR_NUMERIC;
                }
              }
            }
          }
        }
      } else {
        networkOperator = null;
      }
      if (networkOperator != null) {
        cycleIndex = (cursor2 + 65) % 128;
        // networkOperator is non-null only when manager was non-null, so manager is usable here.
        String currentOperator = manager.getNetworkOperator();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 97;
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the decoded string's length
        // works out to 3 + 1 = 4.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        if (!currentOperator.equals(((String) decoded[0]).intern())) {
          return networkOperator;
        }
      }
      result = "";
    }
    return result;
  }

  /**
   * args[0] must be a SignalStrength. A zero EVDO level returns the CDMA level. Otherwise the
   * smaller non-zero level wins, for example CDMA 2 and EVDO 3 give 2, while CDMA 0 and EVDO 3
   * give 3.
   */
  private static Object pickSignalValue(Object[] args) {
    SignalStrength strength = (SignalStrength) args[0];
    int cdmaLevel = computeCdmaLevel(strength);
    int evdoLevel = computeEvdoLevel(strength);
    if (evdoLevel == 0) {
      cycleIndex = (cursor2 + 95) % 128;
      return cdmaLevel;
    }
    if (cdmaLevel != 0 && cdmaLevel < evdoLevel) {
      int step = cycleIndex + 47;
      cursor2 = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return cdmaLevel;
    }
    int step = cycleIndex + 3;
    cursor2 = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return evdoLevel;
  }

  /**
   * Returns null when no TelephonyManager is available. A SIM operator name shorter than 2 chars,
   * such as an empty one, falls back to the network operator name.
   */
  public static String getOperatorName(Context context) {
    TelephonyManager manager = getTelephonyManager(context);
    String simOperatorName;
    if (manager != null) {
      simOperatorName = manager.getSimOperatorName();
      if (simOperatorName.length() < 2) {
        simOperatorName = manager.getNetworkOperatorName();
      }
      // On a matching default data subscription, the data slot's long operator name replaces the
      // SIM name, with OPERATOR_ALPHA_LONG as the fallback if the result is null.
      if (NetworkDeviceService.DATA_SLOT > 0) {
        int dataSubId = NetworkDeviceService.DATA_SUBID;
        if (dataSubId != Integer.MAX_VALUE && dataSubId == SubscriptionManager.getDefaultDataSubscriptionId()) {
          cycleIndex = (cursor2 + 119) % 128;
          if (NetworkDeviceService.DATA_SLOT > 0) {
            String dataOperatorName = NetworkDeviceService.DATA_OPERATOR_ALPHA_LONG;
            if (dataOperatorName != null) {
              cycleIndex = (cursor2 + 69) % 128;
              simOperatorName = dataOperatorName;
            }
          }
          if (simOperatorName == null) {
            simOperatorName = NetworkDeviceService.OPERATOR_ALPHA_LONG;
          }
        }
      }
    } else {
      simOperatorName = null;
    }
    return simOperatorName;
  }

  /**
   * The third argument only feeds noise, which cancels out of the branch sum, so the current time
   * never changes which branch runs. The cast fails if the selected branch returns anything other
   * than a Boolean.
   */
  public static boolean queryFlag(Context context) {
    return (Boolean) dispatch(new Object[]{context}, -1169020101, 1169020104, (int) System.currentTimeMillis());
  }

  /**
   * Always returns a String: the number when it can be read, otherwise "". Reading is attempted if
   * any one of three permissions is granted. Only when all three are denied does it return ""
   * without querying.
   */
  private static String getPhoneNumber(Context context) {
    cursor2 = (cycleIndex + 11) % 128;
    Throwable failure;
    lookup: {
      try {
        TelephonyManager manager = getTelephonyManager(context);
        int offset = 102 - View.resolveSizeAndState(0, 0, 0);
        char key = (char) (15049 - (android.os.Process.myTid() >> 22));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 27;
        Object[] permission = new Object[1];
        decodeString(offset, key, length, permission);
        if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) != 0) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int offset2 = 130 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          float maxVolume = AudioTrack.getMaxVolume();
          char key2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44166);
          int length2 = 37 - TextUtils.indexOf("", "");
          Object[] permission2 = new Object[1];
          decodeString(offset2, key2, length2, permission2);
          if (ContextCompat.checkSelfPermission(context, ((String) permission2[0]).intern()) != 0) {
            int offset3 = 166 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40971);
            int length3 = 35 - TextUtils.indexOf("", "");
            Object[] permission3 = new Object[1];
            decodeString(offset3, key3, length3, permission3);
            if (ContextCompat.checkSelfPermission(context, ((String) permission3[0]).intern()) != 0) {
              ViewConfiguration.getScrollBarFadeDuration();
              Gravity.getAbsoluteGravity(0, 0);
              Gravity.getAbsoluteGravity(0, 0);
              android.os.Process.myTid();
              ViewConfiguration.getWindowTouchSlop();
              android.os.Process.myPid();
              return "";
            }
          }
        }
        // Below API 33 the number comes from getLine1Number. From API 33 it comes from
        // SubscriptionManager.getPhoneNumber, which that level introduced. A null manager throws
        // here, and the catch turns that into "".
        if (Build.VERSION.SDK_INT < 33) {
          return manager.getLine1Number();
        }
      } catch (Exception ex) {
        failure = ex;
        break lookup;
      }
      cursor2 = (cycleIndex + 61) % 128;
      try {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 201;
        char key = (char) TextUtils.indexOf("", "", 0);
        int length = 30 - TextUtils.getOffsetAfter("", 0);
        Object[] serviceName = new Object[1];
        decodeString(offset, key, length, serviceName);
        // Uses the active data subscription, so the number read may differ from the default voice
        // line on multi-SIM devices.
        return ((SubscriptionManager) context.getSystemService(((String) serviceName[0]).intern()))
            .getPhoneNumber(SubscriptionManager.getActiveDataSubscriptionId());
      } catch (Exception ex) {
        failure = ex;
      }
    }
    // Shared exit for exceptions from either lookup. The exception is dropped and the caller gets
    // "".
    ViewConfiguration.getMinimumFlingVelocity();
    Gravity.getAbsoluteGravity(0, 0);
    android.os.Process.myTid();
    TextUtils.lastIndexOf("", '0', 0, 0);
    TextUtils.indexOf("", '0', 0, 0);
    View.combineMeasuredStates(0, 0);
    failure.getMessage();
    return "";
  }

  /**
   * Returns null when no TelephonyManager is available. Otherwise returns the SIM operator code as
   * reported by the manager.
   */
  public static String getSimOperator(Context context) {
    TelephonyManager manager = getTelephonyManager(context);
    String simOperator;
    if (manager != null) {
      int step = cycleIndex + 79;
      cursor2 = step % 128;
      if (step % 2 != 0) {
        simOperator = manager.getSimOperator();
        int trap = 46 / 0;
      } else {
        simOperator = manager.getSimOperator();
      }
      cursor2 = (cycleIndex + 111) % 128;
    } else {
      simOperator = null;
    }
    return simOperator;
  }

  // Decodes length chars of the table, starting from offset, with key; the string lands in out[0].
  private static void decodeString(int offset, char key, int length, Object[] out) {
    try {
      Cursor2 cursorState = new Cursor2();
      // Two passes: first one decoded long per table char, then each is narrowed to a char. A
      // length of 0 gives an empty string.
      long[] decoded = new long[length];
      cursorState.index = 0;
      cursorB = (cursor + 43) % 128;
      Throwable failure;
      while (true) {
        int pos = cursorState.index;
        if (pos >= length) {
          char[] chars = new char[length];
          cursorState.index = 0;
          while (true) {
            int charPos = cursorState.index;
            if (charPos >= length) {
              String result = new String(chars);
              int step = cursor + 123;
              cursorB = step % 128;
              if (step % 2 == 0) {
                int trap = 87 / 0;
                out[0] = result;
                return;
              }
              out[0] = result;
              return;
            }
            // The narrowing cast keeps only the low 16 bits of each decoded long.
            chars[charPos] = (char) (int) decoded[charPos];
            try {
              Object[] args = new Object[2];
              args[1] = cursorState;
              args[0] = cursorState;
              // Reflective lookups are resolved once and kept in the shared methodCache under a
              // fixed int key. Several call sites fill the same key, so whichever runs first
              // supplies the method for all of them.
              Map methods = ObfuscatedBytes.methodCache;
              Object method = methods.get(84420142);
              if (method == null) {
                int classOffset = 985 - Gravity.getAbsoluteGravity(0, 0);
                int classLength = View.resolveSize(0, 0) + 20;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, same, (byte) (same - 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                methods.put(84420142, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              failure = ex;
              break;
            }
          }
          break;
        }
        int step = cursor + 5;
        cursorB = step % 128;
        if (step % 2 == 0) {
          char encoded = charTable[offset * pos];
          Map methods;
          Long value;
          try {
            Object[] args = {(int) encoded};
            methods = ObfuscatedBytes.methodCache;
            Object method = methods.get(-812378578);
            if (method == null) {
              int green = Color.green(0);
              int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ObfuscatedBytes.invokeIntIntChar(green, classLength,
                  (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59963)))
                  .getMethod("c", int.class);
              methods.put(-812378578, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
            value.longValue();
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          // The shown code never increments cursorState.index itself. Progress through this loop,
          // and its end at index == length, depend on the reflective call that receives
          // cursorState below.
          long position = cursorState.index;
          long seedValue = seed;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seedValue;
            args[1] = position;
            args[0] = value;
            Object method = methods.get(750837749);
            if (method == null) {
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(246 - View.resolveSizeAndState(0, 0, 0),
                  KeyEvent.getDeadChar(0, 0) + 19, (char) (android.os.Process.getGidForName("") + 1));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeName(zero, one, (byte) -one, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod(methodName, parameterTypes);
              methods.put(750837749, method);
            }
            // Each output value depends on the table char, its position, the static seed and the
            // key. The same offset and key give a different string if seed differs.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          decoded[pos] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = cursorState;
            args[0] = cursorState;
            Object method = methods.get(84420142);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(986
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  20 - KeyEvent.getDeadChar(0, 0), (char) (MotionEvent.axisFromString("") + 1));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, same, (byte) (same - 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(84420142, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        } else {
          char encoded = charTable[offset + pos];
          Map methods;
          Long value;
          try {
            Object[] args = {(int) encoded};
            methods = ObfuscatedBytes.methodCache;
            Object method = methods.get(-812378578);
            if (method == null) {
              method = ((Class) ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getKeyRepeatDelay() >> 16,
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                  (char) (59964 - View.MeasureSpec.getSize(0)))).getMethod("c", int.class);
              methods.put(-812378578, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
            value.longValue();
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          long position = cursorState.index;
          long seedValue = seed;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seedValue;
            args[1] = position;
            args[0] = value;
            Object method = methods.get(750837749);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int classOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 246;
              int classLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                  (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeName(zero, one, (byte) -one, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod(methodName, parameterTypes);
              methods.put(750837749, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          decoded[pos] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = cursorState;
            args[0] = cursorState;
            Object method = methods.get(84420142);
            if (method == null) {
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 985,
                  (byte) KeyEvent.getModifierMetaStateMask() + 21, (char) Color.red(0));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, same, (byte) (same - 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(84420142, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        }
        // Any failure in a reflective step leaves the loop with failure set and ends up in the
        // rethrow below.
        break;
      }
      // Reflective calls wrap their errors; rethrow the underlying one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Every throwable, including the checked ones reflection raises, leaves through
      // rethrowUnchecked, so the method declares no throws clause.
      throw rethrowUnchecked(undeclared);
    }
  }
}
