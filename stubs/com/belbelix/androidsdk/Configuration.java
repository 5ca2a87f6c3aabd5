/*
 * Both lookups ignore their arguments and return fixed values.
 */
package com.belbelix.androidsdk;

/**
 * Stand-in for the Belbelix SDK's configuration, which can't be had: no configuration is fetched
 * or stored here, so every value is absent and callers fall back to the defaults.
 */
public class Configuration {

    public enum Setting {
        LOGGER
    }

    /**
     * @return the stored value of the setting in the section; nothing is stored, so null.
     */
    public static String getValue(String section, Setting setting) {
        return null;
    }

    /**
     * @return the default of the setting: the logger reports errors only.
     */
    public static String getDefault(Setting setting) {
        return "ERROR";
    }
}
