/*
 * Returns the first run of four consecutive digits anywhere in the message, or an empty string
 * when the message is null, empty or has no such run.
 */
package com.quarefen.myviettel.fragment.otp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpUtils {
    public String getOtpFromMessage(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }
}
