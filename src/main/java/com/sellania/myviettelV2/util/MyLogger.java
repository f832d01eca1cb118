/*
 * Static logging hooks with empty bodies; every call does nothing.
 */
package com.sellania.myviettelV2.util;

public class MyLogger {

    public static void log(Exception exception) {
    }

    public static void logString(Exception exception) {
    }

    public static void logErr(Error error) {
    }

}
