/*
 * Plays whole games through AppDriver the way a user would: each test starts the app with the
 * static scene dropped, opens the game menu, picks a mode, then drives frames with joystick swipes
 * and taps while reading the fragment's fields by reflection. Results are checked on the
 * fragment's arrays and flags, on the activity's counters read back through openFile0, and on
 * which views are shown. Tests that need the opening throw decided call settleOpening before
 * taking a turn.
 */
package my.IxmeRex.LongBackgammon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.threed.jpct.Object3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The game: against the phone, with a friend, the camera, leaving, resuming, the ads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class GameTest {

    /**
     * Two frames come first, since the menu buttons stay hidden until a frame has run; the mode is
     * then picked on the screen that BTGame opens.
     */
    private AppDriver startGame(String mode) {
        AppDriver app = new AppDriver();
        app.frames(2);
        app.click("BTGame");
        app.click(mode);
        return app;
    }

    /** Plays the opening roll until one side has won it. */
    private void settleOpening(AppDriver app, boolean friend) {
        // Ties keep playFrame swiping; after 5000 frames without startMyMoveForStat, playUntil
        // throws an AssertionError.
        app.playUntil(friend, () -> app.get("startMyMoveForStat"), 5000);
    }

    @Test
    public void againstThePhone() {
        AppDriver app = startGame("BTGameSmartphone");
        // Starting a game already counts it; leavingAGame shows that an exit takes the count back
        // to 0.
        assertEquals("1", app.activity.openFile0("allGames1"));
        // The phone throws its die at once; the player's joystick is shown.
        assertTrue((int) app.get("moveFirstRandomEn") != 0);
        assertTrue((boolean) app.get("logJoystick1"));
        app.swipeJoystick("destXJ2", "destYJ2", app.view.getHeight() / 5);
        // First the player's own die appears, then both opening throws land or, on a tie, the
        // joystick comes back.
        app.framesUntil(() -> (int) app.get("moveFirstRandomMy") != 0, 100);
        app.framesUntil(() -> (boolean) app.get("logStartBrosanieWhite") && (boolean) app.get("logStartBrosanieBlack")
                || (boolean) app.get("logJoystick1"), 300);
        // random1W00 and random1B00 hold the two opening dice.
        int my = app.get("random1W00");
        int phone = app.get("random1B00");
        if (my == phone) {
            // A tie throws again: the phone's die flies anew, the joystick is back.
            app.frames(70);
            assertTrue((boolean) app.get("logJoystick1"));
        } else {
            // The higher die moves first: 5 against 3 sets moveMy and leaves moveEnemy false.
            assertEquals(my > phone, (boolean) app.get("moveMy"));
            assertEquals(my < phone, (boolean) app.get("moveEnemy"));
        }
        settleOpening(app, false);

        // The player's turn: a throw, a tap on a chip that has moves, a tap on its marker.
        app.playUntil(false, () -> (boolean) app.get("moveMy") && (boolean) app.get("logJoystick1")
                && (int) app.get("logTouchJoy1") == 0, 5000);
        // Cloned because get returns the fragment's live array, which the phone's moves change.
        int[] phoneBefore = ((int[]) app.get("chipKoordB")).clone();
        app.swipeJoystick("destXJ2", "destYJ2", app.view.getHeight() / 5);
        // The throw must have landed and left white at least one move before a chip is tapped.
        app.framesUntil(() -> (boolean) app.get("inTouch2") && (int) app.get("ChMovesWhite") > 0, 300);
        // Scans columns 0 to 3 row by row: col wraps to 0 after 3 and chip then steps to the next
        // row, so an all-zero row 0 goes (0,1), (0,2), (0,3), (1,0).
        int chip = 0;
        int col = 0;
        int[][] moves = app.get("moveWH");
        while (moves[chip][col] == 0) {
            col = (col + 1) % 4;
            chip += col == 0 ? 1 : 0;
        }
        // The entry is the point the chip lands on; its column picks marker col + 1.
        int target = moves[chip][col];
        int from = ((int[]) app.get("chipKoordW"))[chip];
        // roadW counts white chips per point; the clone keeps the counts before the move.
        int[] road = ((int[]) app.get("roadW")).clone();
        Object3D[] chips = app.get("chipW1");
        // The tap hits the chip's projected screen position; one frame lets the markers appear.
        app.tap(app.screenOf(chips[chip]));
        app.frames(1);
        Object3D marker = app.get("marker" + (col + 1));
        assertTrue(marker.getVisibility());
        assertEquals(chip, (int) app.get("numberChipW"));
        app.tap(app.screenOf(marker));
        // 30 frames let the chip fly; then the marker is hidden and one chip has passed from one
        // point's count to the other's.
        app.frames(30);
        assertFalse(marker.getVisibility());
        assertEquals(target, ((int[]) app.get("chipKoordW"))[chip]);
        assertEquals(road[from] - 1, ((int[]) app.get("roadW"))[from]);
        assertEquals(road[target] + 1, ((int[]) app.get("roadW"))[target]);

        // The phone answers with its own moves.
        app.playUntil(false, () -> !Arrays.equals(phoneBefore, (int[]) app.get("chipKoordB")), 5000);

        // Played out: the result picture, the statistics, then the menu.
        app.playUntil(false, () -> app.get("pauseBeforeEndGameLog"), 100000);
        // One frame after pauseBeforeEndGameLog the result picture shows.
        app.frames(1);
        assertTrue(app.shown(app.ui("IMAGE1")));
        // Exactly one of the win and loss counters grows, so after this only game they sum to 1.
        int won = Integer.parseInt(app.activity.openFile0("myWin1"));
        int lost = Integer.parseInt(app.activity.openFile0("myLose1"));
        assertEquals(1, won + lost);
        app.frames(200);
        assertTrue(app.shown(app.ui("BTGame")));
        assertFalse(app.shown(app.ui("IMAGE1")));
    }

    @Test
    public void withAFriend() {
        AppDriver app = startGame("BTGameFriend");
        // With a friend the phone throws nothing on its own; both opening dice come from swipes.
        assertEquals(0, (int) app.get("moveFirstRandomEn"));
        settleOpening(app, true);
        int[] blackStart = ((int[]) app.get("chipKoordB")).clone();
        int[] whiteStart = ((int[]) app.get("chipKoordW")).clone();
        // friend=true makes playFrame tap black's chips too, so both sides must have moved by the
        // end.
        app.playUntil(true, () -> app.get("pauseBeforeEndGameLog"), 100000);
        assertFalse(Arrays.equals(blackStart, (int[]) app.get("chipKoordB")));
        assertFalse(Arrays.equals(whiteStart, (int[]) app.get("chipKoordW")));
        app.frames(1);
        assertTrue(app.shown(app.ui("IMAGE2")));
        assertTrue(app.shown(app.ui("IMAGE3")));
    }

    @Test
    public void cameraToggle() {
        AppDriver app = startGame("BTGameSmartphone");
        Object3D chip = ((Object3D[]) app.get("chipW1"))[0];
        float before = app.screenOf(chip).y;
        // but3D2D swaps for but3D2D2; 250 frames let the camera settle at ycam -60, zcam 143,
        // moving the chip on screen by more than a pixel.
        app.click("but3D2D");
        assertFalse(app.shown(app.ui("but3D2D")));
        assertTrue(app.shown(app.ui("but3D2D2")));
        app.frames(250);
        assertEquals(-60f, app.fragment.ycam, 0f);
        assertEquals(143f, app.fragment.zcam, 0f);
        assertNotEquals(before, app.screenOf(chip).y, 1f);
        // Switching back returns the camera to ycam 0, zcam 153 and the chip to within a pixel of
        // its start.
        app.click("but3D2D2");
        assertTrue(app.shown(app.ui("but3D2D")));
        app.frames(250);
        assertEquals(0f, app.fragment.ycam, 0f);
        assertEquals(153f, app.fragment.zcam, 0f);
        assertEquals(before, app.screenOf(chip).y, 1f);
    }

    @Test
    public void leavingAGame() {
        AppDriver app = startGame("BTGameSmartphone");
        app.frames(10);
        // Back during a game asks for confirmation instead of leaving.
        app.activity.onBackPressed();
        assertTrue(app.shown(app.ui("BTExitGame")));
        app.click("BTExitGameNo");
        assertFalse(app.shown(app.ui("BTExitGame")));
        app.frames(10);
        assertTrue((boolean) app.get("logGameBasic"));

        app.activity.onBackPressed();
        // Yes records the exit, takes the game out of allGames1 and returns to the menu with
        // logGame 0.
        app.click("BTExitGameYes");
        assertEquals("1", app.activity.openFile0("ExitGame1"));
        assertEquals("0", app.activity.openFile0("allGames1"));
        assertFalse((boolean) app.get("logGameBasic"));
        assertEquals(0, app.activity.logGame);
        assertTrue(app.shown(app.ui("BTGame")));
    }

    @Test
    public void resumingAfterLeavingTheApp() {
        AppDriver app = startGame("BTGameSmartphone");
        settleOpening(app, false);
        // Waits until white chip 14 has left point 0 and the joystick is up, then snapshots the
        // position.
        app.playUntil(false, () -> ((int[]) app.get("chipKoordW"))[14] != 0 && (boolean) app.get("logJoystick1"), 20000);
        int[] white = ((int[]) app.get("chipKoordW")).clone();
        int[] black = ((int[]) app.get("chipKoordB")).clone();
        int[] road = ((int[]) app.get("roadW")).clone();
        app.controller.pause().stop();
        assertEquals("1", app.activity.openFile0("GameKrash"));

        // The static scene is dropped, yet the board comes back as it was, with the game running.
        AppDriver again = new AppDriver();
        again.frames(1);
        assertArrayEquals(white, again.get("chipKoordW"));
        assertArrayEquals(black, again.get("chipKoordB"));
        assertArrayEquals(road, again.get("roadW"));
        assertTrue((boolean) again.get("logGameBasic"));
        assertTrue(again.shown(again.ui("but3D2D")));
        // The game goes on from there.
        again.playUntil(false, () -> !Arrays.equals(white, (int[]) again.get("chipKoordW")), 20000);
    }

    @Test
    public void interstitialAfterAWonGameThenReview() {
        AppDriver app = startGame("BTGameSmartphone");
        settleOpening(app, false);
        app.playUntil(false, () -> app.get("moveW"), 20000);
        // The chip in flight is the last one: every white chip is off the board when it lands.
        int[] white = app.get("chipKoordW");
        // Writes 30, which these tests use for a chip off the board, into the live array; black
        // has borne nothing off, so the landing ends the game as a win by mars.
        Arrays.fill(white, 30);
        app.framesUntil(() -> (boolean) app.get("pauseBeforeEndGameLog"), 100);
        app.frames(1);
        assertEquals("1", app.activity.openFile0("myWinMars1"));
        assertTrue(app.shown(app.ui("IMAGE1")));
        app.frames(200);
        assertEquals(1, app.activity.adClosedLog);
        assertTrue(app.shown(app.ui("BTGame")));
        assertTrue(app.shown(app.ui("mAdView")));
        // A won game asks Play for a review.
        boolean asked = false;
        // The review request is found in the log under the PlayCore tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            asked |= item.msg.contains("requestInAppReview");
        }
        assertTrue(asked);
    }
}
