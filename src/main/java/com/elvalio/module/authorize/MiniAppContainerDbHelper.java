/*
 * Opens the container's SQLite database at schema version 3, with a name that comes from Decoder,
 * and runs decoded SQL statements for creation and for each version step. SQLiteOpenHelper calls
 * onCreate for a new database, onUpgrade when the stored version is below 3, and onDowngrade when
 * it is above.
 */
package com.elvalio.module.authorize;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.Decoder;

public class MiniAppContainerDbHelper extends SQLiteOpenHelper {

    public MiniAppContainerDbHelper(Context context) {
        super(context, Decoder.decode(9469), null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // A new database gets all three statements in this order, so it needs none of the upgrade
        // steps.
        db.execSQL(Decoder.decode(9470));
        db.execSQL(Decoder.decode(9471));
        db.execSQL(Decoder.decode(9472));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps run newest first: a target of 1 runs both statements, and a target of 2 runs only
        // the first.
        if (newVersion < 3) {
            db.execSQL(Decoder.decode(9473));
        }
        if (newVersion < 2) {
            db.execSQL(Decoder.decode(9474));
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps add up: from version 1 both statements run in order, and from version 2 only the
        // second.
        if (oldVersion < 2) {
            db.execSQL(Decoder.decode(9475));
        }
        if (oldVersion < 3) {
            db.execSQL(Decoder.decode(9476));
        }
    }
}
