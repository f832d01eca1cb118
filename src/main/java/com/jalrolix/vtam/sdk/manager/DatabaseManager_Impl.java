/*
 * Builds the Room runtime for DatabaseManager: the change tracker over three tables, the open
 * helper that creates, drops and checks the schema, a bulk clear of all three tables, and lazily
 * built DAOs. Room asks createOpenHelper for a helper and, through its delegate, gets callbacks to
 * create tables on a new database, check the stored schema on open and set up the tracker. Each
 * check compares expected column maps, built in code, against what TableInfo.read finds. The table
 * and column names, the types and the SQL all come from ngun.fwxn.
 */
package com.jalrolix.vtam.sdk.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrolix.vtam.sdk.dao.ConfigurationDao;
import com.jalrolix.vtam.sdk.dao.ConfigurationDao_Impl;
import com.jalrolix.vtam.sdk.dao.GeneralInformationDao;
import com.jalrolix.vtam.sdk.dao.GeneralInformationDao_Impl;
import com.jalrolix.vtam.sdk.dao.TrackingLogDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.ngun;

/**
 * Room instantiates this class for DatabaseManager. The mCallbacks and mDatabase it touches are
 * fields inherited from RoomDatabase.
 */
public final class DatabaseManager_Impl extends DatabaseManager {

    /**
     * Both DAO fields are null until their accessor first runs. volatile lets a reader outside the
     * lock see a fully assigned reference.
     */
    public volatile ConfigurationDao_Impl configurationDao;
    public volatile GeneralInformationDao_Impl generalInformationDao;

    /**
     * Room calls this once to get the tracker that records which of the listed tables a write has
     * changed.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker is given no shadow tables and no views.
        HashMap<String, String> hashMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> hashSet = new HashMap<String, Set<String>>(0);
        // These three table names, in this order, are also the ones clearAllTables empties, so the
        // two lists must stay the same.
        return new InvalidationTracker(this, hashMap,
            hashSet, new String[]{ngun.fwxn(1328), ngun.fwxn(1326),
            ngun.fwxn(1327)});
    }

    /**
     * Wraps the schema delegate in a RoomOpenHelper and hands it, as the open callback, to the
     * factory from the configuration. Opening the returned helper is what triggers the create,
     * validate and open steps below.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version, 1, matches the @Database version. The two strings passed after
        // the delegate are Room's identity hash and legacy hash for this schema, which Room
        // compares with the hash stored in the file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(
                configuration, new RoomOpenHelper.Delegate(1) {
            // Passes five fixed strings to _db.execSQL, one per call, in this order.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(ngun.fwxn(9149));
                _db.execSQL(ngun.fwxn(9150));
                _db.execSQL(ngun.fwxn(9151));
                _db.execSQL(ngun.fwxn(9152));
                _db.execSQL(ngun.fwxn(9153));
            }

            // Passes three fixed strings to _db.execSQL, then visits each callback. Calling getClass()
            // on an entry has no effect unless the entry is null, in which case it throws.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(ngun.fwxn(9154));
                _db.execSQL(ngun.fwxn(9155));
                _db.execSQL(ngun.fwxn(9156));
                // The list is read into a local only for the null check and size; each entry is
                // still fetched through the field.
                List<? extends RoomDatabase.Callback> callbacks = DatabaseManager_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseManager_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs once after createAllTables on a new database file. Like dropAllTables, it only
            // calls getClass() on each callback, which throws if an entry is null.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> callbacks = DatabaseManager_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseManager_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs each time the database is opened, after any create or validation step.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open database before anything else so that later tracker and callback
                // work can use it.
                DatabaseManager_Impl.this.mDatabase = _db;
                // The tracker is set up on this connection before the callbacks run, so a callback
                // that writes here is already being tracked.
                DatabaseManager_Impl.this.internalInitInvalidationTracker(_db);
                // Unlike onCreate and dropAllTables, every registered callback really receives
                // onOpen, in list order.
                List<? extends RoomDatabase.Callback> callbacks = DatabaseManager_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseManager_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // Room calls this before it runs migrations; it drops the FTS sync triggers so they
            // can be rebuilt afterwards.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the three tables in turn and returns at the first one whose stored shape
            // differs from the expected one, so the tables after it are not read. The message is a
            // prefix, then the expected TableInfo, the separator and the found TableInfo. Success
            // carries a null message.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                SupportSQLiteDatabase _db) {
                // Key shared by the primary key column of every table
                String primaryKeyColumn = ngun.fwxn(9159);
                // Placed between the expected and the found table description
                String separator = ngun.fwxn(9248);
                // The capacity of 30 equals the number of columns put below; the second and third
                // maps likewise hold 11 and 16 columns.
                HashMap<String, TableInfo.Column> hashMap =
                    new HashMap<String, TableInfo.Column>(30);
                // Column arguments are name, type, not-null, primary key position, default value
                // and origin. Only this column is not-null with position 1, so it alone forms the
                // key; the others are nullable with position 0.
                hashMap.put(primaryKeyColumn,
                        new TableInfo.Column(ngun.fwxn(9157), ngun.fwxn(9158), true,
                                1, null, 1));
                // Each later put uses a distinct key, so no entry replaces another and the map
                // keeps every column.
                hashMap.put(ngun.fwxn(9162),
                        new TableInfo.Column(ngun.fwxn(9160), ngun.fwxn(9161), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9165),
                        new TableInfo.Column(ngun.fwxn(9163), ngun.fwxn(9164), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9168),
                    new TableInfo.Column(ngun.fwxn(9166), ngun.fwxn(9167), false,
                            0, null, 1));
                hashMap.put(ngun.fwxn(9171),
                        new TableInfo.Column(ngun.fwxn(9169), ngun.fwxn(9170), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9174),
                        new TableInfo.Column(ngun.fwxn(9172), ngun.fwxn(9173), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9177),
                        new TableInfo.Column(ngun.fwxn(9175), ngun.fwxn(9176), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9180),
                        new TableInfo.Column(ngun.fwxn(9178), ngun.fwxn(9179), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9183),
                        new TableInfo.Column(ngun.fwxn(9181), ngun.fwxn(9182), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9186),
                        new TableInfo.Column(ngun.fwxn(9184), ngun.fwxn(9185), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9189),
                        new TableInfo.Column(ngun.fwxn(9187), ngun.fwxn(9188), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9192),
                        new TableInfo.Column(ngun.fwxn(9190), ngun.fwxn(9191), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9195),
                        new TableInfo.Column(ngun.fwxn(9193), ngun.fwxn(9194), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9198),
                        new TableInfo.Column(ngun.fwxn(9196), ngun.fwxn(9197), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9201),
                        new TableInfo.Column(ngun.fwxn(9199), ngun.fwxn(9200), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9204),
                        new TableInfo.Column(ngun.fwxn(9202), ngun.fwxn(9203), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9207),
                        new TableInfo.Column(ngun.fwxn(9205), ngun.fwxn(9206), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9210),
                    new TableInfo.Column(ngun.fwxn(9208), ngun.fwxn(9209), false,
                            0, null, 1));
                hashMap.put(ngun.fwxn(9213),
                        new TableInfo.Column(ngun.fwxn(9211), ngun.fwxn(9212), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9216),
                        new TableInfo.Column(ngun.fwxn(9214), ngun.fwxn(9215), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9219),
                        new TableInfo.Column(ngun.fwxn(9217), ngun.fwxn(9218), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9222),
                        new TableInfo.Column(ngun.fwxn(9220), ngun.fwxn(9221), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9225),
                        new TableInfo.Column(ngun.fwxn(9223), ngun.fwxn(9224), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9228),
                        new TableInfo.Column(ngun.fwxn(9226), ngun.fwxn(9227), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9231),
                        new TableInfo.Column(ngun.fwxn(9229), ngun.fwxn(9230), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9234),
                        new TableInfo.Column(ngun.fwxn(9232), ngun.fwxn(9233), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9237),
                    new TableInfo.Column(ngun.fwxn(9235), ngun.fwxn(9236), false,
                            0, null, 1));
                hashMap.put(ngun.fwxn(9240),
                        new TableInfo.Column(ngun.fwxn(9238), ngun.fwxn(9239), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9243),
                        new TableInfo.Column(ngun.fwxn(9241), ngun.fwxn(9242), false,
                                0, null, 1));
                hashMap.put(ngun.fwxn(9246),
                        new TableInfo.Column(ngun.fwxn(9244), ngun.fwxn(9245), false,
                                0, null, 1));
                // Both sets stay empty, so the expected table declares no foreign keys or indices.
                HashSet<TableInfo.ForeignKey> foreignKeys =
                    new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indices =
                    new HashSet<TableInfo.Index>(0);
                // The same name labels the expected table and is the table read back from the
                // database.
                String tableName = ngun.fwxn(9247);
                TableInfo tableInfo = new TableInfo(tableName,
                        hashMap, foreignKeys, indices);
                // Reads the columns, foreign keys and indices that the database reports for the
                // table right now.
                TableInfo existingTableInfo =
                    TableInfo.read(_db, tableName);
                // For example, if the stored table had 29 of the 30 columns, the two TableInfo
                // values would differ. The method would then return invalid with both
                // descriptions, and the second and third tables would go unchecked.
                if (!tableInfo.equals(existingTableInfo))
                    return new RoomOpenHelper.ValidationResult(false, ngun.fwxn(9249)
                        + tableInfo + separator + existingTableInfo);
                // The second table shares only the primary key map key with the first; its eleven
                // columns are checked the same way.
                HashMap<String, TableInfo.Column> secondHashMap =
                    new HashMap<String, TableInfo.Column>(11);
                secondHashMap.put(primaryKeyColumn,
                    new TableInfo.Column(ngun.fwxn(9250), ngun.fwxn(9251), true,
                            1, null, 1));
                secondHashMap.put(ngun.fwxn(9254),
                    new TableInfo.Column(ngun.fwxn(9252), ngun.fwxn(9253), false,
                            0, null, 1));
                secondHashMap.put(ngun.fwxn(9257),
                        new TableInfo.Column(ngun.fwxn(9255), ngun.fwxn(9256), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9260),
                        new TableInfo.Column(ngun.fwxn(9258), ngun.fwxn(9259), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9263),
                        new TableInfo.Column(ngun.fwxn(9261), ngun.fwxn(9262), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9266),
                        new TableInfo.Column(ngun.fwxn(9264), ngun.fwxn(9265), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9269),
                        new TableInfo.Column(ngun.fwxn(9267), ngun.fwxn(9268), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9272),
                        new TableInfo.Column(ngun.fwxn(9270), ngun.fwxn(9271), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9275),
                    new TableInfo.Column(ngun.fwxn(9273), ngun.fwxn(9274), false,
                            0, null, 1));
                secondHashMap.put(ngun.fwxn(9278),
                        new TableInfo.Column(ngun.fwxn(9276), ngun.fwxn(9277), false,
                                0, null, 1));
                secondHashMap.put(ngun.fwxn(9281),
                       new TableInfo.Column(ngun.fwxn(9279), ngun.fwxn(9280), false,
                                0, null, 1));
                HashSet<TableInfo.ForeignKey> secondForeignKeys =
                    new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> secondIndices =
                    new HashSet<TableInfo.Index>(0);
                String secondTableName = ngun.fwxn(9282);
                TableInfo secondTableInfo =
                    new TableInfo(secondTableName, secondHashMap,
                        secondForeignKeys, secondIndices);
                TableInfo existingSecondTableInfo =
                    TableInfo.read(_db, secondTableName);
                // Reached only if the first table matched.
                if (!secondTableInfo.equals(existingSecondTableInfo))
                    return new RoomOpenHelper.ValidationResult(false,
                            ngun.fwxn(9283) + secondTableInfo + separator
                                + existingSecondTableInfo);
                // The third table has sixteen columns and is checked the same way.
                HashMap<String, TableInfo.Column> thirdHashMap =
                    new HashMap<String, TableInfo.Column>(16);
                thirdHashMap.put(primaryKeyColumn,
                        new TableInfo.Column(ngun.fwxn(9284), ngun.fwxn(9285), true,
                                1, null, 1));
                thirdHashMap.put(ngun.fwxn(9288),
                        new TableInfo.Column(ngun.fwxn(9286), ngun.fwxn(9287), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9291),
                        new TableInfo.Column(ngun.fwxn(9289), ngun.fwxn(9290), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9294),
                        new TableInfo.Column(ngun.fwxn(9292), ngun.fwxn(9293), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9297),
                        new TableInfo.Column(ngun.fwxn(9295), ngun.fwxn(9296), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9300),
                        new TableInfo.Column(ngun.fwxn(9298), ngun.fwxn(9299), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9303),
                        new TableInfo.Column(ngun.fwxn(9301), ngun.fwxn(9302), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9306),
                        new TableInfo.Column(ngun.fwxn(9304), ngun.fwxn(9305), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9309),
                    new TableInfo.Column(ngun.fwxn(9307), ngun.fwxn(9308), false,
                            0, null, 1));
                thirdHashMap.put(ngun.fwxn(9312),
                    new TableInfo.Column(ngun.fwxn(9310), ngun.fwxn(9311), false,
                            0, null, 1));
                thirdHashMap.put(ngun.fwxn(9315),
                        new TableInfo.Column(ngun.fwxn(9313), ngun.fwxn(9314), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9318),
                        new TableInfo.Column(ngun.fwxn(9316), ngun.fwxn(9317), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9321),
                        new TableInfo.Column(ngun.fwxn(9319), ngun.fwxn(9320), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9324),
                        new TableInfo.Column(ngun.fwxn(9322), ngun.fwxn(9323), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9327),
                        new TableInfo.Column(ngun.fwxn(9325), ngun.fwxn(9326), false,
                                0, null, 1));
                thirdHashMap.put(ngun.fwxn(9330),
                       new TableInfo.Column(ngun.fwxn(9328), ngun.fwxn(9329), false,
                                0, null, 1));
                HashSet<TableInfo.ForeignKey> thirdForeignKeys =
                    new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> thirdIndices =
                    new HashSet<TableInfo.Index>(0);
                String thirdTableName = ngun.fwxn(9331);
                TableInfo thirdTableInfo = new TableInfo(thirdTableName,
                    thirdHashMap, thirdForeignKeys, thirdIndices);
                TableInfo existingThirdTableInfo = TableInfo.read(_db, thirdTableName);
                // Reached only if the first two tables matched.
                if (!thirdTableInfo.equals(existingThirdTableInfo))
                    return new RoomOpenHelper.ValidationResult(false, ngun.fwxn(9332) + thirdTableInfo + separator + existingThirdTableInfo);
                // All three tables matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ngun.fwxn(1329), ngun.fwxn(1330));
        // The configuration reuses Room's context and database name, so the helper opens the file
        // Room was configured for.
        final SupportSQLiteOpenHelper.Configuration.Builder builder =
                new SupportSQLiteOpenHelper.Configuration.Builder(configuration.context);
        builder.name(configuration.name);
        // The RoomOpenHelper becomes the callback that the SQLite helper runs on create, upgrade
        // and open; this is how the delegate above is reached.
        builder.callback(roomOpenHelper);
        final SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.build();
        // The factory comes from Room's configuration, so the concrete SQLite helper is whatever
        // the builder supplied.
        final SupportSQLiteOpenHelper sqLiteOpenHelper =
                configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
        return sqLiteOpenHelper;
    }

    /**
     * Empties the three tables the invalidation tracker watches, in one transaction.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows queries on the
        // main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so either all three tables are emptied or none is.
        try {
            super.beginTransaction();
            // Backticks quote each name in the SQL. The tables are emptied one at a time in this
            // fixed order.
            for (String table : new String[]{ngun.fwxn(1328), ngun.fwxn(1326), ngun.fwxn(1327)}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Must come after every DELETE so that the finally block commits instead of rolling
            // back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * No auto migrations exist, so a schema change above version 1 needs a hand-written Migration.
     * The returned list is fixed-size and cannot be added to.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * An empty set, since there are no auto migrations that could need specs.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps three DAO classes to empty lists, which tells Room that none of them needs a type
     * converter supplied when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap =
            new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(ConfigurationDao.class, Collections.emptyList());
        hashMap.put(GeneralInformationDao.class, Collections.emptyList());
        hashMap.put(TrackingLogDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Creates the DAO lazily with double-checked locking. The unlocked read serves every call
     * after the first, while the locked re-check keeps two racing threads from each building an
     * instance.
     */
    @Override
    public final ConfigurationDao configurationDao() {
        if (configurationDao != null)
            return configurationDao;
        // Locks on the database object itself, the same monitor used by generalInformationDao.
        synchronized (this) {
            if (configurationDao == null)
                configurationDao = new ConfigurationDao_Impl(this);
            final ConfigurationDao_Impl configurationDao_Impl;
            configurationDao_Impl = configurationDao;
            return configurationDao_Impl;
        }
    }

    /**
     * Uses the same lazy, double-checked scheme as configurationDao, on its own field.
     */
    @Override
    public final GeneralInformationDao generalInformationDao() {
        if (generalInformationDao != null)
            return generalInformationDao;
        synchronized (this) {
            if (generalInformationDao == null)
                generalInformationDao = new GeneralInformationDao_Impl(this);
            final GeneralInformationDao_Impl generalInformationDao_Impl;
            generalInformationDao_Impl = generalInformationDao;
            return generalInformationDao_Impl;
        }
    }
}
