// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (firebase-config, not served; no config is fetched); the app's merged code reads its
// TRUE_REGEX, the pattern of the texts that read as boolean true.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
