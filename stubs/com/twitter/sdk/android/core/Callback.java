// Stand-in for Twitter Kit.
package com.twitter.sdk.android.core;

public interface Callback<T> {
    void success(Result<T> result);

    void failure(TwitterException exception);
}
