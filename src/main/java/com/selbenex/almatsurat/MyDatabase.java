/*
 * Reads prayer rows from a prebuilt SQLite database that SQLiteAssetHelper opens from the app's
 * assets, and turns each row into a DaftarDoa. getDaftarDoa picks a fixed SQL statement by
 * category number, while getDaftarDoaList reads the whole table through a column-projected query.
 * Both walk the cursor row by row, copy eight columns into a new DaftarDoa, close the cursor and
 * return the filled list. The select field is instance state that getDaftarDoa overwrites on every
 * call.
 */
package com.selbenex.almatsurat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase  extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "almatsurat2.db";
    private static final int DATABASE_VERSION = 1;
    private static final String DAFTAR_DOA_TABLE = "daftar_doa";
    private static final String ID = "id";
    private static final String ID_KATEGORI = "id_kategori";
    private static final String NAMA_SURAT = "nama_surat";
    private static final String JML_BACA= "jml_baca";
    private static final String TEXT_ARAB = "text_arab";
    private static final String TEXT_LATIN = "text_latin";
    private static final String TEXT_ARTI = "text_arti";
    private static final String KEUTAMAAN = "keutamaan";
    /**
     * Holds the statement built by the latest getDaftarDoa call; only that method writes and reads
     * it.
     */
    private String select;

    /**
     * Repeats the column and table names for getDaftarDoaList; implementing BaseColumns also
     * brings in _ID, but the queries here use the plain "id" column.
     */
    abstract static class MyColumns implements BaseColumns {
        static final String Id = "id";
        static final String NamaSurat = "nama_surat";
        static final String TextArab = "text_arab";
        static final String TextLatin = "text_latin";
        static final String TextArti = "text_arti";
        static final String Keutamaan= "keutamaan";
        static final String NamaTabel = "daftar_doa";
    }

    public MyDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
    /**
     * Returns rows by category: 1 filters on id_kategori = 1, 2 filters on id_kategori_k = 1, and
     * any other value, such as 0 or 3, returns the whole table. The list is empty, never null,
     * when nothing matches.
     */
    public ArrayList<DaftarDoa> getDaftarDoa(int kategori){
        SQLiteDatabase  db = getWritableDatabase();
        String[] columns = {ID, ID_KATEGORI, NAMA_SURAT, JML_BACA,TEXT_ARAB,TEXT_LATIN,TEXT_ARTI,KEUTAMAAN};
        if (kategori==1) {
            select = "SELECT * FROM daftar_doa WHERE id_kategori = 1";
        }
        else if (kategori==2) {
            select = "SELECT * FROM daftar_doa WHERE id_kategori_k = 1";
        }
        else {
            select = "SELECT * FROM daftar_doa";
        }
        Cursor cursor = db.rawQuery(select, null);

        ArrayList<DaftarDoa> daftardoa = new ArrayList<>();

        // A fresh cursor sits before the first row, so moveToNext visits each row once and stops
        // when it returns false.
        while (cursor.moveToNext()) {
            DaftarDoa doa = new DaftarDoa();
            // Columns are looked up by name, so SELECT * must return every one of these columns
            // for the reads to succeed.
            doa.id = cursor.getInt(cursor.getColumnIndex(ID));
            doa.id_kategori = cursor.getInt(cursor.getColumnIndex(ID_KATEGORI));
            doa.nama_surat = cursor.getString(cursor.getColumnIndex(NAMA_SURAT));
            // jml_baca is read as text, unlike the two integer columns above it.
            doa.jml_baca = cursor.getString(cursor.getColumnIndex(JML_BACA));
            doa.text_arab = cursor.getString(cursor.getColumnIndex(TEXT_ARAB));
            doa.text_latin = cursor.getString(cursor.getColumnIndex(TEXT_LATIN));
            doa.text_arti = cursor.getString(cursor.getColumnIndex(TEXT_ARTI));
            doa.keutamaan = cursor.getString(cursor.getColumnIndex(KEUTAMAAN));
            daftardoa.add(doa);
        }
        cursor.close();
        return daftardoa;
    }


    public ArrayList<DaftarDoa> getDaftarDoaList()
    {
        SQLiteDatabase  db = getWritableDatabase();
        String[] columns = {MyColumns.Id, ID_KATEGORI, MyColumns.NamaSurat, JML_BACA,MyColumns.TextArab,MyColumns.TextLatin,MyColumns.TextArti,MyColumns.Keutamaan};
        // All-null arguments mean no WHERE, grouping or ORDER BY, so every row comes back in
        // whatever order SQLite returns it.
        Cursor cursor = db.query(MyColumns.NamaTabel, columns, null, null, null,null ,null);

        ArrayList<DaftarDoa> daftardoa = new ArrayList<>();

        while (cursor.moveToNext()) {
            DaftarDoa doa = new DaftarDoa();
            doa.id = cursor.getInt(cursor.getColumnIndex(MyColumns.Id));
            doa.id_kategori = cursor.getInt(cursor.getColumnIndex(ID_KATEGORI));
            doa.nama_surat = cursor.getString(cursor.getColumnIndex(MyColumns.NamaSurat));
            doa.jml_baca = cursor.getString(cursor.getColumnIndex(JML_BACA));
            doa.text_arab = cursor.getString(cursor.getColumnIndex(MyColumns.TextArab));
            doa.text_latin = cursor.getString(cursor.getColumnIndex(MyColumns.TextLatin));
            doa.text_arti = cursor.getString(cursor.getColumnIndex(MyColumns.TextArti));
            doa.keutamaan = cursor.getString(cursor.getColumnIndex(MyColumns.Keutamaan));
            daftardoa.add(doa);
        }
        cursor.close();
        return daftardoa;
    }
}
