/*
 * Shows a contact screen with a toolbar and two tappable rows: one opens the phone dialer with the
 * number from Constants, the other opens an email composer addressed to the address from
 * Constants. onCreate registers one shared listener on both rows. The listener tells the rows
 * apart by comparing the clicked view with the stored row fields, so those fields must be set
 * before any click arrives.
 */
package com.dratavo.chowistips.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;

public class ContactActivity extends AppCompatActivity {

    /**
     * Kept as fields so the shared click listener can identify the tapped row by reference.
     */
    private RelativeLayout _loCall;
    private RelativeLayout _loEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title text and the hiding of the version label happen only when setSupportActionBar
        // produced an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView txtTitle = findViewById(R.id.txtToolbarTitle);
            txtTitle.setText(getApplicationContext().getResources().getString(R.string.contact_title));

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }


        _loCall = findViewById(R.id.layoutCall);
        _loCall.setOnClickListener(layoutClickListener);
        _loEmail = findViewById(R.id.layoutEmail);
        _loEmail.setOnClickListener(layoutClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    /**
     * Created with the instance, so it already exists when onCreate registers it on both rows.
     */
    private View.OnClickListener layoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view's findViewById returns the view itself when its id matches, so a tap on the
            // call row yields _loCall; a tap on the email row finds no call row and falls through
            // to the second test.
            if (v.findViewById(R.id.layoutCall) == _loCall) {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", Constants.COMPANY_PHONE, null));
                startActivity(intent);
            } else if (v.findViewById(R.id.layoutEmail) == _loEmail) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.COMPANY_EMAIL, null));
                // SENDTO with a mailto URI limits the chooser to apps that handle email.
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        }
    };

}
