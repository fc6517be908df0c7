package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): estimates bandwidth. android.media.MediaPlayer
 * does its own estimate, so this carries nothing.
 */
public class DefaultBandwidthMeter {
}
