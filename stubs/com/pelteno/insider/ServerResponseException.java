// Stands in for the Insider marketing SDK (com.pelteno.insider): a server reply that could not be used
package com.pelteno.insider;

final class ServerResponseException extends Exception {
    private final String response;

    ServerResponseException(String response, Throwable cause) {
        super(cause);
        this.response = response;
    }

    String getResponse() {
        return response;
    }
}
