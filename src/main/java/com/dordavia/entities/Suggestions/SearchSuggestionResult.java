/*
 * Holds one search suggestion as Gson decodes it from JSON keys such as "TagId", "Name" and
 * "TagType", with a getter and setter per field. SuggestionService reads the name, type and tag id
 * of each suggestion to fill one row of its suggestion cursor and to pick that row's icon.
 */
package com.dordavia.entities.Suggestions;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class SearchSuggestionResult {
    /**
     * A tag id of 0 makes SuggestionService show the generic search icon even when a type is
     * present.
     */
    @SerializedName("TagId")
    private long tagId;

    @SerializedName("Name")
    private String name;

    @SerializedName("SuggestionType")
    private String suggestionType;

    /**
     * The field is declared as the IEntityType interface, so Gson can decode a non-null "TagType"
     * value only if its instance has an adapter or instance creator for IEntityType.
     */
    @SerializedName("TagType")
    private IEntityType type;

    @SerializedName("IsOfficialTag")
    private boolean isOfficialTag;

    @SerializedName("SuggestionImageUrl")
    private String suggestionImage;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(String suggestionType) {
        this.suggestionType = suggestionType;
    }

    public IEntityType getType() {
        return type;
    }

    public void setType(IEntityType type) {
        this.type = type;
    }

    public boolean getIsOfficialTag() {
        return isOfficialTag;
    }

    public void setIsOfficialTag(boolean isOfficialTag) {
        this.isOfficialTag = isOfficialTag;
    }

    public String getSuggestionImage() {
        return suggestionImage;
    }

    public void setSuggestionImage(String suggestionImage) {
        this.suggestionImage = suggestionImage;
    }
}
