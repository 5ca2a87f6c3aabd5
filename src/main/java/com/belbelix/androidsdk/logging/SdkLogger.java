/*
 * Sends SDK log messages to two places: the Android log, gated by the static enabled flag and
 * minLevel, and a Sentry client, gated by a level read from Configuration. The public logMessage
 * and logEvent overloads all lead into the full logEvent. That method drops empty messages, writes
 * locally unless skipLocal is set, and then always tries the remote path. sendToSentry gathers SDK
 * and device details plus caller-supplied extras into one map before sending. Any exception on the
 * remote path is caught and reported locally at INFO.
 */
package com.belbelix.androidsdk.logging;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.belbelix.androidsdk.BelbelixSdk;
import com.belbelix.androidsdk.Configuration;

import java.util.HashMap;
import java.util.Map;

public class SdkLogger {

    /**
     * Starts false, so logLocal returns at once and nothing reaches the Android log until this is
     * set.
     */
    protected static boolean enabled = false;
    /**
     * Lower bound for local output, compared by enum order in logLocal.
     */
    protected static LogLevel minLevel = null;
    protected static SentryClient sentryClient = null;


    /**
     * Both filters use compareTo, which follows declaration order ALL < INFO < WARN < ERROR, so
     * reordering the constants changes what gets logged.
     */
    public enum LogLevel {

        ALL("ALL"),
        INFO("INFO"),
        WARN("WARN"),
        ERROR("ERROR");

        private String label;

        LogLevel(String label) {
            this.label = label;
        }

    }

    /**
     * Log a message based on logging level.
     * @param level LogLevel.
     * @param message message to log
     */
    public static void logMessage(LogLevel level, String message) {
        logEvent(level, message, null, null, null);
    }

    /**
     * Log an event based on logging level.
     * @param level LogLevel.
     * @param message message to log
     * @param caller the caller method
     * @param e throwable, if any
     * @param extras additional
     */
    public static void logEvent(LogLevel level, String message, String caller, Throwable e, String... extras) {
        // Short form that never skips local logging.
        logEvent(false, level, message, caller, e, extras);
    }

    /**
     *  Log an event based on logging level.
     * @param skipLocal If true, skip the local logging, only send to sentry.
     * @param level LogLevel.
     * @param message message to log
     * @param caller the caller method
     * @param e throwable, if any
     * @param extras additional
     */
    public static void logEvent(boolean skipLocal, LogLevel level, String message, String caller, Throwable e, String... extras) {
        // TextUtils.isEmpty is true for null as well as "", so such messages go nowhere, local or
        // remote.
        if (!TextUtils.isEmpty(message)) {
            if (!skipLocal) {
                logLocal(level, message, e);
            }
            sendToSentry(level, message, caller, e, extras);
        }
    }

    static void logLocal(LogLevel level, @NonNull String message, Throwable e) {
        // Example: with minLevel WARN, INFO.compareTo(WARN) is negative, so an INFO message is
        // dropped.
        if (!enabled || level.compareTo(minLevel) < 0) {
            return;
        }
        // With no throwable the line still ends in " : " followed by nothing.
        String event = "";
        if (e != null) {
            event = e.toString();
        }
        switch (level) {
            case INFO: Log.i("Belbelix", "[INFO]:  " + message + " : " + event); break;
            case WARN: Log.w("Belbelix", "[WARN]:  " + message + " : " + event); break;
            case ERROR: Log.e("Belbelix", "[ERROR]: " + message + " : " + event); break;
            // Only ALL reaches this branch, and it is written at debug priority.
            default: Log.d("Belbelix", "[ALL]:   " + message + " : " + event);
        }
    }

    static void sendToSentry(LogLevel level, String message, String caller, Throwable e, String... extras) {
        try {
            // This note goes through logLocal, so it too is subject to enabled and minLevel.
            if (!SentryClient.isAvailable()) {
                logLocal(LogLevel.INFO, "Could not propagate event to remote Sentry endpoint", null);
            } else {

                // A missing or empty setting falls back to the configured default.
                String logLevel = Configuration.getValue("GENERAL", Configuration.Setting.LOGGER);
                if (TextUtils.isEmpty(logLevel)) {
                    logLevel = Configuration.getDefault(Configuration.Setting.LOGGER);
                }
                LogLevel loggerLevel = null;
                try {
                    // valueOf throws for a name that matches no constant exactly (it is
                    // case-sensitive), which leaves loggerLevel null so nothing is sent.
                    loggerLevel = LogLevel.valueOf(logLevel);
                } catch (Exception ex) {
                }

                if (loggerLevel != null && level.compareTo(loggerLevel) >= 0) {
                    // The first frame past this logger's own frames is the method that logged.
                    StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                    // The first loop skips the getStackTrace frames above SdkLogger. The second
                    // loop skips every frame of this class, however many overloads were passed
                    // through, so the frame it stops on is the code that called into the logger.
                    int frame = 0;
                    while (!stack[frame].getClassName().equals(SdkLogger.class.getName())) frame++;
                    while (stack[frame].getClassName().equals(SdkLogger.class.getName())) frame++;
                    String functionName = stack[frame].getMethodName();
                    Map<String, String> extras_array = new HashMap<>();

                    if (BelbelixSdk.getInstance().getApiKey() != null) {
                        extras_array.put("API Key", BelbelixSdk.getInstance().getApiKey());
                    }

                    extras_array.put("Sandbox", (BelbelixSdk.getInstance().isSandbox() ? "TRUE" : "FALSE"));

                    if (BelbelixSdk.getInstance().getDeviceInfo().getBuildVersion() != null) {
                        extras_array.put("Build version", BelbelixSdk.getInstance().getDeviceInfo().getBuildVersion());
                    }

                    if (BelbelixSdk.getSdkVersion() != null) {
                        extras_array.put("SDK Version", BelbelixSdk.getSdkVersion());
                    }

                    if (BelbelixSdk.getInstance().getDeviceInfo().getDeviceModel() != null) {
                        extras_array.put("Device model", BelbelixSdk.getInstance().getDeviceInfo().getDeviceModel());
                    }

                    if (BelbelixSdk.getInstance().getDeviceInfo().getOsVersion() != null) {
                        extras_array.put("OS version", BelbelixSdk.getInstance().getDeviceInfo().getOsVersion());
                    }

                    if (functionName != null) {
                        extras_array.put("Function Name", functionName);
                    }

                    if (caller != null) {
                        extras_array.put("Caller", caller);
                    }

                    if (extras != null) {
                        // Extras are read as key/value pairs, with a lone trailing item stored
                        // under "extra". For example, {"a","1","b"} gives a=1 and extra=b. A
                        // caller key equal to a built-in one, such as "Caller", replaces that
                        // entry.
                        int even = extras.length;
                        // traverse through all extras, even rank for keys, odd rank for values
                        for (int i = 0; i < even; i += 2) {
                            if (i + 1 < even) {
                                extras_array.put(extras[i], extras[i + 1]);
                            } else {
                                extras_array.put("extra", extras[i]);
                            }
                        }
                    }

                    // The map sent holds the SDK and device details, the function name, the caller
                    // and the parsed extras.
                    SentryClient.send(message, level, extras_array, e);
                }
            }
        } catch (Exception ex) {
            // Catches failures from anywhere in the remote path, including the stack walk and the
            // BelbelixSdk lookups.
            logLocal(LogLevel.INFO, "Could not propagate event to remote Sentry endpoint: ", ex);
        }
    }

}
