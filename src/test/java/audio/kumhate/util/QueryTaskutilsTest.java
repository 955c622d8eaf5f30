/*
 * Registers EchoProvider under the test.media authority, asks it through QueryTaskutils.runQuery
 * on the application's ContentResolver, and reads the value column of the returned cursor. Since
 * the provider answers with its own inputs as rows, the joined string shows that the path,
 * selection, first argument and sort order all reached it unchanged.
 */
package audio.kumhate.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** runQuery asks a registered provider with all its parameters and returns its rows. */
@RunWith(RobolectricTestRunner.class)
public class QueryTaskutilsTest {

    @Test
    public void runQueryReturnsTheProvidersRows() {
        Robolectric.setupContentProvider(EchoProvider.class, "test.media");
        QueryTaskutils task = new QueryTaskutils(Uri.parse("content://test.media/audio"),
                new String[] {"value"}, "title=?", new String[] {"x"}, "title ASC");
        // Try-with-resources closes the cursor even when the assert fails.
        try (Cursor cursor = task.runQuery(RuntimeEnvironment.getApplication().getContentResolver())) {
            StringBuilder rows = new StringBuilder();
            while (cursor.moveToNext())
                rows.append(cursor.getString(cursor.getColumnIndexOrThrow("value"))).append(';');
            // Rows come back in the provider's order: path /audio, selection title=?, argument x,
            // order title ASC, each followed by ';'.
            assertEquals("/audio;title=?;x;title ASC;", rows.toString());
        }
    }

    /** Answers a query with one row per parameter it was given. */
    public static class EchoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection, so the value column exists only
            // because the task passed it on; args must hold at least one entry.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String value : new String[] {uri.getPath(), selection, args[0], order})
                cursor.addRow(new Object[] {value});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
