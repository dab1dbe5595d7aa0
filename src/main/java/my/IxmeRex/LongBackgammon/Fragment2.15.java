package my.IxmeRex.LongBackgammon;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.World;
import com.threed.jpct.util.ShadowHelper;
import javax.microedition.khronos.opengles.GL10;

public class Fragment2 extends Fragment {

    final Handler handler = new Handler();

    private FrameBuffer fb=null;

    private World world=null;

    private RGBColor back=new RGBColor(200,200,210);

    private Texture fonJoy1=null;
    private float xpos2=-1,ypos2=-1;

    private float alphWinLose=1;  private Texture font=null;

    private Texture Joystik1=null,Joystik2=null,fonJoy2=null;

    private boolean inTouch2=false;
    private boolean inTouch4=true;


    private Object3D plane0,marker1,marker2,marker3,marker4,marker5,marker6,marker7,marker8;


    private Object3D zarik11,zarik22;

    private int fbWidth,fbHeight;

    private ShadowHelper sh;

    private Camera cam;


    public boolean SmenaKameri = false;
    public  int  poz_kam_2 = 1;
    public float ycam=0, zcam=153, lacam=0;

    private  boolean logGameBasic=false;
    private boolean moveMy=false,moveEnemy=false;
    private int moveThirstRandomEn=0;
    private boolean startMyMoveForStat=false;

    private boolean ZarWhite=false, ZarBlack=false;

    private boolean moveMyPauseRez=true, moveEnemyPauseRez=false;
    private boolean pauseBeforeEndGameLog=false;
    private int pauseBeforeEndGame=0;
    public float planeRotate=0.002f;
    private boolean zarik11Visibility=false;
    private boolean zarik22Visibility=false;
    private float zarik11TransX=0,zarik11TransY=0,zarik11TransZ=0;
    private float zarik11RotateX=0,zarik11RotateY=0,zarik11RotateZ=0;
    private float zarik22TransX=0,zarik22TransY=0,zarik22TransZ=0;
    private float zarik22RotateX=0,zarik22RotateY=0,zarik22RotateZ=0;

    private int  kk2=0;
    private Object3D [] chipW1;
    private Object3D [] chipW2;
    private Object3D [] chipW3;

    private int chipsLog,numberChipW;

    private Object3D [] chipB1;
    private Object3D [] chipB2;
    private Object3D [] chipB3;
    private int numberChipB;

    private int chipKoordW[];
    private int chipKoordB[];

    private int stepAbs,stepAbs0=0;
    private float stepX,stepY,stepZ;
    private boolean moveW=false,moveB=false;
    private int destXJ1,destYJ1,destWJ1,destHJ1,destXJ2,destYJ2,destWJ2,destHJ2;
    private int OdestXJ1,OdestXJ2,OdestYJ2;
    private boolean moveWFinish=false,moveBFinish=false;
    private boolean moveWFinishPauseRez=false,moveBFinishPauseRez=false;

    private boolean logBlackII0=false;
    private int logBlackCHII0=0;

    public boolean selRand=false;

    private boolean allWhitesChipsInHomeLog=false,allBlackChipsInHomeLog=false;

    private int chZar=0, chZar0=0, chZ1=0, chZ1Pause=0, chZ1PauseStart=0;
    private boolean chZ1Pauselog=false, chZ1PauselogStart=false;



    private boolean inTouch=false;


    private boolean EmulatorShadow=false;

    public boolean startGame000=false;
    public boolean startGameAfterKrash=false;

    private boolean logJoystick2=false,logJoystick1=false;
    private int logTouchJoy1=0;
    private float joySX0=0,joySY0=0,joySX11=0,joySY11=0,joySX1=0,joySY1=0;

    private int moveThirstRandomMy=0;

    private int  chZarEn=0, chZar0En=0, chZarMy=0, chZar0My=0;

    private int random1W00, random1B00;
    private boolean logStartBrosanieWhite=false;
    private boolean logStartBrosanieBlack=false;

    private int random1W,random1B; private int random2W,random2B;

    private int ChMovesWhite,ChMovesBlack;  public int GameWith;

    class MyRenderer implements GLSurfaceView.Renderer {

        private boolean hasToCreateBuffer=false;
        private int w=0,h=0,fps=0,lfps=0;
        private long time=System.currentTimeMillis();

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
            if (EmulatorShadow) {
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

                if(   moveThirstRandomEn != 0 ) {
                    // The starting die flies for 40 frames, then moveThirstRandomEn is negated so
                    // it flies back the same path for 40 more frames; at frame 80 it lands.
                    if(chZarEn==40) {
                        zarik11.setVisibility(true); zarik11Visibility=true;
                        moveThirstRandomEn=moveThirstRandomEn*(-1); chZar0En=0;
                    }
                    if(chZarEn==80) {
                        logStartBrosanieBlack=true; moveThirstRandomEn=0; rotateBaseZarikStartEn(random1B00); chZar0En=0;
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
                        zarik11.translate( -0.5f*moveThirstRandomEn ,1.8f*moveThirstRandomEn,((chZar0En/100)+0.2f)*moveThirstRandomEn);
                        zarik11.rotateX( ( (float)(Math.random()*260/1000))*moveThirstRandomEn);
                        zarik11.rotateY( ( (float)(Math.random()*260/1000))*moveThirstRandomEn);
                        zarik11.rotateZ( ( (float)(Math.random()*260/1000))*moveThirstRandomEn);

                        zarik11TransX-=0.5f*moveThirstRandomEn;   zarik11TransY+=1.8f*moveThirstRandomEn;
                        // The mirror fields accumulate the same translation and rotation applied
                        // to the 3D object so the die pose can be restored later; they must change
                        // in step with zarik11 above.
                        zarik11TransZ+=((chZar0/100)+0.2f)*moveThirstRandomEn;
                        zarik11RotateX+=((float)(Math.random()*260/1000))*moveThirstRandomEn;
                        zarik11RotateY+=((float)(Math.random()*260/1000))*moveThirstRandomEn;
                        zarik11RotateZ+=((float)(Math.random()*260/1000))*moveThirstRandomEn;
                    }
                    if(GameWith==2) {
                        // Die spin comes from the last swipe: the vertical part is scaled by 30
                        // over four fifths of the screen height and capped at 0.3 per frame.
                        float yRot_joy=(float) joySY11/(fbHeight-fbHeight/5)*30;
                        if(yRot_joy>0.3f) yRot_joy=0.3f;
                        zarik11.translate( -0.5f*moveThirstRandomEn ,1.8f*moveThirstRandomEn,((chZar0En/100)+0.2f)*moveThirstRandomEn);
                        zarik11.rotateX( yRot_joy*moveThirstRandomEn);
                        zarik11.rotateY( -(((float) joySX11/(fbWidth-fbWidth/5))*55)*moveThirstRandomEn);
                        zarik11TransX-=0.5f*moveThirstRandomEn;   zarik11TransY+=1.8f*moveThirstRandomEn;
                        zarik11TransZ+=((chZar0/100)+0.2f)*moveThirstRandomEn;
                        zarik11RotateX+=yRot_joy*moveThirstRandomEn;
                        zarik11RotateY+=-(((float) joySX11/(fbWidth-fbWidth/5))*55)*moveThirstRandomEn;
                    }
                    chZarEn++;
                }// end if(   moveThirstRandomEn != 0 )

                if( moveThirstRandomMy != 0 ) {
                    if(chZarMy==40) {
                        zarik22.setVisibility(true); zarik22Visibility=true;
                        moveThirstRandomMy=moveThirstRandomMy*(-1); chZar0My=0;
                    }
                    if(chZarMy==80) {
                        logStartBrosanieWhite=true; moveThirstRandomMy=0; rotateBaseZarikStartMy(random1W00); chZar0My=0;
                        if(logStartBrosanieBlack) {
                            if(random1W00<random1B00) { moveEnemy=true; }
                            if(random1W00>random1B00) { moveMy   =true; }
                            chZ1PauselogStart=true;
                        }
                        if(GameWith==2) logJoystick2=true;
                        ((MainActivity) getActivity()).SoundShot13();
                    }

                    float yRot_joy=(float) joySY11/(fbHeight-fbHeight/5)*30;
                    if(yRot_joy<-0.3f) yRot_joy=-0.3f;

                    zarik22.translate( 0.5f*moveThirstRandomMy ,-1.8f*moveThirstRandomMy,((chZar0My/100)+0.2f)*moveThirstRandomMy);
                    zarik22.rotateX( yRot_joy*moveThirstRandomMy);
                    zarik22.rotateY( -(((float) joySX11/(fbWidth-fbWidth/5))*55)*moveThirstRandomMy);

                    zarik22TransX+=0.5f*moveThirstRandomMy;   zarik22TransY-=1.8f*moveThirstRandomMy;
                    zarik22TransZ+=((chZar0/100)+0.2f)*moveThirstRandomMy;
                    zarik22RotateX+=yRot_joy*moveThirstRandomMy;
                    zarik22RotateY-=((((float) joySX11/(fbWidth-fbWidth/5))*55))*moveThirstRandomMy;

                    chZarMy++;
                }// end if(   moveThirstRandomMy != 0 )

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
                            if(GameWith==1)   moveThirstRandom0En();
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
                        float yRot_joy=(float) joySY11/(fbHeight-fbHeight/5)*30;if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                        zarik11.rotateX(yRot_joy*chZ1);
                        zarik11.rotateY(-(((float)joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                        zarik22.rotateX(yRot_joy*chZ1);
                        zarik22.rotateY(-(((float)joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                        zarik11TransX+=0.1f*chZ1;   zarik11TransY-=1.8f*chZ1;
                        zarik11TransZ+=((chZar0/100)+0.2f)*chZ1;
                        zarik22TransX-=0.1f*chZ1; zarik22TransY-=1.8f*chZ1;
                        zarik22TransZ+=((chZar0/100)+0.2f)*chZ1;
                        zarik11RotateX+=yRot_joy*chZ1;
                        zarik11RotateY-=((((float) joySX11/(fbWidth-fbWidth/5))*55))*chZ1;
                        zarik22RotateX+=yRot_joy*chZ1;
                        zarik22RotateY-=((((float) joySX11/(fbWidth-fbWidth/5))*55))*chZ1;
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
                            float yRot_joy=(float) joySY11/(fbHeight-fbHeight/5)*30;
                            if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                            zarik11.rotateX(yRot_joy*chZ1);
                            zarik11.rotateY(-(((float)joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
                            zarik22.rotateX(yRot_joy*chZ1);
                            zarik22.rotateY(-(((float)joySX11/(fbWidth-fbWidth/5))*55)*chZ1);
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
                            float yRot_joy=(float) joySY11/(fbHeight-fbHeight/5)*30;
                            if(yRot_joy<-0.3f) yRot_joy=-0.3f;
                            zarik11RotateX+=yRot_joy*chZ1;
                            zarik11RotateY+=-(((float) joySX11/(fbWidth-fbWidth/5))*55)*chZ1;
                            zarik22RotateX+=yRot_joy*chZ1;
                            zarik22RotateY+=-(((float) joySX11/(fbWidth-fbWidth/5))*55)*chZ1;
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
                        if(!startMyMoveForStat) moveThirstRandom0My();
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

                        if(!startMyMoveForStat) moveThirstRandom0En();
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

}
