/*
 * Converts between a card section result and its stored DAO. toDao copies the scalar fields and
 * computes an expiration date. It then stores either an action URL or a list of card class names,
 * depending on the section type. fromDao rebuilds only the scalar fields and the location.
 */
package com.dordavia.storage.mappers;

import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.CardsSectionsTypes;
import com.dordavia.entities.Cards.MissingCard;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.storage.dao.CardsSectionDao;
import com.dordavia.utils.TimeUtil;

import java.util.LinkedList;
import java.util.List;

public class CardsSectionDaoMap implements ICardsSectionDaoMap {
	@Override
	public CardsSectionDao toDao(CardsSectionResult cardsSectionResult) {
		if (cardsSectionResult == null)
			return null;

		CardsSectionDao dao = new CardsSectionDao();
		dao.setTimeSpanSec(cardsSectionResult.getTimeSpanSec());
		dao.setCardCount(cardsSectionResult.getCardCount());
		// The expiration date is derived from the time span by TimeUtil while toDao runs. It is
		// not copied from the result.
		dao.setExpirationDate(TimeUtil.getExpirationDate(cardsSectionResult.getTimeSpanSec()));
		dao.setLocation(cardsSectionResult.getLocation());
        dao.setSectionImage(cardsSectionResult.getSectionImage());
		dao.setSectionTitle(cardsSectionResult.getSectionTitle());
		dao.setSectionType(cardsSectionResult.getSectionType());

		// The constant's string is the receiver of equals, so a null section type falls to the
		// else branch instead of throwing. Canvas group sections keep only their action URL and
		// get no card keys.
		if (CardsSectionsTypes.CanvasGroupSection.getTypeAsString().equals(cardsSectionResult.getSectionType()))
		{
			dao.setActionUrl(cardsSectionResult.getActionUrl());
		}
		else
		{
			List<String> cardKeys = new LinkedList<String>();

			for (CardBase card: cardsSectionResult.getResults())
			{
				// Null entries are skipped, so the key list can be shorter than the results list.
				if (card != null)
				{
					// A MissingCard is recorded under the class name of the card it wraps, not
					// under MissingCard itself.
					if (card instanceof MissingCard)
						cardKeys.add(((MissingCard) card).getMissingCard().getClass().getName());
					else
						cardKeys.add(card.getClass().getName());
				}
			}

			dao.setCardKeys(cardKeys);
		}

		return dao;
	}

	@Override
	public CardsSectionResult fromDao(CardsSectionDao d) {
		if (d == null)
			return null;

		CardsSectionResult c = new CardsSectionResult();
		c.setTimeSpanSec(d.getTimeSpanSec());
		c.setCardCount(d.getCardCount());
		c.setExpirationDate(d.getExpirationDate());
		c.setLocation(d.getLocation());
        c.setSectionImage(d.getSectionImage());
		c.setSectionTitle(d.getSectionTitle());
		c.setSectionType(d.getSectionType());

		return c;
	}
}
