package com.dordavia.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.DealsCard;
import com.dordavia.entities.Cards.DeferredCard;
import com.dordavia.entities.Cards.RewardsCard;
import com.dordavia.entities.Deals.DealOfTheDayResult;
import com.dordavia.entities.Deals.GrouponDealResult;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.testsupport.AppTest;

import org.junit.Test;

import java.util.List;

/** The server's JSON becomes the app's card and deal classes through the app's own parsing (deal lists: DealsParserServiceTest). */
public class ResultParsingTest extends AppTest {
    private static final String DEAL = "{\"Type\":\"%s\",\"Title\":\"%s\",\"RegularPrice\":20.0,\"DealPrice\":15.5,"
            + "\"DealEndsAt\":\"/Date(1800000000000)/\",\"Product\":{\"Id\":7,\"Name\":\"Kettle\"}}";

    @Test
    public void cardsAndDealsBecomeTheirClassesAndErrorsGiveNull() throws Exception {
        String sections = "{\"ContainedResult\":{\"TabCount\":1,\"SectionResults\":[{\"TabType\":\"CardsGroupSection\","
                + "\"ResultCards\":["
                + "{\"CardType\":\"RewardsCard\",\"Title\":\"Rewards\",\"Priority\":1,\"AmountText\":\"$12.50\"},"
                + "{\"CardType\":\"dealscard\",\"Title\":\"Deals\",\"Priority\":2,\"Deals\":["
                + String.format(DEAL, "dod", "Kettle deal") + "," + String.format(DEAL, "grpn", "Spa day") + "]},"
                + "{\"CardType\":\"Deferred\",\"ActionUrl\":\"syw://home\",\"Priority\":3,\"Card\":{\"CardType\":\"GrouponCard\"}},"
                + "{\"CardType\":\"InvisibleCard\",\"Card\":{\"CardType\":\"CommerceCard\",\"Title\":\"Cart\"}},"
                + "{\"CardType\":\"NoSuchCard\",\"Title\":\"?\"}]}]}}";
        SectionizedHomePageResult home = (SectionizedHomePageResult) new SectionizedHomePageCommand().parseResult(sections);
        CardsSectionResult section = home.getSections().get(0);
        List<CardBase> cards = section.getResults();

        RewardsCard rewards = (RewardsCard) cards.get(0);
        assertEquals("$12.50", rewards.getAmountText());
        assertEquals(1, rewards.getPriority());

        DealsCard deals = (DealsCard) cards.get(1); // the type matches whatever its case
        assertTrue(deals.getCarouselData().get(0) instanceof DealOfTheDayResult);
        GrouponDealResult groupon = (GrouponDealResult) deals.getCarouselData().get(1);
        assertEquals("Spa day", groupon.getTitle());
        assertEquals(15.5, groupon.getDealPrice(), 0);
        assertEquals(1800000000000L, groupon.getDealEndsAt().getTime());
        assertEquals(7, groupon.getProduct().getId());

        DeferredCard deferred = (DeferredCard) cards.get(2);
        assertEquals("syw://home", deferred.getActionUrl());
        assertEquals(3, deferred.getPriority());

        assertTrue(cards.get(3).isInvisible());
        assertNull("an unknown card type gives no card", cards.get(4));

        assertNull(new SectionizedHomePageCommand().parseResult("{\"error\":\"Invalid signature\"}"));
    }
}
