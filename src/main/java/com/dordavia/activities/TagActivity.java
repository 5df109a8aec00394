/*
 * Shows a tag as two swipeable action-bar tabs, Products and Info. onCreate decodes the tag JSON
 * from the intent extra to get its id, then builds a ViewPager whose TabsAdapter gets one tab per
 * FragmentMetadataHolder. The id reaches the products fragment through its arguments bundle. A
 * zero id finishes the activity, though onCreate still builds the tabs.
 */
package com.dordavia.activities;

import android.support.v7.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.facebook.android.R;
import com.google.gson.Gson;
import com.dordavia.Adapters.TabsAdapter;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.fragments.FragmentMetadataHolder;
import com.dordavia.fragments.TagProductsSearchResultFragment;
import com.dordavia.services.serializers.GsonProvider;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends BaseActivityWithActionBar {

    private long tagId;
    private ViewPager viewPager;
    private TabsAdapter tabsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches off the base class's automatic page-view report for this screen.
        autoReportPageViewToOmniture = false;
        setContentView(R.layout.tag_tab_activity_layout);
        verifyTagInfo();
        buildTabs();
    }

    private void buildTabs() {
        viewPager = new ViewPager(this);
        viewPager.setId(R.id.pager);

        // Keeps up to two pages on each side alive, so both tabs stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Replaces the layout set in onCreate with the pager as the whole content view.
        setContentView(viewPager);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        tabsAdapter = new TabsAdapter(this, viewPager);

        List<FragmentMetadataHolder> fragmentMetadataHolders = getFragmentHolders();

        for (FragmentMetadataHolder fragmentMetadataHolder : fragmentMetadataHolders)
            tabsAdapter.addTab(actionBar.newTab().setText(fragmentMetadataHolder.getTitle()),
                    fragmentMetadataHolder.getClss(), fragmentMetadataHolder.getArgs());

    }

    private List<FragmentMetadataHolder> getFragmentHolders() {

        ArrayList<FragmentMetadataHolder> fragmentMetadataHolders = new ArrayList<FragmentMetadataHolder>();

        Bundle args = new Bundle();
        // The products fragment reads the tag id under this key; the info tab below gets no
        // arguments.
        args.putLong("TAG_ID_LONG", tagId);
        fragmentMetadataHolders.add(new FragmentMetadataHolder(TagProductsSearchResultFragment.class, "Products", 1, args));

        fragmentMetadataHolders.add(new FragmentMetadataHolder(TagInfoFragment.class, "Info", 0, null));

        return fragmentMetadataHolders;
    }

    private void verifyTagInfo() {
        Gson gson = GsonProvider.getGson();

        String tagAsString = getIntent().getStringExtra("tag");
        TagDescriptor tagDescriptor = gson.fromJson(tagAsString, TagDescriptor.class);
        tagId = tagDescriptor.getId();

        if (tagId == 0) {
            finish();
        }

    }

}
