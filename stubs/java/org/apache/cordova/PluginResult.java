/*
 * Stand-in for Cordova 3.x's org.apache.cordova.PluginResult. A plain value: a status and the
 * message as the JSON text the page's callback receives.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

/** What a plugin answers to one call. */
public class PluginResult {

    /** The status; its ordinal is the status number the page's cordova.js gets. */
    public enum Status {
        NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
    }

    private final Status status;
    private final String encodedMessage;

    public PluginResult(Status status) {
        this.status = status;
        this.encodedMessage = null;
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : message.toString();
    }

    public PluginResult(Status status, JSONArray message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : message.toString();
    }

    public Status getStatus() {
        return status;
    }

    /** The message as JSON text (a string message is quoted), or null when there is none. */
    public String getMessage() {
        return encodedMessage;
    }

    public boolean isSuccess() {
        return status == Status.OK || status == Status.NO_RESULT;
    }
}
