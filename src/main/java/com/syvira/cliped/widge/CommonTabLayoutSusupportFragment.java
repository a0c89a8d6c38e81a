/*
 * Callbacks that tell a fragment it has been resumed or paused.
 */
package com.syvira.cliped.widge;

public interface CommonTabLayoutSusupportFragment {
    void onFragmentResume();

    void onFragmentPause();
}
