package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains all information for a test.
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestResult {

    /** Global Status Waiting for starting */
    static final int GL_STATUS_WAITING_START = 1000;

    /** Speed Status Waiting for test to start*/
    static final int SPEED_ST_WAITING = 1000;
    
    /** Structure contains app information */
    @SerializedName("app")
    private JaldeniaInfoApp app;
    /** Test datetime start */
    @SerializedName("dateStart")
    private long dateStart;
    /** Test datetime end */
    @SerializedName("dateEnd")
    private long dateEnd;
    /** Test elapsed time */
    @SerializedName("globalTimeElapsed")
    private long globalTimeElapsed;
    /** Test result ID on server-side */
    @SerializedName("resultId")
    private long resultId;
    /** Test result Key on server-side */
    @SerializedName("resultKey")
    private String resultKey;
    /** Flag that indicates test has been interrupted */
    @SerializedName("interrupted")
    private boolean interrupted;
    /** reason for interruption */
    @SerializedName("interruptEvent")
    private int interruptEvent;
    /** step when interrupted */
    @SerializedName("interruptStep")
    private int interruptStep;
    /** Global status */
    @SerializedName("globalStatus")
    private int globalStatus;
    /** Global transferred data */
    @SerializedName("globalBytesTransferred")
    private long globalBytesTransferred;
    /** Score */
    @SerializedName("score")
    private int score;
    /** Structure for device info while testing */
    @SerializedName("device")
    private JaldeniaDevice device;
    /** Structure for environment - start test */
    @SerializedName("environmentStart")
    private JaldeniaEnvironment environmentStart;
    /** Structure for environment - end test */
    @SerializedName("environmentEnd")
    private JaldeniaEnvironment environmentEnd;
    /** Structure for network at the time of testing - start test */
    @SerializedName("networkStart")
    private JaldeniaNetwork networkStart;
    /** Structure for network at the time of testing - end test */
    @SerializedName("networkEnd")
    private JaldeniaNetwork networkEnd;
    /** Structure for Best network information */
    @SerializedName("networkBest")
    private JaldeniaNetwork networkBest;
    /** Structure for Location information - start test */
    @SerializedName("locationStart")
    private JaldeniaLocation locationStart;
    /** Structure for Location information - raw from user */
    @SerializedName("locationUser")
    private JaldeniaLocation locationUser;
    /** Structure for location with geocoding information */
    @SerializedName("locationStartGeocoding")
    private JaldeniaLocationGeocoding locationGeocoding;
    /** Structure for Location information - end test */
    @SerializedName("locationEnd")
    private JaldeniaLocation locationEnd;
    /** Structure for a Test Speed 'scenario' */
    @SerializedName("speed")
    private JaldeniaTestSpeed speed;
    /** Structure for a Test Browse 'scenario' */
    @SerializedName("browse")
    private JaldeniaTestBrowse browse;
    /** Structure for a Test Stream 'scenario' */
    @SerializedName("stream")
    private JaldeniaTestStream stream;
     /** Structure for result/share URLs */
    @SerializedName("share")
    private JaldeniaTestResultShare share;
    /** Structure for country statistics */
    @SerializedName("countryStats")
    private List<JaldeniaTestResultStat> countryStats;
    /** Structure for country record */
    @SerializedName("countryRecord")
    private JaldeniaTestResultRecord countryRecord;
     /** Structure for local statistics */
    @SerializedName("localStats")
    private List<JaldeniaTestResultStat> localStats;
    /** Structure for local record */
    @SerializedName("localRecord")
    private JaldeniaTestResultRecord localRecord;
    /** Structure for full test config reference */
    @SerializedName("config")
    private JaldeniaTestConfig config;
    /** Structure for ISP API access */
    @SerializedName("ispApi")
    private JaldeniaTestIspApi ispApi;
    /**
     * scenarioRunId and scenarioMetadata are not set by the default constructor. They stay null
     * until assigned or read from JSON.
     */
    @SerializedName("scenarioRunId")
    private String scenarioRunId;
    @SerializedName("scenarioMetadata")
    private String scenarioMetadata;

    /* CONSTRUCTOR */
    /**
     * Default constructor
     */
    public JaldeniaTestResult()
    {
        /* substructures initialization */
        this.app = new JaldeniaInfoApp();
        // Gson calls this constructor before filling fields, so every default below remains for
        // keys absent from the JSON. Sub-structures are created up front, so getters return
        // non-null objects until a setter stores null.
        this.dateEnd = 0;
        this.globalTimeElapsed = 0;
        this.resultId = 0;
        this.interrupted = false;
        // interruptEvent and interruptStep both start at 20000, not 0, while interrupted starts
        // false. The copy constructor overwrites both.
        this.interruptEvent = 20000;
        this.interruptStep = 20000;
        // GL_STATUS_WAITING_START is 1000, the same value as SPEED_ST_WAITING, which
        // JaldeniaTestSpeed and JaldeniaTestLatencySample use.
        this.globalStatus = GL_STATUS_WAITING_START;
        this.globalBytesTransferred = 0;
        this.score = 0;
        this.dateStart = 0;
        this.device = new JaldeniaDevice();
        this.environmentStart = new JaldeniaEnvironment();
        this.environmentEnd = new JaldeniaEnvironment();
        this.networkStart = new JaldeniaNetwork();
        this.networkEnd = new JaldeniaNetwork();
        this.networkBest = new JaldeniaNetwork();
        this.locationStart = new JaldeniaLocation();
        this.locationUser = new JaldeniaLocation();
        this.locationGeocoding = new JaldeniaLocationGeocoding();
        this.locationEnd = new JaldeniaLocation();
        this.speed = new JaldeniaTestSpeed();
        this.browse = new JaldeniaTestBrowse();
        this.stream = new JaldeniaTestStream();
        this.share = new JaldeniaTestResultShare();
        // Both stats lists start empty rather than null. The copy constructor relies on this and
        // appends into them.
        this.countryStats = new ArrayList<>();
        this.countryRecord = new JaldeniaTestResultRecord();
        this.localStats = new ArrayList<>();
        this.localRecord = new JaldeniaTestResultRecord();
        this.config = new JaldeniaTestConfig();
        this.ispApi = new JaldeniaTestIspApi();
    }

    /**
     * Used to create a clone a JaldeniaTestResult object.
     *
     * @param result JaldeniaTestResult object to copy.
     */
    public JaldeniaTestResult(JaldeniaTestResult result)
    {
        // Runs the default constructor first, so every field starts from its default. This
        // includes any field not assigned below. The empty stats lists created there are the ones
        // filled further down.
        this();
        // Sub-structures are rebuilt with new instances, so the clone does not share them with the
        // source. The JaldeniaTestSpeed, JaldeniaTestResultShare and JaldeniaTestResultRecord copies read
        // their argument, so a null speed, share or record in the source throws
        // NullPointerException.
        this.app  = new JaldeniaInfoApp(result.getApp());
        this.globalTimeElapsed = result.getGlobalTimeElapsed();
        this.dateEnd = result.getDateEnd();
        this.dateStart = result.getDateStart();
        this.resultId = result.getResultId();
        // resultKey and the scenario strings are copied as references. Java strings are immutable,
        // so sharing them cannot carry later changes across.
        this.resultKey = result.getResultKey();
        this.interrupted = result.isInterrupted();
        this.interruptEvent = result.getInterruptEvent();
        this.interruptStep = result.getInterruptStep();
        this.globalStatus = result.getGlobalStatus();
        this.globalBytesTransferred = result.getGlobalBytesTransferred();
        this.score = result.getScore();
        this.scenarioMetadata = result.getScenarioMetadata();
        this.device = new JaldeniaDevice(result.getDevice());
        this.environmentStart = new JaldeniaEnvironment(result.getEnvironmentStart());
        this.environmentEnd = new JaldeniaEnvironment(result.getEnvironmentEnd());
        this.networkStart = new JaldeniaNetwork(result.getNetworkStart());
        this.networkEnd = new JaldeniaNetwork(result.getNetworkEnd());
        this.networkBest = new JaldeniaNetwork(result.getNetworkBest());
        this.locationStart = new JaldeniaLocation(result.getLocationStart());
        this.locationUser = new JaldeniaLocation(result.locationUser);
        this.locationGeocoding = new JaldeniaLocationGeocoding(result.getLocationGeocoding());
        this.locationEnd = new JaldeniaLocation(result.getLocationEnd());
        this.speed = new JaldeniaTestSpeed(result.getSpeed());
        this.browse = new JaldeniaTestBrowse(result.getBrowse());
        this.stream = new JaldeniaTestStream(result.getStream());
        this.share = new JaldeniaTestResultShare(result.getShare());
        // Country statistics structure array
        if (result.getCountryStats() != null) {
            // Each entry is copied into the empty list made by this(). A null entry in the source
            // list throws NullPointerException inside the JaldeniaTestResultStat copy.
            for (int i = 0; i < result.getCountryStats().size(); i++) {
                countryStats.add(new JaldeniaTestResultStat(result.getCountryStats().get(i)));
            }
        } else {
            // A null source list stays null in the copy instead of becoming empty, so readers of
            // the clone must still check for null.
            this.countryStats = null;
        }
        this.countryRecord = new JaldeniaTestResultRecord(result.getCountryRecord());
        // Local statistics structure array
        if (result.getLocalStats() != null) {
            for (int i = 0; i < result.getLocalStats().size(); i++) {
                this.localStats.add(new JaldeniaTestResultStat(result.getLocalStats().get(i)));
            }
        } else {
            // Same rule as countryStats: null is kept as null, not turned into an empty list.
            this.localStats = null;
        }
        this.localRecord = new JaldeniaTestResultRecord(result.getLocalRecord());
        this.config = new JaldeniaTestConfig(result.getConfig());
        this.ispApi = new JaldeniaTestIspApi(result.getIspApi());
        this.scenarioRunId = result.getScenarioRunId();
    }


    /* Getters (ordered by declaration) */

    /**
     * Public getter:
     * Returns the Info App structure.
     *
     * @return JaldeniaInfoApp structure.
     */
    public JaldeniaInfoApp getApp() { return app; }

    /**
     * Public getter:
     * Returns the Test Browse scenario structure.
     *
     * @return JaldeniaTestBrowse structure.
     */
    public JaldeniaTestBrowse getBrowse() { return browse; }

    /**
     * Internal getter:
     * Returns the Test Config structure.
     *
     * @return JaldeniaTestConfig structure.
     */
    public JaldeniaTestConfig getConfig() { return config; }

    /**
     * Public getter:
     * Returns the Country Record structure.
     *
     * @return Country Record structure.
     */
    public JaldeniaTestResultRecord getCountryRecord() {
        return countryRecord;
    }

    /**
     * Public getter:
     * Returns the Country statistic structure.
     *
     * @return Country statistic structure.
     */
    public List<JaldeniaTestResultStat> getCountryStats() {
        // Returns the live list, not a copy, so adding or removing entries changes this result. It
        // is null after setCountryStats(null), after a JSON null, or after copying a result whose
        // list was null.
        return countryStats;
    }

    /**
     * Public getter:
     * Returns the Datetime (end of test).
     *
     * @return datetime.
     */
    public long getDateEnd()
    {
        return this.dateEnd;
    }

    /**
     * Public getter:
     * Returns the Datetime (beginning of test).
     *
     * @return datetime.
     */
    public long getDateStart()
    {
        // Both dates start at 0 in the default constructor, so 0 is the value before anything sets
        // them.
        return this.dateStart;
    }

    /**
     * Public getter:
     * Returns the Device during test.
     *
     * @return device structure.
     */
    public JaldeniaDevice getDevice() { return device; }

    /**
     * Public getter:
     * Returns the Environment after test.
     *
     * @return environment structure.
     */
    public JaldeniaEnvironment getEnvironmentEnd() { return environmentEnd; }

    /**
     * Public getter:
     * Returns the Environment before test.
     *
     * @return environment structure.
     */
    public JaldeniaEnvironment getEnvironmentStart() { return environmentStart; }

    /**
     * Public getter:
     * Returns the accumulated nb of transferred bytes during the tests.
     *
     * @return accumulated nb of transferred bytes during the tests.
     */
    public long getGlobalBytesTransferred()
    {
        return this.globalBytesTransferred;
    }

    /**
     * Public getter:
     * Returns the Global Status.
     *
     * @return Global status.
     */
    public int getGlobalStatus()
    {
        // Starts at GL_STATUS_WAITING_START (1000).
        return this.globalStatus;
    }

    /**
     * Public getter:
     * Returns the Test Result elapsed time.
     *
     * @return elapsed time from test beginning to end.
     */
    public long getGlobalTimeElapsed()
    {
        // This is its own field, not computed from dateEnd minus dateStart. The values can
        // disagree if only one side is updated.
        return this.globalTimeElapsed;
    }

    /**
     * Public getter:
     * Returns the interruption event.
     *
     * @return interruption event.
     */
    public int getInterruptEvent() { return this.interruptEvent; }

    /**
     * Public getter:
     * Returns the interruption step.
     *
     * @return interruption step.
     */
    public int getInterruptStep() { return this.interruptStep; }

    /**
     * Public getter:
     * Returns the ISP API structure.
     *
     * @return ISP API structure.
     */
    public JaldeniaTestIspApi getIspApi() { return ispApi; }

    /**
     * Public getter:
     * Returns the Local Record structure.
     *
     * @return Local Record structure.
     */
    public JaldeniaTestResultRecord getLocalRecord() {
        return localRecord;
    }

    /**
     * Public getter:
     * Returns the Local statistic structure.
     *
     * @return Local statistic structure.
     */
    public List<JaldeniaTestResultStat> getLocalStats() {
        // Same as getCountryStats: returns the live list, which may be null.
        return localStats;
    }

    /**
     * Public getter:
     * Returns the Device Location after test.
     *
     * @return JaldeniaLocation structure.
     */
    public JaldeniaLocation getLocationEnd() { return locationEnd; }

    /**
     * Public getter:
     * Returns the Device's Location with geocoding information during test.
     *
     * @return JaldeniaLocationGeocoding structure.
     */
    public JaldeniaLocationGeocoding getLocationGeocoding() { return locationGeocoding; }

    /**
     * Public getter:
     * Returns the Device Location at test start.
     *
     * @return JaldeniaLocation structure.
     */
    public JaldeniaLocation getLocationStart() { return locationStart; }

    /**
     * Public getter:
     * Returns the Device's Best Network information during test.
     *
     * @return Network structure.
     */
    public JaldeniaNetwork getNetworkBest() { return networkBest; }

    /**
     * Public getter:
     * Returns the Device's Network information after test.
     *
     * @return Network structure.
     */
    public JaldeniaNetwork getNetworkEnd() { return networkEnd; }

    /**
     * Public getter:
     * Returns the Device's Network information before test.
     *
     * @return Network structure.
     */
    public JaldeniaNetwork getNetworkStart() { return networkStart; }

    /**
     * Public getter:
     * Returns the Result ID.
     *
     * @return Result ID.
     */
    public long getResultId() { return this.resultId; }

    /**
     * Public getter:
     * Returns the Result Key.
     *
     * @return Result Key.
     */
    public String getResultKey() { return this.resultKey; }

    /**
     * Public getter:
     * Returns the Scenario Metadata
     *
     * @return metadata
     */
    public String getScenarioMetadata() { return this.scenarioMetadata; }

    /**
     * Public getter:
     * Returns the Scenario Run ID
     *
     * @return Scenario Run ID
     */
    public String getScenarioRunId() { return this.scenarioRunId; }

    /**
     * Public getter:
     * Returns the result score.
     *
     * @return result score.
     */
    public int getScore()
    {
        return this.score;
    }

    /**
     * Public getter:
     * Returns the result share URLs.
     *
     * @return Result share structure.
     */
    public JaldeniaTestResultShare getShare() { return this.share; }

    /**
     * Public getter:
     * Returns the scenario speed structure.
     *
     * @return speed structure.
     */
    public JaldeniaTestSpeed getSpeed()
    {
        return this.speed;
    }

    /**
     * Public getter:
     * Returns the scenario stream structure.
     *
     * @return JaldeniaTestStream structure.
     */
    public JaldeniaTestStream getStream() { return this.stream; }

    /**
     * Public getter:
     * Returns the interruption flag (true = test interrupted).
     *
     * @return interruption flag.
     */
    public boolean isInterrupted()
    {
        return this.interrupted;
    }

    /* Setters (ordered by declaration) */

    /**
     * Internal setter:
     * Set the Info App structure. (see JaldeniaInfoApp)
     *
     * @param app JaldeniaInfoApp object.
     */
    public void setApp(JaldeniaInfoApp app) { this.app = app; }

    /**
     * Internal setter:
     * Set the Test Browse scenario structure.
     *
     * @param browse JaldeniaTestBrowse object.
     */
    public void setBrowse(JaldeniaTestBrowse browse) { this.browse = browse; }

    /**
     * Internal setter:
     * Set the Test Config structure.
     *
     * @param config Test Config object.
     */
    public void setConfig(JaldeniaTestConfig config) { this.config = config; }

    /**
     * Internal setter:
     * Set the Country Record structure.
     *
     * @param countryRecord Country Record object.
     */
    public void setCountryRecord(JaldeniaTestResultRecord countryRecord) {
        // Stores the reference. A null record here makes the copy constructor throw, because the
        // JaldeniaTestResultRecord copy reads its argument.
        this.countryRecord = countryRecord;
    }

    /**
     * Internal setter:
     * Set the Country statistic structure.
     *
     * @param countryStats Country statistic object.
     */
    public void setCountryStats(List<JaldeniaTestResultStat> countryStats) {
        // Stores the caller's list by reference. Passing null makes getCountryStats return null,
        // and copies of this result keep that null.
        this.countryStats = countryStats;
    }

    /**
     * Internal setter
     * Set the Test Datetime END.
     *
     * @param dateEnd Test Datetime End
     */
    public void setDateEnd(long dateEnd)
    {
        this.dateEnd = dateEnd;
    }

    /**
     * Internal setter
     * Set the Test Datetime START.
     *
     * @param dateStart Test Datetime Start
     */
    public void setDateStart(long dateStart)
    {
        this.dateStart = dateStart;
    }

    /**
     * Internal setter:
     * Set the Device structure.
     *
     * @param device Device structure.
     */
    public void setDevice(JaldeniaDevice device) { this.device = device; }

    /**
     * Internal setter:
     * Set the Environment after test.
     *
     * @param environmentEnd Environment structure.
     */
    public void setEnvironmentEnd(JaldeniaEnvironment environmentEnd) { this.environmentEnd = environmentEnd; }

    /**
     * Internal setter:
     * Set the Environment before test.
     *
     * @param environmentStart Environment structure.
     */
    public void setEnvironmentStart(JaldeniaEnvironment environmentStart) { this.environmentStart = environmentStart; }

    /**
     * Internal setter
     * Set the transferred bytes stat.
     *
     * @param globalBytesTransferred amount of bytes transferred
     */
    public void setGlobalBytesTransferred(long globalBytesTransferred)
    {
        // Held as a long, so totals above the int range (over about 2.1 billion bytes) still fit.
        this.globalBytesTransferred = globalBytesTransferred;
    }

    /**
     * Internal setter
     * Set the Global Status.
     *
     * @param globalStatus Global Status
     */
    public void setGlobalStatus(int globalStatus)
    {
        // No check against the status constants; any int is stored.
        this.globalStatus = globalStatus;
    }

    /**
     * Internal setter
     * Set Test elapsed time.
     *
     * @param globalTimeElapsed elapsed time
     */
    public void setGlobalTimeElapsed(long globalTimeElapsed)
    {
        this.globalTimeElapsed = globalTimeElapsed;
    }

    /**
     * Internal setter
     * Set the interruption reason.
     *
     * @param interruptEvent interrupt reason
     */
    public void setInterruptEvent(int interruptEvent)
    {
        this.interruptEvent = interruptEvent;
    }

    /**
     * Internal setter
     * Set the interruption step
     *
     * @param interruptStep interrupt step
     */
    public void setInterruptStep(int interruptStep)
    {
        this.interruptStep = interruptStep;
    }

    /**
     * Internal setter
     * Set the interruption flag.
     *
     * @param interrupted Flag which indicate test has been interrupted or not
     */
    public void setInterrupted(boolean interrupted)
    {
        // Only the flag changes. interruptEvent and interruptStep are set separately and keep
        // their own values.
        this.interrupted = interrupted;
    }

    /**
     * Internal setter:
     * Set the ISP API structure.
     *
     * @param ispApi structure.
     */
    public void setIspApi(JaldeniaTestIspApi ispApi) { this.ispApi = ispApi; }

    /**
     * Internal setter
     * Set the Local Record structure.
     *
     * @param localRecord Local Record object.
     */
    public void setLocalRecord(JaldeniaTestResultRecord localRecord) {
        // Stores the reference. A null record here makes the copy constructor throw, as with
        // setCountryRecord.
        this.localRecord = localRecord;
    }

    /**
     * Internal setter
     * Set the Local statistic structure.
     *
     * @param localStats Local statistic object.
     */
    public void setLocalStats(List<JaldeniaTestResultStat> localStats) {
        // Stores the caller's list by reference. Passing null makes getLocalStats return null, and
        // copies of this result keep that null.
        this.localStats = localStats;
    }

    /**
     * Internal setter:
     * Set the Device Location End (location after test).
     *
     * @param locationEnd Location structure.
     */
    public void setLocationEnd(JaldeniaLocation locationEnd) { this.locationEnd = locationEnd; }

    /**
     * Internal setter:
     * Set the Device Location with geocoding information.
     *
     * @param locationGeocoding Location with geocoding structure.
     */
    public void setLocationGeocoding(JaldeniaLocationGeocoding locationGeocoding) { this.locationGeocoding = locationGeocoding; }

    /**
     * Internal setter:
     * Set the Device Location Start (location before test).
     *
     * @param locationStart Location structure.
     */
    public void setLocationStart(JaldeniaLocation locationStart) { this.locationStart = locationStart; }

    /**
     * Internal setter:
     * Set the Device's Best Network informations.
     *
     * @param networkBest Network structure.
     */
    public void setNetworkBest(JaldeniaNetwork networkBest) { this.networkBest = networkBest; }

    /**
     * Internal setter:
     * Set the Device's Network informations after test.
     *
     * @param networkEnd Network structure.
     */
    public void setNetworkEnd(JaldeniaNetwork networkEnd) { this.networkEnd = networkEnd; }

    /**
     * Internal setter:
     * Set the Device's Network informations before test.
     *
     * @param networkStart Network structure.
     */
    public void setNetworkStart(JaldeniaNetwork networkStart) { this.networkStart = networkStart; }

    /**
     * Internal setter
     * Set the Result ID.
     *
     * @param resultId Result ID
     */
    public void setResultId(long resultId)
    {
        // resultId is 0 until assigned.
        this.resultId = resultId;
    }

    /**
     * Internal setter
     * Set the Result Key.
     *
     * @param resultKey Result Key (String)
     */
    public void setResultKey(String resultKey)
    {
        this.resultKey = resultKey;
    }

    /**
     * Internal setter:
     * Set the Scenario Metadata
     *
     * @param metadata metadata
     */
    public void setScenarioMetadata(String metadata) { this.scenarioMetadata = metadata; }

    /**
     * Internal setter:
     * Set the Scenario Run ID
     *
     * @param scenarioRunId Scenario RunID
     */
    public void setScenarioRunId(String scenarioRunId) { this.scenarioRunId = scenarioRunId; }

    /**
     * Internal setter
     * Set the Test Result score.
     *
     * @param score Test Result score
     */
    public void setScore(int score)
    {
        this.score = score;
    }

    /**
     * Internal setter:
     * Set the Test Result Shares.
     *
     * @param share share structure.
     */
    public void setShare(JaldeniaTestResultShare share) { this.share = share; }

    /**
     * Internal setter:
     * Set the Test Speed structure.
     *
     * @param speed speed structure.
     */
    public void setSpeed(JaldeniaTestSpeed speed) { this.speed = speed; }

    /**
     * Internal setter:
     * Set the Test Stream structure.
     *
     * @param stream Stream structure.
     */
    public void setStream(JaldeniaTestStream stream) { this.stream = stream; }
}
