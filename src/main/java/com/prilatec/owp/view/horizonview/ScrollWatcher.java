package com.prilatec.owp.view.horizonview;

/**
 * Told the horizontal scroll offset of the view it watches.
 */
public interface ScrollWatcher {
    void update(int scrollX);
}
