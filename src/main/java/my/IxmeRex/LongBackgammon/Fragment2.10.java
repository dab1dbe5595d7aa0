package my.IxmeRex.LongBackgammon;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.threed.jpct.util.ShadowHelper;

public class Fragment2 extends Fragment {

    /**
     * A no-argument Handler is tied to the looper of the thread that creates the fragment. Posted
     * Runnables run there, not on the thread that posts them.
     */
    final Handler handler = new Handler();
    private World world = null;
    private Camera cam;

    private Object3D plane0;

    private Object3D[] chipW1;
    private Object3D[] chipB1;
    private Object3D[] chipW2;
    private Object3D[] chipB2;
    private Object3D[] chipW3;
    private Object3D[] chipB3;

    private int[] roadW;
    private int[] roadB;
    private int[] chipWT;
    private int[] chipBT;
    private int[] chipWTRez;
    private int[] chipBTRez;
    private int[] chipKoordW; //хранит координаты до столкновения
    private int[] chipKoordB;

    private float alphBan = 0.5f;
    private Object3D zarik11;
    private Object3D zarik22;

    public int GameWith;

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

    private boolean moveMy = false; //это моя очередь
    private boolean moveEnemy = false; //это очередь соперника
    private int moveThirstRandomEn = 0;
    private boolean startMyMoveForStat = false;

    private boolean ZarWhite = false; //выпал бросок белые выиграли
    private boolean ZarBlack = false; //выпал бросок чёрные выиграли


    private int ChMovesRezWhite;
    private int ChMovesRezBlack;
    private int ChMovesWhite;
    private int ChMovesBlack;
    private int ChTouchWh;
    private int ChTouchBh;
    private int random1W00;
    private int random1B00;
    private int random1W;
    private int random1B;
    private int random2W;
    private int random2B;
    private int randomREZW;
    private int randomREZB;

    private boolean moveMyPauseRez = true; //для передачи хода
    private boolean moveEnemyPauseRez = false;
    public float planeRotate=0.002f;

    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;

    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;
    private float zarik11TransX = 0.0f;
    private float zarik11TransY = 0.0f;
    private float zarik11TransZ = 0.0f;

    private float zarik22TransX = 0.0f;
    private float zarik22TransY = 0.0f;
    private float zarik22TransZ = 0.0f;

    private ShadowHelper sh;
    private MainActivity MA;

   private int doubleStoneW = 0;
   private int doubleStoneB = 0;

    private int doubleStoneChW = 0; //для считалки
    private int doubleStoneChB = 0;

    private int chAllWhitesBrosok = 0;
    private int chAllBlacksBrosok = 0;

    //логика ходов
    private boolean moveW = false;
    private boolean moveB = false;
    private boolean moveWFinish = false;
    private boolean moveBFinish = false;


    private boolean moveWFinishPauseRez = false;
    private boolean moveBFinishPauseRez = false;

    private boolean chipEnemyBlackInHome = false;
    private boolean chipEnemyWhiteInHome = false;

    private boolean SixChipsWhiteBoolean = false;
    private boolean SixChipsBlackBoolean = false;

    private boolean thirstBrosokDoubleW = false;
    private boolean thirstBrosokDoubleB = false;

    private boolean logBlackII0 = false;
    private int logBlackCHII0 = 0;
    public boolean selRand = false;

    private boolean allWhitesChipsInHomeLog = false; //все белые в белом доме
    private boolean allBlackChipsInHomeLog = false; //все чёрные в чёрном доме

    private int chZar = 0; //для передвижения зариков
    private int chZar0 = 0;
    private int chZ1 = 0;
    private int chZ1Pause = 0;
    private int chZ1PauseStart = 0;
    private boolean chZ1Pauselog = false;
    private boolean chZ1PauselogStart = false;
    private boolean LogStart = false;
    private boolean inTouch = false;
    private int chipsLog; //логика выбора типа шашек

    //тени
    private int log_Shadow = 0;
    private boolean EmulatorShadow = false;  //определяет есть ли поддержка теней

    private boolean logJoystick2 = false;
    private boolean logJoystick1 = false;
    private int logTouchJoy1 = 0;
    private float joySX0 = 0.0f;
    private float joySY0 = 0.0f;
    private float joySX11 = 0.0f;
    private float joySY11 = 0.0f;
    private float joySX1 = 0.0f;
    private float joySY1 = 0.0f;

    private int moveThirstRandomMy = 0;

    private int chZarEn = 0;
    private int chZar0En = 0;
    private int chZarMy = 0;
    private int chZar0My = 0;

    private boolean logStartBrosanieWhite = false;
    private boolean logStartBrosanieBlack = false;

    //0 - убирает тени зариков и шашек, 1 - добавляет
    private void SelectShadow(int log_grSh, int log_distSh) {
        if(log_grSh==0) {
            sh.removeCaster(zarik11);
            sh.removeCaster(zarik22);
            if (chipsLog == 1) {
                for (int j = 0; j < 15; j++) {
                    sh.removeCaster(chipB1[j]);
                    sh.removeCaster(chipW1[j]);
                }

            }
            if (chipsLog == 2) {
                for (int j = 0; j < 15; j++) {
                    sh.removeCaster(chipB2[j]);
                    sh.removeCaster(chipW2[j]);
                }

            }
            if (chipsLog == 3) {
                for (int j = 0; j < 15; j++) {
                    sh.removeCaster(chipB3[j]);
                    sh.removeCaster(chipW3[j]);
                }

            }
        }
        if(log_grSh==1) {
            sh.addCaster(zarik11);
            sh.addCaster(zarik22);
            if (chipsLog == 1) {
                for (int j = 0; j < 15; j++) {
                    sh.addCaster(chipB1[j]);
                    sh.addCaster(chipW1[j]);
                }

            }
            if (chipsLog == 2) {
                for (int j = 0; j < 15; j++) {
                    sh.addCaster(chipB2[j]);
                    sh.addCaster(chipW2[j]);
                }

            }
            if (chipsLog == 3) {
                for (int j = 0; j < 15; j++) {
                    sh.addCaster(chipB3[j]);
                    sh.addCaster(chipW3[j]);
                }

            }
        }

    }


    /**
     * Does nothing unless EmulatorShadow is true. With log_Shadow 1 the selected chip set is
     * removed and then added again, so it ends up registered. With log_Shadow 0 it is only
     * removed. Dice casters are never touched here.
     */
    private void changeChipsShadow(){
        if(EmulatorShadow==true) { //только если поддерживаются тени
            if(log_Shadow==1){
                if (chipsLog == 1) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB1[j]);
                        sh.removeCaster(chipW1[j]);
                    }

                }
                if (chipsLog == 2) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB2[j]);
                        sh.removeCaster(chipW2[j]);
                    }

                }
                if (chipsLog == 3) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB3[j]);
                        sh.removeCaster(chipW3[j]);
                    }

                }
                // The add pass must follow the remove pass; in the other order the set would
                // finish with no casters.
                if (chipsLog == 1) {
                    for (int j = 0; j < 15; j++) {
                        sh.addCaster(chipB1[j]);
                        sh.addCaster(chipW1[j]);
                    }

                }
                if (chipsLog == 2) {
                    for (int j = 0; j < 15; j++) {
                        sh.addCaster(chipB2[j]);
                        sh.addCaster(chipW2[j]);
                    }

                }
                if (chipsLog == 3) {
                    for (int j = 0; j < 15; j++) {
                        sh.addCaster(chipB3[j]);
                        sh.addCaster(chipW3[j]);
                    }

                }



            }
            if(log_Shadow==0){
                if (chipsLog == 1) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB1[j]);
                        sh.removeCaster(chipW1[j]);
                    }

                }
                if (chipsLog == 2) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB2[j]);
                        sh.removeCaster(chipW2[j]);
                    }

                }
                if (chipsLog == 3) {
                    for (int j = 0; j < 15; j++) {
                        sh.removeCaster(chipB3[j]);
                        sh.removeCaster(chipW3[j]);
                    }

                }
            }
        }
    }

    /**
     * The flag is stored before casters change, so a later changeChipsShadow call follows the same
     * on/off choice.
     */
    public void log_ShadowAct(int act){
        log_Shadow=act;
        SelectShadow(act, 0);

    }
    /**
     * Parks all six chip sets, not only the one chosen by chipsLog, at the same point out of view.
     */
    private void clearTranslChips(){
        for (int i=0; i<15; i++) {  //Скидываем передвижения всех шашек
            // clearTranslation comes first so the translate below is an absolute position rather
            // than being added to the last move.
            chipW1[i].clearTranslation();
            chipW1[i].translate(500f, 500f, -500f); //за экран убираем

            chipB1[i].clearTranslation();
            chipB1[i].translate(500f, 500f, -500f);

            chipW2[i].clearTranslation();
            chipW2[i].translate(500f, 500f, -500f);

            chipB2[i].clearTranslation();
            chipB2[i].translate(500f, 500f, -500f);

            chipW3[i].clearTranslation();
            chipW3[i].translate(500f, 500f, -500f);

            chipB3[i].clearTranslation();
            chipB3[i].translate(500f, 500f, -500f);
        }
    }
    /**
     * Resets both boards to the starting layout and empties every per-chip array of 15 entries.
     */
    private void ZeroPoz(){
        // The boards have 24 points, indexes 0 to 23. The sign tells the sides apart: +15 on point
        // 0 and -15 on point 12, so the board sums to zero.
        roadW[0]=+15;    //+ Заполняем массив он нам поможет двигать шашки, и менять их массив
        roadW[1]=0;
        roadW[2]=0;
        roadW[3]=0;
        roadW[4]=0;
        roadW[5]=0;
        roadW[6]=0;
        roadW[7]=0;
        roadW[8]=0;
        roadW[9]=0;
        roadW[10]=0;
        roadW[11]=0;
        roadW[12]=-15;    //-
        roadW[13]=0;
        roadW[14]=0;
        roadW[15]=0;
        roadW[16]=0;
        roadW[17]=0;
        roadW[18]=0;
        roadW[19]=0;
        roadW[20]=0;
        roadW[21]=0;
        roadW[22]=0;
        roadW[23]=0;

        // roadB is given the same layout as roadW.
        roadB[0]=+15;    //+ Заполняем массив он нам поможет двигать шашки, и менять их массив
        roadB[1]=0;
        roadB[2]=0;
        roadB[3]=0;
        roadB[4]=0;
        roadB[5]=0;
        roadB[6]=0;
        roadB[7]=0;
        roadB[8]=0;
        roadB[9]=0;
        roadB[10]=0;
        roadB[11]=0;
        roadB[12]=-15;    //-
        roadB[13]=0;
        roadB[14]=0;
        roadB[15]=0;
        roadB[16]=0;
        roadB[17]=0;
        roadB[18]=0;
        roadB[19]=0;
        roadB[20]=0;
        roadB[21]=0;
        roadB[22]=0;
        roadB[23]=0;

        chipWT[0]=0;    //где находятся белые шашки
        chipWT[1]=0;
        chipWT[2]=0;
        chipWT[3]=0;
        chipWT[4]=0;
        chipWT[5]=0;
        chipWT[6]=0;
        chipWT[7]=0;
        chipWT[8]=0;
        chipWT[9]=0;
        chipWT[10]=0;
        chipWT[11]=0;
        chipWT[12]=0;
        chipWT[13]=0;
        chipWT[14]=0;

        chipBT[0]=0; //где находятся чёрные шашки
        chipBT[1]=0;
        chipBT[2]=0;
        chipBT[3]=0;
        chipBT[4]=0;
        chipBT[5]=0;
        chipBT[6]=0;
        chipBT[7]=0;
        chipBT[8]=0;
        chipBT[9]=0;
        chipBT[10]=0;
        chipBT[11]=0;
        chipBT[12]=0;
        chipBT[13]=0;
        chipBT[14]=0;

        chipWTRez[0]=0;
        chipWTRez[1]=0;
        chipWTRez[2]=0;
        chipWTRez[3]=0;
        chipWTRez[4]=0;
        chipWTRez[5]=0;
        chipWTRez[6]=0;
        chipWTRez[7]=0;
        chipWTRez[8]=0;
        chipWTRez[9]=0;
        chipWTRez[10]=0;
        chipWTRez[11]=0;
        chipWTRez[12]=0;
        chipWTRez[13]=0;
        chipWTRez[14]=0;

        chipBTRez[0]=0;
        chipBTRez[1]=0;
        chipBTRez[2]=0;
        chipBTRez[3]=0;
        chipBTRez[4]=0;
        chipBTRez[5]=0;
        chipBTRez[6]=0;
        chipBTRez[7]=0;
        chipBTRez[8]=0;
        chipBTRez[9]=0;
        chipBTRez[10]=0;
        chipBTRez[11]=0;
        chipBTRez[12]=0;
        chipBTRez[13]=0;
        chipBTRez[14]=0;

        chipKoordW[0]=0;
        chipKoordW[1]=0;
        chipKoordW[2]=0;
        chipKoordW[3]=0;
        chipKoordW[4]=0;
        chipKoordW[5]=0;
        chipKoordW[6]=0;
        chipKoordW[7]=0;
        chipKoordW[8]=0;
        chipKoordW[9]=0;
        chipKoordW[10]=0;
        chipKoordW[11]=0;
        chipKoordW[12]=0;
        chipKoordW[13]=0;
        chipKoordW[14]=0;

        chipKoordB[0]=0;
        chipKoordB[1]=0;
        chipKoordB[2]=0;
        chipKoordB[3]=0;
        chipKoordB[4]=0;
        chipKoordB[5]=0;
        chipKoordB[6]=0;
        chipKoordB[7]=0;
        chipKoordB[8]=0;
        chipKoordB[9]=0;
        chipKoordB[10]=0;
        chipKoordB[11]=0;
        chipKoordB[12]=0;
        chipKoordB[13]=0;
        chipKoordB[14]=0;

        // Both move lists are cleared after the arrays, so nothing computed from the old position
        // survives.
        ClearMoveWH();
        ClearMoveWHRez();

        // Both touch counters restart at 4 here, while EndGame sets them to 0 before it calls
        // ZeroPoz, so this 4 is the value that stays.
        ChTouchWh=4;
        ChTouchBh=4;
    }


    /**
     * The win/lose alpha is handed to MainActivity through the handler. GameWith 1 and 2 choose
     * between two MainActivity methods; other values post a Runnable that does nothing.
     */
    private void alphaWinLoseS() {
        handler.post(new Runnable() {
            public void run() {
                if(GameWith == 1) MA.alphaWinLoseK(alphWinLose);
                if(GameWith == 2) MA.alphaWinLoseK2(alphWinLose);
            }
        });
    }

    private float alphWinLose = 1.0f;
    private void BTGameTrue0(){
        MA.ButtonsTouchable0 = true;
    }

    /**
     * Returns every field to its starting value and puts the camera, dice and board back into the
     * idle view.
     */
    public void EndGame(){
        // Written first, so the saved "GameKrash" value reads "0" even if a later step fails.
        this.saveFile("GameKrash", "0"); //Игра завершена(даже в случае краша будет знать что нет ничего)
        logGoHomeW = false;
        logGoHomeB = false;
        logGameBasic = false;
        // Both sides lose touch handling before the rest of the state is cleared.
        offTouchAllBlackChips();
        offTouchAllWhiteChips();
        // Idle camera: tilted view from below the board and facing its centre. rotateZ(3.14f) is
        // roughly half a turn, pi radians.
        cam.setPosition(0, -45, 145);

        SimpleVector sv = new SimpleVector();
        sv.set(0, 0, 0); //указуем  точку где находится центр
        cam.lookAt(sv);
        cam.rotateZ(3.14f);
        planeRotate=0.002f;
        clearMarker();
        // Zero makes the win/lose layer fully transparent.
        alphWinLose = 0.0f;
        inTouch2 = false;
        ChStepsChipsW = 0;
        ChStepsChipsB = 0;
        ChStepsChipsW2 = 0;
        ChStepsChipsB2 = 0;

        BaseMoveW = false;
        BaseMoveB = false;

        moveMy = false; //это моя очередь
        moveEnemy = false; //это очередь соперника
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
        moveMyPauseRez = true; //для передачи хода
        moveEnemyPauseRez = false;

        pauseBeforeEndGameLog = false;
        pauseBeforeEndGame = 0;
        doubleStoneW = 0;
        doubleStoneB = 0;

        doubleStoneChW = 0; //для считалки
        doubleStoneChB = 0;

        chAllWhitesBrosok = 0;
        chAllBlacksBrosok = 0;

        //логика ходов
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
        allWhitesChipsInHomeLog = false; //все белые в белом доме
        allBlackChipsInHomeLog = false; //все чёрные в чёрном доме

        chZar=0; //для передвижения зариков
        chZar0 = 0;
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;
        chZ1=0;
        chZ1Pause=0;
        chZ1PauseStart=0;
        chZ1Pauselog=false;
        chZ1PauselogStart=false;
        LogStart=false;
        inTouch = false;
        // Each die's translation is cleared before it is placed again, so the two positions do not
        // add up over several games.
        zarik11.clearTranslation();
        zarik22.clearTranslation();
        // The dice are moved to x = -35 and x = -55, both at z = 3.
        zarik11.translate(-35f, 0f, 3f);
        zarik11TransX = -35.0f;
        zarik11TransY = 0.0f;
        zarik11TransZ = 3.0f;
        zarik22.translate(-55f, 0f, 3f);
        zarik22TransX = -35.0f;
        zarik22TransY = 0.0f;
        zarik22TransZ = 3.0f;

        // Board arrays are reset before the board colour is read back, so the redraw uses the
        // opening layout.
        ZeroPoz();
       // openFile("radioSh2") is read again for each test. A result of 1 or -5 both choose colour
       // 1; any value outside 1 to 4 or -5 leaves the colour as it is.
       if(openFile("radioSh2")==1 || openFile("radioSh2")==-5){
            DoskaColor(1);
        }
        if(openFile("radioSh2")==2){
            DoskaColor(2);
        }
        if(openFile("radioSh2")==3){
            DoskaColor(3);
        }
        if(openFile("radioSh2")==4){
            DoskaColor(4);
        }
        ((MainActivity) getActivity()).logGame2=0;
        // Whether the end-of-game call in MainActivity happens is decided when the Runnable runs,
        // not when it is posted.
        handler.post(new Runnable() {
            public void run() {
                MainActivity mainActivity = ((MainActivity) getActivity());
                if (mainActivity.LogGameEndAds == 1) {
                    mainActivity.EndGameAdsMain();
                }
            }
        });

        logJoystick2 = false;
        logJoystick1 = false;
        logTouchJoy1 = 0;
        joySX0 = 0.0f;
        joySY0 = 0.0f;
        joySX11 = 0.0f;
        joySY11 = 0.0f;
        joySX1 = 0.0f;
        joySY1 = 0.0f;

        moveThirstRandomMy = 0;

        // These dice counters and moveThirstRandomMy were already reset above; setting them again
        // has no further effect.
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;

        logStartBrosanieWhite = false;
        logStartBrosanieBlack = false;


    }

    /**
     * Starts a round: marks the game active, hides the dice until they are thrown, stops the board
     * rotation and moves the camera overhead.
     */
    public void startGame(){
        logGameBasic = true;
        startMyMoveForStat = false;

        // The field copies are kept equal to the real visibility of the dice.
        zarik11.setVisibility(false); //Пока что невидимы зарики
        zarik22.setVisibility(false);
        zarik11Visibility=false;
        zarik22Visibility=false;
        // Zero stops the idle board spin; EndGame sets it back to 0.002f.
        planeRotate = 0.0f;

        // Overhead camera: straight above the centre at z = 153, with the same half turn as the
        // idle view.
        cam.setPosition(0, 0, 153);

        SimpleVector sv = new SimpleVector();
        sv.set(0, 0, 0); //указуем точку где находится центр
        cam.lookAt(sv);
        cam.rotateZ(3.14f);
        // Removes the rotation the idle spin built up, so each game starts with the board square
        // to the camera.
        plane0.clearRotation();
        // The return value is not used here.
        openFile("radioSh2");
        //освещение
        world.setAmbientLight(65, 65, 65);
        MainActivity main=(MainActivity) this.getActivity();

        // Only when GameWith is 1 does the opening roll start here; other modes leave
        // moveThirstRandom0En uncalled.
        if(GameWith==1) {
            moveThirstRandom0En();
        }
        logJoystick1 = true;

    // Touch states are set last, after the camera and board are ready. inTouch3 and inTouch4
    // become true and inTouch2 becomes false.
    inTouch2 = false;
    inTouch3 = true;
    inTouch4 = true;
    alphBan = 1.0f;
    }


}
