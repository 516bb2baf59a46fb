/*
 * Scene index for the play: a list of 20 scene labels, grouped by act with empty rows between
 * acts, shown under a banner ad. Tapping a labelled row shows a toast with its text, turns the
 * label into a short key such as a2s2 and opens TextReader with that key as the 'var' extra.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MerchantOfVenice extends AppCompatActivity {

    AdView advMerchant;
    ListView lvMerchant;
    /**
     * Key of the last tapped scene. It starts empty and keeps its previous value when a tap
     * matches no label.
     */
    String sub = "";

    /**
     * The four empty strings are visual separators between acts. Labels here must match the
     * literals in the click chain character for character, because lookup is by text, not by
     * position.
     */
    String[] itemMerchant = {"1. Act I Scene I", "2. Act I Scene II", "3. Act I Scene III", "",
            "4. Act II Scene I", "5. Act II Scene II", "6. Act II Scene III", "7. Act II Scene IV", "8. Act II Scene V", "9. Act II Scene VI", "10. Act II Scene VII", "11. Act II Scene VIII", "12. Act II Scene IX", "",
            "13. Act III Scene I", "14. Act III Scene II", "15. Act III Scene III", "16. Act III Scene IV", "17. Act III Scene V", "",
            "18. Act IV Scene I", "19. Act IV Scene II", "",
            "20. Act V Scene I"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_of_venice);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        advMerchant = findViewById(R.id.advMerchant);
        lvMerchant = findViewById(R.id.lvMerchant);

        advMerchant.loadAd(new AdRequest.Builder().build());

        ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, itemMerchant);

        lvMerchant.setAdapter(adp);

        // One Intent is created once and reused for every tap; putExtra replaces the previous
        // 'var' each time, so only the latest key is sent.
        final Intent it = new Intent(this, TextReader.class);

        lvMerchant.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is driven by the row's text rather than its index, so the separator
                // rows do not shift the mapping.
                String s = parent.getItemAtPosition(position).toString();

                // Separator rows have length zero and get no toast.
                if(s.length() >0)
                    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();

                // Maps each label to a key by act and scene number, for example '10. Act II Scene
                // VII' gives a2s7 and '20. Act V Scene I' gives a5s1. These keys must match the
                // branches that TextReader checks.
                if(s.equals("1. Act I Scene I"))
                    sub = "a1s1";
                else if(s.equals("2. Act I Scene II"))
                    sub = "a1s2";
                else if(s.equals("3. Act I Scene III"))
                    sub = "a1s3";
                else if(s.equals("4. Act II Scene I"))
                    sub = "a2s1";
                else if(s.equals("5. Act II Scene II"))
                    sub = "a2s2";
                else if(s.equals("6. Act II Scene III"))
                    sub = "a2s3";
                else if(s.equals("7. Act II Scene IV"))
                    sub = "a2s4";
                else if(s.equals("8. Act II Scene V"))
                    sub = "a2s5";
                else if(s.equals("9. Act II Scene VI"))
                    sub = "a2s6";
                else if(s.equals("10. Act II Scene VII"))
                    sub = "a2s7";
                else if(s.equals("11. Act II Scene VIII"))
                    sub = "a2s8";
                else if(s.equals("12. Act II Scene IX"))
                    sub = "a2s9";
                else if(s.equals("13. Act III Scene I"))
                    sub = "a3s1";
                else if(s.equals("14. Act III Scene II"))
                    sub = "a3s2";
                else if(s.equals("15. Act III Scene III"))
                    sub = "a3s3";
                else if(s.equals("16. Act III Scene IV"))
                    sub = "a3s4";
                else if(s.equals("17. Act III Scene V"))
                    sub = "a3s5";
                else if(s.equals("18. Act IV Scene I"))
                    sub = "a4s1";
                else if(s.equals("19. Act IV Scene II"))
                    sub = "a4s2";
                else if(s.equals("20. Act V Scene I"))
                    sub = "a5s1";
                // Empty separator rows do not open the reader
                if(s.length() >0)
                {
                    it.putExtra("var", sub);
                    startActivityForResult(it, 100);
                }

            }
        });

    }
}
