package com.dordavia.entities.tag;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.ExternalLink;
import com.dordavia.entities.FollowStatus;
import com.dordavia.entities.IResult;

import java.util.ArrayList;

/**
 * The full tag page: the descriptor plus follower and product counts, the user's follow status,
 * hero ads and external links. VenueInfo extends it for stores and venues.
 */
public class Tag extends TagDescriptor implements IResult {

    @SerializedName("NumberOfFollowers")
    private int numberOfFollowers;

    @SerializedName("NumberOfProducts")
    private int numberOfProducts;

    @SerializedName("FollowStatus")
    private FollowStatus followStatus;

    /**
     * Only the first URL is shown, as the header's hero ad.
     */
    @SerializedName("HeroAdsUrls")
    private String[] heroAdsUrls;

    @SerializedName("ExternalLinks")
    private ArrayList<ExternalLink> externalLinks;

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public int getNumberOfProducts() {
        return numberOfProducts;
    }

    public FollowStatus getFollowStatus() {
        return followStatus;
    }

    public String[] getHeroAdsUrls() {
        return heroAdsUrls;
    }

    public ArrayList<ExternalLink> getExternalLinks() {
        return externalLinks;
    }
}
