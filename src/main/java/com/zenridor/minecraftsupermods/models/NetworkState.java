/*
 * Describes one loading state of a paged list as a Status plus an optional message. The three
 * shared constants carry no message. error(message) builds a fresh FAILED instance on each call,
 * so one failure is never == another; check its status instead.
 */
package com.zenridor.minecraftsupermods.models;

/**
 * State of a list's loading. LOADING, LOADED and COMPLETED are single instances, compared with ==.
 */
public class NetworkState {
    public static final NetworkState LOADING = new NetworkState(Status.RUNNING, null);
    public static final NetworkState LOADED = new NetworkState(Status.SUCCESS, null);
    public static final NetworkState COMPLETED = new NetworkState(Status.COMPLETED, null);

    private final Status status;
    private final String message;

    private NetworkState(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public static NetworkState error(String message) {
        return new NetworkState(Status.FAILED, message);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
