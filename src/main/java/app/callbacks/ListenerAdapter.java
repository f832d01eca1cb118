/*
 * Bundles six unrelated callback interfaces into one class that holds two untyped values, first
 * and second. Every callback except the option matcher casts that pair to the types it needs and
 * forwards the call: a picked date to a customer editor fragment, upload progress to a status
 * listener as a percentage, component creation wrapped in a trace section, a refresh to a
 * data-binding helper, and a finished download to a model task handler. An instance works only
 * through the interface whose casts match the values it was built with.
 */
package app.callbacks;

import android.os.Trace;

import androidx.camera.core.impl.Config;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.milatro.listener.StatusListener;
import com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorFragment;
import com.alnenor.flight.utils.DataBindingUtils;
import com.alnenor.flight.view.datepicker.SpinnerDatePicker;

import java.io.File;

import unnamed.NetworkManager;
import unnamed.ProgressMultipartEntity;

/**
 * A class to standardize event handlers and adapters.
 */
public final class ListenerAdapter implements
        SpinnerDatePicker.SelectDatePickerListener,
        Config.OptionMatcher,
        ProgressMultipartEntity.ProgressListener,
        ComponentFactory,
        SwipeRefreshLayout.OnRefreshListener,
        FileDownloadTask.Callback {

    /**
     * The meaning of first and second depends on which callback runs; a type mismatch shows up as
     * ClassCastException only when that callback fires.
     */
    public final Object first;
    public final Object second;

    public ListenerAdapter(Object first, Object second){
        this.first = first;
        this.second = second;
    }

    @Override // SpinnerDatePicker.SelectDatePickerListener implementation
    public void onDatePickerListener(long millis){
        ((CustomerEditorFragment) first).pickDate((Integer) second, millis);
    }

    @Override // Config.OptionMatcher implementation
    public boolean onOptionMatched(Config.Option<?> option) {
        // Accepts every option.
        return true;
    }

    @Override // ProgressMultipartEntity.ProgressListener implementation
    public void onProgress(long num){
        NetworkManager networkManager = ((NetworkManager) first);
        StatusListener listener = ((StatusListener) second);
        // A null listener skips the whole calculation, so networkManager is not cast or read in
        // that case.
        if (listener != null) {
            // Float division keeps the fraction: num 250 over lastFetchMillis 1000 gives 0.25,
            // then 25. With a zero divisor, a positive num gives Infinity, which casts to
            // Integer.MAX_VALUE, and 0/0 gives NaN, which casts to 0.
            int progress = (int) ((num / (float) networkManager.lastFetchMillis) * 100);
            listener.onProgress(progress);
        }
    }

    @Override // ComponentFactory implementation
    public Object create(ComponentContainer container){
        String name = (String) first;
        Component<?> component = (Component<?>) second;
        try{
            // endSection sits in finally, so the section opened here is closed on this thread even
            // when the component's factory throws.
            Trace.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener implementation
    public void onRefresh(){
        DataBindingUtils.onSwipeRefreshing((SwipeRefreshLayout) first, (SwipeRefreshLayout.OnRefreshListener) second);
    }

    @Override // FileDownloadTask.Callback implementation
    public void onComplete(File file){
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler) first;
        // The model and the rule file are stored before the post-execute runnable is looked up and
        // run, so that runnable sees both.
        handler.setModel((Model) second);
        handler.setRuleFile(file);
        Runnable onPostExecute;
        try {
            // h is TaskHandler's private onPostExecute. Its Kotlin accessor is synthetic, which
            // javac does not call, so it is reached by reflection.
            onPostExecute = (Runnable) ModelManager.TaskHandler.class
                    .getMethod("access$getOnPostExecute$p", ModelManager.TaskHandler.class).invoke(null, handler);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is rethrown unchecked, because onComplete cannot declare
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        // When no post-execute runnable is set, the handler keeps the model and the file and
        // nothing else happens.
        if (onPostExecute != null) {
            onPostExecute.run();
        }
    }

}
