/*
 * Builds the settings object for a live call setup. The no-argument constructor leaves every
 * Config default in place. The full constructor copies each argument into the inherited public
 * fields, adjusting two of them on the way.
 */
package com.minedor.configs;

public class CallOrderLiveConfig extends Config{

    public CallOrderLiveConfig() {
        super();

    }

    public CallOrderLiveConfig(
            String[] baseUrl,
            String socketUrl,
            int socketPort,
            String sipProxy,
            String sipDomain,
            String appName,
            String domainHtml,
            String chatUrl,
            String callFlow,
            String videoCallFlow,
            String hashingKey,
            String userId,
            String clientCustomData,
            boolean isUseTCP) {
        this.socketUrl = socketUrl;
        this.socketPort = socketPort;
        this.baseUrl = baseUrl;
        this.sipProxy = sipProxy;
        this.sipDomain = sipDomain;
        // requestedBy gets a fixed suffix appended, so an appName of "Shop" is stored as "Shop
        // v2.1.1".
        this.requestedBy = appName + " v2.1.1";
        this.domainHtml = domainHtml;
        this.chatUrl = chatUrl;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
        this.hashingKey = hashingKey;
        this.isUseTCP = isUseTCP;
        // The account id always starts empty here, whatever the caller passes.
        this.accountId = "";
        this.userId = userId;
        // A null clientCustomData is stored as an empty string; any other value is kept as given.
        if (clientCustomData == null ) {
            this.clientCustomData = "";
        }else {
            this.clientCustomData = clientCustomData;
        }

    }



}
