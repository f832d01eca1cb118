/*
 * Holds connection and call settings as public mutable fields. The concrete config classes fill
 * these fields in their constructors, and other code reads them directly.
 */
package com.minedor.configs;

public abstract class Config {
    /**
     * Starts false, and neither subclass constructor shown changes it.
     */
    public boolean isVertoMode = false;

    public String sipProxy;
    public String sipDomain;
    public String requestedBy;
    public String domainHtml;
    public String chatUrl;
    public String callFlow;
    public String videoCallFlow;
    public String hashingKey;
    public boolean isUseTCP;
    public String accountId;

    /**
     * These fields start as empty strings or zero, so a subclass that skips them still leaves them
     * non-null.
     */
    public String username = "";
    public String socketUrl = "";
    public int socketPort = 0;

    public String userId = "";
    public String clientCustomData = "";

    public String[] baseUrl;
}
