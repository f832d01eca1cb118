// Stand-in for org.linphone.core.ChatRoom (linphone-sdk, not served; no SIP stack here): only passed to listener callbacks, which are never called with one.
package org.linphone.core;

public class ChatRoom {

    public enum State {
        None, Instantiated, CreationPending, Created, CreationFailed, TerminationPending, Terminated, TerminationFailed, Deleted
    }

    ChatRoom() {
    }
}
