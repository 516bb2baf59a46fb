/*
 * Full-screen PDF viewer that opens one bundled asset, chosen by the "var" string extra, and shows
 * a banner ad. The extra is matched against a fixed list of titles in an if-else chain. The first
 * match loads its PDF from the app's assets into the PDFView and toasts the title. A title with no
 * match loads nothing and shows no toast.
 */
package com.eldavex.upcommerce12;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class BookReader extends AppCompatActivity {
    PDFView pdv;

    /**
     * Title taken from the intent. It is kept as a field but read only during onCreate.
     */
    String selection = "";

    AdView adbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_reader);
        // Hides the status bar, and on the next line the action bar, so the PDF uses the whole
        // screen. The action bar call expects the theme to provide one.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        // Initializes Mobile Ads with the app ID before the banner requests its ad.
        MobileAds.initialize(BookReader.this, "ca-app-pub-0000000000000000~0000000000");
        adbr = findViewById(R.id.adbr);

        adbr.loadAd(new AdRequest.Builder().build());

        pdv = findViewById(R.id.pdv);
        // The intent must carry "var". Matching is exact, so a single differing character, space
        // or punctuation mark falls through every branch and leaves the view empty.
        selection = getIntent().getStringExtra("var");

        // Example: BookClass sends "English" for its English row, which lands here and loads
        // englishxii.pdf. Its "हिंदी" row loads hindixii.pdf.
        if(selection.equals("English")){
            // fromAsset names a file in the app's assets folder. The configurator it returns
            // renders only once load() is called.
            pdv.fromAsset("englishxii.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("हिंदी")){
            pdv.fromAsset("hindixii.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("लेखाशास्त्र- अनुक्रमणिका (अलाभकारी संस्थाएं एवं साझेदारी खाते)")){
            // None of the titles from this branch onward appear in BookClass, so whichever caller
            // sends them must use identical strings.
            pdv.fromAsset("acc12index.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("1. अलाभकारी संस्थाओं के लिए लेखांकन"))
        {
            // Chapter numbering restarts in a later group: this "1." title and a later "1." title
            // load acc12c1.pdf and acc12c1b.pdf. Routing therefore relies on the full text, not
            // the number.
            pdv.fromAsset("acc12c1.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("2. साझेदारी लेखांकन - आधारभूत अवधारणाएं"))
        {
            pdv.fromAsset("acc12c2.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("3. साझेदारी फर्म का पुनर्गठन: साझेदार का प्रवेश"))
        {
            pdv.fromAsset("acc12c3.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("4. साझेदारी फर्म का पुनर्गठन: साझेदार की सेवानिवृत्ति / मृत्यु"))
        {
            pdv.fromAsset("acc12c4.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("5. साझेदारी फर्म का विघटन"))
        {
            pdv.fromAsset("acc12c5.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("लेखाशास्त्र- अनुक्रमणिका (कंपनी खाते एवं वित्तीय विवरणों का विश्लेषण)"))
        {
            pdv.fromAsset("acc12ind2.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("1. अंश पूंजी के लिए लेखांकन"))
        {
            pdv.fromAsset("acc12c1b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("2. ऋणपत्रों का निर्गम एवं मोचन"))
        {
            pdv.fromAsset("acc12c2b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("3. कंपनी के वित्तीय विवरण"))
        {
            pdv.fromAsset("acc12c3b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("4. वित्तीय विवरणों का विश्लेषण"))
        {
            pdv.fromAsset("acc12c4b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("5. लेखांकन अनुपात"))
        {
            pdv.fromAsset("acc12c5b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("6. रोक\u095c प्रवाह विवरण"))
        {
            pdv.fromAsset("acc12c6b.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("व्यवसाय अध्ययन- अनुक्रमणिका (प्रबंध के सिद्धांत और कार्य)"))
        {
            pdv.fromAsset("buss12ind1.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("1. प्रबंध की प्रकृति एवं महत्त्व"))
        {
            pdv.fromAsset("buss12c1.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("2. प्रबंध के सिद्धांत"))
        {
            pdv.fromAsset("buss12c2.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("3. व्यावसायिक पर्यावरण"))
        {
            pdv.fromAsset("buss12c3.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("4. नियोजन"))
        {
            pdv.fromAsset("buss12c4.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("5. संगठन"))
        {
            pdv.fromAsset("buss12c5.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("6. नियुक्तिकरण"))
        {
            pdv.fromAsset("buss12c6.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("7. निर्देशन"))
        {
            pdv.fromAsset("buss12c7.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("8. नियंत्रण"))
        {
            pdv.fromAsset("buss12c8.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("व्यवसाय अध्ययन- अनुक्रमणिका (व्यवसाय, वित्त एवं विपणन)"))
        {
            pdv.fromAsset("buss12ind2.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("9. व्यावसायिक वित्त"))
        {
            pdv.fromAsset("buss12c9.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("10. वित्तीय बा\u095bार"))
        {
            pdv.fromAsset("buss12c10.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("11. विपणन"))
        {
            pdv.fromAsset("buss12c11.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("12. उपभोक्ता संरक्षण"))
        {
            pdv.fromAsset("buss12c12.pdf").load();
            showToast(selection);
        }
        else if(selection.equals("13. उद्यमिता विकास"))
        {
            pdv.fromAsset("buss12c13.pdf").load();
            showToast(selection);
        }
    }

    /**
     * Short toast with the given text. It is called after each title match so the user sees which
     * document opened.
     */
    public void showToast(String text) {
        Toast.makeText(BookReader.this, text, Toast.LENGTH_SHORT).show();
    }

    // Leave the reader as soon as it goes to the background
    @Override
    protected void onPause() {
        super.onPause();
        // Any onPause triggers this, including one caused by another activity partly covering this
        // one.
        super.onBackPressed();
    }
}
