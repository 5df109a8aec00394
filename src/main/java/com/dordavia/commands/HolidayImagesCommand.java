/*
 * Fetches holiday images and parses the reply itself instead of through a ResultContainer type
 * token. It first reads the body as ErrorResult, and only if no error is found does it parse the
 * body as HolidayImagesResultWrapper and unwrap the inner result. The path carries no signature or
 * user id.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.HolidayImagesResult;
import com.dordavia.entities.HolidayImagesResultWrapper;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.SLGeneralException;

import org.json.JSONException;

public class HolidayImagesCommand extends  CommandBase<HolidayImagesResult> {
	public HolidayImagesCommand() {

	}

	@Override
	public String getUrl() {
		String url = "holiday/get";

		Log.i("scan product", url);
		return url;
	}
	

	@Override
	public IResult parseResult(String html) throws JSONException, SLGeneralException {
		Log.i("Result", html);
		TypeToken<HolidayImagesResultWrapper> typeToken = new TypeToken<HolidayImagesResultWrapper>() {
		};
		ErrorResult errorResult;
		Gson gson = GetGson();

		errorResult = gson.fromJson(html, ErrorResult.class);
		// If Gson maps the body to null, or the body carries an error field, the method returns
		// null instead of throwing.
		if (errorResult == null || errorResult.getError() != null) {
            return null;
		}
        HolidayImagesResultWrapper result = gson.fromJson(html, typeToken.getType());
		// A null wrapper also yields null, so callers see the same null for all three failure
		// cases.
		return (result != null) ? result.getHolidayImagesResult() : null;
	}
}
