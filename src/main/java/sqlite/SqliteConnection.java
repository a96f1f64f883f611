/*
 * A closeable database connection that turns SQL text into statements.
 */
package sqlite;

public interface SqliteConnection extends AutoCloseable
{
	SqliteStatement prepare(String sql);

}
