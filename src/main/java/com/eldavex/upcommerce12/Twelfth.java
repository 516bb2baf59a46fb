/*
 * Shows the chapter list of one of four Hindi-titled textbooks, picked by the "var" string extra
 * of the launching intent, and opens a reader screen for the tapped row. onCreate sets the layout,
 * starts a banner ad, then compares the extra with four fixed titles. The matching branch binds
 * its chapter array to the list view and installs a click listener. That listener puts the tapped
 * row's text into a "var" extra on an intent for BookReader and starts it, so the displayed text
 * itself is what the next screen receives.
 */
package com.eldavex.upcommerce12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Twelfth extends AppCompatActivity {
    ListView lv10b;
    AdView advt;
    /**
     * Set in onCreate from the intent extra and compared by exact string equality, so a title
     * differing by even one character selects no branch.
     */
    String var="";
    /**
     * Element 0 of each chapter array is an index heading, but it is an ordinary list row, so
     * tapping it also opens BookReader with the heading as its extra.
     */
    String[] accChapters1={
            "लेखाशास्त्र- अनुक्रमणिका (अलाभकारी संस्थाएं एवं साझेदारी खाते)",
            "1. अलाभकारी संस्थाओं के लिए लेखांकन",
            "2. साझेदारी लेखांकन - आधारभूत अवधारणाएं",
            "3. साझेदारी फर्म का पुनर्गठन: साझेदार का प्रवेश",
            "4. साझेदारी फर्म का पुनर्गठन: साझेदार की सेवानिवृत्ति / मृत्यु",
            "5. साझेदारी फर्म का विघटन"
    };
    String[] accChapters2={
            "लेखाशास्त्र- अनुक्रमणिका (कंपनी खाते एवं वित्तीय विवरणों का विश्लेषण)",
            "1. अंश पूंजी के लिए लेखांकन",
            "2. ऋणपत्रों का निर्गम एवं मोचन",
            "3. कंपनी के वित्तीय विवरण",
            "4. वित्तीय विवरणों का विश्लेषण",
            "5. लेखांकन अनुपात",
            "6. रोक\u095c प्रवाह विवरण"
    };
    String[] bussChapters1={
            "व्यवसाय अध्ययन- अनुक्रमणिका (प्रबंध के सिद्धांत और कार्य)",
            "1. प्रबंध की प्रकृति एवं महत्त्व",
            "2. प्रबंध के सिद्धांत",
            "3. व्यावसायिक पर्यावरण",
            "4. नियोजन",
            "5. संगठन",
            "6. नियुक्तिकरण",
            "7. निर्देशन",
            "8. नियंत्रण"
    };
    /**
     * Numbering continues from 9 because bussChapters1 ends at chapter 8, making the two arrays
     * one numbered sequence split across two titles.
     */
    String[] bussChapters2={
            "व्यवसाय अध्ययन- अनुक्रमणिका (व्यवसाय, वित्त एवं विपणन)",
            "9. व्यावसायिक वित्त",
            "10. वित्तीय बा\u095bार",
            "11. विपणन",
            "12. उपभोक्ता संरक्षण",
            "13. उद्यमिता विकास"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twelfth);

        //ADS
        advt = findViewById(R.id.advt);
        // Initialization is called before loadAd below, so the SDK has its app id when the first
        // request is built.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        lv10b=findViewById(R.id.lv10b);
        advt.loadAd(new AdRequest.Builder().build());
        //ADS

        var=getIntent().getStringExtra("var");
        // When the extra matches none of the four titles, no adapter or listener is set and the
        // list stays empty.
        if(var.equals("लेखाशास्त्र भाग 1 (अलाभकारी संस्थाएं एवं साझेदारी खाते)")){
            ArrayAdapter<String> adp=new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,accChapters1);
            lv10b.setAdapter(adp);
            // A single Intent is made per branch and reused for every click; each putExtra
            // replaces the previous "var" value, so every launch carries only the row just tapped.
            Intent intent=new Intent(this,BookReader.class);
            lv10b.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter is backed by the array, so position maps straight to an index:
                    // position 0 gives the heading and position 3 gives the fourth element,
                    // chapter 3.
                    String st=parent.getItemAtPosition(position).toString();
                    intent.putExtra("var",st);
                    // Request code 100 is passed for every chapter, so it does not tell chapters
                    // apart; the extra does.
                    startActivityForResult(intent,100);
                }
            });

        }
        else if(var.equals("लेखाशास्त्र भाग 2 (कंपनी खाते एवं वित्तीय विवरणों का विश्लेषण)")){
            // Same flow as the first branch, using the six-chapter company-accounts array.
            ArrayAdapter<String> adp=new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,accChapters2);
            lv10b.setAdapter(adp);
            Intent intent=new Intent(this,BookReader.class);
            lv10b.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String st=parent.getItemAtPosition(position).toString();
                    intent.putExtra("var",st);
                    startActivityForResult(intent,100);
                }
            });

        } else if (var.equals("व्यवसाय अध्ययन (प्रबंध के सिद्धांत और कार्य)")) {
            // Same flow again, using the eight-chapter management array.
            ArrayAdapter<String> adp=new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,bussChapters1);
            lv10b.setAdapter(adp);
            Intent intent=new Intent(this,BookReader.class);
            lv10b.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String st=parent.getItemAtPosition(position).toString();
                    intent.putExtra("var",st);
                    startActivityForResult(intent,100);
                }
            });

        } else if (var.equals("व्यवसाय अध्ययन (व्यवसाय, वित्त एवं विपणन)")) {
            // Last branch, using the array whose chapters run from 9 to 13.
            ArrayAdapter<String> adp=new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,bussChapters2);
            lv10b.setAdapter(adp);
            Intent intent=new Intent(this,BookReader.class);
            lv10b.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String st=parent.getItemAtPosition(position).toString();
                    intent.putExtra("var",st);
                    startActivityForResult(intent,100);
                }
            });

        }
    }
}
