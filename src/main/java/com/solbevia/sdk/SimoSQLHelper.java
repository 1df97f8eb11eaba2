/*
 * Manages a one-table SQLite database in which each row is keyed by a unique datatype value and
 * holds DP and flow text. Each of the four write methods upserts one fixed row, two for net data
 * with DP and flow and two for sponsored data with flow only. deletData overwrites all four rows
 * rather than removing them. Writes go through getWritableDatabase(), which opens the database and
 * triggers onCreate the first time.
 */
package com.solbevia.sdk;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SimoSQLHelper extends SQLiteOpenHelper {
    /**
     * Name and version used by the one-argument constructor. Because onUpgrade is empty, raising
     * the version would run no migration.
     */
    private static  final String DATA_BASE_NAME = "simo.db";
    private static final int DATA_BASE_VERSION = 1;
    /**
     * The next four constants are datatype keys, one per stored row, and the three after them are
     * column names.
     */
    public static final String TABLE_NAME = "datadetail";
    public static final String TABLE_UNIQUE_SPONSDATA_TOTAL = "sponstotal";
    public static final String TABLE_UNIQUE_SPONSDATA_LEFT = "sponsleft";
    public static final String TABLE_UNIQUE_NETDATA_TOTAL="nettotal";
    public static final String TABLE_UNIQUE_NETDATA_LEFT = "netleft";
    public static final String TABLE_COLUMN_TYPE = "datatype";
    public static final String TABLE_COLUMN_DP = "DP";
    public static final String TABLE_COLUMN_FLOW = "flow";
    public SimoSQLHelper(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
    }

    public SimoSQLHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SimoSQLHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * Upserts null into each of the four rows. The rows themselves remain, keyed by their
     * datatype.
     */
    public void deletData()
    {
        insertSponsleft(null);
        insertSponstotal(null);
        insertNettotal(null,null);
        insertNetleft(null,null);
    }
    /* 更新流量套餐部分的数据*/
    public void insertNettotal(String DP,String flow){
        // values are bound as their string form, so null is stored as "null"
        String cmd = "replace into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_DP+","+
                TABLE_COLUMN_FLOW+") values("+
                "'"+TABLE_UNIQUE_NETDATA_TOTAL+"'"+","+
                "?,?)";

        String backupcmd = "insert into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_DP+","+
                TABLE_COLUMN_FLOW+") values("+
                TABLE_UNIQUE_NETDATA_TOTAL+","+
                DP+","+
                flow+") on duplicate key update "+
                TABLE_COLUMN_DP+"="+DP+","+
                TABLE_COLUMN_FLOW+"="+flow;
        // REPLACE on the unique datatype column deletes any existing row with that key and inserts
        // a new one. The row therefore gets a fresh _id on every write.
        this.getWritableDatabase().execSQL(cmd, new Object[]{String.valueOf(DP), String.valueOf(flow)});
    }
    public void insertNetleft(String DP,String flow){
        String cmd = "replace into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_DP+","+
                TABLE_COLUMN_FLOW+") values("+
                "'"+TABLE_UNIQUE_NETDATA_LEFT+"'"+","+
                "?,?)";

        String backupcmd = "insert into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_DP+","+
                TABLE_COLUMN_FLOW+") values("+
                TABLE_UNIQUE_NETDATA_LEFT+","+
                DP+","+
                flow+") on duplicate key update "+
                TABLE_COLUMN_DP+"="+DP+","+
                TABLE_COLUMN_FLOW+"="+flow;
        this.getWritableDatabase().execSQL(cmd, new Object[]{String.valueOf(DP), String.valueOf(flow)});
    }

    /**
     * Only datatype and flow are written. Because REPLACE deletes the old row first, DP for this
     * key is always null afterward, even if it held a value before.
     */
    public void insertSponstotal(String flow){
        String cmd = "replace into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+
                TABLE_COLUMN_FLOW+") values("+
                "'"+TABLE_UNIQUE_SPONSDATA_TOTAL+"'"+","+
                "?)";

        String backupcmd = "insert into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_FLOW+") values("+
                TABLE_UNIQUE_SPONSDATA_TOTAL+","+
                flow+")"+
                "on duplicate key update "+
                TABLE_COLUMN_FLOW+"="+flow;
        // The key is inlined as a quoted literal, and only flow is bound.
        this.getWritableDatabase().execSQL(cmd, new Object[]{String.valueOf(flow)});

    }
    /**
     * Same pattern as insertSponstotal, for the sponsleft key.
     */
    public void insertSponsleft(String flow){
        String cmd = "replace into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+
                TABLE_COLUMN_FLOW+") values("+
                "'"+TABLE_UNIQUE_SPONSDATA_LEFT+"'"+","+
                "?)";

        String backupcmd = "insert into "+TABLE_NAME+"("+TABLE_COLUMN_TYPE+","+TABLE_COLUMN_FLOW+") values("+
                TABLE_UNIQUE_SPONSDATA_LEFT+","+
                flow+")"+
                "on duplicate key update "+
                TABLE_COLUMN_FLOW+"="+flow;
        this.getWritableDatabase().execSQL(cmd, new Object[]{String.valueOf(flow)});
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("GarlerixApp","sqlitedatabase created");
        // The unique constraint on datatype is what makes the insert methods' REPLACE act as one
        // row per key.
        String expr = "create table if not exists " + TABLE_NAME + " (" +
                "_id integer primary key autoincrement," +
                TABLE_COLUMN_TYPE + " text unique," +
                TABLE_COLUMN_DP + " text, " +
                TABLE_COLUMN_FLOW + " text)";
        db.execSQL(expr);
    }

    /**
     * Left empty, so existing data and schema are kept untouched on any version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
