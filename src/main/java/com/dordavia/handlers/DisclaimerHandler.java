/*
 * Slides the given TextView up by its own height and back down using 500 ms view animations, and
 * tracks whether it is raised so that showDisclaimer toggles between the two.
 */
package com.dordavia.handlers;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public  class DisclaimerHandler {
    private TextView disclaimer;

    private boolean shoWdisclaimer;

    public DisclaimerHandler(TextView disclaimer)
    {
        this.disclaimer = disclaimer;
    }

    public void showDisclaimer()
    {
        // The flag starts false, so the first call raises the view and a second call lowers it.
        if(shoWdisclaimer)
        {
            hideDisclaimer();
        }
        else
        {
            TranslateAnimation animate = new TranslateAnimation(0,0,0,-disclaimer.getHeight());
            animate.setDuration(500);
            animate.setFillAfter(true);
            disclaimer.startAnimation(animate);
            shoWdisclaimer = true;
        }
    }

    public void hideDisclaimer()
    {
        // This moves from the raised offset to one height below the resting spot; with a height of
        // 100 it goes from -100 to +100. Before layout the height is 0, so neither animation moves
        // anything.
        TranslateAnimation animate = new TranslateAnimation(0, 0, -disclaimer.getHeight(), disclaimer.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        disclaimer.startAnimation(animate);
        shoWdisclaimer = false;
    }
}
