/*
 * Single-method contract whose boolean result reports whether a back press was handled.
 */
package com.dordavia.activities.platform;

public interface IActionBarBackHandler{
    boolean handleBack();
}
