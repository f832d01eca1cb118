/*
 * A SQLiteOpenHelper at schema version 1 whose SQL text comes from decodeString. The static
 * initializer sets keyValue through initKey first, because every decoded char depends on it, and
 * then decodes six strings into static finals. onCreate and onUpgrade decode their SQL again on
 * each call and run it with execSQL. onUpgrade runs its own statement and then onCreate, so the
 * upgrade path ends with the same create statement as a new database.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class WatcherDbHelper extends SQLiteOpenHelper {

	/**
	 * These counters only update one another and never decide what is decoded or executed.
	 */
	private static int decodeCounter;
	private static int decodeLatch = 1;
	private static int keyValue;
	private static int stateLatch;
	/**
	 * Each of these six is assigned once, in the static initializer, from a decodeString result
	 * interned into the string pool.
	 */
	private static final String createSql;
	private static final String upgradeSql;
	private static final String statementC;
	private static final String statementA;
	private static final String statementB;
	private static final String statementE;
	private static int stateCounter;

	static
	{
		stateCounter = 1;

		// Must come before the first decodeString, because the transform reads keyValue for every
		// char and would otherwise see 0.
		initKey();

		// Each decode takes an offset, a length and a rotation built from platform calls with zero
		// inputs. Color.blue(0) is 0, so this string is 107 chars long.
		int r2 = 255 - KeyEvent.getDeadChar(0, 0);
		int g2 = Color.blue(0) + 107;
		int b2 = TextUtils.indexOf("", "", 0, 0) + 40;
		Object[] created = new Object[1];
		decodeString(false, "", r2, g2, b2, created);
		createSql = ((String) created[0]).intern();

		int l2 = Color.red(0) + 293;
		int l3 = TextUtils.indexOf("", '0') + 8;
		int y3 = -ExpandableListView.getPackedPositionChild(0L);
		Object[] upgraded = new Object[1];
		decodeString(true, "", l2, l3, y3, upgraded);
		upgradeSql = ((String) upgraded[0]).intern();

		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int m1 = 282 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
		int k = 4 - View.combineMeasuredStates(0, 0);
		float length = PointF.length(0.0F, 0.0F);
		int q = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
		Object[] decodedC = new Object[1];
		decodeString(false, "", m1, k, q, decodedC);
		statementC = ((String) decodedC[0]).intern();

		float minVolume = AudioTrack.getMinVolume();
		int resource9 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 259;
		int id = View.MeasureSpec.getMode(0) + 3;
		int one = KeyEvent.getDeadChar(0, 0) + 3;
		Object[] decodedA = new Object[1];
		decodeString(false, "", resource9, id, one, decodedA);
		statementA = ((String) decodedA[0]).intern();

		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int offsetB = 255 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		int lengthB = 3 - TextUtils.getOffsetBefore("", 0);
		int shiftB = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
		Object[] decodedB = new Object[1];
		decodeString(false, "", offsetB, lengthB, shiftB, decodedB);
		statementB = ((String) decodedB[0]).intern();

		int alpha2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 265;
		int win = View.MeasureSpec.getSize(0) + 5;
		int w3 = View.resolveSizeAndState(0, 0, 0) + 4;
		Object[] decodedE = new Object[1];
		decodeString(true, "", alpha2, win, w3, decodedE);
		statementE = ((String) decodedE[0]).intern();

		int step = stateLatch + 71;
		stateCounter = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	public WatcherDbHelper(Context context, String name) {
		// A null cursor factory selects default cursors. The version is fixed at 1, which
		// SQLiteOpenHelper compares against the stored version to choose onCreate or onUpgrade.
		super(context, name, null, 1);
	}

	/**
	 * Always stores the same constant, so calling it again has no further effect. The value
	 * differs from ReflectiveFieldMapper's keyValue, so the two decoders give different output for
	 * the same input.
	 */
	public static void initKey() {
		keyValue = 330486101;
	}

	// Decodes an obfuscated string into hash[0]: shifts and transforms each char, then rotates and optionally reverses the result.
	private static void decodeString(boolean fancy, String s, int secure9, int seed, int ret9, Object[] hash) {
		try {
			char[] state;
			if (s != null) {
				int step = decodeLatch + 65;
				decodeCounter = step % 128;
				if (step % 2 != 0) {
					state = s.toCharArray();
					int trap = 16 / 0;
				} else {
					state = s.toCharArray();
				}
			} else {
				state = (char[]) (Object) s;
			}
			DecodeState progress = new DecodeState();
			// Here seed is the output length, secure9 the per-char offset, ret9 the left rotation,
			// fancy the reverse flag and hash the one-slot result.
			char[] decoded = new char[seed];
			progress.index = 0;
			Throwable failure;
			decode:
			while (true) {
				int index = progress.index;
				if (index >= seed) {
					// Same rotation as the mapper's, e.g. "abcd" with ret9 1 becomes "bcda". A
					// ret9 larger than seed makes arraycopy throw.
					if (ret9 > 0) {
						decodeCounter = (decodeLatch + 65) % 128;
						progress.shift = ret9;
						char[] copy = new char[seed];
						System.arraycopy(decoded, 0, copy, 0, seed);
						int tail = progress.shift;
						System.arraycopy(copy, 0, decoded, seed - tail, tail);
						int head = progress.shift;
						System.arraycopy(copy, head, decoded, 0, seed - head);
					}
					if (fancy) {
						decodeLatch = (decodeCounter + 101) % 128;
						char[] reversed = new char[seed];
						progress.index = 0;
						// progress.index only moves through the advance call, so a failed advance
						// leaves the loop through break decode rather than spinning.
						while (true) {
							int position = progress.index;
							if (position >= seed) {
								decoded = reversed;
								break;
							}
							reversed[position] = decoded[seed - position - 1];
							try {
								Object[] args = new Object[2];
								args[1] = progress;
								args[0] = progress;
								Map cache = ObfuscatedBytes.methodCache;
								Object advance = cache.get(-944420892);
								if (advance == null) {
									advance = ((Class<?>) ObfuscatedBytes.loadClass(34 - View.MeasureSpec.getMode(0),
											(ViewConfiguration.getKeyRepeatDelay() >> 16) + 17,
											(char) (43748 - (ViewConfiguration.getTouchSlop() >> 8))))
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
					hash[0] = new String(decoded);
					return;
				}
				char shifted = decoded[index] = (char) (secure9 + (progress.currentChar = state[index]));
				// Read fresh for each char, so a decode depends on initKey having run first.
				int key = keyValue;
				Map cache;
				char transformed;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) shifted;
					cache = ObfuscatedBytes.methodCache;
					Object transform = cache.get(-1994640692);
					if (transform == null) {
						// Shares cache key -1994640692 with ReflectiveFieldMapper. Whichever class
						// misses first stores the Method and the other reuses it, so these
						// loadClass arguments apply only on that first miss.
						int first = 1220 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						int second = 17 - ExpandableListView.getPackedPositionType(0L);
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class<?> owner = (Class<?>) ObfuscatedBytes.loadClass(first, second,
								(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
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
						int first = TextUtils.getOffsetBefore("", 0) + 34;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						advance = ((Class<?>) ObfuscatedBytes.loadClass(first,
								17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								(char) (43749 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
								.getMethod("", Object.class, Object.class);
						cache.put(-944420892, advance);
					}
					((Method) advance).invoke(null, args);
					// The next char starts only after advance succeeds.
					continue;
				} catch (Throwable t) {
					failure = t;
				}
				break;
			}
			// When there is a cause, such as the target exception inside an
			// InvocationTargetException, that cause is thrown instead of the wrapper.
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
	 * Decodes on every call and runs the result with execSQL, which executes a single statement.
	 * Because Color.blue(0) and MeasureSpec.getMode(0) are 0, the length and rotation are 107 and
	 * 40, as for createSql.
	 */
	@Override public final void onCreate(SQLiteDatabase db)
	{
		stateCounter=(stateLatch+105)%128;
		int enough2 = (ExpandableListView.getPackedPositionGroup(0L)+255);
		int mods = (107 - View.MeasureSpec.getMode(0));
		int server4 = (Color.blue(0)+40);
		Object[] sql = new Object[1];
		decodeString(false, "", enough2, mods, server4, sql);
		db.execSQL(((String) sql[0]).intern());
		stateLatch=(stateCounter+105)%128;
	}

	/**
	 * oldVersion and newVersion are ignored, so every upgrade runs the same pair of statements.
	 * This 17-char statement is decoded reversed and runs first; onCreate then runs on whatever it
	 * leaves.
	 */
	@Override public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		stateLatch=(stateCounter+57)%128;
		int next = (ImageFormat.getBitsPerPixel(0)+256);
		int green9 = (Color.blue(0)+17);
		int dep = (9-Color.green(0));
		Object[] sql = new Object[1];
		decodeString(true, "", next, green9, dep, sql);
		db.execSQL(((String) sql[0]).intern());

		onCreate(db);
		stateCounter=(stateLatch+15)%128;
	}

	/**
	 * Lets checked throwables from decodeString leave as if they were unchecked, because the cast
	 * to T is erased.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
