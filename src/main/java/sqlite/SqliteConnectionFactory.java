/*
 * Opens a connection to the database at a given path.
 */
package sqlite;

public interface SqliteConnectionFactory
{
	SqliteConnection openConnection(String dbPath);

}
