// Stand-in for Twitter Kit's sign-in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent("com.twitter.sdk.android.AUTHORIZE"), 140);
    }

    /**
     * The stub ignores requestCode and data, unlike Twitter Kit, which only handles its own
     * request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            callback.success(new Result<>(new TwitterSession()));
        } else {
            callback.failure(new TwitterException("Authorization failed"));
        }
    }
}
