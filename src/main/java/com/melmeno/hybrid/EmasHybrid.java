/*
 * Holds one process-wide EmasHybrid, reached through getInstance by way of a lazily loaded holder
 * class, and runs a single startup of WindVane. The public appKey, channel and appVersion fields
 * are read only by init, so set them before calling it. init passes these values to WindVane, sets
 * up its JS APIs and registers a JS error listener. When the optional dynamic SDK classes can be
 * loaded, it also starts that engine and adds a second listener. getRemoteSwitchConfig lazily
 * supplies the switch that EHApiCall reads on every call.
 */
package com.melmeno.hybrid;

import android.app.Application;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.WindVaneSDK;
import android.taobao.windvane.config.EnvEnum;
import android.taobao.windvane.config.WVAppParams;
import android.taobao.windvane.jsbridge.api.WVAPI;
import android.taobao.windvane.service.WVEventService;
import android.taobao.windvane.util.TaoLog;

import com.alibaba.dynamicconfigadapter.DefaultDynamicSDKEngine;
import com.melmeno.hybrid.filter.EmasDynamicClientFilter;
import com.melmeno.hybrid.filter.EmasJSErrorClientFilter;
import com.melmeno.hybrid.monitor.Sampling;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于初始化 Emas Hybrid SDK 内部的模块和 WindVane
 * 请使用 {@link #getInstance()} 来获取 SDK 中唯一的实例
 */
public class EmasHybrid {
    /**
     * EmasHybrid 持有的单一实例
     */
    public static class EmasHybridHolder {
        /**
         * The JVM initializes the holder class only on first access to instance, so exactly one
         * EmasHybrid is created lazily without explicit locking.
         */
        public static final EmasHybrid instance = new EmasHybrid();
    }

    public static class UCConfig {
        public static class Builder {
        }
    }

    public static class Config {
        public static class Builder {
        }
    }


    /**
     * 标称是否已经完成了初始化
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final String tag;
    /**
     * Copied into WVAppParams by init, with channel passed as ttid; changes made after init are
     * not passed on.
     */
    public String appKey;
    public String channel;
    public String appVersion;
    public String appSecret;
    public final String bizName;
    public boolean logEnabled;
    /**
     * Stays null until getRemoteSwitchConfig first runs and fills in a default.
     */
    public WindVaneRemoteSwitchConfig remoteSwitchConfig;
    public final boolean dynamicEnabled;
    public final Sampling sampling;
    /**
     * Maps a URL prefix to its info; a repeated prefix replaces the earlier entry.
     */
    public final ConcurrentHashMap<String, DynamicUrlInfo> dynamicUrls;

    /**
     * Defaults: dynamic enabled, sampling All, logging on, empty tag and bizName.
     */
    public EmasHybrid() {
        this.dynamicEnabled = true;
        this.sampling = Sampling.All;
        this.dynamicUrls = new ConcurrentHashMap<>();
        this.tag = "";
        this.bizName = "";
        this.logEnabled = true;
    }

    /**
     * 获取一个 {@link EmasHybrid} 类实例
     *
     * @return 获取和当前模块绑定的一个 {@code EmasHybrid} 的实例 比较特殊的是 EmasHybrid 采用 Holder 方式来保持单例
     */
    public static EmasHybrid getInstance() {
        return EmasHybridHolder.instance;
    }

    /**
     * Returns true only when dynamicEnabled is set and both dynamic SDK classes load. A missing or
     * broken class yields false instead of an error, so init can skip the engine when the optional
     * dependency is absent.
     */
    public final boolean isDynamicSdkAvailable() {
        try {
            if (!dynamicEnabled) {
                return false;
            }
            Class.forName("com.alibaba.dynamicconfigadapter.DefaultDynamicSDKEngine");
            Class.forName("com.alibaba.dynamic.DynamicSdk");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }

    /**
     * Caches a default whose enabled flag comes from a fresh Builder, which means true; a config
     * already assigned to the field is returned unchanged.
     */
    public final WindVaneRemoteSwitchConfig getRemoteSwitchConfig() {
        if (remoteSwitchConfig == null) {
            WindVaneRemoteSwitchConfig.Builder remoteSwitchBuilder = new WindVaneRemoteSwitchConfig.Builder();
            WindVaneRemoteSwitchConfig config = new WindVaneRemoteSwitchConfig();
            config.enabled = remoteSwitchBuilder.enabled;
            remoteSwitchConfig = config;
        }
        return remoteSwitchConfig;
    }

    public final void init(Application app) {
        if (initialized.get()) {
            TaoLog.w("already done init");
            return;
        }
        WindVaneSDK.a();
        WindVaneSDK.setEnvMode(EnvEnum.ONLINE);
        WVAppParams params = new WVAppParams();
        params.appKey = appKey;
        params.ttid = channel;
        params.appVersion = appVersion;
        new WindVaneSDK.InitTaskBuilder();
        WindVaneSDK.InitTaskBuilder.init(app.getApplicationContext(), params);
        WVAPI.setup();
        // Registered before the dynamic check, so this listener is added whether or not the
        // dynamic SDK is present.
        WVEventService.getInstance().addEventListener(new EmasJSErrorClientFilter(), -1);
        if (isDynamicSdkAvailable()) {
            DefaultDynamicSDKEngine engine = DefaultDynamicSDKEngine.getInstance();
            // The engine key is built from appKey and the suffix "@android".
            engine.initSdk(app.getApplicationContext(), CommonHelpers.appendAndBuild(new StringBuilder(), appKey, "@android"));
            WVEventService.getInstance().addEventListener(new EmasDynamicClientFilter(), -1);
        }
        Objects.toString(sampling);
        TaoLog.isDebugEnabled();
        // The flag is set only after every step finishes, so if a step throws it stays false and a
        // later init repeats the whole sequence.
        initialized.compareAndSet(false, true);
    }

    /**
     * ConcurrentHashMap.put throws NullPointerException for a null prefix or info.
     */
    public final void addDynamicUrl(String prefix, DynamicUrlInfo info) {
        this.dynamicUrls.put(prefix, info);
    }

    /**
     * Holds the url and an enabled flag that starts false.
     */
    public static class DynamicUrlInfo {
        public final String url;
        public boolean enabled = false;

        public DynamicUrlInfo(String url, String prefix) {
            this.url = url;
        }
    }
}
