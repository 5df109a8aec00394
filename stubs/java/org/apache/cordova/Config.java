/*
 * Stand-in for Cordova 3.x's org.apache.cordova.Config. Plain: the parser the host sets is not kept.
 */
package org.apache.cordova;

/** Static access to the parsed config.xml. */
public class Config {

    private Config() {
    }

    public static void setParser(ConfigXmlParser parser) {
    }
}
