/*
 * Rewards card type, sharing every field and accessor with RewardsCardBase.
 */
package com.dordavia.entities.Cards;

public class RewardsCard extends RewardsCardBase {

}
