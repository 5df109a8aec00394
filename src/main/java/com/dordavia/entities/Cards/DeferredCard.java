/*
 * Deferred card type; its only data is the nested card it inherits from MissingCard.
 */
package com.dordavia.entities.Cards;

public class DeferredCard extends MissingCard {

}
