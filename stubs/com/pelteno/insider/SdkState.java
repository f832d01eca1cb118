// Stands in for the Insider marketing SDK (com.pelteno.insider): whether the SDK is switched off
package com.pelteno.insider;

public final class SdkState {
    public boolean disabled;
}
