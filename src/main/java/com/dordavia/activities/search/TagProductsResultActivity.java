/*
 * Opens a tag's product results only when the "tag" extra parses to a nonzero id. Otherwise it
 * shows an error toast and finishes, and it finishes at once when the intent is null. The parsed
 * id is used only for this check.
 */
package com.dordavia.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;

public class TagProductsResultActivity extends BaseActivityWithActionBar implements ILightThemeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {

            String tagAsString = intent.getStringExtra("tag");
            // 0 is the fallback for a missing or unparsable tag, so a tag whose text is literally
            // "0" is rejected as well.
            long tagId = StringsFormatter.safeParseStringToLOng(tagAsString, 0);
            if (tagId == 0) {
                Toast.makeText(SharedApp.getContext(), R.string.tag_search_screen_error_message, Toast.LENGTH_LONG).show();
                finish();
            } else {
                setContentView(R.layout.tag_products_search_result_layout);

            }

        }
    }
}
