/*
 * Shows the entries of one category as swipeable pages. onCreate runs the shared ad-counter check
 * and reads the category number from the KATEGORI extra. It loads that category's DaftarDoa rows
 * through MyDatabase, copies each field into parallel string arrays, and hands those arrays to
 * ViewPagerAdapter. The bottom banner is only set up when extras exist, so the lifecycle methods
 * guard it against null.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Almat extends AppCompatActivity {

	// Database access
	private ArrayList<DaftarDoa> daftardoa;
	private MyDatabase myDatabase;
	
	/**
	 * These are parallel arrays: index i of each one holds a field of the same row, in the order
	 * getDaftarDoa returned the rows. ViewPagerAdapter relies on that alignment.
	 */
	private String [] id;
	private String [] id_kategori;
	private String [] nm_surat;
	private String [] jml_baca;
	private String [] text_arab;
	private String [] text_latin;
	private String [] text_arti;
	private String [] keutamaan;

	private AdView bottomAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_almat);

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

		final Bundle extras = getIntent().getExtras();
		
		if (extras != null) {
			// The extra must be an Integer; a missing key yields null, and unboxing that null
			// throws NullPointerException.
			int extVal = (Integer) extras.get("KATEGORI");

			// Load the entries of the selected category
			myDatabase = new MyDatabase(getApplicationContext());
			daftardoa = myDatabase.getDaftarDoa(extVal);
			
			id 				= new String[daftardoa.size()];
			id_kategori 	= new String[daftardoa.size()];
			nm_surat 		= new String[daftardoa.size()];
			jml_baca 		= new String[daftardoa.size()];
			text_arab 		= new String[daftardoa.size()];
			text_latin 		= new String[daftardoa.size()];
			text_arti 		= new String[daftardoa.size()];
			keutamaan 		= new String[daftardoa.size()];

			for (int i = 0; i < daftardoa.size(); i++) {
				id[i] = String.valueOf(daftardoa.get(i).id);
				id_kategori[i] = String.valueOf(daftardoa.get(i).id_kategori);
				nm_surat[i] = String.valueOf(daftardoa.get(i).nama_surat);
				jml_baca[i] = String.valueOf(daftardoa.get(i).jml_baca);
				// String.valueOf turns a null text field into the four-character string "null", so
				// pages never receive null; an id of 7 becomes "7".
				text_arab[i] = String.valueOf(daftardoa.get(i).text_arab);
				text_latin[i] = String.valueOf(daftardoa.get(i).text_latin);
				text_arti[i] = String.valueOf(daftardoa.get(i).text_arti);
				keutamaan[i] = String.valueOf(daftardoa.get(i).keutamaan);
			}
			
			
			ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
			ViewPagerAdapter adapter = new ViewPagerAdapter(this, id, id_kategori, nm_surat, jml_baca, text_arab, text_latin, text_arti, keutamaan);
			viewPager.setAdapter(adapter);

			this.bottomAdView = (AdView) this.findViewById(R.id.bottomAdView);

			AdRequest adRequest = new AdRequest.Builder()
					.build();

			bottomAdView.loadAd(adRequest);
		}
	}

	@Override
	public void onPause() {
		// bottomAdView is still null when the activity started without extras, because the banner
		// is only looked up inside that branch.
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
