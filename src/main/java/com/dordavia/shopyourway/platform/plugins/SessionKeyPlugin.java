/*
 * Exposes the actions of SalSessionPlugin unchanged under a second plugin class.
 */
package com.dordavia.shopyourway.platform.plugins;

public class SessionKeyPlugin extends SalSessionPlugin {
}
