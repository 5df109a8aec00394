/*
 * Kinds of external link, with the Unknown kind first so its ordinal is 0.
 */
package com.dordavia.entities;

public enum ExternalLinkType
{
	ExternalLinkTypeUnknown,
	ExternalLinkTypeWebsite,
	ExternalLinkTypeWikipedia,
	ExternalLinkTypeFacebook,
	ExternalLinkTypeTwitter,
	ExternalLinkTypeGooglePlus,
}
