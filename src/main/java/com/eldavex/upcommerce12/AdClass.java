/*
 * Screen that shows activity_ad_class; openStore, shaped as an android:onClick handler must be
 * (public, void, one View), sends an ACTION_VIEW intent for a Play Store search.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Points the student to the NCERT books app, which holds the books of the other classes and streams.
 */
public class AdClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_class);
    }

    public void openStore(View view) {
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=NCERT%20Books"));
        // startActivity throws ActivityNotFoundException when no installed app handles the URL.
        startActivity(storeIntent);
    }
}
