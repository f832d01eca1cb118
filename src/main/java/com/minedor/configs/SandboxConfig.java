/*
 * A smaller Config that fills only some fields. It uses appName as requestedBy with no suffix. It
 * leaves sipDomain and accountId null, socketUrl, userId and clientCustomData empty, and
 * socketPort at 0.
 */
package com.minedor.configs;

public class SandboxConfig extends Config {

    public SandboxConfig() {
        super();
    }

    public SandboxConfig(
            String[] baseUrl,
            String appName,
            String sipProxy,
            String domainHtml,
            String chatUrl,
            String callFlow,
            String videoCallFlow,
            String hashingKey,
            boolean isUseTCP
            ) {

        this.baseUrl = baseUrl;
        // Unlike CallOrderLiveConfig, appName is stored unchanged.
        this.requestedBy = appName;
        this.sipProxy = sipProxy;
        this.domainHtml = domainHtml;
        this.chatUrl = chatUrl;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
        this.hashingKey = hashingKey;
        this.isUseTCP = isUseTCP;
    }



}
