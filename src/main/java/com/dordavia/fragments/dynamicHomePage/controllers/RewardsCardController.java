package com.dordavia.fragments.dynamicHomePage.controllers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Cache.IStorage;
import com.dordavia.Cache.SharedPreferencesStorage;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.FullScreenBarcodeActivity;
import com.dordavia.entities.AccountInfo;
import com.dordavia.entities.Cards.InStoreRewardsCard;
import com.dordavia.entities.Cards.RewardsCard;
import com.dordavia.entities.Cards.RewardsCardBase;
import com.dordavia.entities.LoyaltyAccountBasicInfo;
import com.dordavia.entities.Loyalty.VipLevel;
import com.dordavia.services.SessionManager;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.utils.TextUtil;

/**
 * The rewards card: under the card's title, the member's number, points and their value, PIN, VIP
 * tier, next-tier goal and any points-expiry alert, laid out like the account info screen. In store
 * the card also shows the member barcode, which opens full screen for the cashier. A user without
 * a member number sees the card's no-points text instead. The more-info button opens the card's
 * action URL.
 */
public class RewardsCardController extends ContentCardController<RewardsCardBase> {

    private final boolean inStore;

    private View loyaltyView;
    private TextView memberNumberTextView;
    private TextView availablePointsTextView;
    private TextView availablePointsValueTextView;
    private TextView pinTextView;
    private TextView memberNumberBottomTextView;
    private ImageButton barcodeButton;
    private final int[] tierTextIds = {R.id.user_info_vip_member_text, R.id.user_info_vip_silver_text,
            R.id.user_info_vip_gold_text, R.id.user_info_vip_platinum_text};
    private ColorStateList[] tierTextColors;

    public RewardsCardController(boolean inStore) {
        this.inStore = inStore;
    }

    /**
     * Whether the signed-in user has a loyalty member number: read from the rewards card last
     * cached (out-of-store first), or, before any rewards card arrived, from the session's loyalty
     * membership.
     */
    public static boolean doesUserHaveMemberNumber() {
        try {
            IStorage storage = new SharedPreferencesStorage();
            Object[] cachedCards = new Object[]{
                    storage.get(RewardsCard.class.getName()),
                    storage.get(InStoreRewardsCard.class.getName())};
            for (Object cachedCard : cachedCards) {
                if (cachedCard instanceof RewardsCardBase) {
                    return !TextUtil.isNullOrEmpty(getMemberNumber((RewardsCardBase) cachedCard));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SessionManager.instance().isLoyaltyMember();
    }

    private static String getMemberNumber(RewardsCardBase card) {
        LoyaltyAccountBasicInfo basicInfo = getBasicInfo(card);
        return basicInfo == null ? null : basicInfo.getMemberNumber();
    }

    private static LoyaltyAccountBasicInfo getBasicInfo(RewardsCardBase card) {
        AccountInfo accountInfo = card == null ? null : card.getAccountInfo();
        return accountInfo == null ? null : accountInfo.getLoyaltyAccountBasicInfo();
    }

    /**
     * The account info layout goes into the card's content container; it is inflated once and
     * refilled when the model changes.
     */
    @Override
    protected boolean fillContent(BaseActivity context, LinearLayout container) {
        if (loyaltyView == null) {
            loyaltyView = context.getLayoutInflater().inflate(R.layout.loyalty_info_view, container, false);
            memberNumberTextView = (TextView) loyaltyView.findViewById(R.id.tv_member_number);
            availablePointsTextView = (TextView) loyaltyView.findViewById(R.id.tv_available_points);
            availablePointsValueTextView = (TextView) loyaltyView.findViewById(R.id.tv_points_value);
            pinTextView = (TextView) loyaltyView.findViewById(R.id.tv_pin);
            memberNumberBottomTextView = (TextView) loyaltyView.findViewById(R.id.tv_member_number_bottom);
            barcodeButton = (ImageButton) loyaltyView.findViewById(R.id.ib_barcode);
            barcodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBarcodeScreen();
                }
            });
            loyaltyView.findViewById(R.id.loading_view).setVisibility(View.GONE);
        }
        container.addView(loyaltyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LoyaltyAccountBasicInfo basicInfo = getBasicInfo(model);
        boolean hasMemberNumber = basicInfo != null && !TextUtil.isNullOrEmpty(basicInfo.getMemberNumber());

        if (hasMemberNumber) {
            showMemberInfo(basicInfo);
        } else {
            showNoMemberInfo();
        }
        updateExpirationAlert();
        return true;
    }

    private void showMemberInfo(LoyaltyAccountBasicInfo basicInfo) {
        memberNumberTextView.setText(basicInfo.getDashSeperatedMemberNumber());
        memberNumberBottomTextView.setVisibility(View.VISIBLE);
        memberNumberBottomTextView.setText(basicInfo.getDashSeperatedMemberNumber());
        pinTextView.setVisibility(View.VISIBLE);
        pinTextView.setText("PIN # " + basicInfo.getPinNumber());

        // The card's own texts, when the server sends them, take the place of the computed ones.
        availablePointsTextView.setText(TextUtil.isNullOrEmpty(model.getAmountText())
                ? StringsFormatter.formatPoints(basicInfo.getTotalRedeemablePoints()) : model.getAmountText());
        availablePointsValueTextView.setText(TextUtil.isNullOrEmpty(model.getAmountDescriptor())
                ? StringsFormatter.formatPrice(basicInfo.getTotalRedeemableDollars()) : model.getAmountDescriptor());
        setNextStatusText(basicInfo);
        setUserStatus(basicInfo.getVipLevel());

        // The barcode is for the cashier, so it is shown in store only.
        if (inStore && !TextUtil.isNullOrEmpty(basicInfo.getBarcodeUrl())) {
            barcodeButton.setVisibility(View.VISIBLE);
            SywImageLoader.getInstance().displayImage(basicInfo.getBarcodeUrl(), barcodeButton, R.drawable.loading, null);
        } else {
            barcodeButton.setVisibility(View.GONE);
        }
    }

    private void showNoMemberInfo() {
        memberNumberTextView.setText(model.getNoPointsDescriptor() == null ? "" : model.getNoPointsDescriptor());
        memberNumberBottomTextView.setVisibility(View.GONE);
        pinTextView.setVisibility(View.GONE);
        barcodeButton.setVisibility(View.GONE);
        availablePointsTextView.setText(model.getAmountText() == null ? "" : model.getAmountText());
        availablePointsValueTextView.setText(model.getAmountDescriptor() == null ? "" : model.getAmountDescriptor());
        TextView nextStatus = (TextView) loyaltyView.findViewById(R.id.user_info_next_status);
        nextStatus.setText(model.getBalanceNotificationText() == null ? "" : model.getBalanceNotificationText());
        setUserStatus(VipLevel.VipLevelNone);
    }

    /**
     * The card's balance notification when it has one; otherwise the spend needed for the next
     * VIP tier, with the amount in bold green as on the account info screen.
     */
    private void setNextStatusText(LoyaltyAccountBasicInfo basicInfo) {
        TextView nextStatus = (TextView) loyaltyView.findViewById(R.id.user_info_next_status);
        if (!TextUtil.isNullOrEmpty(model.getBalanceNotificationText())) {
            nextStatus.setText(model.getBalanceNotificationText());
            return;
        }
        String thresholdText = " <font color='#98C01E'><b> $" + basicInfo.getNextTierSpendingThreshold() + " </b></font> ";
        nextStatus.setText(Html.fromHtml(context.getResources().getString(R.string.next_vip_level_part_one) + thresholdText
                + context.getResources().getString(R.string.next_vip_level_part_two)));
    }

    /**
     * Tiers are cumulative: each level also selects the images of the lower ones. Executive shows
     * as Platinum.
     */
    private void setUserStatus(VipLevel vipLevel) {
        View silver = loyaltyView.findViewById(R.id.user_info_vip_silver_image);
        View gold = loyaltyView.findViewById(R.id.user_info_vip_gold_image);
        View platinum = loyaltyView.findViewById(R.id.user_info_vip_platinum_image);
        silver.setSelected(false);
        gold.setSelected(false);
        platinum.setSelected(false);
        if (tierTextColors == null) {
            tierTextColors = new ColorStateList[tierTextIds.length];
            for (int i = 0; i < tierTextIds.length; i++) {
                tierTextColors[i] = ((TextView) loyaltyView.findViewById(tierTextIds[i])).getTextColors();
            }
        } else {
            for (int i = 0; i < tierTextIds.length; i++) {
                ((TextView) loyaltyView.findViewById(tierTextIds[i])).setTextColor(tierTextColors[i]);
            }
        }

        int highlight = context.getResources().getColor(R.color.app_main_light_text_color);
        if (vipLevel == null || vipLevel == VipLevel.VipLevelNone) {
            ((TextView) loyaltyView.findViewById(R.id.user_info_vip_member_text)).setTextColor(highlight);
        } else if (vipLevel == VipLevel.VipLevelSilver) {
            silver.setSelected(true);
            ((TextView) loyaltyView.findViewById(R.id.user_info_vip_silver_text)).setTextColor(highlight);
        } else if (vipLevel == VipLevel.VipLevelGold) {
            silver.setSelected(true);
            gold.setSelected(true);
            ((TextView) loyaltyView.findViewById(R.id.user_info_vip_gold_text)).setTextColor(highlight);
        } else if (vipLevel == VipLevel.VipLevelPlatinum || vipLevel == VipLevel.VipLevelExecutive) {
            silver.setSelected(true);
            gold.setSelected(true);
            platinum.setSelected(true);
            ((TextView) loyaltyView.findViewById(R.id.user_info_vip_platinum_text)).setTextColor(highlight);
        }
    }

    /**
     * The card's expiration message first, then the account's; the alert stays hidden without one.
     */
    private void updateExpirationAlert() {
        String message = model.getExpirationMessage();
        if (TextUtil.isNullOrEmpty(message) && model.getAccountInfo() != null && model.getAccountInfo().hasValidExpirationPointsMessage()) {
            message = model.getAccountInfo().getExpirationMessage();
        }
        View expirationAlert = loyaltyView.findViewById(R.id.expiration_alert);
        if (TextUtil.isNullOrEmpty(message)) {
            expirationAlert.setVisibility(View.GONE);
        } else {
            expirationAlert.setVisibility(View.VISIBLE);
            ((TextView) loyaltyView.findViewById(R.id.user_info_expiration_text)).setText(message);
        }
    }

    private void openBarcodeScreen() {
        LoyaltyAccountBasicInfo basicInfo = getBasicInfo(model);
        if (basicInfo == null || context == null) {
            return;
        }
        omnitureReporter.reportGeneralButtonClickAction("DHP Flow > " + model.getCardType() + " > Barcode Selected");
        Intent intent = new Intent(context, FullScreenBarcodeActivity.class);
        intent.putExtra("Barcode_URL", basicInfo.getBarcodeUrl());
        intent.putExtra("Pin_Number", basicInfo.getPinNumber());
        intent.putExtra("Member_Number", basicInfo.getDashSeperatedMemberNumber());
        context.startActivity(intent);
    }
}
