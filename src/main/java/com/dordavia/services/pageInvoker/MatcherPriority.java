/*
 * Matcher priorities, where a smaller value means a higher priority when matchers are compared.
 */
package com.dordavia.services.pageInvoker;

public enum MatcherPriority {
	Low(100), Normal(50), High(10);
	
	private final int value;
	
	private MatcherPriority(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
