/*
 * Holds an account's points history as decoded from JSON through Gson's SerializedName keys. It
 * carries a date window, given both as Date values and as ready-made display strings, the point
 * totals for that window and the list of Transaction records. Every field is read and written only
 * through plain accessors, so nothing here computes totals or checks them against the
 * transactions.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class AccountHistory implements IResult{


	/**
	 * Start of the window; the Date and its formatted string arrive under separate keys and are
	 * never derived from each other, so setting one leaves the other unchanged.
	 */
	@SerializedName("FromDateFilter")
	private Date fromDateFilter;
	@SerializedName("FormattedFromDateFilter")
	private String formattedFromDateFilter;
	
	@SerializedName("ToDateFilter")
	private Date toDateFilter;	
	@SerializedName("FormattedToDateFilter")
	private String formattedToDateFilter;

	/**
	 * Overall points value as a float, kept apart from the three int counters below and not
	 * computed from them.
	 */
	@SerializedName("TotalPointsValue")
	float totalPointsValue;
	/**
	 * Stays null when the "Transactions" key is absent from the JSON, so callers iterating the
	 * getter's list should check for null first.
	 */
	@SerializedName("Transactions")
	List<Transaction> transactionsArray;
	@SerializedName("TotalPointsEarned")
	int pointsEarned;
	@SerializedName("TotalPointsRedeemed")
	int pointsRedeemed;
	@SerializedName("TotalPointsExpired")
	int pointsExpired;
	
	public Date getFromDateFilter() {
		return fromDateFilter;
	}

	public void setFromDateFilter(Date fromDateFilter) {
		this.fromDateFilter = fromDateFilter;
	}

	public Date getToDateFilter() {
		return toDateFilter;
	}

	public void setToDateFilter(Date toDateFilter) {
		this.toDateFilter = toDateFilter;
	}

	public float getTotalPointsValue() {
		return totalPointsValue;
	}

	public void setTotalPointsValue(float totalPointsValue) {
		this.totalPointsValue = totalPointsValue;
	}

	public List<Transaction> getTransactionsArray() {
		return transactionsArray;
	}

	public void setTransactionsArray(List<Transaction> transactionsArray) {
		this.transactionsArray = transactionsArray;
	}

	public int getPointsEarned() {
		return pointsEarned;
	}

	public void setPointsEarned(int pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	public int getPointsRedeemed() {
		return pointsRedeemed;
	}

	public void setPointsRedeemed(int pointsRedeemed) {
		this.pointsRedeemed = pointsRedeemed;
	}

	public int getPointsExpired() {
		return pointsExpired;
	}

	public void setPointsExpired(int pointsExpired) {
		this.pointsExpired = pointsExpired;
	}

	public String getFormattedFromDateFilter() {
		return formattedFromDateFilter;
	}

	public void setFormattedFromDateFilter(String formattedFromDateFilter) {
		this.formattedFromDateFilter = formattedFromDateFilter;
	}

	public String getFormattedToDateFilter() {
		return formattedToDateFilter;
	}

	public void setFormattedToDateFilter(String formattedToDateFilter) {
		this.formattedToDateFilter = formattedToDateFilter;
	}

	

	
	
	
}
