package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): HTTP requests carry the given User-Agent.
 */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return Collections.singletonMap("User-Agent", userAgent);
    }
}
