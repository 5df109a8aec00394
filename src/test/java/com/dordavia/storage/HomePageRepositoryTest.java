package com.dordavia.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dordavia.commands.GetStaticPageCommand;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.GrouponCard;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.testsupport.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HomePageRepositoryTest extends AppTest {

    /** A fix at this place from both the GPS and the network provider (KitLocate listens to the network one). */
    static void moveTo(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(provider, location);
            shadowOf(manager).simulateLocation(location);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Commands run one after another: once a later command has answered, every earlier one has too. */
    static void letEarlierRequestsAnswer() {
        boolean[] answered = {false};
        new CommandExecutor(new ICommandCallBack() {
            public void resultReceived(IResult result) { answered[0] = true; }
            public void handleError(String cause) { answered[0] = true; }
        }).execute(new GetStaticPageCommand(11));
        waitFor("a later request", () -> answered[0]);
    }

    @Test
    public void cachedHomePageIsReusedOnlyWhileCompleteAndNearby() throws Exception {
        moveTo(41.8837, -87.6278);
        signIn("dana@example.com", "dana-pass");
        HomePageRepository repository = new HomePageRepository();
        List<Integer> answers = new ArrayList<>();
        ICommandCallBack callback = new ICommandCallBack() {
            public void resultReceived(IResult result) { answers.add(((CardsSectionResult) result).getResults().size()); }
            public void handleError(String cause) { }
        };

        repository.getCardsData(callback, false);
        waitFor("Homepage/GetHomePage", () -> answers.size() == 1);
        assertEquals(12, (int) answers.get(0));

        answers.clear();
        repository.getCardsData(callback, false);
        assertEquals("the deferred card is not filled yet: the cached page lacks a card", 11, (int) answers.get(0));
        waitFor("the page asked again", () -> answers.size() == 2);

        GrouponCard[] filled = {null};
        new CardsRepository().getCardData(Cards.Groupon, new ICommandCallBack() {
            public void resultReceived(IResult result) { filled[0] = (GrouponCard) result; }
            public void handleError(String cause) { }
        });
        waitFor("Homepage/GetCard", () -> filled[0] != null);
        answers.clear();
        repository.getCardsData(callback, false);
        letEarlierRequestsAnswer();
        assertEquals("complete and nearby: the cached page alone", List.of(12), answers);

        moveTo(40.7128, -74.0060);
        answers.clear();
        repository.getCardsData(callback, false);
        waitFor("the page asked again", () -> answers.size() == 2);
        assertEquals("far from where it was fetched: the cached page, then the server's", List.of(12, 12), answers);

        answers.clear();
        repository.getCardsData(callback, true);
        letEarlierRequestsAnswer();
        assertEquals("a pull to refresh skips the cache", List.of(12), answers);
    }
}
