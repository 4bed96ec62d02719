/*
 * Plain data record holding one entry's ids and text fields, as MyDatabase returns them.
 */
package com.selbenex.almatsurat;

public class DaftarDoa {
	
	public int id_kategori;
	public int id;
	public String nama_surat;
	public String jml_baca;
	public String text_arab;
	public String text_latin;
	public String text_arti;
	public String keutamaan;

}
