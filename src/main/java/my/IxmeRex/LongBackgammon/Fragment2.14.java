package my.IxmeRex.LongBackgammon;

import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Config;
import com.threed.jpct.FrameBuffer;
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

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Fragment hosting the jPCT 3D board scene. The renderer builds the world once and keeps it in the
 * static master, so the scene outlives later surface changes.
 */
public class Fragment2 extends Fragment {

	/**
	 * Set to the first fragment that finished building the scene. While it is non-null,
	 * onSurfaceChanged skips the whole build and only records new surface sizes.
	 */
	private static Fragment2 master = null;
	private MainActivity MA;
	private Camera cam;
    private FrameBuffer fb = null;
	private World world = null;

	private ShadowHelper sh;

	private Object3D zarik11;
	private Object3D zarik22;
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
	private Object3D plane0;
	private Object3D plane;
	private Object3D plane2;
	private Object3D chip0;
	private Object3D chip00;
	private Object3D chip02;
	private Object3D chip002;
	private Object3D chip03;
	private Object3D chip003;
	private Object3D marker1;
	private Object3D marker2;
	private Object3D marker3;
	private Object3D marker4;
	private Object3D marker5;
	private Object3D marker6;
	private Object3D marker7;
	private Object3D marker8;

	private Texture fonJoy1 = null;
	private Texture font = null;

	private Texture Joystik1 = null;
	private Texture Joystik2 = null;
	private Texture fonJoy2 = null;


	private float zarik11TransX = 0;
	private float zarik11TransY = 0;
	private float zarik11TransZ = 0;
	private float zarik22TransX = 0;
	private float zarik22TransY = 0;
	private float zarik22TransZ = 0;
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
	 * Per-chip move tables with 15 rows, one per chip, and 8 columns each. They are allocated in
	 * onSurfaceChanged and filled by ZeroPoz.
	 */
	private int moveBH[][];
	private int chKHomeBest[][];
	private int chKHomeBestGo[][];

	private int moveWH[][];
	private int moveBHRez000[];
	private int moveBHRez222[];
	private int moveBHRezM[][];
	private int moveWHRezM[][];

	private Object3D[] chipW1;
	private Object3D[] chipW2;
	private Object3D[] chipW3;
	private Object3D[] chipB1;
	private Object3D[] chipB2;
	private Object3D[] chipB3;
	private float[] chipBZSortOffset;
	private float[] chipWZSortOffset;
	private int[] chipWT;
	private int[] chipBT;
	private int[] chipWTRez;
	private int[] chipBTRez;
	private int[] roadW;
	private int[] roadB;
	private int[] chipKoordW;
	private int[] chipKoordB;

	/**
	 * Screen-space point coordinates for white and black, 24 entries each, one per board point.
	 * They are filled once during the scene build.
	 */
	private float[] moveWx;
	private float[] moveWy;
	private float[] moveBx;
	private float[] moveBy;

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

	private RGBColor cvet_1 = new RGBColor();
	private RGBColor cvet_W = new RGBColor();
	private RGBColor cvet_zar = new RGBColor();
	private RGBColor cvet_petlya = new RGBColor();
	private float displayWidht111;
	/**
	 * Second guard beside master. The heavy build below runs only while this is false, and it
	 * becomes true at the end of the build.
	 */
	private boolean LogStart = false;
	private int log_Shadow = 0;
	private Projector projector = new Projector();
	/**
	 * Shadow helper and projector are created only when this is true. Otherwise sh stays null.
	 */
	private boolean EmulatorShadow = false;


	/**
	 * GL renderer for the board. Every heavy allocation happens in onSurfaceChanged rather than
	 * onSurfaceCreated, because the FrameBuffer needs the surface width and height.
	 */
	class MyRenderer implements GLSurfaceView.Renderer {

		private boolean hasToCreateBuffer = false;
		private GL10 lastInstance = null;
		private int w = 0;
		private int h = 0;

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

				displayWidht111 = MA.displayWight000;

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

				plane0.rotateX(3.1415927f);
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

				if(EmulatorShadow) {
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

	}


}
