package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {
    private FrameBuffer fb = null;
    private Camera cam;
    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8;
    public int GameLevel, GameWith;
    private float xpos = -1, ypos = -1, fromX, fromY, kT;
    private int chipKoordWBase, chipKoordBBase, m1pozW, m1pozB, m2pozW, m2pozB,
            m3pozW, m3pozB, m4pozW, m4pozB, m5pozW, m5pozB, m6pozW, m6pozB, m7pozW, m7pozB, m8pozW, m8pozB, numberChipW, numberChipB, ChTouchWh,
            ChMovesWhite, ChMovesRezWhite, ChStepsChipsW = 0, ChStepsChipsW2 = 0, doubleStoneW = 0, doubleStoneChW = 0,
            random1W, random2W, chipsLog;
    private Object3D[] chipW1, chipW2, chipW3;
    private Object3D[] chipB1, chipB2, chipB3;
    private int[] chipKoordW, roadW;
    private int[] chipKoordB, roadB;
    private SimpleVector proj_t1T = new SimpleVector();
    private SimpleVector proj_t1_kT = new SimpleVector();
    private boolean chipEnemyBlackInHome = false;
    private int[][] moveWH;
    private int[][] moveBH;
    private float[] moveWx;
    private float[] moveWy;
    private float[] moveBx;
    private float[] moveBy;
    private RGBColor cvet_1 = new RGBColor();

    /**
     * Handles a white touch. It scans the 15 white chips and, for the first touched chip that has
     * any move in moveWH, highlights it, records its base coordinate and position, and shows one
     * marker per non-zero move slot.
     */
    private void moveWhite0() {
        // A row of moveWH with all eight slots zero means the chip has no move, and it is skipped
        // before any projection work.
        for (int i = 0; i < 15; i++)
            if (moveWH[i][0] != 0 || moveWH[i][1] != 0 || moveWH[i][2] != 0 || moveWH[i][3] != 0 || moveWH[i][4] != 0 || moveWH[i][5] != 0 || moveWH[i][6] != 0 || moveWH[i][7] != 0)
                // если из позиции есть ходы
            {
                // chipsLog picks which of the three chip sets is tested. Any value other than 1, 2
                // or 3 leaves proj_t1T and proj_t1_kT holding the previous chip's projection.
                if (chipsLog == 1) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW1[i].getTranslation().x, chipW1[i].getTranslation().y, chipW1[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW1[i].getTranslation().x + 2, chipW1[i].getTranslation().y, chipW1[i].getTranslation().z));
                }
                if (chipsLog == 2) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW2[i].getTranslation().x, chipW2[i].getTranslation().y, chipW2[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW2[i].getTranslation().x + 2, chipW2[i].getTranslation().y, chipW2[i].getTranslation().z));
                }
                if (chipsLog == 3) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW3[i].getTranslation().x, chipW3[i].getTranslation().y, chipW3[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW3[i].getTranslation().x + 2, chipW3[i].getTranslation().y, chipW3[i].getTranslation().z));
                }
                // kT is twice the on-screen width of 2 world units at the chip's depth, so the hit
                // box scales with distance. For example, if +2 units projects 15 px to the right,
                // kT is 30 and the touch must fall within 30 px of the centre on both axes.
                kT = (proj_t1_kT.x - proj_t1T.x) * 2;
                // A chip counts as touched only when the touch lies inside a square of half-side
                // kT around its projected centre. The chip must also have a non-zero x in all
                // three sets, not only in the set chipsLog selects, so a zero x in any set makes
                // chip i unselectable.
                if (xpos < (proj_t1T.x + kT) && xpos > (proj_t1T.x - kT) && ypos < (proj_t1T.y + kT) && ypos > (proj_t1T.y - kT) && chipW1[i].getTranslation().x != 0 && chipW2[i].getTranslation().x != 0 && chipW3[i].getTranslation().x != 0) // если шашка выбрана
                {
                    if (chipsLog == 1) {
                        // Only the active set is cleared before the chosen chip is highlighted, so
                        // a highlight left in another set stays.
                        for (int k = 0; k < 15; k++) chipW1[k].clearAdditionalColor();
                        chipW1[i].setAdditionalColor(cvet_1);
                    }
                    if (chipsLog == 2) {
                        for (int k = 0; k < 15; k++) chipW2[k].clearAdditionalColor();
                        chipW2[i].setAdditionalColor(cvet_1);
                    }
                    if (chipsLog == 3) {
                        for (int k = 0; k < 15; k++) chipW3[k].clearAdditionalColor();
                        chipW3[i].setAdditionalColor(cvet_1);
                    }
                    // The selected chip's coordinate and index are saved before the markers are
                    // placed, so a later marker touch knows which chip to move.
                    chipKoordWBase = chipKoordW[i];
                    numberChipW = i;
                    // Old markers are cleared before new ones are placed, so markers from a
                    // previous selection do not remain visible.
                    clearMarker();
                    if (chipsLog == 1) {
                        // The 3D start position is kept so the move can begin from where the chip
                        // is drawn now.
                        fromX = chipW1[i].getTranslation().x;
                        fromY = chipW1[i].getTranslation().y;
                    }
                    if (chipsLog == 2) {
                        fromX = chipW2[i].getTranslation().x;
                        fromY = chipW2[i].getTranslation().y;
                    }
                    if (chipsLog == 3) {
                        fromX = chipW3[i].getTranslation().x;
                        fromY = chipW3[i].getTranslation().y;
                    }
                    if (moveWH[i][0] != 0) {
                        // Target points below 12 stack their markers downward and points 12 and
                        // above stack upward. The offset is 1.5 per unit of roadW plus a gap of
                        // 10, so roadW 3 gives y - 14.5. A negative roadW matches no branch, but
                        // the marker is still recorded and shown.
                        if (roadW[moveWH[i][0]] > 0 && moveWH[i][0] < 12)
                            marker1.translate(moveWx[moveWH[i][0]], moveWy[moveWH[i][0]] - roadW[moveWH[i][0]] * 1.5f - 10, 2);
                        if (roadW[moveWH[i][0]] > 0 && moveWH[i][0] > 11)
                            marker1.translate(moveWx[moveWH[i][0]], moveWy[moveWH[i][0]] + roadW[moveWH[i][0]] * 1.5f + 10, 2);
                        if (roadW[moveWH[i][0]] == 0) marker1.translate(moveWx[moveWH[i][0]], moveWy[moveWH[i][0]], 2);
                        // The marker's target index is stored per marker, so a touch on that
                        // marker maps back to a board point.
                        m1pozW = moveWH[i][0];
                        marker1.setVisibility(true);
                    }
                    if (moveWH[i][1] != 0) {
                        if (roadW[moveWH[i][1]] > 0 && moveWH[i][1] < 12)
                            marker2.translate(moveWx[moveWH[i][1]], moveWy[moveWH[i][1]] - roadW[moveWH[i][1]] * 1.5f - 10, 2);
                        if (roadW[moveWH[i][1]] > 0 && moveWH[i][1] > 11)
                            marker2.translate(moveWx[moveWH[i][1]], moveWy[moveWH[i][1]] + roadW[moveWH[i][1]] * 1.5f + 10, 2);
                        if (roadW[moveWH[i][1]] == 0) marker2.translate(moveWx[moveWH[i][1]], moveWy[moveWH[i][1]], 2);
                        m2pozW = moveWH[i][1];
                        marker2.setVisibility(true);
                    }
                    if (moveWH[i][2] != 0) {
                        if (roadW[moveWH[i][2]] > 0 && moveWH[i][2] < 12)
                            marker3.translate(moveWx[moveWH[i][2]], moveWy[moveWH[i][2]] - roadW[moveWH[i][2]] * 1.5f - 10, 2);
                        if (roadW[moveWH[i][2]] > 0 && moveWH[i][2] > 11)
                            marker3.translate(moveWx[moveWH[i][2]], moveWy[moveWH[i][2]] + roadW[moveWH[i][2]] * 1.5f + 10, 2);
                        if (roadW[moveWH[i][2]] == 0) marker3.translate(moveWx[moveWH[i][2]], moveWy[moveWH[i][2]], 2);
                        m3pozW = moveWH[i][2];
                        marker3.setVisibility(true);
                    }
                    if (moveWH[i][3] != 0) {
                        if (roadW[moveWH[i][3]] > 0 && moveWH[i][3] < 12)
                            marker4.translate(moveWx[moveWH[i][3]], moveWy[moveWH[i][3]] - roadW[moveWH[i][3]] * 1.5f - 10, 2);
                        if (roadW[moveWH[i][3]] > 0 && moveWH[i][3] > 11)
                            marker4.translate(moveWx[moveWH[i][3]], moveWy[moveWH[i][3]] + roadW[moveWH[i][3]] * 1.5f + 10, 2);
                        if (roadW[moveWH[i][3]] == 0) marker4.translate(moveWx[moveWH[i][3]], moveWy[moveWH[i][3]], 2);
                        m4pozW = moveWH[i][3];
                        marker4.setVisibility(true);
                    }
                    if (moveWH[i][4] != 0) {
                        // Slots 4 to 7 ignore their target index for placement and all move to the
                        // same fixed point. Only the stored m5pozW to m8pozW values tell them
                        // apart.
                        marker5.translate(79.5f, 10, 12);
                        m5pozW = moveWH[i][4];
                        marker5.setVisibility(true);
                    }
                    if (moveWH[i][5] != 0) {
                        marker6.translate(79.5f, 10, 12);
                        m6pozW = moveWH[i][5];
                        marker6.setVisibility(true);
                    }
                    if (moveWH[i][6] != 0) {
                        marker7.translate(79.5f, 10, 12);
                        m7pozW = moveWH[i][6];
                        marker7.setVisibility(true);
                    }
                    if (moveWH[i][7] != 0) {
                        marker8.translate(79.5f, 10, 12);
                        m8pozW = moveWH[i][7];
                        marker8.setVisibility(true);
                    }
                    // Zeroing the touch point consumes the tap. Chips later in this loop are then
                    // compared against (0,0) and will not match, and the same tap is not reused on
                    // the next call.
                    xpos = 0;
                    ypos = 0;
                    ((MainActivity) getActivity()).SoundShot11();
                }
            }
    }

    /**
     * Black counterpart of moveWhite0, using moveBH, roadB, moveBx and moveBy, with mirrored
     * marker placement.
     */
    private void moveBlack0() {
        for (int i = 0; i < 15; i++)
            if (moveBH[i][0] != 0 || moveBH[i][1] != 0 || moveBH[i][2] != 0 || moveBH[i][3] != 0 || moveBH[i][4] != 0 || moveBH[i][5] != 0 || moveBH[i][6] != 0 || moveBH[i][7] != 0) {
                if (chipsLog == 1) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x, chipB1[i].getTranslation().y, chipB1[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x + 2, chipB1[i].getTranslation().y, chipB1[i].getTranslation().z));
                }
                if (chipsLog == 2) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x, chipB2[i].getTranslation().y, chipB2[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x + 2, chipB2[i].getTranslation().y, chipB2[i].getTranslation().z));
                }
                if (chipsLog == 3) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x, chipB3[i].getTranslation().y, chipB3[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x + 2, chipB3[i].getTranslation().y, chipB3[i].getTranslation().z));
                }
                kT = (proj_t1_kT.x - proj_t1T.x) * 2;
                // The same hit test as for white, including the non-zero x check across all three
                // black sets.
                if (xpos < (proj_t1T.x + kT) && xpos > (proj_t1T.x - kT) && ypos < (proj_t1T.y + kT) && ypos > (proj_t1T.y - kT) && chipB1[i].getTranslation().x != 0 && chipB2[i].getTranslation().x != 0 && chipB3[i].getTranslation().x != 0) // если шашка выбрана
                {
                    if (chipsLog == 1) {
                        for (int k = 0; k < 15; k++) chipB1[k].clearAdditionalColor();
                        chipB1[i].setAdditionalColor(cvet_1);
                    }
                    if (chipsLog == 2) {
                        for (int k = 0; k < 15; k++) chipB2[k].clearAdditionalColor();
                        chipB2[i].setAdditionalColor(cvet_1);
                    }
                    if (chipsLog == 3) {
                        for (int k = 0; k < 15; k++) chipB3[k].clearAdditionalColor();
                        chipB3[i].setAdditionalColor(cvet_1);
                    }
                    chipKoordBBase = chipKoordB[i];
                    numberChipB = i;
                    clearMarker();
                    if (chipsLog == 1) {
                        fromX = chipB1[i].getTranslation().x;
                        fromY = chipB1[i].getTranslation().y;
                    }
                    if (chipsLog == 2) {
                        fromX = chipB2[i].getTranslation().x;
                        fromY = chipB2[i].getTranslation().y;
                    }
                    if (chipsLog == 3) {
                        fromX = chipB3[i].getTranslation().x;
                        fromY = chipB3[i].getTranslation().y;
                    }
                    if (moveBH[i][0] != 0) {
                        // The black side mirrors the white stacking rule: points below 12 stack
                        // upward and points 12 and above stack downward.
                        if (roadB[moveBH[i][0]] > 0 && moveBH[i][0] < 12)
                            marker1.translate(moveBx[moveBH[i][0]], moveBy[moveBH[i][0]] + roadB[moveBH[i][0]] * 1.5f + 10, 2);
                        if (roadB[moveBH[i][0]] > 0 && moveBH[i][0] > 11)
                            marker1.translate(moveBx[moveBH[i][0]], moveBy[moveBH[i][0]] - roadB[moveBH[i][0]] * 1.5f - 10, 2);
                        if (roadB[moveBH[i][0]] == 0) marker1.translate(moveBx[moveBH[i][0]], moveBy[moveBH[i][0]], 2);
                        m1pozB = moveBH[i][0];
                        marker1.setVisibility(true);
                    }
                    if (moveBH[i][1] != 0) {
                        if (roadB[moveBH[i][1]] > 0 && moveBH[i][1] < 12)
                            marker2.translate(moveBx[moveBH[i][1]], moveBy[moveBH[i][1]] + roadB[moveBH[i][1]] * 1.5f + 10, 2);
                        if (roadB[moveBH[i][1]] > 0 && moveBH[i][1] > 11)
                            marker2.translate(moveBx[moveBH[i][1]], moveBy[moveBH[i][1]] - roadB[moveBH[i][1]] * 1.5f - 10, 2);
                        if (roadB[moveBH[i][1]] == 0) marker2.translate(moveBx[moveBH[i][1]], moveBy[moveBH[i][1]], 2);
                        m2pozB = moveBH[i][1];
                        marker2.setVisibility(true);
                    }
                    if (moveBH[i][2] != 0) {
                        if (roadB[moveBH[i][2]] > 0 && moveBH[i][2] < 12)
                            marker3.translate(moveBx[moveBH[i][2]], moveBy[moveBH[i][2]] + roadB[moveBH[i][2]] * 1.5f + 10, 2);
                        if (roadB[moveBH[i][2]] > 0 && moveBH[i][2] > 11)
                            marker3.translate(moveBx[moveBH[i][2]], moveBy[moveBH[i][2]] - roadB[moveBH[i][2]] * 1.5f - 10, 2);
                        if (roadB[moveBH[i][2]] == 0) marker3.translate(moveBx[moveBH[i][2]], moveBy[moveBH[i][2]], 2);
                        m3pozB = moveBH[i][2];
                        marker3.setVisibility(true);
                    }
                    if (moveBH[i][3] != 0) {
                        if (roadB[moveBH[i][3]] > 0 && moveBH[i][3] < 12)
                            marker4.translate(moveBx[moveBH[i][3]], moveBy[moveBH[i][3]] + roadB[moveBH[i][3]] * 1.5f + 10, 2);
                        if (roadB[moveBH[i][3]] > 0 && moveBH[i][3] > 11)
                            marker4.translate(moveBx[moveBH[i][3]], moveBy[moveBH[i][3]] - roadB[moveBH[i][3]] * 1.5f - 10, 2);
                        if (roadB[moveBH[i][3]] == 0) marker4.translate(moveBx[moveBH[i][3]], moveBy[moveBH[i][3]], 2);
                        m4pozB = moveBH[i][3];
                        marker4.setVisibility(true);
                    }
                    if (moveBH[i][4] != 0) {
                        // Black's fixed marker point is white's point with x and y negated,
                        // keeping the same z of 12.
                        marker5.translate(-79.5f, -10, 12);
                        m5pozB = moveBH[i][4];
                        marker5.setVisibility(true);
                    }
                    if (moveBH[i][5] != 0) {
                        marker6.translate(-79.5f, -10, 12);
                        m6pozB = moveBH[i][5];
                        marker6.setVisibility(true);
                    }
                    if (moveBH[i][6] != 0) {
                        marker7.translate(-79.5f, -10, 12);
                        m7pozB = moveBH[i][6];
                        marker7.setVisibility(true);
                    }
                    if (moveBH[i][7] != 0) {
                        marker8.translate(-79.5f, -10, 12);
                        m8pozB = moveBH[i][7];
                        marker8.setVisibility(true);
                    }
                    // Consumes the tap in the same way as the white handler.
                    xpos = 0;
                    ypos = 0;
                    ((MainActivity) getActivity()).SoundShot11();
                }
            }
    }

    /**
     * Only GameWith 1 at level 1 or level 2 triggers Dif4, and both levels call the same routine.
     * Any other combination does nothing.
     */
    private void moveBlackII0() {
        if (GameLevel == 1 && GameWith == 1) Dif4();
        if (GameLevel == 2 && GameWith == 1) Dif4();
    }

    /**
     * Clears the per-turn counters before a new white turn.
     */
    private void onMoveB(int x) {   // сброс счётчиков хода; при дубле x - число касаний
        // This flag is cleared on every call, so a new turn does not carry it over.
        chipEnemyBlackInHome = false;
        ChStepsChipsW = 0;
        ChStepsChipsW2 = 0;
        ChMovesWhite = 0;
        ChMovesRezWhite = 0;
        // On a double, x is stored as both the remaining touches and the double counter. Otherwise
        // both are zeroed, so x is used only when the dice match.
        if (random1W == random2W) {
            doubleStoneW = 1;
            doubleStoneChW = x;
            ChTouchWh = x;
        }
        // This is the exact complement of the check above, so exactly one branch runs.
        if (random1W != random2W) {
            doubleStoneW = 0;
            doubleStoneChW = 0;
            ChTouchWh = 0;
        }
    }

}
