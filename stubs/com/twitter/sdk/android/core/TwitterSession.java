// Stand-in for Twitter Kit.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
