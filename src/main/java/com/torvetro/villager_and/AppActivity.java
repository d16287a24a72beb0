/*
 * Registers itself and its single auth client with the shared TwitterClientManager on creation,
 * then passes every activity result to that client.
 */
package com.torvetro.villager_and;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class AppActivity extends Activity {
    private final TwitterAuthClient authClient_ = new TwitterAuthClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwitterClientManager.sharedInstance().setContext(this);
        TwitterClientManager.sharedInstance().setAuthClient(authClient_);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, a sign-in started through the client never reaches its
        // callback.
        authClient_.onActivityResult(requestCode, resultCode, data);
    }
}
