/*
 * Pairs a target object with an integer code so a single Runnable type can either run a plain
 * Runnable or release the refresh lock of an event, film or video list fragment.
 */
package com.jalrolix.sdktv360.fragment;

// Runs one of several deferred fragment callbacks, selected by kind.
public final class FragmentDispatchRunnable implements Runnable {
	
	public final int kind;
	public final Object target;
	
	public FragmentDispatchRunnable(final Object target, final int nKind) {
		kind = nKind;
		this.target = target;
	}
	
	@Override
    public final void run() {
    	switch (kind) {
    	case 0:
    		((Runnable)target).run();
    		break;
    		
    	case 1:
    		ListEventFragment.resetRefreshLock((ListEventFragment)target);
    		break;
    		
    	case 2:
    		ListFilmFragment.unlockRefresh((ListFilmFragment)target);
    		break;
    		
    	// Every code other than 0, 1 or 2 lands here, so the target must then be a
    	// ListVideoFragment or the cast fails.
    	default:
    		ListVideoFragment.unlockRefresh((ListVideoFragment)target);
    		break;
    	}
    }
}
