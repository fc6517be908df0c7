package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): the default track selector, which here leaves
 * the choice to android.media.MediaPlayer.
 */
public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
