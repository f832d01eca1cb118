// Stands in for the Insider marketing SDK (com.pelteno.insider): one SDK component built from the settings
package com.pelteno.insider;

final class SdkComponent {
    private final InsiderConfig config;

    SdkComponent(InsiderConfig config) {
        this.config = config;
    }
}
