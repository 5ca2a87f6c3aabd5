/*
 * Checks SdkLogger's two outputs under Robolectric, whose ShadowLog captures android.util.Log
 * calls: local lines under the tag "Belbelix" and reports under "SentryClient". setUp resets the
 * shared static settings before each test, minimum level WARN and enabled true, so neither test
 * depends on the other's changes.
 */
package com.belbelix.androidsdk.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.belbelix.androidsdk.logging.SdkLogger.LogLevel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkLoggerTest {

    @Before
    public void setUp() {
        SdkLogger.minLevel = LogLevel.WARN;
        SdkLogger.enabled = true;
    }

    /**
     * Joins every captured message for one tag, one per line, so a test can compare all of that
     * tag's output at once; an empty string means nothing was logged.
     */
    private static String logged(String tag) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void errorIsLoggedLocallyAndSentWithExtras() {
        // Arguments after the caller are read as key and value pairs, so zone and 7 become zone=7,
        // and the unpaired "odd" is reported as extra=odd.
        SdkLogger.logEvent(LogLevel.ERROR, "boom", "loadAd", null, "zone", "7", "odd");

        // The local line has the level and message, then " : " with nothing after it here.
        assertEquals("[ERROR]: boom : \n", logged("Belbelix"));
        String sent = logged("SentryClient");
        assertTrue(sent, sent.startsWith("[ERROR] boom {"));
        // Each pair is checked by containment, so the order of entries inside the braces is not
        // fixed; Function Name is the method that called logEvent.
        for (String pair : new String[] {"Sandbox=FALSE", "Function Name=errorIsLoggedLocallyAndSentWithExtras", "Caller=loadAd",
                "Device model=" + Build.MODEL, "OS version=" + Build.VERSION.RELEASE,
                "Build version=" + Build.VERSION.INCREMENTAL, "zone=7", "extra=odd"}) {
            assertTrue(pair + " in " + sent, sent.contains(pair));
        }
    }

    @Test
    public void levelsAndEmptyMessagesAreFiltered() {
        SdkLogger.logMessage(LogLevel.INFO, "below minLevel");
        SdkLogger.logMessage(LogLevel.WARN, "at minLevel");
        // An empty ERROR message writes nothing, locally or remotely.
        SdkLogger.logMessage(LogLevel.ERROR, "");

        // WARN is kept locally, but only ERROR (the configured level) goes to Sentry.
        assertEquals("[WARN]:  at minLevel : \n", logged("Belbelix"));
        // The empty string shows that neither the INFO nor the WARN call was reported.
        assertEquals("", logged("SentryClient"));
    }
}
