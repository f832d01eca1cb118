package com.jaldenia.lib.engine;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public class JaldeniaDevice {

    /**
     * Byte table read by decodeString, starting at index offset * 4 + 4; each byte read is a step
     * added to the running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int constantB;

    @SerializedName("systemBrand")
    String systemBrand;
    @SerializedName("systemModel")
    String systemModel;
    @SerializedName("jaldeNiaHashtag")
    String jaldeNiaHashtag;
    @SerializedName("jaldeNiaModel")
    String jaldeNiaModel;
    @SerializedName("jaldeNiaBrand")
    String jaldeNiaBrand;
    @SerializedName("uuid")
    String uuid;
    @SerializedName("os")
    String os;
    @SerializedName("osVersion")
    String osVersion;
    @SerializedName("osType")
    private String osType;
    @SerializedName("osLanguage")
    String osLanguage;
    @SerializedName("hackedDevice")
    boolean hackedDevice = false;
    @SerializedName("cpuBrand")
    String cpuBrand;
    @SerializedName("cpuModel")
    String cpuModel;
    @SerializedName("cpuArchitecture")
    private String cpuArchitecture;
    @SerializedName("cpuFrequency")
    int cpuFrequency;
    @SerializedName("cpuCores")
    int cpuCores;
    @SerializedName("cpuAesSupport")
    boolean cpuAesSupport;
    @SerializedName("kernelType")
    String kernelType;
    @SerializedName("kernelVersion")
    String kernelVersion;
    @SerializedName("ram")
    long ram;

    static {
        constantB = 84;
    }

    public String getSystemBrand() {
        return systemBrand;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public String getJaldeNiaHashtag() {
        return jaldeNiaHashtag;
    }

    public String getJaldeNiaModel() {
        return jaldeNiaModel;
    }

    public String getJaldeNiaBrand() {
        return jaldeNiaBrand;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsLanguage() {
        return osLanguage;
    }

    public boolean isHackedDevice() {
        return hackedDevice;
    }

    public String getCpuBrand() {
        return cpuBrand;
    }

    public String getCpuModel() {
        return cpuModel;
    }

    public String getCpuArchitecture() {
        return cpuArchitecture;
    }

    public int getCpuFrequency() {
        return cpuFrequency;
    }

    public int getCpuCores() {
        return cpuCores;
    }

    public boolean isCpuAesSupport() {
        return cpuAesSupport;
    }

    public String getKernelType() {
        return kernelType;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public long getRam() {
        return ram;
    }

    /**
     * The only setter: cpuArchitecture can change after construction, while osType, also private,
     * has no setter at all.
     */
    public void setCpuArchitecture(String cpuArchitecture) {
        this.cpuArchitecture = cpuArchitecture;
    }

    /**
     * Shallow copy: strings become shared references, and String is immutable, while primitives
     * are copied by value. A null device throws NullPointerException on the first getter call.
     */
    public JaldeniaDevice(JaldeniaDevice device) {
        this.systemBrand = device.getSystemBrand();
        this.systemModel = device.getSystemModel();
        this.jaldeNiaHashtag = device.getJaldeNiaHashtag();
        this.jaldeNiaModel = device.getJaldeNiaModel();
        this.jaldeNiaBrand = device.getJaldeNiaBrand();
        this.uuid = device.getUuid();
        this.os = device.getOs();
        this.osVersion = device.getOsVersion();
        this.osType = device.getOsType();
        this.osLanguage = device.getOsLanguage();
        this.hackedDevice = device.isHackedDevice();
        this.cpuBrand = device.getCpuBrand();
        this.cpuModel = device.getCpuModel();
        this.cpuArchitecture = device.getCpuArchitecture();
        this.cpuFrequency = device.getCpuFrequency();
        this.cpuCores = device.getCpuCores();
        this.cpuAesSupport = device.isCpuAesSupport();
        this.kernelType = device.getKernelType();
        this.kernelVersion = device.getKernelVersion();
        this.ram = device.getRam();
    }

    /**
     * Gives Gson a no-argument constructor to call, so field initializers such as hackedDevice =
     * false apply to deserialized instances.
     */
    public JaldeniaDevice() {
    }

    // Builds a string from encodedBytes, each byte stepping the running value up
    private static void decodeString(short base, int size, int offset, Object[] result) {
        // Output holds 1 - count bytes and the loop stops after writing position last = -count, so
        // size must be zero or negative: size 0 gives one byte, and size -1 gives five (count -4,
        // positions 0 to 4).
        int count = size * 4;
        int index = offset * 4 + 4;
        int value = 121 - base * 3;
        byte[] source = encodedBytes;
        byte[] output = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass stores the running value's low byte and stops once position reaches last.
            // Otherwise it adds the next table byte, so the output bytes are running sums of the
            // table's deltas.
            output[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with that
                // value in 0 to 255, with no charset decoding.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    // Resolves a static (Object, Object) method by reflection, caches it and invokes it
    public static void invokeBridge(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Map methodCache = ObfuscatedBytes.methodCache;
                // Looking up a fixed key in the shared cache means only the first call pays for
                // class lookup and name building; later calls reuse the stored Method.
                Object method = methodCache.get(-1425742014);
                if (method == null) {
                    // View.MeasureSpec.getSize(0) and View.getDefaultSize(0, 0) both return 0, and
                    // the pressed-state duration shifted right by 16 is 0 for any duration under
                    // 65536 ms, so in that case the values passed are fixed.
                    Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(152 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            View.MeasureSpec.getSize(0) + 19, (char) (63160 - View.getDefaultSize(0, 0)));
                    byte zero = (byte) 0;
                    byte sameZero = (byte) zero;
                    Object[] name = new Object[1];
                    decodeString(zero, sameZero, (byte) sameZero, name);
                    // The decoded name must match a public method on cls taking (Object, Object),
                    // or getMethod throws NoSuchMethodException, which is rethrown below.
                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(-1425742014, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause hands callers the original exception. A throwable with no
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and checked
            // exceptions escape even though invokeBridge declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, checked or not, be thrown without a
     * throws clause, because generics are erased at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
