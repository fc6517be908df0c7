package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): a choice among a media's tracks. The stand-in
 * player leaves track choice to android.media.MediaPlayer.
 */
public interface TrackSelection {
    interface Factory {
    }
}
