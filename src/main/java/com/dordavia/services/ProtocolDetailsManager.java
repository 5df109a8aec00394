/*
 * Holds the app's protocol details. The constructor restores them from JSON saved in the default
 * shared preferences. loadProtocolDetails fetches fresh ones through a CommandExecutor, which
 * reports back to resultReceived. Each received result is saved, gaps are filled from the injected
 * default provider, and every registered callback is run.
 */
package com.dordavia.services;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.commands.GetProtocolDetailsCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProtocolDetailsManager implements ICommandCallBack 
{


	/**
	 * Created by instance() on first use.
	 */
	private static ProtocolDetailsManager _instance = null;
	
	@Inject
	IDefaultProtocolDetailsProvider defaultProtocolDetailsProvider;
	
	
	public ProtocolDetails getProtocolDetails()
	{
		if(protocolDetails == null) createDefaultProtocolDetails();
		return protocolDetails;
	}

	
	private ProtocolDetails protocolDetails;
	/**
	 * Callbacks are only ever added, and all of them run on each received result.
	 */
	private final List<IProtocolDetailCallback> callbacks;
	
	public static ProtocolDetailsManager instance()
	{
		 if(null == _instance)
		 {
			 _instance = new ProtocolDetailsManager();
		 }
		 return _instance;
	}
	
	protected ProtocolDetailsManager()
	{
		((SharedApp) SharedApp.getContext()).inject(this);
		this.callbacks = new ArrayList<IProtocolDetailCallback>();
		try
		{
			final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SharedApp.getContext());
			// With no saved key the JSON is null and Gson returns null, which
			// fillProtocolDetailsWhereMissing then replaces with defaults.
			final String jsonedProtocolDetails = sharedPref.getString("ProtocolDetails", null);
			final Gson gson = new Gson();
			
				this.protocolDetails = gson.fromJson(jsonedProtocolDetails, ProtocolDetails.class);
			
		}
		catch (Exception e)
		{
			// Malformed stored JSON leaves protocolDetails null, so the defaults take over.
			Log.w("ProtocolDetails", "Error reading protocol details from storage", e);
		}
		fillProtocolDetailsWhereMissing();
	}
	
	private void fillProtocolDetailsWhereMissing() {
		final ProtocolDetails defaultProtocolDetails = createDefaultProtocolDetails();
		// The whole object is replaced by defaults only when nothing was loaded; otherwise only a
		// missing or empty omniture setting is copied from the defaults.
		if(this.protocolDetails == null) this.protocolDetails = defaultProtocolDetails;
		else
		{
			if(this.protocolDetails.getOmniture() == null || this.protocolDetails.getOmniture().isEmpty())
			this.protocolDetails.setOmniture(defaultProtocolDetails.getOmniture());
		}
		
	}

	private ProtocolDetails createDefaultProtocolDetails() {
		return defaultProtocolDetailsProvider.provider();	
	}

	public void registerOnResultReceivedCallback(final IProtocolDetailCallback callback)
	{
		this.callbacks.add(callback);
	}
	
	public void loadProtocolDetails() 
	{
		CommandExecutor task = new CommandExecutor(this);
		task.execute(new ICommand[]{new GetProtocolDetailsCommand()});
	}
	
	public void handleError(String message)
	{
		// ignored; the stored or default protocol details stay in use
	}

	public void resultReceived(IResult result) 
	{
		// The command's result is expected to be a ProtocolDetails; any other type throws
		// ClassCastException here.
		this.protocolDetails = (ProtocolDetails)result;
		// Saved before filling, so the stored JSON holds the server's values without merged
		// defaults.
		saveProtocolDetails();
		fillProtocolDetailsWhereMissing();
		for (final IProtocolDetailCallback callback : this.callbacks) 
		{
			callback.run();
		}
	}
	
	public void saveProtocolDetails() 
	{
		if (protocolDetails != null) 
		{
			final Gson gson = new Gson();
			final String jsonedProtocolDetails = gson.toJson(protocolDetails);
			final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SharedApp.getContext());
			final SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString("ProtocolDetails", jsonedProtocolDetails);
			// commit writes synchronously and returns a success flag, which is not checked here.
			editor.commit();
		}
	}
}
