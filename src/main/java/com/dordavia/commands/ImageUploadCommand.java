/*
 * Uploads a bitmap as a multipart POST. setupPostParameters shrinks and JPEG-encodes the image
 * through getData, then adds it together with the upload id in upper case. parseResult ignores the
 * response body and reports success.
 */
package com.dordavia.commands;

import android.graphics.Bitmap;

import com.dordavia.entities.IResult;
import com.dordavia.entities.SuccessfulUploadedImage;
import com.dordavia.services.HttpMethod;
import com.dordavia.shopyourway.SLGeneralException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;

public class ImageUploadCommand extends CommandBase<SuccessfulUploadedImage> {

	
	/**
	 * getData replaces this with the scaled copy, so a second call starts from the already reduced
	 * bitmap.
	 */
	private Bitmap image;
	private UUID uuid;

	
	public ImageUploadCommand(Bitmap image, UUID uuid) {
		this.image=image;
		this.uuid=uuid;
	}

	@Override
	public String getUrl() {
		return "accountdetails/uploadimage";
	}

	@Override
	public HttpMethod getCommandType() {
		return HttpMethod.HttpMethodePOST;
	}

	// Scales the image down to at most ~500k pixels and encodes it as JPEG,
	// re-encoding at lower quality when the result is still too large.
	private byte[] getData() {
		double resolution = image.getHeight() * image.getWidth();
		double maxResolution = 500 * 1000;
		if (resolution > maxResolution) {
			// Dividing each side by the square root of the ratio keeps the aspect ratio while
			// reducing the area by the ratio. For example, 2000x1000 is 2,000,000 pixels, which
			// gives a ratio of 4 and a square root of 2, so the result is 1000x500, or 500,000
			// pixels. The int casts truncate, so the result can fall slightly below the cap.
			double ratio = resolution / maxResolution;
			int newW = (int)(image.getWidth() / Math.sqrt(ratio));
			int newH = (int)(image.getHeight() / Math.sqrt(ratio));
			
			image = Bitmap.createScaledBitmap(image, newW, newH, true);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The first attempt uses quality 100. If it is over 500,000 bytes, there is one retry at
		// quality 75, and that result is returned whatever its size.
		image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		byte[] ret = bos.toByteArray();
		if (ret.length > 500 * 1000) {
			// reset discards the first encoding so the buffer holds only the second one.
			bos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, 75, bos);
			ret = bos.toByteArray();
		}
		return ret;
	}

	private String getId() {
		return uuid.toString();
	}

	@Override
	public void setupPostParameters(MultipartEntity params) {
		ByteArrayBody bab = new ByteArrayBody(getData(), "image/jpeg", "iPhoneImageFile.jpeg");
		params.addPart("image", bab);
		try {
			// The id is the UUID text in upper case. If StringBody throws, only the stack trace is
			// printed and the id part is missing, while the image part has already been added.
			params.addPart("id", new StringBody(getId().toUpperCase()));
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
	}

	@Override
	public IResult parseResult(String h) throws JSONException, SLGeneralException {

		// The body h is never read, so every response is reported as success with "OK".
		return new SuccessfulUploadedImage("OK");
	}
}
