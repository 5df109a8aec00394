/*
 * Hosts a full-screen share form where the user writes a message, can attach a photo from the
 * camera or gallery, and submits it as a shopin. onCreateView inflates and wires the form once,
 * and the photo dialog launches an external picker whose result comes back through
 * onActivityResult. That result is decoded at reduced size and rotated to its EXIF orientation,
 * and both the bitmap and its URI are kept. On submit, an attached photo is uploaded first, and
 * the upload callback stores the returned UUID before the shopin is sent; with no photo the shopin
 * is sent directly. setStorePageActivity uses textField, so it must be called after onCreateView,
 * and setShopInService must be called or submitting does nothing.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.entities.ShopinShareText;
import com.dordavia.entities.VenueInfo;
import com.dordavia.services.IImageUploadCallBack;
import com.dordavia.services.ImageUploaderService;
import com.dordavia.services.ServiceSettingsProvider;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.EditTextBackEvent;
import com.dordavia.utils.ScalingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class ShopinShareFragment extends Fragment implements IImageUploadCallBack {

	/**
	 * Caches the inflated root so later onCreateView calls reuse it and do not inflate or attach
	 * listeners again.
	 */
	View container;

	private EditTextBackEvent textField;
	private ImageView imagePlaceHolder;

	private Bitmap selectedImage;
	private Uri selectedImageUri;

	/**
	 * Request codes that onActivityResult uses to tell a camera result from a gallery result.
	 */
	private final int PICTURE_RESULT_FROM_CAMERA = 1;
	private final int PICTURE_RESULT_FROM_GALLERY = 2;
	/**
	 * Output URI handed to the camera before it is launched and read back when the result arrives;
	 * being static, every instance of the fragment shares it.
	 */
	private static Uri mImageUri;

	private Boolean isCameraAvailable;
	private IShopInService shopInService;

	/**
	 * Id of the last successful image upload, sent with the shopin; removePhoto clears it.
	 */
	private UUID uuid;
	ImageButton closeButton;
	
	StorePageActivity storePageActivity;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Only the first call inflates the layout and wires the buttons; later calls return the
		// cached view.
		if (this.container == null) {
			isCameraAvailable = ServiceSettingsProvider.instance().isCameraAvailable(SharedApp.getContext());
			this.container = inflater.inflate(R.layout.shopin_share_fragment_layout, container, false);
			this.textField = (EditTextBackEvent) this.container.findViewById(R.id.share_shopin_edit_text_id);
			this.imagePlaceHolder = (ImageView) this.container.findViewById(R.id.shopin_image_place_holder);
			setButtonsCallBacks();
		}
		Bitmap restoredImage = null;
		// A saved URI is decoded again, and selectedImageUri is set only if the decode produced a
		// bitmap, so a failed decode leaves no photo attached.
		if (savedInstanceState != null) {
			Uri savedUri = savedInstanceState.getParcelable("imageUri");
			if (savedUri != null) {
				restoredImage = decodeSampledBitmapFromResource(savedUri);
				if (restoredImage != null) {
					this.selectedImageUri = savedUri;
				}
			}
		}
		if (restoredImage != null) {
			this.selectedImage = restoredImage;
			this.imagePlaceHolder.setImageBitmap(restoredImage);
		}

		ViewGroup.LayoutParams lp = this.container.getLayoutParams();

		// Stretches the root to the full screen size, but only when it already has layout params.
		if (lp != null) {
			lp.height = ScalingUtil.getScreenSize().getHeight();
			lp.width = ScalingUtil.getScreenSize().getWidth();
		}

		return this.container;
	}

	private void setButtonsCallBacks() {

		// Consumes every touch on the root so that touches do not reach views behind the form.
		container.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return true;
			}
		});
		closeButton = (ImageButton) container.findViewById(R.id.close_image_button);
		imagePlaceHolder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onAddImageButtonClick();
			}
		});
	

		container.findViewById(R.id.shoppin_add_image_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onAddImageButtonClick();
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				closeShareWindow();
			}
		});

		container.findViewById(R.id.shopin_dialog_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				performShopin();
			}
		});
	}

	private void closeShareWindow() {
		if(storePageActivity != null) {
			OmnitureReporter.getInstance().reportGeneralButtonClickAction("Shopin Flow > Close Shopin Popup Clicked");
			storePageActivity.closeShareFragment();
		}
	}
	
	public void setStorePageActivity(StorePageActivity storePageActivity) {
		this.storePageActivity = storePageActivity;
		setEditTextListners();
	}
	/**
	 * Must run after onCreateView, because it dereferences textField.
	 */
	private void setEditTextListners() {
		textField.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				textField.setCursorVisible(true);
				// Disallow the touch request for parent scroll on touch of
				// child view
				if (v.getId() == R.id.share_shopin_edit_text_id) {
					// While the edit text is being touched, its parent may not intercept the
					// gesture, so the text can scroll itself; ACTION_UP gives control back.
					// Returning false still lets the edit text handle the event.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_UP:
						v.getParent().requestDisallowInterceptTouchEvent(false);
						break;
					}
				}
				return false;
			}
		});

		
		
		textField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus){
						// Asks the activity to shift this fragment's view once the text field
						// gains focus.
						storePageActivity.translateView(getView());
					}
				
			}
		});
	}
	
	private void onAddImageButtonClick() {

		// Options are added in a fixed order (remove, then camera, then gallery), and each entry
		// appears only when it applies; the dialog handler below maps the tapped index back using
		// the same rules.
		ArrayList<String> options = new ArrayList<String>();

		if (selectedImage != null) {
			options.add(this.getResources().getString(R.string.remove_photo));
		}

		if (isCameraAvailable) {
			options.add(this.getResources().getString(R.string.use_the_camera));
		}

		options.add((this.getResources().getString(R.string.pick_from_gallery)));

		CharSequence[] cs = new CharSequence[options.size()];

		int index = 0;
		for (String option : options) {
			cs[index] = option;
			index++;
		}

		// The dialog's context is storePageActivity, so setStorePageActivity must have been called
		// first.
		AlertDialog.Builder builder = new AlertDialog.Builder(storePageActivity);
		builder.setTitle("Add photo to this shopin");
		builder.setItems(cs, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// With a photo and no camera the list is [remove, gallery], so item 1 falls to the
				// gallery branch; with a photo and a camera it is [remove, camera, gallery].
				if (selectedImage != null) {
					switch (item) {
					case 0:
						removePhoto();
						break;
					case 1:
						if (isCameraAvailable) {
							addPhotoFromCamera();
						}
						else {
							addPhotoFromGallery();
						}
						break;
					case 2:
						addPhotoFromGallery();
						break;
					}
				}
				else {
					// With no photo, the list is [camera, gallery] or just [gallery], so item 0
					// means camera only when a camera exists.
					if (item == 0) {
						if (isCameraAvailable) {
							addPhotoFromCamera();
						}
						else {
							addPhotoFromGallery();
						}
					}
					else {
						addPhotoFromGallery();
					}
				}

			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	private void addPhotoFromGallery() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(photoPickerIntent, PICTURE_RESULT_FROM_GALLERY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled or failed picks are ignored, so any current photo is kept.
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == PICTURE_RESULT_FROM_GALLERY) {

				Uri targetUri = data.getData();
				Bitmap pic = decodeSampledBitmapFromResource(targetUri);

				if (pic != null) {
					this.selectedImage = pic;
					this.selectedImageUri = targetUri;
					setPlaceHolderImage();
				}

			}
			else if (requestCode == PICTURE_RESULT_FROM_CAMERA) {

				// The camera wrote its image to mImageUri, supplied as EXTRA_OUTPUT, so the
				// returned intent's data is not read.
				Bitmap pic = decodeSampledBitmapFromResource(mImageUri);

				if (pic != null) {
					this.selectedImage = pic;
					this.selectedImageUri = mImageUri;
					setPlaceHolderImage();
				}
			}
		}

	}

	private void setPlaceHolderImage() {
		// Clears the placeholder background; removePhoto restores it.
		this.imagePlaceHolder.setBackgroundDrawable(null);
		this.imagePlaceHolder.setImageBitmap(this.selectedImage);
	}

	/**
	 * Resolves the URI to a file path through the MediaStore DATA column, decodes that file at
	 * reduced size and then rotates it. Any exception or out-of-memory error shows a toast and
	 * returns null.
	 */
	public Bitmap decodeSampledBitmapFromResource(Uri res) {
		Bitmap bitmap = null;
		try {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = getActivity().managedQuery(res, projection, null, null, null);
			int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			String capturedImageFilePath = cursor.getString(column_index_data);

			// A sample size of 4 keeps every fourth pixel in each direction, so a 4000x3000 photo
			// decodes to 1000x750 and uses about one sixteenth of the memory.
			options.inSampleSize = 4;

			Bitmap bit = BitmapFactory.decodeFile(capturedImageFilePath, options);

			// After the decode, options holds the decoded width and height, which the rotation
			// step needs.
			bitmap = rotateBitmapIfNeaded(bit, capturedImageFilePath, options);
		}
		catch (OutOfMemoryError ex) {
			Log.e("Exception grab image", "Couldn't grap image: " + ex.getMessage().toString());
			Toast.makeText(storePageActivity, "Problem getting photo from camera", Toast.LENGTH_LONG).show();
		}
		catch (Exception e) {
			e.printStackTrace();
			if (storePageActivity != null) {
				Toast.makeText(storePageActivity, "Problem getting photo", Toast.LENGTH_LONG).show();
			}
		}
		return bitmap;
	}

	/**
	 * Reads the EXIF orientation of the file and returns the bitmap rotated by the matching angle.
	 */
	private Bitmap rotateBitmapIfNeaded(Bitmap bitmap, String capturedImageFilePath, BitmapFactory.Options options) throws IOException {
		Bitmap bit = bitmap;
		ExifInterface exifInterface = new ExifInterface(capturedImageFilePath);
		String orientationAttribute = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);

		int orientation = ExifInterface.ORIENTATION_NORMAL;

		int angle = 0;

		if (orientationAttribute != null) {
			// A tag value that is not a number throws here, and the caller's catch turns that into
			// a null result.
			orientation = Integer.parseInt(orientationAttribute);
		}
		// EXIF orientation 6, 3 and 8 map to 90, 180 and 270 degrees. A missing tag counts as
		// normal, and any other value leaves the angle at 0.
		if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
			angle = 90;
		}
		if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
			angle = 180;
		}
		if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			angle = 270;
		}
		Matrix mat = new Matrix();
		mat.setRotate(angle);
		// The source rectangle is the full decoded size, so the whole image is rotated; a 1000x750
		// bitmap at 90 degrees comes out 750x1000.
		bit = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, mat, true);

		return bit;
	}

	/**
	 * Inserts a new MediaStore image row to get a URI for the camera to write to, then starts the
	 * capture with that URI as its output.
	 */
	private void addPhotoFromCamera() {

		try {
			String name = "temp.jpg";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, name);
			mImageUri = SharedApp.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
			startActivityForResult(intent, PICTURE_RESULT_FROM_CAMERA);
		}
		catch (Exception e) {
			Log.e("Exception grab image", "Couldn't grap image");
			if(storePageActivity != null){
				Toast.makeText(storePageActivity, "Problem getting photo from camera", Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The image URI goes into the bundle and is decoded again in onCreateView under the same
		// "imageUri" key.
		outState.putParcelable("imageUri", this.selectedImageUri);
	}

	/**
	 * Clearing uuid as well makes sure a later shopin does not carry the id of an upload for a
	 * removed photo.
	 */
	private void removePhoto() {
		this.selectedImage = null;
		this.selectedImageUri = null;
		this.imagePlaceHolder.setBackgroundResource(R.drawable.shopin_image_placeholder);
		this.imagePlaceHolder.setImageBitmap(null);
		this.uuid = null;
	}

	@Override
	public void imageUploaded(UUID uuid) {
		// A finished upload is what triggers the shopin, so the UUID must be stored before
		// executeShopin reads it.
		this.uuid = uuid;
		executeShopin();
	}

	@Override
	public void uploadFailed(String err) {
		// On failure no shopin is sent; the user only sees a toast.
		Toast.makeText(storePageActivity, "Image upload failed", Toast.LENGTH_LONG).show();
	}

	/**
	 * With a photo, submission goes through the upload and continues in imageUploaded; without
	 * one, it is sent immediately.
	 */
	private void performShopin() {
		if (this.selectedImage != null) {
			uploadImage();
		}
		else {
			executeShopin();
		}
	}

	private void uploadImage() {
		// The fragment passes itself as the callback, so the upload result arrives in
		// imageUploaded or uploadFailed.
		ImageUploaderService imageUploaderService = new ImageUploaderService(this);
		imageUploaderService.setImage(selectedImage);
		imageUploaderService.uploadImage(storePageActivity);
	}

	private void executeShopin() {
		// Does nothing until setShopInService has been called.
		if(shopInService != null){
			// uuid is null unless an upload has succeeded since the photo was last removed.
			shopInService.executeShopin(this.textField.getText().toString(), uuid);
		}
	}

	/**
	 * Has an effect only once the view exists and the store carries share text. When the
	 * activity's sweep state is ENABLED the message is pre-filled; otherwise it is shown only as a
	 * hint.
	 */
	public void setStore(VenueInfo store) {
		if (store != null) {

			if (container != null) {
				ShopinShareText shopinShareText = store.getShopinShareText();

				if (shopinShareText != null) {

					if(storePageActivity != null 	
								&& storePageActivity.getShopinSweepState() == StorePageActivity.ShopinSweepState.ENABLED){
						textField.setText(shopinShareText.safeGetUserMessage());
					}
					else{
						textField.setHint(shopinShareText.safeGetHintUserMessage());
					}
					
					((TextView) container.findViewById(R.id.shopin_share_title)).setText(shopinShareText.safeGetTitle());

					String subTitle = shopinShareText.safeGetSubTitle();
					((TextView) container.findViewById(R.id.shopin_share_sub_title)).setText(subTitle);

					// An empty subtitle leaves its visibility as the layout sets it.
					if (!subTitle.isEmpty()) {
						container.findViewById(R.id.shopin_share_sub_title).setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	public void setShopInService(IShopInService shopInService) {
		this.shopInService = shopInService;
	}
}
