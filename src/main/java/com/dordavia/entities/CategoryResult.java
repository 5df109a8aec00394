/*
 * Id and name pair with private fields and no accessors declared here.
 */
package com.dordavia.entities;

public class CategoryResult  {
	
	private long id;
	private String Name;
}
