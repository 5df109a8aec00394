/*
 * Card class shared by the Commerce and InStoreCommerce types, adding nothing to CardBase.
 */
package com.dordavia.entities.Cards;

public class CommerceCard extends CardBase{
	
	public CommerceCard(){
		super();
	}
	
}
