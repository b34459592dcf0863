/*
 * Screen that listens to its spinner and, when the selected text is one of two surface types,
 * writes a preset value from arrRad into txtval3 and toasts the choice. onCreate registers the
 * activity itself as the spinner's listener.
 */
package com.obvatra.xpace.addapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class SpinnerActivity extends Activity implements AdapterView.OnItemSelectedListener {

    ArrayList arrRad = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        ((Spinner) findViewById(R.id.spinner)).setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        {

            // Each selection appends 1 and 2 again, so arrRad grows by two per call. Indices 0 and
            // 1 still hold 1 and 2, and those are the only ones the branches below read.
            arrRad.add(1);
            arrRad.add(2);
            Spinner spin = (Spinner) findViewById(R.id.spinner);
            String strDay = spin.getSelectedItem().toString();
            // Registers this same listener again on every selection, so the listener in effect
            // does not change.
            spin.setOnItemSelectedListener(this); // add the listener
            EditText txtval3 = (EditText) findViewById(R.id.txtval3);
            // now use if statements to do the coding for each selected item
            if (strDay.matches("Turfed or Landscaped")) {
                Toast.makeText(parent.getContext(), "OnItemSelectedListener : " + parent.getItemAtPosition(pos).toString(),
                        Toast.LENGTH_SHORT).show();
                txtval3.setText(arrRad.get(0).toString());
            } else if (strDay.matches("Paved surfaces")) {

                Toast.makeText(parent.getContext(), "OnItemSelectedListener : " + parent.getItemAtPosition(pos).toString(),
                        Toast.LENGTH_SHORT).show();
                txtval3.setText(arrRad.get(1).toString());
            }
        }


    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(parent.getContext(), "OnItemSelectedListener : nothing",
                Toast.LENGTH_SHORT).show();
    }
}
