package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): a data source over HTTP.
 */
public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
