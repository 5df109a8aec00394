/*
 * In-store rewards card type, sharing every field and accessor with RewardsCardBase.
 */
package com.dordavia.entities.Cards;

public class InStoreRewardsCard extends RewardsCardBase {

}
