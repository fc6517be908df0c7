package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): local, asset and content URIs are read by
 * android.media.MediaPlayer itself; http(s) URIs are requested with the HTTP factory's headers.
 */
public class DefaultDataSourceFactory implements DataSource.Factory {
    private final HttpDataSource.Factory httpDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    HttpDataSource.Factory httpDataSourceFactory) {
        this.httpDataSourceFactory = httpDataSourceFactory;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return httpDataSourceFactory.getRequestHeaders();
    }
}
