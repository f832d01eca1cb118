/*
 * Holds the remote switch flag, true by default both directly and through Builder.
 */
package com.melmeno.hybrid;

public class WindVaneRemoteSwitchConfig {

    public boolean enabled;

    public WindVaneRemoteSwitchConfig() {
        this.enabled = true;
    }

    public static class Builder {

        public boolean enabled = true;

        public Builder() {
        }
    }
}
