/*
 * Keeps the offers waiting for completion in one SQLite table. Callers insert an offer when it is
 * started, read them all, and delete one when the server reports it done. Each call opens the
 * database and closes it in a finally block, so an error inside the call still closes it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending offers in a SQLite table, one row per offer id; starting an offer again replaces its
 * click time. Each call closes the database it opened.
 */
public class PendingOfferRepository extends SQLiteOpenHelper {
    private static final String TABLE = "pending_offers";

    public PendingOfferRepository(Context context) {
        // Database version 1; onUpgrade does nothing, so raising the version would keep the old
        // table as it is.
        super(context, "pending_offers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is the primary key, each offer id can appear at most once.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, click_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(PendingOffer offer) {
        ContentValues values = new ContentValues();
        values.put("id", offer.getId());
        values.put("click_time", offer.getClickTimeMs());
        try {
            // With CONFLICT_REPLACE, inserting an id that already exists overwrites its row
            // instead of failing.
            getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            close();
        }
    }

    public List<PendingOffer> getAll() {
        List<PendingOffer> offers = new ArrayList<>();
        // Rows come back sorted by id, and column indexes 0 and 1 follow the projection, which is
        // id and then click_time.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "click_time"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                offers.add(new PendingOffer(cursor.getInt(0), cursor.getLong(1)));
            }
        } finally {
            // Closing here also closes the connection the helper cached, so the next call opens a
            // new one.
            close();
        }
        return offers;
    }

    public void delete(int id) {
        try {
            // Deleting an id that is not stored changes no rows and does not throw.
            getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        } finally {
            close();
        }
    }
}
