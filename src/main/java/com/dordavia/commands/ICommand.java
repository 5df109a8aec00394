/*
 * Contract for one server request. It covers the relative URL, the multipart POST parameters, the
 * HTTP method, parsing the response body into an IResult and handling an ErrorResult, and it also
 * extends ISecureable.
 */
package com.dordavia.commands;

import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.protocols.ISecureable;
import com.dordavia.shopyourway.SLGeneralException;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONException;

public interface ICommand extends ISecureable {
	String getUrl();

	void setupPostParameters(MultipartEntity params);

	IResult parseResult(String html) throws JSONException, SLGeneralException;

	HttpMethod getCommandType();

	void handleError(ErrorResult error);
}
