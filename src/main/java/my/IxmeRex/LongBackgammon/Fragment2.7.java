package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {

    private Camera cam=null;
    private FrameBuffer fb = null;

    private int kolMove,kolMove2,kolMove3,kolMove4,bFish1,bFish2,bMove1,bMove2;

    private int chipsLog,m1pozB,m2pozB,m3pozB,m4pozB,m5pozB,m6pozB,m7pozB,m8pozB,m0pozB;

    private float xpos = -1;
    private float ypos = -1;
    private boolean inTouch2 = false;
    private int ChStepsChipsB = 0, chipKoordBBase,kk2=0, doubleStoneW=0, doubleStoneB=0, doubleStoneChB=0;
    private Object3D marker1,marker2,marker3,marker4,marker5,marker6,marker7,marker8;
    private Object3D[] chipB1,chipB2,chipB3;
    private int[] chipKoordB,roadB,roadW;
    private int[][] moveBH;
    private int stepAbs, stepAbs0=0,  numberChipB,random1B=0,random2B=0;
    private float stepX, stepY, stepZ, fromX, fromY, toX, toY, kT;
    private float[] moveBx,moveBy,chipBZSortOffset;
    private SimpleVector proj_t1T = new SimpleVector();
    private SimpleVector proj_t1_kT = new SimpleVector();
    private float transp=10f;
    private int[] chipBT;
    private boolean moveB=false,logBlackII0=false;
    private RGBColor cvet_1 = new RGBColor();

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
        int d1=0,d2=0;
        // Takes the first chip whose only possible move is slot 2, and only when white has no
        // double. If no chip matches, bFish2 stays 0, so chip 0 is the one highlighted below.
        for(int q=0; q<15; q++){
            if(doubleStoneW==0)
                if(moveBH[q][0]==0&&moveBH[q][1]==0&&moveBH[q][2]!=0&&moveBH[q][3]==0
                        &&moveBH[q][4]==0&&moveBH[q][5]==0&&moveBH[q][6]==0&&moveBH[q][7]==0){
                    d1=q; d2=3; bFish2=d1; bMove2=d2; break;}}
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
            // point 3 is roadW[15]. Landing there lowers white's count; leaving the origin at 276
            // raises it.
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
                ChStepsChipsB=ChStepsChipsB+random1B*4;doubleStoneChB=doubleStoneChB-1;}
            // 30 marks a chip as borne off. Its chipBT entry is cleared and it flies to x -130.
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;
            toX=-130.0f;
        }
        if(mb==marker6) {
            if(doubleStoneB==0){
                random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*4;doubleStoneChB=doubleStoneChB-2;}
            chipKoordB[numberChipB]=30;chipBT[numberChipB]=0;toX=-130.0f;
        }
        if(mb==marker7) {
            if(doubleStoneB==0){
                random1B=0;random2B=0;}
            if(doubleStoneB==1){
                ChStepsChipsB=ChStepsChipsB+random1B*4;doubleStoneChB=doubleStoneChB-3;}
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

}
