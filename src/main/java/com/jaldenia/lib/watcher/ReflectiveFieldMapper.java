package com.jaldenia.lib.watcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import app.strings.ngun;

//	Copies fields of subclasses to and from database columns by reflection; Date columns hold seconds since the epoch
class ReflectiveFieldMapper
{
	private static int decodeCounter;
	private static int decodeLatch;
	private static int stateSeed;
	/**
	 * Passed as the second int to the transform method for every character, so every string
	 * decoded by this class depends on this key.
	 */
	private static int keyValue = 330486114;
	private static int stateLatch = 1;

	static
	{
		// Runs once, when the class is initialized, before decodeString or either mapping method
		// can run.
		ngun.uaya(ReflectiveFieldMapper.class, 26265, 26265);
	}

	public ReflectiveFieldMapper() {}

	// Decodes an obfuscated string into out[0]: shifts and transforms each char, then rotates and optionally reverses the result.
	private static void decodeString(boolean reverse, String encoded, int offset, int length, int rotation, Object[] out) {
		try {
			// A null input stays a null array; it is read only when length is above zero.
			char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			DecodeState progress = new DecodeState();
			// The output always has exactly length chars. Input chars past length are ignored, and
			// fewer than length makes source[index] throw.
			char[] decoded = new char[length];
			progress.index = 0;
			Throwable failure;
			decode:
			while (true) {
				int index = progress.index;
				if (index >= length) {
					// Rotates left by rotation places: for length 5, rotation 2 and "abcde",
					// copy[0..1] go to the end and copy[2..4] to the front, giving "cdeab". A
					// rotation larger than length makes arraycopy throw.
					if (rotation > 0) {
						progress.shift = rotation;
						char[] copy = new char[length];
						System.arraycopy(decoded, 0, copy, 0, length);
						int tail = progress.shift;
						System.arraycopy(copy, 0, decoded, length - tail, tail);
						int head = progress.shift;
						System.arraycopy(copy, head, decoded, 0, length - head);
						decodeCounter = (decodeLatch + 37) % 128;
					}
					if (reverse) {
						char[] reversed = new char[length];
						progress.index = 0;
						decodeCounter = (decodeLatch + 103) % 128;
						// This loop never changes progress.index itself, so it ends only because
						// the advance method moves the index. For example, "cdeab" becomes
						// "baedc".
						while (true) {
							int position = progress.index;
							if (position >= length) {
								decoded = reversed;
								break;
							}
							reversed[position] = decoded[length - position - 1];
							try {
								Object[] args = new Object[2];
								args[1] = progress;
								args[0] = progress;
								Map cache = ObfuscatedBytes.methodCache;
								Object advance = cache.get(-944420892);
								if (advance == null) {
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									advance = ((Class<?>) ObfuscatedBytes.loadClass((currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1) + 33,
											TextUtils.lastIndexOf("", '0', 0, 0) + 18,
											(char) (43748 - TextUtils.getOffsetBefore("", 0))))
											.getMethod("", Object.class, Object.class);
									cache.put(-944420892, advance);
								}
								((Method) advance).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
						}
					}
					out[0] = new String(decoded);
					return;
				}
				decodeLatch = (decodeCounter + 115) % 128;
				// The offset is added to the source char and cut to 16 bits by the cast, e.g.
				// offset 251 plus 'A' (65) gives 316. The transform result below then replaces
				// this value.
				char shifted = decoded[index] = (char) (offset + (progress.currentChar = source[index]));
				int key = keyValue;
				Map cache;
				char transformed;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) shifted;
					cache = ObfuscatedBytes.methodCache;
					// The Method is created on the first miss and then reused, so the loadClass
					// arguments matter only for that first lookup.
					Object transform = cache.get(-1994640692);
					if (transform == null) {
						Class<?> owner = (Class<?>) ObfuscatedBytes.loadClass(TextUtils.indexOf("", '0', 0) + 1221,
								17 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
								(char) (ViewConfiguration.getEdgeSlop() >> 16));
						Class<?>[] types = new Class<?>[2];
						types[1] = types[0] = int.class;
						transform = owner.getMethod("", types);
						cache.put(-1994640692, transform);
					}
					transformed = (Character) ((Method) transform).invoke(null, args);
				} catch (Throwable t) {
					failure = t;
					break;
				}
				decoded[index] = transformed;
				try {
					Object[] args = new Object[2];
					args[1] = progress;
					args[0] = progress;
					Object advance = cache.get(-944420892);
					if (advance == null) {
						advance = ((Class<?>) ObfuscatedBytes.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 34,
								(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17,
								(char) (View.MeasureSpec.getMode(0) + 43748)))
								.getMethod("", Object.class, Object.class);
						cache.put(-944420892, advance);
					}
					((Method) advance).invoke(null, args);
					// Moves to the next index only after advance succeeds; any failure falls
					// through to the break below.
					continue;
				} catch (Throwable t) {
					failure = t;
				}
				break;
			}
			// When the failure has a cause, as an InvocationTargetException from Method.invoke
			// does, the cause is thrown instead.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns one entry for each column whose field is found and readable; other columns are
	 * skipped without error. columns.get(nth) looks up by key, not position, so the keys must be 0
	 * through size()-1.
	 */
	public ContentValues extract(SparseArray<String> columns)
	{
		ContentValues result = new ContentValues();
		for (int nth=0; nth<columns.size(); nth++) {
			Field field;
			try {
				int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 251;
				int length = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
				int shift = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				Object[] prefix = new Object[1];
				// Decoded again on every pass with the same arguments, so every column gets the
				// same prefix.
				decodeString(true, "", offset, length, shift, prefix);
				field = getClass().getDeclaredField(new StringBuilder().append(((String) prefix[0]).intern()).append(columns.get(nth)).toString());
				field.setAccessible(true);
				// Other types are stored as String.valueOf, so a null field becomes the text
				// "null" and numbers become text. Date fields go on to the second try.
				if (field.getType() != Date.class) {
					result.put(columns.get(nth), String.valueOf(field.get(this)));
					continue;
				}
			} catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
				continue;
			}
			stateLatch = (stateSeed + 39) % 128;
			try {
				Date date = (Date) field.get(this);
				// Integer division drops the milliseconds, so 1999 ms is stored as 1. A null Date
				// is stored as an SQL null.
				result.put(columns.get(nth), date == null ? null : Long.valueOf(date.getTime() / 1000L));
			} catch (IllegalAccessException | IllegalArgumentException e) {}
		}

		stateLatch=(stateSeed+87)%128;
		return result;
	}

	/**
	 * Reads cursor column nth into the field for key nth, so the cursor's column order must match
	 * the SparseArray keys. Fields of types not listed stay unchanged, and missing fields or type
	 * mismatches are skipped.
	 */
	public void hydrate(Cursor src, SparseArray<String> columns)
	{
		stateLatch=(stateSeed+13)%128;
		for (int nth=0; nth<columns.size(); nth++) {
			try {
				int offset = 251 - TextUtils.indexOf("", "");
				int length = KeyEvent.normalizeMetaState(0) + 1;
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				int shift = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
				Object[] prefix = new Object[1];
				decodeString(true, "", offset, length, shift, prefix);
				final Field field = getClass().getDeclaredField(new StringBuilder().append(((String) prefix[0]).intern()).append(columns.get(nth)).toString());
				field.setAccessible(true);
				if (field.getType() == String.class)
					field.set(this, src.getString(nth));
				else if (field.getType() == int.class)
					field.set(this, src.getInt(nth));
				else if (field.getType() == long.class)
					field.set(this, (long) src.getLong(nth));
				else if (field.getType() == float.class)
					field.set(this, src.getFloat(nth));
				else if (field.getType() == double.class)
					field.set(this, src.getDouble(nth));
				else if (field.getType() == boolean.class)  //	SQLite returns booleans as int 0/1
					if (src.getInt(nth) != 0)
						field.set(this, true);
					else
						field.set(this, false);
				else if (field.getType() == Date.class)
					field.set(this, new Date((long) src.getLong(nth) * 1000));
			} catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
			}
			stateLatch=(stateSeed+49)%128;
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
