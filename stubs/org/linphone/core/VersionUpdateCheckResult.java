// Stand-in for org.linphone.core.VersionUpdateCheckResult (linphone-sdk, not served; no SIP stack here): a version check result.
package org.linphone.core;

public enum VersionUpdateCheckResult {
    UpToDate, NewVersionAvailable, Error
}
