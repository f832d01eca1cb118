/*
 * An empty settings type whose nested Builder holds no fields.
 */
package com.melmeno.hybrid;

public class WindVaneRuntimeAppSetting {

    public static class Builder {
    }
}
