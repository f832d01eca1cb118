/*
 * Keeps a timestamp, start and end times and a success flag, all set once in the constructor and
 * never changed. Beside this, invokeThirteenArgs forwards thirteen arguments to a static method
 * found by reflection. The method is looked up once, cached in the shared map under a fixed key
 * and reused on later calls. Its name comes from METHOD_NAME, and its parameters must be Object,
 * Object, int repeated four times and then one Object.
 */
package com.jaldenia.lib.engine;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveInvoker {

    public static final String METHOD_NAME;
    final boolean successful;

    final long startTime;

    final long endTime;
    private final long timestamp;
    
    static {
        METHOD_NAME = "";
    }
    
    /**
     * Stores the values as given; nothing checks that endTime follows startTime.
     */
    public ReflectiveInvoker(final long timestamp, final long startTime, final long endTime, final boolean successful) {
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.successful = successful;
    }

    public static int invokeThirteenArgs(Object firstObject, Object secondObject, int firstInt, Object thirdObject,
            Object fourthObject, int secondInt, Object fifthObject, Object sixthObject, int thirdInt,
            Object seventhObject, Object eighthObject, int fourthInt, Object ninthObject) {
		try {
			try {
				// Indices follow parameter order, from firstObject at 0 to ninthObject at 12; the
				// ints are boxed to Integer, which invoke unboxes for the int parameters.
				Object[] arrayOfObject = new Object[13];
				arrayOfObject[12] = ninthObject;
				arrayOfObject[11] = fourthInt;
				arrayOfObject[10] = eighthObject;
				arrayOfObject[9] = seventhObject;
				arrayOfObject[8] = thirdInt;
				arrayOfObject[7] = sixthObject;
				arrayOfObject[6] = fifthObject;
				arrayOfObject[5] = secondInt;
				arrayOfObject[4] = fourthObject;
				arrayOfObject[3] = thirdObject;
				arrayOfObject[2] = firstInt;
				arrayOfObject[1] = secondObject;
				arrayOfObject[0] = firstObject;
				Map methodCache = ObfuscatedBytes.methodCache;
				Object localObject1 = methodCache.get(-1588181520);
				if (localObject1 == null) {
					float maxVolume = AudioTrack.getMaxVolume();
					Class helper = (Class) ObfuscatedBytes.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 134,
							65 - AndroidCharacter.getMirror('0'),
							(char) (ViewConfiguration.getJumpTapTimeout() >> 16));
					String methodName = ReflectiveInvoker.METHOD_NAME;
					// getMethod needs a public method whose thirteen parameter types match
					// exactly; a mismatch raises NoSuchMethodException, which leaves unchecked.
					localObject1 = helper.getMethod(
							methodName, new Class[] {
									Object.class, Object.class, int.class,
									Object.class, Object.class, int.class,
									Object.class, Object.class, int.class,
									Object.class, Object.class, int.class,
									Object.class });
					methodCache.put(-1588181520, localObject1);
				}
				// The result is cast to Integer and unboxed, so a null return would throw
				// NullPointerException.
				return (Integer) ((Method) localObject1).invoke(null, arrayOfObject);
			} catch (Throwable localThrowable) {
				// Unwraps InvocationTargetException so the caller sees the target's own exception.
				Throwable localThrowable1 = localThrowable.getCause();
				if (localThrowable1 != null) {
					throw localThrowable1;
				}
				throw localThrowable;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    /**
     * Erased cast lets a checked Throwable leave without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
