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
 * once from assets/sms.sql, one statement a line. Each getTestDat...() returns the messages of
 * one type: column 0 is the id and column 1 the text.
 */
public class TestAdapter extends SQLiteOpenHelper {
    private final Context mContext;
    private SQLiteDatabase mDb;

    public TestAdapter(Context context) {
        super(context, "sms.db", null, 1);
        mContext = context;
    }

    /**
     * Builds the database from the shipped SQL when it doesn't exist yet; later calls find it
     * made.
     */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void open() {
        mDb = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            BufferedReader sql = new BufferedReader(new InputStreamReader(mContext.getAssets().open("sms.sql"), "UTF-8"));
            String line;
            while ((line = sql.readLine()) != null) {
                db.execSQL(line);
            }
            sql.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private Cursor getType(int type) {
        return mDb.rawQuery("SELECT _id, text FROM sms WHERE type = ?", new String[]{String.valueOf(type)});
    }

    public Cursor getTestDatZero() { return getType(0); }
    public Cursor getTestDatOne() { return getType(1); }
    public Cursor getTestDatTwo() { return getType(2); }
    public Cursor getTestDatThree() { return getType(3); }
    public Cursor getTestDatFore() { return getType(4); }
    public Cursor getTestDatFive() { return getType(5); }
    public Cursor getTestDatSS() { return getType(6); }
    public Cursor getTestDatSeven() { return getType(7); }
    public Cursor getTestDatEighte() { return getType(8); }
    public Cursor getTestDatNine() { return getType(9); }
    public Cursor getTestDatTen() { return getType(10); }
    public Cursor getTestDatElevent() { return getType(11); }
    public Cursor getTestDatTwelve() { return getType(12); }
    public Cursor getTestDattherteen() { return getType(13); }
    public Cursor getTestDatForteen() { return getType(14); }
    public Cursor getTestDatFifteen() { return getType(15); }
    public Cursor getTestDatSSteen() { return getType(16); }
    public Cursor getTestDatSeventeen() { return getType(17); }
    public Cursor getTestDatEightTeen() { return getType(18); }
    public Cursor getTestDatNineTeen() { return getType(19); }
    public Cursor getTestDatTwantey() { return getType(20); }
    public Cursor getTestDatTwanteyOne() { return getType(21); }
    public Cursor getTestDatTwanteyTwo() { return getType(22); }
    public Cursor getTestDatTwanteyThree() { return getType(23); }
    public Cursor getTestDatTwanteyFore() { return getType(24); }
    public Cursor getTestDatTwanteyFive() { return getType(25); }
    public Cursor getTestDatTwanteySS() { return getType(26); }
    public Cursor getTestDatTwanteySeven() { return getType(27); }
    public Cursor getTestDatTwanteyEight() { return getType(28); }
    public Cursor getTestDatTwanteyNine() { return getType(29); }
    public Cursor getTestDatTharty() { return getType(30); }
    public Cursor getTestDatThartyOne() { return getType(31); }
    public Cursor getTestDatThartyTwo() { return getType(32); }
    public Cursor getTestDatThartyThree() { return getType(33); }
    public Cursor getTestDatThartyFore() { return getType(34); }
    public Cursor getTestDatThartyFive() { return getType(35); }
    public Cursor getTestDatThartySS() { return getType(36); }
    public Cursor getTestDatThartySeven() { return getType(37); }
    public Cursor getTestDatThartyEight() { return getType(38); }
    public Cursor getTestDatThartyNine() { return getType(39); }
    public Cursor getTestDatForty() { return getType(40); }
    public Cursor getTestDatFortyOne() { return getType(41); }
    public Cursor getTestDatFortyTwo() { return getType(42); }
    public Cursor getTestDatFortyThree() { return getType(43); }
    public Cursor getTestDatFortyFour() { return getType(44); }
    public Cursor getTestDatFortyFive() { return getType(45); }
}
