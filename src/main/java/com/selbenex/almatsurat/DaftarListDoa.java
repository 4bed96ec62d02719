/*
 * Lists every entry from MyDatabase.getDaftarDoaList by its nama_surat and opens ViewDetailList
 * for the tapped one. onCreate runs the ad-counter check, converts each DaftarDoa into a HashMap
 * keyed by the DDOA_ constants, and binds that list to a SimpleAdapter. Each tap increments the
 * stored sumClickForAd count and forwards all eight fields as string extras. The other screens'
 * onCreate checks read that same counter.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class DaftarListDoa extends AppCompatActivity {

	// Database access
	private ArrayList<DaftarDoa> daftardoa;
	private MyDatabase myDatabase;

	/**
	 * Holds one map per row, in getDaftarDoaList order; the map at a list position is the one the
	 * click handler reads back.
	 */
	private ArrayList<HashMap<String, String>> daftardoaList;

	private ListView listView;
	/**
	 * These map keys are shared by the row maps, the adapter's from array and the click handler.
	 * The intent extra names are separate literals, not these values.
	 */
	private static final String DDOA_ID 		= "id";
	private static final String DDOA_ID_KATEGORI 	= "id_kategori";
	private static final String DDOA_NAMA_SURAT 	= "nama_surat";
	private static final String DDOA_JML_BACA 		= "jml_baca";
	private static final String DDOA_TEXT_ARAB 		= "text_arab";
	private static final String DDOA_TEXT_LATIN 	= "text_latin";
	private static final String DDOA_TEXT_ARTI 		= "text_arti";
	private static final String DDOA_KEUTAMAAN 		= "keutamaan";

	private AdView bottomAdView;

	/**
	 * Holds the last count written to preferences by a click; the onCreate checks read the stored
	 * string, not this field.
	 */
	private int sumClickForAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_utama_list);

		// Show Ad screen if sumClickForAd >= 15, then continue with this activity
		Boolean checkPref = MyHelp.checkPreferences("sumClickForAd", getApplicationContext());
		if(checkPref){
			int m = Integer.parseInt(MyHelp.getPreferences("sumClickForAd", getApplicationContext()));
			if (m >= 15) {
				MyHelp.setPreferences("sumClickForAd", String.valueOf(0), getApplicationContext());

				Intent intentShowAd = new Intent(
						getApplicationContext(),
						ShowInterstitialAd.class);

				startActivity(intentShowAd);
			}
		}

		// Initialize MyDatabase instance
		myDatabase = new MyDatabase(getApplicationContext());
		daftardoa = myDatabase.getDaftarDoaList();

		daftardoaList = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < daftardoa.size(); i++) {
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();

			// Ids are ints, so they are converted to strings here. Text fields go in unchanged, so
			// a null stays null rather than becoming "null".
			map.put(DDOA_ID,String.valueOf(daftardoa.get(i).id));
			map.put(DDOA_ID_KATEGORI,String.valueOf(daftardoa.get(i).id_kategori));
			map.put(DDOA_NAMA_SURAT,daftardoa.get(i).nama_surat);
			map.put(DDOA_JML_BACA,daftardoa.get(i).jml_baca);
			map.put(DDOA_TEXT_ARAB,daftardoa.get(i).text_arab);
			map.put(DDOA_TEXT_LATIN,daftardoa.get(i).text_latin);
			map.put(DDOA_TEXT_ARTI,daftardoa.get(i).text_arti);
			map.put(DDOA_KEUTAMAAN,daftardoa.get(i).keutamaan);

			daftardoaList.add(map);
		}

		listView = (ListView) findViewById(R.id.list);

		// Adapter showing the surah names
		ListAdapter adapter = new SimpleAdapter(getApplicationContext(), daftardoaList,
				R.layout.activity_list_item,
				new String[] { DDOA_NAMA_SURAT }, new int[] {
				R.id.list_item_daftardoa_title });

		// The click listener captures adapter, so it must stay effectively final.
		listView.setAdapter(adapter);

		// Onclick from list menu
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// getItem returns the row's HashMap<String, String>, read here as HashMap<String,
			// Object>. The cast cannot be checked at run time, hence the suppression, and each
			// value is cast back to String.
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// getting values from selected ListItem
				HashMap<String, Object> obj = (HashMap<String, Object>) adapter.getItem(position);

				String doa_id 		= (String) obj.get(DDOA_ID);
				String doa_id_kategori 	= (String) obj.get(DDOA_ID_KATEGORI);
				String doa_nama_surat 	= (String) obj.get(DDOA_NAMA_SURAT);
				String doa_jml_baca 	= (String) obj.get(DDOA_JML_BACA);
				String doa_text_arab 	= (String) obj.get(DDOA_TEXT_ARAB);
				String doa_text_latin 	= (String) obj.get(DDOA_TEXT_LATIN);
				String doa_text_arti 	= (String) obj.get(DDOA_TEXT_ARTI);
				String doa_keutamaan 	= (String) obj.get(DDOA_KEUTAMAAN);

				// A missing key starts the count at 1. Otherwise the stored value is parsed and
				// incremented, so "14" becomes 15, and the next onCreate check on one of these
				// screens shows the ad and resets the count to 0.
				Boolean checkPref = MyHelp.checkPreferences("sumClickForAd", getApplicationContext());
				if(checkPref){
					sumClickForAd = Integer.parseInt(MyHelp.getPreferences("sumClickForAd", getApplicationContext()));
					sumClickForAd = sumClickForAd + 1;
				}
				else {
					sumClickForAd = 1;
				}

				// save the click count to preferences
				MyHelp.setPreferences("sumClickForAd", String.valueOf(sumClickForAd), getApplicationContext());

				// Starting new intent
				Intent intentViewDDoa = new Intent(
						getApplicationContext(),
						ViewDetailList.class);

				// sending data to new activity
				intentViewDDoa.putExtra("DDOA_ID", doa_id);
				// Every value is sent as a String, so ids arrive as text such as "7", not as ints.
				intentViewDDoa.putExtra("DDOA_ID_KATEGORI", doa_id_kategori);
				intentViewDDoa.putExtra("DDOA_NAMA_SURAT", doa_nama_surat);
				intentViewDDoa.putExtra("DDOA_JML_BACA", doa_jml_baca);
				intentViewDDoa.putExtra("DDOA_TEXT_ARAB", doa_text_arab);
				intentViewDDoa.putExtra("DDOA_TEXT_LATIN", doa_text_latin);
				intentViewDDoa.putExtra("DDOA_TEXT_ARTI", doa_text_arti);
				intentViewDDoa.putExtra("DDOA_KEUTAMAAN", doa_keutamaan);
				startActivity(intentViewDDoa);
			}

		});

		this.bottomAdView = (AdView) this.findViewById(R.id.bottomAdView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		bottomAdView.loadAd(adRequest);
	}

	@Override
	public void onPause() {
		if (this.bottomAdView != null) {
			this.bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.bottomAdView != null) {
			this.bottomAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (this.bottomAdView != null) {
			this.bottomAdView.destroy();
		}
		super.onDestroy();
	}
}
