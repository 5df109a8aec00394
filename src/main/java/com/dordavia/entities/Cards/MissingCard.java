/*
 * Base for card types whose data is a single nested card, which Gson reads from the JSON key Card.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;

public abstract class MissingCard extends CardBase{

	@SerializedName("Card")
	private ICard missingCard;

			
	public ICard getMissingCard() {
		return missingCard;
	}

	public void setMissingCard(ICard missingCard) {
		this.missingCard = missingCard;
	}
	
}
