/*
 * Resolves one UUID per device and keeps it in a static field that getDeviceUuid returns. The
 * first constructor call takes a class lock and tries a value stored in shared preferences, then a
 * secure setting, then the telephony device id, and finally a random UUID; any value it finds this
 * way is written back to the preferences. Every preference name, key, setting name and charset is
 * built at run time by decodeString. decodeString maps pairs of source characters through a
 * character table with the help of methods loaded by reflection and cached in
 * ReflectLoader.methodCache. The static initializer fills the key bytes and the tables before it
 * decodes any string.
 */
package com.jaldenia.lib.watcher;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import com.jaldenia.lib.codec.DecodeBuffer;
import com.protect.runtime.reflect.ReflectLoader;

import app.strings.ngun;

class DeviceUuidProvider
{
  /**
   * Byte deltas that decodeBytes adds one by one; set by initKeyBytes in the static initializer.
   */
  private static byte[] decodeKeyBytes = null;
  private static int decodeKeyOffset;
  /**
   * Shared by all instances; written only inside the class-locked block of the constructor and
   * read without the lock by getDeviceUuid.
   */
  protected static UUID deviceUuid;
  /**
   * Raw key character and table; on every call decodeString first passes each one through a
   * char-to-char method loaded by reflection.
   */
  private static char charKey;
  private static char[] charTable;
  public static final String ejdzz;
  public static final String kxjk;
  public static final String ltbqe;
  public static final String pfthh;
  public static final String vrephm;
  public static final String ywbqai;
  /**
   * Counters stepped modulo 128 in the initializer, getDeviceUuid and decodeString; each update
   * sets one counter from another plus a constant, so each stays in 0..127.
   */
  private static int stateA;
  private static int stateB;
  private static int stateCounter;
  private static int stateIndex;
  private static final String settingsKeyOne;
  private static final String settingsKeyTwo;
  
  static
  {
    ejdzz = "";
    kxjk = "";
    ltbqe = null;
    pfthh = "";
    vrephm = "";
    ywbqai = "";
    ngun.uaya(DeviceUuidProvider.class, 26272, 26272);
    // Both init calls must come before the first decodeString, which reads charTable and charKey.
    initKeyBytes();
    stateA = 0;
    stateB = 1;
    stateCounter = 0;
    stateIndex = 1;
    initCharTables();
    Object[] firstKey = new Object[1];
    // Color.argb(0, 0, 0, 0) is 0 and getOffsetAfter on an empty string returns 0, so this decodes
    // length 9 with shift 2.
    decodeString("", 9 + Color.argb(0, 0, 0, 0), 
      (byte)(2 - TextUtils.getOffsetAfter("", 0)), firstKey);
    settingsKeyOne = ((String) firstKey[0]).intern();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    Object[] secondKey = new Object[1];
    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is 13; with a positive scroll
    // friction the shift is 76.
    decodeString("", -16777203 - Color.rgb(0, 0, 0), 
      (byte)(75 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), secondKey);
    settingsKeyTwo = ((String) secondKey[0]).intern();

    stateIndex = (stateCounter + 47) % 128;
  }
  
  /**
   * Resolves the device UUID once: from the stored value, else from a secure setting
   * or the telephony device id, else at random; a newly resolved value is stored.
   */
  @SuppressLint({"ApplySharedPref", "HardwareIds"})
  public DeviceUuidProvider(Context context)
  {
    // The outer check skips the lock once a UUID exists; the inner check stops a thread that
    // waited on the lock from resolving a second UUID.
    if (deviceUuid == null) {
      synchronized (DeviceUuidProvider.class)
      {
        if (deviceUuid == null)
        {
          Object[] prefsName = new Object[1];
          // Length 13 (fling velocities below 65536 shift to 0) and shift 76; mode 0 opens the
          // preferences as private to the app.
          decodeString("", 13 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 
            (byte)(76 + KeyEvent.getDeadChar(0, 0)), prefsName);
          SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
          Object[] uuidKey = new Object[1];
          // Length 9 and shift 2, the same arguments as the write-back below, so the read and the
          // write use one key.
          decodeString("", 9 - Gravity.getAbsoluteGravity(0, 0), 
            (byte)(2 + Color.red(0)), uuidKey);
          String deviceId = null;
          String storedUuid = preferences.getString(
            ((String) uuidKey[0]).intern(), null);
          // A stored value always wins; UUID.fromString throws IllegalArgumentException if the
          // text is not in UUID form.
          if (storedUuid != null)
          {
            deviceUuid = UUID.fromString(storedUuid);
          }
          else
          {
            ContentResolver contentResolver = context.getContentResolver();
            Object[] settingName = new Object[1];
            // getPackedPositionType(0L) returns the group type, 0, so the length is 10; the shift
            // works out to -16777127 + 16777216 = 89.
            decodeString(ywbqai, 10 + ExpandableListView.getPackedPositionType(0L), 
              (byte)(-16777127 - Color.rgb(0, 0, 0)), settingName);
            String settingValue = Settings.Secure.getString(contentResolver, 
              ((String) settingName[0]).intern());
            try
            {
              Object[] invalidSetting = new Object[1];
              // Length 16 and shift 99 - (-1) = 100, because lastIndexOf on an empty string
              // returns -1.
              decodeString("", 16 + (KeyEvent.getMaxKeyCode() >> 16), 
                (byte)(99 - TextUtils.lastIndexOf("", '0', 0)), invalidSetting);
              // When the setting differs from this decoded constant, its bytes give a name-based
              // (MD5, version 3) UUID; when it matches, the telephony path runs instead.
              if (!((String) invalidSetting[0]).intern().equals(settingValue))
              {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] charsetName = new Object[1];
                // convertQuartSecToDecDegrees(0) is 0.0, so this decodes a charset name of length
                // 4 with shift 30.
                decodeString(pfthh, 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 
                  (byte)(30 + ExpandableListView.getPackedPositionType(0L)), 
                  charsetName);
                deviceUuid = UUID.nameUUIDFromBytes(settingValue.getBytes(
                  ((String) charsetName[0]).intern()));
              }
              else
              {
                try
                {
                  Object[] serviceName = new Object[1];
                  // Length 5 and shift 63; the decoded service name is looked up, and the result
                  // is cast to TelephonyManager.
                  decodeString(vrephm, 5 - View.combineMeasuredStates(0, 0), 
                    (byte)(63 - Color.argb(0, 0, 0, 0)), serviceName);
                  deviceId = ((TelephonyManager)context.getSystemService(
                    ((String) serviceName[0]).intern())).getDeviceId();
                }
                catch (SecurityException ignored)
                {
                  // no permission for the device id; fall back to a random UUID
                }
                if (deviceId != null)
                {
                  Object[] invalidDeviceId = new Object[1];
                  // Length 4 and shift 38 while the fling velocity and key-repeat timeout are
                  // below 65536.
                  decodeString(ejdzz, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 
                    (byte)(38 - 
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 
                    invalidDeviceId);
                  // A device id equal to the decoded constant is not used; it gets a random UUID,
                  // as when no id is available.
                  if (!((String) invalidDeviceId[0]).intern().equals(deviceId))
                  {
                    long uptime = SystemClock.uptimeMillis();
                    Object[] charsetName = new Object[1];
                    // Length 4 and, with a positive uptime, shift 29 + 1 = 30.
                    decodeString(ltbqe, 4 + Color.alpha(0), 
                      (byte)(29 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 
                      charsetName);
                    deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes(
                      ((String) charsetName[0]).intern()));
                  }
                  else
                  {
                    deviceUuid = UUID.randomUUID();
                  }
                }
                else
                {
                  deviceUuid = UUID.randomUUID();
                }
              }
            }
            catch (UnsupportedEncodingException unsupportedEncoding)
            {
              // Wrapped unchecked, because the constructor declares no checked exceptions.
              throw new RuntimeException(unsupportedEncoding);
            }
            // commit writes synchronously before the lock is released, so a later process start
            // reads the stored value first.
            SharedPreferences.Editor editor = preferences.edit();
            Object[] storeKey = new Object[1];
            // Length 9 and shift 2 while the touch slop is below 256, matching the key used for
            // the read.
            decodeString("", 9 - KeyEvent.getDeadChar(0, 0), 
              (byte)(2 + (ViewConfiguration.getWindowTouchSlop() >> 8)), 
              storeKey);
            editor.putString(((String) storeKey[0]).intern(), deviceUuid
              .toString()).commit();
          }
        }
      }
    }
  }
  
  /**
   * Returns null until some constructor call has resolved the UUID.
   */
  public static UUID getDeviceUuid()
  {
    stateIndex = (stateCounter + 55) % 128;
    UUID uuid = deviceUuid;
    stateCounter = (stateIndex + 73) % 128;
    return uuid;
  }
  
  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares none;
   * the RuntimeException return type lets callers write throw rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  /** Builds a string from the key bytes, starting at the given offset. */
  private static void decodeBytes(byte base, short count, short start, Object[] out)
  {
    // Builds count * 2 + 1 bytes: the first is 77 - base * 5, and each next one adds the key byte
    // at start * 2 + 4 onward. With base 1, count 0 and start 0, last is 0, so the loop stores one
    // byte and returns without reading keyBytes.
    int last = count * 2;
    int value = 77 - base * 5;
    byte[] keyBytes = decodeKeyBytes;
    int index = start * 2 + 4;
    byte[] result = new byte[last + 1];
    int position = 0;
    // With no key bytes the start value becomes index + last, and reading starts one byte later.
    if (keyBytes == null) {
      value = index + last;
      index++;
    }
    while (true)
    {
      result[position] = ((byte)value);
      if (position == last) {
        // The hibyte constructor with 0 turns each byte into a char 0..255 (byte & 0xff).
        out[0] = new String(result, 0);
        return;
      }
      position++;
      value += keyBytes[index];
      index++;
    }
  }
  
  /** Decodes an obfuscated string of the given length into out[0]. */
  private static void decodeString(String source, int length, byte shift, Object[] out)
  {
    // Every failure, checked or not, leaves unchanged through rethrow.
    try
    {
          char[] input;
          if (source != null) {
            stateA = (stateB + 119) % 128;
            input = source.toCharArray();
          } else {
            input = null;
          }
          DecodeBuffer buffer = new DecodeBuffer();
          
          char[] table = charTable;
          // The mapped copy is rebuilt on every call and is used as the lookup table for pairs; an
          // empty table yields an empty copy.
          if (table != null)
          {
            int tableLength = table.length;
            char[] mappedTable = new char[tableLength];
            for (int j = 0; j < tableLength; j++)
            {
              stateA = (stateB + 107) % 128;
              char mapped;
              try
              {
                Object[] charArgs = { (int) table[j] };
                Map methodCache = ReflectLoader.methodCache;
                // The char mapper is loaded once per process under this cache key and reused for
                // both the table and the key.
                Object method = methodCache.get(2007045295);
                if (method == null)
                {
                  Class loaded = (Class) ReflectLoader.loadClass(265 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 
                    TextUtils.indexOf("", '0') + 28, (char) TextUtils.getCapsMode("", 0, 0));
                  byte nameBase = (byte) 1;
                  byte nameStart = (byte) (nameBase - 1);
                  Object[] methodName = new Object[1];
                  decodeBytes(nameBase, nameStart, nameStart, methodName);
                  method = loaded.getMethod((String) methodName[0], int.class);
                  methodCache.put(2007045295, method);
                }
                mapped = (Character) ((Method) method).invoke(null, charArgs);
              }
              catch (Throwable failure)
              {
                // Method.invoke wraps the target's exception as the cause, so rethrowing the cause
                // surfaces the real failure.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              mappedTable[j] = mapped;
            }
            table = mappedTable;
          }
          char key;
          try
          {
            Object[] keyArgs = { (int) charKey };
            Map methodCache = ReflectLoader.methodCache;
            Object method = methodCache.get(2007045295);
            if (method == null)
            {
              Class loaded = (Class) ReflectLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 266, 
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 27, 
                (char) (android.os.Process.getGidForName("") + 1));
              byte nameBase = (byte) 1;
              byte nameStart = (byte) (nameBase - 1);
              Object[] methodName = new Object[1];
              decodeBytes(nameBase, nameStart, nameStart, methodName);
              method = loaded.getMethod((String) methodName[0], int.class);
              methodCache.put(2007045295, method);
            }
            key = (Character) ((Method) method).invoke(null, keyArgs);
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          
          // For an odd length the last char is handled alone: with length 9, output[8] = input[8]
          // - shift and the pairs cover 0..7.
          char[] output = new char[length];
          int evenLength;
          if (length % 2 != 0)
          {
            evenLength = length - 1;
            output[evenLength] = ((char)(input[evenLength] - shift));
            stateB = (stateA + 31) % 128;
          }
          else
          {
            evenLength = length;
          }
          if (evenLength > 1)
          {
            buffer.pos = 0;
            while (buffer.pos < evenLength)
            {
              stateA = (stateB + 59) % 128;
              buffer.charA = input[buffer.pos];
              buffer.charB = input[(buffer.pos + 1)];
              // A pair of equal characters skips the table and is only shifted down.
              if (buffer.charA == buffer.charB)
              {
                output[buffer.pos] = ((char)(buffer.charA - shift));
                
                output[(buffer.pos + 1)] = ((char)(buffer.charB - shift));
              }
              else
              {
                Map methodCache;
                int selector;
                try
                {
                  // A method cached under -1588181520 computes a selector from the buffer state
                  // and the key; the following branch depends on it.
                  Object[] selectArgs = { buffer, buffer, 
                    (int) key, buffer, buffer, 
                    (int) key, buffer, buffer, 
                    (int) key, buffer, buffer, 
                    (int) key, buffer };
                  methodCache = ReflectLoader.methodCache;
                  Object method = methodCache.get(-1588181520);
                  if (method == null)
                  {
                    float complex = TypedValue.complexToFloat(0);
                    Class loaded = (Class) ReflectLoader.loadClass(135 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1), 
                      TextUtils.lastIndexOf("", '0', 0) + 18, 
                      (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    method = loaded.getMethod(kxjk, 
                      Object.class, Object.class, int.class, 
                      Object.class, Object.class, int.class, 
                      Object.class, Object.class, int.class, 
                      Object.class, Object.class, int.class, 
                      Object.class);
                    methodCache.put(-1588181520, method);
                  }
                  selector = (Integer) ((Method) method).invoke(null, selectArgs);
                }
                catch (Throwable failure)
                {
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw failure;
                }
                int offset = buffer.offsetH;
                // Three cases: the selector equals offsetH; the two rows are equal; or the rows
                // differ, in which case each output takes the other's offset.
                if (selector == offset)
                {
                  int first;
                  try
                  {
                    Object[] lookupArgs = { buffer, buffer, 
                      (int) key, (int) key, 
                      buffer, buffer, (int) key, 
                      (int) key, buffer, 
                      (int) key, buffer };
                    Object method = methodCache.get(1164608723);
                    if (method == null)
                    {
                      long uptime = SystemClock.uptimeMillis();
                      float pointLength = PointF.length(0.0F, 0.0F);
                      Class loaded = (Class) ReflectLoader.loadClass(891 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 
                        19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 
                        (char) Color.alpha(0));
                      byte nameBase = (byte) 0;
                      Object[] methodName = new Object[1];
                      decodeBytes(nameBase, nameBase, nameBase, methodName);
                      method = loaded.getMethod((String) methodName[0], 
                        Object.class, Object.class, int.class, int.class, 
                        Object.class, Object.class, int.class, int.class, 
                        Object.class, int.class, Object.class);
                      methodCache.put(1164608723, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, lookupArgs);
                  }
                  catch (Throwable failure)
                  {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw failure;
                  }
                  
                  // Row-major index: with key 5, dimensionA 2 and offsetH 3, the second char is
                  // table[13].
                  int second = buffer.dimensionA * key + buffer.offsetH;
                  
                  output[buffer.pos] = table[first];
                  
                  output[(buffer.pos + 1)] = table[second];
                }
                else
                {
                  int rowB = buffer.dimensionB;
                  int rowA = buffer.dimensionA;
                  if (rowB == rowA)
                  {
                    // Both offsets are replaced by results of b.f and stored back into buffer, so
                    // later pairs start from the new values.
                    int first = buffer.offsetI = com.google.firebase.remoteconfig.b.f(buffer.offsetI, key, 1, 
                      key);
                    
                    int second = buffer.offsetH = com.google.firebase.remoteconfig.b.f(offset, key, 1, 
                      key);
                    
                    output[buffer.pos] = table[(rowB * key + first)];
                    
                    output[(buffer.pos + 1)] = table[(rowA * key + second)];
                  }
                  else
                  {
                    int second = rowA * key + buffer.offsetI;
                    
                    // Crossed lookup: the first char uses rowB with offsetH, and the second uses
                    // rowA with offsetI.
                    output[buffer.pos] = table[(rowB * key + offset)];
                    
                    output[(buffer.pos + 1)] = table[second];
                  }
                }
              }
              // Pairs advance by two; evenLength keeps the index of the second char in range.
              buffer.pos += 2;
            }
          }
          for (int n = 0; n < length; n++)
          {
            stateB = (stateA + 35) % 128;
            
            // Every char, including the odd last one and the chars that were only shifted, is
            // XORed with 0x359A; for example, 0x359A becomes 0.
            output[n] ^= 0x359A;
          }
          // Callers read the result from out[0] and intern it.
          out[0] = new String(output);
    }
    catch (Throwable failure)
    {
      throw rethrow(failure);
    }
  }
  
  /**
   * Public, so a later call replaces the table and key used by all subsequent decodes.
   */
  public static void initCharTables()
  {
    charTable = new char[] { };
    charKey = '\u2dcd';
  }
  
  /**
   * Sets the bytes that decodeBytes reads; the initializer calls this first.
   */
  public static void initKeyBytes()
  {
    decodeKeyBytes = new byte[] { };
    decodeKeyOffset = 250;
  }
}
