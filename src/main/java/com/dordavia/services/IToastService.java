/*
 * Shows a toast from text or from an int message and returns a boolean.
 */
package com.dordavia.services;

public interface IToastService {
	public boolean toast(String message);
	public boolean toast(int message);
}
