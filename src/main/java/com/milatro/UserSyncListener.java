package com.milatro;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.User;

import app.events.MilatroClientTask;

import unnamed.ChatDatabase;

/**
 * The type User sync listener.
 */
public final class UserSyncListener extends StatusListener {

    public final User user;
    public final MilatroClient client;
    public final StatusListener callback;

    /**
     * Instantiates a new User sync listener.
     *
     * @param client   the client whose user is updated
     * @param callback the caller's listener, may be null
     * @param userRef  the user
     */
    public UserSyncListener(MilatroClient client, StatusListener callback, User userRef) {
        this.client = client;
        this.callback = callback;
        this.user = userRef;
    }

    /**
     * Looks up the row by the client's user id, not by the given user, and inserts when
     * none exists, otherwise updates.
     */
    public void saveUser(User user) {
        ChatDatabase database = ChatDatabase.getInstance(client.context);
        User existingUser = database.findUser(client.userId);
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
        StatusListener listener = callback;
        if (listener != null) {
            listener.onError(err);
        }
    }

    @Override
    public void onSuccess() {
        // The user is queued to the client as task 5 before the caller hears of success.
        client.runOnEventExecutor(new MilatroClientTask(5, this, user));
        StatusListener listener = callback;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
