package com.dordavia.services.SywMax;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.android.R;
import com.dordavia.commands.SywMaxRegisterCommand;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.SywMaxCard;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Loyalty.SywMaxRegistrationResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.ICardsRepository;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

/**
 * This service is responsible for SywMax registration<br>
 * Registeration is done to the server and than we update the cache so <br>
 * If server registration is successful than sywmax card in cache will be invisible <br>
 * <br>
 * It's a listener, set the listener and call registerUserToSywMax to execute the comand<br>
 * To unregister from broadcast recivers call onDestroy
 * 
 */
public class SywMaxRegistrationService implements ISywMaxRegistrationService {
    @Inject
    protected ICardsRepository cardsRepository;
    @Inject
    protected ICommandExecutor commandExecutor;
    /**
     * Listener to get the registration results
     */
    ISywMaxRegistrationListener sywMaxRegistrationListener;
    /**
     * This registers local broadcast reviver, if we get the event "SYW_MAX_REGISTER" than we update cahce and
     * move on
     */
    private BroadcastReceiver sywMaxRegistrationEventBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast counts as a success even without a message. A null or empty message is
            // replaced by the default string resource.
            String userMessage = intent.getStringExtra("EXTRA_DATA");
            if (TextUtil.isNullOrEmpty(userMessage)) {
                userMessage = context.getString(R.string.syw_max_registration_success_default_message);
            }
            // Broadcasts always report success, so the cache is updated and the listener gets the
            // success callback.
            userWasRegisteredToMax(new SywMaxRegistrationResult(true, userMessage));
        }
    };

    public SywMaxRegistrationService() {
        ((SharedApp) SharedApp.getContext()).inject(this);
        // The receiver is registered in the constructor. Every instance must call onDestroy, or
        // the local broadcast manager keeps referencing this receiver and the service.
        registerBroadcastReceiver();
    }

    private void registerBroadcastReceiver() {
        Context context = SharedApp.getContext();
        // With no context no receiver is registered, so only command results reach the listener.
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver((sywMaxRegistrationEventBroadcastReceiver),
                    new IntentFilter("SYW_MAX_REGISTER"));
        }
    }

    @Override
    public void setSywMaxRegistrationListener(ISywMaxRegistrationListener sywMaxRegistrationListener) {
        this.sywMaxRegistrationListener = sywMaxRegistrationListener;
    }

    @Override
    public void registerUserToSywMax() {
        commandExecutor.executeCommand(new SywMaxRegisterCommand(), new ICommandCallBack() {

            @Override
            public void resultReceived(IResult result) {
                // Results of any other type are dropped, and the listener gets no callback at all.
                if (result instanceof SywMaxRegistrationResult) {
                    userWasRegisteredToMax((SywMaxRegistrationResult) result);
                }
            }

            @Override
            public void handleError(String cause) {
                if (sywMaxRegistrationListener != null) {
                    // Command errors reach the listener with a null message. The cause is not
                    // passed on.
                    sywMaxRegistrationListener.failedToRegisterUserToSywMAx(null);
                }
            }
        });
    }

    /**
     * This method is called from command executor or from broadcast receiver <br>
     * After successful regisration we update cache so the sywmax card will be invisible
     * 
     * @param sywMaxRegistrationResult
     */
    private void userWasRegisteredToMax(SywMaxRegistrationResult sywMaxRegistrationResult) {
        // The cache update goes through a callback, so it may finish after the listener is
        // notified below.
        if (sywMaxRegistrationResult.isSuccess()) {
            updateCacheWithRegistrationToSawMax();
        }
        if (sywMaxRegistrationListener != null) {
            if (sywMaxRegistrationResult.isSuccess()) {
                sywMaxRegistrationListener.userWasRegisteredToSywMax(sywMaxRegistrationResult.getUserMessage());
            }
            else {
                sywMaxRegistrationListener.failedToRegisterUserToSywMAx(sywMaxRegistrationResult.getUserMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        Context context = SharedApp.getContext();
        if (context != null) {
            try {
                // Any exception from unregistering is ignored, so onDestroy never throws from
                // here.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(sywMaxRegistrationEventBroadcastReceiver);
            } catch (Exception ex) {

            }
        }
    }

    private void updateCacheWithRegistrationToSawMax() {
        cardsRepository.getCardData(Cards.SywMax, new ICommandCallBack() {

            @Override
            public void resultReceived(IResult result) {
                // Only a SywMaxCard result is hidden and saved. Other results leave the cache
                // unchanged.
                if (result instanceof SywMaxCard) {
                    SywMaxCard sywMaxCard = (SywMaxCard) result;
                    sywMaxCard.setInvisible(true);
                    cardsRepository.saveCard(sywMaxCard);
                }
            }

            @Override
            public void handleError(String cause) {
                if (sywMaxRegistrationListener != null) {
                    // A failed cache read reports failure with an empty message even though
                    // registration succeeded. The listener can therefore get a failure as well as
                    // the success callback.
                    sywMaxRegistrationListener.failedToRegisterUserToSywMAx("");
                }
            }
        }, true);
    }
}
