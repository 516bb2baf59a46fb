/*
 * Screen that shows activity_contact; sendMail, shaped as an android:onClick handler, starts an
 * ACTION_SENDTO intent whose mailto address only mail apps answer.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the contact address and starts an e-mail to it.
 */
public class Contact extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }

    public void sendMail(View view) {
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@policy.example"));
        // With no mail app installed, startActivity throws ActivityNotFoundException.
        startActivity(mailIntent);
    }
}
