/*
 * Builds the path that fetches one static page by its number. Unlike most commands here, the URL
 * carries neither a user id nor a signature.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.StaticPageResult;

public class GetStaticPageCommand  extends CommandBase<StaticPageResult> {
int staticPageType;

public GetStaticPageCommand(int page) {
	typeToken = new TypeToken<ResultContainer<StaticPageResult>>() {
	};
	staticPageType= page;
}

@Override
public String getUrl() {
	// The logged string and the returned string are built separately, so any change to the path
	// must be made in both places.
	Log.e("URL", "StaticPages/GetStaticPage"
				+ "?staticPageNumber="+staticPageType); 
	
	return "StaticPages/GetStaticPage"
			+ "?staticPageNumber="+staticPageType; 
}
}
