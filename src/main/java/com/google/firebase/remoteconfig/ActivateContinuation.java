/*
 * Implements the two steps of activating a fetched Remote Config. The success continuation starts
 * reads of the fetched and activated config caches and hands both tasks to a forwarder on the
 * remote config executor. The plain continuation runs on a finished task. On success it clears the
 * fetched cache and its stored file, then replaces the A/B testing experiments with those of the
 * resulting container, and it returns whether the task succeeded. Both steps work only through the
 * FirebaseRemoteConfig given at construction.
 */
package com.google.firebase.remoteconfig;

import androidx.camera.core.processing.CallbackForwarder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;

public final class ActivateContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object o) {
        // Both cache reads go into one array so that whenAllComplete waits on them together; it
        // completes even if either read fails, so the forwarder receives both outcomes.
        Task[] taskArr = new Task[2];
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Task firstCacheTask = taskArr[0] = firebaseRemoteConfig.fetchedConfigsCache.get();
        Task secondCacheTask = taskArr[1] = firebaseRemoteConfig.activatedConfigsCache.get();
        // The input o is not used; the forwarder receives the remote config, the value 16 and both
        // read tasks, and runs on the remote config executor rather than the thread that completed
        // the reads.
        return Tasks.whenAllComplete(taskArr).continueWithTask(firebaseRemoteConfig.executor, new CallbackForwarder(firebaseRemoteConfig, 16, firstCacheTask, secondCacheTask));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        boolean activated;
        // A failed or cancelled task yields false and leaves the caches and experiments untouched.
        if (task.isSuccessful()) {
            // Clears the cached container and its backing file
            ConfigCacheClient cacheClient = firebaseRemoteConfig.fetchedConfigsCache;
            synchronized (cacheClient) {
                // Swapping in an already completed null task under the cache's lock means later
                // reads of the fetched cache find no container.
                cacheClient.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storageClient = cacheClient.storageClient;
            synchronized (storageClient) {
                // The delete holds the storage client's monitor, the same lock SwitchCallable
                // holds while reading this file, so a read and this delete cannot interleave.
                storageClient.context.deleteFile(storageClient.fileName);
            }
            // A null result skips the experiment update but still counts as activated.
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                FirebaseABTesting abTesting = firebaseRemoteConfig.firebaseAbt;
                // Without an A/B testing instance the experiments stay as they are.
                if (abTesting != null) {
                    try {
                        abTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                    } catch (JSONException | AbtException e) {
                        // Failures while updating experiments are ignored
                    }
                }
            }
            activated = true;
        } else {
            activated = false;
        }
        // The boolean is autoboxed because this then returns Object.
        return activated;
    }
}
