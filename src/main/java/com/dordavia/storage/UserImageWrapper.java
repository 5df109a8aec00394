/*
 * Holds a user image URL and the image itself as a Base64 PNG string, so the pair can be stored as
 * JSON and turned back into a Bitmap. The Bitmap is encoded once at construction and decoded again
 * on each getUserImage call.
 */
package com.dordavia.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.TextUtil;

import java.io.ByteArrayOutputStream;

public class UserImageWrapper {

    /**
     * Lets Gson create an instance before filling the fields when reading stored JSON.
     */
    public UserImageWrapper() {
    }


    public UserImageWrapper(String imageUrl, Bitmap userImage) {
        this.imageUrl = imageUrl;
        this.encodedUserImage = encodeUserImage(userImage);
    }

    private String encodeUserImage(Bitmap userImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        userImage.compress(Bitmap.CompressFormat.PNG, 100, baos);

        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    @SerializedName("ImageUrl")
    private
    String imageUrl;

    /**
     * This JSON key is what stored wrappers were written with; changing it would stop those
     * entries from loading this field.
     */
    @SerializedName("DecodedUserImage")
    private
    String encodedUserImage;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getUserImage() {
        // Returns null when nothing is stored, when Base64 decoding throws, or when the bytes are
        // not a decodable image, since decodeByteArray gives null then.
        if (!TextUtil.isNullOrEmpty(encodedUserImage))
            try {

                byte[] decodedBytes = Base64.decode(encodedUserImage, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            } catch (Exception ex) {
            }

        return null;
    }
}
