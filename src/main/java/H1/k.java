/*
 * Resolves a content Uri to a File by asking the ContentResolver for the row's file path. All the
 * work runs synchronously inside loadData: query, read the first row, close the cursor, then
 * report once through the callback with either the File or a FileNotFoundException.
 */
package H1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/** Glide data fetcher for a content Uri: kind 0 looks up the file path in MediaStore's "_data" column and gives the File. */
public final class k implements DataFetcher<File> {
    /** The column read from MediaStore (the file path). */
    public static final String[] g = {"_data"};

    public final int kind;
    public final Context context;
    public final Uri uri;

    public k(int kind, Context context, Uri uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
        String path = null;
        // A null cursor leaves path null, which ends in the failure branch below.
        Cursor cursor = context.getContentResolver().query(uri, g, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Only the first row is read. A missing column throws out of loadData, after
                    // the finally has closed the cursor.
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                cursor.close();
            }
        }
        // Covers both the no-row case and a row whose path is null or empty.
        if (TextUtils.isEmpty(path)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        } else {
            callback.onDataReady(new File(path));
        }
    }

    /**
     * Nothing to release or stop, because the cursor is already closed when loadData returns.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
