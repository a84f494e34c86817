// Stand-in for SQLCipher's Cursor (native library cannot load under Robolectric): the platform cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
