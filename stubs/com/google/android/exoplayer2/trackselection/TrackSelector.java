package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the ExoPlayer 2 API (no registry here serves it): picks the tracks the player renders.
 */
public abstract class TrackSelector {
}
