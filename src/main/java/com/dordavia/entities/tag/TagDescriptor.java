package com.dordavia.entities.tag;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.tag.entitytypes.IEntityType;

/**
 * The short form of a tag, as search results list it and as the "tag" Intent extra carries it (as
 * JSON). The type decides the row's type name, default image and which page opens.
 */
public class TagDescriptor {

    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Description")
    private String description;

    @SerializedName("Type")
    private IEntityType type;

    @SerializedName("IsOfficial")
    private boolean official;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public IEntityType getType() {
        return type;
    }

    public void setType(IEntityType type) {
        this.type = type;
    }

    public boolean isOfficial() {
        return official;
    }
}
