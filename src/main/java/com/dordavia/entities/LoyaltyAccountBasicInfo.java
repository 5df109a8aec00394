/*
 * Holds a loyalty member's basic account data decoded from JSON: member number, barcode URL, PIN,
 * join date, spending and redeemable totals. Two methods derive display values. getVipLevel turns
 * the raw tier integer into a VipLevel constant, and getDashSeperatedMemberNumber splits the
 * member number into dash-separated groups. Both read only stored fields, so their results follow
 * whatever the setters last wrote.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Loyalty.VipLevel;

import java.util.Date;

public class LoyaltyAccountBasicInfo {

	
	@SerializedName("MemberSince")
	private Date memberSince;	
	@SerializedName("MemberNumber")
	String memberNumber;
	@SerializedName("BarcodeUrl")
	String barcodeUrl;
	@SerializedName("PinNumber")
	String pinNumber;
	@SerializedName("TotalSpent")
	double totalSpent;
	
	/**
	 * Raw tier code; getVipLevel recognises only the exact values 2500, 5000, 10000 and 25000.
	 */
	@SerializedName("VipLevel")
	int vipLevel;
	
	@SerializedName("NextTierSpendingThreshold")
	double nextTierSpendingThreshold;
	
	
	@SerializedName("TotalRedeemableDollars")
	double totalRedeemableDollars;
	
	@SerializedName("TotalRedeemablePoints")
	int totalRedeemablePoints;

	
	/**
	 * Maps exact codes to positions in VipLevel's declaration order: 2500 to 1, 5000 to 2, 10000
	 * to 3 and 25000 to 4. Any other value, such as 0 or 3000, goes to 0, so VipLevel must declare
	 * at least five constants.
	 */
	public VipLevel getVipLevel() {		
		int index = 0;
		switch (vipLevel) {
		case 2500:
			index=1;
			break;
			
		case 5000:
			index=2;			
			break;

		case 10000:
			index=3;			
			break;
		case 25000:
			index=4;			
			break;	
			
		default:
			//always 0 index
			break;
		}
		

		return VipLevel.values()[index];
	}



	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public double getNextTierSpendingThreshold() {
		return nextTierSpendingThreshold;
	}

	public void setNextTierSpendingThreshold(double nextTierSpendingThreshold) {
		this.nextTierSpendingThreshold = nextTierSpendingThreshold;
	}

	public double getTotalRedeemableDollars() {
		return totalRedeemableDollars;
	}

	public void setTotalRedeemableDollars(double totalRedeemableDollars) {
		this.totalRedeemableDollars = totalRedeemableDollars;
	}

	public int getTotalRedeemablePoints() {
		return totalRedeemablePoints;
	}

	public void setTotalRedeemablePoints(int totalRedeemablePoints) {
		this.totalRedeemablePoints = totalRedeemablePoints;
	}



	public String getMemberNumber() {
		return memberNumber;
	}



	public void setMemberNumber(String memberNumber) {
		this.memberNumber = memberNumber;
	}



	public String getBarcodeUrl() {
		return barcodeUrl;
	}



	public void setBarcodeUrl(String barcodeUrl) {
		this.barcodeUrl = barcodeUrl;
	}



	public String getPinNumber() {
		return pinNumber;
	}



	public void setPinNumber(String pinNumber) {
		this.pinNumber = pinNumber;
	}



	public double getTotalSpent() {
		return totalSpent;
	}

	/**
	 * Takes the first twelve characters in groups of four and puts the rest in a last group, e.g.
	 * "1234567890123" gives "1234-5678-9012-3" and a 16-character number gives four groups of
	 * four; a null number, or one shorter than 13 characters, is returned unchanged.
	 */
	public String getDashSeperatedMemberNumber(){
		
		String result = memberNumber;
		
		if(memberNumber!=null && memberNumber.length()>=13){
			
			String part1 = memberNumber.substring(0, 4);
			String part2 = memberNumber.substring(4, 8);
			String part3 = memberNumber.substring(8, 12);
			String part4 = memberNumber.substring(12, memberNumber.length());
			
			result = part1+"-"+part2+"-"+part3+"-"+part4;
		}
		
		return result;
		
	}



	public Date getMemberSince() {
		return memberSince;
	}



	public void setMemberSince(Date memberSince) {
		this.memberSince = memberSince;
	}
	
	
	
	
}
