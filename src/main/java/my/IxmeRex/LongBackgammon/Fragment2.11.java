package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {

    private int ChMovesBlack, ChMovesRezBlack, ChMovesRezWhite, ChMovesWhite;
    private int ChTouchBh, ChTouchWh;

    /**
     * Saved by EndGameKrash and deliberately not reset there, so the chosen level and opponent
     * stay in place.
     */
    public int GameLevel, GameWith;

    private int bFish1, bFish2, bMove1, bMove2;

    /**
     * cam must be set before EndGameKrash is called, because the reset dereferences it without a
     * check.
     */
    private Camera cam;

    private int[][] chKHomeBest;
    private int[][] chKHomeBestGo;

    private Object3D[] chipB1, chipB2, chipB3;
    private int[] chipBT, chipBTRez;
    private float[] chipBZSortOffset;
    private int[] chipKoordB, chipKoordW;
    private Object3D[] chipW1, chipW2, chipW3;
    private int[] chipWT, chipWTRez;
    private float[] chipWZSortOffset;
    private int chipsLog;

    private float fromX, fromY;
    private float kT;

    private int kolMove, kolMove2, kolMove3, kolMove4;
    private int kolvoMoveWhiteUnderDif4000, kolvoMoveWhiteUnderDif4Double000;

    private int m0pozB, m0pozW, m10pozB, m10pozW, m11pozB, m11pozW, m12pozB, m12pozW;
    private int m1pozB, m1pozW, m2pozB, m2pozW, m3pozB, m3pozW, m4pozB, m4pozW;
    private int m5pozB, m5pozW, m6pozB, m6pozW, m7pozB, m7pozW, m8pozB, m8pozW, m9pozB, m9pozW;

    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8;

    private int[][] moveBH;
    private int[] moveBHRez000;
    private int[] moveBHRez222;
    private int[][] moveBHRezM;
    private int[][] moveWH;
    private int[][] moveWHRezM;

    private int numberChipB, numberChipW;

    private int random1B, random1B00, random1W, random1W00, random2B, random2W;
    private int randomREZB, randomREZW;

    private int[] roadB, roadW;

    private int stepAbs;
    private float stepX, stepY, stepZ;
    private float toX, toY;

    private float R01 = 0; private float R02 = 0;

    /**
     * Both start at -1. EndGameKrash saves them but does not reset them.
     */
    private float xpos = -1, ypos = -1;

    private float alphWinLose = 1;
    private boolean inTouch2 = false; private boolean inTouch3 = false;
    private boolean logGameBasic = false;

    private int ChStepsChipsW = 0, ChStepsChipsB = 0, ChStepsChipsW2 = 0, ChStepsChipsB2 = 0;

    private boolean BaseMoveW = false; private boolean BaseMoveB = false;
    private boolean logGoHomeW = false, logGoHomeB = false;
    private boolean moveMy = false;
    private boolean moveEnemy = false;
    private int moveThirstRandomEn = 0;
    private boolean startMyMoveForStat = false;
    private boolean ZarWhite = false, ZarBlack = false;

    int fff = 0;

    private boolean moveMyPauseRez = true, moveEnemyPauseRez = false;
    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;

    /**
     * Saved under "uhoditIzDoma" but left unchanged by the reset in EndGameKrash.
     */
    public int uhoditIzDoma = 0;
    public float planeRotate = 0.002f;

    private boolean zarik11Visibility = false, zarik22Visibility = false;
    private float zarik11TransX = 0, zarik11TransY = 0, zarik11TransZ = 0;
    private float zarik11RotateX = 0, zarik11RotateY = 0, zarik11RotateZ = 0;
    private float zarik22TransX = 0, zarik22TransY = 0, zarik22TransZ = 0;
    private float zarik22RotateX = 0, zarik22RotateY = 0, zarik22RotateZ = 0;

    private int kk2 = 0;

    private int doubleStoneW = 0, doubleStoneB = 0, doubleStoneChW = 0, doubleStoneChB = 0;
    private int chAllWhitesBrosok = 0, chAllBlacksBrosok = 0;

    private int stepAbs0 = 0;

    private float transp = 10;

    private boolean moveW = false, moveB = false, moveWFinish = false;

    /**
     * Writes every field that the game loop depends on through saveFile, then returns the scene
     * and flags to their starting values. Saving must come first, because the reset half
     * overwrites most of the same fields with zeros and falses, and saving afterwards would record
     * only the cleared state.
     */
    public void EndGameKrash(){
        // save the full game state, then reset the scene and the flags
        saveFile("GameKrash","1");

        saveFile("uhoditIzDoma",String.valueOf(uhoditIzDoma));

        // The two opposite checks together always write exactly one of "1" or "0" for this flag at
        // this point.
        if ((allBlackChipsInHomeLog) ){
            saveFile("allBlackChipsInHomeLog","1");
        }
        if ((!allBlackChipsInHomeLog) ){
            saveFile("allBlackChipsInHomeLog","0");
        }
        if ((allWhitesChipsInHomeLog) ){
            saveFile("allWhitesChipsInHomeLog","1");
        }
        if ((!allWhitesChipsInHomeLog) ){
            saveFile("allWhitesChipsInHomeLog","0");
        }


        saveFile("ChTouchWh",String.valueOf(ChTouchWh));
        saveFile("ChTouchBh",String.valueOf(ChTouchBh));
        // roadW and roadB must have at least 24 entries, one per saved index 0..23. A shorter
        // array throws ArrayIndexOutOfBoundsException partway through, and the keys already
        // written stay written.
        for (int k=0; k<24; k++){
            saveFile("roadW" + String.valueOf(k), String.valueOf(roadW[k]));
            saveFile("roadB" + String.valueOf(k),String.valueOf(roadB[k]));
        }
        // Every per-chip array here must hold at least 15 entries, one for each chip of a side.
        // That covers chipWT/chipBT, their Rez copies, chipKoordW/chipKoordB and moveBHRez000.
        for (int k=0; k<15; k++){
            saveFile("chipWT" + String.valueOf(k),String.valueOf(chipWT[k]));
            saveFile("chipBT" + String.valueOf(k),String.valueOf(chipBT[k]));
            saveFile("chipWTRez" + String.valueOf(k),String.valueOf(chipWTRez[k]));
            saveFile("chipBTRez" + String.valueOf(k),String.valueOf(chipBTRez[k]));
            saveFile("chipKoordW" + String.valueOf(k),String.valueOf(chipKoordW[k]));
            saveFile("chipKoordB" + String.valueOf(k),String.valueOf(chipKoordB[k]));
            saveFile("moveBHRez000" + String.valueOf(k),String.valueOf(moveBHRez000[k]));
        }
        // moveBHRez222 is saved only for indices 0..11. Any entries past 11 are not stored.
        for (int k=0; k<12; k++){
            saveFile("moveBHRez222" + String.valueOf(k),String.valueOf(moveBHRez222[k]));
        }
        // Two-dimensional keys take the form name + row + "_" + column, for example "moveWH3_7"
        // for moveWH[3][7]. moveWH, moveBH, chKHomeBest and chKHomeBestGo need 15 rows of at least
        // 8 columns each.
        for (int k=0; k<15; k++){
            for (int k2=0; k2<8; k2++){
                saveFile("moveWH" + String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(moveWH[k][k2]));
                saveFile("moveBH" + String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(moveBH[k][k2]));
            }
        }
        for (int k=0; k<15; k++){
            for (int k2=0; k2<8; k2++){
                saveFile("chKHomeBest"+String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(chKHomeBest[k][k2]));
            }
        }
        for (int k=0; k<15; k++){
            for (int k2=0; k2<8; k2++){
                saveFile("chKHomeBestGo"+String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(chKHomeBestGo[k][k2]));
            }
        }
        // The Rez move tables are saved as 15 rows by 2 columns, for example "moveWHRezM14_1".
        for (int k=0; k<15; k++){
            for (int k2=0; k2<2; k2++){
                saveFile("moveWHRezM"+String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(moveWHRezM[k][k2]));
            }
        }
        for (int k=0; k<15; k++){
            for (int k2=0; k2<2; k2++){
                saveFile("moveBHRezM"+String.valueOf(k)+"_"+String.valueOf(k2),String.valueOf(moveBHRezM[k][k2]));
            }
        }

        // Chip transforms are saved only for the model set picked by "radioSh2": 1 or -5 selects
        // chipW1/chipB1, 2 or 3 selects chipW3/chipB3, and 4 selects chipW2/chipB2. Any other
        // value saves no chip positions, transparencies or Z sort offsets at all. The chosen set's
        // arrays must hold at least 15 non-null objects.
        if ( (openFile("radioSh2") ==1) || (openFile("radioSh2") ==-5) ) {
            for (int k = 0; k < 15; k++) {
                saveFile("chipW1X" + String.valueOf(k), String.valueOf(chipW1[k].getTranslation().x));
                saveFile("chipW1Y" + String.valueOf(k), String.valueOf(chipW1[k].getTranslation().y));
                saveFile("chipW1Z" + String.valueOf(k), String.valueOf(chipW1[k].getTranslation().z));
                saveFile("chipB1X" + String.valueOf(k), String.valueOf(chipB1[k].getTranslation().x));
                saveFile("chipB1Y" + String.valueOf(k), String.valueOf(chipB1[k].getTranslation().y));
                saveFile("chipB1Z" + String.valueOf(k), String.valueOf(chipB1[k].getTranslation().z));
                saveFile("setTransparencyChW" + String.valueOf(k), String.valueOf(chipW1[k].getTransparency()));
                saveFile("setTransparencyChB" + String.valueOf(k), String.valueOf(chipB1[k].getTransparency()));
                saveFile("chipWZSortOffset" + String.valueOf(k), String.valueOf(chipWZSortOffset[k]));
                saveFile("chipBZSortOffset" + String.valueOf(k), String.valueOf(chipBZSortOffset[k]));
            }
        }
        // openFile is called again for each check rather than once. Each branch reads the current
        // stored value of "radioSh2" at that moment.
        if ( (openFile("radioSh2") ==2) || (openFile("radioSh2") ==3) ) {
            for (int k = 0; k < 15; k++) {
                saveFile("chipW3X" + String.valueOf(k), String.valueOf(chipW3[k].getTranslation().x));
                saveFile("chipW3Y" + String.valueOf(k), String.valueOf(chipW3[k].getTranslation().y));
                saveFile("chipW3Z" + String.valueOf(k), String.valueOf(chipW3[k].getTranslation().z));
                saveFile("chipB3X" + String.valueOf(k), String.valueOf(chipB3[k].getTranslation().x));
                saveFile("chipB3Y" + String.valueOf(k), String.valueOf(chipB3[k].getTranslation().y));
                saveFile("chipB3Z" + String.valueOf(k), String.valueOf(chipB3[k].getTranslation().z));
                // The transparency and Z sort offset keys carry no set number and are shared by
                // all three branches. Only the active set's values are kept, so reading them back
                // means knowing which set was active when they were saved.
                saveFile("setTransparencyChW" + String.valueOf(k), String.valueOf(chipW3[k].getTransparency()));
                saveFile("setTransparencyChB" + String.valueOf(k), String.valueOf(chipB3[k].getTransparency()));
                saveFile("chipWZSortOffset" + String.valueOf(k), String.valueOf(chipWZSortOffset[k]));
                saveFile("chipBZSortOffset" + String.valueOf(k), String.valueOf(chipBZSortOffset[k]));
            }
        }
        if ( (openFile("radioSh2") ==4)) {
            for (int k = 0; k < 15; k++) {
                saveFile("chipW2X" + String.valueOf(k), String.valueOf(chipW2[k].getTranslation().x));
                saveFile("chipW2Y" + String.valueOf(k), String.valueOf(chipW2[k].getTranslation().y));
                saveFile("chipW2Z" + String.valueOf(k), String.valueOf(chipW2[k].getTranslation().z));
                saveFile("chipB2X" + String.valueOf(k), String.valueOf(chipB2[k].getTranslation().x));
                saveFile("chipB2Y" + String.valueOf(k), String.valueOf(chipB2[k].getTranslation().y));
                saveFile("chipB2Z" + String.valueOf(k), String.valueOf(chipB2[k].getTranslation().z));
                saveFile("setTransparencyChW" + String.valueOf(k), String.valueOf(chipW2[k].getTransparency()));
                saveFile("setTransparencyChB" + String.valueOf(k), String.valueOf(chipB2[k].getTransparency()));
                saveFile("chipWZSortOffset" + String.valueOf(k), String.valueOf(chipWZSortOffset[k]));
                saveFile("chipBZSortOffset" + String.valueOf(k), String.valueOf(chipBZSortOffset[k]));
            }
        }
        // From here on, boolean fields are written through String.valueOf, so they are stored as
        // "true" or "false". Int and float fields are stored in their decimal text form, for
        // example "0.002" for planeRotate's default.
        saveFile("startMyMoveForStat",String.valueOf(startMyMoveForStat));
        saveFile("transp",String.valueOf(transp));
        saveFile("logGoHomeW",String.valueOf(logGoHomeW));
        saveFile("logGoHomeB",String.valueOf(logGoHomeB));
        saveFile("logGameBasic",String.valueOf(logGameBasic));
        saveFile("alphWinLose",String.valueOf(alphWinLose));
        saveFile("inTouch2",String.valueOf(inTouch2));
        saveFile("inTouch3",String.valueOf(inTouch3));
        saveFile("ChStepsChipsW",String.valueOf(ChStepsChipsW));
        saveFile("ChStepsChipsB",String.valueOf(ChStepsChipsB));
        saveFile("ChStepsChipsW2",String.valueOf(ChStepsChipsW2));
        saveFile("ChStepsChipsB2",String.valueOf(ChStepsChipsB2));
        saveFile("BaseMoveW",String.valueOf(BaseMoveW));
        saveFile("BaseMoveB",String.valueOf(BaseMoveB));
        saveFile("moveMy",String.valueOf(moveMy));
        saveFile("moveEnemy",String.valueOf(moveEnemy));
        saveFile("moveThirstRandomEn",String.valueOf(moveThirstRandomEn));

        saveFile("moveThirstRandomMy",String.valueOf(moveThirstRandomMy));
        saveFile("randomREZW",String.valueOf(randomREZW));
        saveFile("randomREZB",String.valueOf(randomREZB));
        saveFile("random1W00",String.valueOf(random1W00));
        saveFile("random1B00",String.valueOf(random1B00));
        saveFile("random1W",String.valueOf(random1W));
        saveFile("random2W",String.valueOf(random2W));
        saveFile("random1B",String.valueOf(random1B));
        saveFile("random2B",String.valueOf(random2B));
        saveFile("ChMovesWhite",String.valueOf(ChMovesWhite));
        saveFile("ChMovesBlack",String.valueOf(ChMovesBlack));
        saveFile("ChMovesRezWhite",String.valueOf(ChMovesRezWhite));
        saveFile("ChMovesRezBlack",String.valueOf(ChMovesRezBlack));
        saveFile("ChTouchWh",String.valueOf(ChTouchWh));
        saveFile("ChTouchBh",String.valueOf(ChTouchBh));
        saveFile("ZarWhite",String.valueOf(ZarWhite));
        saveFile("ZarBlack", String.valueOf(ZarBlack));
        saveFile("moveMyPauseRez",String.valueOf(moveMyPauseRez));
        saveFile("moveEnemyPauseRez",String.valueOf(moveEnemyPauseRez));
        saveFile("pauseBeforeEndGameLog",String.valueOf(pauseBeforeEndGameLog));
        saveFile("pauseBeforeEndGame",String.valueOf(pauseBeforeEndGame));
        saveFile("doubleStoneW",String.valueOf(doubleStoneW));
        saveFile("doubleStoneB",String.valueOf(doubleStoneB));

        saveFile("doubleStoneChW",String.valueOf(doubleStoneChW));
        saveFile("doubleStoneChB",String.valueOf(doubleStoneChB));
        saveFile("chAllWhitesBrosok",String.valueOf(chAllWhitesBrosok));
        saveFile("chAllBlacksBrosok",String.valueOf(chAllBlacksBrosok));
        saveFile("moveW",String.valueOf(moveW));
        saveFile("moveB",String.valueOf(moveB));
        saveFile("moveWFinish",String.valueOf(moveWFinish));
        saveFile("moveBFinish",String.valueOf(moveBFinish));
        saveFile("moveWFinishPauseRez",String.valueOf(moveWFinishPauseRez));
        saveFile("moveBFinishPauseRez",String.valueOf(moveBFinishPauseRez));
        saveFile("chipEnemyBlackInHome",String.valueOf(chipEnemyBlackInHome));
        saveFile("chipEnemyWhiteInHome",String.valueOf(chipEnemyWhiteInHome));
        saveFile("SixChipsWhiteBoolean",String.valueOf(SixChipsWhiteBoolean));
        saveFile("SixChipsBlackBoolean",String.valueOf(SixChipsBlackBoolean));
        saveFile("FiveChipsWhiteBoolean",String.valueOf(FiveChipsWhiteBoolean));

        saveFile("thirstBrosokDoubleW",String.valueOf(thirstBrosokDoubleW));
        saveFile("thirstBrosokDoubleB",String.valueOf(thirstBrosokDoubleB));
        saveFile("logBlackII0",String.valueOf(logBlackII0));
        saveFile("logBlackCHII0",String.valueOf(logBlackCHII0));
        saveFile("selRand",String.valueOf(selRand));
        saveFile("allWhitesChipsInHomeLog",String.valueOf(allWhitesChipsInHomeLog));
        saveFile("allBlackChipsInHomeLog",String.valueOf(allBlackChipsInHomeLog));

        saveFile("chZar",String.valueOf(chZar));
        saveFile("chZar0",String.valueOf(chZar0));
        saveFile("chZarEn",String.valueOf(chZarEn));
        saveFile("chZar0En",String.valueOf(chZar0En));
        saveFile("chZarMy",String.valueOf(chZarMy));
        saveFile("chZar0My",String.valueOf(chZar0My));
        saveFile("chZ1",String.valueOf(chZ1));
        saveFile("chZ1Pause",String.valueOf(chZ1Pause));
        saveFile("chZ1PauseStart",String.valueOf(chZ1PauseStart));
        saveFile("chZ1Pauselog",String.valueOf(chZ1Pauselog));
        saveFile("chZ1PauselogStart",String.valueOf(chZ1PauselogStart));

        saveFile("LogStart",String.valueOf(LogStart));
        saveFile("inTouch",String.valueOf(inTouch));

        saveFile("stepAbs0",String.valueOf(stepAbs0));
        saveFile("stepAbs",String.valueOf(stepAbs));
        saveFile("stepX",String.valueOf(stepX));
        saveFile("stepY",String.valueOf(stepY));
        saveFile("stepZ",String.valueOf(stepZ));
        saveFile("kT",String.valueOf(kT));
        saveFile("R01", String.valueOf(R01));
        saveFile("R02", String.valueOf(R02));
        saveFile("chipsLog", String.valueOf(chipsLog));
        saveFile("fff", String.valueOf(fff));

        saveFile("m1pozW", String.valueOf(m1pozW));
        saveFile("m2pozW", String.valueOf(m2pozW));
        saveFile("m3pozW", String.valueOf(m3pozW));
        saveFile("m4pozW", String.valueOf(m4pozW));
        saveFile("m5pozW", String.valueOf(m5pozW));
        saveFile("m6pozW", String.valueOf(m6pozW));
        saveFile("m7pozW", String.valueOf(m7pozW));
        saveFile("m8pozW", String.valueOf(m8pozW));
        saveFile("m9pozW", String.valueOf(m9pozW));
        saveFile("m10pozW", String.valueOf(m10pozW));
        saveFile("m11pozW", String.valueOf(m11pozW));
        saveFile("m12pozW", String.valueOf(m12pozW));
        saveFile("m0pozW", String.valueOf(m0pozW));

        saveFile("m1pozB", String.valueOf(m1pozB));
        saveFile("m2pozB", String.valueOf(m2pozB));
        saveFile("m3pozB", String.valueOf(m3pozB));
        saveFile("m4pozB", String.valueOf(m4pozB));
        saveFile("m5pozB", String.valueOf(m5pozB));
        saveFile("m6pozB", String.valueOf(m6pozB));
        saveFile("m7pozB", String.valueOf(m7pozB));
        saveFile("m8pozB", String.valueOf(m8pozB));
        saveFile("m9pozB", String.valueOf(m9pozB));
        saveFile("m10pozB", String.valueOf(m10pozB));
        saveFile("m11pozB", String.valueOf(m11pozB));
        saveFile("m12pozB", String.valueOf(m12pozB));
        saveFile("m0pozB", String.valueOf(m0pozB));

        saveFile("kk2", String.valueOf(kk2));
        saveFile("numberChipW", String.valueOf(numberChipW));
        saveFile("numberChipB", String.valueOf(numberChipB));
        saveFile("fromX", String.valueOf(fromX));
        saveFile("fromY", String.valueOf(fromY));
        saveFile("toX", String.valueOf(toX));
        saveFile("toY", String.valueOf(toY));
        saveFile("startGame000", String.valueOf(startGame000));

        saveFile("GameLevel",String.valueOf(GameLevel));
        saveFile("GameWith",String.valueOf(GameWith));
        saveFile("Long61Backg", String.valueOf(Long61Backg));

        saveFile("kolvoMoveWhiteUnderDif4000", String.valueOf(kolvoMoveWhiteUnderDif4000));
        saveFile("kolvoMoveWhiteUnderDif4Double000", String.valueOf(kolvoMoveWhiteUnderDif4Double000));
        saveFile("bFish1", String.valueOf(bFish1));
        saveFile("bMove1", String.valueOf(bMove1));
        saveFile("bFish2", String.valueOf(bFish2));
        saveFile("bMove2", String.valueOf(bMove2));
        saveFile("kolMove", String.valueOf(kolMove));
        saveFile("kolMove2", String.valueOf(kolMove2));
        saveFile("kolMove3", String.valueOf(kolMove3));
        saveFile("kolMove4", String.valueOf(kolMove4));
        saveFile("zarik11Visibility", String.valueOf(zarik11Visibility));
        saveFile("zarik22Visibility", String.valueOf(zarik22Visibility));
        saveFile("zarik11TransX", String.valueOf(zarik11TransX));
        saveFile("zarik11TransY", String.valueOf(zarik11TransY));
        saveFile("zarik11TransZ", String.valueOf(zarik11TransZ));
        saveFile("zarik11RotateX", String.valueOf(zarik11RotateX));
        saveFile("zarik11RotateY", String.valueOf(zarik11RotateY));
        saveFile("zarik11RotateZ", String.valueOf(zarik11RotateZ));
        saveFile("zarik22TransX", String.valueOf(zarik22TransX));
        saveFile("zarik22TransY", String.valueOf(zarik22TransY));
        saveFile("zarik22TransZ", String.valueOf(zarik22TransZ));
        saveFile("zarik22RotateX", String.valueOf(zarik22RotateX));
        saveFile("zarik22RotateY", String.valueOf(zarik22RotateY));
        saveFile("zarik22RotateZ", String.valueOf(zarik22RotateZ));

        // All eight markers must be non-null. Their visibility and their X, Y and Z translation
        // are saved so they can be shown again in the same place.
        saveFile("marker1Vis",String.valueOf(marker1.getVisibility()));
        saveFile("marker2Vis",String.valueOf(marker2.getVisibility()));
        saveFile("marker3Vis",String.valueOf(marker3.getVisibility()));
        saveFile("marker4Vis",String.valueOf(marker4.getVisibility()));
        saveFile("marker5Vis",String.valueOf(marker5.getVisibility()));
        saveFile("marker6Vis",String.valueOf(marker6.getVisibility()));
        saveFile("marker7Vis",String.valueOf(marker7.getVisibility()));
        saveFile("marker8Vis",String.valueOf(marker8.getVisibility()));

        saveFile("marker1X", String.valueOf(marker1.getTranslation().x));
        saveFile("marker1Y", String.valueOf(marker1.getTranslation().y));
        saveFile("marker1Z", String.valueOf(marker1.getTranslation().z));
        saveFile("marker2X", String.valueOf(marker2.getTranslation().x));
        saveFile("marker2Y", String.valueOf(marker2.getTranslation().y));
        saveFile("marker2Z", String.valueOf(marker2.getTranslation().z));
        saveFile("marker3X", String.valueOf(marker3.getTranslation().x));
        saveFile("marker3Y", String.valueOf(marker3.getTranslation().y));
        saveFile("marker3Z", String.valueOf(marker3.getTranslation().z));
        saveFile("marker4X", String.valueOf(marker4.getTranslation().x));
        saveFile("marker4Y", String.valueOf(marker4.getTranslation().y));
        saveFile("marker4Z", String.valueOf(marker4.getTranslation().z));
        saveFile("marker5X", String.valueOf(marker5.getTranslation().x));
        saveFile("marker5Y", String.valueOf(marker5.getTranslation().y));
        saveFile("marker5Z", String.valueOf(marker5.getTranslation().z));
        saveFile("marker6X", String.valueOf(marker6.getTranslation().x));
        saveFile("marker6Y", String.valueOf(marker6.getTranslation().y));
        saveFile("marker6Z", String.valueOf(marker6.getTranslation().z));
        saveFile("marker7X", String.valueOf(marker7.getTranslation().x));
        saveFile("marker7Y", String.valueOf(marker7.getTranslation().y));
        saveFile("marker7Z", String.valueOf(marker7.getTranslation().z));
        saveFile("marker8X", String.valueOf(marker8.getTranslation().x));
        saveFile("marker8Y", String.valueOf(marker8.getTranslation().y));
        saveFile("marker8Z", String.valueOf(marker8.getTranslation().z));
        saveFile("xpos", String.valueOf(xpos));
        saveFile("ypos", String.valueOf(ypos));

        saveFile("logStartBrosanieWhite", String.valueOf(logStartBrosanieWhite));
        saveFile("logStartBrosanieBlack", String.valueOf(logStartBrosanieBlack));

        saveFile("logJoystick1", String.valueOf(logJoystick1));
        saveFile("logJoystick2", String.valueOf(logJoystick2));
        saveFile("logTouchJoy1", String.valueOf(logTouchJoy1));
        saveFile("joySX0", String.valueOf(joySX0));
        saveFile("joySY0", String.valueOf(joySY0));
        saveFile("joySX11", String.valueOf(joySX11));
        saveFile("joySY11", String.valueOf(joySY11));
        saveFile("joySX1", String.valueOf(joySX1));
        saveFile("joySY1", String.valueOf(joySY1));

        saveFile("moveThirstRandomMy",String.valueOf(moveThirstRandomMy));
        saveFile("chZarEn",String.valueOf(chZarEn));
        saveFile("chZar0En",String.valueOf(chZar0En));
        saveFile("chZarMy",String.valueOf(chZarMy));
        saveFile("chZar0My",String.valueOf(chZar0My));

        // The reset values here do not all match the field initializers. transp becomes 0 instead
        // of 10, and alphWinLose becomes 0 instead of 1. Restoring the declared defaults would
        // need those initializers changed as well.
        transp = 0;
        logGoHomeW = false;
        logGoHomeB = false;

        logGameBasic = false;

        // Touch is turned off for both sides' chips before the camera and flags are reset.
        offTouchAllBlackChips();
        offTouchAllWhiteChips();

        // Puts the camera back at (0, -45, 145) aimed at the origin. rotateZ comes after lookAt
        // because lookAt sets a new orientation and would replace a roll applied before it. The
        // roll of 3.14 radians is roughly a half turn.
        cam.setPosition(0, -(45), 145);
        cam.lookAt(SimpleVector.create(0f, 0f, 0));
        cam.rotateZ(3.14f);
        // Resets planeRotate to the same value as its field initializer, 0.002.
        planeRotate=(float)0.002;

        clearMarker();

        alphWinLose = 0;

        inTouch2 = false;
        inTouch3 = false;

        ChStepsChipsW = 0;
        ChStepsChipsB = 0;
        ChStepsChipsW2 = 0;
        ChStepsChipsB2 = 0;

        BaseMoveW = false;
        BaseMoveB = false;
        moveMy = false;
        moveEnemy = false;
        moveThirstRandomEn = 0;
        moveThirstRandomMy = 0;
        randomREZW = 0;
        randomREZB = 0;
        random1W00 = 0;
        random1B00 = 0;
        random1W = 0;
        random2W = 0;
        random1B = 0;
        random2B = 0;
        ChMovesWhite = 0;
        ChMovesBlack = 0;
        ChMovesRezWhite = 0;
        ChMovesRezBlack = 0;

        ChTouchWh = 0;
        ChTouchBh = 0;
        ZarWhite = false;
        ZarBlack = false;

        // moveMyPauseRez is reset to true and moveEnemyPauseRez to false. These are their declared
        // initial values, not a blanket clear.
        moveMyPauseRez = true;
        moveEnemyPauseRez = false;
        pauseBeforeEndGameLog = false;
        pauseBeforeEndGame = 0;
        doubleStoneW = 0;
        doubleStoneB = 0;
        doubleStoneChW = 0;
        doubleStoneChB = 0;
        chAllWhitesBrosok = 0;
        chAllBlacksBrosok = 0;
        moveW = false;
        moveB = false;
        moveWFinish = false;
        moveBFinish = false;
        moveWFinishPauseRez = false;
        moveBFinishPauseRez = false;
        chipEnemyBlackInHome = false;
        chipEnemyWhiteInHome = false;
        SixChipsWhiteBoolean = false;
        SixChipsBlackBoolean = false;

        thirstBrosokDoubleW = false;
        thirstBrosokDoubleB = false;
        logBlackII0 = false;
        logBlackCHII0 = 0;
        selRand = false;
        allWhitesChipsInHomeLog = false;
        allBlackChipsInHomeLog = false;

        chZar = 0;
        chZar0 = 0;
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;
        chZ1 = 0;
        chZ1Pause = 0;
        chZ1PauseStart = 0;
        chZ1Pauselog = false;
        chZ1PauselogStart = false;

        LogStart = false;
        inTouch = false;

        logJoystick1 = false;
        logJoystick2 = false;
        logTouchJoy1 = 0;
        joySX0 = 0;
        joySY0 = 0;
        joySX11 = 0;
        joySY11 = 0;
        joySX1 = 0;
        joySY1 = 0;
        moveThirstRandomMy = 0;
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;

        logStartBrosanieWhite = false;
        logStartBrosanieBlack = false;

        // ZeroPoz runs last, after every counter and flag above has been cleared.
        ZeroPoz();
    }
}
