/*
 * Menu of English topics with a banner ad. Tapping "ESSAYS" opens EssayList. Each other row opens
 * TextReader with a short key in "var", derived from the row text.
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

public class EngClass extends AppCompatActivity {
    ListView lvq;
    AdView advenglst;

    String items[] = {"Syllabus of English 1st Paper", "ESSAYS", "Direct-Indirect", "Transformation"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_class);

        advenglst = findViewById(R.id.advenglst);
        MobileAds.initialize(EngClass.this, "ca-app-pub-0000000000000000~0000000000");
        advenglst.loadAd(new AdRequest.Builder().build());

        // Both intents are built once and reused. "var" is replaced on every tap.
        final Intent it = new Intent(EngClass.this, TextReader.class);
        final Intent itt = new Intent(EngClass.this, EssayList.class);

        lvq = findViewById(R.id.lvq);
        ArrayAdapter adapter = new ArrayAdapter(EngClass.this, R.layout.support_simple_spinner_dropdown_item,items);
        lvq.setAdapter(adapter);

        lvq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String pressedText = parent.getItemAtPosition(position).toString();
                Toast.makeText(getApplicationContext(), pressedText, Toast.LENGTH_SHORT).show();
                // The key is built by chained ternaries: each later test keeps the earlier value
                // unless its own title matches. Trace: "Direct-Indirect" gives "", then "direct",
                // and the "Transformation" test keeps "direct".
                String selected="";
                selected = pressedText.equals("Syllabus of English 1st Paper")?"syl":"";
                if(pressedText.equals("ESSAYS")){
                    startActivityForResult(itt, 100);
                }
                selected = pressedText.equals("Direct-Indirect")?"direct":selected;
                selected = pressedText.equals("Transformation")?"transform":selected;
                // ESSAYS is excluded here so it does not also launch TextReader. Every other
                // listed row sends "syl", "direct" or "transform".
                if(!pressedText.equals("ESSAYS")){
                    it.putExtra("var", selected);
                    startActivityForResult(it, 100);
                }
            }
        });
    }
}
