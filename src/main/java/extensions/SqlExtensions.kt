/*
 * Prepares the statement, steps it once, and then closes it.
 */
package extensions

import sqlite.SqliteConnection

/** Runs one SQL statement on the connection, stepping it once, and closes the statement. */
fun execSql(sql: String, connection: SqliteConnection) {
    val statement = connection.prepare(sql)
    try {
        statement.step()
    } finally {
        // Closing in finally frees the statement even when step throws.
        statement.close()
    }
}
