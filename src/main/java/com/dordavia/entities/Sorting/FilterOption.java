package com.dordavia.entities.Sorting;

/**
 * Abstract base for entries in a search sort and filter list: each subclass reports its kind
 * through getFilterOptionType, and every entry carries a settable string key that starts out null.
 */
public abstract class FilterOption {

	private String uniqueModelOwnerInterceptionKey;
	public abstract FilterOptionType getFilterOptionType();
	
	public String getUniqueModelOwnerInterceptionKey() {
		return uniqueModelOwnerInterceptionKey;
	}
	
	public void setUniqueModelOwnerInterceptionKey(String uniqueModelOwnerInterceptionKey) {
		this.uniqueModelOwnerInterceptionKey = uniqueModelOwnerInterceptionKey;
	}
	
	/**
	 * Kinds that a subclass returns from getFilterOptionType; the ShowMore kinds are separate
	 * values next to Sort and FacetGroup.
	 */
	public enum FilterOptionType {
		Sort,
		SortShowMore,
		FacetGroupShowMore,
		FacetGroup,
		Facet
	}
}
