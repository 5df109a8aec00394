/*
 * Wraps a HolidayImagesResult nested under the "ContainedResult" key, so the whole envelope
 * decodes in one step and the getter returns the inner object.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class HolidayImagesResultWrapper implements IResult {

	
	@SerializedName("ContainedResult")
	HolidayImagesResult holidayImagesResult;


	public HolidayImagesResult getHolidayImagesResult() {
		return holidayImagesResult;
	}


	public void setHolidayImagesResult(HolidayImagesResult holidayImagesResult) {
		this.holidayImagesResult = holidayImagesResult;
	}
	
	

	

}
