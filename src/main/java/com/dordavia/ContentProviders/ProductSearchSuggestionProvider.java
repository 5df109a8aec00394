/*
 * Read-only content provider that serves search suggestions. A UriMatcher sorts incoming URIs into
 * four codes. Only suggestion queries produce data, built by SuggestionService from the text in
 * selectionArgs[0]. The dictionary, word and shortcut-refresh URIs are matched but get a null
 * cursor and an empty MIME type. Unknown URIs throw IllegalArgumentException, and insert, delete
 * and update always throw UnsupportedOperationException.
 */
package com.dordavia.ContentProviders;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dordavia.entities.Suggestions.SuggestionService;

public class ProductSearchSuggestionProvider extends ContentProvider {
	public static String AUTHORITY = "com.dordavia.ContentProviders.ProductSearchSuggestionProvider";
	/**
	 * Base content URI under the "dictionary" path, which matches the SEARCH_WORDS code.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/dictionary");
	private static final int SEARCH_WORDS = 0;
    private static final int GET_WORD = 1;
    private static final int SEARCH_SUGGEST = 2;
    private static final int REFRESH_SHORTCUT = 3;
    
    /**
     * Built once when the class loads and shared by query and getType.
     */
    private static final UriMatcher sURIMatcher = buildUriMatcher();
    
    String TAG="ProductSearchSuggestionProvider";
    
    /**
     * Builds up a UriMatcher for search suggestion and shortcut refresh
     * queries.
     */
	private static UriMatcher buildUriMatcher(){
		// NO_MATCH is the result for any URI not added below, which sends it to the default
		// branch.
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		
		matcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);

        // to get definitions...
        matcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);
        // to get suggestions...
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        // "*" adds one more segment, so both search_suggest_query and search_suggest_query/shoes
        // give SEARCH_SUGGEST.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);

        // shortcut refresh Uris, matched but not served by this provider
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, REFRESH_SHORTCUT);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", REFRESH_SHORTCUT);
        return matcher;
	}
	
	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor returnValue = null;
		
		switch (sURIMatcher.match(uri)) {
        case SEARCH_SUGGEST:
            // The search text is read from selectionArgs, not from the URI path, so a missing
            // array is rejected here.
            if (selectionArgs == null) {
              throw new IllegalArgumentException(
                  "selectionArgs must be provided for the Uri: " + uri);
            }
            // Only the first argument is used; an empty array would fail on this index.
            returnValue = getSuggestions(selectionArgs[0]);
            break;
            
        case SEARCH_WORDS:
        case GET_WORD:        
        case REFRESH_SHORTCUT:
            // These codes are accepted but serve no data, so callers get a null cursor rather than
            // an exception.
            returnValue = null;
            break;
        default:
            throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
		
		return returnValue;
	}
	
	/**
	 * return a cursor of suggestions for the search dialog
	 * @param query the query string
	 * @return a cursor instance for a set of suggestion for a specific query
	 */
	private Cursor getSuggestions(String query) {
		MatrixCursor matrixCursor = null;
		
		// A null or empty query skips the service call and returns a null cursor.
		if(query != null && query.length() > 0){
			SuggestionService suggestionService = new SuggestionService();
			matrixCursor = suggestionService.getSuggestions(query);
		}
		
		return matrixCursor;
	}

	@Override
	public String getType(Uri uri) {
		String returnValue;
		switch (sURIMatcher.match(uri)) {
        case SEARCH_SUGGEST:
            // The standard suggestion MIME type lets the search framework accept the cursor.
            returnValue =  SearchManager.SUGGEST_MIME_TYPE;
            break;
        case SEARCH_WORDS:
        case GET_WORD:        
        case REFRESH_SHORTCUT:
        	// An empty string, not null, marks the matched URIs that this provider does not serve.
        	returnValue =  "";
            break;
        	
        default:
            throw new IllegalArgumentException("Unknown URL " + uri);
		}
		return returnValue;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The provider is read-only; every write operation throws.
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new java.lang.UnsupportedOperationException();
	}
}
