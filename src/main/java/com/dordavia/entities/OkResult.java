/*
 * Success result whose single string arrives under the "ContainedResult" key and is read back
 * through getContainedResult.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class OkResult  implements  IResult{


	@SerializedName("ContainedResult")
	private String result;

	public String getContainedResult() {
		return result;
	}

	public void setContainedResult(String result) {
		this.result = result;
	}

	

	
	

}
