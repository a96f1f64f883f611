/*
 * A closeable prepared statement. Parameters are bound by index, rows are read with step, column
 * values are read from the current row, and reset allows the statement to be run again.
 */
package sqlite;

public interface SqliteStatement extends AutoCloseable
{
	void bindNull(int index);

	void bindText(int index, String value);

	void bindLong(int index, long value);

	void reset();

	boolean step();

	String getColumnText(int index);

	int getColumnCount();

	String getColumnName(int index);

	long getLong(int index);

	boolean isNull(int index);

}
