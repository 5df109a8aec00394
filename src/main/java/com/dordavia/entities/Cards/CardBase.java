package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

/**
 * Root of every home-page card: the fields all card types share. The invisible flag is set by the
 * app (InvisibleCard wrapper, SYW Max enrolment), not read from the server, but it is kept when a
 * card is cached.
 */
public class CardBase implements ICard, IResult {

	/**
	 * The type name that selects the card class (see Cards); CardDeserializer reads it literally.
	 */
	@SerializedName("CardType")
	private String cardType;

	@SerializedName("Title")
	private String title;

	@SerializedName("ActionTitle")
	private String actionTitle;

	@SerializedName("ActionUrl")
	private String actionUrl;

	@SerializedName("Priority")
	private int priority;

	/**
	 * How long the card stays valid, in seconds; named like the sections' time span.
	 */
	@SerializedName(value = "TimeSpanSeconds", alternate = {"TimeSpanSec"})
	private int timeSpanSec;

	private boolean invisible;

	public CardBase() {
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public String getCardType() {
		return cardType;
	}

	@Override
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@Override
	public String getTitle() {
		return title;
	}

	/**
	 * Returns "" instead of a null title, so it can go into a view without a null check.
	 */
	public String safeGetTitle() {
		return (title == null) ? "" : title;
	}

	public String getActionTitle() {
		return actionTitle;
	}

	@Override
	public String getActionUrl() {
		return actionUrl;
	}

	@Override
	public void setActionUrl(String url) {
		this.actionUrl = url;
	}

	public int getTimeSpanSec() {
		return timeSpanSec;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}
}
