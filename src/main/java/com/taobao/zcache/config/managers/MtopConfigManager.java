/*
 * Fetches ZCache configuration from an Mtop gateway API and hands it to per-key handlers. A lazily
 * created singleton picks the Mtop instance, sets its environment mode from ZCacheEnvironment.env
 * and registers the "common" and "customs" handlers. executeUpdateConfigAsync queues an
 * UpdateConfigTask on ZCacheThreadPool. The task sends a synchronous request carrying a snapshot
 * version from getPackageVersion, then passes the response field named by each registered key to
 * doUpdateByKey, applies prefixes and config items, starts the zip app update and reports to
 * ZCacheMonitor. The mtop field is shared state: setCustomMtopInstance may replace it, and each
 * task reads it only when it runs.
 */
package com.taobao.zcache.config.managers;

import com.taobao.zcache.config.BaseConfigManager;
import com.taobao.zcache.config.ZCacheConfigHandler;
import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.config.ZCacheEnvironment;
import com.taobao.zcache.config.entries.ZCacheCommonConfig;
import com.taobao.zcache.config.entries.ZCacheCustomPackageAppConfig;
import com.taobao.zcache.config.entries.ZCachePrefixesConfig;
import com.taobao.zcache.monitor.ZCacheMonitor;
import com.taobao.zcache.thread.ZCacheThreadPool;
import com.taobao.zcache.utils.ConfigStorage;
import com.taobao.zcache.utils.WVConfigUtils;
import com.taobao.zcache.zipapp.ConfigManager;
import com.taobao.zcache.zipapp.ZipAppUpdateManager;
import com.taobao.zcache.zipapp.utils.ConfigDataUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.ReflectUtil;

import org.json.JSONObject;

/**
 * <p>
 * 通过Mtop网关获取对应的配置信息。
 *
 */
public class MtopConfigManager extends BaseConfigManager {

    private static final String TAG = "MtopConfigManager";

    /**
     * Set by getInstance; stays null until the first call.
     */
    private static MtopConfigManager instance = null; 

    private Mtop mtop;

    /**
     * Environment mapping: DAILY goes to TEST, PRE to PREPARE, and ONLINE or any other value to
     * ONLINE; getEnvMode uses the same mapping.
     */
    private MtopConfigManager() {
        // 获取内置的Mtop请求实例
        mtop = Mtop.instance("INNER", null, "");

        // 按当前环境切换Mtop环境
        switch (ZCacheEnvironment.env) {
        case DAILY:
            mtop.switchEnvMode(EnvModeEnum.TEST);
            break;
        case PRE:
            mtop.switchEnvMode(EnvModeEnum.PREPARE);
            break;
        case ONLINE:
            mtop.switchEnvMode(EnvModeEnum.ONLINE);
            break;
        default:
            mtop.switchEnvMode(EnvModeEnum.ONLINE);
            break;
        }
        // The registered keys are also the field names UpdateConfigTask.run reads from the
        // response data, with one doUpdateByKey call per key.
        registerHandler("common", new ZCacheConfigHandler() {
            @Override
            public void handleConfig(String key, ZCacheConfigUpdateCallback callback) {
                ZCacheCommonConfig.getInstance().parseConfig(callback, key, configParam);
            }
        });
        registerHandler("customs", new ZCacheConfigHandler() {
            @Override
            public void handleConfig(String key, ZCacheConfigUpdateCallback callback) {
                ZCacheCustomPackageAppConfig.getInstance().parseConfig(callback, key, configParam);
            }
        });
    }

    /**
     * Checks instance again inside the class lock, so two threads racing on the first call build
     * only one manager.
     */
    public static MtopConfigManager getInstance() {
        if (instance == null) {
            synchronized (MtopConfigManager.class) {
                if (instance == null) {
                    instance = new MtopConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置自定义Mtop实例，自定义之后会直接使用该实例获取配置。
     */
    public void setCustomMtopInstance(Mtop mtop) {
        // Tasks read owner.mtop when they run, so a task queued before this call but not yet
        // started also uses the new instance.
        this.mtop = mtop;
    }


    @Override
    public void executeUpdateConfigAsync(ZCacheConfigUpdateFromType updateType) {
        // Returns at once; the request, parsing and monitor reports all happen on the pool thread.
        ZCacheThreadPool.getInstance().execute(new UpdateConfigTask(updateType));
    }

    /**
     * Has no effect: requests are addressed by the Mtop API name and environment mode, not by a
     * domain.
     */
    @Override
    public void setConfigDomain(String domain) {

    }

    @Override
    public String getConfigPrefix() {
        return null;
    }

    public class UpdateConfigTask implements Runnable {

        private ZCacheConfigUpdateFromType updateType = ZCacheConfigUpdateFromType.CUSTOM;

        private MtopConfigManager owner = MtopConfigManager.this;

        public final static String API_NAME = "com.alibaba.emas.eweex.zcache.gate";

        public final static String API_VERSION = "1.0";

        public final static String CONFIG_TYPE = "configType";

        public final static String CONFIG_TYPE_VALUE = "5";

        public final static String SNAPSHOT_ID = "snapshotId";

        public final static String SNAPSHOT_N = "snapshotN";

        /**
         * Sent as snapshotN, and used as the content for any handler key absent from the response
         * data.
         */
        public final static String ZERO_VALUE = "0";

        public final static String TARGET_KEY = "target";
        public final static String ENTRY_MONITOR = "entry";

        public final static String ENTRY_TAG = "entry";
        public final static String NO_NETWORK_ENTRY = "entry-NoNetwork";
        public final static String ERROR_MESSAGE_PREFIX = "update entry error : ";

        public UpdateConfigTask(ZCacheConfigUpdateFromType updateType) {
            this.updateType = updateType;
        }

        @Override
        public void run() {
            final String entry = ENTRY_TAG;
            long start = System.currentTimeMillis();
            MtopRequest request = new MtopRequest();
            request.setApiName(API_NAME);
            request.setVersion(API_VERSION);
            Map<String, String> params = new HashMap<String, String>();
            params.put(CONFIG_TYPE, CONFIG_TYPE_VALUE);
            // snapshotId is the local global config version, or "0" once the stored refresh time
            // has expired (see getPackageVersion).
            String packageVersion = getPackageVersion(owner);
            params.put(SNAPSHOT_ID, packageVersion);
            params.put(SNAPSHOT_N, ZERO_VALUE);
            String target = WVConfigUtils.getTarget();
            params.put(TARGET_KEY, target);
            request.setData(ReflectUtil.convertMapToDataStr(params));

            // 实际的发起网络请求调用
            MtopResponse response = owner.mtop.build(request, null).syncRequest();
            // Elapsed milliseconds of the blocking request, e.g. start 1000 and return at 1350
            // gives 350; passed to onConfigEvent below.
            long end = System.currentTimeMillis() - start;
            boolean success = false;
            // A null response ends the task with no monitor report at all.
            if (response != null) {
                response.toString();
                if (response.isApiSuccess()) {

                    try {
                        // 对时
                        owner.updateMonitorDiffTime(response.getHeaderFields());
                        JSONObject data = response.getDataJsonObject();
                        // When data or the handler map is null nothing is applied and success
                        // stays false, which the event below reports as 0.
                        if (data != null && owner.getConfigHandlers() != null) {
                            Set<String> keySet = owner.getConfigHandlers().keySet();
                            for (String key : keySet) {
                                // A key missing from data yields "0" rather than null.
                                String configContent = data.optString(key, ZERO_VALUE);
                                owner.doUpdateByKey(key, configContent, null, updateType);
                            }
                            // 更新前缀配置
                            ZCachePrefixesConfig.getInstance().applyConfig(data.toString());
                            // 解析配置项并同步到ZipAppUpdateManager
                            ZipAppUpdateManager.setConfigItems(ConfigDataUtils.parseConfigItems(data.toString()));
                            // 触发离线包更新
                            owner.updateZipApps();
                            if (ZCacheMonitor.getConfigMonitor() != null) {
                                ZCacheMonitor.getConfigMonitor().onConfigLoad(entry);
                            }
                            // Set only after every step above finished without throwing.
                            success = true;
                        }
                    } catch (Throwable e) {
                        // Any Throwable from the steps above is reported as UNKNOWN_ERROR with the
                        // prefixed message, and the onConfigEvent below still runs.
                        success = false;
                        if (ZCacheMonitor.getConfigMonitor() != null) {
                            ZCacheMonitor.getConfigMonitor().onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.UNKNOWN_ERROR.ordinal(), entry, ERROR_MESSAGE_PREFIX + e.getMessage());
                        }
                    }
                    if (ZCacheMonitor.getConfigMonitor() != null) {
                        // Reports the update source ordinal, elapsed time, the "entry" label, 1 or
                        // 0 for success and the number of registered handlers.
                        ZCacheMonitor.getConfigMonitor().onConfigEvent(updateType.ordinal(), end, ENTRY_MONITOR, (success ? 1 : 0), owner.getConfigHandlers().size());
                    }
                } else {
                    response.getRetMsg();
                    // An API-level failure is reported under the "entry-NoNetwork" label with the
                    // gateway's ret message; no onConfigEvent is sent on this path.
                    if (ZCacheMonitor.getConfigMonitor() != null) {
                        ZCacheMonitor.getConfigMonitor().onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.UNKNOWN_ERROR.ordinal(), NO_NETWORK_ENTRY, response.getRetMsg());
                    }
                }
            }
        }
    }

    /**
     * Reads the time stored under wv_main_config/package_updateTime. If more than
     * packageUpdateInterval has passed, or the interval is negative because the clock went back,
     * it returns "0" and stores now as the new time; otherwise it returns the global config
     * version, or "0" if there is none. Example: stored 10000, now 15000, setting 3000 gives 5000
     * > 3000, so "0" and 15000 is stored.
     */
    private static String getPackageVersion(MtopConfigManager owner) {
        long updateTime = ConfigStorage.getLongVal("wv_main_config", "package_updateTime");
        long interval = System.currentTimeMillis() - updateTime;
        String localVersion;
        if (interval > ZCacheCommonConfig.commonConfig.packageUpdateInterval || interval < 0) {
            localVersion = "0";
            // long设置为当前时间
            ConfigStorage.putLongVal(System.currentTimeMillis(), "wv_main_config", "package_updateTime");
        } else {
            localVersion = ConfigManager.getGlobalConfig() == null ? "0" : ConfigManager.getGlobalConfig().version;
        }
        return localVersion;
    }

    /**
     * Same steps and same timestamp write as getPackageVersion.
     */
    private static String getLocalPackageVersion() {
        long updateTime = ConfigStorage.getLongVal("wv_main_config", "package_updateTime");
        long interval = System.currentTimeMillis() - updateTime;
        String localVersion;
        if (interval > ZCacheCommonConfig.commonConfig.packageUpdateInterval || interval < 0) {
            localVersion = "0";
            // long设置为当前时间
            ConfigStorage.putLongVal(System.currentTimeMillis(), "wv_main_config", "package_updateTime");
        } else {
            localVersion = ConfigManager.getGlobalConfig() == null ? "0" : ConfigManager.getGlobalConfig().version;
        }
        return localVersion;
    }

    /**
     * Same environment mapping as the constructor's switch.
     */
    private static EnvModeEnum getEnvMode() {
        switch (ZCacheEnvironment.env) {
        case DAILY:
            return EnvModeEnum.TEST;
        case PRE:
            return EnvModeEnum.PREPARE;
        case ONLINE:
            return EnvModeEnum.ONLINE;
        default:
            return EnvModeEnum.ONLINE;
        }
    }
}
