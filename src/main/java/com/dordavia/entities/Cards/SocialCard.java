/*
 * Card holding the activity results that Gson reads from the JSON key Activities, with a plain
 * getter and setter.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.stories.ActivityResult;

import java.util.List;

public class SocialCard  extends CardBase {
 
	/**
	 * The list is kept as received: it stays null if the key is missing and may be empty.
	 */
	@SerializedName("Activities")
	private List<ActivityResult> socialActivitiesResultList;

	public List<ActivityResult> getSocialActivitiesResultList() {
		return socialActivitiesResultList;
	}

	public void setSocialActivitiesResultList(List<ActivityResult> socialActivitiesResultList) {
		this.socialActivitiesResultList = socialActivitiesResultList;
	}
}
