/*
 * Holds what is needed to create and place a fragment: its class, a title, an index and an
 * argument Bundle. All four are set in the constructor and only read afterwards.
 */
package com.dordavia.fragments;

import android.os.Bundle;

public class FragmentMetadataHolder {
	
	private Class<?> clss;
	private String title;
	private int index;
	private Bundle args;
	
	public FragmentMetadataHolder(Class<?> fragmentClass, String title, int index, Bundle args){
		clss = fragmentClass;
		this.title = title;
		this.index = index;
		this.args = args;
	}

	public Class<?> getClss() {
		return clss;
	}

	public String getTitle() {
		return title;
	}

	public int getIndex() {
		return index;
	}

	public Bundle getArgs() {
		return args;
	}
	

}
