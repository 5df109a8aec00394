/*
 * setImage must be called before uploadImage; ImageUploaderService ignores an upload when no
 * bitmap is set.
 */
package com.dordavia.services;

import android.content.Context;
import android.graphics.Bitmap;

public interface IImageUploaderService {
	public void setImage(Bitmap thumbnail);
	public void uploadImage(Context context);
}
