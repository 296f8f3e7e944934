/*
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2 2.2): only room-rxjava2 2.0.0 is
 * served, and it lacks this class. The generated DAOs throw it when a Single query finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
