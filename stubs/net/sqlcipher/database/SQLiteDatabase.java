/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabase (android-database-sqlcipher). The served AAR
 * needs its native libsqlcipher, which is built for Android and can't load on the JVM. Only the
 * passphrase helper that AppModule calls is here.
 */
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /** The UTF-8 bytes of a passphrase. */
    public static byte[] getBytes(char[] data) {
        // A null array throws and an empty one gives an empty array, while SQLCipher returns null
        // for both.
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(encoded.array(), encoded.limit());
    }
}
