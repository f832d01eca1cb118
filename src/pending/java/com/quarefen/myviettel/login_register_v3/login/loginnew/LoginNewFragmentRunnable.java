package com.quarefen.myviettel.login_register_v3.login.loginnew;

/**
 * One Runnable type for several fragment tasks, so posting code can pick a task by number.
 */
public final class LoginNewFragmentRunnable implements Runnable {
	// Selects which fragment task this runnable executes
	public final int action;
	public final LoginNewFragment fragment;

	public LoginNewFragmentRunnable(final LoginNewFragment fragment, final int action) {
		super();

		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Values 0 to 6 each have a handler. Any other value runs runDefaultAction, so a new task
		// needs its own case here.
		switch (action) {
			case 0:
				LoginNewFragment.runOnAuthenticationError(fragment);
				return;
			case 1:
				LoginNewFragment.runQueuedAction(fragment);
				return;
			case 2:
				LoginNewFragment.runDelayedAction(fragment);
				return;
			case 3:
				LoginNewFragment.runPendingAction(fragment);
				return;
			case 4:
				LoginNewFragment.runScheduledAction(fragment);
				return;
			case 5:
				LoginNewFragment.runDeferredAction(fragment);
				return;
			case 6:
				LoginNewFragment.runPostedAction(fragment);
				return;
			default:
				LoginNewFragment.runDefaultAction(fragment);
				return;
		}
	}
}
