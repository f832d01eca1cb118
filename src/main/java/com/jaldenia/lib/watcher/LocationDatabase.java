package com.jaldenia.lib.watcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState5;
import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import net.sf.geographiclib.Geodesic;
import net.sf.geographiclib.GeodesicData;
import net.sf.geographiclib.GeodesicLine;
import net.sf.geographiclib.GeodesicMask;

// SQLite store for captured records; its table, column and clause strings are decoded at runtime.
final class LocationDatabase extends SchemaHelper
{
  private static byte[] shiftBytes;
  private static int shiftSeed;
  private static char secondShiftKey;
  private static char firstMixKey;
  private static char firstShiftKey;
  private static char secondMixKey;
  private static byte[] keyBytes;
  private static int keyOffset;
  private static short[] keyShorts;
  private static int chunkSeed;
  private static int lengthMask;
  // Counters that only drive the opaque control-flow checks.
  private static int decodeFlow;
  private static int decodeFlowSeed;
  private static int flowCounter;
  private static int flowSeed;
  private static final String firstLabel;
  private static final String secondLabel;
  private static final String[] strings;
  private SQLiteDatabase database = null;

  static
  {
    initSeeds();
    decodeFlow = 0;
    decodeFlowSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    initKeys();
    firstLabel = decodeText(58 - AndroidCharacter.getMirror('0'));
    secondLabel = decodeText(21 - MotionEvent.axisFromString(""));
    int seed = 82422722 - View.combineMeasuredStates(0, 0);
    int offset = -53655390 - TextUtils.indexOf("", '0');
    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int lengthCode = -36 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
    short shift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
    byte mask = (byte) (-112 - TextUtils.getTrimmedLength(""));
    String[] entries = new String[18];
    Object[] out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[0] = ((String) out[0]).intern();
    entries[1] = decodeText(Color.blue(0) + 42);
    entries[2] = decodeText(11 - View.MeasureSpec.makeMeasureSpec(0, 0));
    entries[3] = decodeText(ImageFormat.getBitsPerPixel(0) + 17);
    seed = 82422724 - TextUtils.lastIndexOf("", '0', 0, 0);
    offset = -53655155 - (ViewConfiguration.getEdgeSlop() >> 16);
    lengthCode = TextUtils.getCapsMode("", 0, 0) - 27;
    shift = (short) TextUtils.getOffsetBefore("", 0);
    mask = (byte) (97 - (ViewConfiguration.getScrollBarSize() >> 8));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[4] = ((String) out[0]).intern();
    seed = 82422731 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
    offset = -53655144 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
    lengthCode = (ViewConfiguration.getTapTimeout() >> 16) - 34;
    shift = (short) View.MeasureSpec.getSize(0);
    mask = (byte) (Color.argb(0, 0, 0, 0) - 41);
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[5] = ((String) out[0]).intern();
    entries[6] = decodeText(TextUtils.indexOf("", "", 0) + 11);
    seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 82422731;
    offset = -53655145 - Color.argb(0, 0, 0, 0);
    lengthCode = -34 - Color.green(0);
    shift = (short) (android.os.Process.getGidForName("") + 1);
    mask = (byte) (-41 - Color.blue(0));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[7] = ((String) out[0]).intern();
    seed = 82422732 - (android.os.Process.myPid() >> 22);
    offset = -53655379 - View.resolveSizeAndState(0, 0, 0);
    long threadTime = SystemClock.currentThreadTimeMillis();
    lengthCode = -31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    shift = (short) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
    mask = (byte) (109 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[8] = ((String) out[0]).intern();
    seed = 82422721 - ExpandableListView.getPackedPositionChild(0L);
    offset = -53655142 - KeyEvent.keyCodeFromString("");
    lengthCode = -31 - KeyEvent.keyCodeFromString("");
    float minVolume = AudioTrack.getMinVolume();
    shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    mask = (byte) (Color.red(0) - 1);
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[9] = ((String) out[0]).intern();
    seed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 82422733;
    offset = View.resolveSizeAndState(0, 0, 0) - 53655136;
    quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    lengthCode = -34 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
    shift = (short) (Color.rgb(0, 0, 0) + 16777216);
    mask = (byte) (115 - TextUtils.indexOf("", '0', 0, 0));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[10] = ((String) out[0]).intern();
    seed = Color.argb(0, 0, 0, 0) + 82422722;
    offset = -53655142 - Gravity.getAbsoluteGravity(0, 0);
    lengthCode = -32 - TextUtils.indexOf("", '0', 0);
    shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
    mask = (byte) (-1 - Drawable.resolveOpacity(0, 0));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[11] = ((String) out[0]).intern();
    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
    entries[12] = decodeText(4 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
    seed = TextUtils.indexOf("", "", 0, 0) + 82422733;
    offset = -53655133 - View.resolveSizeAndState(0, 0, 0);
    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    lengthCode = -33 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
    shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
    mask = (byte) (-116 - TextUtils.lastIndexOf("", '0', 0));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[13] = ((String) out[0]).intern();
    seed = View.resolveSizeAndState(0, 0, 0) + 82422716;
    offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 53655349;
    lengthCode = View.resolveSizeAndState(0, 0, 0) - 27;
    long uptime = SystemClock.uptimeMillis();
    shift = (short) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
    minVolume = AudioTrack.getMinVolume();
    mask = (byte) (-54 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[14] = ((String) out[0]).intern();
    seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 82422722;
    float complexValue = TypedValue.complexToFloat(0);
    offset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 53655142;
    lengthCode = (ViewConfiguration.getWindowTouchSlop() >> 8) - 31;
    shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    mask = (byte) (-1 - View.combineMeasuredStates(0, 0));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[15] = ((String) out[0]).intern();
    seed = 82422732 - (ViewConfiguration.getTapTimeout() >> 16);
    offset = -53655340 - TextUtils.indexOf("", '0');
    float scrollFriction = ViewConfiguration.getScrollFriction();
    lengthCode = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 31;
    shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    mask = (byte) (-27 - TextUtils.indexOf("", ""));
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[16] = ((String) out[0]).intern();
    seed = Color.rgb(0, 0, 0) + 99199938;
    scrollFriction = ViewConfiguration.getScrollFriction();
    offset = -53655141 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    lengthCode = TextUtils.getOffsetAfter("", 0) - 31;
    complexValue = TypedValue.complexToFloat(0);
    shift = (short) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    mask = (byte) (Color.rgb(0, 0, 0) + 16777215);
    out = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, out);
    entries[17] = ((String) out[0]).intern();
    strings = entries;
    flowSeed = (flowCounter + 119) % 128;
  }

  public LocationDatabase(Context context)
  {
    super(context, decodeText(21 - TextUtils.lastIndexOf("", '0')), 2, decodeText(10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), strings);
    suffix = decodeText(Color.blue(0) + 10);
  }

  private static String decodeText(int length)
  {
    Object[] out = new Object[1];
    decodeString("", length, out);
    return ((String) out[0]).intern();
  }

  private static Object queryLimited(Object[] args)
  {
    LocationDatabase self = (LocationDatabase) args[0];
    int limit = ((Number) args[1]).intValue();
    AbstractCollection records = new ArrayList<>();
    String selection = decodeText(28 - KeyEvent.normalizeMetaState(0));
    if (self.database == null)
    {
      int flow = flowSeed + 29;
      flowCounter = flow % 128;
      if (flow % 2 != 0)
      {
        self.database = self.getWritableDatabase();
        throw null;
      }
      self.database = self.getWritableDatabase();
      flowCounter = (flowSeed + 57) % 128;
    }
    SQLiteDatabase db = self.database;
    String table = decodeText((ViewConfiguration.getTapTimeout() >> 16) + 10);
    String orderBy = decodeText((ViewConfiguration.getPressedStateDuration() >> 16) + 16);
    Cursor cursor = db.query(table, null, selection, null, null, null, orderBy, String.valueOf(limit));
    if (cursor.moveToFirst())
    {
      do
      {
        CaptureRecord record = new CaptureRecord();
        record.hydrate(cursor, self.columnNames);
        CoverageRecord coverage = new Gson().fromJson(record.getGson(), CoverageRecord.class);
        coverage.recordId = record.getId();
        records.add(coverage);
      }
      while (cursor.moveToNext());
    }
    return records;
  }

  // Opaque arithmetic on the keys selects which operation runs.
  public static Object dispatch(Object[] args, int first, int second, int third)
  {
    int notSecond = ~second;
    int notThird = ~third;
    return (~(first | second) | ~(third | notSecond)) * 49
        + ((~(~first | notThird) | notSecond | ~(first | third)) * -49 + ((~(notSecond | notThird) | ~(notSecond | first)) * 98 + (second * -97 + first * 50))) != 1
        ? deleteByKey(args) : queryLimited(args);
  }

  private static Object deleteByKey(Object[] args)
  {
    LocationDatabase self = (LocationDatabase) args[0];
    int flow = (flowCounter + 75) % 128;
    flowSeed = flow;
    if (self.database == null)
    {
      flow += 77;
      flowCounter = flow % 128;
      if (flow % 2 != 0)
      {
        self.database = self.getWritableDatabase();
        throw null;
      }
      self.database = self.getWritableDatabase();
    }
    SQLiteDatabase db = self.database;
    String table = decodeText(TextUtils.lastIndexOf("", '0') + 11);
    int seed = TextUtils.getOffsetBefore("", 0) + 82422732;
    long realtime = SystemClock.elapsedRealtime();
    int offset = -53655331 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
    float complexValue = TypedValue.complexToFloat(0);
    int lengthCode = -26 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    short shift = (short) TextUtils.indexOf("", "", 0, 0);
    byte mask = (byte) (-63 - TextUtils.indexOf("", "", 0));
    Object[] whereOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, whereOut);
    db.delete(table, ((String) whereOut[0]).intern(), null);
    flowSeed = (flowCounter + 37) % 128;
    return null;
  }

  public static void initKeys()
  {
    secondShiftKey = '\ua0ed';
    secondMixKey = '\ud31e';
    firstShiftKey = '\u582b';
    firstMixKey = '\u0e01';
    keyOffset = -1437753939;
    lengthMask = -1451283731;
    chunkSeed = 1382645324;
    keyBytes = new byte[] {};
  }

  // Decodes pairs of chars with 16 rounds through reflectively loaded mixing methods.
  private static void decodeString(String encoded, int length, Object[] out)
  {
    try
    {
      char[] source = encoded != null ? encoded.toCharArray() : null;
      DecodeState5 state = new DecodeState5();
      char[] decoded = new char[source.length];
      state.position = 0;
      char[] pair = new char[2];
      outer:
      while (true)
      {
        int position = state.position;
        if (position >= source.length)
        {
          break;
        }
        pair[0] = source[position];
        position++;
        pair[1] = source[position];
        decodeFlow = (decodeFlowSeed + 19) % 128;
        int sum = 58224;
        int round = 0;
        Throwable failure;
        while (true)
        {
          if (round < 16)
          {
            char right = pair[1];
            char left = pair[0];
            int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x96f31ca56cfd13deL);
            int shifted = left >>> 5;
            char mixKey = firstMixKey;
            Map cache;
            char result;
            try
            {
              Object[] callArgs = new Object[4];
              callArgs[3] = (int) mixKey;
              callArgs[2] = shifted;
              callArgs[1] = mixed;
              callArgs[0] = (int) right;
              cache = ObfuscatedBytes.methodCache;
              Object method = cache.get(406181795);
              if (method == null)
              {
                int classId = 721 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classId,
                    (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 20,
                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21898));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                decodeShift(zero, one, (byte) (one - 1), nameOut);
                String name = (String) nameOut[0];
                Class[] parameterTypes = new Class[4];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                parameterTypes[3] = intType;
                method = owner.getMethod(name, parameterTypes);
                cache.put(406181795, method);
              }
              result = (Character) ((Method) method).invoke(null, callArgs);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              break;
            }
            pair[1] = result;
            char otherLeft = pair[0];
            int otherMixed = result + sum ^ (result << 4) + (char) (int) (secondShiftKey ^ 0x96f31ca56cfd13deL);
            int otherShifted = result >>> 5;
            char otherMixKey = secondMixKey;
            char otherResult;
            try
            {
              Object[] callArgs = new Object[4];
              callArgs[3] = (int) otherMixKey;
              callArgs[2] = otherShifted;
              callArgs[1] = otherMixed;
              callArgs[0] = (int) otherLeft;
              Object method = cache.get(406181795);
              if (method == null)
              {
                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(721 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                    (char) (21898 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                decodeShift(zero, one, (byte) (one - 1), nameOut);
                String name = (String) nameOut[0];
                Class[] parameterTypes = new Class[4];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                parameterTypes[3] = intType;
                method = owner.getMethod(name, parameterTypes);
                cache.put(406181795, method);
              }
              otherResult = (Character) ((Method) method).invoke(null, callArgs);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              break;
            }
            pair[0] = otherResult;
            sum -= 40503;
            round++;
            decodeFlow = (decodeFlowSeed + 17) % 128;
            continue;
          }
          int index = state.position;
          decoded[index] = pair[0];
          decoded[index + 1] = pair[1];
          try
          {
            Object[] callArgs = new Object[2];
            callArgs[1] = state;
            callArgs[0] = state;
            Map cache = ObfuscatedBytes.methodCache;
            Object method = cache.get(1602304721);
            if (method == null)
            {
              int classId = ExpandableListView.getPackedPositionGroup(0L) + 425;
              long realtime = SystemClock.elapsedRealtime();
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classId,
                  28 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                  (char) (798 - View.MeasureSpec.getSize(0)));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] nameOut = new Object[1];
              decodeShift(zero, same, (byte) same, nameOut);
              method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(1602304721, method);
            }
            ((Method) method).invoke(null, callArgs);
            continue outer;
          }
          catch (Throwable thrown)
          {
            failure = thrown;
          }
          break;
        }
        Throwable cause = failure.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw failure;
      }
      out[0] = new String(decoded, 0, length);
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes a string from the key tables, chaining each char onto the previous one.
  private static void decodeChunk(int seed, int offset, int lengthCode, short shift, byte mask, Object[] out)
  {
    try
    {
      DecodeState7 state = new DecodeState7();
      StringBuilder builder = new StringBuilder();
      int lengthKey = lengthMask;
      Throwable failure;
      decode:
      {
        int length;
        try
        {
          Object[] callArgs = new Object[2];
          callArgs[1] = lengthKey;
          callArgs[0] = lengthCode;
          Map cache = ObfuscatedBytes.methodCache;
          Object method = cache.get(1821125251);
          if (method == null)
          {
            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.makeMeasureSpec(0, 0) + 967,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 18, (char) Color.alpha(0));
            byte zero = (byte) 0;
            Object[] nameOut = new Object[1];
            decodeShift(zero, (byte) (zero | 0x2a), zero, nameOut);
            String name = (String) nameOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = owner.getMethod(name, parameterTypes);
            cache.put(1821125251, method);
          }
          length = (Integer) ((Method) method).invoke(null, callArgs);
        }
        catch (Throwable thrown)
        {
          failure = thrown;
          break decode;
        }
        int fromKeyTable;
        if (length == -1)
        {
          decodeFlowSeed = (decodeFlow + 97) % 128;
          fromKeyTable = 1;
        }
        else
        {
          fromKeyTable = 0;
        }
        if ((fromKeyTable ^ 1) != 1)
        {
          byte[] key = keyBytes;
          if (key != null)
          {
            int keyLength = key.length;
            byte[] converted = new byte[keyLength];
            int index = 0;
            while (index < keyLength)
            {
              int flow = decodeFlow + 103;
              decodeFlowSeed = flow % 128;
              if (flow % 2 == 0)
              {
                byte value = key[index];
                byte convertedValue;
                try
                {
                  Object[] callArgs = { (int) value };
                  Map cache = ObfuscatedBytes.methodCache;
                  Object method = cache.get(1494370294);
                  if (method == null)
                  {
                    int classId = TextUtils.indexOf("", "", 0, 0) + 1084;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classId,
                        21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) (57152 - ExpandableListView.getPackedPositionChild(0L)));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeShift(zero, (byte) (zero | 0x2c), zero, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    cache.put(1494370294, method);
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, callArgs);
                }
                catch (Throwable thrown)
                {
                  failure = thrown;
                  break decode;
                }
                converted[index] = convertedValue;
                continue;
              }
              byte value = key[index];
              byte convertedValue;
              try
              {
                Object[] callArgs = { (int) value };
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(1494370294);
                if (method == null)
                {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class owner = (Class) ObfuscatedBytes.invokeIntIntChar((scrollFriction > 0.0F ? 1
                      : scrollFriction == 0.0F ? 0 : -1) + 1083, Color.blue(0) + 20,
                      (char) (57153 - (android.os.Process.myTid() >> 22)));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  decodeShift(zero, (byte) (zero | 0x2c), zero, nameOut);
                  method = owner.getMethod((String) nameOut[0], int.class);
                  cache.put(1494370294, method);
                }
                convertedValue = (Byte) ((Method) method).invoke(null, callArgs);
              }
              catch (Throwable thrown)
              {
                failure = thrown;
                break decode;
              }
              converted[index] = convertedValue;
              index++;
            }
            key = converted;
          }
          if (key != null)
          {
            byte[] table = keyBytes;
            int tableOffset = keyOffset;
            int tableIndex;
            try
            {
              Object[] callArgs = new Object[2];
              callArgs[1] = tableOffset;
              callArgs[0] = offset;
              Map cache = ObfuscatedBytes.methodCache;
              Object method = cache.get(1821125251);
              if (method == null)
              {
                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(967 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                byte zero = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeShift(zero, (byte) (zero | 0x2a), zero, nameOut);
                String name = (String) nameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = owner.getMethod(name, parameterTypes);
                cache.put(1821125251, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              break decode;
            }
            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x36237299a97f2acbL)
                + (int) (lengthMask ^ 0x36237299a97f2acbL));
          }
          else
          {
            length = (short) ((short) (int) (keyShorts[offset + (int) (keyOffset ^ 0x36237299a97f2acbL)] ^ 0x36237299a97f2acbL)
                + (int) (lengthMask ^ 0x36237299a97f2acbL));
          }
        }
        if (length > 0)
        {
          int start = offset + length - 2 + (int) (keyOffset ^ 0x36237299a97f2acbL);
          int adjust;
          if (fromKeyTable != 1)
          {
            decodeFlow = (decodeFlowSeed + 11) % 128;
            adjust = 0;
          }
          else
          {
            adjust = 1;
          }
          state.cursor = start + adjust;
          int seedKey = chunkSeed;
          Object firstResult;
          try
          {
            Object[] callArgs = new Object[4];
            callArgs[3] = builder;
            callArgs[2] = seedKey;
            callArgs[1] = seed;
            callArgs[0] = state;
            Map cache = ObfuscatedBytes.methodCache;
            Object method = cache.get(780804287);
            if (method == null)
            {
              int classId = 572 - TextUtils.indexOf("", "");
              int classLength = 17 - (byte) KeyEvent.getModifierMetaStateMask();
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classId, classLength,
                  (char) (36747 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)));
              byte zero = (byte) 0;
              Object[] nameOut = new Object[1];
              decodeShift(zero, (byte) (zero | 0x2e), zero, nameOut);
              String name = (String) nameOut[0];
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              parameterTypes[3] = Object.class;
              method = owner.getMethod(name, parameterTypes);
              cache.put(780804287, method);
            }
            firstResult = ((Method) method).invoke(null, callArgs);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) firstResult).append(state.current);
          state.previous = state.current;
          byte[] key = keyBytes;
          if (key != null)
          {
            decodeFlow = (decodeFlowSeed + 11) % 128;
            int keyLength = key.length;
            byte[] converted = new byte[keyLength];
            for (int index = 0; index < keyLength; index++)
            {
              converted[index] = (byte) (int) (key[index] ^ 0x36237299a97f2acbL);
            }
            key = converted;
          }
          int useBytes = key != null ? 1 : 0;
          state.index = 1;
          while (state.index < length)
          {
            if (useBytes != 0)
            {
              byte value = (byte) (int) (keyBytes[state.cursor--] ^ 0x36237299a97f2acbL);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            }
            else
            {
              short value = (short) (int) (keyShorts[state.cursor--] ^ 0x36237299a97f2acbL);
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.index++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  public final void updateDistances(Location location)
  {
    int seedFlow = flowSeed;
    int flow = seedFlow + 29;
    flowCounter = flow % 128;
    if (flow % 2 != 0)
    {
      throw null;
    }
    if (database == null)
    {
      seedFlow += 43;
      flowCounter = seedFlow % 128;
      database = getWritableDatabase();
    }
    SQLiteDatabase db = database;
    String table = decodeText(10 - View.getDefaultSize(0, 0));
    int seed = 82422732 - View.resolveSize(0, 0);
    int offset = -53655332 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    long uptime = SystemClock.uptimeMillis();
    int lengthCode = -25 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
    short shift = (short) Color.red(0);
    byte mask = (byte) (-64 - TextUtils.lastIndexOf("", '0', 0));
    Object[] selectionOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, selectionOut);
    String selection = ((String) selectionOut[0]).intern();
    seed = 82422717 - (ViewConfiguration.getScrollBarSize() >> 8);
    offset = -53655321 - (ViewConfiguration.getLongPressTimeout() >> 16);
    lengthCode = -23 - ExpandableListView.getPackedPositionGroup(0L);
    shift = (short) KeyEvent.getDeadChar(0, 0);
    mask = (byte) (KeyEvent.getDeadChar(0, 0) + 123);
    Object[] orderOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, orderOut);
    Cursor cursor = db.query(table, null, selection, null, null, null, ((String) orderOut[0]).intern());
    int count = cursor.getCount();
    if (cursor.moveToFirst())
    {
      double stepDistance = -1.0;
      int position = 0;
      float distance = -1.0F;
      float bearing = -1.0F;
      do
      {
        position++;
        CaptureRecord record = new CaptureRecord();
        record.hydrate(cursor, this.columnNames);
        if (distance == -1.0F)
        {
          Location start = new Location("");
          start.setLatitude(record.getLocationLat());
          start.setLongitude(record.getLocationLng());
          distance = start.distanceTo(location);
          bearing = start.bearingTo(location);
          stepDistance = distance / (count + 1.0);
          View.MeasureSpec.getSize(0);
          android.os.Process.getElapsedCpuTime();
          SystemClock.elapsedRealtimeNanos();
          SystemClock.elapsedRealtimeNanos();
          TypedValue.complexToFraction(0, 0.0F, 0.0F);
          ViewConfiguration.getMinimumFlingVelocity();
          SystemClock.elapsedRealtimeNanos();
          Drawable.resolveOpacity(0, 0);
          KeyEvent.normalizeMetaState(0);
          Color.green(0);
          ExpandableListView.getPackedPositionChild(0L);
          Color.rgb(0, 0, 0);
        }
        Geodesic geodesic = Geodesic.WGS84;
        double latitude = record.getLocationLat();
        double longitude = record.getLocationLng();
        double travelled = position * stepDistance;
        // Point reached after travelling along the geodesic toward the target.
        GeodesicLine line = new GeodesicLine(geodesic, latitude, longitude, bearing, 2955);
        GeodesicData data = line.Position(travelled, GeodesicMask.LATITUDE | GeodesicMask.LONGITUDE | GeodesicMask.AZIMUTH);
        String[] whereArgs = new String[1];
        record.setSendLock(0);
        record.setLocationLat(data.lat2);
        record.setLocationLng(data.lon2);
        CoverageRecord coverage = new Gson().fromJson(record.getGson(), CoverageRecord.class);
        coverage.recordId = record.getId();
        coverage.location.setLatitude(data.lat2);
        coverage.location.setLongitude(data.lon2);
        coverage.location.setType(3006);
        record.setGson(new Gson().toJson(coverage));
        SQLiteDatabase updateDb = database;
        String updateTable = decodeText((ViewConfiguration.getTapTimeout() >> 16) + 10);
        ContentValues values = record.extract(this.columnNames);
        String whereClause = decodeText(6 - TextUtils.indexOf("", ""));
        whereArgs[0] = String.valueOf(record.getId());
        if (updateDb.update(updateTable, values, whereClause, whereArgs) == 1)
        {
          ExpandableListView.getPackedPositionType(0L);
          ViewConfiguration.getTapTimeout();
          ViewConfiguration.getPressedStateDuration();
          TextUtils.indexOf("", '0');
          TextUtils.indexOf("", "", 0);
          Color.alpha(0);
          ViewConfiguration.getKeyRepeatTimeout();
          ViewConfiguration.getDoubleTapTimeout();
          ViewConfiguration.getMinimumFlingVelocity();
          TextUtils.indexOf("", '0', 0);
          ViewConfiguration.getGlobalActionKeyTimeout();
          ExpandableListView.getPackedPositionChild(0L);
          TextUtils.getOffsetAfter("", 0);
          ViewConfiguration.getEdgeSlop();
          ViewConfiguration.getZoomControlsTimeout();
          View.getDefaultSize(0, 0);
          ViewConfiguration.getGlobalActionKeyTimeout();
          ViewConfiguration.getWindowTouchSlop();
          Color.alpha(0);
          android.os.Process.myPid();
          TextUtils.lastIndexOf("", '0');
          SystemClock.uptimeMillis();
          TextUtils.getTrimmedLength("");
        }
        else
        {
          Color.alpha(0);
          View.MeasureSpec.getMode(0);
          ViewConfiguration.getMaximumDrawingCacheSize();
          android.os.Process.myPid();
          Color.red(0);
          KeyEvent.getDeadChar(0, 0);
          View.resolveSizeAndState(0, 0, 0);
          View.MeasureSpec.getMode(0);
          ViewConfiguration.getMinimumFlingVelocity();
          ViewConfiguration.getJumpTapTimeout();
          TextUtils.indexOf("", "");
          View.resolveSizeAndState(0, 0, 0);
          ViewConfiguration.getScrollBarSize();
          Color.green(0);
          View.MeasureSpec.getMode(0);
          android.os.Process.myPid();
          ViewConfiguration.getScrollBarSize();
          KeyEvent.getDeadChar(0, 0);
          TypedValue.complexToFloat(0);
          AudioTrack.getMaxVolume();
          ViewConfiguration.getScrollFriction();
          ViewConfiguration.getTouchSlop();
          ViewConfiguration.getPressedStateDuration();
          View.MeasureSpec.makeMeasureSpec(0, 0);
        }
      }
      while (cursor.moveToNext());
    }
    cursor.close();
  }

  public final ArrayList<CoverageRecord> listAll()
  {
    ArrayList<CoverageRecord> records = new ArrayList<>();
    String selection = decodeText((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8);
    String[] selectionArgs = { "" };
    if (database == null)
    {
      flowCounter = (flowSeed + 111) % 128;
      database = getWritableDatabase();
    }
    SQLiteDatabase db = database;
    String table = decodeText((android.os.Process.myPid() >> 22) + 10);
    Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null, null);
    if (cursor.moveToFirst())
    {
      do
      {
        CaptureRecord record = new CaptureRecord();
        record.hydrate(cursor, columnNames);
        CoverageRecord coverage = new Gson().fromJson(record.getGson(), CoverageRecord.class);
        coverage.recordId = record.getId();
        records.add(coverage);
      }
      while (cursor.moveToNext());
    }
    int flow = flowSeed + 119;
    flowCounter = flow % 128;
    if (flow % 2 != 0)
    {
      throw null;
    }
    return records;
  }

  public final long insertRecord(CoverageRecord coverage)
  {
    CaptureRecord record = new CaptureRecord();
    record.setGson(new Gson().toJson(coverage));
    View.getDefaultSize(0, 0);
    MotionEvent.axisFromString("");
    ViewConfiguration.getGlobalActionKeyTimeout();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    ViewConfiguration.getTapTimeout();
    new Gson().toJson(coverage);
    record.setDateTimeUTC(new Date(coverage.timestamp));
    record.setLocationLat(coverage.location.getLatitude());
    record.setLocationLng(coverage.location.getLongitude());
    record.setSynced(0);
    record.setType(coverage.recordType);
    ContentValues values = record.extract(columnNames);
    int seed = MotionEvent.axisFromString("") + 82422723;
    long threadTime = SystemClock.currentThreadTimeMillis();
    int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 53655390;
    int lengthCode = ImageFormat.getBitsPerPixel(0) - 35;
    short shift = (short) TextUtils.getOffsetBefore("", 0);
    float minVolume = AudioTrack.getMinVolume();
    byte mask = (byte) (-112 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
    Object[] keyOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, keyOut);
    values.remove(((String) keyOut[0]).intern());
    ensureDatabase();
    SQLiteDatabase db = database;
    long rowId = db.insert(decodeText(10 - Color.red(0)), null, values);
    flowCounter = (flowSeed + 57) % 128;
    return rowId;
  }

  @Override
  public final void close()
  {
    flowSeed = (flowCounter + 37) % 128;
    SQLiteDatabase db = database;
    if (db != null && db.isOpen())
    {
      flowCounter = (flowSeed + 9) % 128;
      database.close();
    }
    database = null;
  }

  public final int averageInterval()
  {
    if (database == null)
    {
      database = getWritableDatabase();
      flowSeed = (flowCounter + 105) % 128;
    }
    long now = System.currentTimeMillis();
    String[] selectionArgs = new String[2];
    long windowStart = System.currentTimeMillis() - 30000L;
    PointF.length(0.0F, 0.0F);
    android.os.Process.getThreadPriority(0);
    long windowStartSeconds = windowStart / 1000L;
    SQLiteDatabase db = database;
    String table = decodeText(ExpandableListView.getPackedPositionType(0L) + 10);
    String selection = decodeText(36 - ExpandableListView.getPackedPositionType(0L));
    selectionArgs[0] = String.valueOf(windowStartSeconds);
    selectionArgs[1] = "";
    String orderBy = decodeText(-16777200 - Color.rgb(0, 0, 0));
    Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, orderBy);
    boolean hasRows = cursor.moveToFirst();
    long earliest = Long.MAX_VALUE;
    int rows;
    if (hasRows)
    {
      rows = 0;
      do
      {
        CaptureRecord record = new CaptureRecord();
        record.hydrate(cursor, columnNames);
        if (record.getDateTimeUTC().getTime() < earliest)
        {
          flowCounter = (flowSeed + 73) % 128;
          earliest = record.getDateTimeUTC().getTime();
          flowCounter = (flowSeed + 73) % 128;
        }
        rows++;
      }
      while (cursor.moveToNext());
    }
    else
    {
      rows = 0;
    }
    cursor.close();
    Gravity.getAbsoluteGravity(0, 0);
    View.getDefaultSize(0, 0);
    if (rows > 1)
    {
      return (int) ((double) (now - earliest) / (rows - 1));
    }
    return 0;
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    int seedFlow = flowSeed;
    flowCounter = (seedFlow + 75) % 128;
    if (oldVersion < 2)
    {
      seedFlow += 15;
      flowCounter = seedFlow % 128;
      int seed = 82422716 - (ViewConfiguration.getScrollBarSize() >> 8);
      long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
      int offset = -53655349 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
      int lengthCode = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 27;
      short shift = (short) TextUtils.indexOf("", "", 0, 0);
      float minVolume = AudioTrack.getMinVolume();
      byte mask = (byte) (-54 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
      String[] entries = new String[2];
      Object[] firstOut = new Object[1];
      decodeChunk(seed, offset, lengthCode, shift, mask, firstOut);
      entries[0] = ((String) firstOut[0]).intern();
      seed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 82422732;
      offset = -53655339 - TextUtils.getOffsetBefore("", 0);
      lengthCode = -30 - Color.blue(0);
      shift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
      mask = (byte) (-27 - TextUtils.getOffsetAfter("", 0));
      Object[] secondOut = new Object[1];
      decodeChunk(seed, offset, lengthCode, shift, mask, secondOut);
      entries[1] = ((String) secondOut[0]).intern();
      rebuildTables(db, entries);
    }
    int flow = flowCounter + 113;
    flowSeed = flow % 128;
    if (flow % 2 == 0)
    {
      throw null;
    }
  }

  public final void ensureDatabase()
  {
    flowSeed = (flowCounter + 33) % 128;
    SQLiteDatabase db = database;
    if (db == null)
    {
      database = getWritableDatabase();
      return;
    }
    if (!db.isOpen())
    {
      int flow = flowCounter + 15;
      flowSeed = flow % 128;
      if (flow % 2 == 0)
      {
        database = getWritableDatabase();
        throw null;
      }
      database = getWritableDatabase();
    }
  }

  public final void clearTable()
  {
    dispatch(new Object[] { this }, 1076060471, -1076060471, System.identityHashCode(this));
  }

  public final ArrayList<CoverageRecord> listRecent(int count)
  {
    return (ArrayList) dispatch(new Object[] { this, Integer.valueOf(count) }, 665998678, -665998677, count);
  }

  public final boolean existsAt(double latitude, double longitude)
  {
    int flow = flowSeed + 99;
    int flowValue = flow % 128;
    flowCounter = flowValue;
    int parity = flow % 2;
    boolean found = false;
    ready:
    {
      if (parity != 0)
      {
        SQLiteDatabase current = database;
        int trap = 41 / 0;
        if (current != null)
        {
          break ready;
        }
      }
      else if (database != null)
      {
        break ready;
      }
      flowValue += 61;
      flowSeed = flowValue % 128;
      if (flowValue % 2 == 0)
      {
        database = getWritableDatabase();
        throw null;
      }
      database = getWritableDatabase();
    }
    SQLiteDatabase db = database;
    String table = decodeText(10 - View.MeasureSpec.getSize(0));
    String selection = decodeText(TextUtils.indexOf("", "", 0) + 35);
    String[] selectionArgs = { String.valueOf(latitude), String.valueOf(longitude) };
    String orderBy = decodeText(16 - View.MeasureSpec.getSize(0));
    Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, orderBy, "");
    if (cursor.getCount() > 0)
    {
      flowSeed = (flowCounter + 87) % 128;
      found = true;
    }
    cursor.close();
    return found;
  }

  public final ArrayList<CoverageRecord> listAllEntries()
  {
    ArrayList<CoverageRecord> records = new ArrayList<>();
    String selection = decodeText(8 - ExpandableListView.getPackedPositionGroup(0L));
    String[] selectionArgs = { "" };
    if (database == null)
    {
      flowCounter = (flowSeed + 57) % 128;
      database = getWritableDatabase();
      flowCounter = (flowSeed + 121) % 128;
    }
    SQLiteDatabase db = database;
    String table = decodeText(9 - TextUtils.lastIndexOf("", '0'));
    Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null, null);
    if (cursor.moveToFirst())
    {
      do
      {
        CaptureRecord record = new CaptureRecord();
        record.hydrate(cursor, columnNames);
        CoverageRecord coverage = new Gson().fromJson(record.getGson(), CoverageRecord.class);
        coverage.recordId = record.getId();
        records.add(coverage);
      }
      while (cursor.moveToNext());
    }
    flowSeed = (flowCounter + 1) % 128;
    return records;
  }

  public final void deleteStale()
  {
    int flow = flowSeed + 59;
    flowCounter = flow % 128;
    Exception failure;
    if (flow % 2 == 0)
    {
      try
      {
        if (database == null)
        {
          database = getWritableDatabase();
        }
        SQLiteDatabase db = database;
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String table = decodeText(10 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
        int seed = 82422732 - View.combineMeasuredStates(0, 0);
        int offset = KeyEvent.normalizeMetaState(0) - 53655388;
        int lengthCode = -29 - android.os.Process.getGidForName("");
        short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte mask = (byte) (53 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] whereOut = new Object[1];
        decodeChunk(seed, offset, lengthCode, shift, mask, whereOut);
        db.delete(table, ((String) whereOut[0]).intern(), null);
      }
      catch (Exception thrown)
      {
        failure = thrown;
        return;
      }
      flowSeed = (flowCounter + 105) % 128;
      return;
    }
    try
    {
      try
      {
        throw null;
      }
      catch (Exception thrown)
      {
        failure = thrown;
      }
      return;
    }
    catch (Throwable thrown)
    {
      throw thrown;
    }
  }

  public final void markSynced(long id)
  {
    ContentValues values = new ContentValues();
    int seed = TextUtils.getOffsetBefore("", 0) + 82422732;
    int offset = -53655380 - TextUtils.indexOf("", '0');
    int lengthCode = -32 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
    byte mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 109);
    Object[] columnOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, columnOut);
    String column = ((String) columnOut[0]).intern();
    values.put(column, decodeText(View.combineMeasuredStates(0, 0) + 1));
    if (database == null)
    {
      int flow = flowCounter + 43;
      flowSeed = flow % 128;
      if (flow % 2 == 0)
      {
        database = getWritableDatabase();
        throw null;
      }
      database = getWritableDatabase();
    }
    SQLiteDatabase db = database;
    String table = decodeText(ExpandableListView.getPackedPositionGroup(0L) + 10);
    seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 82422722;
    offset = -53655374 - (ViewConfiguration.getTouchSlop() >> 8);
    lengthCode = -32 - Color.blue(0);
    float minVolume = AudioTrack.getMinVolume();
    shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    mask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 9);
    Object[] whereOut = new Object[1];
    decodeChunk(seed, offset, lengthCode, shift, mask, whereOut);
    db.update(table, values, ((String) whereOut[0]).intern(), new String[] { String.valueOf(id) });
    TypedValue.complexToFloat(0);
    MotionEvent.axisFromString("");
    View.MeasureSpec.makeMeasureSpec(0, 0);
    View.combineMeasuredStates(0, 0);
    AudioTrack.getMaxVolume();
    ViewConfiguration.getLongPressTimeout();
    SystemClock.currentThreadTimeMillis();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    TextUtils.indexOf("", "");
    ViewConfiguration.getJumpTapTimeout();
    int flow = flowSeed + 107;
    flowCounter = flow % 128;
    if (flow % 2 != 0)
    {
      throw null;
    }
  }

  public static void initSeeds()
  {
    shiftBytes = new byte[] {};
    shiftSeed = 154;
  }

  // Builds a method name by summing offsets from the shift table.
  private static void decodeShift(short units, int base, int tableStart, Object[] out)
  {
    int current = 115 - base;
    int last = units * 3;
    int tableIndex = tableStart * 4 + 4;
    byte[] table = shiftBytes;
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null)
    {
      current += tableIndex;
      tableIndex++;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      bytes[index] = (byte) current;
      int next = index + 1;
      if (index == last)
      {
        out[0] = new String(bytes, 0);
        return;
      }
      current = table[tableIndex] + current;
      tableIndex++;
      index = next;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
