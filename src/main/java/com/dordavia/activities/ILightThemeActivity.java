package com.dordavia.activities;

/**
 * Interface which is used to propagate a light theme
 * in an activity.
 */
public interface ILightThemeActivity {
}
