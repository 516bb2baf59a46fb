/*
 * Lists essay titles with a banner ad. Tapping any row opens TextReader and passes a short key for
 * that title in the "var" extra.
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

public class EssayList extends AppCompatActivity {
    ListView lves;
    AdView advesslst;

    /**
     * The first row is the list-of-essays entry, mapped to "lst". Every row text must match a test
     * in the click handler exactly, or its key stays empty.
     */
    String items[] = {"List Of Important Essays", "Media and its impact on society", "Global warming",
            "Is human cloning wrong?", "The influence of the Internet: More harm than good or vice versa", "Effect of Television on Modern Youth", "Advantages and Disadvantages of Mobile Phones"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_list);

        advesslst = findViewById(R.id.advesslst);
        MobileAds.initialize(EssayList.this, "ca-app-pub-0000000000000000~0000000000");
        advesslst.loadAd(new AdRequest.Builder().build());

        // One intent is reused for all taps, and putExtra overwrites "var" each time.
        final Intent it = new Intent(EssayList.this, TextReader.class);
        lves = findViewById(R.id.lves);
        ArrayAdapter adapter = new ArrayAdapter(EssayList.this, R.layout.support_simple_spinner_dropdown_item, items);
        lves.setAdapter(adapter);

        lves.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String pressedText = parent.getItemAtPosition(position).toString();
                Toast.makeText(getApplicationContext(), pressedText, Toast.LENGTH_SHORT).show();
                // Each ternary keeps the previous key unless its title matches. The titles are
                // distinct, so exactly one test sets the key. Trace: "Global warming" sets
                // "global", and the five later tests leave it unchanged.
                String selected = "";
                selected = pressedText.equals("Media and its impact on society")?"media":"";
                selected = pressedText.equals("Global warming")?"global":selected;
                selected = pressedText.equals("Is human cloning wrong?")?"clone":selected;
                selected = pressedText.equals("The influence of the Internet: More harm than good or vice versa")?"internet":selected;
                selected = pressedText.equals("Effect of Television on Modern Youth")?"tv":selected;
                selected = pressedText.equals("List Of Important Essays")?"lst":selected;
                selected = pressedText.equals("Advantages and Disadvantages of Mobile Phones")?"mobile":selected;
                // Unlike EngClass, there is no special row here: every tap, including the list
                // entry, launches TextReader with request code 100.
                it.putExtra("var", selected);
                startActivityForResult(it, 100);
            }
        });
    }
}
