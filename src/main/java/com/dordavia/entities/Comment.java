/*
 * Comment record with id, author, CommentType and post date; no accessors here.
 */
package com.dordavia.entities;

import java.util.Date;

public class Comment  {

	private long id;
	private UserDescriptor author;
	private CommentType commentType;
	private Date datePosted;	
	
}
