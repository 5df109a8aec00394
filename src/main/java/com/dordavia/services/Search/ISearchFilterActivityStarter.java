/*
 * Opens the filter screen for a search results fragment, given its activity, query and tag id.
 */
package com.dordavia.services.Search;

import com.dordavia.activities.BaseActivity;
import com.dordavia.fragments.ISearchResultsFragment;

public interface ISearchFilterActivityStarter {

    void startFilterActivityForSearchResultsFragment(ISearchResultsFragment callingSearchResultsFragment, BaseActivity activity,  String query, long tagId);

}
