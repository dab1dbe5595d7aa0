package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;

public class Fragment2 extends Fragment {

    private int ChMovesBlack;
    private int ChMovesRezBlack;
    private int ChMovesRezWhite;
    private int ChMovesWhite;
    private int ChTouchBh;
    private int ChTouchWh;
    public int GameWith;
    private int[][] chKHomeBest;
    private int[][] chKHomeBestGo;
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;
    private int[] chipKoordB;
    private int[] chipKoordW;
    private Object3D[] chipW1;
    private Object3D[] chipW2;
    private Object3D[] chipW3;
    private int chipsLog;
    private int[][] moveBH;
    private int[][] moveBHRezM;
    private int[][] moveWH;
    private int[][] moveWHRezM;
    private int random1B;
    private int random1W;
    private int random2B;
    private int random2W;
    private int[] roadB;
    private int[] roadW;
    private Object3D zarik11;
    private Object3D zarik22;
    private int randomREZW, randomREZB; // сумма выброшенных костей
    private float R01 = 0, R02 = 0; // значения для поворота кости
    private boolean inTouch2 = false;
    private int ChStepsChipsW = 0; // здесь счетчик шагов фишек
    private int ChStepsChipsB = 0; // счетчик шагов фишек второй стороны
    private int ChStepsChipsW2 = 0; // здесь счетчик шагов фишек
    private int ChStepsChipsB2 = 0;
    private boolean BaseMoveW = false; //флаг начала хода с базы ( двойки )
    private boolean BaseMoveB = false; //флаг начала хода с базы ( двойки )
    private boolean moveMy = false; //флаг что ход мой
    private boolean moveEnemy = false; //флаг что ход противника
    private boolean startMyMoveForStat = false; //флаг для статистики
    private boolean ZarWhite = false; //флаг для видимости кости (есть ли результат броска)
    private boolean ZarBlack = false; //флаг для видимости кости (есть ли результат броска)
    int fff = 0;
    private boolean zarik11Visibility = false; //флаг для видимости кости
    private boolean zarik22Visibility = false; //флаг для видимости кости
    private int doubleStoneW = 0; // флаг для дубля
    private int doubleStoneB = 0; // флаг для дубля
    private int doubleStoneChW = 0;
    private int doubleStoneChB = 0;
    private int chAllWhitesBrosok = 0; //счетчик бросков костей
    private int chAllBlacksBrosok = 0; //счетчик бросков костей
    private boolean thirstBrosokDoubleW = false; //первый бросок 44 или 66
    private boolean thirstBrosokDoubleB = false; //первый бросок 44 или 66
    public boolean selRand = false;
    private RGBColor cvet_1 = new RGBColor(); //цвет подсвечиваемых фишек
    private boolean allWhitesChipsInHomeLog = false;
    private boolean allBlackChipsInHomeLog = false;

    private int chZar = 0;
    private int chZ1 = 0;

    public void random2W() {
        allWhitesChipsInHome();
        selRand = false;
        Integer val1 = 1;
        BaseMoveB = false;
        BaseMoveW = true;
        ChStepsChipsW = 0;
        ChStepsChipsW2 = 0;
        ChMovesWhite = 0;
        ChMovesRezWhite = 0;
        chAllWhitesBrosok++;
        if (chAllWhitesBrosok > 1) {
            thirstBrosokDoubleW = false;
        }
        onTouchBaseHeadW();
        while (true) {
            boolean r = true;
            // бросаем, пока обе кости не окажутся в диапазоне 1..6
            while (r) {
                // (int)(Math.random()*7) yields 0..6. Rejecting 0 leaves each face 1..6 equally
                // likely, and the loop repeats until both dice qualify.
                random1W = (int) (Math.random() * 7);
                random2W = (int) (Math.random() * 7);
                if (random1W != 0 && random2W != 0 && random1W != 7 && random2W != 7) {
                    r = false;
                }
            }
            ZarWhite = true;
            ZarBlack = false;
            chZar = 0;
            zarik11.setVisibility(false);
            zarik22.setVisibility(false);
            zarik11Visibility = false;
            zarik22Visibility = false;
            chZ1 = 1;
            // The rotation offsets fall in the range 0..3 (60/20 = 3). They must be set before
            // rotateBaseZarik, which receives the dice values.
            R01 = (((float) Math.random()) * 60) / 20;
            R02 = (((float) Math.random()) * 60) / 20;

            rotateBaseZarik(random1W, random2W);

            randomREZW = this.random1W + this.random2W;
            // On the first throw only, a rolled 3-3 is played as 2-2. This runs after
            // rotateBaseZarik and after randomREZW is taken, so the dice still show 3-3 and the
            // sum stays 6, not 4.
            if (chAllWhitesBrosok == 1 && random1W == 3 && random2W == 3) {
                this.random1W = 2;
                this.random2W = 2;
            }
            // thirstBrosokDoubleW is set only on throw 1 for 4-4 or 6-6. It is cleared at the
            // start of every later throw, because chAllWhitesBrosok is then above 1.
            if (chAllWhitesBrosok == 1 && this.random1W == 4 && this.random2W == 4) {
                thirstBrosokDoubleW = true;
            }
            if (chAllWhitesBrosok == 1 && this.random1W == 6 && this.random2W == 6) {
                thirstBrosokDoubleW = true;
            }

            // A double allows four uses of the value, so the counters are set to 4. A non-double
            // resets them to 0 so no count is carried over from the previous throw.
            if (this.random1W == this.random2W) {
                doubleStoneW = 1;
                doubleStoneChW = 4;
                ChTouchWh = 4;
            }
            if (this.random1W != this.random2W) {
                doubleStoneW = 0;
                doubleStoneChW = 0;
                ChTouchWh = 0;
            }

            if (startMyMoveForStat) {
                if (this.random1W == 1 && this.random2W == 1) saveFile00("myAllpoints11Rez", val1);
                if (this.random1W == 2 && this.random2W == 2) saveFile00("myAllpoints22Rez", val1);
                if (this.random1W == 3 && this.random2W == 3) saveFile00("myAllpoints33Rez", val1);
                if (this.random1W == 4 && this.random2W == 4) saveFile00("myAllpoints44Rez", val1);
                if (this.random1W == 5 && this.random2W == 5) saveFile00("myAllpoints55Rez", val1);
                if (this.random1W == 6 && this.random2W == 6) saveFile00("myAllpoints66Rez", val1);

                // A 1-6 or 6-1 counts once toward both the "1" and the "6" statistics. The blocks
                // below then count a single 1 or 6 paired with any other non-double value, so no
                // roll is counted twice and doubles never reach these counters.
                if ((this.random1W == 1 && this.random2W == 6) || (this.random1W == 6 && this.random2W == 1)) {
                    saveFile00("my1withoutD1Rez", val1);
                    saveFile00("my6withoutD1Rez", val1);
                }
                if ((this.random1W == 1)) {
                    if (this.random2W == 6) ;
                    else if (this.random2W == 1) ;
                    else saveFile00("my1withoutD1Rez", val1);
                }
                if ((this.random1W == 6)) {
                    if (this.random2W == 1) ;
                    else if (this.random2W == 6) ;
                    else saveFile00("my6withoutD1Rez", val1);
                }
            }
            break;
        }
    }

    public void random2W2() {
        // The home check must run before the move table is rebuilt. allWhitesChipsInHomeLog is set
        // by random2W, so random2W should be called first.
        if (allWhitesChipsInHomeLog) {
            onTouchWhiteChipsInHome();// ----------- проверка для ии
        }
        ClearMoveWH();
        MoveWhite1();
        // With no legal move, the turn passes to the opponent and selRand is raised for the AI.
        // Chips are highlighted only when GameWith is 2 and at least one move exists.
        if (ChMovesWhite == 0) {
            moveEnemy = true;
            moveMy = false;
            selRand = true; // --- для ии
        }
        if (ChMovesWhite != 0 && GameWith == 2) {
            allWhiteChipsLight();
        }
        fff++;
        inTouch2 = true;
    }

    public void random2B() {
        allBlackChipsInHome();
        selRand = false;
        Integer val1 = 1;
        BaseMoveB = true;
        BaseMoveW = false;
        ChStepsChipsB = 0;
        ChStepsChipsB2 = 0;
        ChMovesBlack = 0;
        ChMovesRezBlack = 0;
        chAllBlacksBrosok++;
        if (chAllBlacksBrosok > 1) {
            thirstBrosokDoubleB = false;
        }
        onTouchBaseHeadB();
        while (true) {
            boolean r = true;
            // бросаем, пока обе кости не окажутся в диапазоне 1..6
            while (r) {
                // (int)(Math.random()*7) yields 0..6. Rejecting 0 leaves each face 1..6 equally
                // likely, and the loop repeats until both dice qualify.
                random1B = (int) (Math.random() * 7);
                random2B = (int) (Math.random() * 7);
                if (random1B != 0 && random2B != 0 && random1B != 7 && random2B != 7) {
                    r = false;
                }
            }
            ZarWhite = false;
            ZarBlack = true;
            chZar = 0;
            zarik11.setVisibility(false);
            zarik22.setVisibility(false);
            zarik11Visibility = false;
            zarik22Visibility = false;
            chZ1 = 1;
            // The rotation offsets fall in the range 0..3 (60/20 = 3). They must be set before
            // rotateBaseZarik2, which receives the dice values.
            R01 = (((float) Math.random()) * 60) / 20;
            R02 = (((float) Math.random()) * 60) / 20;

            rotateBaseZarik2(random1B, random2B);

            randomREZB = this.random1B + this.random2B;
            // On the first throw only, a rolled 3-3 is played as 2-2. This runs after
            // rotateBaseZarik2 and after randomREZB is taken, so the dice still show 3-3 and the
            // sum stays 6, not 4.
            if (chAllBlacksBrosok == 1 && random1B == 3 && random2B == 3) {
                this.random1B = 2;
                this.random2B = 2;
            }
            // thirstBrosokDoubleB is set only on throw 1 for 4-4 or 6-6. It is cleared at the
            // start of every later throw, because chAllBlacksBrosok is then above 1.
            if (chAllBlacksBrosok == 1 && this.random1B == 4 && this.random2B == 4) {
                thirstBrosokDoubleB = true;
            }
            if (chAllBlacksBrosok == 1 && this.random1B == 6 && this.random2B == 6) {
                thirstBrosokDoubleB = true;
            }
            // A double allows four uses of the value, so the counters are set to 4. A non-double
            // resets them to 0 so no count is carried over from the previous throw.
            if (this.random1B == this.random2B) {
                doubleStoneB = 1;
                doubleStoneChB = 4;
                ChTouchBh = 4;
            }
            if (this.random1B != this.random2B) {
                doubleStoneB = 0;
                doubleStoneChB = 0;
                ChTouchBh = 0;
            }


            if (startMyMoveForStat) {

                if (this.random1B == 1 && this.random2B == 1) saveFile00("enAllpoints11Rez", val1);
                if (this.random1B == 2 && this.random2B == 2) saveFile00("enAllpoints22Rez", val1);
                if (this.random1B == 3 && this.random2B == 3) saveFile00("enAllpoints33Rez", val1);
                if (this.random1B == 4 && this.random2B == 4) saveFile00("enAllpoints44Rez", val1);
                if (this.random1B == 5 && this.random2B == 5) saveFile00("enAllpoints55Rez", val1);
                if (this.random1B == 6 && this.random2B == 6) saveFile00("enAllpoints66Rez", val1);

                // A 1-6 or 6-1 counts once toward both the "1" and the "6" statistics. The blocks
                // below then count a single 1 or 6 paired with any other non-double value, so no
                // roll is counted twice and doubles never reach these counters.
                if ((this.random1B == 1 && this.random2B == 6) || (this.random1B == 6 && this.random2B == 1)) {
                    saveFile00("en1withoutD1Rez", val1);
                    saveFile00("en6withoutD1Rez", val1);
                }
                if ((this.random1B == 1)) {
                    if (this.random2B == 6) ;
                    else if (this.random2B == 1) ;
                    else saveFile00("en1withoutD1Rez", val1);
                }
                if ((this.random1B == 6)) {
                    if (this.random2B == 1) ;
                    else if (this.random2B == 6) ;
                    else saveFile00("en6withoutD1Rez", val1);
                }
            }
            break;
        }
    }

    public void random2B2() {
        // The home check must run before the move table is rebuilt. allBlackChipsInHomeLog is set
        // by random2B, so random2B should be called first.
        if (allBlackChipsInHomeLog) {
            onTouchBlackChipsInHome();// ----------- проверка для ии
        }
        ClearMoveBH();
        MoveBlack1();
        // With no legal move, the turn passes back and selRand is raised. The AI check runs
        // whenever GameWith is 1, or whenever black has moves.
        if (ChMovesBlack == 0) {
            moveEnemy = false;
            moveMy = true;
            selRand = true;// --- для ии
        }
        if (ChMovesBlack != 0 && GameWith == 2) {
            allBlackChipsLight();
        }
        if (GameWith == 1 || ChMovesBlack != 0) {
            moveBlackII0();// ----------- проверка для ии
        }
        fff++;
        inTouch2 = true;
    }

    private void ClearMoveWH() {//чистим массив ходов
        for (int i1 = 0; i1 < 15; i1++) {
            for (int i2 = 0; i2 < 8; i2++) {
                moveWH[i1][i2] = 0;
            }
        }
    }

    /**
     * The two best-home tables are cleared here together with moveBH, so all three always start
     * each throw empty.
     */
    private void ClearMoveBH() {
        for (int i1 = 0; i1 < 15; i1++) {
            for (int i2 = 0; i2 < 8; i2++) {
                moveBH[i1][i2] = 0;
                chKHomeBest[i1][i2] = 0;
                chKHomeBestGo[i1][i2] = 0;
            }
        }
    }

    private void ClearMoveWHRez() {
        for (int i1 = 0; i1 < 15; i1++) {
            for (int i2 = 0; i2 < 2; i2++) {
                moveWHRezM[i1][i2] = 0;
            }
        }
    }

    private void ClearMoveBHRez() {
        for (int i1 = 0; i1 < 15; i1++) {
            for (int i2 = 0; i2 < 2; i2++) {
                moveBHRezM[i1][i2] = 0;
            }
        }
    }

    //оставляем только наибольший из двух ходов
    private void findHightMoveWH() {
        int h1, h2;
        h1 = h2 = 0;

        // бежим по массиву и запоминаем последние фишки с ходами.
        for (int i1 = 0; i1 < 15; i1++) {
            // h1 and h2 end as the highest chip index with a move in column 0 or column 1. If no
            // chip has one, they stay 0 and the test below fails, so nothing is cleared.
            if (moveWH[i1][0] != 0) h1 = i1;
            if (moveWH[i1][1] != 0) h2 = i1;
        }

        // делаем оставшийся наибольшим
        if (moveWH[h1][0] != 0 && moveWH[h2][1] != 0) {
            if (moveWH[h1][0] > moveWH[h2][1]) {
                moveWH[h2][1] = 0;
            }
            if (moveWH[h1][0] < moveWH[h2][1]) {
                moveWH[h1][0] = 0;
            }
        }
    }

    private void findHightMoveBH() {
        int h1, h2;
        h1 = h2 = 0;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBH[i1][0] != 0) h1 = i1;
            if (moveBH[i1][1] != 0) h2 = i1;
        }

        // Only the smaller of the two move values is removed, and equal values keep both. If no
        // chip has a move, h1 and h2 stay 0 and nothing is cleared.
        if (moveBH[h1][0] != 0 && moveBH[h2][1] != 0) {
            if (moveBH[h1][0] > moveBH[h2][1]) {
                moveBH[h2][1] = 0;
            }
            if (moveBH[h1][0] < moveBH[h2][1]) {
                moveBH[h1][0] = 0;
            }
        }
    }

    /**
     * Returns true only when both columns of moveWHRezM are zero for all 15 chips.
     */
    private boolean findNullebleMoveWH() {
        boolean f22 = false;
        int k = 0;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveWHRezM[i1][0] != 0) k++;
            if (moveWHRezM[i1][1] != 0) k++;
        }
        if (k == 0) f22 = true;
        return f22;
    }

    /**
     * Returns true only when both columns of moveBHRezM are zero for all 15 chips.
     */
    private boolean findNullebleMoveBH() {
        boolean f22 = false;
        int k = 0;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBHRezM[i1][0] != 0) k++;
            if (moveBHRezM[i1][1] != 0) k++;
        }
        if (k == 0) f22 = true;
        return f22;
    }

    /**
     * Returns true as soon as any chip has a nonzero entry in any of the 8 move columns.
     */
    private boolean proverkaAllMoveW() {
        boolean g = false;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveWH[i1][0] != 0 ||
                    moveWH[i1][1] != 0 ||
                    moveWH[i1][2] != 0 ||
                    moveWH[i1][3] != 0 ||
                    moveWH[i1][4] != 0 ||
                    moveWH[i1][5] != 0 ||
                    moveWH[i1][6] != 0 ||
                    moveWH[i1][7] != 0) {
                g = true;
                break;
            }
        }
        return g;
    }

    /**
     * Returns true as soon as any chip has a nonzero entry in any of the 8 move columns.
     */
    private boolean proverkaAllMoveB() {
        boolean g = false;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBH[i1][0] != 0 ||
                    moveBH[i1][1] != 0 ||
                    moveBH[i1][2] != 0 ||
                    moveBH[i1][3] != 0 ||
                    moveBH[i1][4] != 0 ||
                    moveBH[i1][5] != 0 ||
                    moveBH[i1][6] != 0 ||
                    moveBH[i1][7] != 0) {
                g = true;
                break;
            }
        }
        return g;
    }

    private void allWhitesChipsInHome() {
        // The flag latches: once true it is never recomputed here. A chip is home when its
        // coordinate is 18 or more, so this checks whether all 15 chips are at 18 or above.
        if (allWhitesChipsInHomeLog) ;
        else {
            boolean abc = true;
            for (int i1 = 0; i1 < 15; i1++) {
                if (chipKoordW[i1] < 18) {
                    abc = false;
                    break;
                }
            }
            allWhitesChipsInHomeLog = abc;
        }

    }

    private void allBlackChipsInHome() {
        // The flag latches: once true it is never recomputed here. A chip is home when its
        // coordinate is 18 or more, so this checks whether all 15 chips are at 18 or above.
        if (allBlackChipsInHomeLog) ;
        else {
            boolean abc = true;
            for (int i1 = 0; i1 < 15; i1++) {
                if (chipKoordB[i1] < 18) {
                    abc = false;
                    break;
                }
            }
            allBlackChipsInHomeLog = abc;
        }

    }

    // подсвечиваем фишки, у которых есть ходы
    private void allWhiteChipsLight() {
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveWH[i1][0] != 0 ||
                    moveWH[i1][1] != 0 ||
                    moveWH[i1][2] != 0 ||
                    moveWH[i1][3] != 0 ||
                    moveWH[i1][4] != 0 ||
                    moveWH[i1][5] != 0 ||
                    moveWH[i1][6] != 0 ||
                    moveWH[i1][7] != 0) {

                // chipsLog selects which chip model set to tint. A value outside 1..3 highlights
                // nothing.
                if (chipsLog == 1) {
                    chipW1[i1].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 2) {
                    chipW2[i1].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 3) {
                    chipW3[i1].setAdditionalColor(cvet_1);
                }
            }
        }
    }

    private void allBlackChipsLight() {
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBH[i1][0] != 0 ||
                    moveBH[i1][1] != 0 ||
                    moveBH[i1][2] != 0 ||
                    moveBH[i1][3] != 0 ||
                    moveBH[i1][4] != 0 ||
                    moveBH[i1][5] != 0 ||
                    moveBH[i1][6] != 0 ||
                    moveBH[i1][7] != 0) {
                if (chipsLog == 1) chipB1[i1].setAdditionalColor(cvet_1);
                if (chipsLog == 2) chipB2[i1].setAdditionalColor(cvet_1);
                if (chipsLog == 3) chipB3[i1].setAdditionalColor(cvet_1);
            }
        }
    }

    /**
     * The function returns the distance of the farthest occupied home point, with point 18 as 6
     * down to point 23 as 1. For example, if the farthest occupied point is 20, the result is 4.
     * An empty home also returns 6.
     */
    private int MaxHomeW() {
        int ret;
        ret = 6;
        if (roadW[18] > 0) return ret;
        else ret = 5;
        if (roadW[19] > 0) return ret;
        else ret = 4;
        if (roadW[20] > 0) return ret;
        else ret = 3;
        if (roadW[21] > 0) return ret;
        else ret = 2;
        if (roadW[22] > 0) return ret;
        else ret = 1;
        if (roadW[23] > 0) return ret;
        return 6;
    }

    /**
     * The function returns the distance of the farthest occupied home point, with point 18 as 6
     * down to point 23 as 1. An empty home also returns 6.
     */
    private int MaxHomeB() {
        int ret;
        ret = 6;
        if (roadB[18] > 0) return ret;
        else ret = 5;
        if (roadB[19] > 0) return ret;
        else ret = 4;
        if (roadB[20] > 0) return ret;
        else ret = 3;
        if (roadB[21] > 0) return ret;
        else ret = 2;
        if (roadB[22] > 0) return ret;
        else ret = 1;
        if (roadB[23] > 0) return ret;
        return 6;
    }

}
