package com.jaldenia.lib.watcher;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public
class ReflectiveCaller {


	public static int callReflective(Object arg) {
		try {
			try {
				Object[] args = new Object[]{arg};
				Map cache = ObfuscatedBytes.methodCache;
				Object method = cache.get(-1328191392);
				if (method == null) {
					int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 135;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					long elapsedRealtime = SystemClock.elapsedRealtime();
					method = ((Class<?>) ObfuscatedBytes.loadClass(first,
							(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16,
							(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
							.getMethod("", Object.class);
					cache.put(-1328191392, method);
				}
				return (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public ReflectiveCaller() {}

	/**
	 * The unchecked cast to the erased type T lets checked throwables leave without a throws
	 * clause, and the RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
