/*
 * Checks the menu screens by clicking MainActivity's buttons through AppDriver and reading their
 * texts, their visibility, stored files and started intents. Where a test needs saved values at
 * start, store writes them into the app's private files before the AppDriver is built, and a
 * second AppDriver in the same test shows what a new start reads back. Most tests run two frames
 * first, as the menu shows only once a frame has run.
 */
package my.IxmeRex.LongBackgammon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.threed.jpct.Object3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/** The menus: start, sound, statistics, settings, about, more games, the two buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class MenuTest {

    /**
     * The value becomes the whole content of a private file named by the key, where the statistics
     * and settings tests expect the activity to find it at start.
     */
    private static void store(String key, String value) throws Exception {
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(key, Context.MODE_PRIVATE)) {
            out.write(value.getBytes());
        }
    }

    /**
     * After the first frame the progress bar is gone and the menu is shown.
     */
    private static AppDriver startMenu() {
        AppDriver app = new AppDriver();
        app.frames(2);
        return app;
    }

    /**
     * The four main buttons must be shown with these labels, paired by index.
     */
    private static void assertMainMenu(AppDriver app) {
        String[] buttons = {"BTGame", "BTGame61", "BTSetting", "BTAbout"};
        String[] words = {"Game", "More games", "Settings", "About"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(buttons[i], app.shown(app.ui(buttons[i])));
            assertEquals(words[i], ((Button) app.ui(buttons[i])).getText().toString());
        }
    }

    @Test
    public void startShowsTheMainMenu() {
        AppDriver app = new AppDriver();
        // Before any frame only the progress bar shows.
        assertTrue(app.shown(app.activity.ProgBar1));
        assertFalse(app.shown(app.ui("BTGame")));
        app.frames(1);
        assertFalse(app.shown(app.activity.ProgBar1));
        assertMainMenu(app);
        assertTrue(app.shown(app.ui("butSoff")));
        assertTrue(app.shown(app.ui("mAdView")));
        // 15 on point 0: every white chip starts on the head.
        assertEquals(15, ((int[]) app.get("roadW"))[0]);

        // Back on the menu closes the app; the process lives on and the app is opened again.
        app.activity.onBackPressed();
        // Back on the main menu finishes the activity.
        assertTrue(app.activity.isFinishing());
        app.controller.pause().stop().destroy();
        // fresh=false keeps the static scene; the new fragment takes its place in master, and both
        // its menu and a game still work.
        AppDriver again = new AppDriver(false);
        assertSame(again.fragment, ReflectionHelpers.getStaticField(Fragment2.class, "master"));
        again.frames(1);
        assertTrue(again.activity.ButtonsTouchable0);
        assertMainMenu(again);
        again.click("BTGame");
        again.click("BTGameSmartphone");
        int[] white = ((int[]) again.get("chipKoordW")).clone();
        int[] black = ((int[]) again.get("chipKoordB")).clone();
        again.playUntil(false, () -> !Arrays.equals(white, (int[]) again.get("chipKoordW"))
                || !Arrays.equals(black, (int[]) again.get("chipKoordB")), 5000);
    }

    @Test
    @Config(qualifiers = "ar-w960dp-h540dp-land-mdpi")
    public void rightToLeftLanguagesMirrorTheMenu() {
        AppDriver app = startMenu();
        app.click("BTGame");
        app.click("BTStatOffline");
        View mine = app.ui("StOffMy");
        View theirs = app.ui("StOffEn");
        // In an Arabic locale the player's statistics panel stands right of the opponent's, and
        // both fit within the view width.
        int width = app.view.getWidth();
        // The player's panel moves to the right half; both stay on the screen.
        assertTrue(theirs.getX() >= 0 && mine.getX() > theirs.getX() && mine.getX() + mine.getWidth() <= width);
    }

    @Test
    public void soundToggleIsSavedAndRestored() {
        AppDriver app = startMenu();
        // Clicking butSoff swaps it for butSon and stores 1 in SoundLog; a new start reads that
        // back and shows butSon, and clicking it stores 0.
        app.click("butSoff");
        assertTrue(app.shown(app.ui("butSon")));
        assertFalse(app.shown(app.ui("butSoff")));
        assertEquals("1", app.activity.openFile0("SoundLog"));

        AppDriver again = startMenu();
        assertTrue(again.shown(again.ui("butSon")));
        again.click("butSon");
        assertTrue(again.shown(again.ui("butSoff")));
        assertEquals("0", again.activity.openFile0("SoundLog"));
    }

    @Test
    public void statisticsShowTheCounters() throws Exception {
        // Counters stored before the start must reach the panels; the opponent's panel shows them
        // from its side, so its wins are the player's 2 losses and its losses the player's 4 wins.
        store("allGames1", "7");
        store("myWin1", "4");
        store("myLose1", "2");
        store("myAllpoints66", "5");
        store("enAllpoints11", "3");
        store("ExitGame1", "1");
        AppDriver app = startMenu();
        app.click("BTGame");
        app.click("BTStatOffline");
        String mine = ((TextView) app.ui("StOffMy")).getText().toString();
        String theirs = ((TextView) app.ui("StOffEn")).getText().toString();
        assertTrue(app.shown(app.ui("StOffMy")));
        assertTrue(app.shown(app.ui("StOffEn")));
        // The newline after each number keeps a longer number or another Wins line from matching,
        // as in Wins: 40.
        assertTrue(mine, mine.contains("Games played: 7") && mine.contains("Wins: 4\n") && mine.contains("Losses: 2\n")
                && mine.contains("6/6 - 5") && mine.contains("Games left unfinished: 1"));
        assertTrue(theirs, theirs.contains("Wins: 2\n") && theirs.contains("Losses: 4\n") && theirs.contains("1/1 - 3"));
        app.click("BTBack11");
        assertFalse(app.shown(app.ui("StOffMy")));
        assertTrue(app.shown(app.ui("BTGameSmartphone")));
    }

    @Test
    public void settingsSaveEachStyleAndApplyItAtStart() throws Exception {
        AppDriver app = startMenu();
        app.click("BTSetting");
        String[] styles = {"BTTehStandart", "BTTehScorpio", "BTTehDaggers", "BTTehSpider"};
        // Each style is stored in radioSh2 as its position 1 to 4 and picks a chip set; Scorpio
        // and Daggers share set 3.
        int[] chipSets = {1, 3, 3, 2};
        for (int i = 0; i < 4; i++) {
            app.click(styles[i]);
            assertEquals(String.valueOf(i + 1), app.activity.openFile0("radioSh2"));
            assertEquals(chipSets[i], (int) app.get("chipsLog"));
        }
        app.click("BTBack3");
        assertMainMenu(app);

        // Style 4 stored before a start takes effect at once: chip set 2, whose first white chip
        // stands at x 79.5.
        store("radioSh2", "4");
        AppDriver again = startMenu();
        assertEquals(2, (int) again.get("chipsLog"));
        assertEquals(79.5f, ((Object3D[]) again.get("chipW2"))[0].getTranslation().x, 0f);
    }

    @Test
    public void aboutShowsRulesAndPrivacyPolicy() throws Exception {
        AppDriver app = startMenu();
        app.click("BTAbout");
        // The rules text lies in the first child of the Sc2 scroll view and mentions 15 checkers.
        app.click("BTRulesG");
        ScrollView rules = app.ui("Sc2");
        assertTrue(app.shown(rules));
        assertTrue(((TextView) rules.getChildAt(0)).getText().toString().contains("15 checkers"));
        app.click("BTBack6");
        assertFalse(app.shown(rules));
        // The privacy page loads from the app's assets, and the asset itself mentions statistics.
        app.click("BTPolConf");
        WebView page = app.ui("BTWebView");
        assertTrue(app.shown(page));
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/madbackgammonPolit3.html", url);
        try (InputStream in = app.activity.getAssets().open("madbackgammonPolit3.html")) {
            assertTrue(new String(in.readAllBytes()).contains("statistics"));
        }
        // Two backs lead from the privacy page through the about screen to the main menu.
        app.click("BTBack7");
        app.click("BTBack5");
        assertMainMenu(app);
    }

    @Test
    public void moreGamesOpenTheStoreLinks() {
        AppDriver app = startMenu();
        app.click("BTGame61");
        app.click("BTGame612");
        // getNextStartedActivity hands out started intents in order and removes each, so first and
        // second belong to the two clicks in turn.
        Intent first = shadowOf(app.activity).getNextStartedActivity();
        app.click("BTGame613");
        Intent second = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.backgammon61", first.getDataString());
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.triangularcheckers", second.getDataString());
        app.click("BTBack161");
        assertMainMenu(app);
    }

    @Test
    public void diceAndHomeButtons() {
        AppDriver app = startMenu();
        // Button 11 from the menu only sets selRand; the joystick comes up only once moveMy is
        // set.
        app.activity.findViewById(R.id.button11).performClick();
        assertTrue((boolean) app.get("selRand"));
        assertFalse((boolean) app.get("logJoystick1"));
        app.set("moveMy", true);
        app.activity.findViewById(R.id.button11).performClick();
        assertTrue((boolean) app.get("logJoystick1"));

        // but27 is called directly with a null view and starts the home screen.
        app.activity.but27(null);
        Intent home = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
