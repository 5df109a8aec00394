/*
 * Looks up a Cards constant case-insensitively, either by its string name or by the fully
 * qualified name of its card class.
 */
package com.dordavia.entities.Cards;

public class CardTypeUtil {
	
	/**
	 * Returns the first match in declaration order, or null for null or unknown input.
	 */
	public static Cards getCardTypeByName(String name){
		if(name != null){
			for(Cards card : Cards.values()){
				if(name.equalsIgnoreCase(card.getStringRepresentation())){
					return card;
				}
			}
			return null;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Compares against Class.getName(), so callers pass a name such as
	 * com.dordavia.entities.Cards.DealsCard; because CommerceCard backs two constants, its name
	 * always yields InStoreCommerce, which is declared first.
	 */
	public static Cards getCardTypeByClassName(String name){
		if(name != null){
			for(Cards card : Cards.values()){
				if(name.equalsIgnoreCase(card.getClassType().getName())){
					return card;
				}
			}
			return null;
		}
		else{
			return null;
		}
	}
	
}
