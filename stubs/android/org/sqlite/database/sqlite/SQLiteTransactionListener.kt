// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): transaction listener, handed on to the platform's.
package org.sqlite.database.sqlite

/**
 * Told when a transaction begins, commits or rolls back.
 */
interface SQLiteTransactionListener {
    fun onBegin()
    fun onCommit()
    fun onRollback()
}
