/*
 * Declares two no-argument callbacks, one for pausing and one for becoming active.
 */
package com.dratavo.chowistips.model;

public interface FragmentLifecycle {
    public void onPauseFragment();
    public void onActiveFragment();

}
