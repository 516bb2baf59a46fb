/*
 * Shows one of two fixed texts in a single TextView, chosen by the "var" string extra of the
 * intent that launched the screen.
 */
package com.eldavex.upcommerce12;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    TextView tvab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        tvab = findViewById(R.id.tvab);
        // Only the exact value "about" picks the app description. Any other value, including the
        // same word in a different case, shows the acknowledgement of sources. The extra must be
        // present for this comparison to run.
        if(getIntent().getStringExtra("var").equals("about")){
            tvab.setText("This App is aimed at helping UP Board students to prepare for their Board Exams easily and effectively.The App " +
                    "contains study material for Commerce stream students of 11th standard.It will also provides the students with previous year question papers of 11th soon." +
                    "\n\nAll the best for your exams!!");
        }else{
            tvab.setText("This App has taken study materials from NCERT and a website www.bookmanindia.com" +
                    "\n\nI am thankful to the above mentioned sources.");
        }
    }
}
