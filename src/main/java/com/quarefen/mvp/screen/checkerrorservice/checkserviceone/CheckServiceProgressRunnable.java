/*
 * Animates the fragment's progress bar from a background thread. It raises the shared
 * progressValue by one every 350 ms and posts each value to the main thread through the fragment's
 * mainHandler. Reaching 100 adds a one-second pause before the last post, so a full run takes
 * about 36 seconds.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

class CheckServiceProgressRunnable implements Runnable {

    private final CheckServiceFragment fragment;

    public CheckServiceProgressRunnable(CheckServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.progressValue < 100) {
            fragment.progressValue++;
            if (fragment.progressValue >= 100) {
                fragment.progressValue = 100;

                // Wait for 1 second once the progress bar is full
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            try {
                Thread.sleep(350);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Update the Progress bar on the main thread
            fragment.mainHandler.post(() -> fragment.progressBar.setProgress(fragment.progressValue));

        }

    }
}
