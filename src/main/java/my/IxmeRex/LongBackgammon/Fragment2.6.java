package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment {
    private int ChMovesRezWhite;
    private int ChMovesWhite;
    private int ChTouchWh;
    private int bFish2;
    private int bMove2;
    private int[][] chKHomeBest;
    private int[] chipKoordB;
    private int[] chipKoordW;
    private int kolMove;
    private int kolvoMoveWhiteUnderDif4000;
    private int[][] moveBH;
    private int[][] moveWH;
    private int random1B;
    private int random1W;
    private int random2B;
    private int random2W;
    private int[] roadB;
    private int[] roadW;
    private int ChStepsChipsW = 0;
    private int ChStepsChipsW2 = 0;
    private int doubleStoneW = 0;
    private int doubleStoneChW = 0;
    private boolean chipEnemyWhiteInHome = false;
    private boolean SixChipsWhiteBoolean = false;
    private boolean SixChipsBlackBoolean = false;
    private boolean FiveChipsWhiteBoolean = false;
    private boolean FourChipsWhiteBoolean = false;
    private boolean ThreeChipsWhiteBoolean = false;
    private boolean ThoChipsWhiteBoolean = false;
    private boolean allWhitesChipsInHomeLog = false;
    private boolean allBlackChipsInHomeLog = false;

    // Over all 36 dice rolls, generates white's moves and sums the number of white chips
    // on the origin point of every move that lands on an empty point. The dice and move
    // state are saved beforehand and restored afterwards.
    private int kolvoMoveWhiteUnderDif4() {
        // Every field overwritten by the 36-roll loop is saved here and restored before returning,
        // so the caller's dice and move state survive the simulation. FiveChipsWhiteBoolean,
        // FourChipsWhiteBoolean, ThreeChipsWhiteBoolean and ThoChipsWhiteBoolean are not among
        // them.
        int random1Save = random1W;
        int random2Save = random2W;
        int stepsW1Save = ChStepsChipsW;
        int stepsW2Save = ChStepsChipsW2;
        int movesW1Save = ChMovesWhite;
        int movesW2Save = ChMovesRezWhite;
        int doubleSave = doubleStoneW;
        int doubleChSave = doubleStoneChW;
        int touchWhSave = ChTouchWh;
        boolean enemyHomeSave = chipEnemyWhiteInHome;
        boolean sixWhiteSave = SixChipsWhiteBoolean;
        boolean allWhiteHomeSave = allWhitesChipsInHomeLog;
        int score = 0;
        // Both dice run from 1 to 6 and ordered pairs are counted, so a mixed roll such as 2-5 is
        // scored twice (as 2-5 and 5-2) and a double only once.
        for (int die1 = 1; die1 < 7; die1++) {
            random1W = die1;
            for (int die2 = 1; die2 < 7; die2++) {
                random2W = die2;
                ChStepsChipsW = 0;
                ChStepsChipsW2 = 0;
                ChMovesWhite = 0;
                ChMovesRezWhite = 0;
                // onTouchBaseHeadW runs after the move counters are cleared but before the double
                // flags are set, so it sees the doubleStoneW and ChTouchWh values left by the
                // previous roll.
                onTouchBaseHeadW();
                // A double sets doubleStoneChW and ChTouchWh to 4, and any other roll resets all
                // three values to 0, so nothing carries over from the previous roll.
                if (random1W == random2W) {
                    doubleStoneW = 1;
                    doubleStoneChW = 4;
                    ChTouchWh = 4;
                }
                if (random1W != random2W) {
                    doubleStoneW = 0;
                    doubleStoneChW = 0;
                    ChTouchWh = 0;
                }
                ClearMoveWH();
                MoveWhite1();
                // Only nonzero moveWH entries are candidate targets: 15 chips with up to 8 moves
                // each.
                for (int c = 0; c < 15; c++) {
                    for (int mi = 0; mi < 8; mi++) {
                        if (moveWH[c][mi] != 0) {
                            // Both counts are read before the move is applied, so cm is the
                            // occupancy of the target and ch the number of white chips on the
                            // origin point.
                            int cm = roadW[moveWH[c][mi]];
                            int ch = roadW[chipKoordW[c]];
                            SixChipsW();
                            // Outside the all-home phase, any of the five flags that the check
                            // calls set is cleared straight away.
                            if (!allWhitesChipsInHomeLog) {
                                if (SixChipsWhiteBoolean) {
                                    SixChipsWhiteBoolean = false;
                                }
                            }
                            FiveChipsW();
                            if (!allWhitesChipsInHomeLog) {
                                if (FiveChipsWhiteBoolean) {
                                    FiveChipsWhiteBoolean = false;
                                }
                            }
                            FourChipsW();
                            if (!allWhitesChipsInHomeLog) {
                                if (FourChipsWhiteBoolean) {
                                    FourChipsWhiteBoolean = false;
                                }
                            }
                            ThreeChipsW();
                            if (!allWhitesChipsInHomeLog) {
                                if (ThreeChipsWhiteBoolean) {
                                    ThreeChipsWhiteBoolean = false;
                                }
                            }
                            ThoChipsW();
                            if (!allWhitesChipsInHomeLog) {
                                if (ThoChipsWhiteBoolean) {
                                    ThoChipsWhiteBoolean = false;
                                }
                            }
                            // Applies the move to both boards. Point p on one board is point p+12
                            // on the other when p < 12, and p-12 otherwise, so a white chip added
                            // at p leaves the matching black count one lower.
                            roadW[moveWH[c][mi]] += 1;
                            roadW[chipKoordW[c]] -= 1;
                            if (moveWH[c][mi] < 12) {
                                roadB[moveWH[c][mi] + 12] -= 1;
                            }
                            if (moveWH[c][mi] > 11) {
                                roadB[moveWH[c][mi] - 12] -= 1;
                            }
                            if (chipKoordW[c] < 12) {
                                roadB[chipKoordW[c] + 12] += 1;
                            }
                            if (chipKoordW[c] > 11) {
                                roadB[chipKoordW[c] - 12] += 1;
                            }
                            // Only moves onto an empty point add to the score, by the size of the
                            // stack they leave. For example, moving off a point holding 3 white
                            // chips onto an empty point adds 3.
                            if (cm == 0) {
                                score += ch;
                            }
                            // Undoes the move exactly as it was applied, so both boards are
                            // unchanged when the loop ends.
                            roadW[moveWH[c][mi]] -= 1;
                            roadW[chipKoordW[c]] += 1;
                            if (moveWH[c][mi] < 12) {
                                roadB[moveWH[c][mi] + 12] += 1;
                            }
                            if (moveWH[c][mi] > 11) {
                                roadB[moveWH[c][mi] - 12] += 1;
                            }
                            if (chipKoordW[c] < 12) {
                                roadB[chipKoordW[c] + 12] -= 1;
                            }
                            if (chipKoordW[c] > 11) {
                                roadB[chipKoordW[c] - 12] -= 1;
                            }
                        }
                    }
                }
            }
        }
        random1W = random1Save;
        random2W = random2Save;
        ChStepsChipsW = stepsW1Save;
        ChStepsChipsW2 = stepsW2Save;
        ChMovesWhite = movesW1Save;
        ChMovesRezWhite = movesW2Save;
        doubleStoneW = doubleSave;
        doubleStoneChW = doubleChSave;
        ChTouchWh = touchWhSave;
        chipEnemyWhiteInHome = enemyHomeSave;
        SixChipsWhiteBoolean = sixWhiteSave;
        allWhitesChipsInHomeLog = allWhiteHomeSave;
        return score;
    }

    // Scores one black candidate move (temporarily applied to the board) and, if the score is
    // lower than kolMove, stores it together with the chip and move indices in bFish2/bMove2.
    private void underBlackDif4(int whatFish, int whatMove, int moveB) {
        // A zero entry marks an empty move slot, and such a slot is skipped without touching
        // kolMove.
        if (moveBH[whatFish][whatMove] != 0) {
            // Despite the name, this is the black count on the chosen chip's origin point. It is
            // read before the move is applied.
            int whitesChipsPosition = roadB[chipKoordB[whatFish]];
            int whichChipsBlack = chipKoordB[whatFish];
            // Snapshot of black points 2 to 6 before the move, used later to test whether the
            // target point was empty.
            int a1 = roadB[2];
            int a2 = roadB[3];
            int a3 = roadB[4];
            int a4 = roadB[5];
            int a5 = roadB[6];
            int q = 0;
            // q is the first point holding a negative white count and q1 is the first holding a
            // positive one. If none is found, each falls back to 0. Both are compared below to
            // judge which side's chips come first.
            while (q < 24) {
                if (roadW[q] < 0) {
                    break;
                }
                q++;
            }
            if (q >= 24) {
                q = 0;
            }
            int q1 = 0;
            while (q1 < 24) {
                if (roadW[q1] > 0) {
                    break;
                }
                q1++;
            }
            if (q1 >= 24) {
                q1 = 0;
            }
            // q3 is the lowest point holding black chips, or 0 when there are none.
            int q3 = 0;
            while (q3 < 24) {
                if (roadB[q3] > 0) {
                    break;
                }
                q3++;
            }
            if (q3 >= 24) {
                q3 = 0;
            }
            int maxItemAll = 0;
            // maxItemAll is 1 only when black points 0 to 5 hold no black chips. h repeats the
            // same test as a multiplier of 100 instead of 1.
            if (roadB[0] <= 0 && roadB[1] <= 0 && roadB[2] <= 0 && roadB[3] <= 0 && roadB[4] <= 0 && roadB[5] <= 0) {
                maxItemAll = 1;
            }
            int sum = 0;
            if (roadB[0] > 0) {
                sum += roadB[0];
            }
            if (roadB[1] > 0) {
                sum += roadB[1];
            }
            if (roadB[2] > 0) {
                sum += roadB[2];
            }
            if (roadB[3] > 0) {
                sum += roadB[3];
            }
            if (roadB[4] > 0) {
                sum += roadB[4];
            }
            if (roadB[5] > 0) {
                sum += roadB[5];
            }
            boolean chip6 = true;
            // chip6 is true when at most 6 black chips remain on points 0 to 5.
            if (sum < 7) {
                chip6 = true;
            } else {
                chip6 = false;
            }
            int h = 1;
            if (roadB[0] <= 0 && roadB[1] <= 0 && roadB[2] <= 0 && roadB[3] <= 0 && roadB[4] <= 0 && roadB[5] <= 0) {
                h = 100;
            }
            // The candidate move is applied to both boards here, so kolvoMoveWhiteUnderDif4
            // measures white's replies to the position after this move. The move is undone at the
            // end, so the exit after a zero slot leaves nothing applied.
            roadB[moveBH[whatFish][whatMove]] += 1;
            roadB[chipKoordB[whatFish]] -= 1;
            if (moveBH[whatFish][whatMove] < 12) {
                roadW[moveBH[whatFish][whatMove] + 12] -= 1;
            }
            if (moveBH[whatFish][whatMove] > 11) {
                roadW[moveBH[whatFish][whatMove] - 12] -= 1;
            }
            if (chipKoordB[whatFish] < 12) {
                roadW[chipKoordB[whatFish] + 12] += 1;
            }
            if (chipKoordB[whatFish] > 11) {
                roadW[chipKoordB[whatFish] - 12] += 1;
            }
            // Lower totals are better for black. The large constants below act as priority tiers,
            // so a single bonus of ±55000 or more outweighs any difference in the white-reply
            // count.
            kolvoMoveWhiteUnderDif4000 = kolvoMoveWhiteUnderDif4();
            if (maxItemAll == 0) {
                if (whichChipsBlack == 17 || whichChipsBlack == 16 || whichChipsBlack == 15 || whichChipsBlack == 14 || whichChipsBlack == 13 || whichChipsBlack == 12) {
                    if (moveBH[whatFish][whatMove] > 17) {
                        kolvoMoveWhiteUnderDif4000 += 80;
                    }
                }
            }
            if (maxItemAll == 1 && (whichChipsBlack == 17 || whichChipsBlack == 16 || whichChipsBlack == 15 || whichChipsBlack == 14 || whichChipsBlack == 13 || whichChipsBlack == 12)) {
                if (moveBH[whatFish][whatMove] > 17) {
                    if (random1B != 0 && random2B != 0) {
                        if (moveBH[whatFish][whatMove] - whichChipsBlack == random1B && random1B < random2B) {
                            kolvoMoveWhiteUnderDif4000 -= 55000;
                        }
                        if (moveBH[whatFish][whatMove] - whichChipsBlack == random2B && random2B < random1B) {
                            kolvoMoveWhiteUnderDif4000 -= 55000;
                        }
                    }
                    // This 55000 is always subtracted. The equal-die checks above give an extra
                    // 55000 when the move used the smaller die.
                    kolvoMoveWhiteUnderDif4000 -= 55000;
                    if (moveBH[whatFish][whatMove] == 18) {
                        kolvoMoveWhiteUnderDif4000 -= 6000;
                    }
                    if (moveBH[whatFish][whatMove] == 19) {
                        kolvoMoveWhiteUnderDif4000 -= 5000;
                    }
                    if (moveBH[whatFish][whatMove] == 20) {
                        kolvoMoveWhiteUnderDif4000 -= 4000;
                    }
                    if (moveBH[whatFish][whatMove] == 21) {
                        kolvoMoveWhiteUnderDif4000 -= 3000;
                    }
                    if (moveBH[whatFish][whatMove] == 22) {
                        kolvoMoveWhiteUnderDif4000 -= 2000;
                    }
                }
            }
            // allBlackChipsInHome is called while the move is still applied, so
            // allBlackChipsInHomeLog reflects the position after the move.
            allBlackChipsInHome();
            if (maxItemAll == 1 && (whichChipsBlack == 17 || whichChipsBlack == 18 || whichChipsBlack == 19 || whichChipsBlack == 20 || whichChipsBlack == 21)) {
                if (!allBlackChipsInHomeLog) {
                    kolvoMoveWhiteUnderDif4000 += 55000;
                }
            }
            if (maxItemAll == 1 && whichChipsBlack == 6) {
                kolvoMoveWhiteUnderDif4000 -= 400000;
            }
            if (whichChipsBlack == 0 || whichChipsBlack == 1 || whichChipsBlack == 2 || whichChipsBlack == 3 || whichChipsBlack == 4 || whichChipsBlack == 5) {
                if (chip6) {
                    if (whichChipsBlack == q3) {
                        kolvoMoveWhiteUnderDif4000 -= 590000;
                    }
                }
            }
            if (whichChipsBlack == 1 || whichChipsBlack == 2 || whichChipsBlack == 3 || whichChipsBlack == 4 || whichChipsBlack == 5 || whichChipsBlack == 6) {
                if (whitesChipsPosition == 1) {
                    // && binds tighter than ||, so each pair means "target k and snapshot point k
                    // was empty". A single black chip on the origin costs only 6 when it moves to
                    // an empty point 2 to 6, and 290000 otherwise.
                    if (moveBH[whatFish][whatMove] == 2 && a1 == 0 || moveBH[whatFish][whatMove] == 3 && a2 == 0 || moveBH[whatFish][whatMove] == 4 && a3 == 0 || moveBH[whatFish][whatMove] == 5 && a4 == 0 || moveBH[whatFish][whatMove] == 6 && a5 == 0) {
                        kolvoMoveWhiteUnderDif4000 += 6;
                    } else {
                        kolvoMoveWhiteUnderDif4000 += 290000;
                    }
                }
            }
            SixChipsB();
            if (SixChipsBlackBoolean) {
                if (q1 < q && whichChipsBlack > 11) {
                    kolvoMoveWhiteUnderDif4000 -= 15000;
                    SixChipsBlackBoolean = false;
                }
            }
            // The h * 230 bonus grows to 23000 once black points 0 to 5 are empty.
            if (q1 > q) {
                if (whitesChipsPosition < 18) {
                    if (moveBH[whatFish][whatMove] > 18) {
                        kolvoMoveWhiteUnderDif4000 -= h * 230;
                    }
                }
            }
            if (allWhitesChipsInHomeLog) {
                if (whichChipsBlack == 18 || whichChipsBlack == 19 || whichChipsBlack == 20 || whichChipsBlack == 21 || whichChipsBlack == 22) {
                    kolvoMoveWhiteUnderDif4000 += 960000;
                }
            }
            if (whichChipsBlack == 18 || whichChipsBlack == 19 || whichChipsBlack == 20 || whichChipsBlack == 21 || whichChipsBlack == 22) {
                kolvoMoveWhiteUnderDif4000 += 15;
            }
            if (maxItemAll == 1 && !allBlackChipsInHomeLog) {
                if (whichChipsBlack == 18 || whichChipsBlack == 19 || whichChipsBlack == 20 || whichChipsBlack == 21 || whichChipsBlack == 22) {
                    kolvoMoveWhiteUnderDif4000 += 150000;
                }
            }
            if (whichChipsBlack == 18 || whichChipsBlack == 19 || whichChipsBlack == 20 || whichChipsBlack == 21 || whichChipsBlack == 22) {
                // roadB already includes the moved chip, so "- 1 == 0" means the target point was
                // empty before the move.
                if (roadB[moveBH[whatFish][whatMove]] - 1 == 0) {
                    kolvoMoveWhiteUnderDif4000 -= 30;
                }
            }
            if (!allBlackChipsInHomeLog) {
                // The comparison is strict, so ties keep the earlier candidate. kolMove must be
                // set to a high starting value by the caller before the candidates are scored.
                if (kolvoMoveWhiteUnderDif4000 < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000;
                    bFish2 = whatFish;
                    bMove2 = moveB;
                }
            }
            if (allBlackChipsInHomeLog) {
                // When all black chips are home, chKHomeBest for this move, scaled by h, is
                // subtracted before the comparison.
                if ((kolvoMoveWhiteUnderDif4000 - (chKHomeBest[whatFish][whatMove]) * h) < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - (chKHomeBest[whatFish][whatMove]) * h;
                    bFish2 = whatFish;
                    bMove2 = moveB;
                }
            }
            // Reverses the board changes from the apply step, restoring roadB and roadW for the
            // next candidate.
            roadB[moveBH[whatFish][whatMove]] -= 1;
            roadB[chipKoordB[whatFish]] += 1;
            if (moveBH[whatFish][whatMove] < 12) {
                roadW[moveBH[whatFish][whatMove] + 12] += 1;
            }
            if (moveBH[whatFish][whatMove] > 11) {
                roadW[moveBH[whatFish][whatMove] - 12] += 1;
            }
            if (chipKoordB[whatFish] < 12) {
                roadW[chipKoordB[whatFish] + 12] -= 1;
            }
            if (chipKoordB[whatFish] > 11) {
                roadW[chipKoordB[whatFish] - 12] -= 1;
            }
        }
    }
}
