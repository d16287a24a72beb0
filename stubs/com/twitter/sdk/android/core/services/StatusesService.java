// Stand-in for Twitter's statuses/update: keeps each post in memory.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

public class StatusesService {
    public final List<Tweet> tweets = new ArrayList<>();

    /**
     * The stub uses only status and succeeds at once, unlike Twitter Kit's update, which returns a
     * network call.
     */
    public void update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
            Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser, Callback<Tweet> cb) {
        Tweet tweet = new Tweet(status);
        tweets.add(tweet);
        cb.success(new Result<>(tweet));
    }
}
