/*
 * Builds the JSON body of a test request: Gson maps each private field to its annotated key, and
 * callers fill it through the one-line setters or through dispatch, which picks one of five fields
 * by a numeric selector. setProvider is the one setter that does not store its argument as given;
 * it resolves an int through StringResolver and, if that throws, through decodeString.
 * decodeString relies on static state set in the static block and fetches two helper methods by
 * reflection from DynamicLoader, caching them in DynamicLoader.methodCache under fixed keys so
 * later calls skip the lookup. decodeMethodName produces the names passed to getMethod, and
 * sneakyThrow lets any failure escape without a throws clause.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.guard.strings.CipherState;
import com.guard.strings.loader.DynamicLoader;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * No getters exist here, so the values leave an instance only through Gson serialization or
 * reflection.
 */
final class TestRequest {
    /**
     * Delta table read by decodeMethodName; initNameData replaces the null default with an empty
     * array during class init.
     */
    private static byte[] nameData = null;
    /**
     * Its low bit picks the seed for the second method name in decodeString; after class init it
     * is 103.
     */
    private static int nameSeed;
    /**
     * Cipher key used by decodeString, both mixed with a constant for CipherState.prepare and
     * passed as is to each reflective step.
     */
    private static long cipherKey;

    @SerializedName("token")
    private String token;

    @SerializedName("licenseId")
    private String licenseId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("userIdentity")
    private String userIdentity;

    @SerializedName("userCredential")
    private String userCredential;

    @SerializedName("scenarioMetadata")
    private String scenarioMetadata;

    @SerializedName("testMetadata")
    private String testMetadata;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("appPlatform")
    private String appPlatform;

    @SerializedName("provider")
    private String provider;

    @SerializedName("networkType")
    private String networkType;

    @SerializedName("maxResolution")
    private int maxResolution;

    @SerializedName("player")
    private String player;

    @SerializedName("playerVersion")
    private String playerVersion;

    @SerializedName("testType")
    private String testType;

    @SerializedName("hwBrand")
    private String hwBrand;

    @SerializedName("hwModel")
    private String hwModel;

    @SerializedName("dontSendResult")
    private Boolean dontSendResult;

    @SerializedName("forceIp")
    private String forceIp;

    @SerializedName("code")
    private String code;

    @SerializedName("mobileSimMcc")
    private int mobileSimMcc;

    @SerializedName("mobileSimMnc")
    private int mobileSimMnc;

    @SerializedName("mobileSimOperator")
    private String mobileSimOperator;

    @SerializedName("mobileApn")
    private String mobileApn;

    @SerializedName("networkMode")
    private String networkMode;

    @SerializedName("ipv6Address")
    private String ipv6Address;

    @SerializedName("ipv4Address")
    private String ipv4Address;

    static {
        // nameSeed gets 0 here, then initNameData sets it to 103; cipherKey is assigned last, so
        // decodeString must not run earlier in this block.
        nameSeed = 0;
        initNameData();
        cipherKey = 3163591858994603563L;
    }

    public TestRequest() {}

    // Indirect setter: the selector is the sum of the first two keys, the third key is not used.
    public static Object dispatch(Object[] args, int firstKey, int secondKey, int thirdKey) {
        // For example keys 1 and 2 give selector 3 and set networkType, while 0 and 0 give 0,
        // which falls to the default branch.
        int selector = firstKey + secondKey;
        // args[0] must be a TestRequest and args[1] the value; a wrong type throws
        // ClassCastException before any field changes.
        TestRequest request = (TestRequest) args[0];
        switch (selector) {
            case 1:
                // Any Number is accepted and narrowed with intValue, so a Long of 2^32 + 5 stores
                // 5.
                request.mobileSimMnc = ((Number) args[1]).intValue();
                break;
            case 2:
                request.hwBrand = (String) args[1];
                break;
            case 3:
                request.networkType = (String) args[1];
                break;
            case 4:
                request.ipv4Address = (String) args[1];
                break;
            // Every sum outside 1 to 4, including negatives, sets networkMode.
            default:
                request.networkMode = (String) args[1];
                break;
        }
        // Always null; the method is called only for its effect on args[0].
        return null;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public final void setUserCredential(String userCredential) {
        this.userCredential = userCredential;
    }

    public final void setScenarioMetadata(String scenarioMetadata) {
        this.scenarioMetadata = scenarioMetadata;
    }

    public final void setTestMetadata(String testMetadata) {
        this.testMetadata = testMetadata;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    /**
     * Takes an int rather than the provider text and resolves it through
     * StringResolver.decodeName.
     */
    public final void setProvider(int provider) {
        try {
            this.provider = StringResolver.decodeName(provider);
        } catch (Exception e) {
            // On any Exception the fallback decodes an empty input; an error thrown by
            // decodeString itself is not caught and leaves setProvider.
            Object[] result = new Object[1];
            // For any scroll delay below 65536 the shift yields 0, so the offset passed is 1.
            decodeString("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), result);
            // Interned so equal fallback values share one String instance.
            this.provider = ((String) result[0]).intern();
        }
    }

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public final void setMaxResolution(int maxResolution) {
        this.maxResolution = maxResolution;
    }

    public final void setPlayer(String player) {
        this.player = player;
    }

    public final void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    public final void setTestType(String testType) {
        this.testType = testType;
    }

    public final void setHwBrand(String hwBrand) {
        this.hwBrand = hwBrand;
    }

    public final void setHwModel(String hwModel) {
        this.hwModel = hwModel;
    }

    public final void setDontSendResult(Boolean dontSendResult) {
        this.dontSendResult = dontSendResult;
    }

    public final void setMobileSimOperator(String simOperator) {
        this.mobileSimOperator = simOperator;
    }

    public final void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public final void setForceIp(String forceIp) {
        this.forceIp = forceIp;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMobileSimMcc(int mobileSimMcc) {
        this.mobileSimMcc = mobileSimMcc;
    }

    public final void setMobileSimMnc(int mobileSimMnc) {
        this.mobileSimMnc = mobileSimMnc;
    }

    public final void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public final void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    // Decodes an encoded string literal; the cipher steps are looked up by reflection and cached.
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            // A null input becomes a null array, and its handling is left to CipherState.prepare.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            // The prepared buffer starts with a four-char header; decoded text starts at index 4,
            // which is why the loop and the final String both start there.
            char[] buffer = CipherState.prepare(cipherKey ^ 0xbc261d6c4a2c45e2L, chars, offset);
            state.index = 4;
            while (state.index < buffer.length) {
                int index = state.index;
                // position counts from 0 over the payload, so index 4 gives position 0.
                state.position = index - 4;
                // Each payload char is XORed with one header char in turn: index 5 uses buffer[1]
                // and index 8 uses buffer[0].
                long mixed = buffer[index] ^ buffer[index % 4];
                long position = state.position;
                long key = cipherKey;
                try {
                    Map methodCache = DynamicLoader.methodCache;
                    // The fixed integer key means the reflective lookup runs once for each loader
                    // cache, not once for each char.
                    Object step = methodCache.get(1709660194);
                    if (step == null) {
                        // For an edge slop below 65536 the shift is 0, so classId is 871.
                        int classId = 871 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // Each sign expression yields -1, 0 or 1, so the second argument lies in
                        // 18 to 20 and the third in 980 to 982.
                        Class stepClass = (Class) DynamicLoader.loadClass(classId,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 981));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        // With lengthCode 0 decodeMethodName emits a single byte and never reads
                        // nameData, so an empty table is enough here.
                        decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                        step = stepClass.getMethod((String) name[0], long.class, long.class, long.class);
                        methodCache.put(1709660194, step);
                    }
                    // The step returns a boxed Character that replaces the payload char in place,
                    // so later iterations see decoded chars.
                    buffer[index] = (Character) ((Method) step).invoke(null, mixed, position, key);

                    Object advance = methodCache.get(-1889476898);
                    if (advance == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The friction sign moves the class id between 777 and 779; getSize(0) and
                        // Color.red(0) are 0, so the other arguments are 19 and 57660.
                        Class advanceClass = (Class) DynamicLoader.loadClass(778
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                View.MeasureSpec.getSize(0) + 19, (char) (57660 - Color.red(0)));
                        // With nameSeed 103 the flag is 1 and negated is -1, so lengthCode is 0
                        // again and the name is a single byte.
                        byte flag = (byte) (nameSeed & 1);
                        byte negated = (byte) -flag;
                        Object[] name = new Object[1];
                        decodeMethodName(flag, negated, (byte) (negated + 1), name);
                        advance = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1889476898, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    // Reflection wraps a step's own exception; rethrowing its cause passes on the
                    // real error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four header chars; a buffer of exactly four chars gives an empty string.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable e) {
            // Passes any Throwable, checked ones included, to the caller without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Builds a reflective method name from the seed and the encoded name data.
    private static void decodeMethodName(short seed, byte start, byte lengthCode, Object[] result) {
        byte[] data = nameData;
        // The first byte is 122 minus 55 per seed unit; each later byte adds the next delta from
        // data.
        int value = 122 - seed * 55;
        int negativeLength = lengthCode * 4;
        int position = start + 4;
        byte[] out = new byte[1 - negativeLength];
        int last = 0 - negativeLength;
        int index = 0;
        // Only when nameData is unset does the start position also shift the first value.
        if (data == null) {
            value += position;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // This constructor puts each byte into the low eight bits of a char with high bits
                // 0, so every char lies in 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = data[position] + value;
        }
    }

    /**
     * Public and rerunnable; each call resets nameSeed to 103 and replaces nameData with a new
     * empty array.
     */
    public static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 103;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
