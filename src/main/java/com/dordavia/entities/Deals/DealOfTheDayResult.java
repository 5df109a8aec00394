package com.dordavia.entities.Deals;

/**
 * A deal of the day ("dod"). It adds nothing to DealResult; the list counts down to its end date.
 */
public class DealOfTheDayResult extends DealResult
{
}
