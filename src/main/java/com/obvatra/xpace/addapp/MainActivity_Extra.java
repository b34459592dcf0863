/*
 * Results screen that reads the two strings MainActivity put in its intent extras, shows them in
 * two text fields and toasts the total-change line.
 */
package com.obvatra.xpace.addapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity_Extra extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        Intent it = getIntent();
        // getExtras() returns null when the activity starts without extras, so it must be launched
        // from MainActivity's calculation.
        Bundle b = it.getExtras();
        String sum = b.getString(MainActivity.ID_EXTRA2);
        String sum2 = b.getString(MainActivity.ID_EXTRA3);
        EditText TextView3 = (EditText) findViewById(R.id.txtval5);
        TextView3.setText(sum);
        EditText TextView4 = (EditText) findViewById(R.id.txtval6);
        TextView4.setText(sum2);
        Toast.makeText(this, sum, Toast.LENGTH_LONG).show();

    }

}
