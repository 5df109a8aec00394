/*
 * Stand-in for Cordova 3.x's org.apache.cordova.Whitelist. Plain: only the type the host passes
 * on; nothing is kept or matched.
 */
package org.apache.cordova;

/** A list of URL patterns. */
public class Whitelist {
}
