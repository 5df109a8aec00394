/*
 * Comment kinds, each holding an explicit int code; getValue returns that code, not the ordinal,
 * e.g. Review gives 64 while its ordinal is 7.
 */
package com.dordavia.entities;

public enum CommentType {
	
	Unknown(0),
	Story(1),
	Poll(2),
	Catalog(4),
	Product(8),
	ProductInCatalog(16),
	WebPageInCatalog(32),
	Review(64),
	PictureInCatalog(128),
	GenericRelation(256),
	Post(512);
	
	
	 private final int value;
     private CommentType(int value) {
             this.value = value;
     }

     public int getValue() {
             return value;
     }
	
	

}
