/*
 * Holds the points about to expire on a loyalty account: their count, their dollar value, the
 * expiration as both a Date and a preformatted string, and a message text. AccountInfo reads only
 * the message, through getExpirationMessage.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LoyaltyAccountRewardBalance {

	
    /**
     * The key is spelled "Experation" and must match the incoming JSON exactly; the field and
     * accessor names use a different spelling, which does not matter because Gson binds by the
     * annotation.
     */
    @SerializedName("PointsExperationFormattedDate")
	String pointsExpirationFormattedDate;
	
    
    @SerializedName("ExpirationMessage")
	String expirationMessage;
    

    
    @SerializedName("DollarValueAboutToExpire")
	double dollarValueAboutToExpire;
	
    
    @SerializedName("PointsAboutToExpire")
	int pointsAboutToExpire;


    @SerializedName("PointsExperationDate")
    Date pointsExpirationDate;
    
    
	
	public String getExpirationMessage() {
		return expirationMessage;
	}


	public void setExpirationMessage(String expirationMessage) {
		this.expirationMessage = expirationMessage;
	}


	public double getDollarValueAboutToExpire() {
		return dollarValueAboutToExpire;
	}



	public void setDollarValueAboutToExpire(double dollarValueAboutToExpire) {
		this.dollarValueAboutToExpire = dollarValueAboutToExpire;
	}



	public void setPointsAboutToExpire(int pointsAboutToExpire) {
		this.pointsAboutToExpire = pointsAboutToExpire;
	}



	public int getPointsAboutToExpire() {
		return pointsAboutToExpire;
	}



	public void setPointsExpirationFormattedDate(String pointsExperationFormattedDate) {
		this.pointsExpirationFormattedDate = pointsExperationFormattedDate;
	}



	public String getPointsExpirationFormattedDate() {
		return pointsExpirationFormattedDate;
	}



	public Date getPointsExpirationDate() {
		return pointsExpirationDate;
	}



	public void setPointsExpirationDate(Date pointsExperationDate) {
		this.pointsExpirationDate = pointsExperationDate;
	}




}
