/*
 * Lets a layout show an expand label, a collapse label, or neither.
 */
package com.dordavia.views;

public interface IExpandableTextLayout {
    public void showExpandLabel();

    public void showCollapseLabel();

    public void hideLabel();
}
