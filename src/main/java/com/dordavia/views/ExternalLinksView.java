/*
 * Builds a vertical list of tappable, colored link rows inside an inflated container. initView
 * runs from both constructors and must finish before setUpExternalLinks fills externalLinks. A
 * null or empty list hides the label instead of adding rows.
 */
package com.dordavia.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.ExternalLink;
import com.dordavia.utils.ScalingUtil;

import java.util.ArrayList;

public class ExternalLinksView extends LinearLayout {

    /**
     * Container found in the inflated layout; every link row is added here.
     */
    LinearLayout externalLinks;
    ArrayList<ExternalLink> links;

    public ExternalLinksView(Context context) {
        super(context);
        initView(context);
    }

    public ExternalLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context c) {
        LayoutInflater linkInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views to this view, which the findViewById call just
        // after relies on.
        linkInflater.inflate(R.layout.external_links_layout, this, true);
        externalLinks  = (LinearLayout)findViewById(R.id.tag_external_links);
    }

    /**
     * Rows are appended to whatever the container already holds; nothing is removed first.
     */
    public void setUpExternalLinks(ArrayList<ExternalLink> links){
        if (links != null && links.size() != 0) {
            this.links = links;
            for (ExternalLink externalLink : links) {
                TextView linkEntry = new TextView(getContext());
                linkEntry.setPadding(0, ScalingUtil.pixelsFromDps(5), 0, 0);
                String link = externalLink.getUrl();
                SpannableString content = new SpannableString(link);
                // The URL span covers the text from 0 to its full length, so a tap anywhere on the
                // row opens the link.
                content.setSpan(new URLSpan(link), 0, link.length(), 0);
                content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.syw_orange)), 0,link.length(), 0);
                // Without LinkMovementMethod, taps on the URL span would not open the link.
                linkEntry.setMovementMethod(LinkMovementMethod.getInstance());
                linkEntry.setText(content, TextView.BufferType.SPANNABLE);
                externalLinks.addView(linkEntry);
            }
        } else {
            // Only the label is hidden; the empty container stays in the layout.
            findViewById(R.id.external_links_label).setVisibility(GONE);
        }
    }
}
