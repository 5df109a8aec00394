/*
 * Runs one HTTP command on a background thread and delivers its parsed result or an error to an
 * ICommandCallBack. doInBackground sends POST commands through doPost and all others as a GET to
 * protocol + baseUrl + command URL. Both paths pass the body to handleResult, which cleans markup
 * when needed and calls the command's parseResult. Errors are posted to handler, which forwards
 * them to callBack.handleError, and onPostExecute hands a non-null result to resultReceived.
 */
package com.dordavia.shopyourway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dordavia.commands.ICommand;
import com.dordavia.commands.IMarkuppedCommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.utils.IMarkupCleaner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;

public class CommandExecutor extends AsyncTask<ICommand, String, IResult> {
	/**
	 * Null when built with the no-argument constructor; then neither onPostExecute nor the handler
	 * delivers anything.
	 */
	private ICommandCallBack callBack;
	/**
	 * Set at the start of doInBackground and sent in the User-Agent header as 'Android' plus the
	 * version name, or 'Androidnull' if the lookup failed.
	 */
	private String versionName = null;
	/**
	 * Host part of every request URL, read from the host_name string resource; setBaseUrl replaces
	 * it before execution.
	 */
	private String baseUrl;

	@Inject
	protected IMarkupCleaner markupCleaner;

	@Inject
    IRequestProtocolProvider requestProtocolProvider;

    /**
     * Created only by setImageUploadProgressDialog; while it is null, the pre, progress and post
     * hooks skip it.
     */
    private ProgressDialog imageUploadProgressDialog;

	/**
	 * Leaves callBack null; injection runs twice, once through getmContext and once through
	 * getContext, which both return the same static instance.
	 */
	public CommandExecutor() {
		initMenbers();

		SharedApp context = (SharedApp) SharedApp.getContext();
		context.inject(this);

		baseUrl = context.getString(R.string.host_name);
	}

	public CommandExecutor(ICommandCallBack controller) {
		initMenbers();
		callBack = controller;
		baseUrl = SharedApp.getContext().getString(R.string.host_name);
	}
	
	public void initMenbers(){
	    SharedApp.getmContext().inject(this);
	}
	
	@Override
	protected void onPreExecute() {

        if(imageUploadProgressDialog!=null){
            imageUploadProgressDialog.show();
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        if(imageUploadProgressDialog!=null){
            // values[0] must be a whole-number string, or parseInt throws on the main thread.
            imageUploadProgressDialog.setProgress(Integer.parseInt(values[0]));
        }
    }

    /**
     * A null result, from an empty URL, a failed POST or a failed parse, becomes
     * handleError("error"). A failed POST or parse has already posted its own message, so
     * handleError can run twice for one command.
     */
    @Override
    protected void onPostExecute(IResult result) {
        if(imageUploadProgressDialog!=null){
            imageUploadProgressDialog.dismiss();
        }
        super.onPostExecute(result);
        if (callBack != null)
        {
            if (result != null)
            callBack.resultReceived(result);
            else
            {
            	callBack.handleError("error");
            }
        }
    }

	public void setImageUploadProgressDialog(Context context){
	    imageUploadProgressDialog = new ProgressDialog(context);
	    imageUploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    imageUploadProgressDialog.setMessage("Uploading Picture...");
	    imageUploadProgressDialog.setCancelable(false);
	}
	public void setBaseUrl(String url) {
		baseUrl = url;
	}

	@Override
	protected IResult doInBackground(ICommand... params) {
		// Only the first command runs; any further arguments are ignored.
		ICommand iCommand = params[0];
		Context context = SharedApp.getContext();
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// POST commands skip the empty-URL check below, since doPost builds its URL straight from
		// getUrl.
		if (iCommand.getCommandType() == HttpMethod.HttpMethodePOST) {
			return doPost(iCommand);
		}

		String pattern = getProtocol(iCommand);
		String url = iCommand.getUrl();
		if (url != null && !url.isEmpty()) {
		    url = pattern + baseUrl + url;
		} else {
		    return null;
		}
		StringBuilder sBuilder = new StringBuilder();
        URL nURL;
        InputStream iStream;
		byte[] buffer = new byte[2000];
		try {
			nURL = new URL(url);
			Log.d("Command url", url);
			URLConnection URLC = nURL.openConnection();
			if (!(URLC instanceof HttpURLConnection))
			    throw new IOException("URL is not an Http URL");
			HttpURLConnection httpConn = (HttpURLConnection) URLC;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.setRequestProperty("User-Agent",
					"Android" + versionName);
			httpConn.connect();
			int resCode = httpConn.getResponseCode();
			// Any other status leaves sBuilder empty, and that empty string still goes to the
			// command's parseResult.
			if (resCode == HttpURLConnection.HTTP_OK) {
			    iStream = httpConn.getInputStream();
				int bytesCount = 0;
				try {
				    while ((bytesCount = iStream.read(buffer)) != -1)
						sBuilder.append(new String(buffer, 0, bytesCount,
                                "UTF-8"));
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					iStream.close();
				}
			}
			httpConn.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
			handler.sendMessage(Message.obtain(handler, 1, "Communication error"));
		} catch (IOException e) {
			e.printStackTrace();
			handler.sendMessage(Message.obtain(handler, 1, "Communication error"));
		}

		// After a caught connection error the body read so far, often empty, still goes to
		// handleResult, so a second error message can follow.
		String result = sBuilder.toString();

		return handleResult(result, iCommand);
	}
	
	/**
	 * Built with the Looper of the thread that constructs the executor, so error messages are
	 * handled on that thread; the text travels in obj and the what code is not checked. Exceptions
	 * thrown by the callback are caught here.
	 */
	private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	try {
        		if (callBack != null)
        			callBack.handleError((String) msg.obj);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    };

	private IResult handleResult(String str, ICommand iCommand) {

		String result =str;

		// Same test as instanceof: only commands that implement IMarkuppedCommand have their body
		// passed through markupCleaner before parsing.
		if (IMarkuppedCommand.class.isAssignableFrom(iCommand.getClass()))//IMarkuppedCommand
		{
			result = markupCleaner.cleanMarkup(result);
		}

		IResult iResult = null;
		try {
			iResult = iCommand.parseResult(result);
			
			// A null parse result counts as a failure and is reported, and null goes on to
			// onPostExecute.
			if (iResult == null) {
				handler.sendMessage(Message.obtain(handler, 1, "Communication error"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			handler.sendMessage(Message.obtain(handler, 1, e.getMessage()));
		} catch (SLGeneralException e) {
			e.printStackTrace();
			handler.sendMessage(Message.obtain(handler, 1, e.getMessage()));
		} catch (Exception e) {
			handler.sendMessage(Message.obtain(handler, 1, e.getMessage()));
			e.printStackTrace();
		}

		return iResult;
	}

	/**
	 * A failure posts an error and returns null; a non-200 status leaves an empty body. readLine
	 * drops line breaks, so lines are joined without newlines.
	 */
	private IResult doPost(ICommand iCommand) {

		HttpClient httpClient = null;
		HttpPost postRequest = null;
		StringBuilder stringBuilder = new StringBuilder();

		try {

			httpClient = new DefaultHttpClient();
			String pattern = getProtocol(iCommand);
			String URL = pattern + baseUrl + iCommand.getUrl();
			postRequest = new HttpPost(URL);
			// versionName was already set by doInBackground before this call.
			postRequest.setHeader("User-Agent", "Android" + versionName);
			MultipartEntity reqEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE);
            // The command adds its own fields and files to the multipart body.
            iCommand.setupPostParameters(reqEntity);
			postRequest.setEntity(reqEntity);
			HttpResponse response = httpClient.execute(postRequest);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent(), "UTF-8"));
			if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
				String sResponse;
				while ((sResponse = reader.readLine()) != null) {
					stringBuilder = stringBuilder.append(sResponse);
				}

			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendMessage(Message.obtain(handler, 1, "Communication error"));
			return null;
		} finally {
			// Runs on success and on failure, releasing the client's connections.
			if (httpClient != null)
				httpClient.getConnectionManager().shutdown();
		}

		return handleResult(stringBuilder.toString(), iCommand);
	}

	/**
	 * Returns the URL prefix the provider picks for this command, placed before baseUrl.
	 */
	private String getProtocol(ICommand command) {
		return requestProtocolProvider.get(command);
	}

}
