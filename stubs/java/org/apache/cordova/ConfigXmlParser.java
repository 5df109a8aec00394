/*
 * Stand-in for Cordova 3.x's org.apache.cordova.ConfigXmlParser. Real parsing of the app's
 * res/xml/config.xml (found with getResources().getIdentifier("config", "xml", packageName)):
 * <feature name> with <param name="android-package" value> (and <param name="onload">) becomes a
 * PluginEntry; <preference name value> goes into the CordovaPreferences; <content src> is the
 * launch URL (relative to file:///android_asset/www/ unless it has a scheme); <access> is not read
 * (the whitelists stay empty). A missing config.xml leaves everything empty.
 */
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/** Reads res/xml/config.xml. */
public class ConfigXmlParser {

    private final CordovaPreferences prefs = new CordovaPreferences();
    private final Whitelist internalWhitelist = new Whitelist();
    private final Whitelist externalWhitelist = new Whitelist();
    private final ArrayList<PluginEntry> pluginEntries = new ArrayList<PluginEntry>();
    private String launchUrl = "file:///android_asset/www/index.html";

    public void parse(Context action) {
        int id = action.getResources().getIdentifier("config", "xml", action.getPackageName());
        if (id == 0) return;
        XmlResourceParser xml = action.getResources().getXml(id);
        try {
            parse(xml);
        } finally {
            xml.close();
        }
    }

    private void parse(XmlPullParser xml) {
        String service = null;
        String pluginClass = null;
        boolean onload = false;
        try {
            int eventType = xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = xml.getName();
                    if (tag.equals("feature")) {
                        service = xml.getAttributeValue(null, "name");
                        pluginClass = null;
                        onload = false;
                    } else if (tag.equals("param") && service != null) {
                        String name = xml.getAttributeValue(null, "name");
                        String value = xml.getAttributeValue(null, "value");
                        if ("android-package".equals(name)) {
                            pluginClass = value;
                        } else if ("onload".equals(name)) {
                            onload = "true".equals(value);
                        }
                    } else if (tag.equals("preference")) {
                        String name = xml.getAttributeValue(null, "name");
                        if (name != null) prefs.set(name, xml.getAttributeValue(null, "value"));
                    } else if (tag.equals("content")) {
                        String src = xml.getAttributeValue(null, "src");
                        if (src != null) {
                            launchUrl = src.contains(":") ? src : "file:///android_asset/www/" + src;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && xml.getName().equals("feature")) {
                    if (service != null && pluginClass != null) {
                        pluginEntries.add(new PluginEntry(service, pluginClass, onload));
                    }
                    service = null;
                    pluginClass = null;
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
            throw new IllegalStateException("config.xml cannot be read", e);
        } catch (IOException e) {
            throw new IllegalStateException("config.xml cannot be read", e);
        }
    }

    public CordovaPreferences getPreferences() {
        return prefs;
    }

    public Whitelist getInternalWhitelist() {
        return internalWhitelist;
    }

    public Whitelist getExternalWhitelist() {
        return externalWhitelist;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public ArrayList<PluginEntry> getPluginEntries() {
        return pluginEntries;
    }
}
