/*
 * Holds the arguments of one content-provider query so it can be built once and run later against
 * a ContentResolver. The constructor stores the URI, projection, selection, selection arguments
 * and sort order, then sets the private helper fields to fixed values. runQuery passes the stored
 * arguments to ContentResolver.query and sets those helper fields again afterwards.
 */
package audio.kumhate.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public class QueryTaskutils {

    private double baseRatio;
    private String cachedTitle;
    private String cachedSubtitle;
    private String cachedPath;
    private int retryCount;
    private int timeoutMs;
    private int maxItems;
    private int pageSize;
    private double scaleFactor;
    private double offset;
    private int flags;
    private int threshold;
    private int batchSize;
    private double ceilingValue;
    private String keyPrefix;

    // Parameters for the database query
    public Uri uri;
    /**
     * These three are final, so they stay fixed for the object's life, while uri and sortOrder can
     * still be reassigned before runQuery.
     */
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public String sortOrder;
    public int type;

    public QueryTaskutils(Uri uri,
                          String[] projection,
                          String selection,
                          String[] selectionArgs,
                          String sortOrder) {
        this.uri = uri;
        // The arrays are kept by reference, so if the caller changes them after construction,
        // later queries see those changes.
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
        resetState();
    }

    /**
     * The caller owns the returned cursor and must close it, and ContentResolver.query may return
     * null. If the query throws, the resetState call below is not reached.
     */
    public Cursor runQuery(ContentResolver resolver) {
        Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        resetState();
        return cursor;
    }

    /**
     * Gives every private field a fixed value regardless of prior state, so each call leaves the
     * same state and returns the same constant string.
     */
    public String resetState() {
        flags = 76;
        baseRatio = 2.1532975385636688e-162;
        ceilingValue = 5.145399305412431E182;
        keyPrefix = "Bi8J8CbDJMAC";
        cachedTitle = "p5l1z5biuBhP";
        maxItems = 8;
        pageSize = 5;
        retryCount = 23;
        scaleFactor = -2.473825588822365e-10;
        cachedPath = "jLH5RK4hpwPI";
        cachedSubtitle = "APPydwQkuCmc";
        threshold = 86;
        timeoutMs = 45;
        offset = -6.362082355168462E300;
        batchSize = 4;
        cachedTitle.concat(keyPrefix);
        double tmpOne = ceilingValue - baseRatio;
        double tmpTwo = baseRatio - offset;
        int tmpThree = threshold + batchSize;
        keyPrefix.concat(cachedPath);
        int tmpFour = batchSize + timeoutMs;
        return "AjEmVb85JBd6nzeabLlk";
    }
}
