// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (not served): the status and time of
// the last fetch, as FirebaseRemoteConfig.getInfo() reports them.
package com.google.firebase.remoteconfig;

/**
 * Firebase's FirebaseRemoteConfigInfo also gives getConfigSettings(); this stub does not.
 */
public final class FirebaseRemoteConfigInfo {
    private final int lastFetchStatus;
    private final long fetchTimeMillis;

    FirebaseRemoteConfigInfo(int lastFetchStatus, long fetchTimeMillis) {
        this.lastFetchStatus = lastFetchStatus;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    /** Wall-clock time of the last successful fetch, -1 before any. */
    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
