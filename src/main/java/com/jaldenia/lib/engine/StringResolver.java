package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldenia.lib.codec.BlockCipher;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public class StringResolver {

	private static int mask = 0;

	public  static final String EMPTY = "";

//===============================================================================================

	public static void initStatics() {
		// Public, so a second call sets bytes and mask to the same values again; the static block
		// also runs it once.
		bytes = new byte[] {};

		mask = 248;
	}

//===============================================================================================

	/**
	 * Returns whether the code is 4501 or 4502.
	 */
	public static boolean isValidCode(final int code){
		// Besides the check it updates cursorB from cursorA, with a different offset for each
		// outcome; 4500 is rejected even though codeForName and decodeName use it.
		int current = cursorA;
		cursorB = (current + 65) % 128;
		if (code != 4501 && code != 4502) {
			return false;
		}

		cursorB = (current + 25) % 128;
		return true;
	}

//===============================================================================================

	public static int codeForName(final String name){
		int hashCode = name.hashCode();
		int r = 2;
		if (hashCode != -991745245) {
			if (hashCode != 116079) {
				if (hashCode != 3387192) {
					r = -1;
				} else {
					Object[] result = new Object[1];
					// A hash match alone isn't proof, since other strings can share a hash, so the
					// name is compared with the rebuilt string and a mismatch gives -1.
					decodeStrings(new int[] {-653089521, 1358541253}, 4 - TextUtils.indexOf("", "", 0), result);
					if (!name.equals(((String) result[0]).intern())) {
						r = -1;
					}
				}
			} else {
				Object[] result = new Object[1];
				decodeStrings(new int[] {1420178780, -2123852261}, 3 - Drawable.resolveOpacity(0, 0), result);
				if (!name.equals(((String) result[0]).intern())) {
					r = -1;
				} else {
					cursorA = (cursorB + 1) % 128;
					r = 1;
				}
			}
		} else {
			Object[] result = new Object[1];
			decodeStrings(new int[] {}, 6 - TextUtils.lastIndexOf("", '0', 0, 0), result);
			if (!name.equals(((String) result[0]).intern())) {
				r = -1;
			} else {
				// Here the result depends on cursorB: an even cursorB + 31 gives r = 0 and an odd
				// one gives r = 1. With cursorB still at its initial 1, next is 32 and r is 0, but
				// an earlier isValidCode or decodeName call can change that.
				int next = cursorB + 31;
				cursorA = next % 128;
				if (next % 2 == 0) {
					r = 0;
				} else {
					r = 1;
				}
			}
		}

		// r = 0 returns 4502 and r = 1 returns 4501. Both r = 2 (a match on the name with hash
		// 3387192) and r = -1 (no match) return 4500, so the code can't tell that name from an
		// unknown one.
		if (r != 0) {
			if (r != 1) {
				cursorA = (cursorB + 47) % 128;
				return 4500;
			}
			return 4501;
		}
		return 4502;
	}

//===============================================================================================

	public static String decodeName(final int code){

		String s;
		Object[] result = new Object[1];

		// Works as the inverse of codeForName: 4501 and 4502 each decode their own blocks, and any
		// other code, 4500 included, gets the name codeForName checks for hash 3387192.
		cursorB = (cursorA + 115) % 128;
		switch(code){
		case 4501:
			decodeStrings(new int[] {1420178780, -2123852261}, 3 - (ViewConfiguration.getScrollBarSize() >> 8), result);
			s = ((String) result[0]).intern();
			cursorB = (cursorA + 117) % 128;
			break;

		case 4502:
			decodeStrings(new int[] {}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7, result);
			s = ((String) result[0]).intern();
			break;

		default:
			decodeStrings(new int[] {-653089521, 1358541253}, 3 - TextUtils.indexOf("", '0'), result);
			s = ((String) result[0]).intern();
		}

		return s;
	}

//===============================================================================================

	private static byte[] bytes = null;
	/**
	 * The % 128 updates keep these counters in 0 to 127; codeForName reads cursorB's parity, so
	 * the order of earlier public calls affects its result.
	 */
	private static int cursorA = 0, cursorB = 1;
	private static int decodeState = 0, decodeStateNext = 1;

	private static int[] codes = new int[] {};

	static {
		// Static initializers run in source order, so this block must stay below the field
		// declarations; if it were moved above them, the bytes = null initializer would run
		// afterwards and wipe what initStatics stored.
		initStatics();
	}

	/**
	 * Decrypts the given blocks with the resolved key table and stores the first sep chars in result[0].
	 */
	private static void decodeStrings(int[] src, int sep, Object[] result){
		try {
			final BlockCipher fc = new BlockCipher();
			// Each int in src carries two 16-bit chars, so output holds two chars per int, and
			// sep, the returned length, must not exceed src.length * 2.
			char[] q = new char[4];
			char[] output = new char[src.length * 2];
			int[] nKeys = codes;
			final String fName = EMPTY;
			Throwable failure;
			resolve: {
				// Pass every stored code through a reflectively loaded method
				if (nKeys != null) {
					// Maps every stored code through the static int-to-int method cached under
					// -1430968095; the length of the result fixes the size of the key table.
					decodeState = (decodeStateNext + 63) % 128;
					int count = nKeys.length;
					int[] resolved = new int[count];
					int i = 0;
					while (i < count) {
						int code = nKeys[i];
						int value;
						try {
							Object[] args = {code};
							Map cache = ObfuscatedBytes.methodCache;
							Object method = cache.get(-1430968095);
							if (method == null) {
								method = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", '0', 0) + 136,
										17 - Color.argb(0, 0, 0, 0), (char) (AndroidCharacter.getMirror('0') - 48)))
										.getMethod(fName, int.class);
								cache.put(-1430968095, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break resolve;
						}
						resolved[i] = value;
						i++;
						decodeStateNext = (decodeState + 53) % 128;
					}
					nKeys = resolved;
				}
				int count = nKeys.length;
				int[] key = new int[count];
				int[] keys = codes;
				if (keys != null) {
					int keysLength = keys.length;
					int[] resolved = new int[keysLength];
					// A second pass over codes through the same cached method fills the key table;
					// whichever pass reaches the cache first resolves and stores the Method.
					for (int i = 0; i < keysLength; i++) {
						int code = keys[i];
						int value;
						try {
							Object[] args = {code};
							Map cache = ObfuscatedBytes.methodCache;
							Object method = cache.get(-1430968095);
							if (method == null) {
								int first = 135 - (ViewConfiguration.getLongPressTimeout() >> 16);
								int second = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
								long threadTime = SystemClock.currentThreadTimeMillis();
								method = ((Class) ObfuscatedBytes.invokeIntIntChar(first, second,
										(char) ((threadTime < -1L ? -1
										: threadTime == -1L ? 0 : 1) - 1))).getMethod(fName, int.class);
								cache.put(-1430968095, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break resolve;
						}
						resolved[i] = value;
					}
					keys = resolved;
				}
				System.arraycopy(keys, 0, key, 0, count);

				fc.position = 0;
				blocks: while (true) {
					int position = fc.position;
					// A block at position p takes src[p] and src[p + 1] as its left and right
					// halves, so src needs an even length; it is written to output[2p] through
					// output[2p + 3], so p = 2 fills chars 4 to 7.
					if (position < src.length) {
						decodeState = (decodeStateNext + 95) % 128;
						int block = src[position];
						char c0 = q[0] = (char) (block >> 16);
						char c1 = q[1] = (char) block;
						char c2 = q[2] = (char) (src[position + 1] >> 16);
						position++;
						char c3 = q[3] = (char) src[position];
						fc.left = (c0 << 16) + c1;
						fc.right = (c2 << 16) + c3;
						BlockCipher.reverseKeys(key);
						// In each round, left is XORed with key[round] and passed through
						// roundFunction, the reflected method combines that with fc, then left
						// takes the old right and right takes the returned value. With key[16] and
						// key[17] used below, key needs at least 18 entries.
						for (int round = 0; round < 16; round++) {
							int mixed = BlockCipher.roundFunction(fc.left ^= key[round]);
							int value;
							try {
								Object[] args = new Object[4];
								args[3] = fc;
								args[2] = fc;
								args[1] = mixed;
								args[0] = fc;
								Map cache = ObfuscatedBytes.methodCache;
								Object method = cache.get(1828017051);
								if (method == null) {
									int first = TextUtils.lastIndexOf("", '0', 0) + 797;
									long threadTime = SystemClock.currentThreadTimeMillis();
									Class target = (Class) ObfuscatedBytes.invokeIntIntChar(first,
											20 - (threadTime < -1L ? -1
											: threadTime == -1L ? 0 : 1),
											(char) View.resolveSizeAndState(0, 0, 0));
									byte base = bytes[1];
									byte negated = (byte) -base;
									Object[] name = new Object[1];
									decodeBytes((byte) (base + 1), negated, (byte) (negated - 1), name);
									method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
											Object.class);
									cache.put(1828017051, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break blocks;
							}
							fc.left = fc.right;
							fc.right = value;
						}
						// Undoes the last round's swap, then XORs right with key[16] and left with
						// key[17] before splitting both halves into four chars.
						int left = fc.left;
						int right = fc.left = fc.right;
						fc.right = left;
						int newRight = left ^ key[16];
						fc.right = newRight;
						int newLeft = right ^ key[17];
						fc.left = newLeft;
						q[0] = (char) (newLeft >>> 16);
						q[1] = (char) newLeft;
						q[2] = (char) (newRight >>> 16);
						q[3] = (char) newRight;
						BlockCipher.reverseKeys(key);
						int offset = fc.position;
						output[offset * 2] = q[0];
						output[offset * 2 + 1] = q[1];
						output[offset * 2 + 2] = q[2];
						output[offset * 2 + 3] = q[3];
						// Advances the cipher to the next block
						try {
							Object[] args = new Object[2];
							args[1] = fc;
							args[0] = fc;
							Map cache = ObfuscatedBytes.methodCache;
							Object method = cache.get(-1465492395);
							if (method == null) {
								int first = (byte) KeyEvent.getModifierMetaStateMask() + 172;
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class target = (Class) ObfuscatedBytes.invokeIntIntChar(first,
										19 - (degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1),
										(char) (60477 - KeyEvent.getDeadChar(0, 0)));
								byte base = (byte) (bytes[1] + 1);
								byte size = (byte) base;
								Object[] name = new Object[1];
								decodeBytes(base, size, (byte) size, name);
								method = target.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-1465492395, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					// Reached once fc.position is no longer below src.length; only the first sep
					// chars are kept.
					result[0] = new String(output, 0, sep);
					return;
				}
			}
			// Unwrap reflection wrappers before propagating
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw invokeHidden(thrown);
		}
	}




//===============================================================================================

	/**
	 * Throws any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException invokeHidden ( Throwable t ) throws T { throw (T) t; }


	/**
	 * Rebuilds a method name from the byte table.
	 */
	private static void decodeBytes ( int indexData , byte paddingChar , byte paddingByte , Object[] results )
	{

		// Builds 2 * paddingByte + 1 bytes, so paddingByte must be zero or more. The first byte is
		// 83 - 7 * paddingChar, and each later one adds the next entry of bytes, read from index 3
		// * indexData + 4 onward.
		int localX = 83 - paddingChar * 7;
		byte[] source = bytes;
		int outputBytes = indexData * 3 + 4;
		int size = paddingByte * 2 + 1;
		byte[] outputString = new byte[size];

		int tt;
		if (source == null)
		{
			int next = outputBytes;
			tt = 0;
			next++;
			localX = outputBytes + size;
			outputBytes = next;
		}
		else
		{
			tt = 0;
		}

		while (true)
		{
			outputString[tt] = (byte)localX;
			if (++tt == size)
			{
				// With hibyte 0, each stored byte becomes the char of its unsigned value.
				results[0] = new String(outputString, 0);
				return;
			}
			byte step = source[outputBytes];
			outputBytes = outputBytes + 1;
			localX = localX + step;
		}
	}


}
