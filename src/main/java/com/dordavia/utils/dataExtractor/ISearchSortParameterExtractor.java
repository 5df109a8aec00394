/*
 * Contract for creating an Intent that carries a SortOptionResult and for reading it back.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Sorting.SortOptionResult;

public interface ISearchSortParameterExtractor {

    SortOptionResult extractSortOptionResultFromIntent(Intent intent);

    Intent createIntentSearchSortOption(SortOptionResult sortOptionResult);

}
