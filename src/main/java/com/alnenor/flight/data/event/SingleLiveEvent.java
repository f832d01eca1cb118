/*
 * Makes each setValue reach observers at most once: setValue raises a shared pending flag, and
 * every observer passed to observe is wrapped so it forwards a value only when it can clear that
 * flag.
 */
package com.alnenor.flight.data.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private AtomicBoolean pending = new AtomicBoolean(false);

    public void call() {
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, o -> {
            // compareAndSet lets a single wrapper win per setValue, so with several observers only
            // the first to run after it gets the value.
            if (pending.compareAndSet(true, false))
                observer.onChanged(o);
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

}
