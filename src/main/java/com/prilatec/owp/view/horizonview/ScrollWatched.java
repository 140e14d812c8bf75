package com.prilatec.owp.view.horizonview;

/**
 * Hands its scroll offset on to the watchers added to it.
 */
public interface ScrollWatched {
    void addWatcher(ScrollWatcher watcher);

    void removeWatcher(ScrollWatcher watcher);

    void notifyWatcher(int scrollX);
}
