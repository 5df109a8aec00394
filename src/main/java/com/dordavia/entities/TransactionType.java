/*
 * Bare transaction-kind constants; only their names and declaration order tell them apart.
 */
package com.dordavia.entities;

public enum TransactionType {
	TransactionTypePurchase, TransactionTypeRedeem, TransactionTypeAll, TransactionTypeExpired, TransactionTypeReturn
}
