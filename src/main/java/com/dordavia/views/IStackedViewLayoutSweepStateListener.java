/*
 * Receives one boolean each time the sweeping state changes.
 */
package com.dordavia.views;

public interface IStackedViewLayoutSweepStateListener {

    public void sweepStateChanged(boolean isSweeping);
}
