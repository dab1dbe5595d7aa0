package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

public class Fragment2 extends Fragment {



    private Texture textureBoard, textureBoardRev, textureBoard2Rev, textureBoard3Rev,
            textureBoard4Rev, textureZarik, textureRail11, textureFon, fishWhite, fishBlack,
            textureBoard2, textureBoard3, textureBoard4, textureZarik2, textureZarik3,
            textureZarik4, textureRail12, textureRail13, textureRail14,
            textureFon2, textureFon3, textureFon4, textureRail21, textureRail22,
            textureRail23, textureRail24, fishWhite2, fishBlack2, fishWhite3, fishBlack3,
            fishWhite4, fishBlack4;

    private Object3D[] chipW1, chipW2, chipW3, chipB1, chipB2, chipB3;

    private float transp=10;
    private float[] moveWx, moveWy, moveBx, moveBy, chipBZSortOffset, chipWZSortOffset;
    private int[] roadW, roadB;
    private int chipsLog;


    /**
     * Puts the two dice at x=35 and x=55, at z=3, and turns each so the given face from 1 to 6
     * shows. Face 1 is the unrotated model. Faces 2 and 5 turn -PI/2 and PI/2 about X. Faces 4, 3
     * and 6 turn PI/2, 3PI/2 and PI about Y. A value outside 1..6 leaves that die's old rotation
     * in place, and the die still gets the extra Z turn. The *Trans* and *Rotate* fields record
     * the pose that was applied, so it can be set up again later.
     */
    private void rotateBaseZarik(int gg11, int gg22){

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

        if (gg11==1){
        zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (gg11==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (gg11==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (gg11==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (gg11==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (gg11==6){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;}
        if (gg22==1){
        zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (gg22==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (gg22==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (gg22==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (gg22==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (gg22==6){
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
    private void rotateBaseZarik2(int gg11, int gg22){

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

        if (gg11==1){
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (gg11==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (gg11==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (gg11==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (gg11==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (gg11==6){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;}
        if (gg22==1){
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (gg22==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (gg22==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (gg22==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (gg22==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (gg22==6){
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
    private void rotateBaseZarikStartEn(int gg11){

        zarik11.clearTranslation(); //позиционирование перед установкой на доске
        zarik11.translate(-35, 0f,3);
        zarik11TransX = -35f;
        zarik11TransY = 0f;
        zarik11TransZ = 3f;
        if (gg11==1){
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;}
        if (gg11==2){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / -2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / -2;}
        if (gg11==4){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;}
        if (gg11==3){
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;}
        if (gg11==5){
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;}
        if (gg11==6){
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
    private void rotateBaseZarikStartMy(int gg22){

    zarik22.clearTranslation();
    zarik22.translate(55, 0f,3);
        zarik22TransX = 55f;
        zarik22TransY = 0f;
        zarik22TransZ = 3f;
        if (gg22==1){
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;}
        if (gg22==2){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / -2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / -2;}
        if (gg22==4){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;}
        if (gg22==3){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;}
        if (gg22==5){
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;}
        if (gg22==6){
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;}

        zarik22.rotateZ(R02);
        zarik22RotateZ=R02;

    }

    private float R01=0, R02=0, zarik11TransX=0f, zarik11TransY=0f, zarik11TransZ=0f, zarik11RotateX=0f,
            zarik11RotateY=0f, zarik11RotateZ=0f, zarik22TransX=0f, zarik22TransY=0f, zarik22TransZ=0f,
            zarik22RotateX=0f, zarik22RotateY=0f, zarik22RotateZ=0f;
    private Object3D zarik11,zarik22;



    /**
     * Swaps the textures stored under fixed names in the shared TextureManager, so every object
     * already bound to those names changes look without new assignments. Then the checkers are
     * laid out again with the matching set, and their shadows are updated. The arg value maps to a
     * set as follows: 1 uses set 1, 4 uses set 2, and 2 and 3 both use set 3. chipsLog keeps the
     * same number. Any other arg changes nothing.
     */
    public void DoskaColor(int arg){
        if(arg==1){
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
        if(arg==2){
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
        if(arg==4){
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
        if(arg==3){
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
                    // rotateZ adds to the current rotation. clearTranslation does not reset
                    // rotation, so every call turns black checkers another 3.14 radians from
                    // wherever they were.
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

}
