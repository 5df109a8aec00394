package com.dordavia.entities.registration;

import com.google.gson.annotations.SerializedName;

/**
 * How many users like, own and want a product.
 */
public class ProductActionsStatistics {

    @SerializedName("LikesCount")
    private int likesCount;

    @SerializedName("OwnCount")
    private int ownCount;

    @SerializedName("WantCount")
    private int wantCount;

    public int getLikesCount() {
        return likesCount;
    }

    public int getOwnCount() {
        return ownCount;
    }

    public int getWantCount() {
        return wantCount;
    }
}
