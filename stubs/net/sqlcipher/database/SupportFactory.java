/*
 * Stand-in for net.sqlcipher.database.SupportFactory (android-database-sqlcipher). The served AAR
 * needs its native libsqlcipher, which is built for Android and can't load on the JVM.
 * THIS DOES NOT ENCRYPT: Room opens the database (XTS.db) through the framework's SQLite, in
 * plain text, and the passphrase is not used.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    /**
     * The array is kept as given, while SQLCipher's factory by default zeroes it once the database
     * is open.
     */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
