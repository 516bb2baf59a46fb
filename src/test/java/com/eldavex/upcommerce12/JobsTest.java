/*
 * Robolectric tests that walk the app from MainActivity by tapping labels, the way a user would.
 * tap finds a shown button or list row through Start.tap. sent takes the next intent the activity
 * started, and started checks that intent's target class and builds that activity from the same
 * intent. tapTo chains the three, so each new screen sees the extras, such as "var", that the app
 * put there. Because getNextStartedActivity removes what it returns, each tap's intent is read
 * before the next tap on that screen.
 */
package com.eldavex.upcommerce12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs of the app, each reached from the home screen as a user taps through it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static MainActivity home() {
        // setup runs create, start, postCreate, resume and visible, so the views are attached and
        // isShown can be true.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the button or list row that the label names on the activity's screen. */
    private static void tap(Activity activity, String label) {
        // Start.tap searches only shown views, depth first, and stops at the first match; false
        // fails with the label in the message.
        assertTrue("nothing to tap: " + label, Start.tap(activity.getWindow().getDecorView(), label));
    }

    /** The intent that the activity sent last. */
    private static Intent sent(Activity from) {
        // The shadow hands out started intents in order and removes each one, so null means
        // nothing was started since the last read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no intent sent", intent);
        return intent;
    }

    /** The screen that the activity started last, built from the app's own intent. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = sent(from);
        // Only the class name is compared; an intent with no component fails at getComponent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the app's own intent means getIntent in the new screen returns it with all
        // its extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T tapTo(Activity from, String label, Class<T> type) {
        tap(from, label);
        return started(from, type).get();
    }

    /** Taps the label, which sends an intent out of the app. */
    private static void assertLeaves(Activity from, String label, String action, String data) {
        tap(from, label);
        Intent intent = sent(from);
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    private static List<String> rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // The adapter check runs on every pass, so a list with no adapter gives an empty result
        // instead of failing on getCount.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openTheAppShowsBannersAndBlinkingImages() {
        MainActivity home = home();
        assertTrue(home.advmt.isShown());
        assertTrue(home.advmb.isShown());
        // getAnimation is non-null once an animation has been set on the view; it does not show
        // that the animation is running.
        assertNotNull(home.newImg.getAnimation());
        assertNotNull(home.imShare.getAnimation());
    }

    @Test
    public void booksListsTheBooks() {
        BookClass books = tapTo(home(), "Books", BookClass.class);
        assertEquals("books", books.getIntent().getStringExtra("var"));
        assertEquals(Arrays.asList(books.itemsb), rows(books, R.id.listv));
        // Both checks together require exactly nine rows, in the order of itemsb.
        assertEquals(9, rows(books, R.id.listv).size());
    }

    @Test
    public void questionPapersLeaveTheListEmpty() {
        BookClass papers = tapTo(home(), "Question Papers", BookClass.class);
        assertEquals("qpap", papers.getIntent().getStringExtra("var"));
        assertTrue(rows(papers, R.id.listv).isEmpty());
    }

    @Test
    public void moreOpensMore() {
        assertNotNull(tapTo(home(), "More", More.class));
    }

    @Test
    public void shareOffersTheAppTextFromHomeAndMore() {
        MainActivity home = home();
        // The array is built before the loop, so tapTo(home, "More") consumes home's More intent
        // first; sent(home) inside the loop then sees the Share intent, not the More one.
        for (Activity screen : new Activity[] {home, tapTo(home, "More", More.class)}) {
            tap(screen, "Share");
            Intent chooser = sent(screen);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the real ACTION_SEND intent under EXTRA_INTENT, which is why the
            // text is read from send and not from chooser.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("UP Board Commerce 12."));
        }
    }

    @Test
    public void otherBooksOpenAdClassWhichOpensTheStore() {
        AdClass ad = tapTo(home(), "Other Books", AdClass.class);
        // The URL must match openStore's literal exactly, down to the %20.
        assertLeaves(ad, "Get the app", Intent.ACTION_VIEW, "https://play.google.com/store/search?q=NCERT%20Books");
        BookClass books = tapTo(home(), "Books", BookClass.class);
        // AdClass must also open from this row of the Books list, not only from the home screen.
        assertNotNull(tapTo(books, "Other Books including Arts and Commerce", AdClass.class));
    }

    @Test
    public void wholeBooksOpenTheirPdf() {
        BookClass books = tapTo(home(), "Books", BookClass.class);
        for (String book : new String[] {"English", "हिंदी"}) {
            BookReader reader = tapTo(books, book, BookReader.class);
            assertEquals(book, reader.getIntent().getStringExtra("var"));
            // The latest toast is checked inside the loop, because each opened book replaces the
            // one before.
            assertEquals(book, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every row of every book's chapter list reaches a label that BookReader knows and an asset it loads. */
    @Test
    public void everyChapterOpensItsPdf() {
        BookClass books = tapTo(home(), "Books", BookClass.class);
        // subList(1, 5) takes the rows at indices 1 to 4 of itemsb, the four books with chapter
        // lists; the other rows are left out.
        for (String book : Arrays.asList(books.itemsb).subList(1, 5)) {
            Twelfth chapters = tapTo(books, book, Twelfth.class);
            List<String> titles = rows(chapters, R.id.lv10b);
            // The book's name is the failure message, so an empty chapter list names its book.
            assertFalse(book, titles.isEmpty());
            for (String title : titles) {
                BookReader reader = tapTo(chapters, title, BookReader.class);
                assertEquals(title, reader.getIntent().getStringExtra("var"));
                assertEquals(title, ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void grammarRowsOpenTheirTextsAndEssaysTheEssayList() {
        EngClass grammar = tapTo(tapTo(home(), "Books", BookClass.class), "Grammar", EngClass.class);
        String[][] rows = {{"Syllabus of English 1st Paper", "syl"}, {"Direct-Indirect", "direct"}, {"Transformation", "transform"}};
        for (String[] row : rows) {
            assertEquals(row[1], tapTo(grammar, row[0], TextReader.class).getIntent().getStringExtra("var"));
        }
        tapTo(grammar, "ESSAYS", EssayList.class);
        // tapTo already consumed the EssayList intent, so null here proves the ESSAYS tap started
        // only one activity.
        assertNull(shadowOf(grammar).getNextStartedActivity());
    }

    @Test
    public void everyEssayOpensItsText() {
        EngClass grammar = tapTo(tapTo(home(), "Books", BookClass.class), "Grammar", EngClass.class);
        EssayList essays = tapTo(grammar, "ESSAYS", EssayList.class);
        String[] codes = {"lst", "media", "global", "clone", "internet", "tv", "mobile"};
        // codes and texts pair up by index, and essays.items[i] is the i-th row. The key "clone"
        // maps to R.string.cloning, so the string name cannot be derived from the key.
        int[] texts = {R.string.lst, R.string.media, R.string.global, R.string.cloning, R.string.internet, R.string.tv, R.string.mobile};
        for (int i = 0; i < codes.length; i++) {
            TextReader reader = tapTo(essays, essays.items[i], TextReader.class);
            assertEquals(codes[i], reader.getIntent().getStringExtra("var"));
            assertEquals(reader.getString(texts[i]), text(reader, R.id.tvread));
        }
    }

    /** Each scene row opens its own scene's text; the separator rows between acts open nothing. */
    @Test
    public void everySceneOpensItsTextAndSeparatorsNothing() {
        MerchantOfVenice play = tapTo(tapTo(home(), "Books", BookClass.class), "The Merchant Of Venice", MerchantOfVenice.class);
        ListView list = play.findViewById(R.id.lvMerchant);
        int[] scenes = {3, 9, 5, 2, 1};
        List<String> expected = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        for (int act = 1; act <= scenes.length; act++) {
            for (int scene = 1; scene <= scenes[act - 1]; scene++) {
                expected.add("a" + act + "s" + scene);
            }
        }
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are clicked by position instead of by label so that separator rows, whose text
            // is empty, are clicked too; this assumes itemMerchant lists the rows in the same
            // order.
            list.performItemClick(null, i, i);
            if (play.itemMerchant[i].isEmpty()) {
                assertNull(shadowOf(play).getNextStartedActivity());
                continue;
            }
            TextReader reader = started(play, TextReader.class).get();
            String key = reader.getIntent().getStringExtra("var");
            keys.add(key);
            // The key names the string resource, e.g. a2s7 gives R.string.a2s7. An unknown key
            // yields 0 from getIdentifier, and getString then throws.
            assertEquals(reader.getString(reader.getResources().getIdentifier(key, "string", reader.getPackageName())),
                    text(reader, R.id.tvread));
        }
        // Order matters: the keys must come act by act, scene by scene, in list order.
        assertEquals(expected, keys);
        assertEquals("a2s7", tapTo(play, "10. Act II Scene VII", TextReader.class).getIntent().getStringExtra("var"));
    }

    @Test
    public void textReaderShowsItsTextFullScreen() {
        EngClass grammar = tapTo(tapTo(home(), "Books", BookClass.class), "Grammar", EngClass.class);
        TextReader reader = tapTo(grammar, "Direct-Indirect", TextReader.class);
        assertEquals(reader.getString(R.string.direct), text(reader, R.id.tvread));
        assertFalse(reader.getSupportActionBar().isShowing());
        // Tests the FLAG_FULLSCREEN bit alone, whatever other window flags are set.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void bookReaderIsFullScreenAndLeavesWhenPaused() {
        BookClass books = tapTo(home(), "Books", BookClass.class);
        tap(books, "English");
        ActivityController<BookReader> reader = started(books, BookReader.class);
        assertFalse(reader.get().getSupportActionBar().isShowing());
        assertTrue((reader.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(reader.get().isFinishing());
        reader.pause();
        // Only pause is run, so the reader must have called finish by the end of onPause.
        assertTrue(reader.get().isFinishing());
    }

    @Test
    public void aboutShowsTheDescriptionAndCreditsTheSources() {
        More more = tapTo(home(), "More", More.class);
        About about = tapTo(more, "About", About.class);
        // The same About class shows two different texts, chosen by the var extra.
        assertEquals("about", about.getIntent().getStringExtra("var"));
        assertTrue(text(about, R.id.tvab).startsWith("This App is aimed at helping UP Board students"));
        About credits = tapTo(more, "Credits", About.class);
        assertEquals("ref", credits.getIntent().getStringExtra("var"));
        assertTrue(text(credits, R.id.tvab).startsWith("This App has taken study materials"));
    }

    @Test
    public void privacyPolicyOpensThePolicyAddress() {
        More more = tapTo(home(), "More", More.class);
        assertLeaves(more, "Privacy Policy", Intent.ACTION_VIEW, "https://policy.example/privacy/home");
    }

    /** The store app's address first; with no store app installed, the web address. */
    @Test
    public void rateUsOpensTheStoreElseTheWebPage() {
        More more = tapTo(home(), "More", More.class);
        // Without checkActivities, Robolectric records the intent whether or not anything can
        // handle it, so the store address is what gets sent.
        assertLeaves(more, "Rate Us", Intent.ACTION_VIEW, "market://details?id=com.eldavex.upcommerce12");

        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity get CATEGORY_DEFAULT added, so the filter must
        // list it to match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // From now on, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves. The market intent has no handler, so the app must fall back to the
        // https address, which the browser above answers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertLeaves(more, "Rate Us", Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.eldavex.upcommerce12");
    }

    @Test
    public void contactOpensContactWhichStartsAnEmail() {
        Contact contact = tapTo(tapTo(home(), "More", More.class), "Contact", Contact.class);
        // The mailto address must match the literal in Contact.sendMail.
        assertLeaves(contact, "E-mail", Intent.ACTION_SENDTO, "mailto:contact@policy.example");
    }
}
