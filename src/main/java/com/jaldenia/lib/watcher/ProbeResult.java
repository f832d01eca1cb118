package com.jaldenia.lib.watcher;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import strings.StringTable;
import com.jaldenia.lib.codec.DecodeBlock;
import com.guard.decode.DecodeState;
import com.b.d.a.ObfuscatedBytes;

/**
 * Plain mutable instance fields with no synchronization. The static decoding values are set once,
 * when the class initializes.
 */
final class ProbeResult {
   // Table and shift used to build the names of the reflectively loaded decoder methods.
   private static byte[] nameTable;
   /**
    * Set to 0 and then overwritten with 222 by initNameTable. decodeStream passes nameShift >>> 2
    * to decodeName as the byte base, so changing it changes the resolved method name.
    */
   private static int nameShift;
   // Round keys of the pair decoder.
   private static char pairKey0 = '\u1113';
   /**
    * pairKey1 and pairKey3 go through unchanged as the fourth argument of the round method, boxed
    * as Integer.
    */
   private static char pairKey1 = '\ua3fb';
   private static char pairKey2 = '\u6a8a';
   private static char pairKey3 = '\ufe89';
   // Key of the stream decoder.
   private static long streamKey = -647782150783722659L;

   /**
    * A field that is never set keeps Integer.MAX_VALUE, which toString prints as 2147483647.
    */
   private int speed = Integer.MAX_VALUE;
   private int rssi = Integer.MAX_VALUE;
   private int latency = Integer.MAX_VALUE;
   private int jitter = Integer.MAX_VALUE;
   private int loss = Integer.MAX_VALUE;
   private int bandwidth = Integer.MAX_VALUE;
   private int uploadRate = Integer.MAX_VALUE;
   private int downloadRate = Integer.MAX_VALUE;
   private int signal = Integer.MAX_VALUE;
   private int quality = Integer.MAX_VALUE;
   private int frequency = Integer.MAX_VALUE;
   private int packets = Integer.MAX_VALUE;
   private int errors = Integer.MAX_VALUE;
   private int retries = Integer.MAX_VALUE;
   private int timeout = Integer.MAX_VALUE;
   private int width = Integer.MAX_VALUE;
   private int height = Integer.MAX_VALUE;
   private int depth = Integer.MAX_VALUE;
   private int offset = Integer.MAX_VALUE;
   private int length = Integer.MAX_VALUE;
   private int weight = Integer.MAX_VALUE;
   private int ratio = Integer.MAX_VALUE;
   private int level = Integer.MAX_VALUE;
   private int mode = Integer.MAX_VALUE;
   private int reserved = Integer.MAX_VALUE;

   static {
      // nameShift is zeroed first. initNameTable then replaces both static values before any
      // decoder can run.
      nameShift = 0;
      initNameTable();
   }

   public ProbeResult() {
   }

   /**
    * Getters and setters are bare field access with no range checks.
    */
   public final int getSpeed() {
      return this.speed;
   }

   public final int getLatency() {
      return this.latency;
   }

   public final int getJitter() {
      return this.jitter;
   }

   public final int getBandwidth() {
      return this.bandwidth;
   }

   public final int getUploadRate() {
      return this.uploadRate;
   }

   public final int getDownloadRate() {
      return this.downloadRate;
   }

   public final int getSignal() {
      return this.signal;
   }

   public final int getQuality() {
      return this.quality;
   }

   public final int getFrequency() {
      return this.frequency;
   }

   public final int getPackets() {
      return this.packets;
   }

   public final int getErrors() {
      return this.errors;
   }

   public final int getRetries() {
      return this.retries;
   }

   public final int getTimeout() {
      return this.timeout;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getDepth() {
      return this.depth;
   }

   public final int getOffset() {
      return this.offset;
   }

   public final int getLength() {
      return this.length;
   }

   public final int getWeight() {
      return this.weight;
   }

   public final int getRatio() {
      return this.ratio;
   }

   public final int getLevel() {
      return this.level;
   }

   public final int getMode() {
      return this.mode;
   }

   /**
    * Any int is stored as given. Storing Integer.MAX_VALUE makes the field look unset in toString
    * output.
    */
   public final void setSpeed(int value) {
      this.speed = value;
   }

   public final void setLatency(int value) {
      this.latency = value;
   }

   public final void setJitter(int value) {
      this.jitter = value;
   }

   public final void setLoss(int value) {
      this.loss = value;
   }

   public final void setBandwidth(int value) {
      this.bandwidth = value;
   }

   public final void setUploadRate(int value) {
      this.uploadRate = value;
   }

   public final void setDownloadRate(int value) {
      this.downloadRate = value;
   }

   public final void setSignal(int value) {
      this.signal = value;
   }

   public final void setQuality(int value) {
      this.quality = value;
   }

   public final void setFrequency(int value) {
      this.frequency = value;
   }

   public final void setPackets(int value) {
      this.packets = value;
   }

   public final void setErrors(int value) {
      this.errors = value;
   }

   public final void setRetries(int value) {
      this.retries = value;
   }

   public final void setTimeout(int value) {
      this.timeout = value;
   }

   public final void setWidth(int value) {
      this.width = value;
   }

   public final void setHeight(int value) {
      this.height = value;
   }

   public final void setDepth(int value) {
      this.depth = value;
   }

   public final void setOffset(int value) {
      this.offset = value;
   }

   public final void setLength(int value) {
      this.length = value;
   }

   public final void setWeight(int value) {
      this.weight = value;
   }

   public final void setRatio(int value) {
      this.ratio = value;
   }

   public final void setLevel(int value) {
      this.level = value;
   }

   @Override
   public final String toString() {
      // Each block computes a char count from platform calls, decodes one label into a one-element
      // array, and appends the label followed by the field. Labels appear in a fixed order from
      // signal to level; mode and reserved are not printed.
      StringBuilder builder = new StringBuilder();

      long cpuTime = android.os.Process.getElapsedCpuTime();
      // A positive CPU time gives signum 1 and a count of 6; a zero reading would give 7.
      int signalLength = 7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
      Object[] signalLabel = new Object[1];
      decodePairs(StringTable.get(5556), signalLength, signalLabel);
      // intern returns the pooled instance of the label; the appended text is the same either way.
      builder.append(((String) signalLabel[0]).intern()).append(signal);

      // With both arguments 0 the spec mode is UNSPECIFIED, so resolveSize returns the size 0 and
      // the count is 14.
      int frequencyLength = View.resolveSize(0, 0) + 14;
      Object[] frequencyLabel = new Object[1];
      decodePairs(StringTable.get(5557), frequencyLength, frequencyLabel);
      builder.append(((String) frequencyLabel[0]).intern()).append(frequency);

      int packetsLength = 5 - MotionEvent.axisFromString("");
      Object[] packetsLabel = new Object[1];
      decodePairs(StringTable.get(5558), packetsLength, packetsLabel);
      builder.append(((String) packetsLabel[0]).intern()).append(packets);

      int speedLength = 7 - TextUtils.indexOf("", "", 0, 0);
      Object[] speedLabel = new Object[1];
      decodePairs("", speedLength, speedLabel);
      builder.append(((String) speedLabel[0]).intern()).append(speed);

      int rssiLength = View.resolveSizeAndState(0, 0, 0) + 13;
      Object[] rssiLabel = new Object[1];
      decodePairs("", rssiLength, rssiLabel);
      builder.append(((String) rssiLabel[0]).intern()).append(rssi);

      // MeasureSpec.getMode(0) is 0, so the count is 1. For decodeStream the count goes to
      // DecodeState.prepare; it does not trim the output.
      int latencyLength = 1 - View.MeasureSpec.getMode(0);
      Object[] latencyLabel = new Object[1];
      decodeStream(StringTable.get(5559), latencyLength, latencyLabel);
      builder.append(((String) latencyLabel[0]).intern()).append(latency);

      int jitterLength = View.resolveSizeAndState(0, 0, 0) + 7;
      Object[] jitterLabel = new Object[1];
      decodePairs("", jitterLength, jitterLabel);
      builder.append(((String) jitterLabel[0]).intern()).append(jitter);

      float zeroLength = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0.0, so the float signum is 0 and the count is 1.
      int lossLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1;
      Object[] lossLabel = new Object[1];
      decodeStream("", lossLength, lossLabel);
      builder.append(((String) lossLabel[0]).intern()).append(loss);

      // A zero packed position holds group 0, so the count is 7.
      int bandwidthLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] bandwidthLabel = new Object[1];
      decodePairs("", bandwidthLength, bandwidthLabel);
      builder.append(((String) bandwidthLabel[0]).intern()).append(bandwidth);

      // resolveOpacity returns the shared value when both opacities are equal, so (0, 0) gives 0
      // and the count is 1.
      int uploadRateLength = 1 - Drawable.resolveOpacity(0, 0);
      Object[] uploadRateLabel = new Object[1];
      decodeStream(StringTable.get(5560), uploadRateLength, uploadRateLabel);
      builder.append(((String) uploadRateLabel[0]).intern()).append(uploadRate);

      int downloadRateLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] downloadRateLabel = new Object[1];
      decodePairs(StringTable.get(5561), downloadRateLength, downloadRateLabel);
      builder.append(((String) downloadRateLabel[0]).intern()).append(downloadRate);

      // Uptime since boot is positive, so the signum is 1 and the count is 6.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int errorsLength = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] errorsLabel = new Object[1];
      decodePairs(StringTable.get(5562), errorsLength, errorsLabel);
      builder.append(((String) errorsLabel[0]).intern()).append(errors);

      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int retriesLength = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      Object[] retriesLabel = new Object[1];
      decodePairs(StringTable.get(5563), retriesLength, retriesLabel);
      builder.append(((String) retriesLabel[0]).intern()).append(retries);

      // The key repeat delay is a small millisecond value, so shifting it right by 16 gives 0 and
      // the count is 7.
      int timeoutLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] timeoutLabel = new Object[1];
      decodePairs("", timeoutLength, timeoutLabel);
      builder.append(((String) timeoutLabel[0]).intern()).append(timeout);

      int widthLength = (ViewConfiguration.getTapTimeout() >> 16) + 1;
      Object[] widthLabel = new Object[1];
      decodeStream(StringTable.get(5564), widthLength, widthLabel);
      builder.append(((String) widthLabel[0]).intern()).append(width);

      float maxVolume = AudioTrack.getMaxVolume();
      // AudioTrack.getMaxVolume returns 1.0, so the signum is 1 and the count is 5.
      int heightLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      Object[] heightLabel = new Object[1];
      decodePairs("", heightLength, heightLabel);
      builder.append(((String) heightLabel[0]).intern()).append(height);

      // combineMeasuredStates(0, 0) ORs two zero states to 0, so the count is 11.
      int depthLength = 11 - View.combineMeasuredStates(0, 0);
      Object[] depthLabel = new Object[1];
      decodePairs("", depthLength, depthLabel);
      builder.append(((String) depthLabel[0]).intern()).append(depth);

      int offsetLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] offsetLabel = new Object[1];
      decodePairs("", offsetLength, offsetLabel);
      builder.append(((String) offsetLabel[0]).intern()).append(offset);

      // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39, the shift by 6 yields 0,
      // and the count stays 11.
      int lengthLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] lengthLabel = new Object[1];
      decodePairs("", lengthLength, lengthLabel);
      builder.append(((String) lengthLabel[0]).intern()).append(length);

      // lastIndexOf finds no '0' in an empty sequence and returns -1, so the negation gives a
      // count of 1.
      int weightLength = -TextUtils.lastIndexOf("", '0');
      Object[] weightLabel = new Object[1];
      decodeStream(StringTable.get(5565), weightLength, weightLabel);
      builder.append(((String) weightLabel[0]).intern()).append(weight);

      int ratioLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] ratioLabel = new Object[1];
      decodeStream("", ratioLength, ratioLabel);
      builder.append(((String) ratioLabel[0]).intern()).append(ratio);

      float zeroLength2 = PointF.length(0.0F, 0.0F);
      int levelLength = 1 - (zeroLength2 > 0.0F ? 1 : zeroLength2 == 0.0F ? 0 : -1);
      Object[] levelLabel = new Object[1];
      decodeStream("", levelLength, levelLabel);
      // The last block returns directly, so level is the final value in the string.
      return builder.append(((String) levelLabel[0]).intern()).append(level).toString();
   }

   // Decodes pairs of chars over 16 rounds; the round functions are looked up by reflection.
   private static void decodePairs(String encoded, int length, Object[] out) {
      // Every Throwable from the body, checked or not, reaches the final catch and leaves through
      // sneakyThrow unwrapped. The label is handed back in out[0], not returned.
      try {
         char[] input = encoded != null ? encoded.toCharArray() : null;
         // block.index is the read position. Only the reflective advance call at the end of each
         // pass changes it, so the loop ends only through that call.
         DecodeBlock block = new DecodeBlock();
         char[] output = new char[input.length];
         block.index = 0;
         char[] pair = new char[2];
         // Each pass reads two chars, at index and index + 1, so the input is consumed in pairs.
         while (block.index < input.length) {
            int pos = block.index;
            pair[0] = input[pos];
            pair[1] = input[pos + 1];
            // sum drops by 40503 after each of the 16 rounds and ends at 58224 - 16 * 40503 =
            // -589824, well inside int range.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               char right = pair[1];
               char left = pair[0];
               // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + k), where k
               // is the low 16 bits of pairKey0 XOR the constant.
               int mixed = left + sum ^ (left << 4) + (char) (int) (pairKey0 ^ 0x96f31ca56cfd13deL);
               int shifted = left >>> 5;
               char key = pairKey1;
               char first;
               try {
                  Object[] args = new Object[4];
                  // The arguments are boxed as Integer to match the four int parameters looked up
                  // below. args[0] carries the other half of the pair.
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Map methodCache = ObfuscatedBytes.methodCache;
                  // The Method is cached under a fixed int key in a shared map, so the class
                  // lookup and name build run only on the first miss. Both half-rounds use the
                  // same key and therefore the same method.
                  Object method = methodCache.get(406181795);
                  if (method == null) {
                     int classId = 721 - KeyEvent.normalizeMetaState(0);
                     long uptime = SystemClock.uptimeMillis();
                     long uptime2 = SystemClock.uptimeMillis();
                     Class owner = (Class) ObfuscatedBytes.resolveClass(classId,
                           20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                           (char) (21899 - (uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1)));
                     Object[] name = new Object[1];
                     // Every call to decodeName here passes count 0, which yields a one-char
                     // method name.
                     decodeName((byte) 47, (byte) -1, (byte) 0, name);
                     Class<Integer> intType = int.class;
                     method = owner.getMethod((String) name[0], intType, intType, intType, intType);
                     methodCache.put(406181795, method);
                  }
                  // The round method is static, so it is invoked with a null receiver, and its
                  // boxed result is unboxed as Character.
                  first = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps exceptions thrown by the target in
                  // InvocationTargetException. Rethrowing the cause surfaces the target's own
                  // error, while errors from the lookup itself pass through unchanged.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The new right half replaces pair[1] before the second half-round, which mixes it
               // with the old left half.
               pair[1] = first;
               char other = pair[0];
               int mixed2 = first + sum ^ (first << 4) + (char) (int) (pairKey2 ^ 0x96f31ca56cfd13deL);
               int shifted2 = first >>> 5;
               char key2 = pairKey3;
               char second;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key2;
                  args[2] = shifted2;
                  args[1] = mixed2;
                  args[0] = (int) other;
                  Map methodCache = ObfuscatedBytes.methodCache;
                  Object method = methodCache.get(406181795);
                  if (method == null) {
                     Class owner = (Class) ObfuscatedBytes.resolveClass(TextUtils.indexOf("", "", 0) + 721,
                           19 - TextUtils.getCapsMode("", 0, 0),
                           (char) (21898 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                     Object[] name = new Object[1];
                     decodeName((byte) 47, (byte) -1, (byte) 0, name);
                     Class<Integer> intType = int.class;
                     method = owner.getMethod((String) name[0], intType, intType, intType, intType);
                     methodCache.put(406181795, method);
                  }
                  second = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               pair[0] = second;
               sum -= 40503;
            }
            int index = block.index;
            // Decoded chars go back to the same two positions they were read from.
            output[index] = pair[0];
            output[index + 1] = pair[1];
            // Advances the block to the next pair.
            try {
               Object[] args = new Object[2];
               args[1] = block;
               args[0] = block;
               Map methodCache = ObfuscatedBytes.methodCache;
               Object method = methodCache.get(1602304721);
               if (method == null) {
                  Class owner = (Class) ObfuscatedBytes.resolveClass(425 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        27 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 799));
                  Object[] name = new Object[1];
                  decodeName((byte) 48, (byte) -1, (byte) 0, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  methodCache.put(1602304721, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Only the first length chars of the decoded buffer become the label, so length can drop
         // trailing chars of the final pair.
         out[0] = new String(output, 0, length);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes chars after a 4-char header; the per-char transform is looked up by reflection.
   private static void decodeStream(String encoded, int length, Object[] out) {
      try {
         char[] input = encoded != null ? encoded.toCharArray() : null;
         DecodeState state = new DecodeState();
         // prepare receives streamKey XOR a constant, the raw chars and the requested count. It
         // returns the buffer that is then decoded in place.
         char[] data = DecodeState.prepare(streamKey ^ 0xbc261d6c4a2c45e2L, input, length);
         // The first four chars form a header. Decoding starts at position 4 and never writes the
         // header, so every later char is mixed with an original header char.
         state.position = 4;
         while (state.position < data.length) {
            int pos = state.position;
            // offset is the position counted from the end of the header. For pos 6 it is 2, and
            // the header char used is data[6 % 4] = data[2].
            int index = state.offset = pos - 4;
            long value = data[pos] ^ data[pos % 4];
            long position = index;
            long key = streamKey;
            char decoded;
            try {
               Object[] args = new Object[3];
               // The arguments are boxed as Long to match the three long parameters of the
               // looked-up method.
               args[2] = key;
               args[1] = position;
               args[0] = value;
               Map methodCache = ObfuscatedBytes.methodCache;
               Object method = methodCache.get(1709660194);
               if (method == null) {
                  Class owner = (Class) ObfuscatedBytes.resolveClass(KeyEvent.normalizeMetaState(0) + 871,
                        View.MeasureSpec.getMode(0) + 19,
                        (char) (981 - (ViewConfiguration.getTouchSlop() >> 8)));
                  Object[] name = new Object[1];
                  // After initialization nameShift is 222, so the byte base passed here is 222 >>>
                  // 2 = 55.
                  decodeName((byte) (nameShift >>> 2), (byte) -1, (byte) 0, name);
                  Class<Long> longType = long.class;
                  method = owner.getMethod((String) name[0], longType, longType, longType);
                  methodCache.put(1709660194, method);
               }
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Writing the result back at pos keeps the buffer aligned with the positions the loop
            // reads.
            data[pos] = decoded;
            // Advances the state to the next char.
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Map methodCache = ObfuscatedBytes.methodCache;
               Object method = methodCache.get(-1889476898);
               if (method == null) {
                  int classId = 777 - View.combineMeasuredStates(0, 0);
                  int classGroup = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  float zeroLength = PointF.length(0.0F, 0.0F);
                  Class owner = (Class) ObfuscatedBytes.resolveClass(classId, classGroup,
                        (char) (57660 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)));
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) -1, (byte) 0, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  methodCache.put(-1889476898, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The header is dropped: the label is every char from index 4 to the end of the buffer.
         out[0] = new String(data, 4, data.length - 4);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Builds a method name from the name table.
   private static void decodeName(byte base, byte start, byte count, Object[] out) {
      // With count 0, as every caller passes, scaled and last are 0 and result holds one byte. The
      // loop writes value once and returns before reading the table.
      byte[] table = nameTable;
      // The first byte is base + 67. Each later byte would subtract the next table entry from the
      // running value.
      int value = base + 67;
      int scaled = count * 4;
      int pos = start + 4;
      // The array has 1 - 4 * count bytes, so only a count of 0 or below gives a valid size; 0
      // gives one byte.
      byte[] result = new byte[1 - scaled];
      int last = 0 - scaled;
      int i = -1;
      // A null table only adjusts the first byte, lowering it by pos, which is start + 4.
      if (table == null) {
         value += -pos;
         i = -1;
      }
      while (true) {
         i++;
         result[i] = (byte) value;
         if (i == last) {
            // String(byte[], int hibyte) builds each char as hibyte << 8 plus the unsigned byte,
            // so hibyte 0 maps each byte to a char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         pos++;
         // pos is incremented before the read, so the first table entry used is at start + 5.
         value += -table[pos];
      }
   }

   /**
    * Resets the table and the shift; calling it again restores these same values.
    */
   public static void initNameTable() {
      nameTable = new byte[]{};
      nameShift = 222;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
