package com.prisator.configs;

public abstract class Config {
    // Whether to use TCP
    public boolean isUseTCP;
    // Base API endpoints; one is picked at random
    public String[] baseUrl;
    // SIP proxy address
    public String sipProxy;
    // SIP domain
    public String sipDomain;
    // Identifier of the requester, sent with API requests
    public String requestedBy;
    public String domainHtml;
    public String chatUrl;
    public String callFlow;
    public String videoCallFlow;
    // Key used for signing/hashing requests
    public String hashingKey;

    /**
     * The full LiveConfig constructor sets this to empty.
     */
    public String accountId;

    /**
     * Sent as userId when a device is registered.
     */
    public String userId;
}
