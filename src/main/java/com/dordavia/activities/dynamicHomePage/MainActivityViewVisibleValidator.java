/*
 * Checks a view's visibility against the home screen. It answers false for a null view, when the
 * current main activity context is not a MainActivity, or when anything throws. Otherwise it
 * returns View.getLocalVisibleRect on a rectangle first filled with the scroll view's hit bounds.
 */
package com.dordavia.activities.dynamicHomePage;

import android.graphics.Rect;
import android.view.View;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.SharedApp;

public class MainActivityViewVisibleValidator implements IMainActivityViewVisibleValidator {
    @Override
    public boolean isViewVisible(View view) {
        if(view == null){
            return false;
        }
        boolean visible = false;
        try {
            BaseActivity baseActivity = SharedApp.getMainActivityContext();
            if (!(baseActivity instanceof MainActivity)){
                visible = false;
            }else {
                MainActivity mainActivity = (MainActivity) baseActivity;
                Rect scrollBounds = new Rect();
                mainActivity.getMainContainer().getHitRect(scrollBounds);
                visible = view.getLocalVisibleRect(scrollBounds);
            }
        }catch (Exception e){

        }
        return visible;
    }
}
