/*
 * Single callback signalled when a mobile web login completes successfully.
 */
package com.dordavia.services.Callbacks;

public interface IMobileWebLoginCallback
{
	public void MobileWebLoginCompletedSuccessfully();
}
