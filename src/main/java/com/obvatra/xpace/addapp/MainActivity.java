/*
 * Screen that collects two level readings, a horizontal distance and a target gradient percentage,
 * then works out how much the height difference between the two ends must change, and sends the
 * result to MainActivity_Extra. onCreate loads a banner ad and an interstitial ad and wires both
 * buttons to onClick. It also fills a spinner whose selected position writes a preset gradient
 * from arrRad into txtval3. A click on btnsum shows the interstitial if it is loaded, then
 * validates and parses the four fields, computes the total change and the cut and fill for each
 * end, and starts the results screen with both strings in a Bundle. A click on btnsum2 clears the
 * four input fields.
 */
package com.obvatra.xpace.addapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnClickListener {


    /**
     * Bundle keys shared with MainActivity_Extra, which reads the total-change string and the
     * cut/fill string back under these names.
     */
    public static final String ID_EXTRA2 = "STRING_MESSAGE_STR";
    public static final String ID_EXTRA3 = "STRING_MESSAGE_STR2";
    Button btnrel;
    Button btnrel2;

    EditText txtval1;
    EditText txtval2;
    EditText txtval3;
    EditText txtval4;
    EditText txtval5;
    ArrayList arrRad = new ArrayList();
    /**
     * Str and Str2 hold the most recent result strings and are rebuilt on each successful
     * calculation.
     */
    String Str;
    String Str2;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RadioButton radioTypeButton;
    private Spinner Spin1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Set the AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh interstitial each time one is closed, so that a later click on
                // btnsum can find isLoaded() true again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        btnrel = (Button) findViewById(R.id.btnsum);
        btnrel2 = (Button) findViewById(R.id.btnsum2);
        // Spinner position i reads arrRad index i in the item listener, so position 0 gives 1,
        // position 1 gives 2 and position 2 gives 0. planets_array must hold no more than three
        // entries, or get(i) throws IndexOutOfBoundsException.
        arrRad.add(1);
        arrRad.add(2);
        arrRad.add(0);
        txtval1 = (EditText) findViewById(R.id.txtval1);
        txtval2 = (EditText) findViewById(R.id.txtval2);
        txtval3 = (EditText) findViewById(R.id.txtval3);
        txtval4 = (EditText) findViewById(R.id.txtval4);
        btnrel.setOnClickListener(this);
        btnrel2.setOnClickListener(this);
// this is filling a spinner from a resource
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.planets_array, android.R.layout.simple_spinner_item);
// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinner.setAdapter(adapter);
// spinner listener
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener()

                {
                    // The listener keeps its own txtval3, looked up once when the listener is
                    // built; it uses the same view id as the activity's field.
                    EditText txtval3 = (EditText) findViewById(R.id.txtval3);

                    @Override
                    public void onItemSelected
                            (AdapterView<?> adapterView, View
                                    view,
                             int i, long l) {
                        Toast.makeText(MainActivity.this, "You Selected : " + adapterView.getItemAtPosition(i) + " Level ", Toast.LENGTH_SHORT).show();
                        txtval3.setText(arrRad.get(i).toString());// using the index as the array list index created earlier
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        Toast.makeText(MainActivity.this, "You Selected :  Level ", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnsum) {
            // The ad is shown only if it has already loaded; the calculation below runs whether or
            // not it is shown.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }


            // The intent is built first but is started only after every input passes the checks
            // below.
            Intent Extra = new Intent(this, MainActivity_Extra.class);

            String sTxt1 = txtval1.getText().toString();
            String sTxt2 = txtval2.getText().toString();
            String sTxt3 = txtval3.getText().toString();
            String sTxt4 = txtval4.getText().toString();
            // Empty fields are caught here; spaces or non-numeric text are caught when parsed below.
            if (sTxt1.matches("") || sTxt2.matches("") || sTxt3.matches("") || sTxt4.matches("")) {
                Toast.makeText(this, "You did not enter a correct value(s)", Toast.LENGTH_SHORT).show();
            } else try {
                double e1 = Double.parseDouble(txtval1.getText().toString());
                double e2 = Double.parseDouble(txtval2.getText().toString());
                double hdist = Double.parseDouble(txtval4.getText().toString());
                // A zero reading or a zero horizontal distance is rejected before any arithmetic;
                // txtval3 only has to be non-empty and numeric.
                if (e1 == 0 || e2 == 0 || hdist == 0) {
                    Toast.makeText(this, "Readings cannot be zero or Horizontal Dist. Please try again", Toast.LENGTH_LONG).show();
                } else {
                    double changey = StrictMath.abs(e1 - e2);
                    double grad = (1.0 * changey) / hdist;
                    grad = grad * 100.0;
                    // From here on the gradient is the percentage typed or preset in txtval3,
                    // parsed inside the try so that bad text reaches the NumberFormatException
                    // handler. Example: e1 10.2, e2 10.0, hdist 50 and gradient 2 give a wanted
                    // rise of 2 * 50 / 100 = 1.0, minus the current 0.2, so changey is 0.8.
                    grad = Double.parseDouble(txtval3.getText().toString());
                    //The change in y wanted.
                    changey = grad * hdist;
                    changey = changey / 100.0;
                    changey = changey - StrictMath.abs(e1 - e2);
                    Str = "Total Change Required: " + Double.toString(changey);

                    // The total change is split evenly between the two ends, with half cut at one
                    // end and half filled at the other, so a changey of 0.8 moves each end by 0.4.
                    // If changey is NaN, neither branch runs and Str2 keeps its previous value.
                    if (changey >= 0) {

                        Str2 = "Cut 'Second End' & Fill First by:" + Double.toString(changey / 2.0);
                    } else if (changey < 0) {
                        // A negative change means the current difference already exceeds the
                        // wanted one. For example, wanted 1.0 and current 1.4 give -0.4, which is
                        // flipped to 0.4, so each end moves by 0.2 the other way.
                        changey = -1 * changey;
                        Str2 = "Cut 'First End' & Fill Second by:" + changey / 2.0;
                    }

                    // Both strings are sent under ID_EXTRA2 and ID_EXTRA3, and only once a result
                    // has been computed.
                    Bundle b = new Bundle();
                    b.putString(ID_EXTRA2, Str);
                    b.putString(ID_EXTRA3, Str2);
                    Extra.putExtras(b);
                    startActivity(Extra);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "You did not enter a correct value(s)", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btnsum2) {
            // The clear button looks the views up again into locals that shadow the fields, and
            // empties all four inputs, including txtval3, which the spinner fills.
            EditText txtval1 = (EditText) findViewById(R.id.txtval1);
            txtval1.setText("");
            EditText txtval2 = (EditText) findViewById(R.id.txtval2);
            txtval2.setText("");
            EditText txtval3 = (EditText) findViewById(R.id.txtval3);
            txtval3.setText("");
            EditText txtval4 = (EditText) findViewById(R.id.txtval4);
            txtval4.setText("");
        }
    }

}
