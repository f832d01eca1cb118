/*
 * Gson maps these package-private fields to the annotated keys of a device authorization request:
 * license and token strings, a list of cell measurements, and platform, OS, engine, hardware and
 * user identity strings. The static resolveCharB passes two ints to a static helper found by
 * reflection and returns its char. decodeBytes builds the helper's name, the Method is cached in
 * the shared methodCache, and failures are rethrown unchecked through sneakyThrow.
 */
package com.jaldenia.lib.watcher;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class DeviceAuthRequest {
    private static final int tableOffset;
    private static final byte[] tableBytes = new byte[] { };
    @SerializedName(value = "licenseId")
    String licenseId;
    @SerializedName(value = "token")
    String token;
    /**
     * Gson writes each CellMeasurement in this list as one element of the values array.
     */
    @SerializedName(value = "values")
    List<CellMeasurement> values;
    @SerializedName(value = "appPlatform")
    String appPlatform;
    @SerializedName(value = "os")
    String os;
    @SerializedName(value = "engineVersion")
    String engineVersion;
    @SerializedName(value = "hwModel")
    String hwModel;  //model name
    @SerializedName(value = "uuid")
    String uuid;
    @SerializedName(value = "hwBrand")
    String hwBrand;  //brand
    @SerializedName(value = "userCredential")
    String userCredential;
    @SerializedName(value = "userIdentity")
    String userIdentity;


    static {
        tableOffset = 153;
    }

    /**
     * Builds 1 - 4 * b bytes: the first is n2 * 2 + 108, and each later byte adds the next
     * tableBytes entry, read from index n * 2 + 4 onward; new String(bytes, 0) gives each char a
     * zero high byte. With b = 0, as resolveCharB passes, last is 0, so the loop stores one byte
     * and returns before it reads the table.
     */
    private static void decodeBytes(final byte b, final int n, final short n2, final Object[] array) {
        int n3 = n * 2 + 4;
        int value = n2 * 2 + 108;
        final byte[] tableBytes = DeviceAuthRequest.tableBytes;
        final int scaled = b * 4;
        final byte[] array2 = new byte[1 - scaled];
        final int last = 0 - scaled;
        int position;
        if (tableBytes == null) {
            position = 0;
            value = n3 + value;
            n3++;
        }
        else {
            position = 0;
        }
        while (true) {
            array2[position] = (byte) value;
            if (position == last) {
                array[0] = new String(array2, 0);
                return;
            }
            position++;
            value += tableBytes[n3];
            n3++;
        }
    }
    
    public static char resolveCharB(int a, int b) {
        try {
            try {
                final Object[] args = new Object[2];
                args[1] = b;
                args[0] = a;
                final Map methodCache = ObfuscatedBytes.methodCache;
                // The Method is looked up only while this fixed key is absent from the shared
                // cache; the loadClass arguments come from platform calls, not literals.
                Object method = methodCache.get(-764376774);
                if (method == null) {
                    final int classId = 265 - (KeyEvent.getMaxKeyCode() >> 16);
                    final long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    final Class target = (Class) ObfuscatedBytes.loadClass(classId,
                            (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 28,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    final byte b0 = (byte) 0;
                    final byte b1 = (byte) b0;
                    final Object[] name = new Object[1];
                    decodeBytes(b0, b1, (byte) b1, name);
                    final String methodName = (String) name[0];
                    final Class[] parameterTypes = new Class[2];
                    // Both parameter types are int, matching the two Integer values boxed into
                    // args.
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = target.getMethod(methodName, parameterTypes);
                    methodCache.put(-764376774, method);
                }
                // A null receiver means the target must be static; the Character it returns is
                // unboxed to char.
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves undeclared; the RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
