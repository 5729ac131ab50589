/*
 * Keeps the app's cart rows in one local SQLite table, Products, and offers insert, update, delete
 * and summing queries over it. The constructor opens a writable database through the inner
 * SqliteHelperClass. That helper creates the table on first open and, on a version upgrade, adds
 * the total MRP column when it is absent. Each cursor-returning method stores its result in the
 * shared mResultSet field and returns it open, for the caller to read and close. Exceptions are
 * caught and printed, and most are also written through Common.writelog; callers then see 0, or
 * the cursor left by an earlier call, or null if there was none.
 */
package com.zenrelin.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrelin.common.Common;

public class DBManager {
    //db properies
    public static final String DB_NAME = "RetailBookBazar";
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file. An older file
     * triggers onUpgrade, while a fresh install runs only onCreate, whose table already has the
     * total MRP column.
     */
    public static final int DB_VERSION = 2;

    Context context;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Shared by all the query methods below: each call overwrites it, and only getTotalQty closes
     * the cursor it puts here.
     */
    Cursor mResultSet;

    public DBManager(Context context) {
        this.context = context;
        SqliteHelperClass sqliteHelperClass = new SqliteHelperClass(context);
        // Getting the writable database runs onCreate or onUpgrade right here when they are
        // needed, so constructing a DBManager may create or migrate the database file.
        sqLiteDatabase = sqliteHelperClass.getWritableDatabase();
    }

    /**
     * Declared as an inner class so that onCreate can log through the enclosing DBManager's
     * context.
     */
    public class SqliteHelperClass extends SQLiteOpenHelper {
        public SqliteHelperClass(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {

            try {
                sqLiteDatabase.execSQL(CREATE_PRODUCT_TABLE_QUREY);
            } catch (Exception e) {
                e.printStackTrace();
                // The failure is logged and not rethrown, so getWritableDatabase in the
                // constructor never sees it.
                Common.writelog("DBManager", "onCreate()::55 Ex: " + e.getMessage(), DBManager.this.context);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            try {
                // Reads at most one row only to learn the table's column names. getColumnIndex
                // returns -1 when the column is absent, and this works on an empty table too,
                // because a cursor's columns come from the query, not from the rows.
                Cursor cursor = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " limit 0,1", null);
                int totalMrpColumnIndex = cursor.getColumnIndex(TOTAL_MRP_AMMOUNT);
                cursor.close();
                if (totalMrpColumnIndex==-1) {   //This condition is false if column exist
                    // Rows that already exist get NULL in the new text column.
                    sqLiteDatabase.execSQL("alter table " + TABLE_NAME + " add " + TOTAL_MRP_AMMOUNT + " text");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //COl names
    public static final String PRODUCT_ID = "ProductID";
    public static final String PRODUCT_SEARCH_ID = "ProductSearchID";
    public static final String PRODUCT_NAME_COl = "ProductName";
    public static final String QUANTITY_COl = "ProductQuantity";
    public static final String DISCOUNT_COL = "ProductDiscount";
    public static final String MRP_COl = "ProductMRP";
    public static final String OFFER_COl = "ProductOffer";
    public static final String SELLING_PRICE_COl = "ProductSellingPrice";
    public static final String TOTAL_AMMOUNT = "ProductTotalAmmount";
    public static final String TOTAL_MRP_AMMOUNT = "ProductTotalMrpAmmount";

    //products table
    public static final String TABLE_NAME = "Products";
    /**
     * ProductID is the only integer column and SQLite assigns it. Every other value, numbers
     * included, is stored as TEXT, and the sum() queries below rely on SQLite converting those
     * strings to numbers.
     */
    public static final String CREATE_PRODUCT_TABLE_QUREY = "CREATE TABLE " + TABLE_NAME + "(" + PRODUCT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," + PRODUCT_SEARCH_ID + " TEXT, " + PRODUCT_NAME_COl + " TEXT," + DISCOUNT_COL + " TEXT," + QUANTITY_COl + " TEXT," + MRP_COl + " TEXT," + OFFER_COl + " TEXT," + SELLING_PRICE_COl + " TEXT," + TOTAL_AMMOUNT + " TEXT," + TOTAL_MRP_AMMOUNT + " TEXT" + ")";

    public Cursor getAllProducts() {
        try {
            String getallproductsQuery = "SELECT * FROM " + TABLE_NAME + "";
            mResultSet = sqLiteDatabase.rawQuery(getallproductsQuery, null);

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", "getAllProducts()::73 Ex: " + e.getMessage(), context);
        }
        // If rawQuery threw, this is whatever an earlier call left in the field.
        return mResultSet;
    }

    /**
     * The eighth argument goes to ProductTotalAmmount and the ninth to ProductTotalMrpAmmount, so
     * callers must pass them in that order whatever the parameter names suggest.
     */
    public long insertProductData(String productSearchId, String prroductName, String productDiscount_percentage, String productQuantity, String productMrp, String productOffer, String productSellingPrice, String productTotalOffer_Ammount,String productTotalAmmount) {
        long _productID = 0;
        try {
            ContentValues values = new ContentValues();
            values.put(PRODUCT_SEARCH_ID, productSearchId);
            values.put(PRODUCT_NAME_COl, prroductName);
            values.put(DISCOUNT_COL, productDiscount_percentage);
            values.put(QUANTITY_COl, productQuantity);
            values.put(MRP_COl, productMrp);
            values.put(OFFER_COl, productOffer);
            values.put(SELLING_PRICE_COl, productSellingPrice);
            values.put(TOTAL_AMMOUNT, productTotalOffer_Ammount);
            values.put(TOTAL_MRP_AMMOUNT,productTotalAmmount);

            // insert row
            _productID = sqLiteDatabase.insert(TABLE_NAME, null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
            Common.writelog("DBManager", "insertProductData()::83 Ex: " + ex.getMessage(), context);
        }
        return _productID;
    }

    public int deleteItemFromCart(int productId) {
        int deletedRows = 0;
        try {
            // delete row in a table
            deletedRows = sqLiteDatabase.delete(TABLE_NAME, PRODUCT_ID + " =? ", new String[]{String.valueOf(productId)});


        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", "deleteItemFromCart()::103 Ex: " + e.getMessage(), context);
        }
        return deletedRows;
    }

    public int updateProductQty(int productId, String qty, String productTotalPrice,String MrpTotalPrice) {
        int productUpdateQty = 0;
        try {
            ContentValues values = new ContentValues();
            values.put(QUANTITY_COl, qty);
            values.put(TOTAL_AMMOUNT, productTotalPrice);
            values.put(TOTAL_MRP_AMMOUNT, MrpTotalPrice);
            productUpdateQty = sqLiteDatabase.update(TABLE_NAME, values, PRODUCT_ID + " =? ", new String[]{String.valueOf(productId)});
        } catch (Exception ex) {
            ex.printStackTrace();
            Common.writelog("DBManager", "updateProductQty()::116 Ex: " + ex.getMessage(), context);

        }
        return productUpdateQty;
    }

    public int updateProductQtyNew(String searcId, String qty, String productTotalPrice,String totalMrp) {
        int productUpdateQty = 0;
        try {
            ContentValues values = new ContentValues();
            values.put(QUANTITY_COl, qty);
            values.put(TOTAL_AMMOUNT, productTotalPrice);
            values.put(TOTAL_MRP_AMMOUNT, totalMrp);

            // Matches on the search id, which has no unique constraint, so every row that shares
            // it is updated and the return value counts them all.
            productUpdateQty = sqLiteDatabase.update(TABLE_NAME, values, PRODUCT_SEARCH_ID + " =? ", new String[]{searcId});
        } catch (Exception ex) {
            ex.printStackTrace();
            Common.writelog("DBManager", "updateProductQtyNew()::127 Ex: " + ex.getMessage(), context);

        }
        return productUpdateQty;
    }

    public Cursor getTotalOfQtyAndPrice() {
        // Yields one row of four sums: index 0 is quantity, 1 total amount, 2 discount and 3 total
        // MRP. For rows with quantities "2" and "3", index 0 holds 5; on an empty table each sum
        // is NULL.
        String getSumOfQty = " select sum(" + QUANTITY_COl + ")," + "sum(" + TOTAL_AMMOUNT + ")," + "sum(" + DISCOUNT_COL + ")," + "sum(" + TOTAL_MRP_AMMOUNT + ")" +
                " from " + TABLE_NAME;
        try {
            mResultSet = sqLiteDatabase.rawQuery(getSumOfQty, null);

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", "getSumOfQty::142 Ex: " + e.getMessage(), context);
        }
        return mResultSet;
    }

    public Cursor getSumOfSellPrice() {
        String sumOfSellPriceQuery = " select sum(" + TOTAL_AMMOUNT + ")" +
                " from " + TABLE_NAME;
        try {
            mResultSet = sqLiteDatabase.rawQuery(sumOfSellPriceQuery, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResultSet;
    }

    public Cursor getQtyAndSearchIds() {
        // One row per cart entry, with the search id at index 0 and the quantity at index 1.
        String getqtyAndId = " select " + PRODUCT_SEARCH_ID + "," + QUANTITY_COl + " from " + TABLE_NAME;
        try {
            mResultSet = sqLiteDatabase.rawQuery(getqtyAndId, null);

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", "getQtyAndSearchIds Ex: 161" + e.getMessage(), context);
        }

        return mResultSet;
    }

    public void clearProductTable() {
        try {
            // A null where clause deletes every row; because of AUTOINCREMENT, later inserts still
            // get ids above the highest one ever used.
            sqLiteDatabase.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", "clearProductTable() Ex:172 " + e.getMessage(), context);

        }
    }

    public Cursor getUpdatedQtyAndAmount(int productId) {

        try {
            // Columns come back as quantity, total amount, offer and total MRP at indices 0 to 3,
            // for at most one row, since ProductID is the key.
            mResultSet = sqLiteDatabase.rawQuery("select " + QUANTITY_COl + "," + TOTAL_AMMOUNT + "," + OFFER_COl + "," + TOTAL_MRP_AMMOUNT +
                    " from " + TABLE_NAME + " where " + PRODUCT_ID + "=?", new String[]{String.valueOf(productId)});
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", " getUpdatedQtyAndAmount() Ex:180 " + e.getMessage(), context);

        }
        return mResultSet;
    }

    public Cursor getQtyAndOffer() {

        try {
            mResultSet = sqLiteDatabase.rawQuery("select " + QUANTITY_COl + "," + OFFER_COl +
                    " from " + TABLE_NAME, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResultSet;
    }

    public Cursor getExisingQty(String searchId) {
        try {
            // The search id is bound as an argument, so the cursor holds all columns of every row
            // with that id, possibly none.
            mResultSet = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " where " + PRODUCT_SEARCH_ID + " =? ", new String[]{searchId});
            if (mResultSet != null) {
                int count = mResultSet.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("DBManager", " getExisingQty() Ex: 191 " + e.getMessage(), context);

        }

        return mResultSet;
    }

    public Cursor getTotalItemsCount() {
        try {
            mResultSet = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResultSet;
    }

    public int getTotalQty() {
        int totalQty = 0;
        try {
            mResultSet = sqLiteDatabase.rawQuery("select sum(" + QUANTITY_COl + ") from " + TABLE_NAME, null);
            // A sum query yields exactly one row, so the loop assigns once, reading the sum as an
            // int.
            if (mResultSet != null && mResultSet.getCount() > 0) {
                while (mResultSet.moveToNext()) {
                    totalQty = mResultSet.getInt(0);
                }
            }
            // Closed here because only the int leaves the method, unlike in the cursor-returning
            // queries.
            if (mResultSet != null) mResultSet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalQty;
    }
}
