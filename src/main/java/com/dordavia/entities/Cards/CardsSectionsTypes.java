/*
 * Names the two kinds of card section, each paired with an identical string that getTypeAsString
 * returns.
 */
package com.dordavia.entities.Cards;

public enum CardsSectionsTypes {
	CardsGroupSection("CardsGroupSection"),
	CanvasGroupSection("CanvasGroupSection");

	private final String value;
	
	private CardsSectionsTypes(String value)
	{
		this.value = value;
	}
	
	
	public String getTypeAsString()
	{
		return value;
	}

}
