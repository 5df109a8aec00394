/*
 * Kinds of entity, from users and products to venues and public figures.
 */
package com.dordavia.entities;

public enum EntityType {

	User,		
	Product,
	Catalog,
	SimpleTag,
	Brand,
	Store,
	Clique,
	Author,
	Artist,
	Site,
	AppWall,	
	Vertical,
	Category,
	SubCategory,
	AutoCreated,
	Venue,
	PublicFigure
}
