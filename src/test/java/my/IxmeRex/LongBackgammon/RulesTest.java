/*
 * Checks move and counting rules by editing the fragment's own arrays and calling its methods by
 * name. The setup keeps references to three live arrays, so writes change the board those methods
 * see: roadW holds a count per point, negative for the opponent's chips in these tests, chipWT
 * flags the white chips that may be touched, and chipKoordW holds the point of each white chip.
 * Dice are set through fields before the move table is rebuilt, and whole games are driven through
 * AppDriver as in GameTest.
 */
package my.IxmeRex.LongBackgammon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The rules the game rests on, on the fragment's own board, moves and files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class RulesTest {
    private AppDriver app;
    /**
     * Aliases of the fragment's arrays, not copies; each test builds a new app, so edits do not
     * carry over.
     */
    private int[] road;
    private int[] lit;
    private int[] points;

    @Before
    public void startWithTheOpeningPosition() {
        app = new AppDriver();
        app.frames(2);
        road = app.get("roadW");
        lit = app.get("chipWT");
        points = app.get("chipKoordW");
    }

    /**
     * Calls a no-argument method of the fragment by name, whatever its access, and casts its
     * result to what the caller expects.
     */
    private <T> T call(String method) {
        return ReflectionHelpers.callInstanceMethod(app.fragment, method);
    }

    /**
     * Row i of the returned table holds chip i's reachable points, up to 8 of them; clearing first
     * keeps entries from an earlier throw out.
     */
    private int[][] whiteMoves(int die1, int die2) {
        app.set("random1W", die1);
        app.set("random2W", die2);
        call("ClearMoveWH");
        call("MoveWhite1");
        return app.get("moveWH");
    }

    private String read(String key) {
        return app.activity.openFile0(key);
    }

    @Test
    public void movesStopAtPointsTheOpponentHolds() {
        // Only chip 14 may be touched; one black chip stands on point 5 and the other 14 on point
        // 12, keeping 15 in all.
        lit[14] = 1;
        road[5] = -1;
        road[12] = -14;
        int[][] moves = whiteMoves(2, 5);
        // From point 0 with 2 and 5: 2 is open, 5 is held, and 7 is reached through 2, so columns
        // 0 and 2 hold 2 and 7.
        assertArrayEquals(new int[] {2, 0, 7, 0, 0, 0, 0, 0}, moves[14]);
        // With both single steps closed the sum is closed too.
        road[2] = -1;
        // -13 keeps black at 15 with the chips on 2 and 5.
        road[12] = -13;
        moves = whiteMoves(2, 5);
        assertArrayEquals(new int[8], moves[14]);
        assertEquals(0, (int) app.get("ChMovesWhite"));
    }

    @Test
    public void noBlockOfSixWhileNoOpponentIsAhead() {
        lit[14] = 1;
        // Ten white chips stay on the head and chips 0 to 4 stand one each on points 2 to 6.
        road[0] = 10;
        for (int p = 2; p <= 6; p++) {
            points[p - 2] = p;
            road[p] = 1;
        }
        // A step to point 1 would close points 0 to 6.
        int[][] moves = whiteMoves(1, 3);
        // The 1 is refused; the 3 and the sum 4 stay open.
        assertArrayEquals(new int[] {0, 3, 4, 0, 0, 0, 0, 0}, moves[14]);
        // An opponent chip on point 8 is ahead of the block: it may stand.
        road[8] = -1;
        // Black stays at 15 with the chip on 8.
        road[12] = -14;
        moves = whiteMoves(1, 3);
        assertEquals(1, moves[14][0]);
    }

    @Test
    public void firstThrowRules() {
        boolean threes = false;
        boolean bigDouble = false;
        // Even n marks a first throw (chAllWhitesBrosok 0), odd n a later one; the loop stops once
        // both rare cases were met on an even n, or after 20000 draws.
        for (int n = 0; n < 20000 && !(threes && bigDouble); n++) {
            app.set("chAllWhitesBrosok", n % 2);
            call("random2W");
            int die1 = app.get("random1W");
            int die2 = app.get("random2W");
            int shown = app.get("randomREZW");
            // A shown 6 with a double is a 3-3 throw: it becomes 2-2 when n is even, stays 3-3
            // when odd, and both set doubleStoneW 1 and doubleStoneChW 4.
            if (shown == 6 && die1 == die2) {
                // 3-3 is played as 2-2 on the first throw only.
                assertEquals(n % 2 == 0 ? 2 : 3, die1);
                assertEquals(1, (int) app.get("doubleStoneW"));
                assertEquals(4, (int) app.get("doubleStoneChW"));
                threes |= n % 2 == 0;
            }
            // 4-4 or 6-6 sets firstBrosokDoubleW on a first throw only.
            boolean headDouble = die1 == die2 && (die1 == 4 || die1 == 6);
            assertEquals(headDouble && n % 2 == 0, (boolean) app.get("firstBrosokDoubleW"));
            bigDouble |= headDouble && n % 2 == 0;
        }
        assertTrue(threes && bigDouble);
    }

    @Test
    public void twoChipsLeaveTheHeadOnlyOnAFirstBigDouble() {
        // Chip 14 already stands on point 6 and 14 chips are on the head; without an allowance no
        // chip lights.
        points[14] = 6;
        road[0] = 14;
        road[6] = 1;
        app.set("chipKoordWBase", 0);
        call("onTouchW");
        assertEquals(0, Arrays.stream(lit).sum());

        // With the first-throw double flag and ChTouchWh 4, chip 13 lights; cleared and asked
        // again with the same setup, none does.
        app.set("firstBrosokDoubleW", true);
        app.set("ChTouchWh", 4);
        call("onTouchW");
        assertEquals(1, lit[13]);
        assertEquals(1, Arrays.stream(lit).sum());
        lit[13] = 0;
        call("onTouchW");
        assertEquals(0, Arrays.stream(lit).sum());
    }

    @Test
    public void bearingOff() {
        // All black stands on point 12; white has chips 0 to 4 on point 20 and chips 5 to 14 on
        // point 23.
        Arrays.fill(road, 0);
        road[12] = -15;
        for (int i = 0; i < 15; i++) {
            points[i] = i < 5 ? 20 : 23;
        }
        road[20] = 5;
        road[23] = 10;
        call("allWhitesChipsInHome");
        call("onTouchWhiteChipsInHome");
        // One chip a point may go: the front one.
        assertEquals(2, Arrays.stream(lit).sum());
        // On each point only the highest index lights: 4 and 14.
        assertEquals(1, lit[4]);
        assertEquals(1, lit[14]);
        // A 6 above the farthest chip (4 points from the end) bears it off as a 4.
        int[][] moves = whiteMoves(4, 6);
        assertArrayEquals(new int[] {0, 0, 0, 0, 20, 20, 0, 0}, moves[4]);
        // The 6 is rewritten as 4 in random2W.
        assertEquals(4, (int) app.get("random2W"));
        assertArrayEquals(new int[8], moves[14]);
    }

    /** Plays to the player's first move, then lets it be the last chip off. */
    private int finishWithAWin(boolean blackHome, int blackOff) {
        // After playing to the first white chip in flight, every white chip is marked off with 30,
        // black is set home or not, and its first blackOff chips are marked off.
        app.click("BTGame");
        app.click("BTGameSmartphone");
        app.playUntil(false, () -> app.get("moveW"), 20000);
        Arrays.fill((int[]) app.get("chipKoordW"), 30);
        app.set("allBlackChipsInHomeLog", blackHome);
        int[] black = app.get("chipKoordB");
        Arrays.fill(black, 0, blackOff, 30);
        app.framesUntil(() -> (boolean) app.get("pauseBeforeEndGameLog"), 100);
        app.frames(1);
        ImageView result = app.ui("IMAGE1");
        // The resource the result picture was made from, read before the menu returns.
        int picture = shadowOf(result.getDrawable()).getCreatedFromResId();
        app.frames(200);
        assertTrue(app.shown(app.ui("BTGame")));
        return picture;
    }

    @Test
    public void marsAndHomeMarsResults() {
        // Black neither home nor off gives a win by mars, black home with none off a home mars,
        // three off a plain win.
        assertEquals(R.drawable.winmars, finishWithAWin(false, 0));
        assertEquals("1", read("myWinMars1"));
        assertEquals(R.drawable.winhomemars, finishWithAWin(true, 0));
        assertEquals("1", read("myWinHomeMars1"));
        // With no interstitial ready the game ends straight into the menu, out of the game.
        ReflectionHelpers.setField(ReflectionHelpers.getField(app.activity, "mInterstitialAd"), "loaded", false);
        assertEquals(R.drawable.win2, finishWithAWin(true, 3));
        // logGame 0: with no interstitial loaded, the game goes straight back to the menu.
        assertEquals(0, app.activity.logGame);
        assertEquals("3", read("myWin1"));
        assertEquals("1", read("myWinMars1"));
        assertEquals("3", read("allGames1"));
        String panel = ((TextView) app.ui("StOffMy")).getText().toString();
        assertTrue(panel, panel.contains("Wins: 3\n") && panel.contains("Wins by mars: 1\n"));
    }

    @Test
    public void statisticsCountDoublesOnesAndSixes() {
        // Counting is on from here; each pass throws both sides and compares the game's counters
        // before and after.
        app.set("startMyMoveForStat", true);
        int checked = 0;
        // checked gathers one bit per case met, 1 to 16, and reaches 31 when all five were seen;
        // the loop stops there or after 20000 passes.
        for (int n = 0; n < 20000 && checked != 31; n++) {
            String ones = read("my1withoutD1Rez");
            String sixes = read("my6withoutD1Rez");
            String doubleSixes = read("myAllpoints66Rez");
            String phoneSixes = read("en6withoutD1Rez");
            call("random2W");
            call("random2B");
            int die1 = app.get("random1W");
            int die2 = app.get("random2W");
            int phone1 = app.get("random1B");
            int phone2 = app.get("random2B");
            // The phone's second die is 6 and its first is neither 1 nor 6, so the phone's six
            // count grows by one.
            if (phone2 == 6 && phone1 > 1 && phone1 < 6) {
                // The phone's six on its second die counts as well.
                assertEquals(1, Integer.parseInt(read("en6withoutD1Rez")) - Integer.parseInt(phoneSixes));
                checked |= 16;
            }
            int[] counted = {
                Integer.parseInt(read("my1withoutD1Rez")) - Integer.parseInt(ones),
                Integer.parseInt(read("my6withoutD1Rez")) - Integer.parseInt(sixes),
                Integer.parseInt(read("myAllpoints66Rez")) - Integer.parseInt(doubleSixes)};
            if (die1 == 1 && die2 == 6) {
                // A 1-6 counts once for the ones and once for the sixes.
                assertArrayEquals(new int[] {1, 1, 0}, counted);
                checked |= 1;
            }
            // A 1 with a 2 to 5 adds to the ones only.
            if (die1 == 1 && die2 > 1 && die2 < 6) {
                assertArrayEquals(new int[] {1, 0, 0}, counted);
                checked |= 2;
            }
            // 6-6 counts only as a double six, not in the sixes.
            if (die1 == 6 && die2 == 6) {
                assertArrayEquals(new int[] {0, 0, 1}, counted);
                checked |= 4;
            }
            // The same holds with the 1 on the second die.
            if (die2 == 1 && die1 > 1 && die1 < 6) {
                assertArrayEquals(new int[] {1, 0, 0}, counted);
                checked |= 8;
            }
        }
        assertEquals(31, checked);
        // A finished game adds them to the totals that the panel shows.
        app.activity.saveFile("myAllpoints66", "3");
        int doubleSixes = Integer.parseInt(read("myAllpoints66Rez"));
        call("setStatistics");
        assertEquals(String.valueOf(3 + doubleSixes), read("myAllpoints66"));
        // No total for ones was stored here, so it equals the game's count.
        assertEquals(read("my1withoutD1Rez"), read("my1withoutD1"));
        String panel = ((TextView) app.ui("StOffMy")).getText().toString();
        assertTrue(panel, panel.contains("6/6 - " + (3 + doubleSixes)));
    }
}
