package com.dordavia.entities;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dordavia.modelBinding.IntentModel;

import java.util.Date;

/**
 * One row of the loyalty account history. It is handed to TransactionDetailsActivity as the
 * "transaction" extra, parcelled as JSON through IntentModel.
 */
public class Transaction extends IntentModel {

	@SerializedName("TransactionId")
	private String transactionId;

	@SerializedName("Date")
	private Date date;

	@SerializedName("FormattedDate")
	private String formattedDate;

	@SerializedName("Activity")
	private String activity;

	@SerializedName("StoreName")
	private String storeName;

	/**
	 * Negative for redeemed, expired or returned points.
	 */
	@SerializedName("PointsEarned")
	private int pointsEarned;

	/**
	 * The raw int is a TransactionType ordinal.
	 */
	@SerializedName("Type")
	private int type;

	public static final Parcelable.Creator CREATOR = new IntentModel.Creator();

	public String getTransactionId() {
		return transactionId;
	}

	public Date getDate() {
		return date;
	}

	public String getFormattedDate() {
		return formattedDate;
	}

	public String getActivity() {
		return activity;
	}

	public String getStoreName() {
		return storeName;
	}

	public int getPointsEarned() {
		return pointsEarned;
	}

	/**
	 * The raw integer indexes TransactionType.values() directly, so 0 is a purchase.
	 */
	public TransactionType getType() {
		return TransactionType.values()[type];
	}
}
