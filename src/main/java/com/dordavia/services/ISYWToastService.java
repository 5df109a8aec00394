/*
 * Shows a toast from a text message or from an int message id.
 */
package com.dordavia.services;

public interface ISYWToastService {
	public void showToast(String message);
	public void showToast(int messageId);
}
