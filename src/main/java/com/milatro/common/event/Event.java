/*
 * Carries a tag plus a string-keyed bag of values. put and setTag return the same instance so
 * calls can chain. The typed getters cast without a check on read, so a wrong type fails only
 * where the caller uses the result.
 */
package com.milatro.common.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Event {
    private final Map<String, Object> map = new HashMap<>();
    private String tag;

    public Event(@NonNull String tag) {
        this.tag = tag;
    }

    public Event put(String key, Object data) {
        map.put(key, data);
        return this;
    }

    @Nullable
    public <V> V getData(@Nullable String key) {
        return (V) map.get(key);
    }

    public String getTag() {
        return tag;
    }

    public Event setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * A key stored with a null value also yields defaultData, the same as a missing key.
     */
    public <V> V getData(@Nullable String key, V defaultData) {
        V data = getData(key);
        if (data == null)
            return defaultData;
        return data;
    }

    public Set<String> keySet() {
        return map.keySet();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
