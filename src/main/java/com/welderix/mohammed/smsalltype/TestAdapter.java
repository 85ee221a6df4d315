/*
 * Extends an SQLite helper that fills the database from the shipped asset the first time the
 * database is made, then returns the messages of one type as a Cursor. Call open() before any
 * getTestData method, because the queries use mDb, which is null until open() sets it;
 * createDatabase() only forces the build. Each of the 46 getTestData methods passes a fixed type
 * number to the one shared query in getType.
 */
package com.welderix.mohammed.smsalltype;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The messages that ShowMatal shows, kept in the app's SQLite database. The database is built
 * once from assets/sms.sql, one statement a line. Each getTestData...() returns the messages of
 * one type: column 0 is the id and column 1 the text.
 */
public class TestAdapter extends SQLiteOpenHelper {
    private final Context mContext;
    /**
     * Null until open() assigns it, so a query made before open() throws.
     */
    private SQLiteDatabase mDb;

    public TestAdapter(Context context) {
        // With version 1 and an empty onUpgrade, the tables are built only in onCreate, so edited
        // SQL reaches only devices that have no sms.db yet.
        super(context, "sms.db", null, 1);
        mContext = context;
    }

    /**
     * Builds the database from the shipped SQL when it doesn't exist yet; later calls find it
     * made.
     */
    public void createDatabase() {
        // The returned handle is dropped; the call matters only because it runs onCreate when the
        // database does not exist.
        getWritableDatabase();
    }

    public void open() {
        // Must run before any getTestData call.
        mDb = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Each line goes to execSQL as one statement, so a statement split across lines is not
            // joined back together; onCreate runs inside the helper's transaction, so a failure
            // here leaves no half-built database.
            BufferedReader sql = new BufferedReader(new InputStreamReader(mContext.getAssets().open("sms.sql"), "UTF-8"));
            String line;
            while ((line = sql.readLine()) != null) {
                db.execSQL(line);
            }
            sql.close();
        } catch (IOException e) {
            // onCreate's signature declares no IOException, so the failure is rethrown unchecked
            // and the helper's open call fails with it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private Cursor getType(int type) {
        // The type is bound as a ? argument rather than joined into the SQL; column 0 is _id and
        // column 1 is text, and a type with no rows gives an empty cursor. The caller owns the
        // cursor and must close it.
        return mDb.rawQuery("SELECT _id, text FROM sms WHERE type = ?", new String[]{String.valueOf(type)});
    }

    /**
     * Each method fixes one type number; for example, getTestDataSeven() runs the query with type
     * = 7.
     */
    public Cursor getTestDataZero() { return getType(0); }
    public Cursor getTestDataOne() { return getType(1); }
    public Cursor getTestDataTwo() { return getType(2); }
    public Cursor getTestDataThree() { return getType(3); }
    public Cursor getTestDataFour() { return getType(4); }
    public Cursor getTestDataFive() { return getType(5); }
    public Cursor getTestDataSix() { return getType(6); }
    public Cursor getTestDataSeven() { return getType(7); }
    public Cursor getTestDataEight() { return getType(8); }
    public Cursor getTestDataNine() { return getType(9); }
    public Cursor getTestDataTen() { return getType(10); }
    public Cursor getTestDataEleven() { return getType(11); }
    public Cursor getTestDataTwelve() { return getType(12); }
    public Cursor getTestDataThirteen() { return getType(13); }
    public Cursor getTestDataFourteen() { return getType(14); }
    public Cursor getTestDataFifteen() { return getType(15); }
    public Cursor getTestDataSixteen() { return getType(16); }
    public Cursor getTestDataSeventeen() { return getType(17); }
    public Cursor getTestDataEighteen() { return getType(18); }
    public Cursor getTestDataNineteen() { return getType(19); }
    public Cursor getTestDataTwenty() { return getType(20); }
    public Cursor getTestDataTwentyOne() { return getType(21); }
    public Cursor getTestDataTwentyTwo() { return getType(22); }
    public Cursor getTestDataTwentyThree() { return getType(23); }
    public Cursor getTestDataTwentyFour() { return getType(24); }
    public Cursor getTestDataTwentyFive() { return getType(25); }
    public Cursor getTestDataTwentySix() { return getType(26); }
    public Cursor getTestDataTwentySeven() { return getType(27); }
    public Cursor getTestDataTwentyEight() { return getType(28); }
    public Cursor getTestDataTwentyNine() { return getType(29); }
    public Cursor getTestDataThirty() { return getType(30); }
    public Cursor getTestDataThirtyOne() { return getType(31); }
    public Cursor getTestDataThirtyTwo() { return getType(32); }
    public Cursor getTestDataThirtyThree() { return getType(33); }
    public Cursor getTestDataThirtyFour() { return getType(34); }
    public Cursor getTestDataThirtyFive() { return getType(35); }
    public Cursor getTestDataThirtySix() { return getType(36); }
    public Cursor getTestDataThirtySeven() { return getType(37); }
    public Cursor getTestDataThirtyEight() { return getType(38); }
    public Cursor getTestDataThirtyNine() { return getType(39); }
    public Cursor getTestDataForty() { return getType(40); }
    public Cursor getTestDataFortyOne() { return getType(41); }
    public Cursor getTestDataFortyTwo() { return getType(42); }
    public Cursor getTestDataFortyThree() { return getType(43); }
    public Cursor getTestDataFortyFour() { return getType(44); }
    public Cursor getTestDataFortyFive() { return getType(45); }
}
