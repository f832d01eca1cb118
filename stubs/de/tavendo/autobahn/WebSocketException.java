// Stand-in for de.tavendo.autobahn.WebSocketException (autobahn-android, not served).
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
