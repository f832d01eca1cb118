package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import strings.StringLoader;

final class BridgeService_6_5 implements Runnable
{
    private static byte[] nameBytes = null;
    private static int nameKey = 0;
    public static final String encodedReplaceKey = null;
    public static final String charsetName = null;
    public static final String charMethodName;
    public static final String encodedReplacement;
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowParity;
    private static char[] table;
    private static int key;
    private static boolean decodeChars;
    private static boolean decodeBytes;
    final BridgeService_6 this$1;
    final int opCode;
    final int limit;
    final int[] ids;

    static {
        charMethodName = "";
        encodedReplacement = null;
        // Fills in the encoded static string fields of this class
        StringLoader.load(BridgeService_6_5.class, 35200, 35202);
        initNameTable();
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        table = new char[]{};
        key = 1198643878;
        decodeChars = true;
        decodeBytes = true;
    }

    public BridgeService_6_5(final BridgeService_6 this$1, final int opCode, final int limit, final int[] ids) {
        this.this$1 = this$1;
        this.opCode = opCode;
        this.limit = limit;
        this.ids = ids;
    }

    // Decodes an obfuscated string from bytes, chars or codes into out[0]
    private static void decode(int offset, int[] codes, String chars, String encoded, Object[] out) {
        try {
            Object source = encoded;
            if (encoded != null) {
                source = encoded.getBytes(charsetName);
                decodeParity = (decodeCounter + 45) % 128;
            }
            byte[] bytes = (byte[]) source;
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
            DecodeState6 state = new DecodeState6();
            char[] table = BridgeService_6_5.table;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 101;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ObfuscatedBytes.loadClass(classId,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                        (char) KeyEvent.getDeadChar(0, 0))).getMethod(charMethodName, int.class);
                                cache.put(482291196, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                int key = BridgeService_6_5.key;
                int shift;
                try {
                    Object[] args = {key};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        Class type = (Class) ObfuscatedBytes.loadClass(1005 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                19 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.resolveSize(0, 0));
                        byte seed = (byte) 0;
                        byte index = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, index, (byte) index, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(211954459, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (decodeBytes) {
                    int parity = decodeParity;
                    decodeCounter = (parity + 57) % 128;
                    char[] result = new char[state.length = bytes.length];
                    state.index = 0;
                    decodeCounter = (parity + 73) % 128;
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[bytes[end - position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 152;
                                int classSize = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ObfuscatedBytes.loadClass(classId, classSize,
                                        (char) (63160 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                                byte seed = (byte) 0;
                                byte index = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, index, (byte) (index + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                }
                if (BridgeService_6_5.decodeChars) {
                    char[] result = new char[state.length = charCodes.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[charCodes[end - position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.loadClass(152 - Color.red(0),
                                        19 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (-16714056 - Color.rgb(0, 0, 0)));
                                byte seed = (byte) 0;
                                byte index = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, index, (byte) (index + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                }
                char[] result = new char[state.length = codes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int end = state.length;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    result[position] = (char) (table[codes[end - position] - offset] - shift);
                    position++;
                    state.index = position;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        final int opCode = this.opCode;
        ArrayList payload = null;
        if (opCode == 7) {
            int next = (flowParity + 113) % 128;
            flowCounter = next;
            final IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                next += 49;
                flowParity = next % 128;
                try {
                    activity.getEvent(next % 2 == 0 ? 28115 : 22400);
                } catch (RemoteException ignored) {
                }
            }
        } else if (opCode == 4) {
            final int next = flowCounter + 61;
            flowParity = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            final IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                try {
                    activity.getEvent(22450);
                } catch (RemoteException ignored) {
                }
            }
        }
        int maxCount = this.limit;
        if (maxCount <= 0) {
            maxCount = Integer.MAX_VALUE;
        }
        final ArrayList<Integer> idList = new ArrayList<>(this.ids.length);
        final int[] ids = this.ids;
        final int length = ids.length;
        for (int index = 0; index < length; index = androidx.camera.core.impl.OutlinedHelpers.addAndStep(ids[index], index, 1, idList)) {
            flowParity = (flowCounter + 85) % 128;
        }
        final ResultDatabase resultDatabase = new ResultDatabase(this.this$1.this$0.context);
        final ArrayList results = resultDatabase.getResults(this.opCode, idList, maxCount);
        resultDatabase.close();
        final Gson gson = new Gson();
        final ArrayList testResults = new ArrayList<>();
        if (results != null) {
            for (int index = 0; index < results.size(); index++) {
                try {
                    testResults.add(new Gson().fromJson(((SerializedRecord) results.get(index)).getGson(), TestResultBuilder.class).toResult());
                } catch (Exception ex) {
                    // Retry after substituting text in the stored JSON
                    try {
                        final Gson retryGson = new Gson();
                        final String json = ((SerializedRecord) results.get(index)).getGson();
                        final int keyOffset = TextUtils.indexOf("", '0') + 128;
                        final Object[] keyOut = new Object[1];
                        decode(keyOffset, null, null, encodedReplaceKey, keyOut);
                        final String replaceKey = ((String) keyOut[0]).intern();
                        final int replacementOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        final Object[] replacementOut = new Object[1];
                        decode(replacementOffset, null, null, encodedReplacement, replacementOut);
                        testResults.add(retryGson.fromJson(json.replaceAll(replaceKey, ((String) replacementOut[0]).intern()), TestResultBuilder.class).toResult());
                    } catch (Exception ex2) {
                    }
                } catch (IncompatibleClassChangeError incompatibleClassChangeError) {
                }
            }
            flowCounter = (flowParity + 23) % 128;
            payload = testResults;
        }
        if (opCode == 7) {
            try {
                if (this.this$1.this$0.activity != null) {
                    final ResultCache resultCache = new ResultCache();
                    resultCache.setContext(this.this$1.this$0.context);
                    final IBridgeActivity activity = this.this$1.this$0.activity;
                    if (activity != null) {
                        activity.saveResultFromDb(22410, resultCache.savePref(gson.toJson(payload)));
                        return;
                    }
                }
                return;
            }
            catch (RemoteException ex3) {}
            catch (IncompatibleClassChangeError incompatibleClassChangeError2) {
                this.this$1.this$0.reportStatusAndStop();
            }
            return;
        }
        if (opCode == 4) {
            flowCounter = (flowParity + 39) % 128;
            try {
                if (this.this$1.this$0.activity != null) {
                    final ResultCache resultCache2 = new ResultCache();
                    resultCache2.setContext(this.this$1.this$0.context);
                    final IBridgeActivity activity = this.this$1.this$0.activity;
                    if (activity != null) {
                        activity.saveResultFromDb(22460, resultCache2.savePref(gson.toJson(payload)));
                    }
                }
            }
            catch (RemoteException ex4) {}
            catch (IncompatibleClassChangeError incompatibleClassChangeError3) {
                this.this$1.this$0.reportStatusAndStop();
            }
        }
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 117;
    }

    // Decodes a reflective method name into out[0]
    private static void decodeName(byte seed, int index, int offset, Object[] out) {
        byte[] source = nameBytes;
        int position = seed * 3 + 4;
        int value = offset * 2 + 119;
        int scaled = index * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int count;
        if (source == null) {
            count = 0;
            value += -last;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            count++;
            value += -delta;
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
