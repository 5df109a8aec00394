/*
 * Deals card type, adding nothing to the data it inherits from DealsCardBase.
 */
package com.dordavia.entities.Cards;

public class DealsCard extends DealsCardBase{

}
