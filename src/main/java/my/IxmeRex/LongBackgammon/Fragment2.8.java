package my.IxmeRex.LongBackgammon;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * Fragment hosting the board logic for moving a chosen white or black chip to one of eight target
 * markers; markers 1 to 4 land on board points, markers 5 to 8 bear the chip off.
 */
public class Fragment2 extends Fragment {
    final Handler handler = new Handler();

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

    private int chipsLog, numberChipW, numberChipB, random1W, random2W, random1B, random2B, m0pozW, m1pozW, m2pozW, m3pozW, m4pozW, m0pozB, m1pozB, m2pozB, m3pozB, m4pozB, chipKoordWBase, chipKoordBBase;
    private int[] roadW, roadB, chipKoordW, chipKoordB, chipBT, chipWT;
    private float[] chipBZSortOffset, chipWZSortOffset;
    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8;
    private Object3D[] chipB1, chipB2, chipB3, chipW1, chipW2, chipW3;
    private FrameBuffer fb = null;
    private Camera cam;
    private float kT, xpos = -1.0f, ypos = -1.0f, fromX, fromY, toX, toY, stepX, stepY, stepZ;
    private boolean inTouch2 = false;
    private int ChStepsChipsW = 0, ChStepsChipsB = 0;
    /**
     * Same encoding as doubleStoneB below: 0 for an ordinary roll, 1 for a double.
     */
    private int doubleStoneW = 0;
    // 0 - обычная кость
    // 1 - дубль
    private int doubleStoneB = 0;
    /**
     * While a double is being played, counts the moves still owed; markers subtract 1 to 4 from
     * it.
     */
    private int doubleStoneChW = 0;
    private int doubleStoneChB = 0;

    private SimpleVector proj_t1T = new SimpleVector();
    private SimpleVector proj_t1_kT = new SimpleVector();
    private int stepAbs0 = 0, stepAbs;
    /**
     * Each committed move lowers this by one before it is used as a sort offset, so the latest
     * moved chip gets the smallest offset of all moved chips.
     */
    private float transp = 10f;
    private boolean moveW = false, moveB = false;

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
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*4;doubleStoneChW = doubleStoneChW - 1;}
                // 30 is the off-board coordinate; chipWT is cleared and the chip flies to x = 130.
                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            if(chip == marker6) {
                if(doubleStoneW == 0){random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*4;doubleStoneChW = doubleStoneChW - 2;}
                chipKoordW[numberChipW] = 30;
                chipWT[numberChipW] = 0;
                toX = 130f;
            }

            if(chip == marker7) {
                if(doubleStoneW == 0){random1W = 0;random2W = 0;}
                if(doubleStoneW == 1){ChStepsChipsW = ChStepsChipsW + random1W*4;doubleStoneChW = doubleStoneChW - 3;}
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
            stepX =(fromX -toX)/(stepAbs); stepY =(fromY -toY)/(stepAbs); stepZ =(6.28318531f)/(stepAbs);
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
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*4;doubleStoneChB = doubleStoneChB - 1;}
                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            if(chip == marker6) {
                if(doubleStoneB == 0){random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*4;doubleStoneChB = doubleStoneChB - 2;}
                chipKoordB[numberChipB] = 30;
                chipBT[numberChipB] = 0;
                toX = -130f;
            }

            if(chip == marker7) {
                if(doubleStoneB == 0){random1B = 0;random2B = 0;}
                if(doubleStoneB == 1){ChStepsChipsB = ChStepsChipsB + random1B*4;doubleStoneChB = doubleStoneChB - 3;}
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
            stepX =(fromX -toX)/(stepAbs); stepY =(fromY -toY)/(stepAbs); stepZ =(6.28318531f)/(stepAbs);
            moveB = true;
        }

    }



}
