/*
 * Single callback asking the implementer to refresh account data.
 */
package com.dordavia.services.Callbacks;

public interface IEditMemberNumberCallback
{
	void updateAccount();
}
