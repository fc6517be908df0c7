package com.google.android.exoplayer2.upstream;

import java.util.Map;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): where media bytes come from. android.media.MediaPlayer
 * reads them itself, so a factory only gives the headers to request them with.
 */
public interface DataSource {
    interface Factory {
        Map<String, String> getRequestHeaders();
    }
}
