/*
 * Runs a command's HTTP request on the calling thread and returns its parsed result, or null with
 * a message left for GetLastError. executeCommand clears the error, reads the app version for the
 * User-Agent, and builds the URL from the protocol, the host_name resource and the command's path.
 * It fetches that URL with connect, then hands the body to the command's parser in handleResult.
 * lastError and versionName are instance state shared by these steps, so the error read afterwards
 * belongs to the latest call. Any command type other than POST is fetched as a GET; POST throws.
 */
package com.dordavia.shopyourway;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;

/**
 * Provides mechanism for sending command with no need for callbacks
 */
public class SynchronousCommandExecutor
{

	private String versionName;

	/**
	 * Null means the latest executeCommand succeeded; connect and handleResult set it on failure.
	 */
	private String lastError = null;

	private final String baseUrl;

	public String GetLastError()
	{
		return this.lastError;
	}

	public SynchronousCommandExecutor()
	{
		baseUrl = SharedApp.getContext().getString(R.string.host_name);
	}

	public IResult executeCommand(ICommand command)
	{
		lastError = null;
		String result = "";

		Context context = SharedApp.getContext();

		try
		{
			// If the lookup fails, versionName keeps the value from an earlier call.
			versionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e1)
		{
			e1.printStackTrace();
		}

		if (command.getCommandType() == HttpMethod.HttpMethodePOST)
		{
			// TODO - need to implement this one !
			throw new Resources.NotFoundException("Need to implement Post command");

		}
		else
		{
			String protocol = getProtocol(command);
			String urlStr = protocol + baseUrl + command.getUrl();
			try
			{
				Log.d("Command url", urlStr);

				result = connect(urlStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// connect returns "" and sets lastError when the request fails. Only errors
				// outside its try, such as an invalid URL, land here.
				lastError = "Communication error";
			}
		}
		// A failed connect returns "" with lastError set, so this check keeps the empty body from
		// reaching the parser.
		if (lastError != null)
		{
			return null;
		}
		return handleResult(result, command);

	}

	public String connect(String url)
	{
		HttpClient httpclient = new DefaultHttpClient();

		HttpParams httpParameters = httpclient.getParams();
		// The connect timeout and the read timeout are both 5000 ms.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
		HttpConnectionParams.setSoTimeout(httpParameters, 5000);

		HttpGet httpget = new HttpGet(url);

		httpget.setHeader("User-Agent", "Android" + versionName);

		InputStream inputStream = null;
		String result = "";
		try
		{

			// make GET request to the given URL
			HttpResponse httpResponse = httpclient.execute(httpget);
			// receive response as inputStream
			if (httpResponse.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK)
			{
				HttpEntity entity = httpResponse.getEntity();

				if (entity != null)
				{
					inputStream = entity.getContent();

					// convert inputstream to string
					result = convertStreamToString(inputStream);
					inputStream.close();
				}
			}
			else
			{
				lastError = "Communication error";
			}

		}
		catch (Exception e)
		{
			lastError = "Communication error";
		}
		finally
		{
			// Shutting down the manager releases the connection whatever the outcome; a new client
			// is built for every request.
			httpclient.getConnectionManager().shutdown();
		}
		// return result
		return result;
	}

	private String convertStreamToString(InputStream is)
	{
		// bytes are collected first so multi-byte characters split across reads decode correctly
		final ByteArrayOutputStream result = new ByteArrayOutputStream();
		byte[] buffer = new byte[2000];
		int bytesRead;

		try
		{

			while ((bytesRead = is.read(buffer)) != -1)
			{
				result.write(buffer, 0, bytesRead);
			}

		}
		catch (IOException e1)
		{
			e1.printStackTrace();
			// The wrapped exception is caught by connect's catch-all, which turns it into
			// "Communication error".
			throw new RuntimeException(e1);
		}

		return new String(result.toByteArray(), Charset.forName("UTF-8"));
	}

	private IResult handleResult(String result, ICommand command)
	{
		IResult iresult = null;

		try
		{
			iresult = command.parseResult(result);

			// A null from the parser counts as a failure even when no exception was thrown.
			if (iresult == null)
			{
				lastError = "Communication error";
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			lastError = e.getMessage();
		}
		catch (SLGeneralException e)
		{
			e.printStackTrace();
			lastError = e.getMessage();
		}
		catch (Exception ex)
		{
			lastError = ex.getMessage();
			ex.printStackTrace();
		}

		return iresult;
	}

	private String getProtocol(final ICommand command)
	{
		boolean secured = command.isSecured();

		if (secured)
		{
			String target = SharedApp.getContext().getString(
					R.string.target_name);
			if (target != null && target.equals("PROD"))
				return "https://";
		}

		return "http://";
	}
}
