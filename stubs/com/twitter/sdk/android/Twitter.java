// Stand-in for Twitter Kit.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterSession;

public class Twitter {
    /**
     * Needs no initialization here, unlike Twitter Kit.
     */
    private static final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
