/*
 * Serves canned results to command callbacks for URLs registered through the static
 * mockResultForUrl methods, and sends any unmatched command to a real CommandExecutor. The mock
 * table is static, so registrations persist across instances until clear replaces it. Each entry
 * pairs a RequestUrlMock, which matches by substrings of the command URL, with a RequestMock. The
 * RequestMock holds an error, a ready result or a raw string to parse.
 */
package com.dordavia.shopyourway;

import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONException;

/**
 * Used to mock an Command
 */
public class TestingCommandExecutorWrapper implements ICommandExecutor
{
	/**
	 * RequestUrlMock does not override equals or hashCode, so keys compare by identity, and
	 * registering the same URL twice adds a second entry rather than replacing the first.
	 */
	static Hashtable<RequestUrlMock, RequestMock> requestMockHashtable;

	private ICommandCallBack callBack;

	public TestingCommandExecutorWrapper()
	{
		if (requestMockHashtable == null)
		{
			requestMockHashtable = new Hashtable<RequestUrlMock, RequestMock>(50);
		}
	}

	@Override
	public void executeCommand(ICommand command, ICommandCallBack callBack)
	{
		// With a null callback or command, nothing happens and no callback fires.
		if (callBack != null && command != null)
		{
			RequestMock requestMock = getRequestMockForUrl(command);
			if (requestMock != null)
			{
				// An error message takes priority over any result, and a raw string is parsed only
				// when no ready result was given.
				if (requestMock.errorMessage != null)
				{
					callBack.handleError(requestMock.errorMessage);
				}
				else if (requestMock.result == null && requestMock.resultAsString != null)
				{
					try
					{
						callBack.resultReceived(command.parseResult(requestMock.resultAsString));
					}
					catch (JSONException | SLGeneralException e)
					{
						// Parse failures reach the callback as an empty error message.
						callBack.handleError("");
					}
				}
				else
				{
					callBack.resultReceived(requestMock.result);
				}
			}
			else
			{
				CommandExecutor task = new CommandExecutor(callBack);
				task.execute(command);
			}
		}
	}

	// /////////////////////////////////////////////
	// Utilty methods for the define of the Mock //

	private RequestMock getRequestMockForUrl(ICommand command)
	{
		RequestMock mock = null;
		if (command != null)
		{

			// Hashtable key order is unspecified, so when several keys match the same URL, it is
			// not defined which mock is returned.
			Enumeration<RequestUrlMock> enumKey = requestMockHashtable.keys();
			while (enumKey.hasMoreElements())
			{
				RequestUrlMock key = enumKey.nextElement();
				if (key.isMatch(command.getUrl()))
				{
					mock = requestMockHashtable.get(key);
					break;
				}
			}
		}

		return mock;
	}

	public static void mockResultForUrl(String url, String resultAsString)
	{
		mockResultForUrl(url, null, resultAsString, null);
	}

	public static void mockResultForUrl(String url, IResult result, String resultAsString, String errorMessage)
	{
		mockResultForUrl(new RequestUrlMock(url), result, resultAsString, errorMessage);
	}

	public static void mockResultForUrl(RequestUrlMock requestUrlMock, IResult result, String resultAsString,
			String errorMessage)
	{
		if (requestMockHashtable == null)
		{
			requestMockHashtable = new Hashtable<RequestUrlMock, RequestMock>(50);
		}

		requestMockHashtable.put(requestUrlMock, new RequestMock(result, resultAsString, errorMessage));
	}

	public static void clear()
	{
		requestMockHashtable = new Hashtable<RequestUrlMock, RequestMock>(50);
	}

	public static class RequestUrlMock
	{
		public ArrayList<String> urlParams = null;

		public RequestUrlMock(String url)
		{
			urlParams = new ArrayList<String>();
			urlParams.add(url);
		}

		public RequestUrlMock(ArrayList<String> urlParams)
		{
			super();
			this.urlParams = urlParams;
		}

		public boolean isMatch(String url)
		{
			boolean matches = false;
			// Every stored fragment must appear in the URL. With ["products", "id=5"],
			// "/api/products?id=5" matches and "/api/users?id=5" does not. An empty list never
			// matches.
			if (url != null && urlParams != null && urlParams.size() != 0)
			{
				matches = true;
				for (String urlParm : urlParams)
				{
					if (!url.contains(urlParm))
					{
						matches = false;
						break; // one mismatch fails the whole match
					}
				}
			}

			return matches;
		}

	}

	public static class RequestMock
	{
		public final IResult result;

		public final String resultAsString;

		public final String errorMessage;

		public RequestMock(IResult result, String resultAsString, String errorMessage)
		{
			super();
			this.result = result;
			this.resultAsString = resultAsString;
			this.errorMessage = errorMessage;
		}
	}

}
