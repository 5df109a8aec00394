/*
 * Contract for a card's priority, type string, title and action URL, with setters for all of these
 * except the title.
 */
package com.dordavia.entities.Cards;

public interface ICard {

    public int getPriority(); 

    public String getCardType();

    public String getTitle();

    public void setPriority(int priority);

    public void setCardType(String CardType);
    
    public String getActionUrl();
    
    public void setActionUrl(String url);
	
}
