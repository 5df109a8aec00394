/*
 * In-store deals card type, identical in shape to the other DealsCardBase cards.
 */
package com.dordavia.entities.Cards;

public class InStoreDealsCard extends DealsCardBase{

}
