// Stands in for the Insider marketing SDK (com.pelteno.insider): the places the SDK logs from
package com.pelteno.insider;

enum LocationHelper {
    WORKER_ENQUEUED,
    WORKER_STARTED,
    WORKER_FINISHED,
    SESSION_DATA_FOUND,
    SESSION_DATA,
    SESSION_DATA_MISSING,
    JOB_FINISHED
}
