/*
 * Stand-in for Cordova 3.x's org.apache.cordova.Config. Plain: it only keeps the parser the host
 * sets, for static access.
 */
package org.apache.cordova;

/** Static access to the parsed config.xml. */
public class Config {

    private static ConfigXmlParser parser;

    private Config() {
    }

    public static void setParser(ConfigXmlParser parser) {
        Config.parser = parser;
    }
}
