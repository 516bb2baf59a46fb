/*
 * Secondary menu screen, locked to portrait with one banner ad. Its tap handlers open a privacy
 * page in the browser, the About screen in two modes, the Contact screen, the store rating page
 * and a share chooser. Rating goes through rateApp, which builds its intent with rateIntentForUrl
 * and falls back from the store app to the web page.
 */
package com.eldavex.upcommerce12;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class More extends AppCompatActivity {

    AdView advmoreb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        advmoreb = findViewById(R.id.advmoreb);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        advmoreb.loadAd(new AdRequest.Builder().build());
    }

    public void policy(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy/home"));
        startActivity(browserIntent);
    }

    /**
     * about and ref open the same About screen and differ only in the 'var' extra, 'about' or
     * 'ref'.
     */
    public void about(View view) {
        Intent intent = new Intent(this, About.class);
        intent.putExtra("var", "about");
        startActivityForResult(intent, 100);
    }

    public void ref(View view) {
        Intent intent = new Intent(this, About.class);
        intent.putExtra("var", "ref");
        startActivityForResult(intent, 100);
    }

    public void contact(View view) {
        Intent intent = new Intent(this, Contact.class);
        startActivityForResult(intent, 100);
    }

    public void rateus(View view) {
        rateApp();
    }

    /**
     * The market: scheme is tried first so that an installed store app handles it. If no activity
     * resolves that URI, startActivity throws ActivityNotFoundException and the same details page
     * is opened over https instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException exception) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // MULTIPLE_TASK together with the document flag below opens the page as its own task
        // rather than inside this one.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Before Lollipop the older constant is used; it has the same flag value as
        // FLAG_ACTIVITY_NEW_DOCUMENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Same share text and chooser as MainActivity.shareIt.
     */
    public void shareApp(View view) {
        Intent sintent = new Intent(Intent.ACTION_SEND);
        sintent.setType("text/plain");
        sintent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sintent.putExtra(Intent.EXTRA_TEXT, "UP Board Commerce 12. This app is free of cost, awesome and very useful. It contains all books of 12th standard in pdf format chapter wise. Download it from the link below-  \n\n https://play.google.com/store/apps/details?id=com.example.upcommerce12");
        startActivity(Intent.createChooser(sintent, "Share via"));

    }
}
