/*
 * Pairs a request Status with a message so observers can tell running, finished and failed calls
 * apart. Three shared instances carry the default messages.
 */
package com.jalrolix.vtecommerce.base.repository;

public class NetWorkState {

    private String message;
    private Status status;

    public NetWorkState(Status status, String msg) {
        this.status = status;
        this.message = msg;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Returns this so a message can be set inline. Called on LOADING, LOADED or ERROR, it changes
     * the shared instance that every holder sees.
     */
    public NetWorkState setMessage(String message) {
        this.message = message;
        return this;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public enum Status {RUNNING, SUCCESS, ERROR}

    public static NetWorkState LOADING = new NetWorkState(Status.RUNNING, "Running");
    public static NetWorkState LOADED = new NetWorkState(Status.SUCCESS, "Success");
    public static NetWorkState ERROR = new NetWorkState(Status.ERROR, "Error");
}
