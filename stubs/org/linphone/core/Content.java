// Stand-in for org.linphone.core.Content (linphone-sdk, not served; no SIP stack here): only passed to listener callbacks, which are never called with one.
package org.linphone.core;

public class Content {
    Content() {
    }
}
