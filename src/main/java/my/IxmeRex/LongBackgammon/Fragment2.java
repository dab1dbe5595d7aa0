package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;

public class Fragment2 extends Fragment {

    private int chipsLog; // какой из массивов моделей фишек используется: 1, 2 или 3
    private int m0pozW; // позиция от которой начинаем ход для белых
    private int m0pozB; // позиция от которой начинаем ход для черных

    private int numberChipB; // Номер фишек
    private int numberChipW; // Номер фишек

    private Object3D[] chipW1; // модели белых фишек
    private Object3D[] chipW2; // модели белых фишек
    private Object3D[] chipW3; // модели белых фишек
    private Object3D[] chipB1; // модели черных фишек
    private Object3D[] chipB2; // модели черных фишек
    private Object3D[] chipB3; // модели черных фишек

    private int[] chipWT; // информационный массив использования фишек
    private int[] chipBT; // информационный массив использования фишек

    private int[] chipKoordW;
    private int[] chipKoordB;
    private int[] roadW;
    private int[] roadB;


    private int chipKoordWBase; // будет задаватся для проверки только этой фишки
    private int chipKoordBBase; // будет задаватся для проверки только этой фишки


    //информационные переменные для проверки множественного нажатия
    private int ChTouchWh = 0;
    private int ChTouchBh = 0;

    private boolean SixChipsWhiteBoolean = false;
    private boolean SixChipsBlackBoolean = false;

    private boolean FiveChipsWhiteBoolean = false;
    private boolean FourChipsWhiteBoolean = false;
    private boolean ThreeChipsWhiteBoolean = false;
    private boolean ThoChipsWhiteBoolean = false;

    private boolean thirstBrosokDoubleW = false; //первый бросок двоечный у белых для фишек в базе
    private boolean thirstBrosokDoubleB = false; //первый бросок двоечный у черных для фишек в базе


    /////// блок подсвечивания фишек
    private void offTouchW() {
        // Every chip on the starting point m0pozW is unlit, and chip numberChipW is lit instead.
        // The lighting happens inside the match, so it occurs only if at least one chip sits on
        // m0pozW. numberChipW must be in 0..14.
        for (int i = 0; i < 15; i++) {
            if (chipKoordW[i] == m0pozW) {
                chipWT[i] = 0;
                chipWT[numberChipW] = 1;
            }
        }
    }

    private void offTouchB() {
        // Same rule for black: chipBT[numberChipB] is set only when some chip is on m0pozB.
        for (int i = 0; i < 15; i++) {
            if (chipKoordB[i] == m0pozB) {
                chipBT[i] = 0;
                chipBT[numberChipB] = 1;
            }
        }
    }

    private void onTouchW() {
        // The counter is decremented before the check below, so the double-first-roll branch needs
        // ChTouchWh still above 2 after this call.
        ChTouchWh--;
        int yTouchChip = -1;
        // Only chips with |y| below 60 can be picked. The smallest |y| wins, so a chip at y = -12
        // beats one at y = 30. A chip at |y| >= 60 is never chosen.
        float yPositionOnChip = 60f;
        for (int i = 0; i < 15; i++) {
            // Point 0 is the base, so this branch never selects from the base. Base chips are
            // handled by the double-first-roll branch below or by onTouchBaseHeadW.
            if (chipKoordW[i] == chipKoordWBase && chipKoordWBase != 0) {
                chipWT[i] = 0;
                // chipsLog selects which model array supplies the positions. Any value other than
                // 1, 2 or 3 leaves yTouchChip at -1, so nothing gets lit.
                if (chipsLog == 1 && Math.abs(chipW1[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW1[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 2 && Math.abs(chipW2[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW2[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 3 && Math.abs(chipW3[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW3[i].getTranslation().y);
                    yTouchChip = i;
                }
            }
            // On a double first roll, chips at chipKoordWBase are considered even when that point
            // is 0, the base. This happens only while ChTouchWh > 2.
            if (thirstBrosokDoubleW) {
                if (chipKoordW[i] == chipKoordWBase && ChTouchWh>2) {
                    chipWT[i] = 0;
                    if (chipsLog == 1 && Math.abs(chipW1[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipW1[i].getTranslation().y);
                        yTouchChip = i;
                    }
                    if (chipsLog == 2 && Math.abs(chipW2[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipW2[i].getTranslation().y);
                        yTouchChip = i;
                    }
                    if (chipsLog == 3 && Math.abs(chipW3[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipW3[i].getTranslation().y);
                        yTouchChip = i;
                    }
                }
            }
        }
        // Only one chip on the point stays lit. All matching chips were cleared in the loop, so
        // when none qualifies, every chip on that point ends up unlit.
        if (yTouchChip != -1) chipWT[yTouchChip] = 1;
    }

    private void onTouchB() {
        // Decremented before the check, so the double-first-roll branch needs ChTouchBh above 2
        // after this call.
        ChTouchBh--;
        int yTouchChip = -1;
        // Same selection rule as for white: the smallest |y| below 60 wins, otherwise no chip is
        // lit.
        float yPositionOnChip = 60f;
        for (int i = 0; i < 15; i++) {
            if (chipKoordB[i] == chipKoordBBase && chipKoordBBase != 0) {
                chipBT[i] = 0;
                if (chipsLog == 1 && Math.abs(chipB1[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB1[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 2 && Math.abs(chipB2[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB2[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 3 && Math.abs(chipB3[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB3[i].getTranslation().y);
                    yTouchChip = i;
                }
            }
            // On a double first roll, black chips at chipKoordBBase are considered even on the
            // base point 0, while ChTouchBh > 2.
            if (thirstBrosokDoubleB) {
                if (chipKoordB[i] == chipKoordBBase && ChTouchBh > 2) {

                    chipBT[i] = 0;
                    if (chipsLog == 1 && Math.abs(chipB1[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipB1[i].getTranslation().y);
                        yTouchChip = i;
                    }
                    if (chipsLog == 2 && Math.abs(chipB2[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipB2[i].getTranslation().y);
                        yTouchChip = i;
                    }
                    if (chipsLog == 3 && Math.abs(chipB3[i].getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chipB3[i].getTranslation().y);
                        yTouchChip = i;
                    }
                }
            }
        }
        // Black chips on the point were all cleared above, so at most this one stays lit.
        if (yTouchChip != -1) chipBT[yTouchChip] = 1;
    }

    // снимаем свечение если хотят выбросить
    private void offTouchHomeW() {
        // Chips on points 18..23 are unlit. The arrays are assumed to hold 15 chips each.
        for (int i = 0; i < 15; i++) {
            if (chipKoordW[i] > 17) {
                chipWT[i] = 0;
            }
        }
    }

    private void offTouchHomeB() {
        for (int i = 0; i < 15; i++) {
            // Same range for black: any point above 17.
            if (chipKoordB[i] > 17) {
                chipBT[i] = 0;
            }
        }
    }


    private void onTouchBaseHeadW() { // передняя фишка для белых на базе
        int yTouchChip = -1;
        float yPositionOnChip = 60f;
        for (int i = 0; i < 15; i++) {
            // Chooses among the chips still on the base, point 0, the one with the smallest |y|
            // below 60. If no base chip qualifies, none is lit.
            if (chipKoordW[i] == 0) {
                chipWT[i] = 0;
                if (chipsLog == 1 && Math.abs(chipW1[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW1[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 2 && Math.abs(chipW2[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW2[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 3 && Math.abs(chipW3[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipW3[i].getTranslation().y);
                    yTouchChip = i;
                }
            }
        }
        if (yTouchChip != -1) chipWT[yTouchChip] = 1;
    }

    private void onTouchBaseHeadB() { // передняя фишка для черных на базе
        int yTouchChip = -1;
        float yPositionOnChip = 60f;
        for (int i = 0; i < 15; i++) {
            // Black base chips follow the same rule: point 0, smallest |y| below 60.
            if (chipKoordB[i] == 0) {
                chipBT[i] = 0;
                if (chipsLog == 1 && Math.abs(chipB1[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB1[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 2 && Math.abs(chipB2[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB2[i].getTranslation().y);
                    yTouchChip = i;
                }
                if (chipsLog == 3 && Math.abs(chipB3[i].getTranslation().y) < yPositionOnChip) {
                    yPositionOnChip = Math.abs(chipB3[i].getTranslation().y);
                    yTouchChip = i;
                }
            }
        }
        if (yTouchChip != -1) chipBT[yTouchChip] = 1;
    }


    ////////////// Блок определения подряд занятых пунктов на поле
    // проверяется, есть ли несколько подряд занятых пунктов, с переходом от пункта 23 к пункту 0
    private void SixChipsW() {
        // roadW needs at least 24 entries. An entry above 0 counts as occupied. a1..a6 hold the
        // wrapped indices for the windows that cross from point 23 to point 0.
        int a1 = 0, a2 = 0, a3 = 0, a4 = 0, a5 = 0, a6 = 0;
        // The flag is reset each call, so a stale true never survives a board where no six-point
        // block exists.
        SixChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            // For i up to 18, the window i..i+5 stays inside 0..23. For example, i = 18 checks
            // 18..23.
            if (i < 19) {
                if (roadW[i] > 0 && roadW[i + 1] > 0 && roadW[i + 2] > 0 && roadW[i + 3] > 0 && roadW[i + 4] > 0 && roadW[i + 5] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }

            // From i = 19 on, the window wraps past 23. For example, i = 21 checks 21, 22, 23, 0,
            // 1, 2. The last start, i = 23, checks 23 and 0..4.
            if (i == 19) {
                a1 = 19;
                a2 = 20;
                a3 = 21;
                a4 = 22;
                a5 = 23;
                a6 = 0;
            }
            if (i == 20) {
                a1 = 20;
                a2 = 21;
                a3 = 22;
                a4 = 23;
                a5 = 0;
                a6 = 1;
            }
            if (i == 21) {
                a1 = 21;
                a2 = 22;
                a3 = 23;
                a4 = 0;
                a5 = 1;
                a6 = 2;
            }
            if (i == 22) {
                a1 = 22;
                a2 = 23;
                a3 = 0;
                a4 = 1;
                a5 = 2;
                a6 = 3;
            }
            if (i == 23) {
                a1 = 23;
                a2 = 0;
                a3 = 1;
                a4 = 2;
                a5 = 3;
                a6 = 4;
            }

            // a1..a6 were assigned just above for this i, so this check always uses the current
            // wrapped window.
            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }

            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0 && roadW[a6] > 0) {
                    SixChipsWhiteBoolean = true;
                    break;
                }
            }

        }
    }

    /**
     * Same scan for five occupied points in a row. The result goes to FiveChipsWhiteBoolean, which
     * is reset first.
     */
    private void FiveChipsW() {
        int a1 = 0, a2 = 0, a3 = 0, a4 = 0, a5 = 0;

        FiveChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            // For i up to 19, the window i..i+4 ends at 23 at most.
            if (i < 20) {
                if (roadW[i] > 0 && roadW[i + 1] > 0 && roadW[i + 2] > 0 && roadW[i + 3] > 0 && roadW[i + 4] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }

            // Wrapped windows start at 20. For example, i = 22 checks 22, 23, 0, 1, 2.
            if (i == 20) {
                a1 = 20;
                a2 = 21;
                a3 = 22;
                a4 = 23;
                a5 = 0;
            }
            if (i == 21) {
                a1 = 21;
                a2 = 22;
                a3 = 23;
                a4 = 0;
                a5 = 1;
            }
            if (i == 22) {
                a1 = 22;
                a2 = 23;
                a3 = 0;
                a4 = 1;
                a5 = 2;
            }
            if (i == 23) {
                a1 = 23;
                a2 = 0;
                a3 = 1;
                a4 = 2;
                a5 = 3;
            }

            if (i > 19) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 19) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 19) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 19) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 19) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0 && roadW[a5] > 0) {
                    FiveChipsWhiteBoolean = true;
                    break;
                }
            }
        }
    }

    /**
     * Same scan for four occupied points in a row, including windows that wrap from 23 to 0.
     */
    private void FourChipsW() {
        int a1 = 0, a2 = 0, a3 = 0, a4 = 0;
        FourChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            if (i < 21) {
                if (roadW[i] > 0 && roadW[i + 1] > 0 && roadW[i + 2] > 0 && roadW[i + 3] > 0) {
                    FourChipsWhiteBoolean = true;
                    break;
                }
            }

            // Wrapped windows start at 21. For example, i = 23 checks 23, 0, 1, 2.
            if (i == 21) {
                a1 = 21;
                a2 = 22;
                a3 = 23;
                a4 = 0;
            }
            if (i == 22) {
                a1 = 22;
                a2 = 23;
                a3 = 0;
                a4 = 1;
            }
            if (i == 23) {
                a1 = 23;
                a2 = 0;
                a3 = 1;
                a4 = 2;
            }

            if (i > 20) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0) {
                    FourChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 20) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0) {
                    FourChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 20) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0) {
                    FourChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 20) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0 && roadW[a4] > 0) {
                    FourChipsWhiteBoolean = true;
                    break;
                }
            }

        }
    }

    /**
     * Same scan for three occupied points in a row, with wraparound.
     */
    private void ThreeChipsW() {
        int a1 = 0, a2 = 0, a3 = 0;

        ThreeChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            if (i < 22) {
                if (roadW[i] > 0 && roadW[i + 1] > 0 && roadW[i + 2] > 0) {
                    ThreeChipsWhiteBoolean = true;
                    break;
                }
            }

            // Wrapped windows start at 22. For example, i = 23 checks 23, 0, 1.
            if (i == 22) {
                a1 = 22;
                a2 = 23;
                a3 = 0;
            }
            if (i == 23) {
                a1 = 23;
                a2 = 0;
                a3 = 1;
            }

            if (i > 21) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0) {
                    ThreeChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 21) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0) {
                    ThreeChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 21) {
                if (roadW[a1] > 0 && roadW[a2] > 0 && roadW[a3] > 0) {
                    ThreeChipsWhiteBoolean = true;
                    break;
                }
            }

        }
    }

    /**
     * Two adjacent occupied points. The only wrapped pair is 23 with 0.
     */
    private void ThoChipsW() {
        int a1 = 0;

        ThoChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            if (i < 23) {
                if (roadW[i] > 0 && roadW[i + 1] > 0) {
                    ThoChipsWhiteBoolean = true;
                    break;
                }
            }

            // a1 is set only at i = 23, which is the only step that reaches the wrapped check
            // below.
            if (i == 23) {
                a1 = 23;
            }

            if (i > 22) {
                if (roadW[a1] > 0 && roadW[0] > 0) {
                    ThoChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 22) {
                if (roadW[a1] > 0 && roadW[0] > 0) {
                    ThoChipsWhiteBoolean = true;
                    break;
                }
            }
        }
    }


    /**
     * Black counterpart of SixChipsW over roadB. It needs at least 24 entries and resets
     * SixChipsBlackBoolean first.
     */
    private void SixChipsB() {
        int a1 = 0, a2 = 0, a3 = 0, a4 = 0, a5 = 0, a6 = 0;
        SixChipsBlackBoolean = false;
        for (int i = 0; i < 24; i++) {

            // For i up to 18, the window stays within 0..23. For example, i = 18 checks 18..23.
            if (i < 19) {
                if (roadB[i] > 0 && roadB[i + 1] > 0 && roadB[i + 2] > 0 && roadB[i + 3] > 0 && roadB[i + 4] > 0 && roadB[i + 5] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }

            // Wrapped windows for black. For example, i = 20 checks 20, 21, 22, 23, 0, 1.
            if (i == 19) {
                a1 = 19;
                a2 = 20;
                a3 = 21;
                a4 = 22;
                a5 = 23;
                a6 = 0;
            }
            if (i == 20) {
                a1 = 20;
                a2 = 21;
                a3 = 22;
                a4 = 23;
                a5 = 0;
                a6 = 1;
            }
            if (i == 21) {
                a1 = 21;
                a2 = 22;
                a3 = 23;
                a4 = 0;
                a5 = 1;
                a6 = 2;
            }
            if (i == 22) {
                a1 = 22;
                a2 = 23;
                a3 = 0;
                a4 = 1;
                a5 = 2;
                a6 = 3;
            }
            if (i == 23) {
                a1 = 23;
                a2 = 0;
                a3 = 1;
                a4 = 2;
                a5 = 3;
                a6 = 4;
            }

            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }
            if (i > 18) {
                if (roadB[a1] > 0 && roadB[a2] > 0 && roadB[a3] > 0 && roadB[a4] > 0 && roadB[a5] > 0 && roadB[a6] > 0) {
                    SixChipsBlackBoolean = true;
                    break;
                }
            }

        }
    }

}
