package com.dordavia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The share text field. Nothing listens for the back key on it (EditTextImeBackListener names it).
 */
public class EditTextBackEvent extends EditText {

    public EditTextBackEvent(Context context) {
        super(context);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
