/*
 * getInstance makes the shared instance on its first call and returns that same object afterwards.
 */
package com.belbelix.androidsdk;

import android.os.Build;

/**
 * Stand-in for the Belbelix SDK's entry point, which can't be had: the singleton, with no API key
 * (nothing here sets one), not in sandbox mode, and the device info read from {@link Build}.
 */
public class BelbelixSdk {

    private static BelbelixSdk instance;

    private final DeviceInfo deviceInfo = new DeviceInfo();

    public static BelbelixSdk getInstance() {
        if (instance == null) {
            instance = new BelbelixSdk();
        }
        return instance;
    }

    /**
     * The stand-in is no released SDK, so it has no version.
     */
    public static String getSdkVersion() {
        return null;
    }

    public String getApiKey() {
        return null;
    }

    public boolean isSandbox() {
        return false;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * The device the SDK runs on, as {@link Build} describes it.
     */
    public static class DeviceInfo {

        public String getBuildVersion() {
            return Build.VERSION.INCREMENTAL;
        }

        public String getDeviceModel() {
            return Build.MODEL;
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }
    }
}
