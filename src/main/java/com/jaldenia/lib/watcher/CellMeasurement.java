/*
 * Holds one cell-signal measurement as a Gson-serializable object, filled from a CoverageRecord
 * with cell identity, signal quality, location, SIM, network and battery data. The no-argument
 * constructor marks the cell and signal int fields as unset with Integer.MAX_VALUE. The copying
 * constructor starts from those defaults, overwrites them from the record, and turns identity
 * numbers into strings that are null when the source holds the marker. Location type codes become
 * labels through lookupLabel, which calls decodeString. decodeString resolves two helper methods
 * by reflection, caches them in MethodCache and builds their names with decodeBytes from the
 * static byte table.
 */
package com.jaldenia.lib.watcher;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.protect.decoder.DecodeState;
import com.protect.decoder.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

final class CellMeasurement
{
    /**
     * Byte table that decodeBytes reads to build method names; the static initializer fills it
     * through initEncodedBytes before any decode can run.
     */
    private static byte[] encodedBytes = null;
    private static int encodedSeed;
    /**
     * Assigned in the static initializer after the table. decodeString XORs it with a constant to
     * get the key passed to DecodeState.prepare, and passes it unchanged as the third argument to
     * the per-character method.
     */
    private static long decodeKey;

    static
    {
        // Runs before decodeKey is assigned, so encodedBytes is non-null by the time any
        // decodeBytes call reads it.
        initEncodedBytes();
        decodeKey = -1995209058185687400L;
    }

    /**
     * The SerializedName strings fix the JSON keys, so a field can be renamed in Java without
     * changing the output, but editing an annotation string changes the wire format.
     */
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("rssi")
    private int rssi;

    @SerializedName("rscp")
    private int rscp;

    @SerializedName("rsrp")
    private int rsrp;

    @SerializedName("rsrq")
    private int rsrq;

    @SerializedName("rssnr")
    private int rssnr;

    @SerializedName("cqi")
    private int cqi;

    @SerializedName("level")
    private int level;

    @SerializedName("arfcn")
    private int arfcn;

    @SerializedName("ecio")
    private int ecio;

    @SerializedName("ecno")
    private int ecno;

    @SerializedName("snr")
    private int snr;

    @SerializedName("ber")
    private int ber;

    @SerializedName("asu")
    private int asu;

    @SerializedName("enb")
    private int enb;

    @SerializedName("rnc")
    private int rnc;

    @SerializedName("cid")
    private int cid;

    @SerializedName("bandwidth")
    private int bandwidth;

    @SerializedName("csiRsrp")
    private int csiRsrp;

    @SerializedName("csiRsrq")
    private int csiRsrq;

    @SerializedName("csiSinr")
    private int csiSinr;

    @SerializedName("ssRsrp")
    private int ssRsrp;

    @SerializedName("ssRsrq")
    private int ssRsrq;

    @SerializedName("ssSinr")
    private int ssSinr;

    @SerializedName("timingAdvance")
    private int timingAdvance;

    @SerializedName("network")
    private NetworkSnapshot network;

    @SerializedName("environment")
    private BatteryState environment;

    @SerializedName("metadata")
    private String metadata;

    @SerializedName("pathKey")
    private String pathKey;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("engineVersion")
    private String engineVersion;

    @SerializedName("osVersion")
    private String osVersion;

    /**
     * Serialized under the short key "ca" even though the field is named cellArea.
     */
    @SerializedName("ca")
    private String cellArea;

    @SerializedName("baseStationId")
    private String baseStationId;

    @SerializedName("cellId")
    private String cellId;

    @SerializedName("lac")
    private String lac;

    @SerializedName("networkId")
    private String networkId;

    @SerializedName("pci")
    private String pci;

    @SerializedName("psc")
    private String psc;

    @SerializedName("systemId")
    private String systemId;

    @SerializedName("tac")
    private String tac;

    @SerializedName("access")
    private CoverageAccessInfo access;

    @SerializedName("instantBitrate")
    private long instantBitrate;

    @SerializedName("locationAccuracy")
    private int locationAccuracy;

    @SerializedName("locationLat")
    private double locationLat;

    @SerializedName("locationLng")
    private double locationLng;

    @SerializedName("locationType")
    private String locationType;

    @SerializedName("locationAltitude")
    private int locationAltitude;

    @SerializedName("locationAltitudeAccuracy")
    private int locationAltitudeAccuracy;

    @SerializedName("networkMode")
    private String networkMode;

    @SerializedName("networkMcc")
    private int networkMcc;

    @SerializedName("networkMnc")
    private int networkMnc;

    @SerializedName("simMcc")
    private int simMcc;

    @SerializedName("simMnc")
    private int simMnc;

    @SerializedName("simOperator")
    private String simOperator;

    @SerializedName("simCountryCode")
    private String simCountryCode;

    @SerializedName("duplexMode")
    private String duplexMode;

    @SerializedName("nrFrequencyRange")
    private int nrFrequencyRange;

    /**
     * Integer.MAX_VALUE marks a cell or signal value as not reported, and intToStringOrNull relies
     * on that marker. network and environment start as fresh objects, so serialization never sees
     * them as null unless they are replaced.
     */
    public CellMeasurement()
    {
        this.timestamp = 0;
        this.rssi = Integer.MAX_VALUE;
        this.rscp = Integer.MAX_VALUE;
        this.rsrp = Integer.MAX_VALUE;
        this.rsrq = Integer.MAX_VALUE;
        this.rssnr = Integer.MAX_VALUE;
        this.cqi = Integer.MAX_VALUE;
        this.level = Integer.MAX_VALUE;
        this.arfcn = Integer.MAX_VALUE;
        this.ecio = Integer.MAX_VALUE;
        this.ecno = Integer.MAX_VALUE;
        this.snr = Integer.MAX_VALUE;
        this.ber = Integer.MAX_VALUE;
        this.asu = Integer.MAX_VALUE;
        this.enb = Integer.MAX_VALUE;
        this.rnc = Integer.MAX_VALUE;
        this.cid = Integer.MAX_VALUE;
        this.bandwidth = Integer.MAX_VALUE;
        this.csiRsrp = Integer.MAX_VALUE;
        this.csiRsrq = Integer.MAX_VALUE;
        this.csiSinr = Integer.MAX_VALUE;
        this.ssRsrp = Integer.MAX_VALUE;
        this.ssRsrq = Integer.MAX_VALUE;
        this.ssSinr = Integer.MAX_VALUE;
        this.timingAdvance = Integer.MAX_VALUE;
        this.network = new NetworkSnapshot();
        this.environment = new BatteryState();
    }

    /**
     * Turns the unset marker into null so that default Gson settings leave the key out. For
     * example, 4012 becomes "4012" and Integer.MAX_VALUE becomes null.
     */
    private static String intToStringOrNull(int value)
    {
        return value != Integer.MAX_VALUE ? String.valueOf(value) : null;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(String encoded, int offset, Object[] out)
    {
        // Any failure, including one raised inside a reflected call, ends up in the outer catch
        // and is rethrown unchanged through rethrow.
        try
        {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            // DecodeState.prepare returns a working array whose first four chars act as a rolling
            // key block; the decoded text starts at index 4.
            char[] decoded = DecodeState.prepare(decodeKey ^ 0xbc261d6c4a2c45e2L, chars, offset);
            state.index = 4;
            while (true)
            {
                // The loop reads state.index afresh on each pass. Nothing in this method moves it
                // after it is set to 4, so progress through the array depends on the second
                // reflected call updating state.
                int index = state.index;
                if (index >= decoded.length)
                {
                    break;
                }
                int position = state.position = index - 4;
                // Each char is first XORed with one of the four key chars chosen by index % 4. For
                // example, index 6 pairs with key char 2.
                long value = decoded[index] ^ decoded[index % 4];
                long step = position;
                long key = decodeKey;
                Throwable failure;
                failed:
                {
                    Map cache;
                    char decodedChar;
                    try
                    {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = step;
                        arguments[0] = value;
                        cache = MethodCache.methods;
                        // The resolved Method is cached under a fixed key, so class loading and
                        // name building happen only on the first call, and later calls go straight
                        // to invoke.
                        Object method = cache.get(1709660194);
                        if (method == null)
                        {
                            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The sign test folds the platform result into a -1, 0 or +1
                            // adjustment of the class id passed to MethodCache.loadClass.
                            int classId = 871 - (quarterSeconds > 0.0 ? 1
                                    : quarterSeconds == 0.0 ? 0 : -1);
                            int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                            float complexValue = TypedValue.complexToFloat(0);
                            Class owner = (Class) MethodCache.loadClass(classId, classLength,
                                    (char) (981 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            // Looks the method up as a public method taking three long parameters,
                            // which is why the Long arguments built above unbox correctly on
                            // invoke.
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(1709660194, method);
                        }
                        // Arguments go in the order value, position and key, and the returned
                        // Character replaces the char at the current index.
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable thrown)
                    {
                        failure = thrown;
                        break failed;
                    }
                    decoded[index] = decodedChar;
                    try
                    {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        // The second helper takes the state object twice and is resolved and
                        // cached the same way under its own key.
                        Object method = cache.get(-1889476898);
                        if (method == null)
                        {
                            Class owner = (Class) MethodCache.loadClass(TextUtils.indexOf("", '0') + 778,
                                    AndroidCharacter.getMirror('0') - 29,
                                    (char) (KeyEvent.normalizeMetaState(0) + 57660));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) -minusOne, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable thrown)
                    {
                        failure = thrown;
                        break failed;
                    }
                    // Reached only when both reflected calls succeed. The labelled block is left
                    // through break only on failure, so the code after it handles errors alone.
                    continue;
                }
                // Reflection wraps exceptions thrown by the target method, so the cause is thrown
                // when there is one and the underlying exception reaches the caller.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars so that only the decoded text becomes the String.
            out[0] = new String(decoded, 4, decoded.length - 4);
        }
        catch (Throwable thrown)
        {
            // The generic rethrow lets any Throwable, checked or not, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Long counterpart of intToStringOrNull, using Long.MAX_VALUE as the unset marker.
     */
    private static String longToStringOrNull(long value)
    {
        return value != Long.MAX_VALUE ? String.valueOf(value) : null;
    }

    // Maps a location type code to its decoded label.
    private static String lookupLabel(int code)
    {
        // Codes 3000 to 3006 each pick a decode call whose offset comes from a platform call; any
        // other code falls through and returns null.
        if (code == 3000)
        {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            // intern makes repeated lookups of the same code return one shared String instance.
            return ((String) out[0]).intern();
        }
        if (code == 3003)
        {
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decodeString("", capsMode, out);
            return ((String) out[0]).intern();
        }
        if (code == 3002)
        {
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            return ((String) out[0]).intern();
        }
        if (code == 3004)
        {
            int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            return ((String) out[0]).intern();
        }
        if (code == 3001)
        {
            int offset = ViewConfiguration.getTouchSlop() >> 8;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            return ((String) out[0]).intern();
        }
        if (code == 3005)
        {
            int offset = ViewConfiguration.getEdgeSlop() >> 16;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            return ((String) out[0]).intern();
        }
        if (code == 3006)
        {
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            return ((String) out[0]).intern();
        }
        return null;
    }

    public CellMeasurement(CoverageRecord record)
    {
        // Delegating first leaves any field without a source in the record at its unset default.
        this();
        this.timestamp = record.timestamp;
        this.metadata = record.metadata;
        this.pathKey = record.pathKey;
        this.appVersion = record.appVersion;
        this.engineVersion = record.engineVersion;
        this.osVersion = record.osVersion;
        // record.cell, record.signal and record.location are dereferenced without checks, so a
        // record missing any of them fails with a NullPointerException here.
        this.cellArea = record.cell.cellArea;
        this.arfcn = record.cell.arfcn;
        this.bandwidth = record.cell.bandwidth;
        this.baseStationId = intToStringOrNull(record.cell.baseStationId);
        this.cid = record.cell.cid;
        this.enb = record.cell.enb;
        this.cellId = longToStringOrNull(record.cell.cellId);
        this.lac = intToStringOrNull(record.cell.lac);
        this.networkId = intToStringOrNull(record.cell.networkId);
        this.pci = intToStringOrNull(record.cell.pci);
        this.psc = intToStringOrNull(record.cell.psc);
        this.rnc = record.cell.rnc;
        this.systemId = intToStringOrNull(record.cell.systemId);
        this.tac = intToStringOrNull(record.cell.tac);
        this.cqi = record.signal.cqi;
        this.csiRsrp = record.signal.csiRsrp;
        this.csiRsrq = record.signal.csiRsrq;
        this.csiSinr = record.signal.csiSinr;
        this.ecio = record.signal.ecio;
        this.ecno = record.signal.ecno;
        this.level = record.signal.level;
        this.snr = record.signal.snr;
        this.ssRsrp = record.signal.ssRsrp;
        this.ssRsrq = record.signal.ssRsrq;
        this.ssSinr = record.signal.ssSinr;
        this.rscp = record.signal.rscp;
        this.rsrp = record.signal.rsrp;
        this.rsrq = record.signal.rsrq;
        this.rssnr = record.signal.rssnr;
        this.asu = record.signal.asu;
        this.ber = record.signal.ber;
        this.timingAdvance = record.signal.timingAdvance;
        // access is optional: when the record has none, the field stays null and with default Gson
        // settings the key is left out.
        if (record.access != null)
        {
            this.access = new CoverageAccessInfo(record.access);
        }
        this.instantBitrate = record.instantBitrate;
        Object[] arguments = new Object[1];
        // The location is stored into arguments[0] inside the identityHashCode call, so it is
        // already in the array when LocationHolder.dispatch runs. The returned Integer is unboxed
        // into the accuracy.
        this.locationAccuracy = ((Integer) LocationHolder.dispatch(arguments, -138392054, 138392055,
                System.identityHashCode(arguments[0] = record.location))).intValue();
        this.locationLat = record.location.getLatitude();
        this.locationLng = record.location.getLongitude();
        // An unrecognised type code leaves locationType null through lookupLabel.
        this.locationType = lookupLabel(record.location.getType());
        this.locationAltitude = record.location.getAltitude();
        this.locationAltitudeAccuracy = record.location.getAltitudeAccuracy();
        this.networkMode = record.technology;
        this.networkMcc = record.networkMcc;
        this.networkMnc = record.networkMnc;
        this.simMcc = record.simMcc;
        this.simMnc = record.simMnc;
        this.simOperator = record.simOperator;
        this.simCountryCode = record.simCountryCode;
        // Replaces the default instances from the no-argument constructor with ones built from the
        // record's network and environment data.
        this.network = new NetworkSnapshot(record.network);
        this.environment = new BatteryState(record.environment);
        this.duplexMode = record.duplexMode;
        this.nrFrequencyRange = record.nrFrequencyRange;
    }

    // Builds a method name from the encoded byte table; the result is stored in out[0].
    private static void decodeBytes(short lengthSeed, short startSeed, int valueSeed, Object[] out)
    {
        // The first byte is 122 - valueSeed * 55. For example, valueSeed 1 starts at 67, and each
        // later byte adds the next table entry to the running value.
        int value = 122 - valueSeed * 55;
        // position is incremented before each read, so the first table entry read is startSeed +
        // 5. For example, startSeed -1 reads index 4 first.
        int position = startSeed + 4;
        byte[] source = encodedBytes;
        // Name length grows by four for each step down in lengthSeed. For example, lengthSeed -2
        // gives 9 bytes and lengthSeed 0 gives 1.
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int index;
        if (source == null)
        {
            // Without a table, the start value is shifted by the length.
            value = length + value;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            // When the target length is reached the method returns before reading the table again,
            // so a one-byte name never indexes source.
            if (next == length)
            {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte,
                // so only values 0 to 255 can appear.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * Also called by the static initializer. Calling it again later resets the table that every
     * later decodeBytes call reads.
     */
    public static void initEncodedBytes()
    {
        encodedBytes = new byte[]{};
        encodedSeed = 34;
    }

    /**
     * Throws its argument as the inferred unchecked type. The RuntimeException return type only
     * lets callers write throw rethrow(x), which satisfies definite-return checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
