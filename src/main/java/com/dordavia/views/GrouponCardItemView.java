/*
 * Fills a card with one deal's image, prices, sold count, title, end-date line and a points line
 * with numbers in bold, and makes the whole card open the deal's action URL. The constructors
 * inject pageInvoker and inflate the layout. setGrouponDealResult then calls updateDealEndDate and
 * updatePointsEarnTitle, writes the remaining fields and installs the click listener. Views are
 * looked up by id on each call, so the same card can be filled again with another deal.
 */
package com.dordavia.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Deals.GrouponDealResult;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.utils.TextUtil;
import com.dordavia.utils.TimeUtil;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class GrouponCardItemView extends LinearLayout{
    /**
     * Set by the inject call in initView before any deal is bound; the click listener uses it to
     * open the deal URL.
     */
    @Inject
    protected IPageInvoker pageInvoker;

    public GrouponCardItemView(Context context) {
        super(context);
        initView(context);
    }

    public GrouponCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Injection runs before inflation, so pageInvoker is in place before any click can reach the
     * listener.
     */
    private void initView(Context context) {
        ((SharedApp) SharedApp.getContext()).inject(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.groupon_card_item_view, this, true);
    }

    public void setGrouponDealResult(final GrouponDealResult grouponDealResult) {
        // A null result leaves the card as it was and installs no click listener.
        if (grouponDealResult != null) {
            updateDealEndDate(grouponDealResult);
            updatePointsEarnTitle(grouponDealResult);
            TextView regularPriceTextView = (TypefacedTextView) findViewById(R.id.regular_price);
            TextView countTitleTextView = (TypefacedTextView) findViewById(R.id.count_title);
            TextView titleTextView = (TypefacedTextView) findViewById(R.id.groupon_title);
            SywImageLoader.getInstance().displayImage(grouponDealResult.getImageUrl(), (ImageView) findViewById(R.id.groupon_image),  R.drawable.productd_200_light, null);
            regularPriceTextView.setText(StringsFormatter.getStrickthroughPrice(grouponDealResult.getRegularPrice()));
            countTitleTextView.setText(grouponDealResult.getSoldQuantity());
            titleTextView.setText(grouponDealResult.getTitle());
            ((TypefacedTextView) findViewById(R.id.new_price)).setText(StringsFormatter.formatPrice(Double.valueOf(grouponDealResult.getDealPrice())));
            // The listener captures this deal; a later call replaces it with one for the new deal.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is checked at click time; if it is null or empty the tap does
                    // nothing.
                    if (grouponDealResult != null && !TextUtil.isNullOrEmpty(grouponDealResult.getActionUrl())) {
                        BaseActivity activity = SharedApp.getMainActivityContext();
                        // Without a main activity there is nothing to start from, so the click is
                        // dropped and nothing is reported.
                        if (activity != null) {
                            // The report is sent just before navigating, and only when navigation
                            // will happen.
                            OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > " + Cards.Groupon.getStringRepresentation() + " > Deal Selected");
                            pageInvoker.startActivityForUrl(activity, grouponDealResult.getActionUrl());
                        }
                    }
                }
            });
        }
    }

    private void updatePointsEarnTitle(GrouponDealResult grouponDealResult) {
        TextView titlePointsTextView = (TypefacedTextView)findViewById(R.id.groupon_points_title);
        // Made visible first, so a card that was hidden for an earlier deal with no description
        // shows again.
        titlePointsTextView.setVisibility(VISIBLE);
        String pointsEarnText = grouponDealResult.getDescription();
        // A US-locale parser treats commas as grouping separators, so "1,000" parses as a number.
        NumberFormat nf =  NumberFormat.getInstance(Locale.US);
        if (TextUtil.isNullOrEmpty(pointsEarnText)){
            titlePointsTextView.setVisibility(GONE);
        } else {
            // Words that parse as numbers are shown in bold
            String[] textParts = pointsEarnText.split("\\s+");
            // Words are rejoined with single spaces, so runs of whitespace in the description
            // collapse to one.
            String formattedTitle = "";
            for (int i = 0;i < textParts.length;i++){
                if (i>0){
                    formattedTitle+= " ";
                }
                try {
                    // parse reads only a leading number, so "500pts" counts and is bolded, while
                    // "points" throws and stays plain; "Earn 1,000 points" becomes "Earn
                    // <b>1,000</b> points".
                    Number number = nf.parse(textParts[i]);
                    if(number != null){
                        formattedTitle+="<b>" + textParts[i] + "</b>";
                    } else {
                        formattedTitle+=textParts[i];
                    }
                }catch(Exception e){
                    formattedTitle+=textParts[i];
                }
            }
            // Html.fromHtml turns the b tags into bold spans.
            titlePointsTextView.setText(Html.fromHtml(formattedTitle));
        }
    }

    private void updateDealEndDate(GrouponDealResult grouponDealResult) {
        TextView endAtTextView = (TextView) findViewById(R.id.groupon_end_date_title);
        Date date = grouponDealResult.getDealEndsAt();
        String endDateDefaultText = grouponDealResult.getEndsAtAlternativeText();
        // A countdown is shown only when the end date exists and getDaysDifference returns 30 or
        // less; a null date or a larger value falls back to the alternative text.
        if(date != null && TimeUtil.getDaysDifference(date) <= 30){
            endAtTextView.setText("Ends:" + TimeUtil.formatDealTimeLeft(date, true));
        } else {
            setDefaultEndAtTime(endDateDefaultText);
        }
    }

    private void setDefaultEndAtTime(String endDateDefaultText) {
        TextView endAtTextView = (TextView) findViewById(R.id.groupon_end_date_title);
        // Only null selects the string resource; an empty alternative text is shown as an empty
        // line.
        if (endDateDefaultText==null){
            endAtTextView.setText(R.string.groupon_end_at_default_text);
        } else {
            endAtTextView.setText(endDateDefaultText);
        }
    }
}
