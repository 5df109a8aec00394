/*
 * Compound view that inflates the max benefit layout into itself and uses setText to set the text
 * of its one text view.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;

public class SywMaxAdvantageView extends LinearLayout
{
    public SywMaxAdvantageView(Context context)
    {
        super(context);
        initView(context);
    }

    public SywMaxAdvantageView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        inflater.inflate(R.layout.syw_max_benefit_view, this, true);
    }

    public void setText(String txt)
    {
        // Null is turned into the empty string, so the text view always receives a non-null
        // string.
        if (txt == null)
        {
            txt = "";
        }
        // The view is looked up on every call, and the cast requires the layout to declare it as a
        // TypefacedTextView.
        TextView maxBenefitText = (TypefacedTextView) findViewById(R.id.syw_max_benefit_text);
        maxBenefitText.setText(txt);
    }
}
