package com.google.android.exoplayer2;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): the default buffering policy, which here is
 * android.media.MediaPlayer's own.
 */
public class DefaultLoadControl implements LoadControl {
}
