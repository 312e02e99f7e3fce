/*
 * Form screen that requires five non-empty text fields and then opens PkgScreen for the plan code
 * received in the "pkg" extra. Only the fields' emptiness is checked and only the plan code is
 * forwarded, as the "hp" extra; the typed text stays on this screen. Every tap on submit, valid or
 * not, ends with an interstitial request through the app-wide instance.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordebex.recharge.calling.pack.dailydata.helper.PrefManager;

public class Redeem extends Activity {

    public Intent intent;
    public Intent pkgIntent;
    public ImageView backButton;
    public TextView submitButton;
    public String pkgCode;
    public EditText nameField;
    public EditText emailField;
    public EditText numberField;
    public EditText countryField;
    public EditText networkField;
    public PrefManager prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        prefs = PrefManager.getInstance(Redeem.this);

        intent = getIntent();
        // Read once at creation; the switch in the submit handler compares it against "30" and
        // "90", so it must be non-null by the time submit is tapped.
        pkgCode = intent.getStringExtra("pkg");

        backButton = (ImageView) findViewById(R.id.img_back);
        submitButton = (TextView) findViewById(R.id.txt_submit);

        nameField = (EditText) findViewById(R.id.edit_name);
        emailField = (EditText) findViewById(R.id.edit_emailid);
        countryField = (EditText) findViewById(R.id.edit_Country);
        networkField = (EditText) findViewById(R.id.edit_Network);
        numberField = (EditText) findViewById(R.id.edit_number);

        int ttk = this.prefs.getInt("coin");


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // equals("") means a field holding only spaces counts as filled.
                if (nameField.getText().toString().equals("") || emailField.getText().toString().equals("")
                        || numberField.getText().toString().equals("") || countryField.getText().toString().equals("") ||
                        networkField.getText().toString().equals("")){
                    Toast.makeText(Redeem.this, "Enter complet detail", Toast.LENGTH_SHORT).show();
                }else {

                    // Codes other than "30" and "90" open nothing, yet the interstitial request
                    // below still runs.
                    switch (pkgCode){

                        case "30" :
                            pkgIntent = new Intent(Redeem.this, PkgScreen.class);
                            pkgIntent.putExtra("hp", "30");
                            startActivity(pkgIntent);
                            break;

                        case "90" :
                            pkgIntent = new Intent(Redeem.this, PkgScreen.class);
                            pkgIntent.putExtra("hp", "90");
                            startActivity(pkgIntent);
                            break;

                    }

                }

                // This sits outside the if/else, so it runs after a failed validation as well as
                // after a successful one.
                Alex_app.getInstance().showInterstitial();

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
