/*
 * Drives TwitterClientManager through the stubbed sign-in and post under Robolectric and checks
 * the result object it reports. The helper starts a tweet, answers the sign-in screen and the
 * dialog as asked, and returns post_complete. Attempts run in sequence, so after one successful
 * sign-in the later ones expect no sign-in screen.
 */
package com.torvetro.villager_and;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.services.StatusesService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final TwitterClientManager manager = TwitterClientManager.sharedInstance();
    private final StatusesService statuses = TwitterCore.getInstance().getApiClient().getStatusesService();
    /**
     * setup runs onCreate, which registers this activity and its auth client with the manager.
     */
    private final ShadowActivity activity = shadowOf(Robolectric.buildActivity(AppActivity.class).setup().get());

    /**
     * A null signIn skips answering a sign-in screen, and a button of 0 skips pressing a dialog
     * button.
     */
    private String tweet(Integer signIn, int button) throws Exception {
        manager.twitter_login_with_tweet("hello");
        // Right after the request, no response is recorded yet and post_complete is empty.
        assertEquals("{\"is_response\":false,\"post_complete\":\"\"}", manager.get_tweet_result().toString());
        if (signIn != null) {
            activity.receiveResult(activity.getNextStartedActivity(), signIn, null);
        }
        if (button != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, manager.get_tweet_result().get("is_response"));
        return manager.get_tweet_result().getString("post_complete");
    }

    @Test
    public void refusedSignInThenSignInTweetCancelAndBack() throws Exception {
        assertEquals("notlogin", tweet(Activity.RESULT_CANCELED, 0));
        assertEquals("success", tweet(Activity.RESULT_OK, AlertDialog.BUTTON_POSITIVE));
        assertEquals("hello", statuses.tweets.get(0).text);
        assertEquals("canceled", tweet(null, AlertDialog.BUTTON_NEGATIVE));
        assertNull(activity.getNextStartedActivity());
        manager.twitter_login_with_tweet("hello");
        // Cancelling the dialog itself, rather than pressing a button, must also report canceled
        // without posting.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("canceled", manager.get_tweet_result().get("post_complete"));
        assertEquals(1, statuses.tweets.size());
    }
}
