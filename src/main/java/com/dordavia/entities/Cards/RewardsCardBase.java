/*
 * Holds the data shared by the rewards card types: the accumulated surprise points, user and
 * loyalty account results, plus several display strings, each mapped by Gson from its named JSON
 * key. The accessors only read and write the fields, with no checks or defaults, so any field can
 * be null.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.AccountInfo;
import com.dordavia.entities.Loyalty.AccumulatedSurprisePointsResult;
import com.dordavia.entities.UserDescriptor;

public abstract class RewardsCardBase extends CardBase{
	
	/**
	 * Gson fills each field from the key named in its annotation; a key missing from the JSON
	 * leaves that field null.
	 */
	@SerializedName("AccumulatedSurprisePointsResult")
	private AccumulatedSurprisePointsResult accumulatedSurprisePointsResult;
	
	@SerializedName("UserDescriptorResult")
	private UserDescriptor userDescriptor;
	
	@SerializedName("LoyaltyAccountInfoResult")
	private AccountInfo accountInfo;
	
	/**
	 * The remaining fields are display text, stored exactly as received.
	 */
	@SerializedName("ExpirationMessage")
	private String expirationMessage;
	
	@SerializedName("BalanceNotificationText")
	private String balanceNotificationText;
	
	/**
	 * AmountText, AmountDescriptor and AmountSubtitle use the same keys as SurprisePointsCard, so
	 * one JSON shape fills the amount fields of either class.
	 */
	@SerializedName("AmountText")
	private String amountText;
	
	@SerializedName("AmountDescriptor")
	private String amountDescriptor;
	
	@SerializedName("AmountSubtitle")
	private String amountSubtitle;
	
	@SerializedName("NoPointsDescriptor")
	private String noPointsDescriptor;
	

	public AccumulatedSurprisePointsResult getAccumulatedSurprisePointsResult() {
		return accumulatedSurprisePointsResult;
	}

	/**
	 * The setters replace the stored reference as given, without copying or validating it.
	 */
	public void setAccumulatedSurprisePointsResult(
			AccumulatedSurprisePointsResult accumulatedSurprisePointsResult) {
		this.accumulatedSurprisePointsResult = accumulatedSurprisePointsResult;
	}

	public UserDescriptor getUserDescriptor() {
		return userDescriptor;
	}

	public void setUserDescriptor(UserDescriptor userDescriptor) {
		this.userDescriptor = userDescriptor;
	}

	public AccountInfo getAccountInfo() {
		return accountInfo;
	}

	public void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}

	public String getExpirationMessage() {
		return expirationMessage;
	}

	public void setExpirationMessage(String expirationMessage) {
		this.expirationMessage = expirationMessage;
	}

	public String getBalanceNotificationText() {
		return balanceNotificationText;
	}

	public void setBalanceNotificationText(String balanceNotificationText) {
		this.balanceNotificationText = balanceNotificationText;
	}

	public String getAmountText() {
		return amountText;
	}

	public void setAmountText(String amountText) {
		this.amountText = amountText;
	}

	public String getAmountDescriptor() {
		return amountDescriptor;
	}

	public void setAmountDescriptor(String amountDescriptor) {
		this.amountDescriptor = amountDescriptor;
	}

	public String getAmountSubtitle() {
		return amountSubtitle;
	}

	public void setAmountSubtitle(String amountSubtitle) {
		this.amountSubtitle = amountSubtitle;
	}

	public String getNoPointsDescriptor() {
		return noPointsDescriptor;
	}

	public void setNoPointsDescriptor(String noPointsDescriptor) {
		this.noPointsDescriptor = noPointsDescriptor;
	}
 
}
