/*
 * Full-screen reader that shows one string resource, chosen by the 'var' extra of its starting
 * intent, under a banner ad. The key is compared against a fixed chain of literals, and each
 * literal maps to one resource. Keys a1s1 through a5s1 are the ones MerchantOfVenice sends, one
 * per scene.
 */
package com.eldavex.upcommerce12;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TextReader extends AppCompatActivity {
    TextView tvread;
    AdView advrd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_reader);

        // Hides the status bar, and the next line hides the action bar, so the text gets the whole
        // screen. Because the mask equals the flag, only the FULLSCREEN bit is changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        advrd = findViewById(R.id.advrd);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        advrd.loadAd(new AdRequest.Builder().build());

        tvread = findViewById(R.id.tvread);
        // Text colour is forced to black in code, overriding whatever the layout or theme sets.
        tvread.setTextColor(Color.BLACK);

        // The extra must be present: getStringExtra returns null when it is missing, and the first
        // equals call would then throw NullPointerException.
        String var = getIntent().getStringExtra("var");


        // Keys are matched exactly and case-sensitively. A key with no branch, such as an empty
        // string, leaves the TextView with its layout text. For example, 'a2s2' matches its scene
        // branch and displays R.string.a2s2.
        if(var.equals("direct"))
            tvread.setText(R.string.direct);
        else if(var.equals("transform"))
            tvread.setText(R.string.transform);
        else if(var.equals("a1s1"))
            tvread.setText(R.string.a1s1);
        else if(var.equals("a1s2"))
            tvread.setText(R.string.a1s2);
        else if(var.equals("a1s3"))
            tvread.setText(R.string.a1s3);
        else if(var.equals("a2s1"))
            tvread.setText(R.string.a2s1);
        else if(var.equals("a2s2"))
            tvread.setText(R.string.a2s2);
        else if(var.equals("a2s3"))
            tvread.setText(R.string.a2s3);
        else if(var.equals("a2s4"))
            tvread.setText(R.string.a2s4);
        else if(var.equals("a2s5"))
            tvread.setText(R.string.a2s5);
        else if(var.equals("a2s6"))
            tvread.setText(R.string.a2s6);
        else if(var.equals("a2s7"))
            tvread.setText(R.string.a2s7);
        else if(var.equals("a2s8"))
            tvread.setText(R.string.a2s8);
        else if(var.equals("a2s9"))
            tvread.setText(R.string.a2s9);
        else if(var.equals("a3s1"))
            tvread.setText(R.string.a3s1);
        else if(var.equals("a3s2"))
            tvread.setText(R.string.a3s2);
        else if(var.equals("a3s3"))
            tvread.setText(R.string.a3s3);
        else if(var.equals("a3s4"))
            tvread.setText(R.string.a3s4);
        else if(var.equals("a3s5"))
            tvread.setText(R.string.a3s5);
        else if(var.equals("a4s1"))
            tvread.setText(R.string.a4s1);
        else if(var.equals("a4s2"))
            tvread.setText(R.string.a4s2);
        else if(var.equals("a5s1"))
            tvread.setText(R.string.a5s1);


        else if(var.equals("syl"))
            tvread.setText(R.string.syllabus);
        else if(var.equals("media"))
            tvread.setText(R.string.media);
        else if(var.equals("global"))
            tvread.setText(R.string.global);
        else if(var.equals("tv"))
            tvread.setText(R.string.tv);
        else if(var.equals("internet"))
            tvread.setText(R.string.internet);
        else if(var.equals("clone"))
            tvread.setText(R.string.cloning);
        else if(var.equals("mobile"))
            tvread.setText(R.string.mobile);
        else if(var.equals("lst"))
            tvread.setText(R.string.lst);


    }
}
