package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/**
 * Game screen fragment that owns the jPCT world, camera, checker and dice objects, and the board
 * state that LoadAfterKrash restores field by field from saved values.
 */
public class Fragment2 extends Fragment {

    private MainActivity MA;
    private World world = null;
    private Camera cam;

    private Object3D[] chipW1;
    private Object3D[] chipB1;
    private Object3D[] chipW2;
    private Object3D[] chipB2;
    private Object3D[] chipW3;
    private Object3D[] chipB3;
    private Object3D marker1;
    private Object3D marker2;
    private Object3D marker3;
    private Object3D marker4;
    private Object3D marker5;
    private Object3D marker6;
    private Object3D marker7;
    private Object3D marker8;

    private Object3D plane0;
    private float R01 = 0;
    private float R02 = 0;
    private float xpos = -1;
    private float ypos = -1;

    private Object3D zarik11;
    private Object3D zarik22;

    private int m0pozW, m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW, m9pozW, m10pozW, m11pozW, m12pozW, m0pozB, m1pozB, m2pozB, m3pozB, m4pozB, m5pozB, m6pozB, m7pozB, m8pozB, m9pozB, m10pozB, m11pozB, m12pozB;
    private int[] roadW, roadB, chipWT, chipBT,  chipWTRez, chipBTRez,  chipKoordW, chipKoordB;
    private float[] chipWZSortOffset;
    private float[] chipBZSortOffset;

    private int numberChipW;
    private int numberChipB;
    private int[][] moveWH, moveBH, chKHomeBest, chKHomeBestGo, moveBHRezM, moveWHRezM;
    private int[] moveBHRez000;
    private int[] moveBHRez222;

    private int ChMovesWhite;
    private int ChMovesBlack;
    private int ChMovesRezWhite;
    private int ChMovesRezBlack;
    private int ChTouchWh;
    private int ChTouchBh;
    public int GameLevel;
    public int GameWith;
    private int bFish1;
    private int bFish2;
    private int bMove1;
    private int bMove2;
    private int chipsLog;
    private float fromX;
    private float fromY;
    private float toX;
    private float toY;
    private float kT;
    private int kolMove;
    private int kolMove2;
    private int kolMove3;
    private int kolMove4;
    private int kolvoMoveWhiteUnderDif4000;
    private int kolvoMoveWhiteUnderDif4Double000;
    private int random1W;
    private int random2W;
    private int random1B;
    private int random2B;
    private int random1W00;
    private int random1B00;
    private int randomREZW;
    private int randomREZB;
    private int stepAbs;
    private float stepX;
    private float stepY;
    private float stepZ;

    private float alphBan = 0.5f;
    private float alphWinLose = 1f;
    private boolean inTouch2 = false;
    private boolean inTouch3 = false;
    private boolean inTouch4 = true;
    private boolean logGameBasic = false;
    private int ChStepsChipsW = 0;
    private int ChStepsChipsB = 0;
    private int ChStepsChipsW2 = 0;
    private int ChStepsChipsB2 = 0;
    private boolean BaseMoveW = false;
    private boolean BaseMoveB = false;
    private boolean logGoHomeW = false;
    private boolean logGoHomeB = false;
    private boolean moveMy = false;
    private boolean moveEnemy = false;
    private int moveThirstRandomEn = 0;
    private boolean startMyMoveForStat = false;
    private boolean ZarWhite = false;
    private boolean ZarBlack = false;
    int fff = 0;
    private boolean moveMyPauseRez = true;
    private boolean moveEnemyPauseRez = false;
    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;
    public int uhoditIzDoma = 0;
    public float planeRotate = 0.002f;
    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;
    private float zarik11TransX = 0;
    private float zarik11TransY = 0;
    private float zarik11TransZ = 0;
    private float zarik11RotateX = 0;
    private float zarik11RotateY = 0;
    private float zarik11RotateZ = 0;
    private float zarik22TransX = 0;
    private float zarik22TransY = 0;
    private float zarik22TransZ = 0;
    private float zarik22RotateX = 0;
    private float zarik22RotateY = 0;
    private float zarik22RotateZ = 0;
    private int kk2 = 0;
    private int doubleStoneW = 0;
    private int doubleStoneB = 0;
    private int doubleStoneChW = 0;
    private int doubleStoneChB = 0;
    private int chAllWhitesBrosok = 0;

    // Restores the saved game state after an abnormal termination
    public void LoadAfterKrash() {
        // Long61Backg is zeroed first and read back near the end of the method, so while the load
        // runs it holds 0 rather than the value from before the restore.
        Long61Backg = 0;
        MA.logGame2 = 1;
        for (int i = 0; i < 15; i++) {
            chipWZSortOffset[i] = ofFl("chipWZSortOffset" + String.valueOf(i));
            chipBZSortOffset[i] = ofFl("chipBZSortOffset" + String.valueOf(i));
        }
        logJoystick1 = openFileB("logJoystick1");
        logJoystick2 = openFileB("logJoystick2");
        logTouchJoy1 = openFile("logTouchJoy1");
        joySX0 = ofFl("joySX0");
        joySY0 = ofFl("joySY0");
        joySX11 = ofFl("joySX11");
        joySY11 = ofFl("joySY11");
        joySX1 = ofFl("joySX1");
        joySY1 = ofFl("joySY1");
        moveThirstRandomMy = openFile("moveThirstRandomMy");
        chZarEn = openFile("chZarEn");
        chZar0En = openFile("chZar0En");
        chZarMy = openFile("chZarMy");
        chZar0My = openFile("chZar0My");
        logStartBrosanieWhite = openFileB("logStartBrosanieWhite");
        logStartBrosanieBlack = openFileB("logStartBrosanieBlack");
        uhoditIzDoma = openFile("uhoditIzDoma");
        zarik11Visibility = openFileB("zarik11Visibility");
        zarik22Visibility = openFileB("zarik22Visibility");
        zarik11TransX = ofFl("zarik11TransX");
        zarik11TransY = ofFl("zarik11TransY");
        zarik11TransZ = ofFl("zarik11TransZ");
        zarik11RotateX = ofFl("zarik11RotateX");
        zarik11RotateY = ofFl("zarik11RotateY");
        zarik11RotateZ = ofFl("zarik11RotateZ");
        zarik22TransX = ofFl("zarik22TransX");
        zarik22TransY = ofFl("zarik22TransY");
        zarik22TransZ = ofFl("zarik22TransZ");
        zarik22RotateX = ofFl("zarik22RotateX");
        zarik22RotateY = ofFl("zarik22RotateY");
        zarik22RotateZ = ofFl("zarik22RotateZ");
        startMyMoveForStat = openFileB("startMyMoveForStat");
        ChTouchWh = openFile("ChTouchWh");
        ChTouchBh = openFile("ChTouchBh");
        transp = ofFl("transp");
        logGoHomeW = openFileB("logGoHomeW");
        logGoHomeB = openFileB("logGoHomeB");
        logGameBasic = openFileB("logGameBasic");
        // alphWinLose is a float but is read with the integer reader, so a saved fractional alpha
        // comes back as a whole number.
        alphWinLose = openFile("alphWinLose");
        inTouch2 = openFileB("inTouch2");
        inTouch3 = openFileB("inTouch3");
        ChStepsChipsW = openFile("ChStepsChipsW");
        ChStepsChipsB = openFile("ChStepsChipsB");
        ChStepsChipsW2 = openFile("ChStepsChipsW2");
        ChStepsChipsB2 = openFile("ChStepsChipsB2");
        BaseMoveW = openFileB("BaseMoveW");
        BaseMoveB = openFileB("BaseMoveB");

        moveMy = openFileB("moveMy");
        moveEnemy = openFileB("moveEnemy");

        moveThirstRandomEn = openFile("moveThirstRandomEn");
        // moveThirstRandomMy is read a second time here; the value read earlier is overwritten, so
        // only this read counts.
        moveThirstRandomMy = openFile("moveThirstRandomMy");

        randomREZW = openFile("randomREZW");
        randomREZB = openFile("randomREZB");
        random1W00 = openFile("random1W00");
        random1B00 = openFile("random1B00");
        random1W = openFile("random1W");
        random2W = openFile("random2W");
        random1B = openFile("random1B");
        random2B = openFile("random2B");
        ChMovesWhite = openFile("ChMovesWhite");
        ChMovesBlack = openFile("ChMovesBlack");
        ChMovesRezWhite = openFile("ChMovesRezWhite");
        ChMovesRezBlack = openFile("ChMovesRezBlack");
        ZarWhite = openFileB("ZarWhite");
        ZarBlack = openFileB("ZarBlack");

        moveMyPauseRez = openFileB("moveMyPauseRez");
        moveEnemyPauseRez = openFileB("moveEnemyPauseRez");
        pauseBeforeEndGameLog = openFileB("pauseBeforeEndGameLog");
        pauseBeforeEndGame = openFile("pauseBeforeEndGame");

        doubleStoneW = openFile("doubleStoneW");
        doubleStoneB = openFile("doubleStoneB");
        doubleStoneChW = openFile("doubleStoneChW");
        doubleStoneChB = openFile("doubleStoneChB");
        chAllWhitesBrosok = openFile("chAllWhitesBrosok");
        chAllBlacksBrosok = openFile("chAllBlacksBrosok");
        moveW = openFileB("moveW");
        moveB = openFileB("moveB");
        moveWFinish = openFileB("moveWFinish");
        moveBFinish = openFileB("moveBFinish");
        moveWFinishPauseRez = openFileB("moveWFinishPauseRez");
        moveBFinishPauseRez = openFileB("moveBFinishPauseRez");

        chipEnemyBlackInHome = openFileB("chipEnemyBlackInHome");
        chipEnemyWhiteInHome = openFileB("chipEnemyWhiteInHome");

        SixChipsWhiteBoolean = openFileB("SixChipsWhiteBoolean");
        SixChipsBlackBoolean = openFileB("SixChipsBlackBoolean");
        FiveChipsWhiteBoolean = openFileB("FiveChipsWhiteBoolean");

        thirstBrosokDoubleW = openFileB("thirstBrosokDoubleW");
        thirstBrosokDoubleB = openFileB("thirstBrosokDoubleB");

        logBlackII0 = openFileB("logBlackII0");
        logBlackCHII0 = openFile("logBlackCHII0");

        selRand = openFileB("selRand");
        allWhitesChipsInHomeLog = openFileB("allWhitesChipsInHomeLog");
        allBlackChipsInHomeLog = openFileB("allBlackChipsInHomeLog");

        chZar = openFile("chZar");
        chZar0 = openFile("chZar0");
        // chZarEn, chZar0En, chZarMy and chZar0My were already read near the top; these reads
        // repeat them with the same keys.
        chZarEn = openFile("chZarEn");
        chZar0En = openFile("chZar0En");
        chZarMy = openFile("chZarMy");
        chZar0My = openFile("chZar0My");
        chZ1 = openFile("chZ1");
        chZ1Pause = openFile("chZ1Pause");
        chZ1PauseStart = openFile("chZ1PauseStart");
        chZ1Pauselog = openFileB("chZ1Pauselog");
        chZ1PauselogStart = openFileB("chZ1PauselogStart");

        LogStart = openFileB("LogStart");
        inTouch = openFileB("inTouch");
        stepAbs0 = openFile("stepAbs0");
        stepAbs = openFile("stepAbs");
        stepX = ofFl("stepX");
        stepY = ofFl("stepY");
        stepZ = ofFl("stepZ");
        kT = ofFl("kT");
        R01 = ofFl("R01");
        R02 = ofFl("R02");
        chipsLog = openFile("chipsLog");
        fff = openFile("fff");
        m1pozW = openFile("m1pozW");
        m2pozW = openFile("m2pozW");
        m3pozW = openFile("m3pozW");
        m4pozW = openFile("m4pozW");
        m5pozW = openFile("m5pozW");
        m6pozW = openFile("m6pozW");
        m7pozW = openFile("m7pozW");
        m8pozW = openFile("m8pozW");
        m9pozW = openFile("m9pozW");
        m10pozW = openFile("m10pozW");
        m11pozW = openFile("m11pozW");
        m12pozW = openFile("m12pozW");
        m0pozW = openFile("m0pozW");

        m1pozB = openFile("m1pozB");
        m2pozB = openFile("m2pozB");
        m3pozB = openFile("m3pozB");
        m4pozB = openFile("m4pozB");
        m5pozB = openFile("m5pozB");
        m6pozB = openFile("m6pozB");
        m7pozB = openFile("m7pozB");
        m8pozB = openFile("m8pozB");
        m9pozB = openFile("m9pozB");
        m10pozB = openFile("m10pozB");
        m11pozB = openFile("m11pozB");
        m12pozB = openFile("m12pozB");
        m0pozB = openFile("m0pozB");

        kk2 = openFile("kk2");
        numberChipW = openFile("numberChipW");
        numberChipB = openFile("numberChipB");
        fromX = ofFl("fromX");
        fromY = ofFl("fromY");
        toX = ofFl("toX");
        toY = ofFl("toY");

        startGame000 = openFileB("startGame000");

        GameLevel = openFile("GameLevel");
        GameWith = openFile("GameWith");
        Long61Backg = openFile("Long61Backg");
        kolvoMoveWhiteUnderDif4000 = openFile("kolvoMoveWhiteUnderDif4000");
        kolvoMoveWhiteUnderDif4Double000 = openFile("kolvoMoveWhiteUnderDif4Double000");

        bFish1 = openFile("bFish1");
        bMove1 = openFile("bMove1");
        bFish2 = openFile("bFish2");
        bMove2 = openFile("bMove2");
        kolMove = openFile("kolMove");
        kolMove2 = openFile("kolMove2");
        kolMove3 = openFile("kolMove3");
        kolMove4 = openFile("kolMove4");

        {

            // The dice keep their transforms between calls, so translation and rotation must be
            // cleared before the saved values are applied; otherwise the saved offsets and angles
            // would stack on the current ones.
            zarik11.clearTranslation();
            zarik22.clearTranslation();

            zarik11.clearRotation();
            zarik22.clearRotation();

            zarik11.setVisibility(openFileB("zarik11Visibility"));
            zarik22.setVisibility(openFileB("zarik22Visibility"));

            zarik11.translate(ofFl("zarik11TransX"),
                    ofFl("zarik11TransY"),
                    ofFl("zarik11TransZ"));

            zarik22.translate(ofFl("zarik22TransX"),
                    ofFl("zarik22TransY"),
                    ofFl("zarik22TransZ"));

            // The rotations are applied after the translation and in X, Y, Z order; they go
            // through separate calls, so each axis is applied in turn on top of the one before.
            zarik11.rotateX(ofFl("zarik11RotateX"));
            zarik11.rotateY(ofFl("zarik11RotateY"));
            zarik11.rotateZ(ofFl("zarik11RotateZ"));

            zarik22.rotateX(ofFl("zarik22RotateX"));
            zarik22.rotateY(ofFl("zarik22RotateY"));
            zarik22.rotateZ(ofFl("zarik22RotateZ"));

        }
        {
            xpos = ofFl("xpos");
            ypos = ofFl("ypos");

            // The same key is read twice, once as an integer in these checks and once as a boolean
            // above, so the flag ends up set from the integer read. A stored value other than 0 or
            // 1 leaves the boolean read in place.
            if (openFile("allBlackChipsInHomeLog") == 1) {
                allBlackChipsInHomeLog = true;
            }
            if (openFile("allBlackChipsInHomeLog") == 0) {
                allBlackChipsInHomeLog = false;
            }
            if (openFile("allWhitesChipsInHomeLog") == 1) {
                allWhitesChipsInHomeLog = true;
            }
            if (openFile("allWhitesChipsInHomeLog") == 0) {
                allWhitesChipsInHomeLog = false;
            }

            // Checker transforms are cleared before the board arrays and positions are reloaded,
            // so chips from the current scene do not keep offsets that the saved state does not
            // describe.
            clearTranslChips();

            // Board arrays have fixed sizes here: 24 points per side, 15 chips per side, and 8 or
            // 2 columns per chip in the move tables. A saved game must use the same sizes, and the
            // arrays must already be allocated before this method runs.
            for (int i = 0; i < 24; i++) {
                roadW[i] = openFile("roadW" + String.valueOf(i));
                roadB[i] = openFile("roadB" + String.valueOf(i));
            }
            for (int i = 0; i < 15; i++) {
                chipWT[i] = openFile("chipWT" + String.valueOf(i));
                chipBT[i] = openFile("chipBT" + String.valueOf(i));

                chipWTRez[i] = openFile("chipWTRez" + String.valueOf(i));
                chipBTRez[i] = openFile("chipBTRez" + String.valueOf(i));

                chipKoordW[i] = openFile("chipKoordW" + String.valueOf(i));
                chipKoordB[i] = openFile("chipKoordB" + String.valueOf(i));
                // moveBHRez000 is filled with 15 entries, while moveBHRez222 below gets only 12.
                moveBHRez000[i] = openFile("moveBHRez000" + String.valueOf(i));
            }
            for (int i = 0; i < 12; i++) {
                moveBHRez222[i] = openFile("moveBHRez222" + String.valueOf(i));
            }

            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 8; j++) {
                    moveWH[i][j] = openFile("moveWH" + String.valueOf(i) + "_" + String.valueOf(j));
                    moveBH[i][j] = openFile("moveBH" + String.valueOf(i) + "_" + String.valueOf(j));
                }
            }

            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 8; j++) {
                    chKHomeBest[i][j] = openFile("chKHomeBest" + String.valueOf(i) + "_" + String.valueOf(j));
                }
            }

            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 8; j++) {
                    chKHomeBestGo[i][j] = openFile("chKHomeBestGo" + String.valueOf(i) + "_" + String.valueOf(j));
                }
            }

            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    moveWHRezM[i][j] = openFile("moveWHRezM" + String.valueOf(i) + "_" + String.valueOf(j));
                }
            }
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    moveBHRezM[i][j] = openFile("moveBHRezM" + String.valueOf(i) + "_" + String.valueOf(j));
                }
            }

            // radioSh2 selects which of the three checker sets is on the board: 1 or -5 uses
            // chipW1/chipB1, 2 or 3 uses chipW3/chipB3, and 4 uses chipW2/chipB2. Any other value
            // leaves every set where clearTranslChips put it.
            if ((openFile("radioSh2") == 1) || (openFile("radioSh2") == -5)) {
                for (int i = 0; i < 15; i++) {
                    chipW1[i].clearTranslation();
                    // Each chip is turned by 3.14 rad, about half a turn, after its translation is
                    // cleared. This is done again on every load and is never undone here, so
                    // repeated loads keep adding turns.
                    chipW1[i].rotateZ(3.14F);
                    chipB1[i].clearTranslation();
                    chipB1[i].rotateZ(3.14F);
                    chipW1[i].translate(ofFl("chipW1X" + String.valueOf(i)), ofFl("chipW1Y" + String.valueOf(i)), ofFl("chipW1Z" + String.valueOf(i)));
                    chipB1[i].translate(ofFl("chipB1X" + String.valueOf(i)), ofFl("chipB1Y" + String.valueOf(i)), ofFl("chipB1Z" + String.valueOf(i)));
                    // The transparency and sort offsets are shared across all three sets through
                    // the same keys, so only the position keys depend on which set is active.
                    chipW1[i].setTransparency(openFile("setTransparencyChW" + String.valueOf(i)));
                    chipB1[i].setTransparency(openFile("setTransparencyChB" + String.valueOf(i)));

                    chipW1[i].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(i)));
                    chipB1[i].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(i)));
                }
            }
            if ((openFile("radioSh2") == 2) || (openFile("radioSh2") == 3)) {
                for (int i = 0; i < 15; i++) {
                    chipW3[i].clearTranslation();
                    chipW3[i].rotateZ(3.14F);
                    chipB3[i].clearTranslation();
                    chipB3[i].rotateZ(3.14F);
                    chipW3[i].translate(ofFl("chipW3X" + String.valueOf(i)), ofFl("chipW3Y" + String.valueOf(i)), ofFl("chipW3Z" + String.valueOf(i)));
                    chipB3[i].translate(ofFl("chipB3X" + String.valueOf(i)), ofFl("chipB3Y" + String.valueOf(i)), ofFl("chipB3Z" + String.valueOf(i)));
                    chipW3[i].setTransparency(openFile("setTransparencyChW" + String.valueOf(i)));
                    chipB3[i].setTransparency(openFile("setTransparencyChB" + String.valueOf(i)));

                    chipW3[i].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(i)));
                    chipB3[i].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(i)));
                }
            }
            if (openFile("radioSh2") == 4) {
                for (int i = 0; i < 15; i++) {
                    chipW2[i].clearTranslation();
                    chipW2[i].rotateZ(3.14F);
                    chipB2[i].clearTranslation();
                    chipB2[i].rotateZ(3.14F);
                    chipW2[i].translate(ofFl("chipW2X" + String.valueOf(i)), ofFl("chipW2Y" + String.valueOf(i)), ofFl("chipW2Z" + String.valueOf(i)));
                    chipB2[i].translate(ofFl("chipB2X" + String.valueOf(i)), ofFl("chipB2Y" + String.valueOf(i)), ofFl("chipB2Z" + String.valueOf(i)));
                    chipW2[i].setTransparency(openFile("setTransparencyChW" + String.valueOf(i)));
                    chipB2[i].setTransparency(openFile("setTransparencyChB" + String.valueOf(i)));

                    chipW2[i].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(i)));
                    chipB2[i].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(i)));
                }
            }

            // Marker visibility is restored before clearMarker runs, and the saved translations
            // are applied after it. If clearMarker were called after the translate calls, the
            // restored positions would be lost.
            marker1.setVisibility(openFileB("marker1Vis"));
            marker2.setVisibility(openFileB("marker2Vis"));
            marker3.setVisibility(openFileB("marker3Vis"));
            marker4.setVisibility(openFileB("marker4Vis"));
            marker5.setVisibility(openFileB("marker5Vis"));
            marker6.setVisibility(openFileB("marker6Vis"));
            marker7.setVisibility(openFileB("marker7Vis"));
            marker8.setVisibility(openFileB("marker8Vis"));
            clearMarker();

            marker1.translate(ofFl("marker1X"), ofFl("marker1Y"), ofFl("marker1Z"));
            marker2.translate(ofFl("marker2X"), ofFl("marker2Y"), ofFl("marker2Z"));
            marker3.translate(ofFl("marker3X"), ofFl("marker3Y"), ofFl("marker3Z"));
            marker4.translate(ofFl("marker4X"), ofFl("marker4Y"), ofFl("marker4Z"));
            marker5.translate(ofFl("marker5X"), ofFl("marker5Y"), ofFl("marker5Z"));
            marker6.translate(ofFl("marker6X"), ofFl("marker6Y"), ofFl("marker6Z"));
            marker7.translate(ofFl("marker7X"), ofFl("marker7Y"), ofFl("marker7Z"));
            marker8.translate(ofFl("marker8X"), ofFl("marker8Y"), ofFl("marker8Z"));

            // The camera and plane are reset to a fixed view: 153 units out on the Z axis, aimed
            // at the origin and rolled about half a turn. planeRotate is 0, so a restored game
            // starts with the plane not spinning.
            planeRotate = 0;
            cam.setPosition(0, 0, 153);
            cam.lookAt(SimpleVector.create(0, 0, 0));
            cam.rotateZ(3.14F);
            plane0.clearRotation();
            world.setAmbientLight(65, 65, 65);
            inTouch4 = true;
            // After a restore, inTouch4 is forced to true and alphBan to fully opaque, whatever
            // state they were in before.
            alphBan = 1;
        }
    }
}
