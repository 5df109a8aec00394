/*
 * Card type that reuses DealsCardBase unchanged and is registered under its own name in Cards.
 */
package com.dordavia.entities.Cards;

public class GrouponCard extends DealsCardBase{

}
