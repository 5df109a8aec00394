/*
 * Reports an image upload's outcome: the UUID on success, or an error text on failure.
 */
package com.dordavia.services;

import java.util.UUID;

public interface IImageUploadCallBack {
	public void imageUploaded(UUID uuid);
	public void uploadFailed(String error);
}
