/*
 * Portrait-locked menu screen that, when launched with "var" set to "books", lists book titles and
 * opens a different screen for each tap. The tapped row's text is the routing key: it is compared
 * against the literal titles in itemsb. Some targets also receive that text as their own "var"
 * extra. Two banner ads load on creation.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

public class BookClass extends AppCompatActivity {
    AdView advbcb, advbct;
    ListView listv;

    String var = "", sub = "", subq = "";

    /**
     * Row labels, shown in this order. The click handler matches these exact strings, so editing
     * one here needs the same edit in the handler and, where the text is forwarded, in the
     * receiving screen.
     */
    String itemsb[] = {"Other Books including Arts and Commerce", "लेखाशास्त्र भाग 1 (अलाभकारी संस्थाएं एवं साझेदारी खाते)", "लेखाशास्त्र भाग 2 (कंपनी खाते एवं वित्तीय विवरणों का विश्लेषण)",
            "व्यवसाय अध्ययन (प्रबंध के सिद्धांत और कार्य)", "व्यवसाय अध्ययन (व्यवसाय, वित्त एवं विपणन)", "English", "Grammar", "The Merchant Of Venice", "हिंदी",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_class);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        advbcb = findViewById(R.id.advbcb);
        advbct = findViewById(R.id.advbct);
        // Initializes the Mobile Ads SDK with the app ID before both banners request their ads.
        MobileAds.initialize(BookClass.this, "ca-app-pub-0000000000000000~0000000000");
        advbcb.loadAd(new AdRequest.Builder().build());
        advbct.loadAd(new AdRequest.Builder().build());


        listv = findViewById(R.id.listv);

        // Any value other than "books" leaves the list without an adapter, so the screen shows
        // only the ads.
        var= getIntent().getStringExtra("var");

        if(var.equals("books")){
            ArrayAdapter adapter = new ArrayAdapter(BookClass.this, R.layout.support_simple_spinner_dropdown_item, itemsb);
            listv.setAdapter(adapter);

            // These intents are built once and reused for every tap. putExtra replaces the "var"
            // value, so each launch carries only the most recently tapped title.
            final Intent bookReaderIt = new Intent(BookClass.this, BookReader.class);
            final Intent twelfthIt = new Intent(BookClass.this, Twelfth.class);
            final Intent adIt = new Intent(BookClass.this, AdClass.class);
            final Intent merchantIt = new Intent(BookClass.this, MerchantOfVenice.class);
            final Intent engIt = new Intent(BookClass.this,EngClass.class);

            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Routing uses the displayed text, not the position, so reordering itemsb does
                    // not change where a row leads. For example, tapping "हिंदी" forwards that
                    // exact string, which BookReader maps to hindixii.pdf.
                    String pressedText = parent.getItemAtPosition(position).toString();
                    Toast.makeText(getApplicationContext(), pressedText, Toast.LENGTH_SHORT).show();
                    // Each check is a separate if, but the titles are distinct, so at most one
                    // branch fires per tap. All launches use request code 100.
                    if(pressedText.equals("Other Books including Arts and Commerce")){
                        startActivityForResult(adIt, 100);
                    }
                    if(pressedText.equals("The Merchant Of Venice"))
                    {
                        startActivityForResult(merchantIt, 100);
                    }
                    if(pressedText.equals("Grammar"))
                    {
                        startActivityForResult(engIt, 100);
                    }
                    if(pressedText.equals("English"))
                    {
                        bookReaderIt.putExtra("var", pressedText);
                        startActivityForResult(bookReaderIt, 100);
                    }
                    if(pressedText.equals("हिंदी"))
                    {
                        bookReaderIt.putExtra("var", pressedText);
                        startActivityForResult(bookReaderIt, 100);
                    }
                    if(pressedText.equals("परिशिष्ट"))
                    {
                        bookReaderIt.putExtra("var", pressedText);
                        startActivityForResult(bookReaderIt, 100);
                    }
                    // The last four titles of itemsb go to Twelfth, with the full title as "var".
                    if(pressedText.equals("लेखाशास्त्र भाग 1 (अलाभकारी संस्थाएं एवं साझेदारी खाते)"))
                    {
                        twelfthIt.putExtra("var", pressedText);
                        startActivityForResult(twelfthIt, 100);
                    }
                    if(pressedText.equals("लेखाशास्त्र भाग 2 (कंपनी खाते एवं वित्तीय विवरणों का विश्लेषण)"))
                    {
                        twelfthIt.putExtra("var",pressedText);
                        startActivityForResult(twelfthIt,100);
                    }
                    if(pressedText.equals("व्यवसाय अध्ययन (प्रबंध के सिद्धांत और कार्य)"))
                    {
                        twelfthIt.putExtra("var",pressedText);
                        startActivityForResult(twelfthIt,100);
                    }
                    if(pressedText.equals("व्यवसाय अध्ययन (व्यवसाय, वित्त एवं विपणन)"))
                        {
                            twelfthIt.putExtra("var",pressedText);
                            startActivityForResult(twelfthIt,100);
                    }
                }
            });
        }
    }
}
