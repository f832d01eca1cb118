/*
 * Declares a single check of whether a date string is valid.
 */
package com.sellania.myviettelV2.util;

public interface DateValidator {

    boolean isValid(String dateStr);
}
