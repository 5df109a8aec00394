/*
 * Uploads one bitmap through ImageUploadCommand and reports the outcome to the delegate. setImage
 * must come before uploadImage. Each upload gets a fresh UUID, which is passed to the delegate
 * when the server answers "OK".
 */
package com.dordavia.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.android.R;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.ImageUploadCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.SuccessfulUploadedImage;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

import java.util.UUID;

public class ImageUploaderService implements ICommandCallBack, IImageUploaderService {

	
	private IImageUploadCallBack delegate;
	public ImageUploaderService(IImageUploadCallBack delegate) {
		this.delegate = delegate;
	}
	
	private Bitmap image;
	private UUID uuid;
	
	@Override
	public void setImage(Bitmap image) {
		this.image = image;
	}
	
	
	@Override
	public void uploadImage(Context context) {
		if(image == null)
			return;
		// The UUID is kept in a field so resultReceived can report it. A second upload before the
		// first answers replaces it.
		uuid = UUID.randomUUID();
		
		CommandExecutor executor = new CommandExecutor(this);
		ImageUploadCommand uploadCommand = new ImageUploadCommand(image, uuid);
		// The base URL is the image host from resources, and the executor shows its upload
		// progress dialog on the given context.
		executor.setBaseUrl(context.getResources().getString(R.string.image_upload_host_name));
		executor.setImageUploadProgressDialog(context);
		executor.execute(new ICommand[]{uploadCommand});
	}
	
	
	@Override
	public void resultReceived(IResult result) {
		// Results of any other type are ignored, so the delegate is not called. The status must
		// equal "OK" exactly, case included.
		if (result instanceof SuccessfulUploadedImage) {
			SuccessfulUploadedImage imageUpload = (SuccessfulUploadedImage) result;
			if (imageUpload.getStatus().equals("OK")) {
				delegate.imageUploaded(uuid);
			} else {
				delegate.uploadFailed("Image upload failed");
			}
		}
	}
	
	@Override
	public void handleError(String error) {
		delegate.uploadFailed(error);
	}
}
