/*
 * A JUnit class started from its own main, so that run executes inside RobolectricTestRunner on a
 * fixed 360x640dp xhdpi screen with native graphics. run builds MainActivity and then applies each
 * label of -Dtaps through tap. When a tap starts one of the app's own activities, run builds that
 * activity from the intent and makes it the current screen. show prints each screen and saves its
 * picture. tap is shared with JobsTest.
 */
package com.eldavex.upcommerce12;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric, its host here: the launcher activity through its real onCreate, then
 * each tap of -Dtaps (separated by '|'): the text of a button or list row on the screen, or the id name of
 * a view with no text. Prints each screen and writes its PNG to target/screens/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            // An AssertionError, such as "nothing on MainActivity to tap: X", prints its message
            // alone; any other failure prints its stack trace.
            System.out.println(failure.getException() instanceof AssertionError ? failure.getMessage() : failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The current screen's controller, replaced on each move inside the app; the old screen is
     * paused and stopped, never destroyed.
     */
    private ActivityController<? extends Activity> screen;
    /**
     * screens numbers the PNG files; toasts holds the toast count last reported, so each new toast
     * is printed once.
     */
    private int screens, toasts;

    @Test
    public void run() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        show();
        // Split on a literal '|': "Books|English" gives two taps. When the property is unset, or
        // two bars are adjacent, the empty label is skipped.
        for (String label : System.getProperty("taps", "").split("\\|")) {
            if (label.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + label);
            if (!tap(screen.get().getWindow().getDecorView(), label)) {
                throw new AssertionError("nothing on " + screen.get().getLocalClassName() + " to tap: " + label);
            }
            // Runs the tasks the click posted to the main looper, so their effects come before the
            // intent check and the picture.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(screen.get()).getNextStartedActivity();
            // Only an intent naming a class of this app's package switches screens; a chooser or
            // another intent with no component is just described.
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(screen.get().getPackageName())) {
                screen.pause().stop();
                // asSubclass throws ClassCastException if the named class is not an Activity.
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup();
            } else if (intent != null) {
                System.out.println("leaves the app: " + describe(intent));
            }
            show();
        }
    }

    /** Taps the list row, or the view, that the label names on the screen; false when there is none. */
    static boolean tap(View view, String label) {
        // Hidden views and all their children are skipped, so nothing a user could not see is ever
        // tapped.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Rows match by String.valueOf of the item, so a null item matches the label
                // "null"; the list's child views are not searched.
                if (label.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // A fresh row view comes from the adapter; performItemClick returns false when
                    // the list has no item-click listener, which counts as nothing to tap.
                    return list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                }
            }
            return false;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with no text matches the entry name of its id, so an R.id.x view matches "x";
        // when idName is null, equals is false.
        if (label.equals(text.isEmpty() ? idName(view) : text)) {
            // performClick is true only if a click listener ran. A false result ends this branch
            // without searching the view's children.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String idName(View view) {
        try {
            // NO_ID, or an id with no resource entry, such as one made at run time, gives null.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void show() throws IOException {
        Activity activity = screen.get();
        String var = activity.getIntent().getStringExtra("var");
        System.out.println("== " + activity.getLocalClassName() + (var == null ? "" : " (var \"" + var + "\")")
                + (activity.isFinishing() ? ", finishing" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // shownToastCount only grows, so a rise since the last show means new toasts; if several
        // appeared in one step, only the latest is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The qualifiers give a 360x640dp screen, which is 720x1280 pixels at xhdpi's 2x.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // %02d pads the counter: the third screen of a MainActivity run becomes
        // 02-MainActivity.png, under target/screens relative to the working folder.
        File png = new File("target/screens", String.format("%02d-%s.png", screens++, activity.getLocalClassName()));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // A list prints its rows from the adapter rather than its child views.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  row: " + list.getItemAtPosition(i));
            }
        } else if (view instanceof TextView) {
            if (((TextView) view).length() > 0) {
                    // Buttons are TextViews, so a clickable one is marked "button:"; empty texts
                    // print nothing.
                    System.out.println("  " + (view.isClickable() ? "button: " : "") + ((TextView) view).getText());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (idName(view) != null) {
            // Views that are neither text nor groups show only when they have an id name, e.g.
            // [x].
            System.out.println("  [" + idName(view) + "]");
        }
    }

    private static String describe(Intent intent) {
        // Chooser intents print recursively, e.g. android.intent.action.CHOOSER "Share via" of
        // android.intent.action.SEND text: ...
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.hasExtra(Intent.EXTRA_TITLE) ? " \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\"" : "")
                + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text: " + intent.getStringExtra(Intent.EXTRA_TEXT) : "")
                + (inner == null ? "" : " of " + describe(inner));
    }
}
