/*
 * Plain holder for a key, a byte array and a timestamp, starting as empty, null and zero.
 */
package com.ta.core.ssl;

public class CacheEntry {
    public String key = "";
    public byte[] data = null;
    public long timestamp = 0;
}
