/*
 * Lists the offers of the store given by the attached ILocalDealVenueProvider. The view is
 * inflated once and cached, and that first creation sends GetShopinOffersCommand. resultReceived
 * dispatches on the result type: an offer list fills the adapter, and a load-offer result marks
 * the offer loaded in the adapter. loadCoupon, called by the adapter through ICouponsListener,
 * sends LoadCouponCommand behind a modal progress dialog, and any result or error dismisses it. A
 * page view is reported each time the menu becomes visible.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.ShopinOffersAdapter;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.commands.GetShopinOffersCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.LoadCouponCommand;
import com.dordavia.entities.Deals.ShopinOffer;
import com.dordavia.entities.Deals.ShopinOffers;
import com.dordavia.entities.Deals.ShopinOffersLoadOffer;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.views.ExpandableTextLayout;

public class ShopinOfferFragment extends Fragment implements ICommandCallBack, ICouponsListener {
    private boolean visible;
    View fragmentView = null;
    private ListView listView;
    private ShopinOffers shopinOffers;
    private ShopinOffersAdapter shopinOffersAdapter;
    private ILocalDealVenueProvider delegate;
    private View lastCellSelected;
    private BaseActivity parentActivity;
    protected ProgressDialog loadCouponProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated once and reused across view recreations, so the offer request is
        // sent only on first creation.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.shopin_offer_fragment_layout,
                    null);
            listView = (ListView) fragmentView.findViewById(R.id.shopin_offers_list_view_id);
            this.GetShopinOffers();
        } else {
            // detach the cached view from its previous parent before reuse
            if (fragmentView.getParent() instanceof ViewGroup)
                ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
        }
        return fragmentView;
    }

    private void pageViewreport() {
        OmnitureReport omnitureReport = new OmnitureReport();
        omnitureReport.setChannel("Shopin Offer");
        omnitureReport.setEntityLevel1("Shopin Offer");
        omnitureReport.setEntityLevel2("Shopin Offer");
        omnitureReport.setPageName("Shopin Offer");
        OmnitureReporter.getInstance().reportPageView(omnitureReport);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ILocalDealVenueProvider) {
            this.delegate = (ILocalDealVenueProvider) activity;
        }

        if (activity instanceof BaseActivity) {
            this.parentActivity = (BaseActivity) activity;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a venue provider no request is ever sent, so the error is shown at once.
        if (delegate == null) {
            stopProgressbar();
            setErrorMessage();
        }
    }

    private void GetShopinOffers() {
        if (delegate == null) {
            return;
        }
        CommandExecutor executor = new CommandExecutor(this);
        // Appending "" turns the store id into the command's string argument.
        executor.execute(new GetShopinOffersCommand(delegate.getStoreId() + ""));

    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.visible = visible;
        // A page-view report is sent every time the menu becomes visible, not only the first time.
        if (this.visible) {
            pageViewreport();
        }
    }

    private void loadView() {
        // The adapter is built once, from the first offer list received, and reused afterwards.
        if (shopinOffersAdapter == null)
            shopinOffersAdapter = new ShopinOffersAdapter(getActivity(), shopinOffers.getOffers(), this);
        listView.setAdapter(shopinOffersAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long id) {
                // Tapping a row toggles its description; lastCellSelected tracks the single
                // expanded row.
                ExpandableTextLayout view = (ExpandableTextLayout) v.findViewById(R.id.shopin_offer_description);
                if (view !=
                        null) {
                    view.itemClicked();
                    // collapse the previously expanded row
                    if (lastCellSelected != null && lastCellSelected != v) {
                        ((ExpandableTextLayout) lastCellSelected.findViewById(R.id.shopin_offer_description)).itemClicked();
                    }
                    shopinOffersAdapter.setSelectedRow(position);

                    // Tapping the expanded row again collapses it and clears the tracking; any
                    // other row becomes the tracked one.
                    if (lastCellSelected != null && lastCellSelected == v) {
                        lastCellSelected = null;
                    } else {
                        lastCellSelected = v;
                    }
                }
            }
        });
    }

    @Override
    public void resultReceived(IResult response) {
        // Both the spinner and the coupon dialog stop for every reply while the fragment is
        // attached.
        if (this.getActivity() != null) {
            stopProgressbar();
            stopLoadCouponProgressDialog();

            if (response == null) {
                setErrorMessage();
            } else if (response instanceof ShopinOffers) {
                shopinOffers = (ShopinOffers) response;
                loadView();
            } else if (response instanceof ShopinOffersLoadOffer) {
                if (((ShopinOffersLoadOffer) response).isSuccess()) {
                    // This path relies on the adapter already existing, since coupon loads start
                    // from the adapter's rows.
                    shopinOffersAdapter.setLoadedOffer();
                }
            } else {

                setErrorMessage();
            }
        }
    }

    @Override
    public void handleError(String errorMessage) {
        stopProgressbar();
        stopLoadCouponProgressDialog();
        // A failure after offers are shown, such as a failed coupon load, leaves the list visible.
        if (shopinOffers == null) {
            setErrorMessage();
        }
    }

    public void stopProgressbar() {

        // The spinner is looked up in the host activity's layout, and the host must be an
        // ActionBarActivity for this cast.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        if (activity != null) {

            View view = activity.findViewById(R.id.shopin_offer_loading);

            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

    }

    private void setErrorMessage() {
        if (fragmentView != null) {
            // The view is looked up in fragmentView, which is kept while the page is off screen.
            TextView view = (TextView) fragmentView.findViewById(R.id.no_shopin_offer_results);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadCoupon(String code) {
        LoadCouponCommand loadCouponCommand = new LoadCouponCommand(code);
        CommandExecutor executor = new CommandExecutor(this);
        executor.execute(loadCouponCommand);
        // The final false makes the dialog non-cancelable, so it stays until resultReceived or
        // handleError dismisses it.
        showLoadCouponProgressDialog();
    }

    public void showOfferDiscalaimer(ShopinOffer offer) {
        if (parentActivity != null) {
            // The offer's disclaimer is shown with the disclaimer string resource, and only when
            // the host is a BaseActivity.
            parentActivity.showDialog(offer.getDisclaimer(), parentActivity.getResources().getString(R.string.shopin_offer_disclaimer));
        }
    }

    public void stopLoadCouponProgressDialog() {
        if (null != loadCouponProgressDialog) {
            if (loadCouponProgressDialog.isShowing()) {
                loadCouponProgressDialog.dismiss();
            }

            // Clearing the reference makes later stop calls do nothing.
            loadCouponProgressDialog = null;
        }
    }

    public void showLoadCouponProgressDialog() {
        loadCouponProgressDialog = ProgressDialog
                .show(getActivity(), "", getResources().getString(R.string.loading_dialog_text), true, false);
    }

}
