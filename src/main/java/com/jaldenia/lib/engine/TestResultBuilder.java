/*
 * Assembles the complete record of one test run as an object with Gson keys and exports it as a
 * JaldeniaTestResult. The record covers app, device, environment, network and location snapshots,
 * the speed, browse and stream results, share links, country and local statistics, config and ISP
 * data. The no-argument constructor gives every nested field a fresh default object, the copy
 * constructor duplicates each one through that type's copy constructor except the user location,
 * and toResult calls each nested converter to build the public model. Two static helpers resolve a
 * char-returning method by reflection and cache it in a shared map.
 */
package com.jaldenia.lib.engine;

import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestResultBuilder {
    private static final int scrambleSeed = 178;
    /**
     * Offsets read by decodeString, which adds one entry to the running byte value for each byte
     * after the first.
     */
    private static final byte[] scrambleTable = {};

    // region Fields
    @SerializedName("app")
    AppInfo app;

    @SerializedName("resultId")
    long resultId;

    @SerializedName("globalTimeElapsed")
    long globalTimeElapsed;

    @SerializedName("dateEnd")
    long dateEnd;

    @SerializedName("dateStart")
    long dateStart;

    @SerializedName("resultKey")
    String resultKey;

    @SerializedName("interrupted")
    boolean interrupted;

    @SerializedName("interruptEvent")
    int interruptEvent;

    @SerializedName("interruptStep")
    int interruptStep;

    @SerializedName("globalStatus")
    int globalStatus;

    @SerializedName("globalBytesTransferred")
    long globalBytesTransferred;

    @SerializedName("score")
    int score;

    @SerializedName("scenarioMetadata")
    String scenarioMetadata;

    @SerializedName("device")
    DeviceInfo3 device;

    @SerializedName("environmentStart")
    EnvironmentInfo environmentStart;

    @SerializedName("environmentEnd")
    EnvironmentInfo environmentEnd;

    @SerializedName("networkStart")
    NetworkInfo2 networkStart;

    @SerializedName("networkEnd")
    NetworkInfo2 networkEnd;

    @SerializedName("networkBest")
    NetworkInfo2 networkBest;

    @SerializedName("locationStart")
    LocationData locationStart;

    /**
     * Private, and toResult does not export it; the copy constructor also resets it instead of
     * copying it.
     */
    @SerializedName("locationUser")
    private JaldeniaLocation locationUser;

    @SerializedName("locationStartGeocoding")
    GeocodingData locationStartGeocoding;

    @SerializedName("locationEnd")
    LocationData locationEnd;

    @SerializedName("speed")
    SpeedResult speed;

    @SerializedName("browse")
    BrowseTestResult browse;

    @SerializedName("stream")
    StreamStats stream;

    @SerializedName("share")
    ResultShare share;

    @SerializedName("countryStats")
    List<ResultStat> countryStats;

    @SerializedName("countryRecord")
    ResultRecordData countryRecord;

    @SerializedName("localStats")
    List<ResultStat> localStats;

    @SerializedName("localRecord")
    ResultRecordData localRecord;

    @SerializedName("config")
    SerializableTestConfig config;

    @SerializedName("ispApi")
    IspApiData ispApi;

    @SerializedName("scenarioRunId")
    String scenarioRunId;
    //endregion

    // region Method
    public TestResultBuilder() {
        app = new AppInfo();
        resultId = 0;
        globalTimeElapsed = 0;
        dateEnd = 0;
        dateStart = 0;
        resultKey = null;
        interrupted = false;
        // interruptEvent and interruptStep start at 20000 and globalStatus at 1000, the same
        // starting values TestState2 uses.
        interruptEvent = 20000;
        interruptStep = 20000;
        globalStatus = 1000;
        globalBytesTransferred = 0;
        score = 0;
        scenarioMetadata = null;
        device = new DeviceInfo3();
        environmentStart = new EnvironmentInfo();
        environmentEnd = new EnvironmentInfo();
        networkStart = new NetworkInfo2();
        networkEnd = new NetworkInfo2();
        networkBest = new NetworkInfo2();
        locationStart = new LocationData();
        locationUser = new JaldeniaLocation();
        locationStartGeocoding = new GeocodingData();
        locationEnd = new LocationData();
        speed = new SpeedResult();
        browse = new BrowseTestResult();
        stream = new StreamStats();
        share = new ResultShare();
        // The stat lists start empty rather than null. A null list, for example from Gson input,
        // is exported by toResult as an empty list.
        countryStats = new ArrayList();
        countryRecord = new ResultRecordData();
        localStats = new ArrayList();
        localRecord = new ResultRecordData();
        config = new SerializableTestConfig();
        ispApi = new IspApiData();
        scenarioRunId = null;
    }

    /**
     * Duplicates every nested object through its own copy constructor and copies scalars and
     * strings by value or reference. A null testResultBuilder throws NullPointerException.
     */
    public TestResultBuilder(TestResultBuilder testResultBuilder) {
        app = new AppInfo(testResultBuilder.app);
        resultId = testResultBuilder.resultId;
        globalTimeElapsed = testResultBuilder.globalTimeElapsed;
        dateEnd = testResultBuilder.dateEnd;
        dateStart = testResultBuilder.dateStart;
        if (testResultBuilder.resultKey != null) {
            resultKey = testResultBuilder.resultKey;
        } else {
            resultKey = null;
        }
        interrupted = testResultBuilder.interrupted;
        interruptEvent = testResultBuilder.interruptEvent;
        interruptStep = testResultBuilder.interruptStep;
        globalStatus = testResultBuilder.globalStatus;
        globalBytesTransferred = testResultBuilder.globalBytesTransferred;
        score = testResultBuilder.score;
        if (testResultBuilder.scenarioMetadata != null) {
            scenarioMetadata = testResultBuilder.scenarioMetadata;
        } else {
            scenarioMetadata = null;
        }
        device = new DeviceInfo3(testResultBuilder.device);
        environmentStart = new EnvironmentInfo(testResultBuilder.environmentStart);
        environmentEnd = new EnvironmentInfo(testResultBuilder.environmentEnd);
        networkStart = new NetworkInfo2(testResultBuilder.networkStart);
        networkEnd = new NetworkInfo2(testResultBuilder.networkEnd);
        networkBest = new NetworkInfo2(testResultBuilder.networkBest);
        locationStart = new LocationData(testResultBuilder.locationStart);
        // The user location is not copied; the copy starts with an empty one.
        locationUser = new JaldeniaLocation();
        locationStartGeocoding = new GeocodingData(testResultBuilder.locationStartGeocoding);
        locationEnd = new LocationData(testResultBuilder.locationEnd);
        speed = new SpeedResult(testResultBuilder.speed);
        browse = new BrowseTestResult(testResultBuilder.browse);
        stream = new StreamStats(testResultBuilder.stream);
        share = new ResultShare(testResultBuilder.share);
        // Each entry is rebuilt with ResultStat's copy constructor, so two country entries give a
        // new two-entry list. A null source list stays null here.
        if (testResultBuilder.countryStats != null) {
            countryStats = new ArrayList();
            for (int i = 0; i < testResultBuilder.countryStats.size(); i++) {
                countryStats.add(new ResultStat(testResultBuilder.countryStats.get(i)));
            }
        } else {
            countryStats = null;
        }
        countryRecord = new ResultRecordData(testResultBuilder.countryRecord);
        if (testResultBuilder.localStats != null) {
            localStats = new ArrayList();
            for (int k = 0; k < testResultBuilder.localStats.size(); k++) {
                localStats.add(new ResultStat(testResultBuilder.localStats.get(k)));
            }
        } else {
            localStats = null;
        }
        localRecord = new ResultRecordData(testResultBuilder.localRecord);
        config = new SerializableTestConfig(testResultBuilder.config);
        ispApi = new IspApiData(testResultBuilder.ispApi);
        scenarioRunId = testResultBuilder.scenarioRunId;
    }

    public final long getGlobalBytesTransferred() {
        return this.globalBytesTransferred;
    }

    public final boolean isInterrupted() {
        return this.interrupted;
    }

    public final int getGlobalStatus() {
        return this.globalStatus;
    }

    /**
     * Holds this builder's lock for the whole conversion; toStream, toShare and toStat each also
     * lock their own object while converting. Every single nested object except ispApi is
     * dereferenced without a null check, so those fields must be non-null. Both constructors
     * ensure this unless Gson or package code later replaces one with null.
     */
    public final synchronized JaldeniaTestResult toResult() {
        JaldeniaTestResult jaldeniaTestResult = new JaldeniaTestResult();
        jaldeniaTestResult.setApp(this.app.toJaldeniaInfoApp());
        jaldeniaTestResult.setResultId(this.resultId);
        jaldeniaTestResult.setGlobalTimeElapsed(this.globalTimeElapsed);
        jaldeniaTestResult.setDateEnd(this.dateEnd);
        jaldeniaTestResult.setDateStart(this.dateStart);
        jaldeniaTestResult.setResultKey(this.resultKey);
        jaldeniaTestResult.setInterrupted(this.interrupted);
        jaldeniaTestResult.setInterruptEvent(this.interruptEvent);
        jaldeniaTestResult.setInterruptStep(this.interruptStep);
        jaldeniaTestResult.setGlobalStatus(this.globalStatus);
        jaldeniaTestResult.setGlobalBytesTransferred(this.globalBytesTransferred);
        jaldeniaTestResult.setScore(this.score);
        jaldeniaTestResult.setScenarioMetadata(this.scenarioMetadata);
        jaldeniaTestResult.setDevice(this.device.toJaldeniaDevice());
        jaldeniaTestResult.setEnvironmentStart(this.environmentStart.toJaldeniaEnvironment());
        jaldeniaTestResult.setEnvironmentEnd(this.environmentEnd.toJaldeniaEnvironment());
        jaldeniaTestResult.setNetworkStart(this.networkStart.toNetworkInfo());
        jaldeniaTestResult.setNetworkEnd(this.networkEnd.toNetworkInfo());
        jaldeniaTestResult.setNetworkBest(this.networkBest.toNetworkInfo());
        jaldeniaTestResult.setLocationStart(this.locationStart.toLocation());
        jaldeniaTestResult.setLocationGeocoding(this.locationStartGeocoding.toGeocoding());
        jaldeniaTestResult.setLocationEnd(this.locationEnd.toLocation());
        jaldeniaTestResult.setSpeed(this.speed.toModel());
        jaldeniaTestResult.setBrowse(this.browse.toBrowseResult());
        jaldeniaTestResult.setStream(this.stream.toStream());
        jaldeniaTestResult.setShare(this.share.toShare());
        jaldeniaTestResult.setLocalRecord(this.localRecord.toResultRecord());
        jaldeniaTestResult.setCountryRecord(this.countryRecord.toResultRecord());
        jaldeniaTestResult.setConfig(this.config.toJaldeniaTestConfig());
        // Among the single nested objects only ispApi is null-checked; when it is null, setIspApi
        // is not called at all.
        if (this.ispApi != null) {
            jaldeniaTestResult.setIspApi(this.ispApi.toIspApi());
        }
        jaldeniaTestResult.setScenarioRunId(this.scenarioRunId);
        // A null list becomes an empty list in the model instead of null: null gives an empty
        // list, and three entries give three converted JaldeniaTestResultStat objects.
        if (this.countryStats != null) {
            ArrayList countryList = new ArrayList();
            for (int i = 0; i < this.countryStats.size(); i++) {
                countryList.add(this.countryStats.get(i).toStat());
            }
            jaldeniaTestResult.setCountryStats(countryList);
        } else {
            jaldeniaTestResult.setCountryStats(new ArrayList());
        }
        if (this.localStats != null) {
            ArrayList localList = new ArrayList();
            for (int i = 0; i < this.localStats.size(); i++) {
                localList.add(this.localStats.get(i).toStat());
            }
            jaldeniaTestResult.setLocalStats(localList);
        } else {
            jaldeniaTestResult.setLocalStats(new ArrayList());
        }
        return jaldeniaTestResult;
    }
    //endregion

    // Builds a string byte by byte from a start value and the running offsets of the scramble table.
    private static void decodeString(short count, int start, byte offsetSeed, Object[] out) {
        // Produces count * 3 + 1 bytes, so count 2 gives 7. The first byte is start * 2 + 113, and
        // each later byte adds the next table entry to the running value, with reading starting at
        // index 3 - offsetSeed * 3 + 1. The bytes become a String through String(byte[], int) with
        // high byte 0, so each byte maps to one char from 0 to 255, and the result is handed back
        // in out[0].
        int index = 3 - offsetSeed * 3;
        int value = start * 2 + 113;
        int length = count * 3 + 1;
        byte[] table = scrambleTable;
        byte[] decoded = new byte[length];
        int position = 0;
        if (table == null) {
            value += index;
        }
        while (true) {
            // The loop stops right after writing the last byte, so the table is only read for
            // bytes after the first; count 0 writes one byte and reads no entry.
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Resolves the char lookup method by reflection once, caches it and invokes it.
    public static char lookupChar(int first, int second) {
        // The reflected Method sits in the shared methodCache under a fixed integer key. On a
        // miss, the target class comes from invokeIntIntChar with arguments built from
        // ViewConfiguration values and constants, and the name comes from decodeString. getMethod
        // then looks up a public method taking two ints, which is cached so later calls skip the
        // lookup. invoke passes null as the receiver, so the method must be static, and the
        // arguments go in first, second order.
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Map methodCache = ObfuscatedBytes.methodCache;
                Object method = methodCache.get(-1507950439);
                if (method == null) {
                    Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getScrollDefaultDelay() >> 16) + 928,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24475));
                    byte zero = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    decodeString(zero, zero, zero, nameHolder);
                    String methodName = (String) nameHolder[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = targetClass.getMethod(methodName, parameterTypes);
                    methodCache.put(-1507950439, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Exceptions are unwrapped one level. A throwable with a cause, such as the
                // InvocationTargetException that Method.invoke raises when the target throws, is
                // replaced by that cause; otherwise it is rethrown itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method without a throws clause. The
            // throw keyword ends control flow here because sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
