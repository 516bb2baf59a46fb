/*
 * Home screen that locks to portrait, starts two blinking icon animations, fills two banner ads
 * and routes each menu tap to another screen. Three interstitial ads are preloaded in onCreate.
 * Each tap handler shows its interstitial when one is ready and otherwise opens the target
 * directly. When an interstitial is closed, its listener opens that same target and loads a fresh
 * ad, so the tap reaches its screen on either path. BookClass receives a 'var' extra naming which
 * list was chosen.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    Animation animBlink, brightBlink;
    ImageView newImg, imShare;

    AdView advmt;

    AdView advmb;

    private InterstitialAd iad, iad2, iad3, iad4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        brightBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bright_blink);
        newImg = findViewById(R.id.newImg);
        imShare = findViewById(R.id.imshare);

        newImg.startAnimation(animBlink);
        imShare.startAnimation(brightBlink);

        advmb = findViewById(R.id.advmbottom);

        advmt = findViewById(R.id.advmt);

        // The SDK is initialized before any banner or interstitial request in this method is
        // issued.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        advmb.loadAd(new AdRequest.Builder().build());

        advmt.loadAd(new AdRequest.Builder().build());

        // Interstitials are built and start loading now so that one may be ready by the time the
        // user taps; iad serves books, iad2 serves qpap and iad3 serves more.
        iad = new InterstitialAd(MainActivity.this);
        iad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        iad.loadAd(new AdRequest.Builder().build());
        iad.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MainActivity.this, BookClass.class);
                intent.putExtra("var", "books");
                startActivityForResult(intent, 100);

                // A shown interstitial cannot be shown again, so a new one is requested at once
                // for the next tap of the same button.
                iad.loadAd(new AdRequest.Builder().build());
            }
        });

        iad2 = new InterstitialAd(MainActivity.this);
        iad2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        iad2.loadAd(new AdRequest.Builder().build());
        iad2.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent2 = new Intent(MainActivity.this, BookClass.class);
                intent2.putExtra("var", "qpap");
                startActivityForResult(intent2, 100);

                iad2.loadAd(new AdRequest.Builder().build());
            }
        });

        iad3 = new InterstitialAd(MainActivity.this);
        iad3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        iad3.loadAd(new AdRequest.Builder().build());
        iad3.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent3 = new Intent(MainActivity.this, More.class);
                startActivityForResult(intent3, 100);

                iad3.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    /**
     * Tap handler wired from the layout. If iad has finished loading it is shown and navigation
     * waits for onAdClosed; otherwise BookClass opens immediately with the same 'books' extra the
     * listener uses, so both paths must stay in step.
     */
    public void books(View view){
        if(iad.isLoaded())
        {
            iad.show();
        }
        else
        {
            Intent intent = new Intent(this, BookClass.class);
            intent.putExtra("var", "books");
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Same pattern as books, using iad2 and the 'qpap' extra.
     */
    public void qpap(View view) {
        if(iad2.isLoaded())
        {
            iad2.show();
        }
        else
        {
            Intent intent2 = new Intent(this, BookClass.class);
            intent2.putExtra("var", "qpap");
            startActivityForResult(intent2, 100);
        }
    }

    public void more(View view) {
        if(iad3.isLoaded())
        {
            iad3.show();
        }
        else
        {
            Intent intent3 = new Intent(this, More.class);
            startActivityForResult(intent3, 100);
        }

    }

    /**
     * Builds a plain-text ACTION_SEND and wraps it in a chooser, so the user picks the sharing app
     * on each tap; More.shareApp sends the same text.
     */
    public void shareIt(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "UP Board Commerce 12. This app is free of cost, awesome and very useful. It contains all books of 12th standard in pdf format chapter wise. Download it from the link below-  \n\n https://play.google.com/store/apps/details?id=com.example.upcommerce12");
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }



    /**
     * Opens AdClass directly, with no interstitial in front of it and no extra.
     */
    public void ncertBooksApp(View view) {

        Intent intent = new Intent(this, AdClass.class);
        startActivityForResult(intent, 100);

    }
}
