// Stand-in for Twitter Kit.
package com.twitter.sdk.android.core;

public class TwitterCore {
    /**
     * The instance is created eagerly, so getInstance needs no prior setup, unlike Twitter Kit,
     * which throws before initialization.
     */
    private static final TwitterCore instance = new TwitterCore();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return instance;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
