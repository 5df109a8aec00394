/*
 * Loyalty result that adds nothing to RewardsCardBase and inherits all its state.
 */
package com.dordavia.entities.Loyalty;

import com.dordavia.entities.Cards.RewardsCardBase;

public class AccumulatedSurprisePointsResult extends RewardsCardBase
{

}
