package com.milatro;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.User;

import events.ClientTask;

import unnamed.ChatDatabase;

/**
 * The type User sync listener.
 */
public final class a_2 extends StatusListener {

    public final User a;
    public final MilatroClient$a b;

    /**
     * Instantiates a new User sync listener.
     *
     * @param nested  the enclosing client callback
     * @param userRef the user
     */
    public a_2(MilatroClient$a nested, User userRef) {
        this.b = nested;
        this.a = userRef;
    }

    /**
     * Looks up the row by the enclosing client's o field, not by the given user, and inserts when
     * none exists, otherwise updates.
     */
    public void a(User user) {
        ChatDatabase database = ChatDatabase.getInstance(b.this$0.j);
        User existingUser = database.findUser(b.this$0.o);
        if (existingUser == null) {
            database.insertUser(user);
        } else {
            database.updateUser(user);
        }
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        // The caller's listener is optional, so errors are forwarded only when one was given.
        StatusListener listener = b.val$b;
        if (listener != null) {
            listener.onError(err);
        }
    }

    @Override
    public void onSuccess() {
        // The user is queued to the client as task 5 before the caller hears of success.
        b.this$0.a(new ClientTask(5, this, a));
        StatusListener listener = b.val$b;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
