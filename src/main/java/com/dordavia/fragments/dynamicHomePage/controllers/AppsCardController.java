/*
 * Builds and fills a home-page card for a single app, with its name, description, icon, large
 * image and a "more info" button. createView inflates the layout and caches its subviews. It wires
 * the button to the shared preformAction and the whole card to openAppPage, then calls
 * initSubviews so that a model already set is shown at once. The base class calls initSubviews
 * again when deferred data arrives, and that call refills the same cached views.
 */
package com.dordavia.fragments.dynamicHomePage.controllers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.platform.AppModel;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.entities.Cards.AppsCard;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.SywImageLoader;

public class AppsCardController extends CardController<AppsCard> {

    private TextView moreInfoButtonText;
    private RelativeLayout moreInfoButton;
    private TextView appNameTextView;
    private TextView appDescriptionTextView;
    private ImageView appIcon;
    private ImageView appProvidedImage;

    @Override
    public View createView(final BaseActivity context) {
        if (context == null)
            return null;

        // When reached through getView, rootContainer is still null here, so the layout is
        // inflated with no parent and is not attached to one.
        rootContainer = context.getLayoutInflater().inflate(R.layout.apps_card, (LinearLayout) rootContainer, false);

        moreInfoButtonText = (TextView) rootContainer.findViewById(R.id.apps_card_show_more);

        moreInfoButton = (RelativeLayout) rootContainer.findViewById(R.id.apps_card_show_more_container);
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preformAction();
            }
        });

        // Gives the listener the pressed and normal colours and the id of the container they apply
        // to.
        moreInfoButton.setOnTouchListener(new ViewBgStyleTouchListener(context.getResources().getColor(R.color.card_more_option_selected_color), context.getResources().getColor(R.color.card_more_option_color)
                , new int[]{R.id.apps_card_show_more_container}));

        appNameTextView = (TextView) rootContainer.findViewById(R.id.apps_card_app_name);
        appDescriptionTextView = (TextView) rootContainer.findViewById(R.id.apps_card_app_description);
        appIcon = (ImageView) rootContainer.findViewById(R.id.apps_card_app_icon);
        appProvidedImage = (ImageView) rootContainer.findViewById(R.id.apps_card_app_big_icon);

        // Taps anywhere on the card open the app page, while the button inside runs the model's
        // action URL through the base class.
        rootContainer.findViewById(R.id.apps_card_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppPage();
            }
        });

        initSubviews();
        rootContainer.invalidate();
        return rootContainer;
    }

    /**
     * Starts the activity from the main activity held by SharedApp, not from the context given to
     * createView, and does nothing until both the model and that activity exist. The AppModel
     * carries the app id and the extra parameter card=true. It is stored under its class name, so
     * the receiving activity must read it with that key.
     */
    private void openAppPage() {
        BaseActivity mainActivity = SharedApp.getMainActivityContext();
        if (model != null && mainActivity != null) {
            Intent intent = new Intent(mainActivity, AppsWebActivity.class);
            AppModel appModel = new AppModel().setAppId(model.getAppId()).addExtraParameter("card", "true");
            intent.putExtra(AppModel.class.getName(), appModel);
            mainActivity.startActivity(intent);
        }
    }

    @Override
    protected void initSubviews() {
        // Until a model is set, the inflated layout keeps its default content.
        if (model != null) {
            moreInfoButtonText.setText(model.getActionTitle());
            appNameTextView.setText(model.getTitle());

            loadAppDescription();

            String iconUri = model.getAppIconUrl();
            // A null or empty icon URL removes the icon from the layout with GONE. Any other URL
            // loads with app_wall_50 as the placeholder.
            if (iconUri != null && iconUri.length() > 0) {
                SywImageLoader.getInstance().displayImage(iconUri, appIcon, R.drawable.app_wall_50, null);
            } else {
                appIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only from initSubviews once the model is non-null. The image view is chosen first,
     * and the image URL then loads into whichever view was picked.
     */
    private void loadAppDescription() {
        String description = model.getDescription();
        ImageView imageView = appProvidedImage;
        // Without a description the text block is removed and the standalone big-icon view is
        // shown instead. For example, a description of "" sends the image to
        // apps_card_app_only_big_icon rather than apps_card_app_big_icon.
        if (description == null || description.length() == 0) {
            rootContainer.findViewById(R.id.apps_card_app_description_container).setVisibility(View.GONE);
            imageView = (ImageView) rootContainer.findViewById(R.id.apps_card_app_only_big_icon);
            imageView.setVisibility(View.VISIBLE);
        } else {
            appDescriptionTextView.setText(description);
        }

        SywImageLoader.getInstance().displayImage(model.getImageUrl(), imageView, R.drawable.app_wall_200, null);
    }
}
