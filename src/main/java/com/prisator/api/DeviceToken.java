/*
 * One push token entry; os defaults to empty while token starts null.
 */
package com.prisator.api;

public class DeviceToken {
    public String os = "";
    public String token;
}
