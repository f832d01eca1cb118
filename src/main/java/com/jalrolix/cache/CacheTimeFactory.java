/*
 * Maps each CacheKey value to a fixed lifetime number, filled once in a static block and read
 * through getCacheTime.
 */
package com.jalrolix.cache;

import java.util.HashMap;

public class CacheTimeFactory {
    /**
     * Holds nineteen entries, one for each CacheKey constant: the four from GET_REMAIN_DATA to
     * VTPAY_AMOUNT get 180, and every other key gets 86400.
     */
    public static final HashMap<String, Long> cacheTimes = new HashMap<>();
    static {
        cacheTimes.put(CacheKey.MASTER_CONFIG_NOT_LOGIN, 86400L);
        cacheTimes.put(CacheKey.TAB_CONFIG, 86400L);
        cacheTimes.put(CacheKey.TAB_CONFIG_LOGIN, 86400L);
        cacheTimes.put(CacheKey.MASTER_CONFIG_LOGIN_CD, 86400L);

        cacheTimes.put(CacheKey.GET_REMAIN_DATA, 180L);
        cacheTimes.put(CacheKey.VIEW_ACC_INFO3, 180L);
        cacheTimes.put(CacheKey.VIEW_GROUP_INFOS, 180L);
        cacheTimes.put(CacheKey.VTPAY_AMOUNT, 180L);

        cacheTimes.put(CacheKey.SERVICE_HOT_MASS, 86400L);

        cacheTimes.put(CacheKey.GET_BANNER_TAB_TELECOM, 86400L);

        cacheTimes.put(CacheKey.GET_KEENGVIP, 86400L);

        cacheTimes.put(CacheKey.ALL_DATA_MASS, 86400L);
        cacheTimes.put(CacheKey.ALL_DATA_MASS_HOME, 86400L);

        cacheTimes.put(CacheKey.TIEN_ICH, 86400L);
        cacheTimes.put(CacheKey.TIEN_ICH_LOGIN, 86400L);
        cacheTimes.put(CacheKey.TIEN_ICH_TAB_SHOP, 86400L);

        cacheTimes.put(CacheKey.FLASH_SALE_MASS, 86400L);

        cacheTimes.put(CacheKey.SETTING_NONE_TOKEN, 86400L);

        cacheTimes.put(CacheKey.CONFIG_BY_VT_PLUS, 86400L);
    }

    /**
     * Looks up the exact string; for an unknown key the map returns null, and unboxing that null
     * to long throws NullPointerException.
     */
    public static long getCacheTime(String cacheKey) {
        return cacheTimes.get(cacheKey);
    }
}
