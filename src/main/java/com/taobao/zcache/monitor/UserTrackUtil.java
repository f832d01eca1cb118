/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.taobao.zcache.monitor;

public class UserTrackUtil {
    public UserTrackUtil() {
    }
}
