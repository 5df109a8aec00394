package com.dordavia.entities.Sorting;

import com.google.gson.annotations.SerializedName;

/**
 * One way to sort search results. The value is the sortType sent back to the server.
 */
public class SortOptionResult extends FilterOption {

	@SerializedName("Title")
	private String title;

	@SerializedName("Value")
	private int value;

	/**
	 * Sort for an option from the server; the "more" row's stand-in is marked SortShowMore. Not
	 * part of the JSON.
	 */
	private transient FilterOptionType filterOptionType = FilterOptionType.Sort;

	public SortOptionResult() {
	}

	/**
	 * Copies every field, so the copy can be changed without touching the original.
	 */
	public SortOptionResult(SortOptionResult other) {
		this.title = other.title;
		this.value = other.value;
		this.filterOptionType = other.filterOptionType;
		setUniqueModelOwnerInterceptionKey(other.getUniqueModelOwnerInterceptionKey());
	}

	public String getTitle() {
		return title;
	}

	public int getValue() {
		return value;
	}

	@Override
	public FilterOptionType getFilterOptionType() {
		return filterOptionType;
	}

	public void setFilterOptionType(FilterOptionType filterOptionType) {
		this.filterOptionType = filterOptionType;
	}
}
