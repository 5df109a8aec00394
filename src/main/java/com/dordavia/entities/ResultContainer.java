/*
 * Generic wrapper filled from the ContainedResult key; Gson needs the full generic type, such as
 * via TypeToken, to build T.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class ResultContainer<T extends IResult> {
	
	@SerializedName("ContainedResult")
	T containedResult;

	public T getContainedResult() {
		return containedResult;
	}

	public void setContainedResult(final T containedResult) {
		this.containedResult = containedResult;
	}
}
