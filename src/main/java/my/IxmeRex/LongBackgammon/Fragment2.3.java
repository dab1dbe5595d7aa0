package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment {

    private int[][] moveWH; //массив возможных ходов фишек белых, строка на каждую из 15 фишек
    private int[] roadW; //количество фишек на каждом пункте доски (отрицательное - фишки соперника)
    private int[] chipKoordW; // позиции фишек белых
    private int[] chipWT; //фишки белых, которыми можно ходить, =1
    private int[] chipWTRez;
    private int random1W, random2W;
    private int ChMovesWhite, ChMovesRezWhite;
    private int m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW;
    private int doubleStoneW = 0;
    private int doubleStoneChW = 0;
    private boolean chipEnemyWhiteInHome = false;
    private boolean SixChipsWhiteBoolean=false;
    private boolean allWhitesChipsInHomeLog=false;

    /**
     * Builds the legal moves for white. Distinct dice first fill moveWH via moveUnder00W, then
     * each single-die move is played on roadW and chipKoordW, the other die's moves are computed,
     * and the board is restored exactly, including the coordinate and the home flag.
     */
    private void MoveWhite1() {
        moveUnder00W();
        if (random1W != random2W) {
            if (random1W != 0) {
                if (random2W != 0) {
                    // Column 0 of moveWH holds the target reached with random1W and column 1 the
                    // target reached with random2W; zero means no move, so point 0 can never be a
                    // target.
                    for (int yy = 0; yy < 15; yy++) {
                        if(moveWH[yy][0] != 0) {
                        int target = moveWH[yy][0];
                        int random11pos = random1W;
                        int x = chipKoordW[yy];
                        int xx = roadW[target];
                        xx++;
                        roadW[target] = xx;
                        // The origin is recovered as target minus the die, so the die must still
                        // hold its rolled value here; it is zeroed only after the board has been
                        // changed.
                        int xxx = roadW[target - random11pos];
                        xxx--;
                        roadW[target - random11pos] = xxx;
                        chipKoordW[yy] = target;
                            allWhitesChipsInHome();
                            for (int yyy = 0; yyy < 15; yyy++) {
                                chipWTRez[yyy] = chipWT[yyy];}
                            // Leaving point 0 clears flag slot 0 in chipWTRez rather than the slot
                            // of the chip on that point.
                            if (target - random1W == 0) {
                                chipWTRez[0] = 0;
                            }
                            // If chips remain on the origin point, the first one found there
                            // becomes movable again in chipWTRez, so the second die may move a
                            // chip from the same stack.
                            if ((target - random1W != 0) && (roadW[target - random1W] > 0)) {
                                for (int z = 0; z < 15; z++) {
                                    if (chipKoordW[z] == target - random1W) {
                                        chipWTRez[z] = 1;
                                        break;
                                    }
                                }
                            }
                        // Zeroing the used die makes MoveWhite1Under look only at the other die;
                        // the value is put back before the undo, which depends on it to find the
                        // origin.
                        random1W = 0;
                        MoveWhite1Under();
                        random1W = random11pos;
                        // The undo mirrors the trial move, so roadW and chipKoordW come back as
                        // they were; the home flag raised by the trial is cleared here.
                        roadW[target] = roadW[target] - 1;
                        roadW[target - random1W] = roadW[target - random1W] + 1;
                        chipKoordW[yy] = x;
                         if(allWhitesChipsInHomeLog)allWhitesChipsInHomeLog=false;}}
                    for (int yy = 0; yy < 15; yy++) {
                        if(moveWH[yy][1] != 0) {
                            int target = moveWH[yy][1];
                            int random22pos = random2W;
                            int x = chipKoordW[yy];
                            int xx = roadW[target];
                            xx++;
                            roadW[target] = xx;
                            int xxx = roadW[target - random22pos];
                            xxx--;
                            roadW[target - random22pos] = xxx;
                            chipKoordW[yy] = target;
                            allWhitesChipsInHome();
                            for (int yyy = 0; yyy < 15; yyy++) {
                                chipWTRez[yyy] = chipWT[yyy];}
                            if (target - random2W == 0) {
                                chipWTRez[0] = 0;
                            }
                            if ((target - random2W != 0) && (roadW[target - random2W] > 0)) {
                                for (int z = 0; z < 15; z++) {
                                    if (chipKoordW[z] == target - random2W) {
                                        chipWTRez[z] = 1;
                                        break;
                                    }
                                }
                            }
                            random2W = 0;
                            MoveWhite1Under();
                            random2W = random22pos;
                            roadW[target] = roadW[target] - 1;
                            roadW[target - random2W] = roadW[target - random2W] + 1;
                            chipKoordW[yy] = x;
                            if(allWhitesChipsInHomeLog)allWhitesChipsInHomeLog=false;}}
                }
            }
        }

//============2 уровень=======================
        if ((random1W != random2W) && (random1W != 0) && (random2W != 0)) {
            // Second pass runs only when more than two candidate moves exist; each single-die move
            // is tried and, if findNullebleMoveWH reports the follow-up leaves nothing playable,
            // that entry in moveWH is zeroed so the chip cannot take that die.
            if (ChMovesRezWhite + ChMovesWhite > 2) {
                for (int y = 0; y < 15; y++) {
                    if(moveWH[y][0] != 0) {
                    int target = moveWH[y][0];
                    int rndm1 = random1W;
                    int x = chipKoordW[y];
                    int xx = roadW[target];
                    xx++;
                    roadW[target] = xx;
                    int xxx = roadW[target - rndm1];
                    xxx--;
                    roadW[target - rndm1] = xxx;
                    chipKoordW[y] = target;
                    for (int yy = 0; yy < 15; yy++) {
                        chipWTRez[yy] = chipWT[yy];}
                    if (target - random1W == 0) {
                        chipWTRez[0] = 0;
                    }
                    if ((target - random1W != 0) && (roadW[target - random1W] > 0)) {
                        for (int z = 0; z < 15; z++) {
                            if (chipKoordW[z] == target - random1W) {
                                chipWTRez[z] = 1;
                                break;
                            }
                        }
                    }
                    random1W = 0;
                    MoveWhite1Under();
                    if (findNullebleMoveWH()) {
                        moveWH[y][0] = 0;
                    }
                    random1W = rndm1;
                    roadW[target] = roadW[target] - 1;
                    roadW[target - random1W] = roadW[target - random1W] + 1;
                    chipKoordW[y] = x;}}
                for (int y = 0; y < 15; y++) {
                    if(moveWH[y][1] != 0) {
                    int target = moveWH[y][1];
                    int rndm2 = random2W;
                    int x = chipKoordW[y];
                    int xx = roadW[target];
                    xx++;
                    roadW[target] = xx;
                    int xxx = roadW[target - rndm2];
                    xxx--;
                    roadW[target - rndm2] = xxx;
                    chipKoordW[y] = target;
                    for (int yy = 0; yy < 15; yy++) {
                        chipWTRez[yy] = chipWT[yy];}
                    if (target - random2W == 0) {
                        chipWTRez[0] = 0;
                    }
                    if ((target - random2W != 0) && (roadW[target - random2W] > 0)) {
                        for (int z = 0; z < 15; z++) {
                            if (chipKoordW[z] == target - random2W) {
                                chipWTRez[z] = 1;
                                break;
                            }
                        }
                    }
                    random2W = 0;
                    MoveWhite1Under();
                    if (findNullebleMoveWH()) {
                        moveWH[y][1] = 0;
                    }
                    random2W = rndm2;
                    roadW[target] = roadW[target] - 1;
                    roadW[target - random2W] = roadW[target - random2W] + 1;
                    chipKoordW[y] = x;}}
                }}
        // With exactly two candidate moves and distinct dice, findHightMoveWH picks among them.
        if (((ChMovesWhite + ChMovesRezWhite) == 2) && (random1W != random2W)) {
            findHightMoveWH();
        }
        allWhitesChipsInHome();
        // If proverkaAllMoveW fails or every chip is home, the move table is rebuilt from the
        // restored board.
        if (( !proverkaAllMoveW() || (allWhitesChipsInHomeLog))){
            moveUnder00W();
        }
        // проверка на невозможность второго хода при единственной выставленной фишке
        int totalRoad = 0;
        int theOnlyRoad = 0;
        for (int w=0; w<18; w++) {
            if (roadW[w] > 0){
                totalRoad = totalRoad + roadW[w];
            }
            if (roadW[w] > 0)theOnlyRoad = w;
        }//конец цикла
        if (totalRoad ==1){
            for (int w = 0; w < 15; w++) {
                // theOnlyRoad changes from a point to the index of the chip on it, so it can index
                // moveWH.
                if (chipKoordW[w] == theOnlyRoad) theOnlyRoad = w;
            }
            // A lone chip whose first-die or second-die target passes point 17 gets its moves
            // rebuilt.
            if ((moveWH[theOnlyRoad][0] > 17)||(moveWH[theOnlyRoad][1] > 17))moveUnder00W();
        }//end-checking the only stone on the board
    }
  /**
   * Recomputes white's candidate moves into moveWH for every chip flagged 1 in chipWT and counts
   * them in ChMovesWhite. Columns 0–3 hold board targets and columns 4–7 hold bear-off origins;
   * columns 0–3 are only written, never cleared, so stale targets can remain.
   */
  private void moveUnder00W(){ ChMovesWhite= 0;
  for (int m = 0; m < 15; m++) {
      if (chipWT[m] == 1) { //если фишкой можно ходить
          // The six-in-a-row test runs only while no opposing chip sits on points 6–11; once one
          // is seen, chipEnemyWhiteInHome stays true for all later calls.
          if (!chipEnemyWhiteInHome) {
              for (int w = 6; w < 12; w++) {
                  if (roadW[w] < 0) {
                      chipEnemyWhiteInHome = true;
                      SixChipsWhiteBoolean = false;
                  }
              }
          }
          int pozW1 = chipKoordW[m];
          if (random1W != random2W) {
              if ((pozW1 + random1W < 24) && (!chipEnemyWhiteInHome)) {
                  // Each trial shifts one chip on roadW, lets SixChipsW set SixChipsWhiteBoolean,
                  // and puts the chip back before the legality check reads roadW.
                  roadW[pozW1]--; //пробный ход для проверки шести фишек подряд
                  roadW[pozW1 + random1W]++;
                  SixChipsW();

                  roadW[pozW1]++; //перенос обратно
                  roadW[pozW1 + random1W]--;
              }
              // A target is legal only below 24 and not held by the opponent (roadW not negative);
              // the six-in-a-row result from the trial just before decides it.
              if ((!SixChipsWhiteBoolean) && (random1W != 0) && (pozW1 + random1W < 24) && (roadW[pozW1 + random1W] >= 0)) {
                  ChMovesWhite++;
                  moveWH[m][0] = pozW1 + random1W;
                  m1pozW = pozW1 + random1W;
              }
              if ((pozW1 + random2W < 24) && (!chipEnemyWhiteInHome)) {
                  roadW[pozW1]--;
                  roadW[pozW1 + random2W]++;
                  SixChipsW();
                  roadW[pozW1]++;
                  roadW[pozW1 + random2W]--;
              }
              if ((!SixChipsWhiteBoolean) && ((random2W != 0) && (pozW1 + random2W < 24)) && (roadW[pozW1 + random2W] >= 0)) {
                  ChMovesWhite++;
                  moveWH[m][1] = pozW1 + random2W;
                  m2pozW = pozW1 + random2W;
              }


              //ход на сумму обоих кубиков
              if ((pozW1 + random1W + random2W < 24) && (!chipEnemyWhiteInHome)) {
                  roadW[pozW1]--;
                  roadW[pozW1 + random1W + random2W]++;
                  SixChipsW();
                  roadW[pozW1]++;
                  roadW[pozW1 + random1W + random2W]--;
              }
              // The combined move needs at least one intermediate point free of the opponent and a
              // free final point. Example: a chip on 3 with dice 2 and 5 lands on 10 if point 5 or
              // point 8 is open.
              if ((!SixChipsWhiteBoolean) && ((random1W != 0) && (random2W != 0) && (random2W != 9) && (pozW1 + random1W + random2W < 24)) && (((roadW[pozW1 + random1W] >= 0) || (roadW[pozW1 + random2W] >= 0)) && (roadW[pozW1 + random1W + random2W] >= 0))) {
                  ChMovesWhite++;
                  moveWH[m][2] = pozW1 + random1W + random2W;
                  m3pozW = pozW1 + random1W + random2W;
              }

          }
          // Reset so a blocking result from the distinct-dice checks does not carry into the
          // double checks.
          SixChipsWhiteBoolean = false;
          //дубль белые
          if ((pozW1 + random1W < 24) && (!chipEnemyWhiteInHome)) {
              roadW[pozW1]--;
              roadW[pozW1 + random1W]++;
              SixChipsW();
              roadW[pozW1]++;
              roadW[pozW1 + random1W]--;
          }
          // On a double the chip may step 1–4 times the die, limited by doubleStoneChW, the number
          // of steps left; each deeper step is reached only if the shallower landing point is
          // open.
          if ((random1W != 0) && (random2W != 0) && (doubleStoneChW > 0) && (random1W == random2W) && (pozW1 + random1W < 24) && (roadW[pozW1 + random1W] >= 0)) {
              if (!SixChipsWhiteBoolean) {
                  ChMovesWhite++;
                  moveWH[m][0] = pozW1 + random1W;
                  m1pozW = pozW1 + random1W;
              }
              if ((pozW1 + (random1W * 2) < 24) && (!chipEnemyWhiteInHome)) {
                  roadW[pozW1]--;
                  roadW[pozW1 + (random1W * 2)]++;
                  SixChipsW();
                  roadW[pozW1]++;
                  roadW[pozW1 + (random1W * 2)]--;
              }
              if ((doubleStoneChW > 1) && (pozW1 + (random1W * 2) < 24) && (roadW[pozW1 + (random1W * 2)] >= 0)) {
                  if (!SixChipsWhiteBoolean) {
                      ChMovesWhite++;
                      moveWH[m][1] = pozW1 + (random1W * 2);
                      m2pozW = pozW1 + (random1W * 2);
                  }
                  if ((pozW1 + (random1W * 3) < 24) && (!chipEnemyWhiteInHome)) {
                      roadW[pozW1]--;
                      roadW[pozW1 + (random1W * 3)]++;
                      SixChipsW();
                      roadW[pozW1]++;
                      roadW[pozW1 + (random1W * 3)]--;
                  }
                  if ((doubleStoneChW > 2) && (pozW1 + (random1W * 3) < 24) && (roadW[pozW1 + (random1W * 3)] >= 0)) {
                      if (!SixChipsWhiteBoolean) {
                          ChMovesWhite++;
                          moveWH[m][2] = pozW1 + (random1W * 3);
                          m3pozW = pozW1 + (random1W * 3);
                      }
                      if ((pozW1 + (random1W * 4) < 24)&&(!chipEnemyWhiteInHome)) {
                          roadW[pozW1]--;
                          roadW[pozW1 + (random1W * 4)]++;
                          SixChipsW();
                          roadW[pozW1]++;
                          roadW[pozW1+(random1W * 4)]--;
                      }
                      if ((doubleStoneChW > 3) && (pozW1 + (random1W * 4) < 24) && (roadW[pozW1 + (random1W * 4)] >= 0)) {
                          if (!SixChipsWhiteBoolean) {
                              ChMovesWhite++;
                              moveWH[m][3] = pozW1 + (random1W * 4);
                              m4pozW = pozW1 + (random1W * 4);
                          }
                      }
                  }
              }
          }
          //домой
          allWhitesChipsInHome();
          // Once every chip is home, a die larger than the highest home distance from MaxHomeW is
          // cut down to it; this rewrites random1W and random2W for the rest of the loop and for
          // the caller.
          if (allWhitesChipsInHomeLog) {
              if (doubleStoneW == 0) {
                  int mxh = MaxHomeW();
                  if (mxh < random1W) random1W = mxh;
                  if (mxh < random2W) random2W = mxh;
                  // Bearing off needs an exact distance: 24 minus the position must equal the die.
                  // Example: a chip on 20 bears off with a 4.
                  if ((random1W != 0) && (24 - pozW1 == random1W) && (roadW[pozW1] > 0)) {
                      ChMovesWhite++;
                      moveWH[m][4] = pozW1;
                      m5pozW = pozW1;
                  } else moveWH[m][4] = 0;
                  if ((random2W != 0) && (24 - pozW1 == random2W) && (roadW[pozW1] > 0)) {
                      ChMovesWhite++;
                      moveWH[m][5] = pozW1;
                      m6pozW = pozW1;
                  } else moveWH[m][5] = 0;
                  // Bearing off with the sum needs one intermediate point free of the opponent.
                  if ((random2W != 0) && (random1W != 0) && (24 - pozW1 == random1W + random2W) && (roadW[pozW1] > 0) && ((roadW[pozW1 + random1W] >= 0) || (roadW[pozW1 + random2W] >= 0))) {
                      ChMovesWhite++;
                      moveWH[m][6] = pozW1;
                      m7pozW = pozW1;
                  } else moveWH[m][6] = 0;
              }
              if (((doubleStoneW == 1))) {
                  int mxh = MaxHomeW();
                  // On a double both dice are cut together, since they must stay equal.
                  if (mxh < random1W) {
                      random1W = mxh;
                      random2W = mxh;
                  }
                  if ((random1W != 0) && (24 - pozW1 == random1W) && (roadW[pozW1] > 0) && (doubleStoneChW > 0)) {
                      ChMovesWhite++;
                      moveWH[m][4] = pozW1;
                      m5pozW = pozW1;
                  } else moveWH[m][4] = 0;

                  // Bearing off with two, three or four steps of a double also needs every landing
                  // point before the exit to be free of the opponent.
                  if ((random1W != 0) && (24 - pozW1 == random1W * 2) && (roadW[pozW1] > 0) && (doubleStoneChW > 1)) {
                      if (roadW[pozW1 + random1W] >= 0) {
                          ChMovesWhite++;
                          moveWH[m][5] = pozW1;
                          m6pozW = pozW1;
                      }
                  } else moveWH[m][5] = 0;

                  if ((random1W != 0) && (24 - pozW1 == random1W * 3) && (roadW[pozW1] > 0) && (doubleStoneChW > 2)) {
                      if ((roadW[pozW1 + random1W] >= 0) && (roadW[pozW1 + (random1W * 2)] >= 0)) {
                          ChMovesWhite++;
                          moveWH[m][6] = pozW1;
                          m7pozW = pozW1;
                      }
                  } else moveWH[m][6] = 0;

                  if ((random1W != 0) && (24 - pozW1 == random1W * 4) && (roadW[pozW1] > 0) && (doubleStoneChW > 3)) {
                      if ((roadW[pozW1 + random1W] >= 0) && (roadW[pozW1 + (random1W * 2)] >= 0) && (roadW[pozW1 + (random1W * 3)] >= 0)) {
                          ChMovesWhite++;
                          moveWH[m][7] = pozW1;
                          m8pozW = pozW1;
                      }
                  } else moveWH[m][7] = 0;
              }
          }
      }

  }//ЦИКЛ ДЛЯ ФИШКИ
  }
}
