/*
 * Wraps one SharedPreferences file for typed reads and writes of booleans, ints, longs and
 * strings. Most failures on a read return the caller's default. The file name and a comparison
 * string are not literals: decodeLookup rebuilds them at run time from charTable and seed, through
 * methods fetched by reflection and cached in a shared map keyed by integer ids. The static
 * counters sequenceA and sequenceB are updated modulo 128 on every call, and several methods
 * choose between two paths by their parity, so the path a call takes depends on earlier calls. All
 * of this state is static and unsynchronized.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

final class PreferenceStore {
   /**
    * Byte source read by decodeKey, assigned by initKeyBytes during static initialization.
    */
   private static byte[] keyBytes = null;
   private static int keyOffset = 0;
   /**
    * Character source that decodeLookup indexes once per output position. initTables assigns it
    * together with seed, which decodeLookup passes to the per-character decoding method.
    */
   private static char[] charTable;
   private static long seed;
   /**
    * Method name decodeLookup hands to getMethod when it resolves the per-character lookup.
    */
   public static final String lookupName;
   /**
    * decodeLookup reads the parity of this counter to choose a branch. Only decodeCounterB is
    * written afterwards, so decodeCounterA stays 0 and the choice does not change between calls.
    */
   private static int decodeCounterA;
   private static int decodeCounterB;
   /**
    * Shared sequence counters that the public methods advance modulo 128. getPrefs and several
    * readers and writers branch on the parity of the new value.
    */
   private static int sequenceA;
   private static int sequenceB;
   private static final String prefsName;

   static {
      lookupName = "";
      // Both init methods must run before decodeLookup below, because it reads keyBytes, charTable
      // and seed.
      initKeyBytes();
      decodeCounterA = 0;
      decodeCounterB = 1;
      sequenceA = 0;
      sequenceB = 1;
      initTables();
      // Each argument comes from a platform call with a fixed result here. axisFromString returns
      // -1 for an unknown name, so offset is 0. Group 0 packs to position 0, so key is 33404.
      // getSize(0) is 0, so length is 35.
      int offset = MotionEvent.axisFromString("") + 1;
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      char key = (char)(33404 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
      int length = View.MeasureSpec.getSize(0) + 35;
      Object[] out = new Object[1];
      decodeLookup(offset, key, length, out);
      // getPrefs does its own decodeLookup on every call instead of reading this field.
      prefsName = ((String)out[0]).intern();
      // sequenceA is still 0 at this point, so sequenceB becomes 45.
      sequenceB = (sequenceA + 45) % 128;
   }

   /**
    * Opens the preference file on every call, rebuilding the name through decodeLookup with no
    * caching of the name or of the SharedPreferences object. The parity of sequenceB + 65 picks
    * the branch: an odd sum opens the file with mode 1 and an even sum with mode 0, each with its
    * own offset, key and length. Example: right after class loading sequenceB is 45, 45 + 65 = 110
    * is even, and the mode 0 branch runs.
    */
   private static SharedPreferences getPrefs(Context context) {
      int sequence = sequenceB + 65;
      sequenceA = sequence % 128;
      SharedPreferences prefs;
      if(sequence % 2 != 0) {
         int offset = ViewConfiguration.getMaximumFlingVelocity() + 99;
         char key = (char)(33404 - View.getDefaultSize(0, 1));
         int length = 112 >> KeyEvent.getDeadChar(0, 1);
         Object[] out = new Object[1];
         decodeLookup(offset, key, length, out);
         prefs = context.getSharedPreferences(((String)out[0]).intern(), 1);
      } else {
         // When getDefaultSize(0, 0) and getDeadChar(0, 0) both return 0, key is 33404 and length
         // is 35, the same as in the static initializer.
         int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
         char key = (char)(View.getDefaultSize(0, 0) + 33404);
         int length = KeyEvent.getDeadChar(0, 0) + 35;
         Object[] out = new Object[1];
         decodeLookup(offset, key, length, out);
         prefs = context.getSharedPreferences(((String)out[0]).intern(), 0);
      }
      return prefs;
   }

   /**
    * Any exception from getPrefs or getBoolean returns defaultValue as given. That includes a
    * value of another type stored under key, or a null defaultValue failing to unbox, in which
    * case the result is null.
    */
   public static Boolean getBoolean3(Context context, String key, Boolean defaultValue) {
      sequenceB = (sequenceA + 85) % 128;
      Boolean value;
      try {
         value = getPrefs(context).getBoolean(key, defaultValue.booleanValue());
      } catch (Exception e) {
         return defaultValue;
      }
      sequenceA = (sequenceB + 83) % 128;
      return value;
   }

   /**
    * Reads a long. If the stored value has another type, the ClassCastException message is
    * compared with a decoded string, and on a match the value is read as a string and parsed.
    */
   public static long getLong3(Context context, String key, long defaultValue) {
      sequenceA = (sequenceB + 3) % 128;
      try {
         return getPrefs(context).getLong(key, defaultValue);
      } catch (ClassCastException e) {
         String message = e.getMessage();
         int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 87;
         char decodeKey = (char)(ExpandableListView.getPackedPositionChild(0L) + 1);
         int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 49;
         Object[] out = new Object[1];
         decodeLookup(offset, decodeKey, length, out);

         // The value may have been stored as a string
         if(message.equals(((String)out[0]).intern())) {
            // The default goes in as its decimal text, so a key that disappears between the two
            // reads parses back to defaultValue. A NumberFormatException from parseLong leaves the
            // method, because an exception thrown inside a catch block is not handled by the
            // sibling catch below.
            String stored = getPrefs(context).getString(key, String.valueOf(defaultValue));
            Objects.requireNonNull(stored);
            return Long.parseLong(stored);
         }
      } catch (Exception e) {
         // any other failure falls back to the default value
      }
      // Reached for a ClassCastException whose message does not match and for any other exception;
      // both return defaultValue.
      sequenceB = (sequenceA + 87) % 128;
      return defaultValue;
   }

   /**
    * Same string fallback as getLong3, but for int values.
    */
   public static int getInt2(Context context, String key, int defaultValue) {
      int sequence = sequenceA + 59;
      sequenceB = sequence % 128;
      int parity = sequence % 2;
      try {
         if(parity != 0) {
            return getPrefs(context).getInt(key, defaultValue);
         }
         int value = getPrefs(context).getInt(key, defaultValue);
         int trap = 52 / 0;
         return value;
      } catch (ClassCastException e) {
         String message = e.getMessage();
         // The comparison string's offset is 34 plus the sign of the process CPU time, and its
         // length is 51 plus that sign. With a positive CPU time they are 35 and 52.
         long cpuTime = android.os.Process.getElapsedCpuTime();
         int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 34;
         char decodeKey = (char)(514 - View.MeasureSpec.getMode(0));
         long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
         int length = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 51;
         Object[] out = new Object[1];
         decodeLookup(offset, decodeKey, length, out);

         // The value may have been stored as a string
         if(message.equals(((String)out[0]).intern())) {
            String stored = getPrefs(context).getString(key, String.valueOf(defaultValue));
            Objects.requireNonNull(stored);
            int parsed = Integer.parseInt(stored);
            int next = sequenceB + 27;
            sequenceA = next % 128;
            if(next % 2 != 0) {
               throw null;
            }
            return parsed;
         }
         // A ClassCastException with a different message returns the default without trying the
         // string form.
         return defaultValue;
      } catch (Exception e) {
         return defaultValue;
      }
   }

   /**
    * Writes synchronously with commit and returns its result, which is true when the write reached
    * storage. There is no catch here, so a null value fails on unboxing and the exception leaves
    * the method.
    */
   public static Boolean putBoolean3(Context context, String key, Boolean value) {
      sequenceB = (sequenceA + 25) % 128;
      Boolean committed = getPrefs(context).edit().putBoolean(key, value.booleanValue()).commit();
      sequenceA = (sequenceB + 103) % 128;
      return committed;
   }

   /**
    * Commits the int synchronously and returns commit's result.
    */
   public static Boolean putInt2(Context context, String key, int value) {
      int sequence = sequenceB + 91;
      sequenceA = sequence % 128;
      int parity = sequence % 2;
      Boolean committed = getPrefs(context).edit().putInt(key, value).commit();
      if(parity != 0) {
         int trap = 97 / 0;
      }
      sequenceA = (sequenceB + 53) % 128;
      return committed;
   }

   /**
    * Stores value under key with a synchronous commit.
    */
   public static Boolean putLong3(Context context, String key, long value) {
      int sequence = sequenceA + 81;
      sequenceB = sequence % 128;
      int parity = sequence % 2;
      SharedPreferences.Editor editor = getPrefs(context).edit().putLong(key, value);
      if(parity == 0) {
         editor.commit();
         throw null;
      }
      return editor.commit();
   }

   /**
    * Stores value under key with a synchronous commit. A null value removes the key, as
    * SharedPreferences.Editor treats it.
    */
   public static Boolean putString3(Context context, String key, String value) {
      int sequence = sequenceA + 33;
      sequenceB = sequence % 128;
      int parity = sequence % 2;
      SharedPreferences.Editor editor = getPrefs(context).edit().putString(key, value);
      if(parity == 0) {
         editor.commit();
         throw null;
      }
      Boolean committed = editor.commit();
      sequenceB = (sequenceA + 111) % 128;
      return committed;
   }

   // Builds a short string from the key bytes into out[0]
   private static void decodeKey(short lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
      // The result has 1 - 3 * lengthSeed bytes, so lengthSeed must be zero or negative. Every
      // caller in this class passes 0, which gives a single byte, and for that length keyBytes is
      // never read.
      int index = indexSeed * 3 + 4;
      int value = 111 - valueSeed;
      int scaledLength = lengthSeed * 3;
      byte[] source = keyBytes;
      byte[] result = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int position;
      // When keyBytes is null, value and index are reseeded from last and index before the first
      // byte is written.
      if(source == null) {
         value = last + -index;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      while(true) {
         result[position] = (byte)value;
         int next = position + 1;
         if(position == last) {
            // String(byte[], int hibyte) turns each byte into the char with that low byte and a
            // high byte of 0.
            out[0] = new String(result, 0);
            return;
         }
         // Each further byte is the running value minus the next source byte, truncated by the
         // byte cast when stored.
         value += -source[index];
         index++;
         position = next;
      }
   }

   /**
    * Public, so a later call replaces the byte source that every later decodeKey call reads.
    */
   public static void initKeyBytes() {
      keyBytes = new byte[]{};
      keyOffset = 165;
   }

   /**
    * Passes through getStringOrDefaultDispatch, which ignores its three int arguments, including
    * the truncated current time, and calls getStringOrDefault.
    */
   public static String getString3(Context context, String key, String defaultValue) {
      return (String)getStringOrDefaultDispatch(new Object[]{context, key, defaultValue}, 1300595074, -1300595074, (int)System.currentTimeMillis());
   }

   public static Object getStringOrDefaultDispatch(Object[] args, int first, int second, int third) {
      return getStringOrDefault(args);
   }

   /**
    * Returns the stored string, or the caller's default when the key is missing or any exception
    * occurs, such as a non-string value stored under key.
    */
   private static Object getStringOrDefault(Object[] args) {
      Context context = (Context)args[0];
      String key = (String)args[1];
      String value = (String)args[2];
      sequenceB = (sequenceA + 59) % 128;
      try {
         value = getPrefs(context).getString(key, value);
      } catch (Exception e) {
         return value;
      }
      sequenceB = (sequenceA + 11) % 128;
      return value;
   }

   /**
    * Public, like initKeyBytes, so calling it again replaces charTable and seed for every later
    * decodeLookup.
    */
   public static void initTables() {
      charTable = new char[]{};
      seed = -6303116951265708383L;
   }

   // Decodes an obfuscated string from the character table into out[0]
   private static void decodeLookup(int offset, char key, int length, Object[] out) {
      // Works in two passes over length positions, both driven by state.index. The first pass
      // fills decoded with one long per position; the second narrows each long to a char and
      // builds the string in out[0]. This method never increments the index itself. It advances
      // only through the reflected method cached under 84420142, which receives state as both
      // arguments, so the loops end only if that method moves state.index forward.
      try {
         DecodeState state = new DecodeState();
         long[] decoded = new long[length];
         state.index = 0;
         Throwable failure;
         while(true) {
            int position = state.index;
            if(position >= length) {
               char[] chars = new char[length];
               state.index = 0;
               while(true) {
                  int charIndex = state.index;
                  if(charIndex >= length) {
                     out[0] = new String(chars);
                     return;
                  }
                  // With decodeCounterA at 0, counter is 5, which is odd, so this even branch is
                  // skipped and the path below it runs.
                  int counter = decodeCounterA + 5;
                  decodeCounterB = counter % 128;
                  if(counter % 2 == 0) {
                     chars[charIndex] = (char)(int)decoded[charIndex];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Lookups are cached in the shared map by integer id, so each method is
                        // resolved once per id and then reused across calls. The owning class
                        // comes from invokeIntIntChar and the method name from decodeKey.
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(84420142);
                        if(method == null) {
                           int classId = View.getDefaultSize(0, 0) + 985;
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           float complexValue = TypedValue.complexToFloat(0);
                           Class owner = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                 (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19,
                                 (char)(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                           byte seedByte = (byte)0;
                           byte valueByte = (byte)seedByte;
                           Object[] nameOut = new Object[1];
                           decodeKey(seedByte, valueByte, (byte)valueByte, nameOut);
                           method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
                           cache.put(84420142, method);
                        }
                        ((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break;
                     }
                     throw null;
                  }
                  chars[charIndex] = (char)(int)decoded[charIndex];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Map cache = ObfuscatedBytes.methodCache;
                     Object method = cache.get(84420142);
                     if(method == null) {
                        Class owner = (Class)ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.makeMeasureSpec(0, 0) + 985,
                              19 - TextUtils.indexOf("", '0', 0), (char)(KeyEvent.getMaxKeyCode() >> 16));
                        byte seedByte = (byte)0;
                        byte valueByte = (byte)seedByte;
                        Object[] nameOut = new Object[1];
                        decodeKey(seedByte, valueByte, (byte)valueByte, nameOut);
                        method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
                        cache.put(84420142, method);
                     }
                     ((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               break;
            }
            // With decodeCounterA at 0, counter is 49, which is odd, so the else branch reads
            // charTable[offset + position]. The even branch would index with offset >>> position
            // instead.
            int counter = decodeCounterA + 49;
            decodeCounterB = counter % 128;
            int parity = counter % 2;
            String name = lookupName;
            if(parity == 0) {
               char tableChar = charTable[offset >>> position];
               Map cache;
               Long charCode;
               try {
                  // The method cached under -812378578, found by lookupName with one int
                  // parameter, first maps the table char to a Long code.
                  Object[] args = {(int)tableChar};
                  cache = ObfuscatedBytes.methodCache;
                  Object method = cache.get(-812378578);
                  if(method == null) {
                     method = ((Class)ObfuscatedBytes.invokeIntIntChar(KeyEvent.getMaxKeyCode() >> 16,
                           16 - TextUtils.indexOf("", '0'), (char)(View.combineMeasuredStates(0, 0) + 59964)))
                           .getMethod(name, int.class);
                     cache.put(-812378578, method);
                  }
                  charCode = (Long)((Method)method).invoke(null, args);
                  charCode.longValue();
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               // The value for this position comes from the method cached under 750837749. It is
               // called with the char code, the current state.index, seed and key, matching its
               // parameter types of three longs and an int.
               long indexValue = state.index;
               long seedValue = seed;
               long decodedValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)key;
                  args[2] = seedValue;
                  args[1] = indexValue;
                  args[0] = charCode;
                  Object method = cache.get(750837749);
                  if(method == null) {
                     int classId = TextUtils.lastIndexOf("", '0') + 247;
                     long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                     Class owner = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                           19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                           (char)ExpandableListView.getPackedPositionGroup(0L));
                     byte seedByte = (byte)0;
                     byte valueByte = (byte)(seedByte + 1);
                     Object[] nameOut = new Object[1];
                     decodeKey(seedByte, valueByte, (byte)(valueByte - 1), nameOut);
                     String methodName = (String)nameOut[0];
                     Class[] types = new Class[4];
                     Class<Long> longType = long.class;
                     types[0] = longType;
                     types[1] = longType;
                     types[2] = longType;
                     types[3] = int.class;
                     method = owner.getMethod(methodName, types);
                     cache.put(750837749, method);
                  }
                  decodedValue = (Long)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               // Stored before the index-advancing call, which then moves on to the next position.
               decoded[position] = decodedValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = cache.get(84420142);
                  if(method == null) {
                     int classId = Color.green(0) + 985;
                     int nameId = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     Class owner = (Class)ObfuscatedBytes.invokeIntIntChar(classId, nameId,
                           (char)((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                     byte seedByte = (byte)0;
                     byte valueByte = (byte)seedByte;
                     Object[] nameOut = new Object[1];
                     decodeKey(seedByte, valueByte, (byte)valueByte, nameOut);
                     method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
                     cache.put(84420142, method);
                  }
                  ((Method)method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  failure = e;
               }
            } else {
               // Same three reflective steps as the branch above, but with a plain offset +
               // position index into charTable.
               char tableChar = charTable[offset + position];
               Map cache;
               Long charCode;
               try {
                  Object[] args = {(int)tableChar};
                  cache = ObfuscatedBytes.methodCache;
                  Object method = cache.get(-812378578);
                  if(method == null) {
                     method = ((Class)ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getEdgeSlop() >> 16,
                           (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17,
                           (char)(59964 - View.getDefaultSize(0, 0)))).getMethod(name, int.class);
                     cache.put(-812378578, method);
                  }
                  charCode = (Long)((Method)method).invoke(null, args);
                  charCode.longValue();
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               long indexValue = state.index;
               long seedValue = seed;
               long decodedValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)key;
                  args[2] = seedValue;
                  args[1] = indexValue;
                  args[0] = charCode;
                  Object method = cache.get(750837749);
                  if(method == null) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     Class owner = (Class)ObfuscatedBytes.invokeIntIntChar((elapsedRealtimeNanos < 0L ? -1
                           : elapsedRealtimeNanos == 0L ? 0 : 1) + 245, View.getDefaultSize(0, 0) + 19,
                           (char)View.MeasureSpec.makeMeasureSpec(0, 0));
                     byte seedByte = (byte)0;
                     byte valueByte = (byte)(seedByte + 1);
                     Object[] nameOut = new Object[1];
                     decodeKey(seedByte, valueByte, (byte)(valueByte - 1), nameOut);
                     String methodName = (String)nameOut[0];
                     Class[] types = new Class[4];
                     Class<Long> longType = long.class;
                     types[0] = longType;
                     types[1] = longType;
                     types[2] = longType;
                     types[3] = int.class;
                     method = owner.getMethod(methodName, types);
                     cache.put(750837749, method);
                  }
                  decodedValue = (Long)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               decoded[position] = decodedValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = cache.get(84420142);
                  if(method == null) {
                     Class owner = (Class)ObfuscatedBytes.invokeIntIntChar(View.combineMeasuredStates(0, 0) + 985,
                           19 - TextUtils.lastIndexOf("", '0', 0, 0),
                           (char)(TextUtils.lastIndexOf("", '0', 0) + 1));
                     byte seedByte = (byte)0;
                     byte valueByte = (byte)seedByte;
                     Object[] nameOut = new Object[1];
                     decodeKey(seedByte, valueByte, (byte)valueByte, nameOut);
                     method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
                     cache.put(84420142, method);
                  }
                  ((Method)method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  failure = e;
               }
            }
            break;
         }
         // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
         // rethrown when present. Callers then see the reflected method's own exception rather
         // than the wrapper.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrowUnchecked lets any Throwable, checked ones included, leave this method without a
         // throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   public PreferenceStore() {
   }

   /**
    * The cast to T is erased at run time, so the original Throwable is thrown unchanged and no
    * RuntimeException is ever returned. Callers write throw rethrowUnchecked(...) so that flow
    * analysis sees the statement end.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
