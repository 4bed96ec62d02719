/*
 * Builds the start screen and sends each of its six buttons to another screen. onCreate makes this
 * activity the click listener for every id in BUTTONS. onClick then picks the target activity from
 * the clicked view's id. The two Almat buttons differ only in the KATEGORI extra they send.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start screen: one button for each of the app's screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every id here must exist in activity_main, or findViewById returns null and
     * setOnClickListener throws. An id added here needs its own case in onClick, or it falls to
     * the default and opens AboutUs.
     */
    private static final int[] BUTTONS = {R.id.btn_sughro, R.id.btn_kubro, R.id.btn_daftar_doa,
            R.id.btn_pengaturan, R.id.btn_cara_pakai, R.id.btn_tentang_kami};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the loop, since findViewById searches the content view.
        setContentView(R.layout.activity_main);

        for (int button : BUTTONS) {
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_sughro:
                // Almat casts "KATEGORI" to Integer: 1 is Sughro, 2 is Kubro.
                intent = new Intent(getApplicationContext(), Almat.class);
                intent.putExtra("KATEGORI", 1);
                break;
            case R.id.btn_kubro:
                intent = new Intent(getApplicationContext(), Almat.class);
                intent.putExtra("KATEGORI", 2);
                break;
            case R.id.btn_daftar_doa:
                intent = new Intent(getApplicationContext(), DaftarListDoa.class);
                break;
            case R.id.btn_pengaturan:
                intent = new Intent(getApplicationContext(), Setting.class);
                break;
            case R.id.btn_cara_pakai:
                intent = new Intent(getApplicationContext(), CaraPakai.class);
                break;
            // btn_tentang_kami reaches AboutUs only through this default, and so would any other
            // view given this listener.
            default:
                intent = new Intent(getApplicationContext(), AboutUs.class);
                break;
        }
        startActivity(intent);
    }
}
