/*
 * Gson-mapped identifiers of a mobile cell, kept as strings, plus numeric fields that default to
 * Integer.MAX_VALUE. The object is turned into a JaldeniaNetworkMobileCell or copied field by
 * field. A static helper looks up a method once through reflection, caches it in a shared map and
 * invokes it with a null receiver.
 */
package com.jaldenia.lib.watcher;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public final class MobileCellInfo {
    @SerializedName("cellId")
    String cellId;

    @SerializedName("baseStationId")
    String baseStationId;

    @SerializedName("networkId")
    String networkId;

    @SerializedName("lac")
    String lac;

    @SerializedName("tac")
    String tac;

    @SerializedName("psc")
    String psc;

    @SerializedName("pci")
    String pci;

    @SerializedName("systemId")
    String systemId;

    /**
     * 0x7FFFFFFF is Integer.MAX_VALUE. This field and the four below keep that value, not 0, when
     * never set or when Gson finds no such key, and it passes unchanged through toNetworkCell and
     * the copy constructor.
     */
    @SerializedName("arfcn")
    int arfcn = 0x7FFFFFFF;

    @SerializedName("rnc")
    int rnc = 0x7FFFFFFF;

    @SerializedName("enb")
    int enb = 0x7FFFFFFF;

    @SerializedName("cid")
    int cid = 0x7FFFFFFF;

    @SerializedName("bandwidth")
    int bandwidth = 0x7FFFFFFF;

    @SerializedName("ca")
    String ca;

    public MobileCellInfo() {
    }

    /**
     * Holds the instance lock while all fourteen fields are passed to setters, so a concurrent
     * writer synchronized on this cell cannot make the result mix old and new values.
     */
    public final synchronized JaldeniaNetworkMobileCell toNetworkCell() {
        JaldeniaNetworkMobileCell cell = new JaldeniaNetworkMobileCell();
        cell.setCellId(cellId);
        cell.setBaseStationId(baseStationId);
        cell.setNetworkId(networkId);
        cell.setLac(lac);
        cell.setTac(tac);
        cell.setPsc(psc);
        cell.setPci(pci);
        cell.setSystemId(systemId);
        cell.setArfcn(arfcn);
        cell.setRnc(rnc);
        cell.setEnb(enb);
        cell.setCid(cid);
        cell.setBandwidth(bandwidth);
        cell.setCa(ca);
        return cell;
    }

    /**
     * Strings and ints only, so the copy is fully independent of source; a null source throws
     * NullPointerException.
     */
    public MobileCellInfo(MobileCellInfo source) {
        cellId = source.cellId;
        baseStationId = source.baseStationId;
        networkId = source.networkId;
        lac = source.lac;
        tac = source.tac;
        psc = source.psc;
        pci = source.pci;
        systemId = source.systemId;
        arfcn = source.arfcn;
        rnc = source.rnc;
        enb = source.enb;
        cid = source.cid;
        bandwidth = source.bandwidth;
        ca = source.ca;
    }

    private static final byte[] NAME_BYTES = {};
    private static final int DECODE_BASE = 188;

    // Resolves the target method reflectively once, caches it and invokes it statically.
    public static void invokeResolved(Object target, int first, int second) {
        try {
            try {
                // The arguments are boxed in the order of the signature looked up below (Object,
                // int, int); invoking with a null receiver requires the resolved method to be
                // static.
                Object[] args = new Object[3];
                args[0] = target;
                args[1] = first;
                args[2] = second;

                Method method;
                Object methodCheck = ObfuscatedBytes.methodCache.get(-1655417435);
                if (methodCheck == null) {
                    Class<?> declaredClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getPressedStateDuration() >> 16) + 1005, ImageFormat.getBitsPerPixel(0) + 20, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));

                    byte start = (byte) 0;
                    byte seed = start;
                    Object[] strArr = new Object[1];
                    decodeString(start, seed, seed, strArr);
                    String methodName = (String) strArr[0];

                    // getMethod finds only public methods, inherited ones included; a
                    // NoSuchMethodException is handled by the catch below like any other failure.
                    method = declaredClass.getMethod(methodName, Object.class, int.class, int.class);
                    ObfuscatedBytes.methodCache.put(-1655417435, method);
                } else {
                    method = (Method) methodCheck;
                }
                method.invoke(null, args);
            } catch (Throwable throwable) {
                // Exceptions thrown by the invoked method arrive wrapped in
                // InvocationTargetException, so the cause is rethrown to surface the method's own
                // exception; failures with no cause are rethrown unchanged.
                Throwable e = throwable.getCause();
                if (e == null) {
                    throw throwable;
                }
                throw e;
            }
        } catch (Throwable e2) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(e2);
        }
    }

    // Decodes a string from the embedded byte table.
    private static void decodeString(byte start, byte seed, int length, Object[] results) {
        int decryptPos = (start * 4) + 4;
        int key = (seed * 4) + 66;

        byte[] source = NAME_BYTES;
        final byte[] outBytes = new byte[(length * 2) + 1];
        int i = 0;

        if (source == null) {
            key = (-key) + outBytes.length;
            decryptPos++;
        }
        while (true) {
            outBytes[i] = (byte) key;
            if (++i == outBytes.length) {

                // This String constructor takes a high byte; with 0, each byte becomes one char
                // with a zero upper byte.
                results[0] = new String(outBytes, 0);
                return;
            }
            key = (-source[decryptPos]) + key;
            decryptPos++;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
