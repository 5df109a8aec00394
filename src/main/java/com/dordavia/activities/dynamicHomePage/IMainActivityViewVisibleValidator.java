/*
 * Single check of whether a view is visible, implemented by MainActivityViewVisibleValidator.
 */
package com.dordavia.activities.dynamicHomePage;

import android.view.View;

public interface IMainActivityViewVisibleValidator {
    boolean isViewVisible(View view);
}
