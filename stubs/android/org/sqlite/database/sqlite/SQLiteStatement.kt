// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): a compiled statement, handed on to the platform SQLite's.
package org.sqlite.database.sqlite

/**
 * A statement compiled by [SQLiteDatabase.compileStatement], run as often as needed.
 */
class SQLiteStatement internal constructor(
    private val statement: android.database.sqlite.SQLiteStatement,
) : SQLiteProgram(statement) {

    fun execute() = statement.execute()

    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    fun executeInsert(): Long = statement.executeInsert()

    fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    fun simpleQueryForString(): String? = statement.simpleQueryForString()
}
