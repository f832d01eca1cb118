/*
 * Callback whose onComplete finishes the captured job through SessionPayloadJobService.finishJob,
 * using the service and parameters stored at construction.
 */
package com.pelteno.insider;

import android.app.job.JobParameters;

class JobCompletion implements Callback2 {
    public final SessionPayloadJobService service;
    public final JobParameters parameters;

    public JobCompletion(SessionPayloadJobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public final void onComplete() {
        int flag = SessionPayloadJobService.FLAG;
        service.finishJob(parameters);
    }
}
