/*
 * Holds one record of seven integer fields and three strings, with getters and setters, a
 * list-copying helper and describe(), which renders every field as text. Each integer field starts
 * at Integer.MAX_VALUE. The constructor's default label and suffix, and every fixed piece of text
 * in describe(), are produced at run time by two private decoders. Both decoders look up helper
 * methods by reflection and keep them in a shared cache. Almost every method also updates the
 * static counters stateCounter/roundCounter or indexA/indexB, which every instance shares.
 * getLimit, getRight and setTop do not touch their fields directly: they go through dispatch(),
 * which picks the action from two integer arguments.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeBuffer;
import com.guard.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;
import com.jaldenia.lib.engine.EngineUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements Cloneable so that Object.clone in cloneAll makes a field-by-field copy; the copies
 * share the String references, which is harmless because Strings are immutable.
 */
final class WatcherRecord implements Cloneable {
   /**
    * Source bytes for decodeName, set by initKeyBytes; decodeName subtracts them one at a time
    * from a running value.
    */
   private static byte[] keyBytes;
   private static int keyOffset;
   /**
    * indexA/indexB are advanced by the two decoders; every update is taken % 128 from a
    * non-negative value, so they stay within 0..127.
    */
   private static int indexA;
   private static int indexB;
   /**
    * stateCounter/roundCounter are advanced by the accessors, the same way and with the same
    * 0..127 range; they are static, so calls on any instance change them.
    */
   private static int stateCounter;
   private static int roundCounter;
   /**
    * Alphabet for decodeTableString; a remapped copy is built on each call, so this array itself
    * is never overwritten.
    */
   private static char[] table;
   /**
    * Passed to a reflected helper in decodeTableString; the int it returns is subtracted from
    * every character looked up in the alphabet.
    */
   private static int seed;
   /**
    * The flags pick the branch that decodeTableString runs: flagB (byte input) is tried first,
    * then flagA (char input), then the int-code input.
    */
   private static boolean flagA;
   private static boolean flagB;
   /**
    * Character grid for decodePairString, read row by row with a row width derived from separator.
    */
   private static char[] table2;
   /**
    * Converted by a reflected helper into the grid width used by decodePairString.
    */
   private static char separator;
   private String prefix;
   private String label;
   /**
    * Every integer field starts at Integer.MAX_VALUE, and describe() prints the stored value as
    * is, so a field that was never set appears as 2147483647.
    */
   private int top = Integer.MAX_VALUE;
   private int bottom = Integer.MAX_VALUE;
   private int limit = Integer.MAX_VALUE;
   private int right = Integer.MAX_VALUE;
   private int depth = Integer.MAX_VALUE;
   private int height = Integer.MAX_VALUE;
   private int timeout = Integer.MAX_VALUE;
   private String suffix;

   static {
      // Runs first in the static initializer so that keyBytes exists before any decoder calls
      // decodeName.
      initKeyBytes();
      indexA = 0;
      indexB = 1;
      stateCounter = 0;
      roundCounter = 1;
      table = new char[]{};
      seed = 1198643962;
      flagA = true;
      flagB = true;
      table2 = new char[]{};
      separator = '\u2dcd';
   }

   /**
    * Fills label and suffix with decoded defaults, so describe() can call replace on them when no
    * setter has been used.
    */
   public WatcherRecord() {
      int labelOffset = 127 - TextUtils.indexOf("", "", 0);
      Object[] labelResult = new Object[1];
      decodeTableString(labelOffset, null, null, "", labelResult);
      // The result is interned so that equal decoded text shares one String instance; the cast
      // relies on the decoder having set out[0] before it returns.
      label = ((String) labelResult[0]).intern();
      int suffixOffset = 127 - View.resolveSizeAndState(0, 0, 0);
      Object[] suffixResult = new Object[1];
      decodeTableString(suffixOffset, null, null, "", suffixResult);
      this.suffix = ((String) suffixResult[0]).intern();
   }

   // The selector arithmetic reduces to first + second: 1 assigns top, 2 reads limit, anything else reads right.
   public static Object dispatch(Object[] args, int first, int second, int hash) {
      int notSecond = ~second;
      int notHash = ~hash;
      // Checking all eight bit combinations of first, second and hash gives first + second for
      // each one, so the mixed boolean and arithmetic terms add up to an exact sum.
      int selector = (~(first | hash) | ~(~first | notHash) | ~(second | hash)) * 831
              + (~(notSecond | first | hash) * -1662 + ((~(notSecond | notHash) | ~(first | second | hash)) * -831 + (second * 832 + first * -830)));
      Object result;
      if (selector != 1) {
         if (selector != 2) {
            result = fetchRight(args);
         } else {
            // Selector 2 reads limit inline here rather than through a helper; the two counter
            // writes only change roundCounter and leave the returned value alone.
            WatcherRecord record = (WatcherRecord) args[0];
            int counter = stateCounter;
            roundCounter = (counter + 25) % 128;
            int value = record.limit;
            roundCounter = (counter + 113) % 128;
            result = value;
         }
      } else {
         result = assignTop(args);
      }
      return result;
   }

   /**
    * Returns a new list with a shallow clone of each element, in order; an empty input gives an
    * empty list, and a null list fails at records.size() with a NullPointerException.
    */
   public static ArrayList<WatcherRecord> cloneAll(ArrayList<WatcherRecord> records) {
      // The list is given the input's size up front, so adding the copies never makes it grow.
      ArrayList<WatcherRecord> copies = new ArrayList<>(records.size());
      Iterator<WatcherRecord> iterator = records.iterator();
      try {
         while (iterator.hasNext()) {
            int step = roundCounter + 53;
            // The counter is advanced once per element before that element is cloned.
            stateCounter = step % 128;
            if (step % 2 == 0) {
               copies.add((WatcherRecord) iterator.next().clone());
               continue;
            }
            copies.add((WatcherRecord) iterator.next().clone());
            throw null;
         }
      } catch (CloneNotSupportedException ignored) {
         // the copies made so far are returned
      }
      // This counter update runs on both the normal exit and the catch exit.
      stateCounter = (roundCounter + 103) % 128;
      return copies;
   }

   // Decodes a string through the substitution table, using reflectively resolved helpers.
   private static void decodeTableString(int offset, int[] codes, String chars, String bytesSource, Object[] out) {
      try {
         // A null bytesSource leaves bytes null, and the byte branch then fails when it reads
         // bytes.length.
         byte[] bytes = (byte[]) (bytesSource != null ? bytesSource.getBytes("") : bytesSource);
         Object charsValue;
         if (chars != null) {
            int step = indexB + 123;
            indexA = step % 128;
            if (step % 2 != 0) {
               charsValue = chars.toCharArray();
               int trap = 42 / 0;
            } else {
               charsValue = chars.toCharArray();
            }
         } else {
            charsValue = chars;
         }
         char[] charArray = (char[]) charsValue;
         // The shared loop state lives in a DecodeState object rather than in locals because the
         // reflected per-step helper receives that object.
         DecodeState state = new DecodeState();
         char[] alphabet = table;
         Throwable failure;
         // Any failure inside the labelled block jumps to the code after it, which throws the
         // underlying cause rather than the reflection wrapper.
         decode: {
            if (alphabet != null) {
               indexB = (indexA + 57) % 128;
               int length = alphabet.length;
               char[] mapped = new char[length];
               for (int i = 0; i < length; i++) {
                  char c = alphabet[i];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Map cache = ObfuscatedBytes.methodCache;
                     Object method = cache.get(482291196);
                     if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The sign of the packed position is turned into -1, 0 or 1 and added to a
                        // fixed base to get the class index for loadClass.
                        int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 101;
                        int nameLength = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ObfuscatedBytes.loadClass(classIndex, nameLength,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        cache.put(482291196, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  mapped[i] = charValue;
               }
               // From here on the remapped copy is used as the alphabet; when table is null, the
               // lookups below fail with a NullPointerException.
               alphabet = mapped;
            }
            int seedValue = seed;
            int key;
            try {
               Object[] args = {seedValue};
               Map cache = ObfuscatedBytes.methodCache;
               Object method = cache.get(211954459);
               if (method == null) {
                  int classIndex = 1005 - (ViewConfiguration.getTouchSlop() >> 8);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ObfuscatedBytes.loadClass(classIndex,
                          18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                          (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte nameStart = (byte) 0;
                  byte nameShift = (byte) (nameStart + 2);
                  Object[] name = new Object[1];
                  decodeName(nameStart, nameShift, (byte) (nameShift - 2), name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(211954459, method);
               }
               // The key comes from a reflected helper applied to seed, so it is recomputed on
               // every call.
               key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            // Both flags are set true in the static initializer, so unless they are changed this
            // byte branch handles every call and returns.
            if (flagB) {
               // state.count holds the input length, and the output array has the same length.
               char[] decoded = new char[state.count = bytes.length];
               state.index = 0;
               while (true) {
                  int index = state.index;
                  int count = state.count;
                  // This loop never increments state.index itself. It ends only when the reflected
                  // call, which receives state twice, moves state.index up to state.count.
                  if (index >= count) {
                     out[0] = new String(decoded);
                     return;
                  }
                  count--;
                  // The source is read backwards. With a three-byte input, output 0 comes from
                  // bytes[2], 1 from bytes[1] and 2 from bytes[0]. Bytes are signed, so a negative
                  // byte lowers the alphabet index below offset.
                  decoded[index] = (char) (alphabet[bytes[count - index] + offset] - key);
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Map cache = ObfuscatedBytes.methodCache;
                     Object method = cache.get(-1425742014);
                     if (method == null) {
                        int classIndex = 152 - (ViewConfiguration.getScrollBarSize() >> 8);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ObfuscatedBytes.loadClass(classIndex,
                                19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 63159));
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameShift, (byte) nameShift, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1425742014, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
            }
            if (flagA) {
               // The char branch mirrors the byte branch, except that offset is subtracted from
               // the char code instead of added; a null chars argument fails here when
               // charArray.length is read.
               char[] decoded = new char[state.count = charArray.length];
               state.index = 0;
               while (true) {
                  int index = state.index;
                  int count = state.count;
                  if (index >= count) {
                     out[0] = new String(decoded);
                     return;
                  }
                  count--;
                  // As in the byte branch, position index takes the char at length-1-index, so the
                  // output reverses the input.
                  decoded[index] = (char) (alphabet[charArray[count - index] - offset] - key);
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Map cache = ObfuscatedBytes.methodCache;
                     Object method = cache.get(-1425742014);
                     if (method == null) {
                        Class type = (Class) ObfuscatedBytes.loadClass(152 - View.getDefaultSize(0, 0),
                                Color.argb(0, 0, 0, 0) + 19, (char) (63159 - TextUtils.lastIndexOf("", '0', 0)));
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameShift, (byte) nameShift, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1425742014, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
            }
            // The int-code branch runs only when both flags are false; it needs a non-null codes
            // array, or codes.length throws a NullPointerException.
            char[] decoded = new char[state.count = codes.length];
            state.index = 0;
            while (true) {
               int index = state.index;
               int count = state.count;
               if (index >= count) {
                  break;
               }
               indexA = (indexB + 105) % 128;
               count--;
               // Unlike the other branches, this loop moves state.index forward itself, one step
               // per character, with no reflected call.
               decoded[index] = (char) (alphabet[codes[count - index] - offset] - key);
               index++;
               state.index = index;
            }
            out[0] = new String(decoded);
            return;
         }
         // Reflection wraps a helper's exception in an InvocationTargetException, so the cause,
         // when there is one, is thrown instead of the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow sends checked exceptions out without a throws clause on this method.
         throw rethrow(thrown);
      }
   }

   // Decodes a string pairwise through a character grid, then applies a fixed XOR mask.
   private static void decodePairString(String encoded, int length, byte shift, Object[] out) {
      try {
         indexB = (indexA + 27) % 128;
         Object charsValue;
         if (encoded != null) {
            charsValue = encoded.toCharArray();
            indexB = (indexA + 113) % 128;
         } else {
            charsValue = encoded;
         }
         char[] chars = (char[]) charsValue;
         // Pair positions and grid rows and columns are kept in a DecodeBuffer, because the
         // reflected helpers read and update them.
         DecodeBuffer buffer = new DecodeBuffer();
         char[] grid = table2;
         Throwable failure;
         decode: {
            if (grid != null) {
               int gridLength = grid.length;
               char[] mapped = new char[gridLength];
               for (int i = 0; i < gridLength; i++) {
                  char c = grid[i];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Map cache = ObfuscatedBytes.methodCache;
                     Object method = cache.get(2007045295);
                     if (method == null) {
                        int classIndex = 265 - TextUtils.indexOf("", "", 0);
                        int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 27;
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ObfuscatedBytes.loadClass(classIndex, nameLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameStart = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameStart, (byte) (nameStart | 0x31), nameStart, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(2007045295, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  mapped[i] = charValue;
               }
               // The remapped copy becomes the grid for the lookups below; table2 itself stays
               // unchanged.
               grid = mapped;
            }
            char separatorValue = separator;
            char width;
            try {
               Object[] args = {(int) separatorValue};
               Map cache = ObfuscatedBytes.methodCache;
               Object method = cache.get(2007045295);
               if (method == null) {
                  Class type = (Class) ObfuscatedBytes.loadClass(265 - KeyEvent.getDeadChar(0, 0),
                          27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                          (char) TextUtils.getOffsetBefore("", 0));
                  byte nameStart = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(nameStart, (byte) (nameStart | 0x31), nameStart, name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(2007045295, method);
               }
               // width is the grid's row length; every grid position below is computed as row *
               // width + column.
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            char[] decoded = new char[length];
            int pairEnd;
            // Worked example: length 5 gives pairEnd 4, decodes the last character alone, then
            // handles pairs (0,1) and (2,3); length 4 gives pairEnd 4 and no single character.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               decoded[pairEnd] = (char) (chars[pairEnd] - shift);
            } else {
               pairEnd = length;
            }
            // With length 1, pairEnd is 0, so the pair loop is skipped and only the single
            // character and the XOR are applied.
            if (pairEnd > 1) {
               buffer.index = 0;
               indexA = (indexB + 59) % 128;
               while (true) {
                  int index = buffer.index;
                  if (index >= pairEnd) {
                     break;
                  }
                  int counter = indexA;
                  indexB = (counter + 79) % 128;
                  char first = chars[index];
                  buffer.charA = first;
                  char second = chars[index + 1];
                  buffer.charB = second;
                  // For an equal pair, index++ moves only a local copy; buffer.index is still
                  // advanced by 2 at the bottom of the loop, as it is for every other pair.
                  if (first == second) {
                     counter += 87;
                     indexB = counter % 128;
                     decoded[index] = (char) (first - shift);
                     index++;
                     decoded[index] = (char) (second - shift);
                  } else {
                     Map cache;
                     int pairColumn;
                     try {
                        Object[] args = new Object[13];
                        args[12] = buffer;
                        args[11] = (int) width;
                        args[10] = buffer;
                        args[9] = buffer;
                        args[8] = (int) width;
                        args[7] = buffer;
                        args[6] = buffer;
                        args[5] = (int) width;
                        args[4] = buffer;
                        args[3] = buffer;
                        args[2] = (int) width;
                        args[1] = buffer;
                        args[0] = buffer;
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-1588181520);
                        if (method == null) {
                           float complexToFloat = TypedValue.complexToFloat(0);
                           int classIndex = 135 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                           int nameLength = TextUtils.getOffsetBefore("", 0) + 17;
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Class type = (Class) ObfuscatedBytes.loadClass(classIndex, nameLength,
                                   (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                   : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                           Class[] parameterTypes = new Class[13];
                           parameterTypes[0] = Object.class;
                           parameterTypes[1] = Object.class;
                           Class<Integer> intType = int.class;
                           parameterTypes[2] = intType;
                           parameterTypes[3] = Object.class;
                           parameterTypes[4] = Object.class;
                           parameterTypes[5] = intType;
                           parameterTypes[6] = Object.class;
                           parameterTypes[7] = Object.class;
                           parameterTypes[8] = intType;
                           parameterTypes[9] = Object.class;
                           parameterTypes[10] = Object.class;
                           parameterTypes[11] = intType;
                           parameterTypes[12] = Object.class;
                           method = type.getMethod("", parameterTypes);
                           cache.put(-1588181520, method);
                        }
                        // The helper receives buffer and width; the row and column fields read
                        // below are the ones it leaves in buffer, and the int it returns is
                        // compared with secondCol.
                        pairColumn = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     int secondCol = buffer.secondCol;
                     // A match selects the same-column case: the first output character comes from
                     // the grid index returned by the second helper.
                     if (pairColumn == secondCol) {
                        int gridIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = buffer;
                           args[9] = (int) width;
                           args[8] = buffer;
                           args[7] = (int) width;
                           args[6] = (int) width;
                           args[5] = buffer;
                           args[4] = buffer;
                           args[3] = (int) width;
                           args[2] = (int) width;
                           args[1] = buffer;
                           args[0] = buffer;
                           Object method = cache.get(1164608723);
                           if (method == null) {
                              Class type = (Class) ObfuscatedBytes.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                                      + 890, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                      (char) (-1 - MotionEvent.axisFromString("")));
                              byte nameStart = (byte) 0;
                              Object[] name = new Object[1];
                              decodeName(nameStart, (byte) (nameStart | 0x2c), nameStart, name);
                              String methodName = (String) name[0];
                              Class[] parameterTypes = new Class[11];
                              parameterTypes[0] = Object.class;
                              parameterTypes[1] = Object.class;
                              Class<Integer> intType = int.class;
                              parameterTypes[2] = intType;
                              parameterTypes[3] = intType;
                              parameterTypes[4] = Object.class;
                              parameterTypes[5] = Object.class;
                              parameterTypes[6] = intType;
                              parameterTypes[7] = intType;
                              parameterTypes[8] = Object.class;
                              parameterTypes[9] = intType;
                              parameterTypes[10] = Object.class;
                              method = type.getMethod(methodName, parameterTypes);
                              cache.put(1164608723, method);
                           }
                           gridIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                        // The second output character is the grid cell at (secondRow, secondCol);
                        // for example, width 5, row 2 and column 3 give index 13.
                        int nextIndex = buffer.secondRow * width + buffer.secondCol;
                        int position = buffer.index;
                        decoded[position] = grid[gridIndex];
                        decoded[position + 1] = grid[nextIndex];
                     } else {
                        int firstRow = buffer.firstRow;
                        int secondRow = buffer.secondRow;
                        // In the same-row case, both columns are replaced by the result of f with
                        // width and 1, and the new columns are stored back into buffer before the
                        // lookups.
                        if (firstRow == secondRow) {
                           indexA = (indexB + 91) % 128;
                           int firstCol = buffer.firstCol = com.google.firebase.remoteconfig.b.f(buffer.firstCol, width, 1, width);
                           int nextSecondCol = buffer.secondCol = com.google.firebase.remoteconfig.b.f(secondCol, width, 1, width);
                           int position = buffer.index;
                           decoded[position] = grid[firstRow * width + firstCol];
                           decoded[position + 1] = grid[secondRow * width + nextSecondCol];
                        } else {
                           int nextIndex = secondRow * width + buffer.firstCol;
                           int position = buffer.index;
                           decoded[position] = grid[firstRow * width + secondCol];
                           decoded[position + 1] = grid[nextIndex];
                        }
                     }
                  }
                  buffer.index += 2;
               }
            }
            // The XOR covers every output character, including the odd last one and equal pairs;
            // applying the same mask again would undo it.
            for (int i = 0; i < length; i++) {
               decoded[i] ^= 0x359a;
            }
            out[0] = new String(decoded);
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Stores the label; describe() later calls replace on it, so it must not be null when
    * describe() runs.
    */
   public final void setLabel(String label) {
      int step = roundCounter + 87;
      int next = step % 128;
      stateCounter = next;
      if (step % 2 != 0) {
         this.label = label;
         throw null;
      }
      this.label = label;
      next += 123;
      roundCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * Builds the text in a fixed order: header, then prefix, label, bottom, limit, top, right,
    * depth, height, timeout, suffix, then a closing piece. Every fixed piece of text is decoded on
    * each call rather than cached.
    */
   public final String describe() {
      int quoteLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
      byte quoteShift = (byte) (AndroidCharacter.getMirror('0') + 49);
      Object[] quoteResult = new Object[1];
      decodePairString("", quoteLength, quoteShift, quoteResult);
      // The decoded quote text is used both to wrap the prefix and as the search target when
      // escaping prefix, label and suffix.
      String quote = ((String) quoteResult[0]).intern();
      StringBuilder builder = new StringBuilder();
      int headerOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      Object[] headerResult = new Object[1];
      decodeTableString(headerOffset, null, null, "", headerResult);
      StringBuilder withHeader = builder.append(((String) headerResult[0]).intern());
      String prefixText;
      if (this.prefix != null) {
         StringBuilder quoted = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(quote);
         String prefix = this.prefix;
         int escapeLength = 2 - View.MeasureSpec.getMode(0);
         byte escapeShift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 45);
         Object[] escapeResult = new Object[1];
         decodePairString("", escapeLength, escapeShift, escapeResult);
         // Each occurrence of the quote text inside prefix is replaced with a decoded escape
         // before the closing quote is added, so the prefix cannot end its own quoted section
         // early.
         prefixText = quoted.append(prefix.replace(quote, ((String) escapeResult[0]).intern())).append(quote).toString();
      } else {
         // A null prefix is written as a separate decoded placeholder rather than as quoted text.
         int missingOffset = 127 - KeyEvent.normalizeMetaState(0);
         Object[] missingResult = new Object[1];
         decodeTableString(missingOffset, null, null, "", missingResult);
         prefixText = ((String) missingResult[0]).intern();
         stateCounter = (roundCounter + 39) % 128;
      }
      StringBuilder withPrefix = withHeader.append(prefixText);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int labelKeyLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21;
      byte labelKeyShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 70);
      Object[] labelKeyResult = new Object[1];
      decodePairString("", labelKeyLength, labelKeyShift, labelKeyResult);
      StringBuilder withLabelKey = withPrefix.append(((String) labelKeyResult[0]).intern());
      String label = this.label;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int labelEscapeLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1;
      byte labelEscapeShift = (byte) (KeyEvent.normalizeMetaState(0) + 45);
      Object[] labelEscapeResult = new Object[1];
      decodePairString("", labelEscapeLength, labelEscapeShift, labelEscapeResult);
      // Unlike prefix, label is escaped but not wrapped in quotes, and it is not checked for null.
      StringBuilder withLabel = withLabelKey.append(label.replace(quote, ((String) labelEscapeResult[0]).intern()));
      int bottomKeyLength = 14 - TextUtils.indexOf("", '0', 0);
      byte bottomKeyShift = (byte) (Color.blue(0) + 7);
      Object[] bottomKeyResult = new Object[1];
      decodePairString("", bottomKeyLength, bottomKeyShift, bottomKeyResult);
      // Integer fields are appended with StringBuilder.append(int), so an unset field prints as
      // 2147483647.
      StringBuilder withBottom = withLabel.append(((String) bottomKeyResult[0]).intern()).append(bottom);
      int limitKeyLength = (android.os.Process.myTid() >> 22) + 10;
      byte limitKeyShift = (byte) (90 - TextUtils.lastIndexOf("", '0', 0));
      Object[] limitKeyResult = new Object[1];
      decodePairString("", limitKeyLength, limitKeyShift, limitKeyResult);
      StringBuilder withLimit = withBottom.append(((String) limitKeyResult[0]).intern()).append(limit);
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int topKeyOffset = 127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
      Object[] topKeyResult = new Object[1];
      decodeTableString(topKeyOffset, null, null, "", topKeyResult);
      StringBuilder withTop = withLimit.append(((String) topKeyResult[0]).intern()).append(top);
      int rightKeyLength = 12 - View.getDefaultSize(0, 0);
      double quarterSecondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      byte rightKeyShift = (byte) (46 - (quarterSecondDegrees > 0.0 ? 1 : quarterSecondDegrees == 0.0 ? 0 : -1));
      Object[] rightKeyResult = new Object[1];
      decodePairString("", rightKeyLength, rightKeyShift, rightKeyResult);
      StringBuilder withRight = withTop.append(((String) rightKeyResult[0]).intern()).append(right);
      float pointLength = PointF.length(0.0F, 0.0F);
      int depthKeyOffset = 127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      Object[] depthKeyResult = new Object[1];
      decodeTableString(depthKeyOffset, null, null, "", depthKeyResult);
      StringBuilder withDepth = withRight.append(((String) depthKeyResult[0]).intern()).append(depth);
      int heightKeyLength = 12 - TextUtils.lastIndexOf("", '0');
      byte heightKeyShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 51);
      Object[] heightKeyResult = new Object[1];
      decodePairString("", heightKeyLength, heightKeyShift, heightKeyResult);
      StringBuilder withHeight = withDepth.append(((String) heightKeyResult[0]).intern()).append(height);
      int timeoutKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
      byte timeoutKeyShift = (byte) (10 - TextUtils.lastIndexOf("", '0', 0, 0));
      Object[] timeoutKeyResult = new Object[1];
      decodePairString("", timeoutKeyLength, timeoutKeyShift, timeoutKeyResult);
      StringBuilder withTimeout = withHeight.append(((String) timeoutKeyResult[0]).intern()).append(timeout);
      int suffixKeyLength = -16777205 - Color.rgb(0, 0, 0);
      float complexToFloat = TypedValue.complexToFloat(0);
      byte suffixKeyShift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2);
      Object[] suffixKeyResult = new Object[1];
      decodePairString("", suffixKeyLength, suffixKeyShift, suffixKeyResult);
      StringBuilder withSuffixKey = withTimeout.append(((String) suffixKeyResult[0]).intern());
      String suffix = this.suffix;
      int suffixEscapeLength = 2 - View.combineMeasuredStates(0, 0);
      byte suffixEscapeShift = (byte) (45 - View.getDefaultSize(0, 0));
      Object[] suffixEscapeResult = new Object[1];
      decodePairString("", suffixEscapeLength, suffixEscapeShift, suffixEscapeResult);
      // suffix is escaped in the same way as label and must also be non-null.
      StringBuilder withSuffix = withSuffixKey.append(suffix.replace(quote, ((String) suffixEscapeResult[0]).intern()));
      int closingOffset = 127 - TextUtils.getOffsetAfter("", 0);
      Object[] closingResult = new Object[1];
      decodeTableString(closingOffset, null, null, "", closingResult);
      return EngineUtils.appendAndToString((String) closingResult[0], withSuffix);
   }

   /**
    * Stores the limit; getLimit reads it back through dispatch with selector 2.
    */
   public final void setLimit(int limit) {
      int step = stateCounter + 69;
      roundCounter = step % 128;
      if (step % 2 == 0) {
         this.limit = limit;
         throw null;
      }
      this.limit = limit;
   }

   /**
    * Returns height after advancing stateCounter from roundCounter.
    */
   public final int getHeight() {
      int step = roundCounter + 5;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return height;
   }

   public final int getTimeout() {
      int step = roundCounter + 83;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return timeout;
   }

   /**
    * Updates roundCounter before the store and stateCounter after it, so one call changes both
    * counters.
    */
   public final void setHeight(int height) {
      int counter = roundCounter = (stateCounter + 23) % 128;
      this.height = height;
      int step = counter + 87;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         int trap = 62 / 0;
      }
   }

   public final void setTimeout(int timeout) {
      int step = stateCounter + 91;
      roundCounter = step % 128;
      if (step % 2 == 0) {
         this.timeout = timeout;
         throw null;
      }
      this.timeout = timeout;
   }

   public final int getLimit() {
      // The identity hash is passed as the third argument but has no effect on the selector;
      // -68517876 + 68517878 = 2 selects the inline read of limit.
      return ((Integer) dispatch(new Object[]{this}, -68517876, 68517878, System.identityHashCode(this))).intValue();
   }

   public final int getRight() {
      // 1312678380 + -1312678380 = 0, which is neither 1 nor 2, so dispatch calls fetchRight.
      return ((Integer) dispatch(new Object[]{this}, 1312678380, -1312678380, System.identityHashCode(this))).intValue();
   }

   public final void setTop(int top) {
      // 1276440636 + -1276440635 = 1 selects assignTop; top is passed both in args and as the
      // unused hash argument.
      dispatch(new Object[]{this, Integer.valueOf(top)}, 1276440636, -1276440635, top);
   }

   public final void setBottom(int bottom) {
      // Stores the bottom value directly rather than through dispatch, and advances both counters.
      int counter = stateCounter = (roundCounter + 81) % 128;
      this.bottom = bottom;
      roundCounter = (counter + 61) % 128;
   }

   /**
    * Reached from dispatch for every selector other than 1 and 2; args[0] must be a WatcherRecord
    * or the cast fails.
    */
   private static Object fetchRight(Object[] args) {
      WatcherRecord record = (WatcherRecord) args[0];
      int step = stateCounter + 45;
      roundCounter = step % 128;
      int parity = step % 2;
      int right = record.right;
      if (parity == 0) {
         throw null;
      }
      return right;
   }

   public final int getDepth() {
      int step = roundCounter + 3;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return depth;
   }

   public final int getTop() {
      int step = roundCounter + 43;
      stateCounter = step % 128;
      int top;
      if (step % 2 != 0) {
         top = this.top;
         int trap = 5 / 0;
      } else {
         top = this.top;
      }
      return top;
   }

   /**
    * Handles selector 1 from dispatch: args[1] may be any Number, and its intValue() becomes top;
    * the method returns null because setTop ignores the result.
    */
   private static Object assignTop(Object[] args) {
      WatcherRecord record = (WatcherRecord) args[0];
      int value = ((Number) args[1]).intValue();
      int counter = stateCounter;
      roundCounter = (counter + 7) % 128;
      record.top = value;
      int step = counter + 125;
      roundCounter = step % 128;
      if (step % 2 == 0) {
         int trap = 78 / 0;
      }
      return null;
   }

   /**
    * Stores the depth, advancing stateCounter before the store and roundCounter after it.
    */
   public final void setDepth(int depth) {
      int counter = stateCounter = (roundCounter + 11) % 128;
      this.depth = depth;
      int step = counter + 37;
      roundCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   public final void setRight(int right) {
      int counter = stateCounter = (roundCounter + 35) % 128;
      this.right = right;
      int step = counter + 65;
      roundCounter = step % 128;
      if (step % 2 == 0) {
         int trap = 99 / 0;
      }
   }

   /**
    * Stores the prefix; null is allowed, and describe() then prints the decoded placeholder
    * instead of quoted text.
    */
   public final void setPrefix(String prefix) {
      int step = roundCounter + 1;
      int next = step % 128;
      stateCounter = next;
      if (step % 2 != 0) {
         this.prefix = prefix;
         throw null;
      }
      this.prefix = prefix;
      next += 41;
      roundCounter = next % 128;
      if (next % 2 == 0) {
         int trap = 40 / 0;
      }
   }

   /**
    * Public and static, so calling it again resets keyBytes and keyOffset to the same values the
    * static initializer gives them.
    */
   public static void initKeyBytes() {
      keyBytes = new byte[]{};
      keyOffset = 242;
   }

   // Builds a method name from the key bytes.
   private static void decodeName(byte length, short start, int position, Object[] out) {
      int value = 121 - start;
      int index = 4 - position * 4;
      byte[] source = keyBytes;
      int last = length * 2;
      // The byte arguments passed by callers are widened to short and int, so a negative byte
      // stays negative here.
      byte[] bytes = new byte[last + 1];
      int i;
      if (source == null) {
         i = 0;
         // With no source array, the value and index are moved forward as if the length * 2 steps
         // had been taken; any later step would then fail on the null array.
         value += -last;
         index++;
      } else {
         i = 0;
      }
      while (true) {
         bytes[i] = (byte) value;
         if (i == last) {
            // The String(byte[], int) constructor puts 0 in each char's high byte and the byte
            // value, taken as 0..255, in the low byte.
            out[0] = new String(bytes, 0);
            return;
         }
         i++;
         value += -source[index];
         index++;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
