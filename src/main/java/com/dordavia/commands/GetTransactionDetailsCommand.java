/*
 * Requests the details of one loyalty transaction for the current user, identified by its
 * transaction id and date, and parses the reply as TransactionDetailsResult.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Loyalty.TransactionDetailsResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

import java.util.Date;

public class GetTransactionDetailsCommand extends CommandBase<TransactionDetailsResult>
{
	String transactionId;
	Date transactionDate;

	public GetTransactionDetailsCommand(String id, Date transactionDate) {
		typeToken = new TypeToken<ResultContainer<TransactionDetailsResult>>() {
		};
		transactionId = id;
		this.transactionDate = transactionDate;
	}

	@Override
	public String getUrl() {
		// The date is sent as whole Unix seconds. getTime() gives milliseconds, and integer
		// division drops the remainder, so 1700000000999 becomes 1700000000. A null
		// transactionDate throws a NullPointerException here.
		return "loyalty/GetTransactionDetails" + "?UserID=" + SessionManager.instance().getEntityId() + "&signature="
				+ getSignature() + "&transactionId=" + transactionId + "&transactionDate=" + (transactionDate.getTime() / 1000) ;
	}
}
