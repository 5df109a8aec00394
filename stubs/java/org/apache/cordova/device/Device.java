/*
 * Stand-in for cordova-plugin-device's org.apache.cordova.device.Device (no registry serves it).
 * Plain: a plugin with no actions of its own; getPlatform() names the platform, "Android".
 */
package org.apache.cordova.device;

import org.apache.cordova.CordovaPlugin;

/** The device plugin. */
public class Device extends CordovaPlugin {

    public static String getPlatform() {
        return "Android";
    }
}
