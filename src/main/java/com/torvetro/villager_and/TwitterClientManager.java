/*
 * Runs a single shared Twitter posting flow and exposes its progress for polling.
 * twitter_login_with_tweet clears the status, authorizes first if there is no active session, then
 * shows a confirm dialog whose buttons end the flow. get_tweet_result reports the two status
 * fields as JSON. setContext with an Activity and setAuthClient must be called before starting a
 * flow.
 */
package com.torvetro.villager_and;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.StatusesService;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterClientManager {
    private static TwitterClientManager instance_;

    private Context context_;
    private TwitterAuthClient authClient_;
    /**
     * False only while a flow is pending, so a poll made before any request already reports a
     * response.
     */
    private boolean is_tweet_end_ = true;
    /**
     * Holds "" while pending, then "notlogin", "success" or "canceled" once the flow ends.
     */
    private String tweet_complete_str_ = "";

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    static TwitterClientManager sharedInstance(){
        if(instance_ == null){
            instance_ = new TwitterClientManager();
        }
        return instance_;
    }

    TwitterClientManager(){
    }

    public void setContext(Context context){
        context_ = context;
    }

    public void setAuthClient(TwitterAuthClient authClient) {
        authClient_ = authClient;
    }

    /**
     * Callers poll this until is_response is true, then read post_complete for the outcome.
     */
    public JSONObject get_tweet_result() throws JSONException {
        JSONObject ret = new JSONObject();
        ret.put("is_response", is_tweet_end_);
        ret.put("post_complete", tweet_complete_str_);
        return ret;
    }

    /////////////
    // twitter //
    /////////////

    public void twitter_login_with_tweet(final String message){
        // Reset before the asynchronous steps so a poll made in between sees a pending flow rather
        // than the previous result.
        is_tweet_end_ = false;
        tweet_complete_str_ = "";
        final TwitterSession session = Twitter.getSessionManager().getActiveSession();
        if(session == null){
            // The cast requires context_ to be an Activity, because authorization is started from
            // it.
            authClient_.authorize((Activity)context_, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    // Storing the session means later calls find it and go straight to the dialog.
                    Twitter.getSessionManager().setActiveSession(result.data);
                    Log.d("twit LOGIN", "success");
                    confirm_tweet(message);
                }

                @Override
                public void failure(TwitterException e) {
                    Log.e("LOGIN", e.getMessage());
                    // A failed login ends the flow here with no dialog shown.
                    is_tweet_end_  = true;
                    tweet_complete_str_  = "notlogin";
                }
            });
        }else{
            confirm_tweet(message);
        }
    }

    private void confirm_tweet(final String message){
        new AlertDialog.Builder(context_)
                .setTitle("TWEET").setMessage(message)
                .setPositiveButton("Tweet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("TWIT", "OK");
                        // Status becomes "success" right after the post request is sent, before
                        // its callback runs, so it records the user's confirmation, not the
                        // server's reply.
                        tweet(message);
                        is_tweet_end_  = true;
                        tweet_complete_str_  = "success";
                    }})
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("TWIT", "Cancel");
                        is_tweet_end_  = true;
                        tweet_complete_str_  = "canceled";
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        is_tweet_end_  = true;
                        tweet_complete_str_  = "canceled";
                    }
                }).show();
    }

    private void tweet(String message){
        TwitterCore twitterCore = TwitterCore.getInstance();
        TwitterApiClient twitterApiClient = twitterCore.getApiClient();
        StatusesService statusesService = twitterApiClient.getStatusesService();
        // Only the message text is sent, and the server's answer is just logged, never written to
        // the status fields.
        statusesService.update(message, null, false, null, null, null, false, null, new Callback<Tweet>() {
            @Override
            public void success(Result<Tweet> result) {
                Log.d("tweet", "success");
            }
            @Override
            public void failure(TwitterException exception){
                Log.d("tweet", "failed");
            }
        });
    }
}
