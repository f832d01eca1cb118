package com.pelteno.insider;

import android.app.job.JobParameters;

/**
 * The work thread of SessionPayloadJobService (kind 1, the only kind built): it finishes the job
 * through JobCompletion. The stored session data is sent by SessionPayloadWorker.
 */
final class JobRunnable implements Runnable {
    public final int kind;
    public final SessionPayloadJobService service;
    public final JobParameters parameters;

    JobRunnable(int kind, SessionPayloadJobService service, JobParameters parameters) {
        this.kind = kind;
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        new JobCompletion(service, parameters).onComplete();
    }
}
