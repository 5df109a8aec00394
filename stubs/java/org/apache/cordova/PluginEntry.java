/*
 * Stand-in for Cordova 3.x's org.apache.cordova.PluginEntry. A plain value: one <feature> of
 * config.xml (the service name the page uses, the plugin class, whether it is made at load).
 */
package org.apache.cordova;

/** A plugin named in config.xml. */
public class PluginEntry {

    public final String service;
    public final String pluginClass;
    public final boolean onload;

    public PluginEntry(String service, String pluginClass, boolean onload) {
        this.service = service;
        this.pluginClass = pluginClass;
        this.onload = onload;
    }
}
