/*
 * Read-only model of one activity entry decoded by Gson: the actor image URL, a description, a
 * content image and the content text, each with a getter only.
 */
package com.dordavia.entities.stories;

import com.google.gson.annotations.SerializedName;

public class ActivityResult {
    @SerializedName("ActorImageUrl")
    private String actorImageUrl;

    @SerializedName("Description")
    private String description;

    /**
     * The JSON key is "ContentImage" even though the field and getter end in Url, so the
     * annotation, not the field name, decides what decoding matches.
     */
    @SerializedName("ContentImage")
    private String contentImageUrl;

    @SerializedName("ContentText")
    private String contentText;

    public String getActorImageUrl() {
        return actorImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getContentImageUrl(){
        return contentImageUrl;
    }

    public String getContentText() {
        return contentText;
    }
}
