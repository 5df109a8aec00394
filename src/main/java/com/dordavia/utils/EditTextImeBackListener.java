/*
 * Listener that receives an EditTextBackEvent together with a text string.
 */
package com.dordavia.utils;

public interface EditTextImeBackListener {
    public abstract void onImeBack(EditTextBackEvent editTextBackEvent, String text);
}
