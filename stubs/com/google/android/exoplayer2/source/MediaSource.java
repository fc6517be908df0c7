package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): the media to play, as a Uri and the headers to
 * request it with.
 */
public interface MediaSource {
    Uri getUri();

    Map<String, String> getRequestHeaders();
}
