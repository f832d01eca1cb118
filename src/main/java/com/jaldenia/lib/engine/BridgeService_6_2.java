package com.jaldenia.lib.engine;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class BridgeService_6_2 implements Runnable {
   public BridgeService_6_2(BridgeService_6 owner, String firstValue, String secondValue, String thirdValue) {
      this.owner = owner;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
   }

   // Decodes an obfuscated string and stores it in result[0].
   private static void decryptString(String keyText, String dataText, String seedText, char seedMask, int keyOffset, Object[] result) {
      try {
         stateIndex = (stateStep + 3) % 128;
         char[] seedChars = seedText != null ? seedText.toCharArray() : null;
         char[] dataChars = dataText != null ? dataText.toCharArray() : null;
         char[] keyChars;
         if(keyText != null) {
            stateIndex = (stateStep + 31) % 128;
            keyChars = keyText.toCharArray();
            stateStep = (stateIndex + 31) % 128;
         } else {
            keyChars = null;
         }

         DecodeState3 state = new DecodeState3();
         int seedLength = seedChars.length;
         char[] seedBuffer = new char[seedLength];
         int keyLength = keyChars.length;
         char[] keyBuffer = new char[keyLength];
         System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
         System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
         seedBuffer[0] ^= seedMask;
         keyBuffer[2] += (char)keyOffset;
         int dataLength = dataChars.length;
         char[] decoded = new char[dataLength];
         state.index = 0;

         while(state.index < dataLength) {
            Throwable failure;
            step: {
               Map cache;
               int keyIndex;
               int slot;
               try {
                  Object[] args = {state};
                  cache = ObfuscatedBytes.methodCache;
                  Object method = cache.get(-1328191392);
                  if(method == null) {
                     method = ((Class)ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getWindowTouchSlop() >> 8) + 135,
                           KeyEvent.normalizeMetaState(0) + 17,
                           (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                           .getMethod("", Object.class);
                     cache.put(-1328191392, method);
                  }
                  keyIndex = (Integer)((Method)method).invoke(null, args);
                  Object[] slotArgs = {state};
                  Object slotMethod = cache.get(-745814438);
                  if(slotMethod == null) {
                     Class type = (Class)ObfuscatedBytes.invokeIntIntChar(ExpandableListView.getPackedPositionType(0L) + 246,
                           18 - TextUtils.indexOf("", '0', 0, 0),
                           (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                     byte base = (byte)0;
                     byte shift = (byte)base;
                     Object[] name = new Object[1];
                     buildString(base, shift, (byte)shift, name);
                     slotMethod = type.getMethod((String)name[0], Object.class);
                     cache.put(-745814438, slotMethod);
                  }
                  slot = (Integer)((Method)slotMethod).invoke(null, slotArgs);
               } catch (Throwable e) {
                  failure = e;
                  break step;
               }

               int mixed = seedBuffer[state.index % 4] * 32718;
               char keyChar = keyBuffer[keyIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int)keyChar;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = cache.get(-1655417435);
                  if(method == null) {
                     int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1005;
                     int second = 19 - KeyEvent.normalizeMetaState(0);
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class type = (Class)ObfuscatedBytes.invokeIntIntChar(first, second,
                           (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                     byte base = (byte)(dataKey & 0xe);
                     byte shift = (byte)(base - 2);
                     Object[] name = new Object[1];
                     buildString(base, shift, (byte)shift, name);
                     String methodName = (String)name[0];
                     Class[] parameterTypes = new Class[3];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     method = type.getMethod(methodName, parameterTypes);
                     cache.put(-1655417435, method);
                  }
                  ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break step;
               }

               int mixedSlot = seedBuffer[slot] * 32718;
               char slotKeyChar = keyBuffer[keyIndex];
               char next;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int)slotKeyChar;
                  args[0] = mixedSlot;
                  Object method = cache.get(1572858980);
                  if(method == null) {
                     int first = 590 - (ViewConfiguration.getScrollBarSize() >> 8);
                     int second = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class type = (Class)ObfuscatedBytes.invokeIntIntChar(first, second,
                           (char)(63542 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                     byte base = (byte)(dataKey & 0xf);
                     byte shift = (byte)(base - 3);
                     Object[] name = new Object[1];
                     buildString(base, shift, (byte)shift, name);
                     String methodName = (String)name[0];
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = type.getMethod(methodName, parameterTypes);
                     cache.put(1572858980, method);
                  }
                  next = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break step;
               }

               keyBuffer[slot] = next;
               char current = seedBuffer[slot] = (char) state.value;
               int position = state.index;
               decoded[position] = (char)(int)(current ^ dataChars[position] ^ (seedLong ^ 0x5fdd5a5c37b907e4L)
                     ^ (int)(seedInt ^ 0x5fdd5a5c37b907e4L) ^ (char)(int)(seedChar ^ 0x5fdd5a5c37b907e4L));
               state.index = position + 1;
               continue;
            }

            Throwable cause = failure.getCause();
            if(cause != null) {
               throw cause;
            }
            throw failure;
         }

         result[0] = new String(decoded);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void run() {
      try {
         ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).setAppService(this.firstValue);
         String appVersion = "";

         try {
            PackageManager packageManager = this.owner.this$0.context.getPackageManager();
            String packageName = this.owner.this$0.context.getPackageName();
            Object packageInfo;
            try {
               Object[] args = new Object[2];
               args[1] = 0;
               args[0] = packageName;
               packageInfo = Class.forName("").getMethod("", String.class, int.class).invoke(packageManager, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            appVersion = (String)Class.forName("").getField("").get(packageInfo);
            sequenceA = (sequenceB + 73) % 128;
         } catch (PackageManager.NameNotFoundException e) {
            ;
         }

         AppInfo platformInfo = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app;
         char platformMask = (char)Color.green(0);
         int platformOffset = -1711039261 - (ViewConfiguration.getWindowTouchSlop() >> 8);
         Object[] platformResult = new Object[1];
         decryptString("", "", "", platformMask, platformOffset, platformResult);
         platformInfo.appPlatform = ((String)platformResult[0]).intern();
         AppInfo engineInfo = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app;
         float complexToFloat = TypedValue.complexToFloat(0);
         char engineMask = (char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
         int engineOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
         Object[] engineResult = new Object[1];
         decryptString("", "", "", engineMask, engineOffset, engineResult);
         engineInfo.engineVersion = ((String)engineResult[0]).intern();
         AppInfo shortInfo = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app;
         char shortMask = (char)(KeyEvent.getMaxKeyCode() >> 16);
         long elapsedRealtime = SystemClock.elapsedRealtime();
         int shortOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
         Object[] shortResult = new Object[1];
         decryptString("", "", "", shortMask, shortOffset, shortResult);
         shortInfo.engineVersionShort = ((String)shortResult[0]).intern();
         ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app.appVersionShort = appVersion;
         ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app.appVersion = appVersion;
         ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).setReferrer(this.secondValue);
         String json = (new Gson()).toJson(((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getTestState().app);

         try {
            IBridgeActivity bridgeActivity = this.owner.this$0.activity;
            if(bridgeActivity != null) {
               bridgeActivity.getEngineInfo(json);
            }
         } catch (RemoteException e) {
            ;
         }

         ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).setLicenseKey(this.thirdValue);
         this.owner.this$0.startAuthBinding();
         int next = sequenceA + 115;
         sequenceB = next % 128;
         if(next % 2 == 0) {
            throw null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void initData() {
      byte[] data = new byte[]{};
      encodedData = data;
      dataKey = 147;
   }

   // Rebuilds a member name from encodedData and stores it in result[0].
   private static void buildString(int base, byte offset, int length, Object[] result) {
      int position = offset * 2 + 4;
      int doubledLength = length * 2;
      byte[] data = encodedData;
      int current = 68 - base;
      byte[] bytes = new byte[1 - doubledLength];
      int last = 0 - doubledLength;
      int count = -1;
      if(data == null) {
         current += position++;
      }

      while(true) {
         ++count;
         bytes[count] = (byte)current;
         if(count == last) {
            result[0] = new String(bytes, 0);
            return;
         }

         byte step = data[position];
         ++position;
         current += step;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   final BridgeService_6 owner;
   final String firstValue;
   final String secondValue;
   final String thirdValue;
   private static byte[] encodedData = null;
   private static int dataKey = 0;
   private static int stateIndex;
   private static int stateStep;
   private static int sequenceA;
   private static int sequenceB;
   private static long seedLong;
   private static int seedInt;
   private static char seedChar;

   static {
      initData();
      stateIndex = 0;
      stateStep = 1;
      sequenceA = 0;
      sequenceB = 1;
      seedLong = -8004375948718753142L;
      seedInt = 934873060;
      seedChar = '\u07e4';
   }
}
