/*
 * Follow states whose declaration order gives the ints that FollowStatus stores, so reordering
 * them changes their meaning.
 */
package com.dordavia.entities;

public enum FollowStatusType
{
	FollowStatusTypeNone,
	FollowStatusTypeFollowing,
	FollowStatusTypeNotFollowing,
	FollowStatusTypePending
}
