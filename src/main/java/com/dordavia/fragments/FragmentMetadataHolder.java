package com.dordavia.fragments;

import android.os.Bundle;

/**
 * Holds what is needed to build one fragment page: its class, title, position and arguments. It
 * has no setters; the Bundle is kept as passed in.
 */
public class FragmentMetadataHolder {
	
	private Class<?> clss;
	private String title;
	private int index;
	private Bundle args;
	
	public FragmentMetadataHolder(Class<?> cls, String tt, int ind, Bundle bundle){
		clss = cls;
		title = tt;
		index = ind;
		args = bundle;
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
