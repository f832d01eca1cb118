// Stand-in for org.linphone.core.Reason (linphone-sdk, not served; no SIP stack here): why a call ended or was refused.
package org.linphone.core;

public enum Reason {
    None, NoResponse, Forbidden, Declined, NotFound, NotAnswered, Busy, UnsupportedContent, IOError, DoNotDisturb, Unauthorized, NotAcceptable, NoMatch, MovedPermanently, Gone, TemporarilyUnavailable, AddressIncomplete, NotImplemented, BadGateway, ServerTimeout, Unknown
}
