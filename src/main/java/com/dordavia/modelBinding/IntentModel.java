package com.dordavia.modelBinding;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordavia.services.serializers.GsonProvider;

/**
 * Subclasses are parcelled as their class name followed by their Gson JSON, so their fields must
 * round-trip through Gson.
 */
public abstract class IntentModel implements Parcelable {

    public static class Creator implements Parcelable.Creator<Parcelable> {
        @Override
        public Parcelable createFromParcel(Parcel source) {
            // Get the model class name, written first by writeToParcel
            String modelClassName = source.readString();

            Parcelable result = null;

            // Build the model class from the name using Gson
            try {
                // Reads must follow the order of writeToParcel: the class name first, then the
                // JSON.
                Class<?> modelClass = Class.forName(modelClassName);
                String modelData = source.readString();
                result = (Parcelable) GsonProvider.getGson().fromJson(modelData, modelClass);
            } catch (ClassNotFoundException e) {
                // Model class not found. Do nothing.
            }

            // Null when the class cannot be loaded; the JSON string is then left unread.
            return result;
        }

        @Override
        public Parcelable[] newArray(int size) {
            // Clamps negative sizes, which would otherwise throw NegativeArraySizeException.
            return new Parcelable[Math.max(size, 0)];
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First field is the model class name so we know how to re-build the model when creating it from the parcel.
        String className = this.getClass().getName();
        dest.writeString(className);

        // Second, the models as a json string
        String asJsonString = GsonProvider.getGson().toJson(this);
        dest.writeString(asJsonString);
    }

}
