/*
 * Sends a feedback request as a signed multipart POST. The URL carries the user id and signature,
 * and the body carries email, description and device OS as UTF-8 text parts. The reply is parsed
 * as OkResult only when it contains no error.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;

public class PostFeedbackCommand extends CommandBase<OkResult> {

	private String description;
	private String email;
	private String deviceOS;

	/**
	 * The constructor takes email, then description, then deviceOS, which is not the order the
	 * fields are declared in, so callers must follow the parameter order.
	 */
	public PostFeedbackCommand(String email, String description, String deviceOS) {
		this.email = email;
		this.description = description;
		this.deviceOS = deviceOS;
	}

	@Override
	public String getUrl() {
		String url = "Feedback/SendFeedbackEmail";

		url += "?UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature();

		Log.i("PostFeedbackCommand", url);
		return url;
	}

	@Override
	public void setupPostParameters(MultipartEntity params) {
		try {
			// The explicit UTF-8 charset keeps non-ASCII text intact in each part. If one part
			// throws, the parts after it are not added and the exception is only printed.
			params.addPart("email", new StringBody(email, Charset.forName("UTF-8")));
			params.addPart("description", new StringBody(description, Charset.forName("UTF-8")));
			params.addPart("deviceOS", new StringBody(deviceOS, Charset.forName("UTF-8")));
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
	}

	@Override
	public IResult parseResult(String html) throws JSONException, SLGeneralException {
		Log.i("Result", html);

		Gson gson = GetGson();

		ErrorResult errorResult;
		errorResult = gson.fromJson(html, ErrorResult.class);
		// The same body is parsed twice: first as ErrorResult to check the error field, then as
		// OkResult. Both a null from Gson and a non-null error give the caller null.
		if (errorResult != null && errorResult.getError() == null) {
            return gson.fromJson(html, OkResult.class);
        } else {
			return null;
		}
	}

	@Override
	public HttpMethod getCommandType() {
		// Returns POST, which matches the multipart body built in setupPostParameters.
		return HttpMethod.HttpMethodePOST;
	}
}
