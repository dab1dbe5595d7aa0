package my.IxmeRex.LongBackgammon;

import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Config;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.ITextureEffect;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Light;
import com.threed.jpct.Loader;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.threed.jpct.util.MemoryHelper;
import com.threed.jpct.util.ShadowHelper;

import java.lang.reflect.Field;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Fragment hosting the jPCT 3D board scene. The renderer builds the world once and keeps it in the
 * static master, so the scene outlives later surface changes.
 *
 * It owns the jPCT world, camera, checker and dice objects, and the board state that
 * LoadAfterKrash restores field by field from saved values. A chosen white or black chip moves to
 * one of eight target markers; markers 1 to 4 land on board points, markers 5 to 8 bear it off.
 */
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
    private boolean TwoChipsWhiteBoolean = false;

    private boolean firstBrosokDoubleW = false; //первый бросок двоечный у белых для фишек в базе
    private boolean firstBrosokDoubleB = false; //первый бросок двоечный у черных для фишек в базе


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
            if (firstBrosokDoubleW) {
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
            if (firstBrosokDoubleB) {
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

    // снимаем свечение со всех фишек (конец игры)
    private void offTouchAllWhiteChips() {
        for (int i = 0; i < 15; i++) {
            chipWT[i] = 0;
            chipW1[i].clearAdditionalColor();
            chipW2[i].clearAdditionalColor();
            chipW3[i].clearAdditionalColor();
        }
    }

    private void offTouchAllBlackChips() {
        for (int i = 0; i < 15; i++) {
            chipBT[i] = 0;
            chipB1[i].clearAdditionalColor();
            chipB2[i].clearAdditionalColor();
            chipB3[i].clearAdditionalColor();
        }
    }

    // все белые дома: на каждом пункте дома передняя фишка может выбрасываться
    private void onTouchWhiteChipsInHome() {
        offTouchHomeW();
        for (int p = 18; p < 24; p++) {
            int yTouchChip = -1;
            float yPositionOnChip = 60f;
            for (int i = 0; i < 15; i++) {
                if (chipKoordW[i] == p) {
                    Object3D chip = chipsLog == 1 ? chipW1[i] : chipsLog == 2 ? chipW2[i] : chipW3[i];
                    if (Math.abs(chip.getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chip.getTranslation().y);
                        yTouchChip = i;
                    }
                }
            }
            if (yTouchChip != -1) chipWT[yTouchChip] = 1;
        }
    }

    private void onTouchBlackChipsInHome() {
        offTouchHomeB();
        for (int p = 18; p < 24; p++) {
            int yTouchChip = -1;
            float yPositionOnChip = 60f;
            for (int i = 0; i < 15; i++) {
                if (chipKoordB[i] == p) {
                    Object3D chip = chipsLog == 1 ? chipB1[i] : chipsLog == 2 ? chipB2[i] : chipB3[i];
                    if (Math.abs(chip.getTranslation().y) < yPositionOnChip) {
                        yPositionOnChip = Math.abs(chip.getTranslation().y);
                        yTouchChip = i;
                    }
                }
            }
            if (yTouchChip != -1) chipBT[yTouchChip] = 1;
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
    private void TwoChipsW() {
        int a1 = 0;

        TwoChipsWhiteBoolean = false;
        for (int i = 0; i < 24; i++) {

            if (i < 23) {
                if (roadW[i] > 0 && roadW[i + 1] > 0) {
                    TwoChipsWhiteBoolean = true;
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
                    TwoChipsWhiteBoolean = true;
                    break;
                }
            }
            if (i > 22) {
                if (roadW[a1] > 0 && roadW[0] > 0) {
                    TwoChipsWhiteBoolean = true;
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


    private int ChMovesWhite;


    private int[][] chKHomeBest;
    private int[][] chKHomeBestGo;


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
    int throwCount = 0;
    private boolean zarik11Visibility = false; //флаг для видимости кости
    private boolean zarik22Visibility = false; //флаг для видимости кости
    private int doubleStoneW = 0; // флаг для дубля
    private int doubleStoneB = 0; // флаг для дубля

    private int doubleStoneChB = 0;
    private int chAllWhitesBrosok = 0; //счетчик бросков костей
    private int chAllBlacksBrosok = 0; //счетчик бросков костей


    public boolean selRand = false;
    private RGBColor cvet_1 = new RGBColor(); //цвет подсвечиваемых фишек


    private int chZ1 = 0;

    // бросок одной кости за право первого хода: белые (игрок) - zarik22
    private void moveFirstRandom0My() {
        random1W00 = (int) (Math.random() * 6) + 1;
        zarik22.setVisibility(false);
        zarik22Visibility = false;
        chZarMy = 0;
        chZar0My = 0;
        moveFirstRandomMy = 1;
    }

    // бросок одной кости за право первого хода: черные - zarik11
    private void moveFirstRandom0En() {
        random1B00 = (int) (Math.random() * 6) + 1;
        zarik11.setVisibility(false);
        zarik11Visibility = false;
        chZarEn = 0;
        chZar0En = 0;
        moveFirstRandomEn = 1;
    }

    // следующий бросок для той стороны, чей ход
    public void selectRandom() {
        if (moveMy) logJoystick1 = true;
        if (moveEnemy && GameWith == 2) logJoystick2 = true;
        if (moveEnemy && GameWith == 1) random2B();
    }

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
            firstBrosokDoubleW = false;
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
            // firstBrosokDoubleW is set only on throw 1 for 4-4 or 6-6. It is cleared at the
            // start of every later throw, because chAllWhitesBrosok is then above 1.
            if (chAllWhitesBrosok == 1 && this.random1W == 4 && this.random2W == 4) {
                firstBrosokDoubleW = true;
            }
            if (chAllWhitesBrosok == 1 && this.random1W == 6 && this.random2W == 6) {
                firstBrosokDoubleW = true;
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
                if ((this.random1W == 1 || this.random2W == 1)) {
                    if (this.random1W + this.random2W == 7) ;
                    else if (this.random1W == this.random2W) ;
                    else saveFile00("my1withoutD1Rez", val1);
                }
                if ((this.random1W == 6 || this.random2W == 6)) {
                    if (this.random1W + this.random2W == 7) ;
                    else if (this.random1W == this.random2W) ;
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
        throwCount++;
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
            firstBrosokDoubleB = false;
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
            // firstBrosokDoubleB is set only on throw 1 for 4-4 or 6-6. It is cleared at the
            // start of every later throw, because chAllBlacksBrosok is then above 1.
            if (chAllBlacksBrosok == 1 && this.random1B == 4 && this.random2B == 4) {
                firstBrosokDoubleB = true;
            }
            if (chAllBlacksBrosok == 1 && this.random1B == 6 && this.random2B == 6) {
                firstBrosokDoubleB = true;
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
                if ((this.random1B == 1 || this.random2B == 1)) {
                    if (this.random1B + this.random2B == 7) ;
                    else if (this.random1B == this.random2B) ;
                    else saveFile00("en1withoutD1Rez", val1);
                }
                if ((this.random1B == 6 || this.random2B == 6)) {
                    if (this.random1B + this.random2B == 7) ;
                    else if (this.random1B == this.random2B) ;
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
        throwCount++;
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
    private void findHighMoveWH() {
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

    private void findHighMoveBH() {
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
    private boolean findNullMoveWH() {
        int k = 0;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveWHRezM[i1][0] != 0) k++;
            if (moveWHRezM[i1][1] != 0) k++;
        }
        return k == 0;
    }

    /**
     * Returns true only when both columns of moveBHRezM are zero for all 15 chips.
     */
    private boolean findNullMoveBH() {
        int k = 0;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBHRezM[i1][0] != 0) k++;
            if (moveBHRezM[i1][1] != 0) k++;
        }
        return k == 0;
    }

    /**
     * Returns true as soon as any chip has a nonzero entry in any of the 8 move columns.
     */
    private boolean proverkaAllMoveW() {
        boolean hasMove = false;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveWH[i1][0] != 0 ||
                    moveWH[i1][1] != 0 ||
                    moveWH[i1][2] != 0 ||
                    moveWH[i1][3] != 0 ||
                    moveWH[i1][4] != 0 ||
                    moveWH[i1][5] != 0 ||
                    moveWH[i1][6] != 0 ||
                    moveWH[i1][7] != 0) {
                hasMove = true;
                break;
            }
        }
        return hasMove;
    }

    /**
     * Returns true as soon as any chip has a nonzero entry in any of the 8 move columns.
     */
    private boolean proverkaAllMoveB() {
        boolean hasMove = false;
        for (int i1 = 0; i1 < 15; i1++) {
            if (moveBH[i1][0] != 0 ||
                    moveBH[i1][1] != 0 ||
                    moveBH[i1][2] != 0 ||
                    moveBH[i1][3] != 0 ||
                    moveBH[i1][4] != 0 ||
                    moveBH[i1][5] != 0 ||
                    moveBH[i1][6] != 0 ||
                    moveBH[i1][7] != 0) {
                hasMove = true;
                break;
            }
        }
        return hasMove;
    }

    private void allWhitesChipsInHome() {
        // The flag latches: once true it is never recomputed here. A chip is home when its
        // coordinate is 18 or more, so this checks whether all 15 chips are at 18 or above.
        if (allWhitesChipsInHomeLog) ;
        else {
            boolean allHome = true;
            for (int i1 = 0; i1 < 15; i1++) {
                if (chipKoordW[i1] < 18) {
                    allHome = false;
                    break;
                }
            }
            allWhitesChipsInHomeLog = allHome;
        }

    }

    private void allBlackChipsInHome() {
        // The flag latches: once true it is never recomputed here. A chip is home when its
        // coordinate is 18 or more, so this checks whether all 15 chips are at 18 or above.
        if (allBlackChipsInHomeLog) ;
        else {
            boolean allHome = true;
            for (int i1 = 0; i1 < 15; i1++) {
                if (chipKoordB[i1] < 18) {
                    allHome = false;
                    break;
                }
            }
            allBlackChipsInHomeLog = allHome;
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

    private int[][] moveWH; //массив возможных ходов фишек белых, строка на каждую из 15 фишек
    private int[] roadW; //количество фишек на каждом пункте доски (отрицательное - фишки соперника)
    private int[] chipKoordW; // позиции фишек белых


    private int m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW;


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
                        roadW[target]++;
                        // The origin is recovered as target minus the die, so the die must still
                        // hold its rolled value here; it is zeroed only after the board has been
                        // changed.
                        roadW[target - random11pos]--;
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
                            roadW[target]++;
                            roadW[target - random22pos]--;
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
            // is tried and, if findNullMoveWH reports the follow-up leaves nothing playable,
            // that entry in moveWH is zeroed so the chip cannot take that die.
            if (ChMovesRezWhite + ChMovesWhite > 2) {
                for (int y = 0; y < 15; y++) {
                    if(moveWH[y][0] != 0) {
                    int target = moveWH[y][0];
                    int rndm1 = random1W;
                    int x = chipKoordW[y];
                    roadW[target]++;
                    roadW[target - rndm1]--;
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
                    if (findNullMoveWH()) {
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
                    roadW[target]++;
                    roadW[target - rndm2]--;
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
                    if (findNullMoveWH()) {
                        moveWH[y][1] = 0;
                    }
                    random2W = rndm2;
                    roadW[target] = roadW[target] - 1;
                    roadW[target - random2W] = roadW[target - random2W] + 1;
                    chipKoordW[y] = x;}}
                }}
        // With exactly two candidate moves and distinct dice, findHighMoveWH picks among them.
        if (((ChMovesWhite + ChMovesRezWhite) == 2) && (random1W != random2W)) {
            findHighMoveWH();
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
	private int m1pozB, m2pozB, m3pozB, m4pozB, m5pozB, m6pozB, m7pozB, m8pozB;
	/**
	 * All coord Black.
	 */
	private int[] chipKoordB;

	private int[] chipBTRez; // [1] виден 0 не виден
	private int[] chipWTRez; // [1] виден 0 не виден


	/**
	 * Ход черных.
	 */
	private int ChMovesBlack, ChMovesRezBlack;
	/**
	 * Ход белых.
	 */
	private int random1W, random2W, ChMovesRezWhite;
	/**
	 * Возможные ходы с расстановкой.
	 */
	private int[][] moveBH; // black, [x][0],[x][1],[x][2],[x][3] видные фишки [x][4],[x][5],[x][6],[x][7] в дом
	private int[][] moveBHRezM; // black, [x][0],[x][1] ходы 0,1

	private int[][] moveWHRezM;  // [x][0],[x][1] ходы 0,1 всегда прямые

	private boolean chipEnemyBlackInHome = false; // Враг где дом
	private boolean chipEnemyWhiteInHome = false; // Враг где дом


	/**
	 * Ходы черных: заполнение доступных ходов и их отсев.
	 */
	private void MoveBlack1()
	{
		// This fills moveBH and ChMovesBlack for the current dice. Every later filter in this
		// method works on those entries.
		moveUnder00B(); // Заполнение доступных ходов

		if (random1B != random2B && random1B != 0 && random2B != 0)
		{
			/**
			 * Просев 1 черной шашки проверка.
			 */
			for (int j = 0; j < 15; j++)
			{
				// Each chip's move by die 1 is applied to the board for a trial. The position left
				// afterwards is used to list the moves still open for die 2. The board is then
				// restored exactly, so roadB, chipKoordB and random1B must be put back in the
				// reverse order of the trial.
				int poz = moveBH[j][0];
				if (poz != 0) // ([x][0]характеризует движение 1 шашки
				{
					int savedDie = random1B;
					int oldPoz = chipKoordB[j];

					// roadB counts black chips as positive and enemy chips as negative. Moving one
					// chip is one increment at the target and one decrement at the source.
					roadB[poz]++;
					roadB[poz - savedDie]--;
					chipKoordB[j] = poz;

					allBlackChipsInHome();

					for (int k = 0; k < 15; k++)
					{
						// Visibility is rebuilt from chipBT for every trial, so one trial's
						// changes never leak into the next.
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random1B) == 0)
					{
						// Leaving point 0 always hides the chip at index 0, whatever else remains
						// on that point.
						chipBTRez[0] = 0;
					}
					if ((poz - random1B) != 0)
					{
						// If black chips remain on the vacated point, the first chip found there
						// becomes visible as the new top of the stack.
						if (roadB[poz - random1B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random1B)
								{
									chipBTRez[k] = 1;
									// Setting k past 15 stops the search after the first match, so
									// only one chip is uncovered.
									k = 20;
								}
							}
						}
					}
					// Zeroing the used die makes MoveBlack1Under list only moves by the other die.
					random1B = 0;
					MoveBlack1Under();

					random1B = savedDie;

					roadB[poz]--;
					roadB[poz - savedDie]++;
					chipKoordB[j] = oldPoz;

					// allBlackChipsInHome was run on the trial position, so its flag is cleared to
					// avoid a stale value once the chip is restored.
					if (allBlackChipsInHomeLog)
					{
						allBlackChipsInHomeLog = false;
					}
				}
			}
			/**
			 * Просев 1 черной шашки проверка.
			 */
			for (int j = 0; j < 15; j++)
			{
				int poz = moveBH[j][1];
				if (poz != 0) // ([x][1]характеризует движение 1 шашки
				{
					int savedDie = random2B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - savedDie]--;
					chipKoordB[j] = poz;

					allBlackChipsInHome();

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random2B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random2B) != 0)
					{
						if (roadB[poz - random2B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random2B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random2B = 0;
					MoveBlack1Under();

					random2B = savedDie;
					roadB[poz]--;
					roadB[poz - savedDie]++;
					chipKoordB[j] = oldPoz;

					if (allBlackChipsInHomeLog)
					{
						allBlackChipsInHomeLog = false;
					}
				}
			}
		}
		// Просев 0, ограничение по наличию ходов в 3 и более
		if (random1B != random2B && random1B != 0 && random2B != 0 && ((ChMovesRezBlack + ChMovesBlack) > 2))
		{
			for (int j = 0; j < 15; j++)
			{
				// проверка 1 хода с точкой 0
				int poz = moveBH[j][0];
				if (poz != 0)
				{
					int savedDie = random1B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - savedDie]--;
					chipKoordB[j] = poz;

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random1B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random1B) != 0)
					{
						if (roadB[poz - random1B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random1B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random1B = 0;
					MoveBlack1Under();

					// проверка 2 хода после 1 с точкой 0
					if (findNullMoveBH())
						moveBH[j][0] = 0;

					random1B = savedDie;

					roadB[poz]--;
					roadB[poz - savedDie]++;
					chipKoordB[j] = oldPoz;
				}
			}

			for (int j = 0; j < 15; j++)
			{
				// проверка 1 хода с точкой 1
				int poz = moveBH[j][1];
				if (poz != 0)
				{
					int savedDie = random2B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - savedDie]--;
					chipKoordB[j] = poz;

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random2B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random2B) != 0)
					{
						if (roadB[poz - random2B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random2B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random2B = 0;
					MoveBlack1Under();

					// проверка 2 хода после 1 с точкой 1
					if (findNullMoveBH())
						moveBH[j][1] = 0;

					random2B = savedDie;

					roadB[poz]--;
					roadB[poz - savedDie]++;
					chipKoordB[j] = oldPoz;
				}
			}
		}
		/**
		 * конец проверки на 0
		 */
		// Контроль 2 хода ~ таблица выбора хода
		if (((ChMovesBlack + ChMovesRezBlack) == 2) && (random1B != random2B))
		{
			findHighMoveBH();
		}

		allBlackChipsInHome();
		// If no listed move remains, or every chip is home, the list is rebuilt from scratch.
		if (proverkaAllMoveB() && !allBlackChipsInHomeLog) ///есть ход и не все в дом
		{
		}
		else
		{
			moveUnder00B();
		}
		// конец проверки 2 хода, если был

		////////Одна шашка осталась/////////////////////////////////////
		int totalRoad = 0, theOnlyRoad = 0;
		// Black chips are counted on points 0..17, outside home. theOnlyRoad ends as the last
		// occupied point.
		for (int i = 0; i < 18; i++)
		{
			if (roadB[i] > 0)
				totalRoad = totalRoad + roadB[i];
			if (roadB[i] > 0)
				theOnlyRoad = i;
		}
		if (totalRoad == 1)
		{
			// theOnlyRoad is reused here, changing from a point to the index of the chip standing
			// on that point.
			for (int i = 0; i < 15; i++)
			{
				if (chipKoordB[i] == theOnlyRoad)
					theOnlyRoad = i;
			}
			// A target above 17 means the lone outside chip reaches home, and the moves are then
			// recomputed with that in mind.
			if ((moveBH[theOnlyRoad][0] > 17) || (moveBH[theOnlyRoad][1] > 17))
			{
				moveUnder00B();
			}
		}
		////////Одна шашка осталась/////////////////////////////////////
	}

	/**
	 * Заполнение массива доступных ходов черных.
	 */
	private void moveUnder00B()
	{
		// Only the counter is reset here. moveBH entries from earlier calls stay unless
		// overwritten or zeroed below.
		ChMovesBlack = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка видна ли шашка
			 */
			if (chipBT[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме 
				 */
				if (chipEnemyBlackInHome == false)
				{
					// Points 6..11 are scanned for enemy chips, shown by negative counts. Once
					// set, the flag is not cleared in this method.
					for (int d = 6; d < 12; d++)
					{
						if (roadB[d] < 0)
						{
							chipEnemyBlackInHome = true;
							SixChipsBlackBoolean = false;
						}
					}
				}
				/***
				 * проверка на шестерку
				 */

				int ooo = chipKoordB[i];

				if ((random1B != random2B))
				{
					int one1 = ooo + random1B;
					int one2 = ooo + random2B;
					int one3 = ooo + random1B + random2B;
					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyBlackInHome)
						if (one1 < 24)
						{
							// The move is applied temporarily so SixChipsB can judge it on the new
							// board. The board is undone right after.
							roadB[ooo]--;
							roadB[one1]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one1]--;
						}
					if ((SixChipsBlackBoolean == false))
					{
						if ((random1B != 0) && (one1 < 24) && (roadB[one1] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][0] = one1; ///перемещение
							m1pozB = one1;
							// Moves starting from points 18..22 get a -100 mark in chKHomeBestGo.
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][0] = -100;
							}
						}
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyBlackInHome)
						if (one2 < 24)
						{
							roadB[ooo]--;
							roadB[one2]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2]--;
						}
					if ((SixChipsBlackBoolean == false))
						if ((random2B != 0) && (one2 < 24) && (roadB[one2] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][1] = one2; ///перемещение
							m2pozB = one2;
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][1] = -100;
							}
						}
					if (!chipEnemyBlackInHome)
						if (one3 < 24)
						{
							roadB[ooo]--;
							roadB[one3]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one3]--;
						}
					// The combined move needs the target free and at least one intermediate point
					// free. For example, a chip at 3 with dice 2 and 5 needs point 10 free, plus 5
					// or 8.
					if ((SixChipsBlackBoolean == false) && (random1B != 0) && (random2B != 0) && (random2B != 9) && (one3 < 24))
					{
						if (((roadB[one1] >= 0) || (roadB[one2] >= 0)) && (roadB[one3] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][2] = one3; ///перемещение
							m3pozB = one3;
						}
					}
				}
				// The six-check flag is cleared so the result for one move does not block the next
				// one.
				SixChipsBlackBoolean = false; // двигаем далее дубль
				/**
				 * ходы шашки по дублю
				 */
				int one1d = ooo + random1B;
				/**
				 * проверка шестерки в дубле
				 */
				if (!chipEnemyBlackInHome)
					if (one1d < 24)
					{
						roadB[ooo]--;
						roadB[one1d]++;
						SixChipsB();
						roadB[ooo]++;
						roadB[one1d]--;
					}

				// On doubles each further step is offered only while doubleStoneChB still has uses
				// and every earlier step was allowed. For example, with doubles of 3 from point 2,
				// the steps are 5, 8, 11 and 14.
				if ((random1B != 0) && (random2B != 0) && (doubleStoneChB > 0) && (random1B == random2B) && (one1d < 24) && !(roadB[one1d] < 0)) ///дроп до дома по дубл.
				{
					if (SixChipsBlackBoolean == false)
					{
						ChMovesBlack++;
						moveBH[i][0] = one1d;
						m1pozB = one1d; ///перемещение
						if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
						{
							chKHomeBestGo[i][0] = -100;
						}
					}

					int one2d = ooo + random1B * 2;
					/**
					 * проверка шестерки в дубле
					 */
					if (!chipEnemyBlackInHome)
						if (one2d < 24)
						{
							roadB[ooo]--;
							roadB[one2d]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2d]--;
						}

					if ((doubleStoneChB > 1) && (one2d < 24) && !(roadB[one2d] < 0)) ///дроп до дома по дубл.
					{
						if (SixChipsBlackBoolean == false)
						{
							ChMovesBlack++;
							moveBH[i][1] = one2d;
							m2pozB = one2d; ///перемещение
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][1] = -100;
							}
						}

						int one3d = ooo + random1B * 3;
						// проверка шестерки в дубле
						if (!chipEnemyBlackInHome)
							if (one3d < 24)
							{
								roadB[ooo]--;
								roadB[one3d]++;
								SixChipsB();
								roadB[ooo]++;
								roadB[one3d]--;
							}

						if ((doubleStoneChB > 2) && (one3d < 24) && !(roadB[one3d] < 0)) ///дроп до дома по дубл.
						{
							if (SixChipsBlackBoolean == false)
							{
								ChMovesBlack++;
								moveBH[i][2] = one3d;
								m3pozB = one3d; ///перемещение
								if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
								{
									chKHomeBestGo[i][2] = -100;
								}
							}
							int one4d = ooo + random1B * 4;
							///проверка шестерки в дубле
							if (!chipEnemyBlackInHome)
								if (one4d < 24)
								{
									roadB[ooo]--;
									roadB[one4d]++;
									SixChipsB();
									roadB[ooo]++;
									roadB[one4d]--;
								}

							if ((doubleStoneChB > 3) && (one4d < 24) && !(roadB[one4d] < 0)) ///дроп до дома по дубл.
							{
								if (SixChipsBlackBoolean == false)
								{
									ChMovesBlack++;
									moveBH[i][3] = one4d;
									m4pozB = one4d; ///перемещение
								}
							}
						}
					}
				}
				/**
				 * ходим в дом
				 */
				allBlackChipsInHome(); // проверка всех в дом!!!!!
				if (allBlackChipsInHomeLog)
				{
					if (doubleStoneB == 0)
					{
						// This clamp writes into random1B and random2B themselves, so later chips
						// in this loop see the reduced dice.
						int LastChipsXinB = MaxHomeB();

						/**
						 * ход больше дальней шашки в доме уменьшается до неё
						 */
						if (LastChipsXinB < random1B)
						{
							random1B = LastChipsXinB;
						}
						if (LastChipsXinB < random2B)
						{
							random2B = LastChipsXinB;
						}

						// Bearing off needs an exact die. A chip on point 20 is borne off with a
						// 4, because 24 - 20 = 4.
						int f1 = 24 - ooo;

						if ((random1B != 0) && (f1 == random1B) && !(roadB[ooo] <= 0))
						{
							ChMovesBlack++;
							moveBH[i][4] = ooo;
							m5pozB = ooo;

							// A score of 200 marks a bear-off move for this chip.
							chKHomeBest[i][4] = 200; ///мульт в шашку
						}
						else
						{
							chKHomeBest[i][4] = 0;
							moveBH[i][4] = 0;
						}
						if ((random2B != 0) && (f1 == random2B) && !(roadB[ooo] <= 0))
						{
							ChMovesBlack++;
							moveBH[i][5] = ooo;
							m6pozB = ooo;

							chKHomeBest[i][5] = 200; ///мульт в шашку

						}
						else
							moveBH[i][5] = 0;

						// Bearing off with the sum needs at least one of the two intermediate
						// points free of enemy chips.
						if ((random2B != 0) && (random1B != 0) && (f1 == (random1B + random2B)) && !(roadB[ooo] <= 0) && (!(roadB[ooo + random1B] < 0) || !(roadB[ooo + random2B] < 0)))
						{
							ChMovesBlack++;
							moveBH[i][6] = ooo;
							m7pozB = ooo;

							chKHomeBest[i][6] = 200; ///мульт в шашку

						}
						else
							moveBH[i][6] = 0;
					}

					/**
					 * дубль, черные все дома
					 */
					if (doubleStoneB == 1)
					{
						int LastChipsXinB = MaxHomeB();

						/**
						 * ход больше дальней шашки в доме уменьшается до неё
						 */
						if (LastChipsXinB < random1B)
						{
							// Both dice are clamped together to keep them equal for doubles.
							random1B = LastChipsXinB;
							random2B = LastChipsXinB;
						}

						int f1 = 24 - ooo;

						if ((random1B != 0) && (f1 == random1B) && !(roadB[ooo] <= 0) && (doubleStoneChB > 0))
						{
							ChMovesBlack++;
							moveBH[i][4] = ooo;
							m5pozB = ooo;

							chKHomeBest[i][4] = 200; ///мульт в шашку
						}
						else
							moveBH[i][4] = 0;

						// Bearing off with two or more steps of a double also needs every
						// intermediate point free of enemy chips.
						if ((random1B != 0) && (f1 == 2 * random1B) && !(roadB[ooo] <= 0) && (doubleStoneChB > 1))
						{
							if (!(roadB[ooo + random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][5] = ooo;
								m6pozB = ooo;

								chKHomeBest[i][5] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][5] = 0;

						if ((random1B != 0) && (f1 == (3 * random1B)) && !(roadB[ooo] <= 0) && (doubleStoneChB > 2))
						{
							if (!(roadB[ooo + random1B] < 0) && !(roadB[ooo + 2 * random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][6] = ooo;
								m7pozB = ooo;

								chKHomeBest[i][6] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][6] = 0;

						if ((random1B != 0) && (f1 == (random1B * 4)) && !(roadB[ooo] <= 0) && (doubleStoneChB > 3))
						{
							if (!(roadB[ooo + random1B] < 0) && !(roadB[ooo + 2 * random1B] < 0) && !(roadB[ooo + 3 * random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][7] = ooo;
								m8pozB = ooo;

								chKHomeBest[i][7] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][7] = 0;
					}
				}
			}
		}
	}

	/**
	 * ход на 2 варианта
	 */
	private void MoveWhite1Under() ///аналог на вне дома белые
	{

		// This is the white trial-move lister. It reads chipWTRez and fills moveWHRezM only for
		// the two separate dice, never for their sum.
		ClearMoveWHRez();
		allWhitesChipsInHome();

		ChMovesRezWhite = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка виден ли ход
			 */
			if (chipWTRez[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме
				 * 
				 */
				if (!chipEnemyWhiteInHome)
				{
					for (int d = 6; d < 12; d++)
					{
						if (roadW[d] < 0)
						{
							chipEnemyWhiteInHome = true;
							SixChipsWhiteBoolean = false;
						}
					}
				}

				/***
				 * проверка на шестерку
				 */

				int ooo = chipKoordW[i];

				// Обычный ход
				if ((random1W != random2W))
				{
					/// проверка на возможность хода
					int one1 = random1W + ooo;
					int one2 = random2W + ooo;

					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyWhiteInHome)
						if (one1 < 24)
						{
							roadW[ooo]--;
							roadW[one1]++;
							SixChipsW();
							roadW[ooo]++;
							roadW[one1]--;
						}
					if ((SixChipsWhiteBoolean == false) && (random1W != 0) && (one1 < 24) && (roadW[one1] >= 0))
					{
						ChMovesRezWhite++;
						moveWHRezM[i][0] = one1; ///перемещение
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyWhiteInHome)
						if (one2 < 24)
						{
							roadW[ooo]--;
							roadW[one2]++;
							SixChipsW();
							roadW[ooo]++;
							roadW[one2]--;
						}
					if ((SixChipsWhiteBoolean == false) && (random2W != 0) && (one2 < 24) && (roadW[one2] >= 0))
					{
						ChMovesRezWhite++;
						moveWHRezM[i][1] = one2; ///перемещение
					}
				}

				SixChipsWhiteBoolean = false; // двигаем далее
			}
		}
		// The all-home flag is cleared on exit so the trial result does not leak to the caller.
		allWhitesChipsInHomeLog = false;
	}

	private void MoveBlack1Under() ///аналог на вне дома черные
	{
		// This lists black moves for the trial position into moveBHRezM. The same six-check rules
		// as moveUnder00B apply, but only single-die moves are counted.
		ClearMoveBHRez();
		allBlackChipsInHome();

		ChMovesRezBlack = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка виден ли ход
			 */
			if (chipBTRez[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме
				 * 
				 */
				if (!chipEnemyBlackInHome)
				{
					for (int d = 6; d < 12; d++)
					{
						if (roadB[d] < 0)
						{
							chipEnemyBlackInHome = true;
							SixChipsBlackBoolean = false;
						}
					}
				}

				/***
				 * проверка на шестерку
				 * 
				 */

				int ooo = chipKoordB[i];
				// Обычный ход
				if ((random1B != random2B))
				{
					int one1 = random1B + ooo;
					int one2 = random2B + ooo;

					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyBlackInHome)
						if (one1 < 24)
						{
							roadB[ooo]--;
							roadB[one1]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one1]--;
						}
					if ((SixChipsBlackBoolean == false) && (random1B != 0) && (one1 < 24) && (roadB[one1] >= 0))
					{
						ChMovesRezBlack++;
						moveBHRezM[i][0] = one1; ///перемещение
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyBlackInHome)
						if (one2 < 24)
						{
							roadB[ooo]--;
							roadB[one2]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2]--;
						}
					if ((SixChipsBlackBoolean == false) && (random2B != 0) && (one2 < 24) && (roadB[one2] >= 0))
					{
						ChMovesRezBlack++;
						moveBHRezM[i][1] = one2; ///перемещение
					}
				}
				SixChipsBlackBoolean = false; // двигаем далее
			}
		}
		// The all-home flag is cleared on exit so the trial result does not leak to the caller.
		allBlackChipsInHomeLog = false;
	}
    private FrameBuffer fb = null;


    private SimpleVector proj_t1T = new SimpleVector();
    private SimpleVector proj_t1_kT = new SimpleVector();


    private float[] moveWy;
    private float[] moveBx;
    private float[] moveBy;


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
        if (random1W != random2W) {
            doubleStoneW = 0;
            doubleStoneChW = 0;
            ChTouchWh = 0;
        }
    }


    private int bFish2;
    private int bMove2;


    private int kolMove;
    private int kolvoMoveWhiteUnderDif4000;


    // Over all 36 dice rolls, generates white's moves and sums the number of white chips
    // on the origin point of every move that lands on an empty point. The dice and move
    // state are saved beforehand and restored afterwards.
    private int kolvoMoveWhiteUnderDif4() {
        // Every field overwritten by the 36-roll loop is saved here and restored before returning,
        // so the caller's dice and move state survive the simulation. FiveChipsWhiteBoolean,
        // FourChipsWhiteBoolean, ThreeChipsWhiteBoolean and TwoChipsWhiteBoolean are not among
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
                            TwoChipsW();
                            if (!allWhitesChipsInHomeLog) {
                                if (TwoChipsWhiteBoolean) {
                                    TwoChipsWhiteBoolean = false;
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
            // The black count on the chosen chip's origin point, read before the move is applied.
            int blackChipsOnOrigin = roadB[chipKoordB[whatFish]];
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
            // end.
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
                if (blackChipsOnOrigin == 1) {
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
                if (blackChipsOnOrigin < 18) {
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

    private Camera cam=null;


    private int random1B=0,random2B=0;


    /**
     * Chooses the black chip to move and its target for difficulty 4, then shows that chip's
     * target markers. It only has an effect when at least one of the 15 chips has a nonzero entry
     * in moveBH.
     */
    private void Dif4(){
    // проверка отключения двух камней из под лакаста

        kk2=0;kolMove=10000000;kolMove2=10000000;kolMove3=10000000;kolMove4=10000000;
        bMove1=0;bFish1=0;bMove2=0;bFish2=0;
        allBlackChipsInHome();
        // свои под ластаком
        for(int k=14; k>-1; k--){
            if(doubleStoneB==0){
                underBlackDif4(k,0,1);
                underBlackDif4(k,1,2);
                underBlackDif4(k,4,5);
                underBlackDif4(k,5,6);
                underBlackDif4(k,6,7);
                underBlackDif4(k,7,8);}
            if(doubleStoneB==1){
                underBlackDif4(k,0,1);
                underBlackDif4(k,4,5);
                underBlackDif4(k,5,6);
                underBlackDif4(k,6,7);
                underBlackDif4(k,7,8);}}
        // ловля 2-го камня
        // Takes the first chip whose only possible move is slot 2, and only when white has no
        // double. If no chip matches, bFish2 keeps the pick of underBlackDif4 above.
        for(int q=0; q<15; q++){
            if(doubleStoneW==0)
                if(moveBH[q][0]==0&&moveBH[q][1]==0&&moveBH[q][2]!=0&&moveBH[q][3]==0
                        &&moveBH[q][4]==0&&moveBH[q][5]==0&&moveBH[q][6]==0&&moveBH[q][7]==0){
                    bFish2=q; bMove2=3; break;}}
        // проверка поведения камней
        bFish1=bFish2; bMove1=bMove2;
        int kk=0;
        for(int w=0; w<15; w++){
            // Counts chips that have any move in any of the 8 slots. If kk is 0 the turn ends here
            // with nothing shown.
            if(moveBH[w][0]!=0||moveBH[w][1]!=0||moveBH[w][2]!=0||moveBH[w][3]!=0
                    ||moveBH[w][4]!=0||moveBH[w][5]!=0||moveBH[w][6]!=0||moveBH[w][7]!=0){
                kk=kk+1;}}
        if(kk!=0){
            // цвет фишек
            int bfish=bFish1;
            // Only the chip set selected by chipsLog is recolored. The others keep whatever color
            // they already had.
            if(chipsLog==1){
                for(int gB=0; gB<15; gB++){
                    chipB1[gB].clearAdditionalColor();}
                chipB1[bfish].setAdditionalColor(cvet_1);}
            if(chipsLog==2){
                for(int gB=0; gB<15; gB++){
                    chipB2[gB].clearAdditionalColor();}
                chipB2[bfish].setAdditionalColor(cvet_1);}
            if(chipsLog==3){
                for(int gB=0; gB<15; gB++){
                    chipB3[gB].clearAdditionalColor();}
                chipB3[bfish].setAdditionalColor(cvet_1);}
            // поведение фишек
            chipKoordBBase=chipKoordB[bfish];
            numberChipB=bfish;
            clearMarker();
            if(chipsLog==1){
                fromX=chipB1[bfish].getTranslation().x;
                fromY=chipB1[bfish].getTranslation().y;}
            if(chipsLog==2){
                fromX=chipB2[bfish].getTranslation().x;
                fromY=chipB2[bfish].getTranslation().y;}
            if(chipsLog==3){
                fromX=chipB3[bfish].getTranslation().x;
                fromY=chipB3[bfish].getTranslation().y;}
            // куда может бежать камень Dif4
            int m1 = moveBH[bfish][0];
            if(m1!=0){
                // translate adds to the marker's current position, so the markers must already be
                // at the origin before this.
                if(roadB[m1]>0&& m1 <12)
                    marker1.translate(moveBx[m1],moveBy[m1]+roadB[m1]*1.5f+10f,2f);
                if(roadB[m1]>0&& m1 >11)
                    marker1.translate(moveBx[m1],moveBy[m1]-roadB[m1]*1.5f-10f,2f);
                if(roadB[m1]==0)
                    marker1.translate(moveBx[m1],moveBy[m1],2f);
                m1pozB=m1;
                marker1.setVisibility(true);}

            int m2 = moveBH[bfish][1];
            if(m2!=0){
                if(roadB[m2]>0&& m2 <12)
                    marker2.translate(moveBx[m2],moveBy[m2]+roadB[m2]*1.5f+10f,2f);
                if(roadB[m2]>0&& m2 >11)
                    marker2.translate(moveBx[m2],moveBy[m2]-roadB[m2]*1.5f-10f,2f);
                if(roadB[m2]==0)
                    marker2.translate(moveBx[m2],moveBy[m2],2f);
                m2pozB=m2;
                marker2.setVisibility(true);}

            int m3 = moveBH[bfish][2];
            if(m3!=0){
                if(roadB[m3]>0&& m3 <12)
                    marker3.translate(moveBx[m3],moveBy[m3]+roadB[m3]*1.5f+10f,2f);
                if(roadB[m3]>0&& m3 >11)
                    marker3.translate(moveBx[m3],moveBy[m3]-roadB[m3]*1.5f-10f,2f);
                if(roadB[m3]==0)
                    marker3.translate(moveBx[m3],moveBy[m3],2f);
                m3pozB=m3;
                marker3.setVisibility(true);}

            int m4 = moveBH[bfish][3];
            if(m4!=0){
                if(roadB[m4]>0&& m4 <12)
                    marker4.translate(moveBx[m4],moveBy[m4]+roadB[m4]*1.5f+10f,2f);
                if(roadB[m4]>0&& m4 >11)
                    marker4.translate(moveBx[m4],moveBy[m4]-roadB[m4]*1.5f-10f,2f);
                if(roadB[m4]==0)
                    marker4.translate(moveBx[m4],moveBy[m4],2f);
                m4pozB=m4;
                marker4.setVisibility(true);}

            int m5 = moveBH[bfish][4];
            if(m5!=0){
                // Slots 4-7 are bear-off moves. They all share one fixed spot off the board,
                // whatever value the slot holds.
                marker5.translate(-79.5f,-10f,12f);
                m5pozB=m5;
                marker5.setVisibility(true);}

            int m6 = moveBH[bfish][5];
            if(m6!=0){
                marker6.translate(-79.5f,-10f,12f);
                m6pozB=m6;
                marker6.setVisibility(true);}

            int m7 = moveBH[bfish][6];
            if(m7!=0){
                marker7.translate(-79.5f,-10f,12f);
                m7pozB=m7;
                marker7.setVisibility(true);}

            int m8 = moveBH[bfish][7];
            if(m8!=0){
                marker8.translate(-79.5f,-10f,12f);
                m8pozB=m8;
                marker8.setVisibility(true);}

            // kk2 takes the chosen move slot, and logBlackII0 tells the caller that markers are
            // now showing.
            xpos=0; ypos=0;((MainActivity)getActivity()).SoundShot11();kk2=bMove1;logBlackII0=true;}

    }


    /**
     * Moves the selected black chip onto marker mb. It updates the point counts for both colors
     * and the dice still left, then sets up a 35-step animation that moveB enables.
     */
    private void moveBlackMarkerII0(Object3D mb){
    // Dif4 камень прыгает на mB маркер
        proj_t1T = Interact2D.project3D2D(cam, fb,
                new SimpleVector(mb.getTranslation().x,mb.getTranslation().y,mb.getTranslation().z));
        proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(mb.getTranslation().x+2f
                ,mb.getTranslation().y,mb.getTranslation().z));
        // kT is twice the screen distance covered by 2 world units at the marker. For example, if
        // they project 6 px apart, kT is 12.
        kT=(proj_t1_kT.x-proj_t1T.x)*2f;
        toX=mb.getTranslation().x;
        toY=mb.getTranslation().y;

        // цвет камня на свой
        transp=transp-1f;
        if(chipsLog==1){
            chipB1[numberChipB].clearAdditionalColor();
            chipB1[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB]=transp;}
        if(chipsLog==2){
            chipB2[numberChipB].clearAdditionalColor();
            chipB2[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB]=transp;}
        if(chipsLog==3){
            chipB3[numberChipB].clearAdditionalColor();
            chipB3[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB]=transp;}

        if(mb==marker1) {
            // The landing y is pulled 10 toward the centre when the point already holds black
            // chips, matching the marker shift.
            if(roadB[m1pozB]>0&& m1pozB <12) toY=toY-10f;
            if(roadB[m1pozB]>0&& m1pozB >11) toY=toY+10f;

            // Without a double, each die is used once and then zeroed. On a double every marker
            // costs random1B per step used, and doubleStoneChB counts the steps left.
            if(doubleStoneB==0){
                ChStepsChipsB=ChStepsChipsB+random1B; random1B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B;doubleStoneChB=doubleStoneChB-1;}
            roadB[m1pozB]=roadB[m1pozB]+1; chipKoordB[numberChipB]=m1pozB;m0pozB=m1pozB;
            // roadW indexes the same point from white's side, offset by 12. For example, black
            // point 3 is roadW[15]. Landing there lowers white's count; leaving the origin
            // (chipKoordBBase, below) raises it.
            if(m1pozB<12) roadW[m1pozB+12]=roadW[m1pozB+12]-1;
            if(m1pozB>11) roadW[m1pozB-12]=roadW[m1pozB-12]-1;
        }
        if(mb==marker2) {
            if(roadB[m2pozB]>0&& m2pozB <12) toY=toY-10f;
            if(roadB[m2pozB]>0&& m2pozB >11) toY=toY+10f;

            if(doubleStoneB==0){
                ChStepsChipsB=ChStepsChipsB+random2B; random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*2;doubleStoneChB=doubleStoneChB-2;}
            roadB[m2pozB]=roadB[m2pozB]+1; chipKoordB[numberChipB]=m2pozB;m0pozB=m2pozB;
            if(m2pozB<12) roadW[m2pozB+12]=roadW[m2pozB+12]-1;
            if(m2pozB>11) roadW[m2pozB-12]=roadW[m2pozB-12]-1;
        }
        if(mb==marker3) {
            if(roadB[m3pozB]>0&& m3pozB <12) toY=toY-10f;
            if(roadB[m3pozB]>0&& m3pozB >11) toY=toY+10f;

            if(doubleStoneB==0){
                ChStepsChipsB=ChStepsChipsB+random1B+random2B; random1B=0; random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*3;doubleStoneChB=doubleStoneChB-3;}
            roadB[m3pozB]=roadB[m3pozB]+1; chipKoordB[numberChipB]=m3pozB;m0pozB=m3pozB;
            if(m3pozB<12) roadW[m3pozB+12]=roadW[m3pozB+12]-1;
            if(m3pozB>11) roadW[m3pozB-12]=roadW[m3pozB-12]-1;
        }
        if(mb==marker4) {
            if(roadB[m4pozB]>0&& m4pozB <12) toY=toY-10f;
            if(roadB[m4pozB]>0&& m4pozB >11) toY=toY+10f;

            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*4;doubleStoneChB=doubleStoneChB-4;}
            roadB[m4pozB]=roadB[m4pozB]+1; chipKoordB[numberChipB]=m4pozB;m0pozB=m4pozB;
            if(m4pozB<12) roadW[m4pozB+12]=roadW[m4pozB+12]-1;
            if(m4pozB>11) roadW[m4pozB-12]=roadW[m4pozB-12]-1;
        }
        if(mb==marker5) {
            if(doubleStoneB==0){
                random1B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B;doubleStoneChB=doubleStoneChB-1;}
            // 30 marks a chip as borne off. Its chipBT entry is cleared and it flies to x -130.
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;
            toX=-130.0f;
        }
        if(mb==marker6) {
            if(doubleStoneB==0){
                random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*2;doubleStoneChB=doubleStoneChB-2;}
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;toX=-130.0f;
        }
        if(mb==marker7) {
            if(doubleStoneB==0){
                random1B=0;random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*3;doubleStoneChB=doubleStoneChB-3;}
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;toX=-130.0f;
        }
        if(mb==marker8) {
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*4;doubleStoneChB=doubleStoneChB-4;}
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;toX=-130.0f;
        }
        // The chip is removed from its origin only after the destination is booked, using the
        // chipKoordBBase saved by Dif4.
        roadB[chipKoordBBase]=roadB[chipKoordBBase]-1;
        if(chipKoordBBase<12) roadW[chipKoordBBase+12]=roadW[chipKoordBBase+12]+1;
        if(chipKoordBBase>11) roadW[chipKoordBBase-12]=roadW[chipKoordBBase-12]+1;
        xpos = 0; ypos = 0; inTouch2 = false; stepAbs0=0;stepAbs=35;
        // очистить маркеры
        clearMarker();
        // вычисляем дистанцию которую можно пройти
        stepX=(fromX-toX)/stepAbs;
        stepY=(fromY-toY)/stepAbs;
        stepZ=(float) (2*Math.PI)/stepAbs;
        moveB = true;
    }


    /**
     * Posts to the handler so the toast runs on the thread that created the handler; getActivity()
     * is cast to MainActivity, so the fragment must be attached to that activity when the runnable
     * runs.
     */
    public void toastStringS(final String s){handler.post(new Runnable() {
        @Override 
        public void run() {
            ((MainActivity)getActivity()).toastString(s);
        }});}


    /**
     * While a double is being played, counts the moves still owed; markers subtract 1 to 4 from
     * it.
     */
    private int doubleStoneChW = 0;


    /**
     * Each committed move lowers this by one before it is used as a sort offset, so the latest
     * moved chip gets the smallest offset of all moved chips.
     */
    private float transp = 10f;


    /**
     * Commits a white move if the last touch falls inside the marker's screen box; does nothing
     * otherwise, so calling it for every marker on each touch is harmless.
     */
    private void moveWhiteMarker(Object3D chip){

        proj_t1T         = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x,chip.getTranslation().y,chip.getTranslation().z));
        proj_t1_kT       = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x+2,chip.getTranslation().y,chip.getTranslation().z));
        // kT is twice the screen width of 2 world units at the marker, so the hit box scales with
        // perspective; for example, if 2 units project to 15 px, the box spans 30 px on each side
        // of the centre.
        kT=(proj_t1_kT.x-proj_t1T.x)*2;

        // A marker parked at x == 0 is treated as hidden and can never be hit.
        if((xpos < (proj_t1T.x+kT))&&(xpos > (proj_t1T.x-kT))&&(ypos < (proj_t1T.y+kT))&&(ypos > (proj_t1T.y-kT)) && chip.getTranslation().x != 0){
            toX=chip.getTranslation().x;
            toY=chip.getTranslation().y;

            // Sort offset and additional colour are changed only on the array selected by
            // chipsLog; any other value leaves the chip's look unchanged but the move still goes
            // through.
            transp = transp -1;

            if(chipsLog == 1){ chipW1[numberChipW].clearAdditionalColor(); chipW1[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp; }
            if(chipsLog == 2){ chipW2[numberChipW].clearAdditionalColor(); chipW2[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp; }
            if(chipsLog == 3){ chipW3[numberChipW].clearAdditionalColor(); chipW3[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp; }

            if(chip == marker1) {

                // When the target point already holds white chips, the landing spot is moved 10
                // units along the stack; points 0-11 stack toward +y and points 12-23 toward -y.
                if (roadW[m1pozW] > 0 && m1pozW<12){ toY = toY+10f;}
                if (roadW[m1pozW] > 0 && m1pozW>11){ toY = toY-10f;}

                // On an ordinary roll the used die is zeroed so its marker cannot be taken again;
                // on a double random1W is kept, because every double step uses the same value.
                if(doubleStoneW == 0){ChStepsChipsW = ChStepsChipsW + random1W;random1W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W;doubleStoneChW = doubleStoneChW - 1;}

                roadW[m1pozW]++;
                chipKoordW[numberChipW] = m1pozW;
                m0pozW = m1pozW;
                // roadB uses the index 12 apart from roadW for the same physical point, so every
                // change to roadW is mirrored with the opposite sign at the shifted index; for
                // example, white point 3 is black point 15.
                if (m1pozW < 12) { roadB[m1pozW+12]--;}
                if (m1pozW > 11) { roadB[m1pozW-12]--;}
            }

            if(chip == marker2) {

                if (roadW[m2pozW] > 0 && m2pozW<12){ toY = toY+10f;}
                if (roadW[m2pozW] > 0 && m2pozW>11){ toY = toY-10f;}

                if(doubleStoneW == 0){ChStepsChipsW = ChStepsChipsW + random2W;random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*2;doubleStoneChW = doubleStoneChW - 2;}

                roadW[m2pozW]++;
                chipKoordW[numberChipW] = m2pozW;
                m0pozW = m2pozW;
                if (m2pozW < 12) { roadB[m2pozW+12]--;}
                if (m2pozW > 11) { roadB[m2pozW-12]--;}
            }

            if(chip == marker3) {

                if (roadW[m3pozW] > 0 && m3pozW<12){ toY = toY+10f;}
                if (roadW[m3pozW] > 0 && m3pozW>11){ toY = toY-10f;}
                if(doubleStoneW == 0){ChStepsChipsW = ChStepsChipsW + random1W + random2W;random1W = 0; random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*3;doubleStoneChW = doubleStoneChW - 3;}

                roadW[m3pozW]++;
                chipKoordW[numberChipW] = m3pozW;
                m0pozW = m3pozW;
                if (m3pozW < 12) { roadB[m3pozW+12]--;}
                if (m3pozW > 11) { roadB[m3pozW-12]--;}
            }

            if(chip == marker4) {

                if (roadW[m4pozW] > 0 && m4pozW<12){ toY = toY+10f;}
                if (roadW[m4pozW] > 0 && m4pozW>11){ toY = toY-10f;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*4;doubleStoneChW = doubleStoneChW - 4;}

                roadW[m4pozW]++;
                chipKoordW[numberChipW] = m4pozW;
                m0pozW = m4pozW;
                if (m4pozW < 12) { roadB[m4pozW+12]--;}
                if (m4pozW > 11) { roadB[m4pozW-12]--;}
            }

            if(chip == marker5) {
                if(doubleStoneW == 0){random1W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W;doubleStoneChW = doubleStoneChW - 1;}
                // 30 is the off-board coordinate; chipWT is cleared and the chip flies to x = 130.
                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            if(chip == marker6) {
                if(doubleStoneW == 0){random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*2;doubleStoneChW = doubleStoneChW - 2;}
                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            if(chip == marker7) {
                if(doubleStoneW == 0){random1W = 0;random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*3;doubleStoneChW = doubleStoneChW - 3;}
                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            if(chip == marker8) {
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*4;doubleStoneChW = doubleStoneChW - 4;}

                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            // The starting point chipKoordWBase is released only after the branch has run, so a
            // move to the same point nets to zero on roadW.
            roadW[chipKoordWBase]--;
            if (chipKoordWBase<12){roadB[chipKoordWBase+12]++;}
            if (chipKoordWBase>11){roadB[chipKoordWBase-12]++;}

            // The touch is reset to 0,0 so the same tap cannot trigger a second marker in this
            // pass.
            xpos = 0.0f;ypos = 0.0f; inTouch2 = false;
            stepAbs0 = 0; stepAbs = 25; clearMarker();
            // The flight takes 25 frames, and stepZ spreads one full turn (2π) across them; the
            // marker objects are cleared before the chip starts to move.
            stepX =(fromX -toX)/(stepAbs); stepY =(fromY -toY)/(stepAbs); stepZ =(float) (2*Math.PI)/(stepAbs);
            moveW = true;
        }

    }

    /**
     * Mirror of moveWhiteMarker for black. Stack offsets are reversed, so points 0-11 stack toward
     * -y, borne-off chips fly to x = -130, and roadW is updated as the mirror of roadB.
     */
    private void moveBlackMarker(Object3D chip){

        proj_t1T         = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x,chip.getTranslation().y,chip.getTranslation().z));
        proj_t1_kT       = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x+2,chip.getTranslation().y,chip.getTranslation().z));
        kT=(proj_t1_kT.x-proj_t1T.x)*2;

        if((xpos < (proj_t1T.x+kT))&&(xpos > (proj_t1T.x-kT))&&(ypos < (proj_t1T.y+kT))&&(ypos > (proj_t1T.y-kT)) && chip.getTranslation().x != 0){
            toX=chip.getTranslation().x;
            toY=chip.getTranslation().y;

            transp = transp -1;

            if(chipsLog == 1){ chipB1[numberChipB].clearAdditionalColor(); chipB1[numberChipB].setSortOffset(transp); chipBZSortOffset[numberChipB] = transp; }
            if(chipsLog == 2){ chipB2[numberChipB].clearAdditionalColor(); chipB2[numberChipB].setSortOffset(transp); chipBZSortOffset[numberChipB] = transp; }
            if(chipsLog == 3){ chipB3[numberChipB].clearAdditionalColor(); chipB3[numberChipB].setSortOffset(transp); chipBZSortOffset[numberChipB] = transp; }

            if(chip == marker1) {

                if (roadB[m1pozB] > 0 && m1pozB<12){ toY = toY-10f;}
                if (roadB[m1pozB] > 0 && m1pozB>11){ toY = toY+10f;}

                if(doubleStoneB == 0){ChStepsChipsB = ChStepsChipsB + random1B;random1B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B;doubleStoneChB = doubleStoneChB - 1;}

                roadB[m1pozB]++;
                chipKoordB[numberChipB] = m1pozB;
                m0pozB = m1pozB;
                if (m1pozB < 12) { roadW[m1pozB+12]--;}
                if (m1pozB > 11) { roadW[m1pozB-12]--;}
            }

            if(chip == marker2) {

                if (roadB[m2pozB] > 0 && m2pozB<12){ toY = toY-10f;}
                if (roadB[m2pozB] > 0 && m2pozB>11){ toY = toY+10f;}

                if(doubleStoneB == 0){ChStepsChipsB = ChStepsChipsB + random2B;random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*2;doubleStoneChB = doubleStoneChB - 2;}

                roadB[m2pozB]++;
                chipKoordB[numberChipB] = m2pozB;
                m0pozB = m2pozB;
                if (m2pozB < 12) { roadW[m2pozB+12]--;}
                if (m2pozB > 11) { roadW[m2pozB-12]--;}
            }

            if(chip == marker3) {

                if (roadB[m3pozB] > 0 && m3pozB<12){ toY = toY-10f;}
                if (roadB[m3pozB] > 0 && m3pozB>11){ toY = toY+10f;}
                if(doubleStoneB == 0){ChStepsChipsB = ChStepsChipsB + random1B + random2B;random1B = 0; random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*3;doubleStoneChB = doubleStoneChB - 3;}

                roadB[m3pozB]++;
                chipKoordB[numberChipB] = m3pozB;
                m0pozB = m3pozB;
                if (m3pozB < 12) { roadW[m3pozB+12]--;}
                if (m3pozB > 11) { roadW[m3pozB-12]--;}
            }

            if(chip == marker4) {

                if (roadB[m4pozB] > 0 && m4pozB<12){ toY = toY-10f;}
                if (roadB[m4pozB] > 0 && m4pozB>11){ toY = toY+10f;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*4;doubleStoneChB = doubleStoneChB - 4;}

                roadB[m4pozB]++;
                chipKoordB[numberChipB] = m4pozB;
                m0pozB = m4pozB;
                if (m4pozB < 12) { roadW[m4pozB+12]--;}
                if (m4pozB > 11) { roadW[m4pozB-12]--;}
            }

            if(chip == marker5) {
                if(doubleStoneB == 0){random1B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B;doubleStoneChB = doubleStoneChB - 1;}
                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            if(chip == marker6) {
                if(doubleStoneB == 0){random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*2;doubleStoneChB = doubleStoneChB - 2;}
                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            if(chip == marker7) {
                if(doubleStoneB == 0){random1B = 0;random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*3;doubleStoneChB = doubleStoneChB - 3;}
                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            if(chip == marker8) {
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*4;doubleStoneChB = doubleStoneChB - 4;}

                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            roadB[chipKoordBBase]--;
            if (chipKoordBBase<12){roadW[chipKoordBBase+12]++;}
            if (chipKoordBBase>11){roadW[chipKoordBBase-12]++;}

            xpos = 0.0f;ypos = 0.0f; inTouch2 = false;
            stepAbs0 = 0; stepAbs = 25; clearMarker();
            stepX =(fromX -toX)/(stepAbs); stepY =(fromY -toY)/(stepAbs); stepZ =(float) (2*Math.PI)/(stepAbs);
            moveB = true;
        }

    }


    /**
     * Puts the two dice at x=35 and x=55, at z=3, and turns each so the given face from 1 to 6
     * shows. Face 1 is the unrotated model. Faces 2 and 5 turn -PI/2 and PI/2 about X. Faces 4, 3
     * and 6 turn PI/2, 3PI/2 and PI about Y. A value outside 1..6 leaves that die's old rotation
     * in place, and the die still gets the extra Z turn. The *Trans* and *Rotate* fields record
     * the pose that was applied, so it can be set up again later.
     */
    private void rotateBaseZarik(int face1, int face2){

    zarik11.clearTranslation(); //позиционирование перед установкой на доске
    zarik22.clearTranslation();
    zarik11.translate(35, 0f,3);
    zarik11TransX = 35f;
    zarik11TransY = 0f;
    zarik11TransZ = 3f;
    zarik22.translate(55, 0f,3);
    zarik22TransX = 55f;
    zarik22TransY = 0f;
    zarik22TransZ = 3f;

        if (face1==1){
        zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (face1==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (face1==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (face1==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (face1==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (face1==6){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;}
        if (face2==1){
        zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (face2==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (face2==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (face2==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (face2==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (face2==6){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;}

    // The Z spin comes after the face rotation, so the chosen face stays on the same side and the
    // die only turns around the vertical axis. R01 and R02 are applied as they are, with no check.
    zarik11.rotateZ(R01);
        zarik11RotateZ=R01;
    zarik22.rotateZ(R02);
        zarik22RotateZ=R02;

}

    /**
     * Same as rotateBaseZarik, but the dice go to the mirrored positions x=-35 and x=-55.
     */
    private void rotateBaseZarik2(int face1, int face2){

        zarik11.clearTranslation(); //позиционирование перед установкой на доске
        zarik22.clearTranslation();
        zarik11.translate(-35, 0f,3);
        zarik11TransX = -35f;
        zarik11TransY = 0f;
        zarik11TransZ = 3f;
        zarik22.translate(-55, 0f,3);
        zarik22TransX = -55f;
        zarik22TransY = 0f;
        zarik22TransZ = 3f;

        if (face1==1){
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (face1==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (face1==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (face1==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (face1==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (face1==6){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;}
        if (face2==1){
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (face2==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (face2==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (face2==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (face2==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (face2==6){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;}

        zarik11.rotateZ(R01);
        zarik11RotateZ=R01;
        zarik22.rotateZ(R02);
        zarik22RotateZ=R02;

    }

    /**
     * Sets only the first die at x=-35. The second die is left as it was.
     */
    private void rotateBaseZarikStartEn(int face1){

        zarik11.clearTranslation(); //позиционирование перед установкой на доске
        zarik11.translate(-35, 0f,3);
        zarik11TransX = -35f;
        zarik11TransY = 0f;
        zarik11TransZ = 3f;
        if (face1==1){
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (face1==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (face1==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (face1==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (face1==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (face1==6){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;}

        zarik11.rotateZ(R01);
        zarik11RotateZ=R01;

    }

    /**
     * Sets only the second die at x=55. The first die is left as it was.
     */
    private void rotateBaseZarikStartMy(int face2){

    zarik22.clearTranslation();
    zarik22.translate(55, 0f,3);
        zarik22TransX = 55f;
        zarik22TransY = 0f;
        zarik22TransZ = 3f;
        if (face2==1){
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (face2==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (face2==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (face2==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (face2==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (face2==6){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;}

        zarik22.rotateZ(R02);
        zarik22RotateZ=R02;

    }


    /**
     * Swaps the textures stored under fixed names in the shared TextureManager, so every object
     * already bound to those names changes look without new assignments. Then the checkers are
     * laid out again with the matching set, and their shadows are updated. The style maps to a set
     * as follows: 1 uses set 1, 4 uses set 2, and 2 and 3 both use set 3. chipsLog keeps the same
     * number. Any other style changes nothing.
     */
    public void DoskaColor(int style){
        if(style==1){
            chipsLog = 1;
            TextureManager.getInstance().replaceTexture("textureFon",textureFon);
            TextureManager.getInstance().replaceTexture("textureRail11",textureRail11);
            TextureManager.getInstance().replaceTexture("textureRail21",textureRail21);
            TextureManager.getInstance().replaceTexture("textureBoard",textureBoard);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoardRev);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack);
            TextureManager.getInstance().replaceTexture("textureZarik",textureZarik);
            rassatanovkaChips(1);
            changeChipsShadow();
        }
        if(style==2){
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon",textureFon2);
            TextureManager.getInstance().replaceTexture("textureRail11",textureRail12);
            TextureManager.getInstance().replaceTexture("textureRail21",textureRail22);
            TextureManager.getInstance().replaceTexture("textureBoard",textureBoard2);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard2Rev);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite2);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack2);
            TextureManager.getInstance().replaceTexture("textureZarik",textureZarik2);
            rassatanovkaChips(3);
            changeChipsShadow();
        }
        if(style==4){
            chipsLog = 2;
            TextureManager.getInstance().replaceTexture("textureFon",textureFon3);
            TextureManager.getInstance().replaceTexture("textureRail11",textureRail13);
            TextureManager.getInstance().replaceTexture("textureRail21",textureRail23);
            TextureManager.getInstance().replaceTexture("textureBoard",textureBoard3);
            // The entry under "textureBoardRev" is replaced here and then replaced again on the
            // next line, so only the second value stays.
            TextureManager.getInstance().replaceTexture("textureBoardRev",textureBoard3);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard3Rev);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite3);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack3);
            TextureManager.getInstance().replaceTexture("textureZarik",textureZarik3);
            rassatanovkaChips(2);
            changeChipsShadow();
        }
        if(style==3){
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon",textureFon4);
            TextureManager.getInstance().replaceTexture("textureRail11",textureRail14);
            TextureManager.getInstance().replaceTexture("textureRail21",textureRail24);
            TextureManager.getInstance().replaceTexture("textureBoard",textureBoard4);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard4Rev);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite4);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack4);
            TextureManager.getInstance().replaceTexture("textureZarik",textureZarik4);
            rassatanovkaChips(3);
            changeChipsShadow();
        }
    }


    /**
     * Lays out every checker from the counts in roadW and roadB, which hold 24 points each.
     * Checkers of one colour are numbered in point order: cnt runs across all points, so
     * chipW1[cnt] is the cnt-th white checker counted from point 0. The chip arrays must hold at
     * least the sum of roadW, and of roadB, or indexing runs past the end. Points with a count of
     * 0 or less add nothing. chipSet picks which of the three checker sets is used: 1, 2 or 3. Any
     * other value only clears the old translations.
     */
    private void rassatanovkaChips(int chipSet){
        int cnt=0;
        // Old positions are removed first so a checker not placed in this pass does not stay where
        // it was.
        clearTranslChips();
        if (chipSet==1){
        cnt = 0;
        for (int in = 0; in < 24; in++){
            if(roadW[in]>0) {
                for (int jj = 0; jj < roadW[in]; jj++) {
                    chipW1[cnt].clearTranslation();
                    // White stacks grow toward smaller y on points 0..11 and toward larger y on
                    // 12..23, each checker 1.5 units past the previous one. With moveWy[in]=20,
                    // the third checker (jj=2) on a low point sits at y=17.
                    if(in<12)chipW1[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]-(jj*1.5f)),0));
                    if(in>11)chipW1[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]+(jj*1.5f)),0));
                    // transp is a field and is never reset here, so each call keeps lowering it
                    // across all checkers and both colours. With the start value 10, the first
                    // checker gets 9 and the next 8. Later redraws continue from wherever the last
                    // call stopped.
                    transp=transp-1;
                    chipW1[cnt].setTransparency(100);
                    // Each checker gets a strictly lower sort offset than the one before, so draw
                    // order follows placement order. The same value is saved in chipWZSortOffset
                    // under the checker's index so it can be read later.
                    chipW1[cnt].setSortOffset(transp);
                    chipWZSortOffset[cnt]=transp;
                    cnt++;}
            }}
        cnt=0;
        for (int in = 0; in < 24; in++){
            if(roadB[in]>0) {
                for (int jj = 0; jj < roadB[in]; jj++) {
                    chipB1[cnt].clearTranslation();
                    // rotateZ adds to the current rotation, so the rotation is cleared first and
                    // black checkers keep the same half turn however often this runs.
                    chipB1[cnt].clearRotation();
                    chipB1[cnt].rotateZ(3.14f);
                    // Black stacks grow in the opposite y direction to white: toward larger y on
                    // points 0..11 and toward smaller y on 12..23.
                    if(in<12)chipB1[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]+(jj*1.5f)),0));
                    if(in>11)chipB1[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]-(jj*1.5f)),0));
                    transp=transp-1;
                    chipB1[cnt].setTransparency(100);
                    chipB1[cnt].setSortOffset(transp);
                    chipBZSortOffset[cnt]=transp;
                    cnt++;}
        }}
        }
        // cnt is reset before the white loop of set 2, and set 3 has no reset of its own. Only one
        // chipSet branch runs per call, so this single reset covers set 3 too.
        cnt=0;
        if (chipSet==2){

            for (int in = 0; in < 24; in++){
                if(roadW[in]>0) {
                    for (int jj = 0; jj < roadW[in]; jj++) {
                        chipW2[cnt].clearTranslation();
                        if(in<12)chipW2[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]-(jj*1.5f)),0));
                        if(in>11)chipW2[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]+(jj*1.5f)),0));
                        transp=transp-1;
                        chipW2[cnt].setTransparency(100);
                        chipW2[cnt].setSortOffset(transp);
                        chipWZSortOffset[cnt]=transp;
                        cnt++;}
            }}
            cnt=0;
            for (int in = 0; in < 24; in++){
                if(roadB[in]>0) {
                    for (int jj = 0; jj < roadB[in]; jj++) {
                        chipB2[cnt].clearTranslation();
                        chipB2[cnt].clearRotation();
                        chipB2[cnt].rotateZ(3.14f);
                        if(in<12)chipB2[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]+(jj*1.5f)),0));
                        if(in>11)chipB2[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]-(jj*1.5f)),0));
                        transp=transp-1;
                        chipB2[cnt].setTransparency(100);
                        chipB2[cnt].setSortOffset(transp);
                        chipBZSortOffset[cnt]=transp;
                        cnt++;}
            }}
        }

        if (chipSet==3){

            for (int in = 0; in < 24; in++){
                if(roadW[in]>0) {
                    for (int jj = 0; jj < roadW[in]; jj++) {
                        chipW3[cnt].clearTranslation();
                        if(in<12)chipW3[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]-(jj*1.5f)),0));
                        if(in>11)chipW3[cnt].translate(SimpleVector.create(moveWx[in],(moveWy[in]+(jj*1.5f)),0));
                        transp=transp-1;
                        chipW3[cnt].setTransparency(100);
                        chipW3[cnt].setSortOffset(transp);
                        chipWZSortOffset[cnt]=transp;
                        cnt++;}
            }}
            cnt=0;
            for (int in = 0; in < 24; in++){
                if(roadB[in]>0) {
                    for (int jj = 0; jj < roadB[in]; jj++) {
                        chipB3[cnt].clearTranslation();
                        chipB3[cnt].clearRotation();
                        chipB3[cnt].rotateZ(3.14f);
                        if(in<12)chipB3[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]+(jj*1.5f)),0));
                        if(in>11)chipB3[cnt].translate(SimpleVector.create(moveBx[in],(moveBy[in]-(jj*1.5f)),0));
                        transp=transp-1;
                        chipB3[cnt].setTransparency(100);
                        chipB3[cnt].setSortOffset(transp);
                        chipBZSortOffset[cnt]=transp;
                        cnt++;}
            }}
        }
    }

    /**
     * A no-argument Handler is tied to the looper of the thread that creates the fragment. Posted
     * Runnables run there, not on the thread that posts them.
     */
    final Handler handler = new Handler();
    private World world = null;


    private Object3D plane0;


    private float alphBan = 0.5f;


    private boolean inTouch3 = false;
    private boolean inTouch4 = true;
    private boolean logGameBasic = false;


    private boolean logGoHomeW = false;
    private boolean logGoHomeB = false;


    private int moveFirstRandomEn = 0;


    private int random1W00;
    private int random1B00;


    private boolean moveMyPauseRez = true; //для передачи хода
    private boolean moveEnemyPauseRez = false;
    public float planeRotate=0.002f;

    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;


    private float zarik11TransX = 0.0f;
    private float zarik11TransY = 0.0f;
    private float zarik11TransZ = 0.0f;

    private float zarik22TransX = 0.0f;
    private float zarik22TransY = 0.0f;
    private float zarik22TransZ = 0.0f;

    private ShadowHelper sh;
    private MainActivity MA;


    //логика ходов
    private boolean moveW = false;
    private boolean moveB = false;
    private boolean moveWFinish = false;
    private boolean moveBFinish = false;


    private boolean moveWFinishPauseRez = false;
    private boolean moveBFinishPauseRez = false;


    private boolean logBlackII0 = false;
    private int logBlackCHII0 = 0;


    private boolean allWhitesChipsInHomeLog = false; //все белые в белом доме
    private boolean allBlackChipsInHomeLog = false; //все чёрные в чёрном доме

    private int chZar = 0; //для передвижения зариков
    private int chZar0 = 0;

    private int chZ1Pause = 0;
    private int chZ1PauseStart = 0;
    private boolean chZ1Pauselog = false;
    private boolean chZ1PauselogStart = false;

    private boolean inTouch = false;


    //тени
    private int log_Shadow = 0;
    private boolean shadowSupport = false;  //определяет есть ли поддержка теней

    private boolean logJoystick2 = false;
    private boolean logJoystick1 = false;
    private int logTouchJoy1 = 0;
    private float joySX0 = 0.0f;
    private float joySY0 = 0.0f;
    private float joySX11 = 0.0f;
    private float joySY11 = 0.0f;
    private float joySX1 = 0.0f;
    private float joySY1 = 0.0f;

    private int moveFirstRandomMy = 0;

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
     * Does nothing unless shadowSupport is true. With log_Shadow 1 the selected chip set is
     * removed and then added again, so it ends up registered. With log_Shadow 0 it is only
     * removed. Dice casters are never touched here.
     */
    private void changeChipsShadow(){
        if(shadowSupport==true) { //только если поддерживаются тени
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

    // убираем маркеры: x == 0 и невидимы
    private void clearMarker(){
        Object3D[] markers = {marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8};
        for (Object3D marker : markers) {
            marker.clearTranslation();
            marker.setVisibility(false);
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
        moveFirstRandomEn = 0;
        moveFirstRandomMy = 0;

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

        firstBrosokDoubleW = false;
        firstBrosokDoubleB = false;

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
        zarik22TransX = -55.0f;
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

        moveFirstRandomMy = 0;

        // These dice counters and moveFirstRandomMy were already reset above; setting them again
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

        // Only when GameWith is 1 does the opening roll start here; other modes leave
        // moveFirstRandom0En uncalled.
        if(GameWith==1) {
            moveFirstRandom0En();
        }
        logJoystick1 = true;

    // Touch states are set last, after the camera and board are ready. inTouch3 and inTouch4
    // become true and inTouch2 becomes false.
    inTouch2 = false;
    inTouch3 = true;
    inTouch4 = true;
    alphBan = 1.0f;
    }


    /**
     * Saved by EndGameKrash and deliberately not reset there, so the chosen level and opponent
     * stay in place.
     */
    public int GameLevel, GameWith;
    public int Long61Backg;


    private float[] chipBZSortOffset;


    private float[] chipWZSortOffset;


    private float kT;


    private int m10pozB, m10pozW, m11pozB, m11pozW, m12pozB, m12pozW;

    private int m9pozB, m9pozW;


    private int[] moveBHRez000;
    private int[] moveBHRez222;


    private int stepAbs;


    /**
     * Both start at -1. EndGameKrash saves them but does not reset them.
     */
    private float xpos = -1, ypos = -1;


    /**
     * Saved under "uhoditIzDoma" but left unchanged by the reset in EndGameKrash.
     */
    public int uhoditIzDoma = 0;


    private int kk2 = 0;


    private int stepAbs0 = 0;


    /**
     * Writes every field that the game loop depends on through saveFile, then returns the scene
     * and flags to their starting values. Saving must come first, because the reset half
     * overwrites most of the same fields with zeros and falses, and saving afterwards would record
     * only the cleared state.
     */
    public void EndGameKrash(){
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
        saveFile("moveThirstRandomEn",String.valueOf(moveFirstRandomEn));

        saveFile("moveThirstRandomMy",String.valueOf(moveFirstRandomMy));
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

        saveFile("thirstBrosokDoubleW",String.valueOf(firstBrosokDoubleW));
        saveFile("thirstBrosokDoubleB",String.valueOf(firstBrosokDoubleB));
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
        saveFile("fff", String.valueOf(throwCount));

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

        saveFile("moveThirstRandomMy",String.valueOf(moveFirstRandomMy));
        saveFile("chZarEn",String.valueOf(chZarEn));
        saveFile("chZar0En",String.valueOf(chZar0En));
        saveFile("chZarMy",String.valueOf(chZarMy));
        saveFile("chZar0My",String.valueOf(chZar0My));

        // The reset values here do not all match the field initializers. transp becomes 0 instead
        // of 10, and alphWinLose becomes 0 instead of 1.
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
        planeRotate=0.002f;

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
        moveFirstRandomEn = 0;
        moveFirstRandomMy = 0;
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

        firstBrosokDoubleW = false;
        firstBrosokDoubleB = false;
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
        moveFirstRandomMy = 0;
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;

        logStartBrosanieWhite = false;
        logStartBrosanieBlack = false;

        // ZeroPoz runs last, after every counter and flag above has been cleared.
        ZeroPoz();
    }


    private Object3D marker1;
    private Object3D marker2;
    private Object3D marker3;
    private Object3D marker4;
    private Object3D marker5;
    private Object3D marker6;
    private Object3D marker7;
    private Object3D marker8;


    private int bFish1;

    private int bMove1;


    private float fromX;
    private float fromY;
    private float toX;
    private float toY;


    private int kolMove2;
    private int kolMove3;
    private int kolMove4;

    private int kolvoMoveWhiteUnderDif4Double000;


    private float stepX;
    private float stepY;
    private float stepZ;


    private float zarik11RotateX = 0;
    private float zarik11RotateY = 0;
    private float zarik11RotateZ = 0;


    private float zarik22RotateX = 0;
    private float zarik22RotateY = 0;
    private float zarik22RotateZ = 0;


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
        moveFirstRandomMy = openFile("moveThirstRandomMy");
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
        alphWinLose = ofFl("alphWinLose");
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

        moveFirstRandomEn = openFile("moveThirstRandomEn");
        // moveFirstRandomMy is read a second time here; the value read earlier is overwritten, so
        // only this read counts.
        moveFirstRandomMy = openFile("moveThirstRandomMy");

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

        firstBrosokDoubleW = openFileB("thirstBrosokDoubleW");
        firstBrosokDoubleB = openFileB("thirstBrosokDoubleB");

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
        throwCount = openFile("fff");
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


    protected boolean isFullscreenOpaque() {
        return true;
    }

    // The same files as MainActivity's: one value a file in the app's private files, written whole.
    private void saveFile(String key, String value) {
        ((MainActivity) getActivity()).saveFile(key, value);
    }

    // The whole number stored under key, with its sign; -5 when nothing is stored.
    private int openFile(String key) {
        try {
            return (int) Double.parseDouble(((MainActivity) getActivity()).openFile(key).trim());
        } catch (Throwable ignored) {
            return -5;
        }
    }

    // A stored "true" or "1".
    private boolean openFileB(String key) {
        String s = ((MainActivity) getActivity()).openFile(key).trim();
        return s.equals("true") || s.equals("1");
    }

    private float ofFl(String key) {
        try {
            return Float.parseFloat(((MainActivity) getActivity()).openFile(key).trim());
        } catch (Throwable ignored) {
            return -5;
        }
    }

    // Adds the given value to the number stored under nameRez (or stores it if nothing is there yet)
    private void saveFile00(String nameRez, Integer rez) {
        String comp;
        comp = MA.openFile0(nameRez);
        // A stored "0" is treated as empty, so the new value replaces it instead of being added.
        if (comp.equals("0")) {
            saveFile(nameRez, String.valueOf(rez));
        } else {
            // Integer.valueOf throws NumberFormatException if the stored text is not a whole
            // number, and the sum can overflow int silently.
            comp = String.valueOf(Integer.valueOf(comp).intValue() + rez.intValue());
            saveFile(nameRez, comp);
        }
    }

    private void setStatistics() {
        // Each total gains the matching "Rez" value; a non-numeric Rez entry throws before the
        // later totals are saved.
        saveFile00("myAllpoints11", Integer.valueOf(MA.openFile0("myAllpoints11Rez")));
        saveFile00("myAllpoints22", Integer.valueOf(MA.openFile0("myAllpoints22Rez")));
        saveFile00("myAllpoints33", Integer.valueOf(MA.openFile0("myAllpoints33Rez")));
        saveFile00("myAllpoints44", Integer.valueOf(MA.openFile0("myAllpoints44Rez")));
        saveFile00("myAllpoints55", Integer.valueOf(MA.openFile0("myAllpoints55Rez")));
        saveFile00("myAllpoints66", Integer.valueOf(MA.openFile0("myAllpoints66Rez")));
        saveFile00("my1withoutD1", Integer.valueOf(MA.openFile0("my1withoutD1Rez")));
        saveFile00("my6withoutD1", Integer.valueOf(MA.openFile0("my6withoutD1Rez")));
        saveFile00("enAllpoints11", Integer.valueOf(MA.openFile0("enAllpoints11Rez")));
        saveFile00("enAllpoints22", Integer.valueOf(MA.openFile0("enAllpoints22Rez")));
        saveFile00("enAllpoints33", Integer.valueOf(MA.openFile0("enAllpoints33Rez")));
        saveFile00("enAllpoints44", Integer.valueOf(MA.openFile0("enAllpoints44Rez")));
        saveFile00("enAllpoints55", Integer.valueOf(MA.openFile0("enAllpoints55Rez")));
        saveFile00("enAllpoints66", Integer.valueOf(MA.openFile0("enAllpoints66Rez")));
        saveFile00("en1withoutD1", Integer.valueOf(MA.openFile0("en1withoutD1Rez")));
        saveFile00("en6withoutD1", Integer.valueOf(MA.openFile0("en6withoutD1Rez")));
        MA.StrStOffMy();
        MA.StrStOffEn();
    }

    private static class TexelGrabber implements ITextureEffect {
        private int[] alpha = null;
        public void apply(int[] src, int[] pix) {
            // A fresh array is allocated on every apply, so getAlpha returns null until the effect
            // has been applied once.
            alpha = new int[pix.length];
            for (int i = 0; i < pix.length; i++) {
                // Shifts the whole pixel left by 24, so only its lowest byte (the blue channel)
                // survives, moved into the alpha byte position for AlphaMerger.
                alpha[i] = pix[i] << 24;
            }
        }

        public int[] getAlpha() {
            return alpha;
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture texture) {
        }
    }

    private static class AlphaMerger implements ITextureEffect {
        private int[] alpha = null;
        public AlphaMerger(int[] alpha) {
            this.alpha = alpha;
        }
        public void apply(int[] dst, int[] rgb) {
            for (int i = 0; i < rgb.length; i++) {
                // Keeps the low 24 bits of rgb and ORs in the top byte from alpha, so alpha
                // entries must already sit in bits 24-31 and alpha must be at least as long as
                // rgb.
                dst[i] = alpha[i] | (rgb[i] & 0x00FFFFFF);
            }
        }
        public boolean containsAlpha() {
            return true;
        }
        @Override
        public void init(Texture texture) {
        }
    }


    private GLSurfaceView mGLView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (master != null) {
            copy(master);
            MA = (MainActivity) getActivity();
            master = this;
        }
        mGLView = new GLSurfaceView(getActivity());
        mGLView.setEGLContextClientVersion(2);
        mGLView.setRenderer(new MyRenderer());
        mGLView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent me) {
                // A board tap is taken only in a game (inTouch3), after the dice have landed
                // (inTouch4) and while no chip is flying (inTouch2).
                if (me.getAction() == MotionEvent.ACTION_DOWN && inTouch2 && inTouch3 && inTouch4) {
                    xpos = me.getX();
                    ypos = me.getY();
                }
                // The joystick knob follows the finger.
                if (logJoystick1 || logJoystick2) {
                    xpos2 = me.getX();
                    ypos2 = me.getY();
                }
                inTouch = me.getAction() != MotionEvent.ACTION_UP && me.getAction() != MotionEvent.ACTION_CANCEL;
                return true;
            }
        });
        return mGLView;
    }

    /**
     * Copies every field declared on obj's class into this fragment by reflection. An inaccessible
     * field throws and is rethrown as RuntimeException.
     */
    private void copy(Object obj) {
        try {
            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object o = field.get(obj);
                field.set(this, o);
            }
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mGLView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mGLView.onResume();
    }

    class MyRenderer implements GLSurfaceView.Renderer {
        private boolean hasToCreateBuffer = false;
        private GL10 lastInstance = null;
        private int w = 0;
        private int h = 0;
        private int fps = 0;
        private int lfps = 0;
        private long time = System.currentTimeMillis();


        public MyRenderer() {
            // These are static defaults, so they affect every Texture created afterwards, not only
            // this renderer's.
            Texture.defaultToMipmapping(true);
            Texture.defaultTo4bpp(true);
        }


		/**
		 * Builds textures, meshes, world, camera, light and HUD layout on the first call only. On
		 * later calls with a different GL instance, it only stores the size and raises
		 * hasToCreateBuffer.
		 */
		public void onSurfaceChanged(GL10 gl, int w, int h) {
			Resources res = getResources();


            // The scene lives in the static master, so a recreated fragment reuses it instead of
            // reloading every resource.
            if (master == null) {
				if(!LogStart){
				Logger.log("Initializing buffer...");
				fb = new FrameBuffer(w, h);
				Logger.log("Initializing game...");
				world = new World();

                // Additional colours are tints added on top of the textures. cvet_1 tints the
                // markers green, cvet_petlya adds nothing, and cvet_zar lightens the dice.
                cvet_1= new RGBColor(0,80,0);
				cvet_petlya= new RGBColor(0,0,0);

                cvet_W = new RGBColor(120, 0, 0);
                cvet_zar = new RGBColor(50,50,50);

//textuterMerker
				textureMarker1 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.rail13)), 512, 512));
				TextureManager.getInstance().addTexture("textureMarker1",textureMarker1);
//textureRail1
				textureRail11 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.rail1)),256, 256));
				TextureManager.getInstance().addTexture("textureRail11",textureRail11);

				textureRail12 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon11)),256, 256));
				TextureManager.getInstance().addTexture("textureRail12",textureRail12);

				textureRail13 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon11)),256, 256));
				TextureManager.getInstance().addTexture("textureRail13",textureRail13);

				textureRail14 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim66)),256, 256));
				TextureManager.getInstance().addTexture("textureRail14",textureRail14);


				//textureRail2
				textureRail21 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.rail2)),256, 256));
				TextureManager.getInstance().addTexture("textureRail21",textureRail21);

				textureRail22 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardimrev)),256, 256));
				TextureManager.getInstance().addTexture("textureRail22",textureRail22);

				textureRail23 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim)),256, 256));
				TextureManager.getInstance().addTexture("textureRail23",textureRail23);

				textureRail24 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim4)),256, 256));
				TextureManager.getInstance().addTexture("textureRail24",textureRail24);


//textureBoard1
				textureBoard = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardimbase)),  512, 512));
				TextureManager.getInstance().addTexture("textureBoard",textureBoard);
//textureBoard1Rev
				textureBoardRev = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardimbase)),  512, 512));
				TextureManager.getInstance().addTexture("textureBoardRev",textureBoardRev);
//textureBoard2

				textureBoard2 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim2rev)), 512, 512));
				TextureManager.getInstance().addTexture("textureBoard2",textureBoard2);
//textureBoard2Rev
				textureBoard2Rev = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim2)),512, 512));
				TextureManager.getInstance().addTexture("textureBoard2Rev",textureBoard2Rev);
//textureBoard3

				textureBoard3 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim)), 512, 512));
				TextureManager.getInstance().addTexture("textureBoard3",textureBoard3);
//textureBoard3Rev
				textureBoard3Rev = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardimrev)),512, 512));
				TextureManager.getInstance().addTexture("textureBoard3Rev",textureBoard3Rev);
//textureBoard4
				textureBoard4 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim66)), 512, 512));
				TextureManager.getInstance().addTexture("textureBoard4",textureBoard4);
//textureBoard4Rev
				textureBoard4Rev = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.boardim66)),512, 512));
				TextureManager.getInstance().addTexture("textureBoard4Rev",textureBoard4Rev);
//fishWhite
				fishWhite = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishwhite)), 512, 512));
				TextureManager.getInstance().addTexture("fishWhite",fishWhite);
//fishWhite2
				fishWhite2 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishspidw)),512, 512));
				TextureManager.getInstance().addTexture("fishWhite2",fishWhite2);
//fishWhite3
				fishWhite3 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishscorpw)), 512, 512));
				TextureManager.getInstance().addTexture("fishWhite3",fishWhite3);
//fishWhite4
				fishWhite4 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
                        getDrawable(R.drawable.fishwhite)),512, 512));
				TextureManager.getInstance().addTexture("fishWhite4",fishWhite4);               //White!!!
//fishBlack
				fishBlack = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishblack)), 512, 512));
				TextureManager.getInstance().addTexture("fishBlack",fishBlack);
//fishBlack2
				fishBlack2 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishspidb2)), 512, 512));
				TextureManager.getInstance().addTexture("fishBlack2",fishBlack2);
//fishBlack3
				fishBlack3 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishscorpb2)), 512, 512));
				TextureManager.getInstance().addTexture("fishBlack3",fishBlack3);
//fishBlack4
				fishBlack4 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fishblack)),512, 512));
				TextureManager.getInstance().addTexture("fishBlack4",fishBlack4);

//textureFon
				textureFon = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon16)),1024, 1024));
				TextureManager.getInstance().addTexture("textureFon",textureFon);

//textureFon2
				textureFon2 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon11)), 1024, 1024));
				TextureManager.getInstance().addTexture("textureFon2",textureFon2);
//textureFon3
				textureFon3 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon11)),1024, 1024));
				TextureManager.getInstance().addTexture("textureFon3",textureFon3);
//textureFon4
				textureFon4 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.fon15)),1024, 1024));
				TextureManager.getInstance().addTexture("textureFon4",textureFon4);


// textureZarik
				textureZarik = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.uvzarik6)),512, 512));
				TextureManager.getInstance().addTexture("textureZarik",textureZarik);
// textureZarik2
				textureZarik2 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.uvzarik7)), 512, 512));
				TextureManager.getInstance().addTexture("textureZarik2",textureZarik2);
// textureZarik3
				textureZarik3 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.uvzarik8)),512, 512));
				TextureManager.getInstance().addTexture("textureZarik3",textureZarik3);
// textureZarik4
				textureZarik4 = new Texture(com.threed.jpct.util.BitmapHelper.rescale(com.threed.jpct.util.BitmapHelper.convert(getResources().
						getDrawable(R.drawable.uvzarik9)), 512, 512));
				TextureManager.getInstance().addTexture("textureZarik4",textureZarik4);


				// Raised far plane so the large background plane and the camera distance of about
				// 145 stay inside the view volume.
				Config.farPlane = 10000;

				// Needs the fragment to be attached. getActivity returns null before attach, and
				// the cast requires the host to be MainActivity.
				MA = (MainActivity)  getActivity ();

				displayWidth111 = MA.displayWidth000;

//marker1------------------------------------------------------------
				marker1 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker1.setAdditionalColor(cvet_1);
				marker1.setTexture ("textureMarker1");
				marker1.setSpecularLighting (true);
				// Spherical wrap computes texture coordinates from the geometry, for a mesh used
				// without its own UV mapping.
				marker1.calcTextureWrapSpherical ();
				marker1.calcNormals ();
//marker2------------------------------------------------------------
				marker2 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker2.setAdditionalColor(cvet_1);
				marker2.setTexture ("textureMarker1");
				marker2.setSpecularLighting (true);
				marker2.calcTextureWrapSpherical ();
				marker2.calcNormals ();
//marker3------------------------------------------------------------
				marker3 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker3.setAdditionalColor(cvet_1);
				marker3.setTexture ("textureMarker1");
				marker3.setSpecularLighting (true);
				marker3.calcTextureWrapSpherical ();
				marker3.calcNormals ();
//marker4------------------------------------------------------------
				marker4 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker4.setAdditionalColor(cvet_1);
				marker4.setTexture ("textureMarker1");
				marker4.setSpecularLighting (true);
				marker4.calcTextureWrapSpherical ();
				marker4.calcNormals ();
//marker5------------------------------------------------------------
				marker5 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker5.setAdditionalColor(cvet_1);
				marker5.setTexture ("textureMarker1");
				marker5.setSpecularLighting (true);
				marker5.calcTextureWrapSpherical ();
				marker5.calcNormals ();
//marker6------------------------------------------------------------
				marker6 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker6.setAdditionalColor(cvet_1);
				marker6.setTexture ("textureMarker1");
				marker6.setSpecularLighting (true);
				marker6.calcTextureWrapSpherical ();
				marker6.calcNormals ();
//marker7------------------------------------------------------------
				marker7= Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker7.setAdditionalColor(cvet_1);
				marker7.setTexture ("textureMarker1");
				marker7.setSpecularLighting (true);
				marker7.calcTextureWrapSpherical ();
				marker7.calcNormals ();
//marker8------------------------------------------------------------
				marker8= Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.markerob),null, 1.0f));

				marker8.setAdditionalColor(cvet_1);
				marker8.setTexture ("textureMarker1");
				marker8.setSpecularLighting (true);
				marker8.calcTextureWrapSpherical ();
				marker8.calcNormals ();

//plane0-------------------------------------------------------------------
				plane0 = Primitives.getPlane(3, 90F);

				plane0.setTexture ("textureFon");
				plane0.setSpecularLighting (true);

				plane0.rotateX((float) Math.PI);
				plane0.invert ();
				plane0.clearTranslation ();
//plane1-------------------------------------------------------------------
				plane = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.board1),null, 1.0f));

				plane.setTexture ("textureBoard");
				plane.setSpecularLighting (true);
				plane.calcNormals ();
//plane2-------------------------------------------------------------------
				plane2 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.board2),null, 1.0f));

				plane2.setTexture ("textureBoardRev");
				plane2.setSpecularLighting (true);
				plane2.calcNormals ();

//rail1-------------------------------------------------------------------
				rail1 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall1),null, 1.0f));

				rail1.setTexture ("textureRail11");
				rail1.setSpecularLighting (true);
				rail1.calcNormals ();

//rail2-------------------------------------------------------------------
				rail2 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall2),null, 1.0f));

				rail2.setTexture ("textureRail11");
				rail2.setSpecularLighting (true);
				rail2.calcNormals ();
//rail3-------------------------------------------------------------------
				rail3 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall3),null, 1.0f));

				rail3.setTexture ("textureRail11");
				rail3.setSpecularLighting (true);
				rail3.calcNormals ();
//rail4-------------------------------------------------------------------
				rail4 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall4),null, 1.0f));

				rail4.setTexture ("textureRail11");
				rail4.setSpecularLighting (true);
				rail4.calcNormals ();
//rail5-------------------------------------------------------------------
				rail5 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall5),null, 1.0f));

				rail5.setTexture ("textureRail11");
				rail5.setSpecularLighting (true);
				rail5.calcNormals ();
//rail6-------------------------------------------------------------------
				rail6 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall6),null, 1.0f));

				rail6.setTexture ("textureRail11");
				rail6.setSpecularLighting (true);
				rail6.calcNormals ();
//rail7-------------------------------------------------------------------
				rail7 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall7),null, 1.0f));

				rail7.setTexture ("textureRail11");
				rail7.setSpecularLighting (true);
				rail7.calcNormals ();
//rail8-------------------------------------------------------------------
				rail8 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railsmall8),null, 1.0f));
				rail8.setTexture ("textureRail11");
				rail8.setSpecularLighting (true);
				rail8.calcNormals ();

//rail11-------------------------------------------------------------------
				rail11 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railmedium1),null, 1.0f));
				rail11.setTexture ("textureRail21");
				rail11.setSpecularLighting (true);
				rail11.calcNormals ();

//rail22-------------------------------------------------------------------
				rail22 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railmedium2),null, 1.0f));

				rail22.setTexture ("textureRail21");
				rail22.setSpecularLighting (true);
				rail22.calcNormals ();
//rail33-------------------------------------------------------------------
				rail33 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railmedium3),null, 1.0f));

				rail33.setTexture ("textureRail21");
				rail33.setSpecularLighting (true);
				rail33.calcNormals ();
//rail44-------------------------------------------------------------------
				rail44 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.railmedium4),null, 1.0f));

				rail44.setTexture ("textureRail21");
				rail44.setSpecularLighting (true);
				rail44.calcNormals ();


//Петля0-------------------------------------------------------------------
				petlya11 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.petlya1),null, 1.0f));

				petlya11.setAdditionalColor(cvet_petlya);
                petlya11.setSpecularLighting (true);
				petlya11.calcNormals ();

//Петля1-------------------------------------------------------------------
				petlya22 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.petlya2),null, 1.0f));
                petlya22.setAdditionalColor(cvet_petlya);
                petlya22.setSpecularLighting (true);
				petlya22.calcNormals ();

//zarik11-------------------------------------------------------------------
				zarik11 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.zarik3),null, 1.0f));

				zarik11.setAdditionalColor(cvet_zar);
				zarik11.setTexture ("textureZarik");
				zarik11.setSpecularLighting (true);
				zarik11.calcNormals ();

//zarik22--------------------------------------------------------------------
				zarik22 = Object3D.mergeAll((Loader.loadOBJ(res.openRawResource(R.raw.zarik3), null, 1.0f)));
                zarik22.setAdditionalColor(cvet_zar);
				zarik22.setTexture ("textureZarik");
				zarik22.setSpecularLighting (true);
				zarik22.calcNormals ();

//chips---------------------------------------------------------------------
				chip0 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip1),null, 1.0f));
				chip00 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip1),null, 1.0f));
				chip02 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip2),null, 1.0f));
				chip002 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip2),null, 1.0f));
				chip03 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip2),null, 1.0f));
				chip003 = Object3D.mergeAll(Loader.loadOBJ (res.openRawResource(R.raw.chip2),null, 1.0f));

                // Scratch arrays of length 5 used by the black move logic.
                Rrandom1B = new int[5];
                Rrandom2B = new int[5];

                RChStepsChipsB = new int[5];
                RChStepsChipsB2 = new int[5];
                RChMovesBlack = new int[5];
                RChMovesRezBlack = new int[5];
                RdoubleStoneB = new int[5];
                RdoubleStoneChB = new int[5];
                RChTouchBh = new int[5];
                RchipEnemyBlackInHome = new boolean[5];
                RSixChipsBlackBoolean = new boolean[5];
                allBlackChipsInHomeLogRez = new boolean[5];

				// 15 rows match the 15 chips per side, and the 8 columns hold per-chip candidate
				// data.
				moveWH = new int[15][8];
				moveBH = new int[15][8];
				chKHomeBest = new int[15][8];
				chKHomeBestGo = new int[15][8];

				moveBHRez000 = new int[15];
				moveBHRez222 = new int[12];
				moveWHRezM = new int[15][2];
				moveBHRezM = new int[15][2];

				chipW1 = new Object3D[15];
				chipB1 = new Object3D[15];
				chipW2 = new Object3D[15];
				chipB2 = new Object3D[15];
				chipW3 = new Object3D[15];
				chipB3 = new Object3D[15];
				chipWZSortOffset = new float[15];
				chipBZSortOffset = new float[15];
				chipWT = new int[15];
				chipBT = new int[15];
				chipWTRez = new int[15];
				chipBTRez = new int[15];

				// One slot per board point, 24 in all. ZeroPoz must run after these arrays exist,
				// because it fills them with the starting position.
				roadW = new int[24];
				roadB = new int[24];
				chipKoordW = new int[15];
				chipKoordB = new int[15];

				ZeroPoz();

				// Index i is white's point i as seen along white's path. White points 0–11 lie on
				// y = 32 running from x = 79.5 down to x = -80.0, and points 12–23 lie on y = -32
				// running back.
				moveWx= new float[24];
				moveWy= new float[24];
				moveWx[0]= 79.5f;
				moveWx[1]= 66.5f;
				moveWx[2]= 53.1f;
				moveWx[3]= 39.5f;
				moveWx[4]= 26.0f;
				moveWx[5]= 12.3f;

				moveWx[6]= -12.1f;
				moveWx[7]= -25.6f;
				moveWx[8]= -39.2f;
				moveWx[9]= -52.8f;
				moveWx[10]= -66.6f;
				moveWx[11]= -80.0f;

				moveWx[12]= -80.0f;
				moveWx[13]= -66.6f;
				moveWx[14]= -53.1f;
				moveWx[15]= -39.2f;
				moveWx[16]= -26.0f;
				moveWx[17]= -12.1f;

				moveWx[18]= 12.3f;
				moveWx[19]= 25.8f;
				moveWx[20]= 39.5f;
				moveWx[21]= 52.9f;
				moveWx[22]= 66.5f;
				moveWx[23]= 79.5f;

				moveWy[0]= 32.0f;
				moveWy[1]= 32.0f;
				moveWy[2]= 32.0f;
				moveWy[3]= 32.0f;
				moveWy[4]= 32.0f;
				moveWy[5]= 32.0f;

				moveWy[6]= 32.0f;
				moveWy[7]= 32.0f;
				moveWy[8]= 32.0f;
				moveWy[9]= 32.0f;
				moveWy[10]= 32.0f;
				moveWy[11]= 32.0f;

				moveWy[12]= -32.0f;
				moveWy[13]= -32.0f;
				moveWy[14]= -32.0f;
				moveWy[15]= -32.0f;
				moveWy[16]= -32.0f;
				moveWy[17]= -32.0f;

				moveWy[18]= -32.0f;
				moveWy[19]= -32.0f;
				moveWy[20]= -32.0f;
				moveWy[21]= -32.0f;
				moveWy[22]= -32.0f;
				moveWy[23]= -32.0f;


				// Black's table is white's shifted by 12 points. Black index k sits where white
				// index (k + 12) % 24 sits. For example, moveBx[12] = 79.5 and moveBy[12] = 32
				// match moveWx[0] and moveWy[0], and moveBx[7] = 25.8 matches moveWx[19].
				moveBx= new float[24];
				moveBy= new float[24];

				moveBx[0]= -80.0f;
				moveBx[1]= -66.6f;
				moveBx[2]= -53.1f;
				moveBx[3]= -39.2f;
				moveBx[4]= -26.0f;
				moveBx[5]= -12.1f;

				moveBx[6]= 12.3f;
				moveBx[7]= 25.8f;
				moveBx[8]= 39.5f;
				moveBx[9]= 52.9f;
				moveBx[10]= 66.5f;
				moveBx[11]= 79.5f;

				moveBx[12]= 79.5f;
				moveBx[13]= 66.5f;
				moveBx[14]= 53.1f;
				moveBx[15]= 39.5f;
				moveBx[16]= 26.0f;
				moveBx[17]= 12.3f;

				moveBx[18]= -12.1f;
				moveBx[19]= -25.6f;
				moveBx[20]= -39.2f;
				moveBx[21]= -52.8f;
				moveBx[22]= -66.6f;
				moveBx[23]= -80.0f;

// black-----------------------------------------------------
				moveBy[0]= -32.0f;
				moveBy[1]= -32.0f;
				moveBy[2]= -32.0f;
				moveBy[3]= -32.0f;
				moveBy[4]= -32.0f;
				moveBy[5]= -32.0f;

				moveBy[6]= -32.0f;
				moveBy[7]= -32.0f;
				moveBy[8]= -32.0f;
				moveBy[9]= -32.0f;
				moveBy[10]= -32.0f;
				moveBy[11]= -32.0f;

				moveBy[12]= 32.0f;
				moveBy[13]= 32.0f;
				moveBy[14]= 32.0f;
				moveBy[15]= 32.0f;
				moveBy[16]= 32.0f;
				moveBy[17]= 32.0f;

				moveBy[18]= 32.0f;
				moveBy[19]= 32.0f;
				moveBy[20]= 32.0f;
				moveBy[21]= 32.0f;
				moveBy[22]= 32.0f;
				moveBy[23]= 32.0f;

				// HUD textures are used as 2D blits, so mipmaps are turned off to keep them sharp
				// at their pixel size.
				font = new Texture(res.openRawResource(R.raw.numbers));
				font.setMipmap(false);

                Joystik1 = new Texture(res.openRawResource(R.raw.joy1));
                Joystik1.setMipmap(false);

                fonJoy1 = new Texture(res.openRawResource(R.raw.fonjoy));
                fonJoy1.setMipmap(false);


                Joystik2 = new Texture(res.openRawResource(R.raw.joy1));
                Joystik2.setMipmap(false);

                fonJoy2 = new Texture(res.openRawResource(R.raw.fonjoy));
                fonJoy2.setMipmap(false);

				
				// build() prepares the mesh for rendering, and strip() then frees the data kept
				// only for later editing. After strip, the mesh geometry can no longer be changed.
				zarik11.build();
				zarik11.strip();

				zarik22.build();
				zarik22.strip();

				petlya22.build();
				petlya22.strip();

				petlya11.build();
				petlya11.strip();

				plane0.build();
				plane0.strip();

				marker1.build();
				marker1.strip();

				marker2.build();
				marker2.strip();

				marker3.build();
				marker3.strip();

				marker4.build();
				marker4.strip();

				chip00.build();
				chip00.strip();

				chip0.build();
				chip0.strip();

				chip002.build();
				chip002.strip();

				chip02.build();
				chip02.strip();

				chip003.build();
				chip003.strip();

				chip03.build();
				chip03.strip();

				plane.build();
				plane.strip();

				plane2.build();
				plane2.strip();

				rail1.build();
				rail1.strip();

				rail2.build();
				rail2.strip();

				rail3.build();
				rail3.strip();

				rail4.build();
				rail4.strip();

				rail5.build();
				rail5.strip();

				rail6.build();
				rail6.strip();

				rail7.build();
				rail7.strip();

				rail8.build();
				rail8.strip();

				rail11.build();
				rail11.strip();

				rail22.build();
				rail22.strip();

				rail33.build();
				rail33.strip();

				rail44.build();
				rail44.strip();

             	// Objects must be in the world to be drawn. addChild only links the transforms, so
             	// both calls are needed.
             	world.addObject(plane0);
                world.addObject(zarik11);
                world.addObject(zarik22);
                world.addObject(petlya11);
                world.addObject(petlya22);
                world.addObject(marker1);
                world.addObject(marker2);
                world.addObject(marker3);
                world.addObject(marker4);
                 world.addObject(marker5);
                world.addObject(marker6);
                world.addObject(marker7);
                world.addObject(marker8);
            	world.addObject(plane);
				world.addObject(plane2);

				world.addObject(rail1);
				world.addObject(rail2);
				world.addObject(rail3);
				world.addObject(rail4);
				world.addObject(rail5);
				world.addObject(rail6);
				world.addObject(rail7);
				world.addObject(rail8);

				world.addObject(rail11);
				world.addObject(rail22);
				world.addObject(rail33);
				world.addObject(rail44);


				// Children inherit plane0's transform, so the rotateX below turns the whole board
				// together as one piece.
				plane0.addChild(zarik11);
				plane0.addChild(zarik22);
				plane0.addChild(petlya11);
				plane0.addChild(petlya22);
				plane0.addChild(marker1);
				plane0.addChild(marker2);
				plane0.addChild(marker3);
				plane0.addChild(marker4);
				plane0.addChild(marker5);
                plane0.addChild(marker6);
                plane0.addChild(marker7);
				plane0.addChild(marker8);
				plane0.addChild(plane);
				plane0.addChild(plane2);


				plane0.addChild(rail1);
				plane0.addChild(rail2);
				plane0.addChild(rail3);
				plane0.addChild(rail4);
				plane0.addChild(rail5);
				plane0.addChild(rail6);
				plane0.addChild(rail7);
				plane0.addChild(rail8);

				plane0.addChild(rail11);
				plane0.addChild(rail22);
				plane0.addChild(rail33);
				plane0.addChild(rail44);


				// Applied after the children are attached, so every child follows this rotation.
				plane0.rotateX(3.14f );

                // Small x offsets that set the two board halves slightly apart.
                plane.translate(0.4f,0,0);
                plane2.translate(0.6f,0,0);

                // Markers start at (100, 100), off the board area, so they stay out of sight until
                // they are moved onto a point.
                marker1.translate(100.0f,100.0f, 2.0f);
                marker2.translate(100.0f,100.0f, 2.0f);
                marker3.translate(100.0f,100.0f, 2.0f);
                marker4.translate(100.0f,100.0f, 2.0f);
                marker5.translate(100.0f,100.0f, 2.0f);
                marker6.translate(100.0f,100.0f, 2.0f);
                marker7.translate(100.0f,100.0f, 2.0f);
                marker8.translate(100.0f,100.0f, 2.0f);


				// 15 clones per colour and shape. Each cloneObject copies the template's mesh
				// setup, and every clone gets its own texture and transform.
				for (int i = 0; i < 15; i++) {
					chipW1[i] = chip0.cloneObject();
					chipW1[i].setTexture("fishWhite");
					chipW1[i].setSpecularLighting(true);
				}
				for (int i = 0; i < 15; i++) {
					chipB1[i] = chip00.cloneObject();
					chipB1[i].setTexture("fishBlack");
					chipB1[i].setSpecularLighting(true);
				}
				for (int i = 0; i < 15; i++) {
					chipW2[i] = chip02.cloneObject();
					chipW2[i].setTexture("fishWhite");
					chipW2[i].setSpecularLighting(true);
					chipW2[i].calcNormals();
				}
				for (int i = 0; i < 15; i++) {
					chipB2[i] = chip002.cloneObject();
					chipB2[i].setTexture("fishBlack");
					chipB2[i].setSpecularLighting(true);
					chipB2[i].calcNormals();
				}
				for (int i = 0; i < 15; i++) {
					chipW3[i] = chip03.cloneObject();
					chipW3[i].setTexture("fishWhite");
					chipW3[i].setSpecularLighting(true);
					chipW3[i].calcNormals();
				}
				for (int i = 0; i < 15; i++) {
					chipB3[i] = chip003.cloneObject();
					chipB3[i].setTexture("fishBlack");
					chipB3[i].setSpecularLighting(true);
					chipB3[i].calcNormals();
				}


				// Every chip is added to the world and parented to plane0, so it moves together
				// with the board.
				for(int i=0;i<15;i++){
					world.addObject(chipW1[i]);
					world.addObject(chipB1[i]);
					plane0.addChild(chipW1[i]);
					plane0.addChild(chipB1[i]);

					world.addObject(chipW2[i]);
					world.addObject(chipB2[i]);
					plane0.addChild(chipW2[i]);
					plane0.addChild(chipB2[i]);

					world.addObject(chipW3[i]);
					world.addObject(chipB3[i]);
					plane0.addChild(chipW3[i]);
					plane0.addChild(chipB3[i]);
				}


				zarik11.setVisibility(true);
				zarik22.setVisibility(true);

				// The die offsets are kept in the zarik*Trans fields as well, so later moves can
				// be made relative to the current position.
				zarik11.translate(-35, 0, 3);
				zarik11TransX = -35;
				zarik11TransY = 0;
				zarik11TransZ = 3;

				zarik22.translate(-55, 0, 3);
				zarik22TransX = -55;
				zarik22TransY = 0;
				zarik22TransZ = 3;


				// Point light in front of and above the board, with ambient light at 65 to keep
				// the unlit sides visible.
				light = new Light(world);
				light.enable ();
				light.setIntensity(120, 120, 120);
				light.setPosition(SimpleVector.create(20, 35,  90));
				world.setAmbientLight(65, 65, 65);


				// The camera looks at the origin from below and in front, and is then rolled by
				// about pi to match the board's flip.
				cam = world.getCamera();
				cam.setPosition(0, -45, 145);
                cam.lookAt (SimpleVector.create(0,0,0));
				cam.rotateZ(3.14f);


				// openFile returns -5 when no value is stored, and then the current log_Shadow of
				// 0 is kept.
				if(openFile("radioSh")!= -5){
					log_Shadow = openFile("radioSh");
				}

				if(shadowSupport) {
					projector = new Projector();
					// The projector acts as the shadow light. It sits at the light's position and
					// aims at the board centre with a 90-degree field of view.
					projector.setClippingPlanes(1, 150);
					projector.setFOVLimits(0, 999);
					float fov = projector.convertDEGAngleIntoFOV(90f);
					projector.setFOV(fov);
					projector.setYFOV(fov);
					projector.setPosition(light.getPosition());
					projector.lookAt(plane0.getTransformedCenter());

					ShadowHelper.setShadowMode(0);


				// Shadow map of 1024 pixels. The board pieces, rails, loops and dice receive
				// shadows.
				sh = new ShadowHelper(fb, projector, 1024, 1000.0f);
					sh.setAdditionalColorMode(false);
					sh.setLightSource(projector);

				sh.addReceiver(plane);
				sh.addReceiver(plane2);
				sh.addReceiver(rail1);
				sh.addReceiver(rail2);
				sh.addReceiver(rail3);
				sh.addReceiver(rail4);
				sh.addReceiver(rail5);
				sh.addReceiver(rail6);
				sh.addReceiver(rail7);
				sh.addReceiver(rail8);

				sh.addReceiver(rail11);
				sh.addReceiver(rail22);
				sh.addReceiver(rail33);
				sh.addReceiver(rail44);

				sh.addReceiver(petlya11);
				sh.addReceiver(petlya22);
				sh.addReceiver(zarik11);
				sh.addReceiver(zarik22);

					sh.setLightSource(projector);
					sh.setAmbientLight(new RGBColor(80, 80, 80));
					// SelectShadow(1, 0) is applied first as the default, and a stored choice of 0
					// or 1 then replaces it. Any other stored value leaves the default in place.
					SelectShadow(1,0);
					if(log_Shadow == 0 ){
						SelectShadow(log_Shadow,0);}
					if(log_Shadow == 1 ){
						SelectShadow(log_Shadow,0);}
				}

				// A stored value of 1 or no stored value (-5) selects board colour 1. Values 2–4
				// pick the other sets, and any other value applies none.
				if(openFile("radioSh2")== 1 || openFile("radioSh2")== -5) {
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


				// HUD rectangles for the two joystick images, in pixels with integer division. For
				// a 1200×800 buffer: destXJ1 = 1200 - 400 - 100 = 700, destYJ1 = 800/4/2 = 100,
				// destWJ1 = 400, and destHJ1 = 600.
				fbHeight = fb.getHeight();
				fbWidth = fb.getWidth();

				destXJ1= fbWidth-(fbWidth/3)-(fbWidth/12);
				destYJ1= fbHeight /4 / 2;
				destWJ1 =fbWidth /3;
				destHJ1 = fbHeight-fbHeight/4;

				// The knob is centred in the base horizontally and is square, with side
				// fbHeight/7. With 1200×800 this gives destWJ2 = 114 and destXJ2 = 700 + 200 - 57
				// = 843.
				destXJ2= fbWidth-(fbWidth/3)-(fbWidth/12)+(fbWidth/3)/2 - fbHeight/7/2;
				destYJ2= fbHeight /4 / 2;
				destWJ2 = fbHeight/7;
				destHJ2 = fbHeight/7;

				// The second layout is anchored near the left edge. With 1200×800: OdestXJ1 = 120,
				// OdestXJ2 = 120 + 171 + 13 - 57 = 247, and OdestYJ2 = 800 - 100 - 114 = 586.
				OdestXJ1=(fbWidth/10);
				OdestXJ2=(fbWidth/10)+(int)(fbWidth/7.0f)+fbWidth/90-fbHeight/7/2;
				OdestYJ2=fbHeight-fbHeight /4 / 2-destHJ2;


				// Compacting memory before compileAllObjects leaves more room for the compile step
				// after all the texture and mesh loading.
				MemoryHelper.compact();
                world.compileAllObjects();

				LogStart=true;
			}
				// Stored only after a build, so later renderer callbacks reuse this scene.
				if (master == null) {
					Logger.log("Saving master Activity!");
					master = Fragment2.this;
				}
			} else {
				// A different GL instance means a new context. The size is saved so the buffer can
				// be recreated at that size.
				if (lastInstance != gl) {
					Logger.log("Setting buffer creation flag...");

					hasToCreateBuffer = true;
					// Save window ratio for change.
					this.w = w;
					this.h = h;

				}
			}
			// Remembered so the next call can tell whether the GL context changed.
			lastInstance = gl;
		}

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			Logger.log("onSurfaceCreated");
		}


        @Override
        public void onDrawFrame(GL10 gl) {

            // The buffer is rebuilt on the GL thread at the next frame, using the size stored when
            // the surface changed.
            if (hasToCreateBuffer) {
                Logger.log("Recreating buffer...");
                hasToCreateBuffer = false;
                fb = new FrameBuffer(w, h);
            }
            // The shadow map is refreshed before rendering so shadows follow the moved dice and
            // chips.
            if (shadowSupport) {
                sh.updateShadowMap(fb, world);
            }

            // Runs once, on the first frame after the GL surface exists: either the start dialogs
            // are shown or a saved game is reloaded, and then startGame000 blocks this branch from
            // running again.
            if(  !startGame000 ){
                if( startGameAfterKrash == false ) {
                    // UI views can be touched only on the main thread, so the activity is updated
                    // through the handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity activity = (MainActivity) getActivity();
                            activity.ProgBar1.setVisibility(View.GONE);
                            activity.OknaStart();
                        }
                    });
                }
                if( startGameAfterKrash == true ) {
                    LoadAfterKrash();
                }

                if( startGameAfterKrash == true ) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity activity = (MainActivity) getActivity();
                            activity.ProgBar1.setVisibility(View.GONE);
                            activity.but3D2D.setVisibility(View.VISIBLE);
                        }
                    });
                }

                BTGameTrue0(); startGame000=true;
            }

            plane0.rotateZ(planeRotate);

            if(pauseBeforeEndGameLog) {
                pauseBeforeEndGame++;
                // 180 frames pass after the last chip is borne off before EndGame runs, about
                // three seconds at 60 fps.
                if(pauseBeforeEndGame==180) { pauseBeforeEndGame=0;  pauseBeforeEndGameLog=false;
                    EndGame();
                }
            }

            // Fades the win/lose overlay in from 0 to 1 in steps of 0.02.
            if( alphWinLose < 1f ) {  alphWinLose=alphWinLose+0.02f; alphaWinLoseS(); }

            //----------- .Game................................................................... -----------
            if(  logGameBasic )  {

                if(   moveFirstRandomEn != 0 ) {
                    // The starting die flies for 40 frames, then moveFirstRandomEn is negated so
                    // it flies back the same path for 40 more frames; at frame 80 it lands.
                    if(chZarEn==40) {
                        zarik11.setVisibility(true); zarik11Visibility=true;
                        moveFirstRandomEn=moveFirstRandomEn*(-1); chZar0En=0;
                    }
                    if(chZarEn==80) {
                        logStartBrosanieBlack=true; moveFirstRandomEn=0; rotateBaseZarikStartEn(random1B00); chZar0En=0;
                        // The first player is chosen only when both starting dice have landed;
                        // whichever die lands second compares them, and equal values choose no
                        // one.
                        if(logStartBrosanieWhite) {
                            if(random1W00<random1B00) { moveEnemy=true; }
                            if(random1W00>random1B00) { moveMy   =true; }
                            chZ1PauselogStart=true;
                        }
                        ((MainActivity) getActivity()).SoundShot13();
                    }

                    if(GameWith==1) {
                        // chZar0En is an int, so chZar0En/100 is integer division and stays 0
                        // while the counter is under 100; the z step is then 0.2.
                        zarik11.translate( -0.5f*moveFirstRandomEn ,1.8f*moveFirstRandomEn,((chZar0En/100)+0.2f)*moveFirstRandomEn);
                        zarik11.rotateX( ( (float)(Math.random()*260/1000))*moveFirstRandomEn);
                        zarik11.rotateY( ( (float)(Math.random()*260/1000))*moveFirstRandomEn);
                        zarik11.rotateZ( ( (float)(Math.random()*260/1000))*moveFirstRandomEn);

                        zarik11TransX-=0.5f*moveFirstRandomEn;   zarik11TransY+=1.8f*moveFirstRandomEn;
                        // The mirror fields accumulate the same translation and rotation applied
                        // to the 3D object so the die pose can be restored later; they must change
                        // in step with zarik11 above.
                        zarik11TransZ+=((chZar0/100)+0.2f)*moveFirstRandomEn;
                        zarik11RotateX+=((float)(Math.random()*260/1000))*moveFirstRandomEn;
                        zarik11RotateY+=((float)(Math.random()*260/1000))*moveFirstRandomEn;
                        zarik11RotateZ+=((float)(Math.random()*260/1000))*moveFirstRandomEn;
                    }
                    if(GameWith==2) {
                        // Die spin comes from the last swipe: the vertical part is scaled by 30
                        // over four fifths of the screen height and capped at 0.3 per frame.
                        float yRot_joy=joySY11/(fbHeight-fbHeight/5)*30;
                        if(yRot_joy>0.3f) yRot_joy=0.3f;
                        zarik11.translate( -0.5f*moveFirstRandomEn ,1.8f*moveFirstRandomEn,((chZar0En/100)+0.2f)*moveFirstRandomEn);
                        zarik11.rotateX( yRot_joy*moveFirstRandomEn);
                        zarik11.rotateY( -((joySX11/(fbWidth-fbWidth/5))*55)*moveFirstRandomEn);
                        zarik11TransX-=0.5f*moveFirstRandomEn;   zarik11TransY+=1.8f*moveFirstRandomEn;
                        zarik11TransZ+=((chZar0/100)+0.2f)*moveFirstRandomEn;
                        zarik11RotateX+=yRot_joy*moveFirstRandomEn;
                        zarik11RotateY+=-((joySX11/(fbWidth-fbWidth/5))*55)*moveFirstRandomEn;
                    }
                    chZarEn++;
                }// end if(   moveFirstRandomEn != 0 )

                if( moveFirstRandomMy != 0 ) {
                    if(chZarMy==40) {
                        zarik22.setVisibility(true); zarik22Visibility=true;
                        moveFirstRandomMy=moveFirstRandomMy*(-1); chZar0My=0;
                    }
                    if(chZarMy==80) {
                        logStartBrosanieWhite=true; moveFirstRandomMy=0; rotateBaseZarikStartMy(random1W00); chZar0My=0;
                        if(logStartBrosanieBlack) {
                            if(random1W00<random1B00) { moveEnemy=true; }
                            if(random1W00>random1B00) { moveMy   =true; }
                            chZ1PauselogStart=true;
                        }
                        if(GameWith==2) logJoystick2=true;
                        ((MainActivity) getActivity()).SoundShot13();
                    }

                    float yRot_joy=joySY11/(fbHeight-fbHeight/5)*30;
                    if(yRot_joy<-0.3f) yRot_joy=-0.3f;

                    zarik22.translate( 0.5f*moveFirstRandomMy ,-1.8f*moveFirstRandomMy,((chZar0My/100)+0.2f)*moveFirstRandomMy);
                    zarik22.rotateX( yRot_joy*moveFirstRandomMy);
                    zarik22.rotateY( -((joySX11/(fbWidth-fbWidth/5))*55)*moveFirstRandomMy);

                    zarik22TransX+=0.5f*moveFirstRandomMy;   zarik22TransY-=1.8f*moveFirstRandomMy;
                    zarik22TransZ+=((chZar0/100)+0.2f)*moveFirstRandomMy;
                    zarik22RotateX+=yRot_joy*moveFirstRandomMy;
                    zarik22RotateY-=(((joySX11/(fbWidth-fbWidth/5))*55))*moveFirstRandomMy;

                    chZarMy++;
                }// end if(   moveFirstRandomMy != 0 )

                if( chZ1PauselogStart ) {
                    chZ1PauseStart++;
                    if(chZ1PauseStart==60) {
                        chZ1PauseStart=0; chZ1PauselogStart=false;
                        if( random1B00 != random1W00 ) { selRand=true; startMyMoveForStat=true; selectRandom(); }
                        // On a tie both starting dice are hidden and thrown again: the computer
                        // rethrows by itself in mode 1, and the joystick is shown for the human
                        // again.
                        if( random1B00 == random1W00 ) {
                            logStartBrosanieWhite=false; logStartBrosanieBlack=false;
                            zarik11.setVisibility(false); zarik22.setVisibility(false);
                            zarik11Visibility=false; zarik22Visibility=false;
                            if(GameWith==1)   moveFirstRandom0En();
                            logJoystick1=true;
                        }
                    }
                } //end if( chZ1PauselogStart == true ) {


                if( chZ1 != 0 )   {
                    // chZar is reset elsewhere before a throw; at frame 0 the direction is forced
                    // to +1, so the dice always start outward.
                    if( chZar==0 ) chZ1=1;
                    if( chZar==40 ) {
                        zarik11.setVisibility(true); zarik22.setVisibility(true);
                        zarik11Visibility=true;      zarik22Visibility=true;
                        chZ1=chZ1*(-1); chZar0=0;
                    }
                    // On landing the dice are turned to show the rolled values, and chZ1Pauselog
                    // starts a 30-frame pause before the move is allowed.
                    if( chZar==80 ) {
                        chZ1=0; chZar0=0; chZ1Pauselog=true;
                        if( ZarWhite ) { rotateBaseZarik(random1W,random2W); inTouch4=true; }
                        if( ZarBlack ) { rotateBaseZarik2(random1B,random2B); }
                        ((MainActivity) getActivity()).SoundShot13();
                    }

                    if( ZarWhite ) {
                        zarik11.translate( 0.1f*chZ1, -1.8f*chZ1,((chZar0/100)+0.2f)*chZ1);
                        zarik22.translate(-0.1f*chZ1,-1.8f*chZ1,((chZar0/100)+0.2f)*chZ1);
                        float yRot_joy=joySY11/(fbHeight-fbHeight/5)*30;if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                        zarik11.rotateX(yRot_joy*chZ1);
                        zarik11.rotateY(-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                        zarik22.rotateX(yRot_joy*chZ1);
                        zarik22.rotateY(-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                        zarik11TransX+=0.1f*chZ1;   zarik11TransY-=1.8f*chZ1;
                        zarik11TransZ+=((chZar0/100)+0.2f)*chZ1;
                        zarik22TransX-=0.1f*chZ1; zarik22TransY-=1.8f*chZ1;
                        zarik22TransZ+=((chZar0/100)+0.2f)*chZ1;
                        zarik11RotateX+=yRot_joy*chZ1;
                        zarik11RotateY-=(((joySX11/(fbWidth-fbWidth/5))*55))*chZ1;
                        zarik22RotateX+=yRot_joy*chZ1;
                        zarik22RotateY-=(((joySX11/(fbWidth-fbWidth/5))*55))*chZ1;
                    } // if (ZarWhite)

                    if( ZarBlack ) {
                        zarik11.translate( -0.1f*chZ1, 1.8f*chZ1,((chZar0/100)+0.2f)*chZ1);
                        zarik22.translate(  0.1f*chZ1, 1.8f*chZ1,((chZar0/100)+0.2f)*chZ1);


                        if(GameWith==1) {
                            zarik11.rotateX( ( (float)(Math.random()*260/1000))*chZ1);
                            zarik11.rotateY( ( (float)(Math.random()*260/1000))*chZ1);
                            zarik11.rotateZ( ( (float)(Math.random()*260/1000))*chZ1);
                            zarik22.rotateX( ( (float)(Math.random()*260/1000))*chZ1);
                            zarik22.rotateY( ( (float)(Math.random()*260/1000))*chZ1);
                            zarik22.rotateZ( ( (float)(Math.random()*260/1000))*chZ1);
                        }
                        if(GameWith==2)  {
                            float yRot_joy=joySY11/(fbHeight-fbHeight/5)*30;
                            if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                            zarik11.rotateX(yRot_joy*chZ1);
                            zarik11.rotateY(-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                            zarik22.rotateX(yRot_joy*chZ1);
                            zarik22.rotateY(-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                        }
                        zarik11TransX-=0.1f*chZ1;   zarik11TransY+=1.8f*chZ1;
                        zarik11TransZ+=((chZar0/100)+0.2f)*chZ1;
                        zarik22TransX+=0.1f*chZ1; zarik22TransY+=1.8f*chZ1;
                        zarik22TransZ+=((chZar0/100)+0.2f)*chZ1;

                        if(GameWith==1) {
                            zarik11RotateX+=((float)(Math.random()*260/1000))*chZ1;
                            zarik11RotateY+=((float)(Math.random()*260/1000))*chZ1;
                            zarik11RotateZ+=((float)(Math.random()*260/1000))*chZ1;
                            zarik22RotateX+=((float)(Math.random()*260/1000))*chZ1;
                            zarik22RotateY+=((float)(Math.random()*260/1000))*chZ1;
                            zarik22RotateZ+=((float)(Math.random()*260/1000))*chZ1;
                        }
                        if(GameWith==2)  {
                            float yRot_joy=joySY11/(fbHeight-fbHeight/5)*30;
                            if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                            zarik11RotateX+=yRot_joy*chZ1;
                            zarik11RotateY+=-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1;
                            zarik22RotateX+=yRot_joy*chZ1;
                            zarik22RotateY+=-((joySX11/(fbWidth-fbWidth/5))*55)*chZ1;
                        }
                    }//end if (ZarBlack ) {

                    chZar0++; chZar++;
                } // if( chZ1 != 0 )

                if( chZ1==0 && chZ1Pauselog  ) {
                    // On the first pause frame the move flags are saved and cleared, so no chip
                    // can be moved while the dice settle; they are restored on frame 30.
                    if( chZ1Pause==0 ) {
                        moveWFinishPauseRez=moveWFinish; moveWFinish=false;
                        moveBFinishPauseRez=moveBFinish; moveBFinish=false;
                        moveMyPauseRez=moveMy;
                        moveMy=false;
                        moveEnemyPauseRez=moveEnemy;
                        moveEnemy=false;
                    }
                    chZ1Pause++;
                    if(chZ1Pause==30) {
                        moveWFinish=moveWFinishPauseRez;  moveBFinish=moveBFinishPauseRez;
                        moveMy=moveMyPauseRez; moveEnemy=moveEnemyPauseRez;

                        if( ZarWhite ) { random2W2(); }
                        if( ZarBlack ) { random2B2(); }

                        ZarWhite=false; ZarBlack=false;

                        chZ1Pauselog=false;  chZ1Pause=0;
                    }
                }// if(    chZ1==0  && chZ1Pauselog == true )
                if( moveMy ) { moveWhite0();
                    moveWhiteMarker(marker1);  moveWhiteMarker(marker2);
                    moveWhiteMarker(marker3);  moveWhiteMarker(marker4);
                    moveWhiteMarker(marker5);  moveWhiteMarker(marker6);
                    moveWhiteMarker(marker7);  moveWhiteMarker(marker8);
                }
                if( moveEnemy ) {
                    if(GameWith==2) {
                        moveBlack0();
                        moveBlackMarker(marker1);   moveBlackMarker(marker2);
                        moveBlackMarker(marker3);   moveBlackMarker(marker4);
                        moveBlackMarker(marker5);   moveBlackMarker(marker6);
                        moveBlackMarker(marker7);   moveBlackMarker(marker8);
                    }
                    if( ( GameWith==1 ) && ( logBlackII0 ) )   {
                        // The counter stops at 100, so its value 29 is reached once per computer
                        // turn; this gives the computer move a short delay before it runs.
                        if( logBlackCHII0 < 100)  { logBlackCHII0++; }
                        if( logBlackCHII0==29  ) {
                            // kk2 selects which of the eight markers the computer move is applied
                            // to; values outside 1 to 8 move nothing but still clear the flag.
                            if(kk2==1)   {
                                moveBlackMarkerII0(marker1);
                            }
                            if(kk2==2)   {
                                moveBlackMarkerII0(marker2);
                            }
                            if(kk2==3)   {
                                moveBlackMarkerII0(marker3);
                            }
                            if(kk2==4)   {
                                moveBlackMarkerII0(marker4);
                            }
                            if(kk2==5)   {
                                moveBlackMarkerII0(marker5);
                            }
                            if(kk2==6)   {
                                moveBlackMarkerII0(marker6);
                            }
                            if(kk2==7)   {
                                moveBlackMarkerII0(marker7);
                            }
                            if(kk2==8)   {
                                moveBlackMarkerII0(marker8);

                            } // if(kk2==8 )

                            logBlackCHII0=0;
                            logBlackII0=false;
                        }
                    }  // if( ( GameWith==1 ) && ( logBlackII0 ) )
                } // if( moveEnemy )
                // Chip moves last stepAbs frames; each frame the chip moves a fixed x/y step and a
                // z step rounded to an int from 2*sin, which gives a small hop.
                if(moveW) { stepAbs0++;
                    if(chipsLog==1)   { chipW1[numberChipW].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }
                    if(chipsLog==2)   { chipW2[numberChipW].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }
                    if(chipsLog==3)   { chipW3[numberChipW].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }
                    if(stepAbs0==stepAbs)   { ((MainActivity) getActivity()).SoundShot10(); moveW=false; stepAbs0=0;
                        inTouch2=true;
                        // The order matters: home status is updated first, then old markers are
                        // cleared, touch targets refreshed and remaining moves computed, because
                        // MoveWhite1 determines ChMovesWhite.
                        allWhitesChipsInHome(); ClearMoveWH(); onTouchW(); offTouchW();
                        if(allWhitesChipsInHomeLog) onTouchWhiteChipsInHome();
                        MoveWhite1();

                        if(ChMovesWhite==0) { moveEnemy=true; moveMy=false; selRand=true; }

                        int whiteHome=0;
                        // A chipKoordW entry of 30 marks a chip as borne off; all 15 off means
                        // white has finished.
                        for(int i =0; i<15;i++){if( chipKoordW[i] == 30 ) { whiteHome++; }  }
                        if( whiteHome == 15 ) {
                            logGameBasic=false; moveMy=false;  moveEnemy=false;
                            pauseBeforeEndGameLog=true;
                            // Setting alpha to 0 starts the win/lose fade, which rises by 0.02 per
                            // frame, about 50 frames, while the 180-frame end pause runs.
                            alphWinLose=0;
                            clearMarker();
                            // The result screen and statistics files are updated through the
                            // handler because this method runs on the GL thread, not the UI
                            // thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity activity = (MainActivity) getActivity();
                                    int bl=0;
                                    for(int i =0; i<15;i++){if( chipKoordB[i] == 30 ) { bl++; }  }

                                    if(GameWith==1) {
                                        // Whether the loser had brought all chips home and how
                                        // many it bore off pick the result code: none home gives
                                        // 11, all home but none off gives 111, otherwise 1.
                                        if(allBlackChipsInHomeLog==false)  { activity.selectWinLose(11);
                                            saveFile00( "myWinMars1", 1 );        saveFile00( "myWin1", 1 );
                                            setStatistics();
                                        }
                                        if(allBlackChipsInHomeLog==true  && bl==0 ) {
                                            activity.selectWinLose(111);
                                            saveFile00( "myWinHomeMars1", 1 );    saveFile00( "myWin1", 1 );
                                            setStatistics();
                                        }
                                        if(allBlackChipsInHomeLog==true && bl > 0 ) {
                                            activity.selectWinLose(1);
                                            saveFile00( "myWin1", 1 );  setStatistics();
                                        }

                                    }
                                    if(GameWith==2) {
                                        if(allBlackChipsInHomeLog==false) activity.selectWinLose2(11);
                                        if(allBlackChipsInHomeLog==true && bl == 0 ) activity.selectWinLose2(111);
                                        if(allBlackChipsInHomeLog==true && bl > 0  ) activity.selectWinLose2(1);

                                    }


                                }
                            });

                        } //if( whiteHome == 15
                        if( whiteHome != 15 && ChMovesWhite != 0 && GameWith==2 ) allWhiteChipsLight();
                    } // if(stepAbs0==stepAbs)
                }// if(moveW)
                if(moveB) { stepAbs0++;
                    if(chipsLog==1)   { chipB1[numberChipB].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }
                    if(chipsLog==2)   { chipB2[numberChipB].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }
                    if(chipsLog==3)   { chipB3[numberChipB].translate(-stepX,-stepY,Math.round((float)(2*Math.sin(stepZ*stepAbs0)))); }

                    if(stepAbs0==stepAbs)   { ((MainActivity) getActivity()).SoundShot10(); moveB=false; stepAbs0=0;
                        inTouch2=true;
                        allBlackChipsInHome(); ClearMoveBH(); onTouchB(); offTouchB();
                        if(allBlackChipsInHomeLog) onTouchBlackChipsInHome();
                        MoveBlack1();
                        if(GameWith==1) { moveBlackII0(); }
                        // When black has no moves left the turn passes to white; inTouch4 is
                        // cleared here and set again only when white's dice land.
                        if(ChMovesBlack==0 ) { inTouch4=false; moveEnemy=false; moveMy=true; selRand=true; }


                        int blackHome=0;
                        for(int i =0; i<15;i++){if( chipKoordB[i] == 30 ) { blackHome++; }  }
                        if( blackHome == 15 ) {
                            logGameBasic=false; moveMy=false;  moveEnemy=false;
                            pauseBeforeEndGameLog=true;
                            alphWinLose=0;
                            clearMarker();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity activity = (MainActivity) getActivity();
                                    int wh=0;
                                    for(int i =0; i<15;i++){if( chipKoordW[i] == 30 ) { wh++; }  }
                                    if(GameWith==1) {
                                        // Loss codes mirror the win codes: 22 when white never
                                        // brought all chips home, 222 when all home but none off,
                                        // 2 otherwise.
                                        if(allWhitesChipsInHomeLog==false)  { activity.selectWinLose(22);
                                            saveFile00( "myLoseMars1", 1 );        saveFile00( "myLose1", 1 );
                                            setStatistics();
                                        }
                                        if(allWhitesChipsInHomeLog==true && wh == 0 ) {
                                            activity.selectWinLose( 222 );
                                            saveFile00( "myLoseHomeMars1", 1 );        saveFile00( "myLose1", 1 );
                                            setStatistics();
                                        }
                                        if(allWhitesChipsInHomeLog==true && wh > 0  ) {
                                            activity.selectWinLose( 2 );
                                            saveFile00( "myLose1", 1 );
                                            setStatistics();
                                        }
                                    }
                                    if(GameWith==2) {
                                        if(allWhitesChipsInHomeLog==false) activity.selectWinLose2(22);
                                        if(allWhitesChipsInHomeLog==true && wh == 0 ) activity.selectWinLose2(222);
                                        if(allWhitesChipsInHomeLog==true && wh > 0  ) activity.selectWinLose2(2);

                                    }
                                }
                            });
                        } //if( blackHome == 15
                        if( blackHome != 15 && ChMovesBlack != 0 && GameWith==2  ) allBlackChipsLight();
                    } // if(stepAbs0==stepAbs)
                }// if(moveB)
                if(moveEnemy)  {
                    if(   allBlackChipsInHomeLog   ) {


                    }
                }
                // selectRandom runs at most once per frame after being requested, and the request
                // is then cleared.
                if( selRand ) {
                    selectRandom();
                    selRand=false; }


            }// log.Game
            //----------- end.Game................................................................... -----------

            //----------- .Camera................................................................... -----------
            if( SmenaKameri )
            {
                // Camera moves by one unit a frame toward position 1 (y 0, z 153) or position 2 (y
                // -60, z 143); rotateZ by about pi after each set keeps the board facing the
                // player.
                if(poz_kam_2 == 1 && ycam<0 ) {
                    ycam+=1;
                    cam.setPosition(0,(int)(ycam),(int)(zcam)); cam.rotateZ(3.14f); }
                if(poz_kam_2 == 1 && zcam<153) {
                    zcam+=1;
                    cam.setPosition(0,(int)(ycam),(int)(zcam)); cam.rotateZ(3.14f); }

                if(poz_kam_2 == 2 && ycam>-60 ) {
                    ycam-=1;
                    cam.setPosition(0,(int)(ycam),(int)(zcam)); cam.rotateZ(3.14f); }
                if(poz_kam_2 == 2 && zcam>143) {
                    zcam-=1;
                    cam.setPosition(0,(int)(ycam),(int)(zcam)); cam.rotateZ(3.14f); }


                // The look-at target moves 0.02 per frame between 0 and -4, so the tilt takes 200
                // frames while the position moves by one unit a frame.
                if(poz_kam_2 == 1 && lacam<0  ) {
                    lacam+=0.02f;
                    cam.lookAt(SimpleVector.create(0.0F, lacam, 0.0F)); cam.rotateZ(3.14f); }

                if(poz_kam_2 == 2&& lacam>-4 ) {
                    lacam-=0.02f;
                    cam.lookAt(SimpleVector.create(0.0F, lacam, 0.0F)); cam.rotateZ(3.14f); }

            }
            //----------- end.Camera................................................................... -----------

            fb.clear(back);
            world.renderScene(fb);
            // Objects must be rendered into the buffer before draw; the joystick blits that follow
            // are drawn over the finished 3D scene.
            world.draw(fb);


            //+++++++++++++++.randomMy+++++++++++++++
            if(logJoystick1) {

                fb.blit(fonJoy1, 0, 0, destXJ1, destYJ1, 512, 512, destWJ1,destHJ1, 100,true, null);

                if( ( xpos2 > destXJ2  ) && ( xpos2  < ( destXJ2 +fbHeight/7 ) ) &&
                        (ypos2 > destYJ2  ) && ( ypos2  < ( destYJ2 + fbHeight/7 ) )
                        && ( logTouchJoy1==0) ) {    logTouchJoy1=1;    }

                // When the finger lifts, a held knob (state 1) is released into flight (state 2);
                // an idle knob (state 0) stays idle.
                if( !inTouch ) {  if( logTouchJoy1 == 0 ) logTouchJoy1=0;  if( logTouchJoy1 == 1 )  logTouchJoy1=2;   }
                if( logTouchJoy1 == 0 ) {  fb.blit(Joystik1, 0, 0, destXJ2, destYJ2, 256, 256, destWJ2,destHJ2, 906,false, null); }
                if( logTouchJoy1 == 1 ) {
                    fb.blit(Joystik1, 0, 0, (int)( xpos2 -(fbHeight/7)/2  ) , (int)( ypos2 - (fbHeight/7)/2 ), 256, 256, destWJ2,destHJ2, 906,false, null); }
                if( logTouchJoy1 == 1 ) {
                    joySX0=(int)( xpos2-(fbHeight/7)/2 );   joySY0=(int)( ypos2 - (fbHeight/7)/2  );
                    // Release velocity is the knob's offset from its rest corner divided by 30;
                    // e.g. dragged 150 px left of destXJ2 gives joySX1 = 5 px per frame.
                    joySX1=(destXJ2-(int)( xpos2 - (fbHeight/7)/2 ))/30;
                    joySY1=(destYJ2-(int)( ypos2 - (fbHeight/7)/2 ))/30;
                    joySX11=joySX1;
                    joySY11=joySY1;
                    // Dragging half a knob width past either side of the pad forces a release, as
                    // if the finger had lifted.
                    if(xpos2<=destXJ1-(fbHeight/7)/2) {  logTouchJoy1=2; }
                    if(xpos2>=destXJ1+destWJ1+(fbHeight/7)/2) {  logTouchJoy1=2; }
                }
                if( logTouchJoy1 == 2 ) {
                    if( joySY0 > destYJ2-(fbHeight/7)/2 ) {
                        // Each flight frame adds 1/2.5 of the drag velocity, so the knob speeds up
                        // linearly until it passes the pad's top edge.
                        joySX1+=joySX11/2.5f;joySY1+=joySY11/2.5f;

                        joySX0=joySX0+joySX1;joySY0=joySY0+joySY1;

                        fb.blit(Joystik1, 0, 0, (int)( joySX0 ), (int)( joySY0 ), 256, 256, destWJ2,destHJ2, 906,false, null);
                    }

                    // Flight ends once the knob is within half a knob height below destYJ2; this
                    // is what launches the throw, so a drag that never reaches state 2 never
                    // rolls.
                    if( joySY0 <= destYJ2+(fbHeight/7)/2 ) {
                        logTouchJoy1=0; xpos2 = -1; ypos2 = -1;

                        // Before the first-move contest has been decided, the swipe rolls one
                        // starting die; afterward, it rolls the pair for a normal turn.
                        if(!startMyMoveForStat) moveFirstRandom0My();
                        if(startMyMoveForStat) random2W();

                        logJoystick1=false;
                    }
                }


            } //---if(logJoystick1)

            //+++++++++++++++.randomEn+++++++++++++++
            if(logJoystick2) {


                fb.blit(fonJoy2, 0, 0, OdestXJ1, destYJ1, 512, 512, destWJ1,destHJ1, 100,true, null);

                if( ( xpos2 > OdestXJ2  ) && ( xpos2  < ( OdestXJ2 +fbHeight/7 ) ) &&
                        (ypos2 > OdestYJ2  ) && ( ypos2  < ( OdestYJ2 + fbHeight/7 ) )
                        && ( logTouchJoy1==0) ) {    logTouchJoy1=1;    }

                if( !inTouch ) {  if( logTouchJoy1 == 0 ) logTouchJoy1=0;  if( logTouchJoy1 == 1 )  logTouchJoy1=2;   }
                if( logTouchJoy1 == 0 ) {  fb.blit(Joystik2, 0, 0, OdestXJ2, OdestYJ2, 256, 256, destWJ2,destHJ2, 906,false, null); }
                if( logTouchJoy1 == 1 ) {
                    fb.blit(Joystik2, 0, 0, (int)( xpos2 -(fbHeight/7)/2  ) , (int)( ypos2 - (fbHeight/7)/2 ), 256, 256, destWJ2,destHJ2, 906,false, null); }
                if( logTouchJoy1 == 1 ) {
                    joySX0=(int)( xpos2-(fbHeight/7)/2 );   joySY0=(int)( ypos2 - (fbHeight/7)/2  );
                    joySX1=(OdestXJ2-(int)( xpos2 - (fbHeight/7)/2 ))/30;
                    joySY1=(OdestYJ2-(int)( ypos2 - (fbHeight/7)/2 ))/30;
                    joySX11=joySX1; joySY11=joySY1;
                    if(xpos2<=OdestXJ1-(fbHeight/7)/2) {  logTouchJoy1=2; }
                    if(xpos2>=OdestXJ1+destWJ1+(fbHeight/7)/2) {  logTouchJoy1=2; }
                }
                if( logTouchJoy1 == 2) {
                    if( joySY0 <   OdestYJ2 +(fbHeight/7)/2 ) {
                        joySX1+=joySX11/2.5f;joySY1+=joySY11/2.5f;

                        joySX0=joySX0+joySX1;joySY0=joySY0+joySY1;

                        fb.blit(Joystik2, 0, 0, (int)( joySX0 ), (int)( joySY0 ), 256, 256, destWJ2,destHJ2, 906,false, null);
                    }

                    if( joySY0 >= OdestYJ2-(fbHeight/7)/2 ) {
                        logTouchJoy1=0; xpos2 = -1; ypos2 = -1;

                        if(!startMyMoveForStat) moveFirstRandom0En();
                        if(startMyMoveForStat) random2B();

                        logJoystick2=false;
                    }
                }


            } //---if(logJoystick2)


            fb.display();

            // Frame count is sampled once a second; lfps holds the frames drawn in the last full
            // second.
            if (System.currentTimeMillis() - time >= 1000) {
                lfps = fps;
                fps = 0;
                time = System.currentTimeMillis();
            }
            fps++;
        } //end public void onDrawFrame(GL10 gl)


        /**
         * Draws a non-negative number with a font strip of 5x9 digit cells, digit n at x = 5n; a
         * minus sign would give a negative cell index.
         */
        private void blitNumber(int number, int x, int y) {
            if (font != null) {
                String d = Integer.toString(number);
                for (int i = 0; i < d.length(); i++) {
                    // Subtracting 48 turns the characters '0' through '9' into 0 through 9.
                    int n = (d.charAt(i) - 48);
                    fb.blit(font, 5 * n, 0, x, y, 5, 9, 5, 9, 10, true, null);
                    x += 5;
                }
            }
        } // end private void blitNumber(int number, int x, int y)


    } // end class MyRenderer implements

	/**
	 * Set to the first fragment that finished building the scene. While it is non-null,
	 * onSurfaceChanged skips the whole build and only records new surface sizes.
	 */
	private static Fragment2 master = null;


	private Object3D rail1;
	private Object3D rail11;
	private Object3D rail2;
	private Object3D rail22;
	private Object3D rail3;
	private Object3D rail33;
	private Object3D rail4;
	private Object3D rail44;
	private Object3D rail5;
	private Object3D rail6;
	private Object3D rail7;
	private Object3D rail8;
	private Object3D petlya11;
	private Object3D petlya22;

	private Object3D plane;
	private Object3D plane2;
	private Object3D chip0;
	private Object3D chip00;
	private Object3D chip02;
	private Object3D chip002;
	private Object3D chip03;
	private Object3D chip003;


	private Texture fonJoy1 = null;
	private Texture font = null;

	private Texture Joystik1 = null;
	private Texture Joystik2 = null;
	private Texture fonJoy2 = null;


	private Light light;

	
	private Texture textureBoard;
	private Texture textureBoardRev;
	private Texture textureFon;
	private Texture textureZarik;
	private Texture textureMarker1;
	private Texture fishWhite;
	private Texture fishWhite2;
	private Texture fishWhite3;
	private Texture fishWhite4;
	private Texture fishBlack;
	private Texture fishBlack2;
	private Texture fishBlack3;
	private Texture fishBlack4;
	private Texture textureFon2;
	private Texture textureFon3;
	private Texture textureFon4;
	private Texture textureBoard2;
	private Texture textureBoard2Rev;
	private Texture textureBoard3;
	private Texture textureBoard3Rev;
	private Texture textureBoard4;
	private Texture textureBoard4Rev;
	private Texture textureZarik2;
	private Texture textureZarik3;
	private Texture textureZarik4;

	private Texture textureRail11;
	private Texture textureRail12;
	private Texture textureRail13;
	private Texture textureRail14;

	private Texture textureRail21;
	private Texture textureRail22;
	private Texture textureRail23;
	private Texture textureRail24;


	private int fbWidth;
	private int fbHeight;

	private int destXJ1;
	private int destYJ1;
	private int destWJ1;
	private int destHJ1;
	private int destXJ2;
	private int destYJ2;
	private int destWJ2;
	private int destHJ2;
	private int OdestXJ1;
	private int OdestXJ2;
	private int OdestYJ2;


	/**
	 * Board x of white's points, 24 entries, one per board point (moveWy, moveBx and moveBy hold
	 * the rest). They are filled once during the scene build.
	 */
	private float[] moveWx;


	private int[] RChStepsChipsB;
	private int[] RChStepsChipsB2;
	private int[] RChTouchBh;
	private int[] RChMovesBlack;
	private int[] RChMovesRezBlack;
	private int[] RdoubleStoneB;
	private int[] RdoubleStoneChB;
	private boolean[] RchipEnemyBlackInHome;
	private boolean[] RSixChipsBlackBoolean;
	private boolean[] allBlackChipsInHomeLogRez;
	private int[] Rrandom1B;
	private int[] Rrandom2B;


	private RGBColor cvet_W = new RGBColor();
	private RGBColor cvet_zar = new RGBColor();
	private RGBColor cvet_petlya = new RGBColor();
	private float displayWidth111;
	/**
	 * Second guard beside master. The scene build in onSurfaceChanged runs only while this is
	 * false, and it becomes true at the end of the build.
	 */
	private boolean LogStart = false;

	private Projector projector = new Projector();


    private RGBColor back=new RGBColor(200,200,210);


    private float xpos2=-1,ypos2=-1;


    public boolean SmenaKameri = false;
    public  int  poz_kam_2 = 1;
    public float ycam=0, zcam=153, lacam=0;


    public boolean startGame000=false;
    public boolean startGameAfterKrash=false;
}
