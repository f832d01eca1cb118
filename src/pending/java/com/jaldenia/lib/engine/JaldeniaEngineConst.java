package com.jaldenia.lib.engine;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;
import guard.NativeBinder;

public class JaldeniaEngineConst {


    /** <p>List of all Jaldenia test config values</p>*/
    public static class JaldeniaTestConfigValues {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsDefault = 0L;
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsMax = 0L;
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsMin = 0L;
        public static final long JaldeniaTestConfigBrowseFcpTimeoutDefault = 0L;
        public static final long JaldeniaTestConfigBrowseFcpTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseFcpTimeoutMin = 0L;
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutDefault = 30000L;
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutMin = 0L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlDefault = 25L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlMin = 0L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsDefault = 0L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsMin = 0L;
        public static final long JaldeniaTestConfigBrowseUrlTimeoutDefault = 10000L;
        public static final long JaldeniaTestConfigBrowseUrlTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseUrlTimeoutMin = 100L;
        public static final long JaldeniaTestConfigDelayBetweenTestsDefault = 1000L;
        public static final long JaldeniaTestConfigDelayBetweenTestsMax = 0L;
        public static final long JaldeniaTestConfigDelayBetweenTestsMin = 1000L;
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestDefault = 1000L;
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestMax = 10485760L;
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestMin = 0L;
        public static final int JaldeniaTestConfigMetadataLengthMax = 65535;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsDefault = 0L;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsMax = 10485760L;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsMin = 0L;
        public static final int JaldeniaTestConfigRepeatDefault = 0;
        public static final int JaldeniaTestConfigRepeatMax = 65535;
        public static final int JaldeniaTestConfigRepeatMin = 0;
        public static final long JaldeniaTestConfigSpeedDownloadDurationDefault = 10000L;
        public static final long JaldeniaTestConfigSpeedDownloadDurationMax = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadDurationMin = 1000L;
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeDefault = 10485760L;
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeMax = 2147483647L;
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeMin = 262144L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodDefault = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodMax = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodMin = 0L;
        public static final int JaldeniaTestConfigSpeedDownloadThreadsDefault = 8;
        public static final int JaldeniaTestConfigSpeedDownloadThreadsMax = 0;
        public static final int JaldeniaTestConfigSpeedDownloadThreadsMin = 1;
        public static final int JaldeniaTestConfigSpeedLatencyProtocolDefault = 4101;
        public static final int JaldeniaTestConfigSpeedLatencySamplesDefault = 10;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalDefault = 10L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalMax = 1000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalMin = 0L;
        public static final int JaldeniaTestConfigSpeedLatencySamplesMax = 100;
        public static final int JaldeniaTestConfigSpeedLatencySamplesMin = 0;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutDefault = 3000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutMax = 10000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutMin = 300L;
        public static final int JaldeniaTestConfigSpeedPoolIdDefault = 0;
        public static final int JaldeniaTestConfigSpeedPoolIdMax = 0;
        public static final int JaldeniaTestConfigSpeedPoolIdMin = 0;
        public static final int JaldeniaTestConfigSpeedProtocolDefault = 4004;
        public static final long JaldeniaTestConfigSpeedUploadDurationDefault = 0L;
        public static final long JaldeniaTestConfigSpeedUploadDurationMax = 4294967295L;
        public static final long JaldeniaTestConfigSpeedUploadDurationMin = 1000L;
        public static final long JaldeniaTestConfigSpeedUploadFileSizeDefault = 10485760L;
        public static final long JaldeniaTestConfigSpeedUploadFileSizeMax = 0L;
        public static final long JaldeniaTestConfigSpeedUploadFileSizeMin = 0L;
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodDefault = 1500L;
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodMax = 65535L;
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodMin = 0L;
        public static final int JaldeniaTestConfigSpeedUploadThreadsDefault = 8;
        public static final int JaldeniaTestConfigSpeedUploadThreadsMax = 32;
        public static final int JaldeniaTestConfigSpeedUploadThreadsMin = 1;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutDefault = 0L;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutMin = 1000L;
        public static final long JaldeniaTestConfigStreamDurationLimitDefault = 10000L;
        public static final long JaldeniaTestConfigStreamDurationLimitMax = 4294967295L;
        public static final long JaldeniaTestConfigStreamDurationLimitMin = 0L;
        public static final long JaldeniaTestConfigStreamFetchingTimeoutDefault = 0L;
        public static final long JaldeniaTestConfigStreamFetchingTimeoutMax = 120000L;
        public static final long JaldeniaTestConfigStreamFetchingTimeoutMin = 0L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionDefault = 25L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionMin = 0L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsDefault = 0L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsMin = 0L;
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutDefault = 20000L;
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutMin = 0L;
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitDefault = 50.0;
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitMax = 0.0;
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitMin = 0.0;
        public static final int JaldeniaTestConfigTypeDefault = 0;
        public static final long JaldeniaTestSpeedDownloadMeasureIntervalDefault = 100L;
        public static final int JaldeniaTestSpeedUploadMeasureIntervalDefault = 100;
        private static long seedLong;
        private static char seedChar;
        private static int seedInt;
        // Counters updated along the decoding branches
        private static int branchCounterBase;
        private static int branchCounter;
        private static int stateCounterBase;
        private static int stateCounter;

        /** <p>Jaldenia Config Test Speed Upload FileType default value</p>*/
        public static final String JaldeniaTestConfigSpeedUploadFileTypeDefault;

        /** <p>Jaldenia Config Test Speed Download FileType default value</p>*/
        public static final String JaldeniaTestConfigSpeedDownloadFileTypeDefault;

        static {
            NativeBinder.bindClass(JaldeniaTestConfigValues.class, 23270, 23295);
            initKeyBytes();
            branchCounterBase = 0;
            branchCounter = 1;
            JaldeniaTestConfigValues.stateCounterBase = 0;
            stateCounter = 1;
            initSeeds();
            char uploadKeyMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13976);
            int uploadTableOffset = -772312916 - View.MeasureSpec.getSize(0);
            Object[] uploadResult;
            Object[] uploadHolder = uploadResult = new Object[1];
            decodeString("\0\0\0\0", "", "", uploadKeyMask, uploadTableOffset, uploadResult);
            JaldeniaTestConfigSpeedUploadFileTypeDefault = ((String) uploadHolder[0]).intern();
            char downloadKeyMask = (char) (MotionEvent.axisFromString("") + 13977);
            int downloadTableOffset = -772312916 - Drawable.resolveOpacity(0, 0);
            Object[] downloadResult;
            Object[] downloadHolder = downloadResult = new Object[1];
            decodeString("\0\0\0\0", "", "", downloadKeyMask, downloadTableOffset, downloadResult);
            JaldeniaTestConfigSpeedDownloadFileTypeDefault = ((String) downloadHolder[0]).intern();
            stateCounter = (JaldeniaTestConfigValues.stateCounterBase + 23) % 128;
        }

        public static void initSeeds() {
            seedLong = 6907776755574573028L;
            seedInt = 934873060;
            seedChar = '\ub735';
        }

        // Decodes an obfuscated string and stores it in result[0]
        private static void decodeString(String table, String input, String key, char keyMask, int tableOffset, Object[] result) {
            Object keyChars;
            if (key != null) {
                keyChars = key.toCharArray();
                branchCounter = (branchCounterBase + 41) % 128;
            } else {
                keyChars = key;
            }
            char[] keySource = (char[]) keyChars;
            Object inputChars;
            if (input != null) {
                branchCounter = (branchCounterBase + 41) % 128;
                inputChars = input.toCharArray();
            } else {
                inputChars = input;
            }
            char[] inputSource = (char[]) inputChars;
            char[] tableSource = (char[]) (table != null ? table.toCharArray() : table);
            DecodeState3 state = new DecodeState3();
            int keyLength = keySource.length;
            char[] keyArray = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableArray = new char[tableLength];
            System.arraycopy(keySource, 0, keyArray, 0, keyLength);
            System.arraycopy(tableSource, 0, tableArray, 0, tableLength);
            keyArray[0] ^= keyMask;
            tableArray[2] += (char) tableOffset;
            int inputLength = inputSource.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                Throwable error;
                decode: {
                    Map methodCache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        methodCache = ObfuscatedBytes.methodCache;
                        Object tableIndexMethod = methodCache.get(-1328191392);
                        if (tableIndexMethod == null) {
                            tableIndexMethod = ((Class) ObfuscatedBytes.findMethodCached((android.os.Process.myTid() >> 22) + 135,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                                    (char) KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class);
                            methodCache.put(-1328191392, tableIndexMethod);
                        }
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, indexArgs);
                        Object[] keyIndexArgs = {state};
                        Object keyIndexMethod = methodCache.get(-745814438);
                        if (keyIndexMethod == null) {
                            Class keyIndexClass = (Class) ObfuscatedBytes.findMethodCached((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 246, 18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) View.combineMeasuredStates(0, 0));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) nameStart;
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) nameOffset, nameResult);
                            keyIndexMethod = keyIndexClass.getMethod((String) nameResult[0], Object.class);
                            methodCache.put(-745814438, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    int keyProduct = keyArray[state.index % 4] * 32718;
                    char tableChar = tableArray[tableIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = keyProduct;
                        stepArgs[0] = state;
                        Object stepMethod = methodCache.get(-1655417435);
                        if (stepMethod == null) {
                            int classId = 1005 - TextUtils.indexOf("", "", 0);
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class stepClass = (Class) ObfuscatedBytes.findMethodCached(classId,
                                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 18,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) (nameStart + 2);
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) (nameOffset - 2), nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            stepMethod = stepClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-1655417435, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    int mixedKey = keyArray[keyIndex] * 32718;
                    char mixedTableChar = tableArray[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixedTableChar;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = methodCache.get(1572858980);
                        if (mixMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classId = 590 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int classNameLength = 19 - View.resolveSize(0, 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class mixClass = (Class) ObfuscatedBytes.findMethodCached(classId, classNameLength,
                                    (char) (63541 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) (nameStart + 3);
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) (nameOffset - 3), nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            mixMethod = mixClass.getMethod(methodName, parameterTypes);
                            methodCache.put(1572858980, mixMethod);
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    tableArray[keyIndex] = mixedChar;
                    char stateValue = keyArray[keyIndex] = state.value;
                    int index = state.index;
                    output[index] = (char) (int) (stateValue ^ inputSource[index] ^ (JaldeniaTestConfigValues.seedLong ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (seedInt ^ 0x5fdd5a5c37b907e4L)
                            ^ (char) (int) (JaldeniaTestConfigValues.seedChar ^ 0x5fdd5a5c37b907e4L));
                    state.index = index + 1;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            result[0] = new String(output);
        }

        // Throws the given throwable unchanged, also when it is a checked one
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        // Decodes a reflected method name from keyBytes into result[0]
        private static void decodeMethodName(int start, byte offset, short length, Object[] result) {
            byte[] source = keyBytes;
            int last = length * 4;
            int position = 3 - start * 2;
            int value = 68 - offset;
            byte[] name = new byte[last + 1];
            int count;
            if (source == null) {
                count = 0;
                value = -position + last;
            } else {
                count = 0;
            }
            while (true) {
                position++;
                name[count] = (byte) value;
                int next = count + 1;
                if (count == last) {
                    result[0] = new String(name, 0);
                    return;
                }
                byte delta = source[position];
                count = next;
                value = -delta + value;
            }
        }

        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 91;
        }
    }

    /** <p>List of all Jaldenia Event types</p>*/
    public class JaldeniaEventType {

        // CRITICAL ERROR

        /** <p>Engine critical error</p>*/
        public static final int JaldeniaEventEngineCriticalError = 0;

        /** <p>Engine critical error license unverifiable
         * This error occurs when we can't check the license</p>*/
        public static final int JaldeniaEventEngineCriticalErrorLicenseUnverifiable = 0;

        /** <p>Engine critical error: incompatible version</p>*/
        public static final int JaldeniaEventEngineCriticalErrorIncompatibleVersion = 20110;

        /** <p>Engine critical error: invalid license</p>*/
        public static final int JaldeniaEventEngineCriticalErrorLicenseInvalid = 20200;


        // ENGINE

        /** <p>Engine start</p>*/
        public static final int JaldeniaEventEngineStart = 0;

        /** <p>Engine already started</p>*/
        public static final int JaldeniaEventEngineAlreadyStarted = 20011;

        /** <p>Engine stop</p>*/
        public static final int JaldeniaEventEngineStop = 20020;

        /** <p>Invalid token</p>*/
        public static final int JaldeniaEventEngineInvalidToken = 20300;

        /** <p>Invalid license</p>*/
        public static final int JaldeniaEventEngineInvalidLicense = 20310;


        // APP LIFE CYCLE

        /** <p>App want to quit</p>*/
        public static final int JaldeniaEventAppQuit = 21000;

        /** <p>App is on background</p>*/
        public static final int JaldeniaEventAppActiveOnBackground = 21010;

        /** <p>App is on foreground</p>*/
        public static final int JaldeniaEventAppActiveOnForeground = 21020;

        /** <p>App forces the test to be cancelled</p>*/
        public static final int JaldeniaEventAppForceCancelTest = 21100;


        // DATABASE

        /** <p>Database error for unknown or general reason</p>*/
        public static final int JaldeniaEventDatabaseErrorGeneral = 22000;

        /** <p>Deletion of a result finished</p>*/
        public static final int JaldeniaEventDatabaseResultDeleteFinish = 22100;


        // DATABASE EXPORT

        public static final int JaldeniaEventExportResultsCount = 0;
        public static final int JaldeniaEventExportResultsCountReady = 22210;
        public static final int JaldeniaEventExportResultsCountError = 0;

        public static final int JaldeniaEventExportResultsIds = 0;
        public static final int JaldeniaEventExportResultsIdsReady = 22260;
        public static final int JaldeniaEventExportResultsIdsError = 22270;

        public static final int JaldeniaEventExportResult = 22300;
        public static final int JaldeniaEventExportResultReady = 22310;
        public static final int JaldeniaEventExportResultError = 22320;

        public static final int JaldeniaEventExportResultsAll = 22350;
        public static final int JaldeniaEventExportResultsAllReady = 0;
        public static final int JaldeniaEventExportResultsAllError = 22370;

        public static final int JaldeniaEventExportResultsFull = 0;
        public static final int JaldeniaEventExportResultsFullReady = 22410;
        public static final int JaldeniaEventExportResultsFullError = 0;

        public static final int JaldeniaEventExportResultsSpeed = 22450;
        public static final int JaldeniaEventExportResultsSpeedReady = 22460;
        public static final int JaldeniaEventExportResultsSpeedError = 22470;

        public static final int JaldeniaEventDatabaseResultsAllDeleteFinish = 22110;


        // IMPORT EXPORT RESULTS

        public static final int JaldeniaEventImportResults = 22600;
        public static final int JaldeniaEventImportResultsFinish = 22620;
        public static final int JaldeniaEventImportResultsUpdate = 22610;
        public static final int JaldeniaEventImportResultsError = 22630;


        // EXPORT RESULTS

        public static final int JaldeniaEventExportDataUsageGlobal = 0;
        public static final int JaldeniaEventExportDataUsageGlobalReady = 0;
        public static final int JaldeniaEventExportDataUsageGlobalError = 22720;

        public static final int JaldeniaEventExportDataUsageWifi = 22800;
        public static final int JaldeniaEventExportDataUsageWifiReady = 22810;
        public static final int JaldeniaEventExportDataUsageWifiError = 0;

        public static final int JaldeniaEventExportDataUsageMobile = 22850;
        public static final int JaldeniaEventExportDataUsageMobileReady = 22860;
        public static final int JaldeniaEventExportDataUsageMobileError = 22870;


        // UPDATES

        /** <p>Device updated</p>*/
        public static final int JaldeniaEventDeviceUpdated = 23000;

        /** <p>Location updated</p>*/
        public static final int JaldeniaEventLocationUpdated = 24000;

        /** <p>Data usage updated</p>*/
        public static final int JaldeniaEventDataUsageUpdated = 25000;


        // ENGINE NETWORK INTERNAL ERROR

        /** <p>Connection error to network</p>*/
        public static final int JaldeniaEventNetworkUnavailable = 26000;

        /** <p>Connection error: AirPlaneMode enabled</p>*/
        public static final int JaldeniaEventNetworkUnavailableAirplaneModeEnabled = 26005;

        /** <p>Connection to network</p>*/
        public static final int JaldeniaEventNetworkConnection = 0;

        /** <p>Disconnection from network</p>*/
        public static final int JaldeniaEventNetworkDisconnection = 26020;

        /** <p>Connection error: AirPlaneMode enabled</p>*/
        public static final int JaldeniaEventNetworkDisconnectionAirplaneModeEnabled = 26025;

        /** <p>Connection error: NetType disabled</p>*/
        public static final int JaldeniaEventNetworkDisconnectionNetTypeDisabled = 0;

        /** <p>Network updated</p> */
        public static final int JaldeniaEventNetworkUpdated = 26100;

        public static final int JaldeniaEventNetworkWsError = 0;

        public static final int JaldeniaEventNetworkWsErrorDecryption = 26650;

        public static final int JaldeniaEventNetworkErrorInfraDown = 26800;

        /** <p>HNI update started</p>*/
        public static final int JaldeniaEventNetworkHniUpdateStart = 0;

        /** <p>HNI update in progress</p>*/
        public static final int JaldeniaEventNetworkHniUpdateProgress = 26210;

        /** <p>HNI update ended</p>*/
        public static final int JaldeniaEventNetworkHniUpdateEnd = 26220;


        // ENGINE NETWORK NETWORK CHANGE

        /** <p>Network Change Wifi</p>*/
        public static final int JaldeniaEventNetworkChangeWifi = 27300;

        /**<p>Network Change Wifi Signal</p>*/
        public static final int JaldeniaEventNetworkChangeWifiSignal = 27310;

        /** <p>Network Change Mobile Isp</p>*/
        public static final int JaldeniaEventNetworkChangeMobileIsp = 27400;

        /** <p>Network Change Mobile Sim</p>*/
        public static final int JaldeniaEventNetworkChangeMobileSim = 27410;

        /** <p>Network Change Mobile Network</p>*/
        public static final int JaldeniaEventNetworkChangeMobileNetwork = 27420;

        /** <p>Network Change Mobile Generation</p>*/
        public static final int JaldeniaEventNetworkChangeMobileGeneration = 27430;

        /**<p>Network Change Mobile Technology</p>*/
        public static final int JaldeniaEventNetworkChangeMobileTechnology  = 27440;

        /**<p>Network Change Mobile Cell</p>*/
        public static final int JaldeniaEventNetworkChangeMobileCell = 27450;

        /**<p>Network Change Mobile Signal</p>*/
        public static final int JaldeniaEventNetworkChangeMobileSignal = 0;


        /** <p>Network Change Ipv4</p>*/
        public static final int JaldeniaEventNetworkChangeIpv4 = 27200;

        public static final int JaldeniaEventNetworkChangeIpv6 = 0;

        /** <p>Network Change Type</p>*/
        public static final int JaldeniaEventNetworkChangeType = 0;

        /** <p>Network Change Vpn</p>*/
        public static final int JaldeniaEventNetworkChangeVpn = 27700;

        /** <p>Network Change Link Speed</p>*/
        public static final int JaldeniaEventNetworkChangeLinkSpeed = 27600;

        /** <p>Network Change Controller</p>*/
        public static final int JaldeniaEventNetworkChangeController = 27500;
    }
}
