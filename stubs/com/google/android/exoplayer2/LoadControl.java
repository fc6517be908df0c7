package com.google.android.exoplayer2;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): decides how much media to buffer. The stand-in player leaves
 * buffering to android.media.MediaPlayer, so this carries nothing.
 */
public interface LoadControl {
}
