package com.jaldenia.lib.engine;

import strings.decoder;

/**
 * Holder for the engine's integer code tables. Each nested class is one namespace of codes. The
 * ranges mostly do not overlap, so a logged number usually points back to a single table: test
 * types 3 to 9, statuses 1000s, interfaces 2000s, locations 3000s, protocols 4000s, events 20000
 * and up.
 */
public class JaldeniaEngineConst {

    /**
     * Event codes are grouped by their leading digits. 26xxx holds network/WebSocket errors, 30xxx
     * to 37xxx hold test-flow stages, and 40xxx to 42xxx hold config validation. Every field here
     * is a compile-time constant, so callers compile the literal value into their own code.
     * Renumbering a code means rebuilding everything that reads it.
     */
    public class JaldeniaEventType
    {
        /**
         * 0x4e20 is 20000, the bottom of the event range and below every other event code here.
         */
        public static final int JaldeniaEventNone = 0x4e20;
        public static final int JaldeniaEventTestConfigSettingDenied = 0;
        /**
         * Config checks use one triple per setting: Denied ends in 00 or 20, Invalid is Denied
         * plus 10, and Error (where present) is Invalid plus 1.
         */
        public static final int JaldeniaEventTestConfigSettingInvalid = 40020;
        public static final int JaldeniaEventTestConfigTestDenied = 40000;
        public static final int JaldeniaEventTestConfigTypeDenied = 40100;
        public static final int JaldeniaEventTestConfigTypeInvalid = 0;

        public static final int JaldeniaEventTestConfigRepeatDenied = 0;
        public static final int JaldeniaEventTestConfigRepeatInvalid = 40310;

        public static final int JaldeniaEventTestStart = 0;

        /**
         * 300xx codes are reported when a test cannot start at all.
         */
        public static final int JaldeniaEventTestStartErrorNoConfigs = 30010;
        public static final int JaldeniaEventTestStartErrorMetadataInvalid = 30020;

        public static final int JaldeniaEventTestConfigSpeedPoolIdDenied = 40500;
        public static final int JaldeniaEventTestConfigSpeedPoolIdInvalid = 0;

        public static final int JaldeniaEventTestConfigSpeedPoolIpVersionDenied = 40520;
        public static final int JaldeniaEventTestConfigSpeedPoolIpVersionInvalid = 40530;

        public static final int JaldeniaEventTestConfigSpeedProtocolDenied = 40600;
        public static final int JaldeniaEventTestConfigSpeedProtocolInvalid = 40610;

        public static final int JaldeniaEventTestConfigSpeedAllowTcpInfoRequestDenied = 40650;
        public static final int JaldeniaEventTestConfigSpeedAllowTcpInfoRequestInvalid = 40660;

        public static final int JaldeniaEventTestConfigSpeedDownloadDurationDenied = 40700;
        public static final int JaldeniaEventTestConfigSpeedDownloadDurationInvalid = 40710;

        public static final int JaldeniaEventTestConfigSpeedDownloadSlowStartPeriodDenied = 40800;        public static final int JaldeniaEventTestConfigSpeedDownloadSlowStartPeriodInvalid = 40810;

        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsDenied = 40900;
        /**
         * Error is Invalid plus 1 (40910 to 40911), not plus 10. The declaration order does not
         * matter, only the value.
         */
        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsError = 40911;
        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsInvalid = 40910;

        public static final int JaldeniaEventTestConfigSpeedUploadDurationDenied = 41000;
        public static final int JaldeniaEventTestConfigSpeedUploadDurationInvalid = 41010;

        public static final int JaldeniaEventTestConfigSpeedUploadSlowStartPeriodDenied = 41100;
        public static final int JaldeniaEventTestConfigSpeedUploadSlowStartPeriodInvalid = 41110;

        public static final int JaldeniaEventTestConfigSpeedUploadThreadsDenied = 0;
        public static final int JaldeniaEventTestConfigSpeedUploadThreadsError = 41211;
        public static final int JaldeniaEventTestConfigSpeedUploadThreadsInvalid = 41210;

        /**
         * File size and file type settings step by 1 instead of 10: Denied 40850, Invalid 40851.
         * Do not assume the plus-10 rule when adding a sibling.
         */
        public static final int JaldeniaEventTestConfigSpeedDownloadFileSizeDenied = 40850;
        public static final int JaldeniaEventTestConfigSpeedDownloadFileSizeInvalid = 40851;

        public static final int JaldeniaEventTestConfigSpeedDownloadFileTypeDenied = 40860;
        public static final int JaldeniaEventTestConfigSpeedDownloadFileTypeInvalid = 40861;

        public static final int JaldeniaEventTestConfigSpeedUploadFileSizeDenied = 41150;
        public static final int JaldeniaEventTestConfigSpeedUploadFileSizeInvalid = 41151;
        public static final int JaldeniaEventTestConfigSpeedUploadFileTypeDenied = 41160;
        public static final int JaldeniaEventTestConfigSpeedUploadFileTypeInvalid = 41161;
        public static final int JaldeniaEventTestConfigSpeedLatencyProtocolDenied = 41520;
        public static final int JaldeniaEventTestConfigSpeedLatencyProtocolInvalid = 41530;

        public static final int JaldeniaEventTestConfigSpeedLatencySamplesTimeoutDenied = 41500;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesTimeoutInvalid = 41510;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesDenied = 0;

        public static final int JaldeniaEventTestConfigSpeedLatencySamplesInvalid = 41310;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesIntervalDenied = 41400;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesIntervalInvalid = 41410;
        /**
         * The analysis stage uses base 30100, with Freeze at base plus 20.
         */
        public static final int JaldeniaEventTestConfigAnalysis = 30100;

        public static final int JaldeniaEventTestConfigAnalysisError = 0;
        public static final int JaldeniaEventTestConfigAnalysisFreeze = 30120;
        public static final int JaldeniaEventTestConfigAnalysisReady = 0;

        public static final int JaldeniaEventTestConfigIdleTimeBeforeNextTestDenied= 40200;
        public static final int JaldeniaEventTestConfigIdleTimeBeforeNextTestInvalid= 40210;
        public static final int JaldeniaEventTestConfigMinTimeBetweenTestsStartsDenied = 40220;
        public static final int JaldeniaEventTestConfigMinTimeBetweenTestsStartsInvalid = 40230;

        public static final int JaldeniaEventTestConfigBrowseUrlsDenied = 0;
        public static final int JaldeniaEventTestConfigBrowseUrlsInvalid = 41910;
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutDenied = 41600;
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutInvalid = 41610;
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutError = 41611;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutDenied = 41700;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutInvalid = 41710;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutError = 41711;
        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutDenied = 41720;
        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutInvalid = 41730;

        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutError = 0;
        public static final int JaldeniaEventTestConfigBrowseIdleTimeBeforeNextUrlDenied = 41800;
        public static final int JaldeniaEventTestConfigBrowseIdleTimeBeforeNextUrlInvalid = 41810;
        public static final int JaldeniaEventTestConfigBrowseMinTimeBetweenUrlsStartsDenied = 41820;
        public static final int JaldeniaEventTestConfigBrowseMinTimeBetweenUrlsStartsInvalid = 41830;

        public static final int JaldeniaEventTestConfigStreamFetchingTimeoutDenied = 42000;
        public static final int JaldeniaEventTestConfigStreamFetchingTimeoutInvalid = 42010;
        public static final int JaldeniaEventTestConfigStreamPreloadingTimeoutDenied = 42100;

        public static final int JaldeniaEventTestConfigStreamPreloadingTimeoutInvalid = 42110;
        public static final int JaldeniaEventTestConfigStreamVideoUrlDenied = 0;
        public static final int JaldeniaEventTestConfigStreamVideoUrlInvalid = 42710;
        public static final int JaldeniaEventTestConfigStreamBufferingTimeoutDenied = 42200;

        public static final int JaldeniaEventTestConfigStreamBufferingTimeoutInvalid = 42210;
        public static final int JaldeniaEventTestConfigStreamDurationLimitDenied = 42400;
        public static final int JaldeniaEventTestConfigStreamDurationLimitInvalid = 0;
        public static final int JaldeniaEventTestConfigStreamIdleTimeBeforeNextResolutionDenied = 42300;
        public static final int JaldeniaEventTestConfigStreamIdleTimeBeforeNextResolutionInvalid = 42310;
        public static final int JaldeniaEventTestConfigStreamMinTimeBetweenResolutionsStartsDenied = 42320;
        public static final int JaldeniaEventTestConfigStreamMinTimeBetweenResolutionsStartsInvalid = 42330;
        public static final int JaldeniaEventTestConfigStreamResolutionsError = 42511;
        public static final int JaldeniaEventTestConfigStreamResolutionsInvalid = 42510;
        public static final int JaldeniaEventTestConfigStreamResolutionsDenied = 42500;

        public static final int JaldeniaEventTestConfigStreamSkipPerformanceLimitDenied = 42600;
        public static final int JaldeniaEventTestConfigStreamSkipPerformanceLimitInvalid = 42610;
        /**
         * Metadata start and end also step by 1 (40440/40441, 40445/40446). The general metadata
         * pair steps by 10 (40450/40460).
         */
        public static final int JaldeniaEventTestConfigMetadataStartInvalid = 40441;
        public static final int JaldeniaEventTestConfigMetadataStartDenied = 40440;
        public static final int JaldeniaEventTestConfigMetadataEndDenied = 40445;

        public static final int JaldeniaEventTestConfigMetadataEndInvalid = 40446;
        public static final int JaldeniaEventTestConfigMetadataDenied = 40450;
        public static final int JaldeniaEventTestConfigMetadataInvalid = 40460;
        public static final int JaldeniaEventTestConfigCustomInterruptEventDenied = 0;
        public static final int JaldeniaEventTestConfigCustomInterruptEventInvalid = 40410;

        /**
         * The next-test check puts the countdown update at base plus 10 (30210), Freeze at plus 20
         * and Error at plus 30. Within a stage, each suffix is fixed per stage and not across
         * stages.
         */
        public static final int JaldeniaEventTestCheckForNextTest = 30200;
        public static final int JaldeniaEventTestCheckForNextTestError = 30230;
        public static final int JaldeniaEventTestCheckForNextTestFreeze = 30220;
        public static final int JaldeniaEventTestTimeBeforeNextTestUpdate = 30210;
        public static final int JaldeniaEventTestNoMoreTests = 0;

        /**
         * The results stage orders its suffixes differently from the others: Freeze 37010, Error
         * 37020, Send 37100, Send Freeze 37110. Read suffixes per stage, not by pattern.
         */
        public static final int JaldeniaEventTestResultsPrepare = 37000;
        public static final int JaldeniaEventTestResultsPrepareError = 37020;
        public static final int JaldeniaEventTestResultsPrepareFreeze = 37010;
        public static final int JaldeniaEventTestResultsSend = 37100;
        public static final int JaldeniaEventTestResultsSendFreeze = 37110;
        public static final int JaldeniaEventTestResultsReady = 0;
        /**
         * Browse stages sit in 35xxx. Each block of 100 is one step (get config, set config, URL
         * run, stats, pause). Within a block, Ready is plus 10, Freeze plus 20 and Error plus 30.
         */
        public static final int JaldeniaEventTestBrowseGetConfig = 35000;
        public static final int JaldeniaEventTestBrowseGetConfigReady = 35010;
        public static final int JaldeniaEventTestBrowseGetConfigFreeze = 35020;
        public static final int JaldeniaEventTestBrowseGetConfigError = 35030;
        public static final int JaldeniaEventTestBrowseSetConfig = 35300;
        public static final int JaldeniaEventTestBrowseSetConfigFreeze = 35310;
        public static final int JaldeniaEventTestBrowseStats = 35500;
        public static final int JaldeniaEventTestBrowseStatsReady = 35510;
        public static final int JaldeniaEventTestBrowseStatsError = 35530;
        public static final int JaldeniaEventTestBrowseStatsFreeze = 35520;
        public static final int JaldeniaEventTestBrowsePause = 0;
        public static final int JaldeniaEventTestBrowsePauseError = 35620;
        public static final int JaldeniaEventTestBrowsePauseFreeze = 0;

        /**
         * URL-level events share block 35400: start, new sample at plus 20, countdown at plus 30,
         * error at plus 40.
         */
        public static final int JaldeniaEventTestBrowseUrlStart = 35400;
        public static final int JaldeniaEventTestBrowseUrlNewSample = 35420;
        public static final int JaldeniaEventTestBrowseTimeBeforeNextUrlUpdate = 35430;
        public static final int JaldeniaEventTestBrowseError = 35440;

        public static final int JaldeniaEventTestStreamGetConfigReady = 36010;
        public static final int JaldeniaEventTestStreamGetConfigError = 36030;
        public static final int JaldeniaEventTestStreamGetConfigFreeze = 0;
        public static final int JaldeniaEventTestStreamGetConfig = 0;
        public static final int JaldeniaEventTestStreamSetConfig = 36300;
        public static final int JaldeniaEventTestStreamSetConfigFreeze = 36310;
        public static final int JaldeniaEventTestStreamVideoStart = 36400;
        /**
         * No-resolution-URL (36435) falls between the countdown (36430) and error (36440) codes of
         * the video block.
         */
        public static final int JaldeniaEventTestStreamNoResolutionUrl = 36435;
        public static final int JaldeniaEventTestStreamError = 36440;
        public static final int JaldeniaEventTestStreamTimeBeforeNextResolutionUpdate  = 36430;
        public static final int JaldeniaEventTestStreamVideoNewSample  = 0;
        public static final int JaldeniaEventTestStreamVideoProgressUpdate  = 0;
        /**
         * Failure (36140) is a separate code from Error (36130) in the same stage. Listeners that
         * handle one will not see the other.
         */
        public static final int JaldeniaEventTestStreamFetch = 36100;
        public static final int JaldeniaEventTestStreamFetchFreeze = 36120;
        public static final int JaldeniaEventTestStreamFetchError = 36130;
        public static final int JaldeniaEventTestStreamFetchReady = 36110;
        public static final int JaldeniaEventTestStreamFetchFailure = 36140;
        /**
         * The MPD variants mirror the plain ones 600 higher. Fetch 36100 becomes 36700 and analyze
         * 36200 becomes 36800, and each keeps its Ready/Freeze/Error/Failure offsets (36710,
         * 36720, 36730, 36740).
         */
        public static final int JaldeniaEventTestStreamFetchMpdReady = 36710;
        public static final int JaldeniaEventTestStreamFetchMpdFailure = 36740;
        public static final int JaldeniaEventTestStreamFetchMpdError = 36730;
        public static final int JaldeniaEventTestStreamFetchMpdFreeze = 36720;
        public static final int JaldeniaEventTestStreamFetchMpd = 0;
        public static final int JaldeniaEventTestStreamAnalyzeReady = 36210;
        public static final int JaldeniaEventTestStreamAnalyze = 36200;
        public static final int JaldeniaEventTestStreamAnalyzeError = 36230;
        public static final int JaldeniaEventTestStreamAnalyzeFreeze = 36220;
        public static final int JaldeniaEventTestStreamAnalyzeMpdReady = 36810;
        public static final int JaldeniaEventTestStreamAnalyzeMpd = 36800;
        public static final int JaldeniaEventTestStreamAnalyzeMpdError = 36830;
        public static final int JaldeniaEventTestStreamAnalyzeMpdFreeze = 36820;
        public static final int JaldeniaEventTestStreamAnalyzeMpdFailure = 36840;
        public static final int JaldeniaEventTestStreamStatsReady = 36510;
        public static final int JaldeniaEventTestStreamStats = 36500;
        public static final int JaldeniaEventTestStreamStatsError = 36530;
        public static final int JaldeniaEventTestStreamStatsFreeze = 36520;
        public static final int JaldeniaEventTestStreamPauseFreeze = 36610;
        public static final int JaldeniaEventTestStreamPause = 36600;
        public static final int JaldeniaEventTestStreamPauseError = 0;

        public static final int JaldeniaEventTestMetadataStart = 30800;
        public static final int JaldeniaEventTestMetadataStartReady = 30810;
        public static final int JaldeniaEventTestMetadataStartError = 30820;
        public static final int JaldeniaEventTestMetadataEnd = 30850;
        public static final int JaldeniaEventTestMetadataEndReady = 30860;
        public static final int JaldeniaEventTestMetadataEndError = 30870;
        public static final int JaldeniaEventTestIspApiStart = 30700;
        public static final int JaldeniaEventTestIspApiStartReady = 30710;
        public static final int JaldeniaEventTestIspApiStartFreeze = 30720;
        public static final int JaldeniaEventTestIspApiStartError = 30730;
        public static final int JaldeniaEventTestIspApiEnd = 30750;
        public static final int JaldeniaEventTestIspApiEndReady = 30760;
        public static final int JaldeniaEventTestIspApiEndFreeze = 30770;
        public static final int JaldeniaEventTestIspApiEndError = 30780;
        public static final int JaldeniaEventTestDisabled = 30600;
        public static final int JaldeniaEventTestDisabledTimeElapsed = 30610;
        public static final int JaldeniaEventTestDisabledFreeze = 30620;
        public static final int JaldeniaEventTestDisabledError = 0;

        public static final int JaldeniaEventTestInterrupt = 30500;

        /**
         * Speed tests use 31xxx for config and pools, then 32xxx download, 33xxx upload and 34xxx
         * latency. Inside each direction, 300 is Error, 400 is Stats and 500 is Pause. For
         * example, download error is 32300 and upload stats is 33400.
         */
        public static final int JaldeniaEventTestSpeedGetConfig = 31100;
        public static final int JaldeniaEventTestSpeedGetConfigReady = 31110;
        public static final int JaldeniaEventTestSpeedGetConfigFreeze = 0;
        public static final int JaldeniaEventTestSpeedGetConfigError = 31130;
        public static final int JaldeniaEventTestSpeedGetConfigPoolNotFound = 31140;
        public static final int JaldeniaEventTestSpeedPoolsReady = 31000;
        public static final int JaldeniaEventTestSpeedPoolsReset = 31010;
        public static final int JaldeniaEventTestSpeedPoolsError = 31020;
        /**
         * Download connects at base plus 30 and reaches the slow-start period at plus 50 (32050),
         * before the regular period at 32100.
         */
        public static final int JaldeniaEventTestSpeedDownloadConnect = 32030;
        public static final int JaldeniaEventTestSpeedDownloadConnectFreeze = 32040;
        public static final int JaldeniaEventTestSpeedDownloadSlowStartPeriod = 32050;
        public static final int JaldeniaEventTestSpeedDownloadThreadFirstByteReceived = 32200;
        public static final int JaldeniaEventTestSpeedDownloadRegularPeriod = 32100;
        public static final int JaldeniaEventTestSpeedDownloadPause= 0;
        public static final int JaldeniaEventTestSpeedDownloadPauseFreeze = 32510;
        public static final int JaldeniaEventTestSpeedDownloadPauseError = 32520;
        public static final int JaldeniaEventTestSpeedDownloadStats = 32400;
        public static final int JaldeniaEventTestSpeedDownloadStatsReady = 32410;
        public static final int JaldeniaEventTestSpeedDownloadStatsFreeze = 32420;
        public static final int JaldeniaEventTestSpeedDownloadStatsError = 32430;
        /**
         * Connection lost is Stats plus 40 in every direction: 32440, 33440, 34440.
         */
        public static final int JaldeniaEventTestSpeedDownloadStatsConnectionLost = 32440;
        public static final int JaldeniaEventTestSpeedDownloadError = 32300;
        public static final int JaldeniaEventTestSpeedUploadConnect = 33030;
        public static final int JaldeniaEventTestSpeedUploadConnectFreeze = 33040;
        public static final int JaldeniaEventTestSpeedUploadSlowStartPeriod = 33050;
        public static final int JaldeniaEventTestSpeedUploadStartSample = 33100;
        public static final int JaldeniaEventTestSpeedUploadRegularPeriod  = 33100;
        public static final int JaldeniaEventTestSpeedUploadNewSample  = 33110;
        public static final int JaldeniaEventTestSpeedUploadPauseFreeze = 33510;
        /**
         * Upload data generation (33000 to 33020) is numbered before connect (33030), matching the
         * order in which the upload steps are coded.
         */
        public static final int JaldeniaEventTestSpeedUploadDataGeneration = 33000;
        public static final int JaldeniaEventTestSpeedUploadDataGenerationFreeze = 33010;
        public static final int JaldeniaEventTestSpeedUploadDataGenerationError =  33020;
        public static final int JaldeniaEventTestSpeedUploadStats = 33400;
        public static final int JaldeniaEventTestSpeedUploadStatsReady = 33410;
        public static final int JaldeniaEventTestSpeedUploadStatsFreeze = 33420;
        public static final int JaldeniaEventTestSpeedUploadStatsError = 33430;
        public static final int JaldeniaEventTestSpeedUploadStatsConnectionLost = 33440;
        public static final int JaldeniaEventTestSpeedUploadError = 33300;

        public static final int JaldeniaEventTestSpeedLatencyStartSample = 34000;
        public static final int JaldeniaEventTestSpeedLatencyStartSampleFreeze = 34010;
        public static final int JaldeniaEventTestSpeedLatencyError = 34300;
        public static final int JaldeniaEventTestSpeedLatencyNewSample = 0;

        public static final int JaldeniaEventTestSpeedLatencyPause = 34500;
        public static final int JaldeniaEventTestSpeedLatencyPauseFreeze = 34510; public static final int JaldeniaEventTestSpeedLatencyPauseError = 34520;

        public static final int JaldeniaEventTestSpeedLatencyStats = 34400;
        public static final int JaldeniaEventTestSpeedLatencyStatsReady = 34410;
        public static final int JaldeniaEventTestSpeedLatencyStatsFreeze  = 34420;
        public static final int JaldeniaEventTestSpeedLatencyStatsError  = 34430;
        public static final int JaldeniaEventTestSpeedLatencyStatsConnectionLost  = 34440;

        public static final int JaldeniaEventTestResultsQueueFlushStart = 0;
        public static final int JaldeniaEventTestResultsQueueFlushStop = 0;
        public static final int JaldeniaEventTestResultsQueueFlushUnnecessary = 0;
        /**
         * Result queue flush codes occupy 373xx, next to result errors at 37220.
         */
        public static final int JaldeniaEventTestResultsQueueFlushUpdated = 37320;
        public static final int JaldeniaEventTestLastResultReady = 0;
        public static final int JaldeniaEventTestResultsError = 37220;
        public static final int JaldeniaEventTestSpeedDownloadNewSample = 0;

        public static final int JaldeniaEventNetworkWsErrorJsonParsing = 0;
        /**
         * WebSocket errors sit in 266xx/267xx, apart from the test-flow ranges, so they can arrive
         * during any stage.
         */
        public static final int JaldeniaEventNetworkWsErrorServer = 26700;

        public static final int JaldeniaEventNetworkWsErrorEncryption = 0; public static final int JaldeniaEventNetworkWsErrorJsonEncoding = 26620;

        public static final int JaldeniaEventTestSpeedUploadPause = 0;
        public static final int JaldeniaEventTestSpeedUploadPauseError = 0;

        static {
            // A static initializer runs once, when the class is first initialized. Reading one of
            // the constant fields above does not initialize the class, so this call does not run
            // just because a code is compared or switched on.
            decoder.register(JaldeniaEventType.class, 39468, 39523);
        }
    }

    /**
     * Latency protocols start at 4100 so they never equal a transport protocol code in the 4000s.
     */
    public class JaldeniaLatencyProtocolType
    {
        public static final int JaldeniaLatencyProtocolNone = 4100;
        public static final int JaldeniaLatencyProtocolTcpOc = 4101;
        public static final int JaldeniaLatencyProtocolTcpEc = 0;

        static {
            decoder.register(JaldeniaLatencyProtocolType.class, 19703, 19703);
        }
    }

    /**
     * Transport protocols use 4001, 4003 and 4004. 4002 is not assigned in this table.
     */
    public class JaldeniaProtocolType
    {
        public static final int JaldeniaProtocolNone = 0;
        public static final int JaldeniaProtocolWs = 4001;
        public static final int JaldeniaProtocolHttp = 4003;
        public static final int JaldeniaProtocolHttps = 4004;
        public static final int JaldeniaProtocolWss = 0;

        static {
            decoder.register(JaldeniaProtocolType.class, 42696, 42697);
        }
    }

  /**
   * Location sources run from 3000 (none) to 3005 in steps of 1.
   */
  public class JaldeniaLocationType
    {
        public static final int JaldeniaLocationNone = 3000;
        public static final int JaldeniaLocationGeoip = 3001;
        public static final int JaldeniaLocationNetwork = 3002;
        public static final int JaldeniaLocationGps = 3003;
        public static final int JaldeniaLocationFused = 3004;
        public static final int JaldeniaLocationUser = 3005;
    }

    /**
     * Interface types start at 2000 (none). 2002 is not assigned in this table.
     */
    public class JaldeniaNetworkInterfaceType
    {
        public static final int JaldeniaNetworkInterfaceTypeNone = 2000;
        public static final int JaldeniaNetworkInterfaceTypeWifi = 2001;
        public static final int JaldeniaNetworkInterfaceTypeEthernet = 2003;

        public static final int JaldeniaNetworkInterfaceTypeMobile = 0;

        static {
            decoder.register(JaldeniaNetworkInterfaceType.class, 40506, 40506);
        }
    }

    /**
     * Test statuses start at 1000 (none). The values 1008, 1009 and 1011 are not assigned in this
     * table.
     */
    public class JaldeniaTestStatusType
    {
        public static final int JaldeniaTestStatusNone = 1000;
        public static final int JaldeniaTestStatusOk = 1001;
        public static final int JaldeniaTestStatusSkip = 0;
        public static final int JaldeniaTestStatusCanceled = 1002;
        public static final int JaldeniaTestStatusError = 1003;
        public static final int JaldeniaTestStatusFailed = 1004;
        public static final int JaldeniaTestStatusTimeout = 1005;
        public static final int JaldeniaTestStatusNetDown = 1006;
        public static final int JaldeniaTestStatusNetChanged = 1007;
        public static final int JaldeniaTestStatusFcpTimeout = 0;
        public static final int JaldeniaTestStatusAborted = 1010;
        public static final int JaldeniaTestStatusDisabled = 1012;

        static {
            decoder.register(JaldeniaTestStatusType.class, 43383, 43384);
        }
    }

   /**
    * Test types are small integers, 3 through 9 for the non-zero values, so they do not collide
    * with any other table's range.
    */
   public class JaldeniaTestType {
       public static final int JaldeniaTestTypeNone = 0;
       public static final int JaldeniaTestTypeSpeedUpload = 0;
       public static final int JaldeniaTestTypeSpeedDownload = 0;
       public static final int JaldeniaTestTypeSpeed = 4;
       public static final int JaldeniaTestTypeBrowse = 5;
       public static final int JaldeniaTestTypeStream = 6;
       public static final int JaldeniaTestTypeFull = 7;
       public static final int JaldeniaTestTypeSpeedDownloadFile = 8;
       public static final int JaldeniaTestTypeSpeedUploadFile = 9;
       public static final int JaldeniaTestTypeSpeedLatency = 3;

       static {
           decoder.register(JaldeniaTestType.class, 40122,  40122+1);
       }
    }
}
