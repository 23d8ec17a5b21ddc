// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): a compiled program, handed on to the platform SQLite's.
package org.sqlite.database.sqlite

/**
 * Binds arguments to a compiled statement; indexes start at 1.
 */
abstract class SQLiteProgram internal constructor(
    private val program: android.database.sqlite.SQLiteProgram,
) : java.io.Closeable {

    fun bindNull(index: Int) = program.bindNull(index)

    fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    fun bindString(index: Int, value: String) = program.bindString(index, value)

    fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    fun clearBindings() = program.clearBindings()

    override fun close() = program.close()
}
