/*
 * Groups a loyalty account's basic info and reward balance, each under its own JSON key, and adds
 * two shortcuts to the balance's expiration message that work when no balance was sent.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.TextUtil;

public class AccountInfo implements IResult {

	@SerializedName("BasicInfo")
	LoyaltyAccountBasicInfo loyaltyAccountBasicInfo;
	/**
	 * The key's spelling must match the incoming JSON exactly; the Java field name plays no part
	 * in the mapping.
	 */
	@SerializedName("RewardBallance")
	LoyaltyAccountRewardBalance loyaltyAccountRewardBalance;

	public LoyaltyAccountBasicInfo getLoyaltyAccountBasicInfo() {
		return loyaltyAccountBasicInfo;
	}

	public void setLoyaltyAccountBasicInfo(LoyaltyAccountBasicInfo loyaltyAccountBasicInfo) {
		this.loyaltyAccountBasicInfo = loyaltyAccountBasicInfo;
	}

	public LoyaltyAccountRewardBalance getLoyaltyAccountRewardBalance() {
		return loyaltyAccountRewardBalance;
	}

	public void setLoyaltyAccountRewardBalance(LoyaltyAccountRewardBalance loyaltyAccountRewardBalance) {
		this.loyaltyAccountRewardBalance = loyaltyAccountRewardBalance;
	}
	
	
	/**
	 * True only if a balance exists and TextUtil.isNullOrEmpty returns false for its message.
	 */
	public boolean hasValidExpirationPointsMessage(){
		return  loyaltyAccountRewardBalance!=null &&  !TextUtil.isNullOrEmpty(loyaltyAccountRewardBalance.getExpirationMessage());
	}
	
	/**
	 * Returns null instead of throwing when the balance is missing.
	 */
	public String getExpirationMessage(){
		return loyaltyAccountRewardBalance==null?null:loyaltyAccountRewardBalance.getExpirationMessage();
	}

	
	
}
