package com.dordavia.services.Deals.Parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealOfTheDayResult;
import com.dordavia.entities.Deals.LocalDealResult;
import com.dordavia.entities.Deals.ShopinOffer;
import com.dordavia.testsupport.AppTest;

import org.junit.Test;

/** How a deals answer becomes the list the deal screens show: the list's Type picks the item class. */
public class DealsParserServiceTest extends AppTest {
    @Test
    public void theListTypePicksTheItemClassAndAListWithoutTypeIsEmpty() {
        DealsParserService parser = new DealsParserService();

        DealListResult local = (DealListResult) parser.ParesDealsResult("{\"ContainedResult\":{\"Type\":\"local-deal\",\"Results\":["
                + "{\"Type\":\"local-deal\",\"Title\":\"Wrench set\",\"DealId\":611,\"StoreId\":400,"
                + "\"DealEndsAt\":\"/Date(1000)/\",\"PromotionEndDate\":\"/Date(2000)/\"}]}}");
        LocalDealResult deal = (LocalDealResult) local.getResults().get(0);
        assertEquals(611, deal.getDealId());
        assertEquals("a local deal ends when its promotion ends", 2000, deal.getDealEndsAt().getTime());

        DealListResult dod = (DealListResult) parser.ParesDealsResult("{\"ContainedResult\":{\"Type\":\"dod\",\"Results\":[{\"Title\":\"Drill\"}]}}");
        assertTrue(dod.getResults().get(0) instanceof DealOfTheDayResult);

        // another list type: each item is read by its own Type (any case); an unknown one gives no deal
        DealListResult mixed = (DealListResult) parser.ParesDealsResult("{\"ContainedResult\":{\"Type\":\"sod\",\"Results\":["
                + "{\"Type\":\"SOD\",\"OfferId\":\"7001\",\"Saved\":true},{\"Type\":\"coupon\",\"Title\":\"?\"}]}}");
        assertEquals("7001", ((ShopinOffer) mixed.getResults().get(0)).getOfferId());
        assertTrue(((ShopinOffer) mixed.getResults().get(0)).isSaved());
        assertNull(mixed.getResults().get(1));

        // a list the server sent without its Type is shown as no deals; an error answer is no result
        DealListResult untyped = (DealListResult) parser.ParesDealsResult("{\"ContainedResult\":{\"Results\":[{\"Type\":\"dod\",\"Title\":\"Drill\"}]}}");
        assertTrue(untyped.getResults().isEmpty());
        assertNull(parser.ParesDealsResult("{\"error\":\"Unknown store 9\"}"));
    }
}
