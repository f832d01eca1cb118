/*
 * Android service that, on creation, makes sure the HTTP singleton and the shared Room database
 * exist, loads an XML raw resource, and hands the rest of startup to ConfigInitTask on a
 * background thread. That task later schedules collectorTask and sendingTask on the two static
 * timers, and stopService cancels the sending side. The service does not support binding.
 */
package com.jalrolix.vtam.sdk.service.impl;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.room.Room;

import com.jalrolix.vtam.sdk.R;
import com.jalrolix.vtam.sdk.manager.DatabaseManager;
import com.jalrolix.vtam.sdk.model.Configuration;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;

public class VtamBackgroundService extends Service {
    /**
     * Static, so both timers outlive any one service instance; once cancelled, a Timer cannot be
     * reused and later schedule calls on it throw IllegalStateException.
     */
    public static final Timer sendingTimer = new Timer();
    public static final Timer collectorTimer = new Timer();
    /**
     * A TimerTask can be scheduled only once, so each service instance owns its own pair of tasks.
     */
    public final SendingDataTask sendingTask = new SendingDataTask();
    public final VtamBackgroundService.CollectorTask collectorTask = new VtamBackgroundService.CollectorTask();
    public Configuration configuration;
    public VtamBackgroundService service;

    public VtamDatabaseService databaseService;

    public VtamBackgroundService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        service = this;

        // Only creates the HTTP singleton; it has no API proxy until configure is called with an
        // application and configuration.
        VtamRetrofitHttpService.getInstance();

        // Lazily create the shared database service
        VtamDatabaseService database;
        // Locking on the class keeps two services from building two databases; the build call does
        // not itself run queries, and queries happen later in ConfigInitTask.
        synchronized (VtamDatabaseService.class) {
            if (VtamDatabaseService.instance == null) {
                VtamDatabaseService created = new VtamDatabaseService();
                created.mDb = Room.databaseBuilder(service, DatabaseManager.class, "vtam-db").build();
                VtamDatabaseService.instance = created;
            }
            database = VtamDatabaseService.instance;
        }
        databaseService = database;

        XMLConfiguration config = new XMLConfiguration();

        // A missing or malformed resource is swallowed, leaving config empty.
        try {
            config.load(service.getResources().openRawResource(R.raw.configuration));
        } catch (ConfigurationException | Resources.NotFoundException ex) {

        }

        config.getString("track_location_interval");

        // The static execute runs the task on AsyncTask's shared serial executor, so onCreate
        // returns before the configuration is loaded and the timers are set.
        AsyncTask.execute(
                new ConfigInitTask(this));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service has to be started instead.
        return null;
    }

    @Override
    public final boolean stopService(Intent name) {
        // Cancels only the sending timer and task; collectorTimer keeps running collectorTask.
        if (sendingTimer != null)
            sendingTimer.cancel();
        if (this.sendingTask != null)
            this.sendingTask.cancel();
        return super.stopService(name);
    }

    public class CollectorTask extends TimerTask {

        @Override
        public final synchronized void run() {
        }
    }

    public class SendingDataTask extends TimerTask {

        @Override
        public final synchronized void run() {
        }
    }
}
