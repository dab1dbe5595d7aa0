/*
 * Runs the main screen: it builds the menu buttons in code over a layout that holds a game
 * fragment, switches their visibility as the player moves between menus, and hands game starts,
 * settings and endings to that fragment through its public fields and methods. Settings, counters
 * and statistics are kept as small text files in internal storage and read back by openFile,
 * openFile0 and openFileInt, which return different defaults for a missing key. Sounds come from
 * four SoundPool objects that onResume builds and onPause releases, so the play methods rely on
 * being called between those two. Ads, the consent form and the review prompt use the Google
 * Mobile Ads, User Messaging Platform and Play review libraries. When a game ends, EndGameAdsMain
 * shows an interstitial if one is loaded, and both that path and the ad's close callback return to
 * the main menu through OknaStart.
 */
package my.IxmeRex.LongBackgammon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner ad loaded once in onCreate. It starts hidden, is shown again by OknaStart,
     * VisibleOsnovnoeMenu and the back buttons BTBack3, BTBack7 and BTBack11, and is hidden when a
     * game, the statistics panels or the privacy page open.
     */
    private AdView mAdView;
    /**
     * Touch gate for the game-start, statistics, settings and about buttons: their handlers act
     * only when this is true or the fragment's startGame000 is true. onPause clears it, and in
     * this class only BTGameTrue sets it.
     */
    public boolean ButtonsTouchable0;
    private Display display;
    /**
     * Screen size in pixels, filled by Display.getSize in onCreate. The positions and sizes
     * computed in onCreate are derived from point.x and point.y with integer division, so results
     * round down at each step.
     */
    private Point point;
    public RelativeLayout ActivityMain4;
    public ImageView Im1;
    private ScrollView Sc2;
    private EditText ET1;
    private EditText ET2;

    private TextView StOffMy;
    private TextView StOffEn;
    private Button but11Zar;
    private Button butSoff;
    private Button butSon;
    private Button BTSetting;
    private Button BTAbout;
    private Button BTGame;
    private Button BTGameSmartphone;
    private Button BTGameFriend;
    private Button BTStatOffline;
    private Button BTGameLong;
    private Button BTGameLong61;
    private Button BTGame61;
    private Button BTGame612;
    private Button BTGame613;
    private Button BTBack161;
    private Button BTRulesG;
    private Button BTPolConf;
    private Button BTEasy;
    private Button BTNormal;
    private Button BTHard;
    private Button BTHardest;
    private Button BTToast;
    private Button BTBack8;
    private Button BTBack1;
    private Button BTBack3;
    private Button BTBack5;
    private Button BTBack6;
    private Button BTBack9;
    private Button BTBack10;
    private Button BTBack11;
    private Button BTOnShadow;
    private Button BTOffShadow;
    private Button BTTehStandart;
    private Button BTTehScorpio;
    private Button BTTehDaggers;
    private Button BTTehSpider;
    private TextView TextShadow;
    private TextView TextColTeh;
    private TextView TextColBoard;
    private Button BTExitGame;
    private Button BTExitGameYes;
    private Button BTExitGameNo;
    private WebView BTWebView;
    public Button but3D2D;
    public Button but3D2D2;
    private Drawable ppp3=null;
    private ImageView IMAGE1;
    private ImageView IMAGE2;
    private ImageView IMAGE3;

    public TextView mInfoTextView4;
    private String draw;
    private String name;
    private String reit;
    private String win;
    private String lose;

    public String txt1 = "NOTTEXT";
    public String txt3;

    public OutputStream out;
    public PrintWriter output;
    public BufferedReader input;
    public String namePlayer = "-5";

    static final int GALLERY_REQUEST = 1;
    private static int master2;
    public int l=0;
    private int tableNum;

    public ProgressBar ProgBar1;

    public String NameEn="";
    public String ReitEn="";
    public String WinEn="";
    public String DrawEn="";
    public String LoseEn="";

    public ArrayList<String> parName = new ArrayList<String>();
    public ArrayList<String> parReit = new ArrayList<String>();
    public ArrayList<String> parWin = new ArrayList<String>();
    public ArrayList<String> parDraw = new ArrayList<String>();
    public ArrayList<String> parLose = new ArrayList<String>();

    public ArrayList<Button> btnNew = new ArrayList<Button>();
    public ArrayList<Button> btnNew2 = new ArrayList<Button>();

    private Resources res2;

    private Drawable drawable1;
    private Drawable drawable11;
    private Drawable drawable12;
    private Drawable drawable2;
    private Drawable drawable3;
    private Drawable drawable4;
    private Drawable drawable5;
    private Drawable drawable6;
    public String enemyUid;
    public String enemyUid2="0";
    public int sDlength=0;
    private String PursToken3;
    private String PursToken2;
    private String PursToken;
    private int lI;
    private int wI;
    private String str1;
    private int dI;
    private boolean namePlayerBoolean = false;
    private boolean OnOffListenerMyRefLog=false;

    public BitmapDrawable dr1;
    /**
     * Copy of point.x in a public field, so the screen width can be read from outside without
     * another Display lookup.
     */
    public int displayWidth000=0;

    public boolean startGame000=false;

    private boolean listenerInviteMeLog=false;
    private boolean logInv1=false;
    private int listenerInviteAnsw=0;

    private int nomMessage=0;
    private CountDownTimer T1 = null;
    private CountDownTimer T2 = null;

    public Socket s = null;
    public Bitmap myAvatarForGame = null;
    public Bitmap enemyAvatarForGame = null;
    /**
     * 1 while a game is running or is waiting to be resumed after a restart, 0 otherwise.
     * onBackPressed uses it to choose between the exit confirmation and the default back action.
     */
    public int logGame=0;
    /**
     * Set to 1 when a game is started from a menu button. onPause checks it before calling the
     * fragment's EndGameKrash.
     */
    public int logGame2=0;

    private Button BTBack7;
    private String sMail;
    private boolean BTEvrozonaLog=false;
    private boolean premAccauntLog=false;

    private boolean GameTrueOrFalse1=false;
    private boolean GameTrueOrFalse2=false;
    private int lkk=0;


    /**
     * Four separate pools, each loaded with one clip by createNewSoundPool or createOldSoundPool.
     * Pools 10 and 11 load the same clip, 12 is the one SoundShot12 plays for button taps, and 13
     * has its own clip. All four are null between onPause and the next onResume.
     */
    private SoundPool zv_st_10;
    private SoundPool zv_st_11;
    private SoundPool zv_st_12;
    private SoundPool zv_st_13;
    /**
     * Sound IDs start at 1 and are overwritten by the IDs that SoundPool.load returns once the
     * pools are built.
     */
    private int mSoundId = 1;
    private int mSoundId2 = 1;
    private int mSoundId3 = 1;
    private int mSoundId4 = 1;
    private int mSoundId5 = 1;
    private int mSoundId6 = 1;
    private int mSoundId7 = 1;
    private int mSoundId8 = 1;
    private int mSoundId9 = 1;
    private int mSoundId10 = 1;
    private int mStreamId;
    private int mStreamId10;
    private int mStreamId11;
    private int mStreamId12;
    private int mStreamId13;
    private int mStreamId2;
    private int mStreamId3;
    private int mStreamId4;
    private int mStreamId5;
    private int mStreamId6;
    private int mStreamId7;
    private int mStreamId8;
    private int mStreamId9;
    private int mSoundId11=1;
    private int mSoundId12=1;
    private int mSoundId13=1;
    /**
     * Either 0 or 1. It is set from soundLog in onCreate and by the two sound toggle buttons.
     */
    private int SoundOnOff=0;
    /**
     * Persisted sound setting as read from the "SoundLog" file. "1" means on and "0" means off.
     * "-5" is openFile's value for a missing file and is treated as off.
     */
    private String soundLog="-5";
    private int buyBut0=0;
    final Handler handler = new Handler();
    private boolean B2=false;
    private boolean B3=false;
    private boolean B4=false;
    private int buyLog=0;

    private String nameDoc;

    private String StIdMy;
    private Map<String, Object> user2;
    private Map<String, Object> userData2;
    private Map<String, Object> user3;

    /**
     * Reset to 0 by the standard board colour button.
     */
    private int kDos=0;

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    private InterstitialAd mInterstitialAd;
    /**
     * Set to 0 in onPause when a started game is ended there, and set back to 1 at the start of
     * onResume.
     */
    public int LogGameEndAds=1;
    /**
     * Ad unit ID used by the interstitial that onCreate creates.
     */
    private String EndGameAds="ca-app-pub-0000000000000000/0000000000";

    /**
     * Set to 1 by the standard board colour button. No other code in this class changes it.
     */
    public int ReklamaDoskaLog=1;
    /**
     * onAdOpened sets this to 0. onAdClosed, onAdLeftApplication and onPause set it back to 1, so
     * pausing the app also unlocks the guarded menu handlers.
     */
    public int adClosedLog=1;

    private ReviewManager manager;
    private ReviewInfo RI;

    /**
     * Result of the last game as set by selectWinLose: true for codes 1, 11 and 111, false for 2,
     * 22 and 222. onAdClosed requests a review only when it is true.
     */
    private boolean WinWin=false;

    private String timePremSave;

    private String nameWithoutTochka2;
    private String nameWithoutTochka;


    /**
     * Builds the whole menu in code, and the order of steps matters. The layout is set before any
     * findViewById, and point is measured before any size is computed. Drawables are created
     * before the buttons use them, and the buttons are added to ActivityMain4 before the listeners
     * that toggle them are attached. It also reads the stored sound setting and the GameKrash flag
     * to set the fragment's restart state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main41);

        // The layoutInDisplayCutoutMode field exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams localLayoutParams2 = getWindow().getAttributes();
            localLayoutParams2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        }
        // From API 29 the navigation bar is hidden. With the immersive flag, a swipe from the
        // screen edge brings it back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
        }
        // Keeps the display on while this window is visible, so the screen does not time out
        // during a long game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        // Root RelativeLayout from the layout. Each view created in code below is added to it.
        ActivityMain4 = findViewById(R.id.activityMain4);

        // Consent information is requested on each start. On success the form is loaded only when
        // the library reports that one is available. A failed update is ignored, and the rest of
        // onCreate, including ad loading, goes on.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    } }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    } });

        // The initialization callback does nothing, and the banner and interstitial loads below do
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        manager = ReviewManagerFactory.create(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading here so that it can be ready at the end of the first
        // game. EndGameAdsMain shows it only if isLoaded returns true.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(EndGameAds);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the ad closes, a new one is loaded for the next game end and a review is
                // requested after a win. The fragment's start flags are then cleared before
                // OknaStart shows the main menu. EndGameAdsMain runs the same reset when no ad is
                // loaded, so both paths end at the menu.
                adClosedLog=1;
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if(WinWin){
                    ShowReview1();
                }
                logGame=0;
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                fr.startGame000=false;
                fr.startGameAfterKrash=false;
                OknaStart();
            }
            @Override
            public void onAdOpened() {
                // The matching resets to 1 are in onAdClosed, onAdLeftApplication and onPause.
                adClosedLog=0;
            }
            @Override
            public void onAdLeftApplication() {
                // Leaving the app through the ad counts as closed, so the menu handlers respond
                // when the user comes back.
                adClosedLog=1;
            }
        });

        // The worked numbers below assume point is 1920 by 1080.
        display = getWindowManager().getDefaultDisplay();
        point = new Point();
        display.getSize(point);
        displayWidth000=point.x;

        // A missing file gives "-5", which the checks below treat like "0": sound off.
        soundLog = openFile("SoundLog");
        if (soundLog.equals("-5")||soundLog.equals("0")) {
            SoundOnOff = 0;
        }
        if (soundLog.equals("1")) {
            SoundOnOff = 1;
        }
        // Stored player name, or "-5" when none has been saved.
        namePlayer = openFile("namePlayer");
        tableNum = 1;

        but11Zar = findViewById(R.id.button11);
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        but11Zar.setVisibility(View.INVISIBLE);
        butSon = findViewById(R.id.bs2);
        butSoff = findViewById(R.id.bs1);
        butSon.setVisibility(View.GONE);
        butSoff.setVisibility(View.GONE);

        // Only one of the two sound toggles is shown. The visible one reflects the current
        // setting, and tapping it switches to the other.
        if (soundLog.equals("-5")||soundLog.equals("0")) {
            butSoff.setVisibility(View.VISIBLE);
        }
        if (soundLog.equals("1")) {
            butSon.setVisibility(View.VISIBLE);
        }

        IMAGE1 = findViewById(R.id.im1);
        IMAGE2 = findViewById(R.id.im2);
        IMAGE3 = findViewById(R.id.im3);

        mInfoTextView4 = findViewById(R.id.textView3);
        but3D2D = findViewById(R.id.textView5);
        but3D2D2 = findViewById(R.id.textView6);
        // Both camera toggle buttons are drawn at 40% opacity. After a game starts, BUT3D2D and
        // BUT3D2D2 keep only one of them visible at a time.
        but3D2D.setAlpha(0.4f);
        but3D2D2.setAlpha(0.4f);

        Sc2 = findViewById(R.id.scroll2);
        Sc2.setAlpha(0.9f);
        ET1 = findViewById(R.id.editText1);
        ET2 = findViewById(R.id.editText2);

        mInfoTextView4.setVisibility(View.GONE);
        but3D2D.setVisibility(View.GONE);
        but3D2D2.setVisibility(View.GONE);
        Sc2.setVisibility(View.GONE);
        // The result images start hidden and fully transparent. selectWinLose and selectWinLose2
        // choose and show them, and alphaWinLoseK and alphaWinLoseK2 set their opacity.
        IMAGE1.setVisibility(View.GONE);
        IMAGE1.setImageResource(R.drawable.win2);
        IMAGE1.setAlpha(0.0f);
        IMAGE2.setVisibility(View.GONE);
        IMAGE2.setImageResource(R.drawable.win2);
        IMAGE2.setAlpha(0.0f);
        IMAGE3.setVisibility(View.GONE);
        IMAGE3.setImageResource(R.drawable.lose3);
        IMAGE3.setAlpha(0.0f);

        // Button backgrounds are made from four bitmaps scaled to fractions of the screen, so the
        // buttons keep the same proportions on any display size.
        res2 = getResources();
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(),R.drawable.knopbazovaya1);
        Bitmap largeIcon_01 = BitmapFactory.decodeResource(getResources(),R.drawable.knopbazovaya1z);
        Bitmap largeIcon2 = BitmapFactory.decodeResource(getResources(),R.drawable.knopbazovaya2);
        Bitmap largeIcon3 = BitmapFactory.decodeResource(getResources(),R.drawable.knopbazovaya3);

        // On a 1920 by 1080 screen, largeIcon4 is 1920/10*4 = 768 by 180, and the three point.x/4
        // by point.y/8 bitmaps are 480 by 135. largeIcon6 is 240 by 108, largeIcon8 is 240 by 90,
        // and largeIcon7_01 is 384 by 135. The filter flag is false, so scaling samples without
        // smoothing.
        Bitmap largeIcon4 = Bitmap.createScaledBitmap(largeIcon, point.x/10*4, point.y/6, false);
        Bitmap largeIcon4_01 = Bitmap.createScaledBitmap(largeIcon, point.x/4, point.y/8, false);
        Bitmap largeIcon5_01 = Bitmap.createScaledBitmap(largeIcon_01, point.x/4, point.y/8, false);
        Bitmap largeIcon5 = Bitmap.createScaledBitmap(largeIcon2, point.x/4, point.y/8, false);
        Bitmap largeIcon6 = Bitmap.createScaledBitmap(largeIcon3, point.x/8, point.y/10, false);
        Bitmap largeIcon8 = Bitmap.createScaledBitmap(largeIcon2, point.x/8, point.y/12, false);
        Bitmap largeIcon7_01 = Bitmap.createScaledBitmap(largeIcon, point.x/5, point.y/8, false);

        // The decoded sources are not used after scaling, so they are recycled here to free their
        // pixel memory without waiting for the garbage collector.
        if (largeIcon!= null) {largeIcon.recycle();}
        if (largeIcon_01!= null) {largeIcon_01.recycle();}
        if (largeIcon2!= null) {largeIcon2.recycle();}
        if (largeIcon3!= null) {largeIcon3.recycle();}

        // drawable1 backs the large menu buttons and drawable11 backs the settings options.
        // drawable2 backs the settings headings, drawable3 the back buttons, and drawable6 the web
        // view. drawable12 is swapped in by the teh…Disable methods.
        drawable1 = new BitmapDrawable(res2, largeIcon4);
        drawable11 = new BitmapDrawable(res2, largeIcon4_01);
        drawable12 = new BitmapDrawable(res2, largeIcon5_01);
        drawable2 = new BitmapDrawable(res2, largeIcon5);
        drawable3 = new BitmapDrawable(res2, largeIcon6);
        drawable5 = new BitmapDrawable(res2, largeIcon8);
        drawable6 = new BitmapDrawable(res2, largeIcon7_01);

        // Mirror horizontal positions for right-to-left languages
        int r1=1;
        // r1 becomes -1 for these language codes. Every horizontal position below is multiplied by
        // it before layout, which leaves it as a translation: the right-to-left layout puts each
        // view at the right edge, and the negative translation moves it in from there.
        if(Locale.getDefault().getLanguage().equals("ar")||Locale.getDefault().getLanguage().equals("peo")||Locale.getDefault().getLanguage().equals("iw")||Locale.getDefault().getLanguage().equals("sd")||Locale.getDefault().getLanguage().equals("ur")){
            r1=-1;}

        // The bar has not been laid out yet, so getWidth and getHeight return 0 here and the bar
        // is placed at exactly half the screen width and height.
        ProgBar1 = new ProgressBar(getApplicationContext(), null, android.R.attr.progressBarStyleLarge);
        ProgBar1.setId(611251);
        ProgBar1.setX((point.x/2-ProgBar1.getWidth()*3)*r1);
        ProgBar1.setY(point.y/2-ProgBar1.getHeight()*3);

        // Heading-style button at x = 1920/14 = 137 and y = 180 - 54 = 126 on a 1920 by 1080
        // screen. TextShadow is given the same box.
        TextColBoard = new Button(getApplicationContext());
        TextColBoard.setId(6128);
        TextColBoard.setX(point.x/14*r1);
        TextColBoard.setY(point.y/6-(point.y/20));
        TextColBoard.setWidth(point.x/4);
        TextColBoard.setHeight(point.y/8);
        TextColBoard.setBackground(drawable2);
        TextColBoard.setTextColor(Color.YELLOW);
        TextColBoard.setTextSize(16);

        // The two statistics panels sit on either side of the centre with a gap of point.x/20. On
        // a 1920-wide screen, StOffMy spans 336 to 912 and StOffEn spans 1008 to 1584, each 576
        // wide and 900 tall, starting at y = 90.
        StOffMy = new TextView(getApplicationContext());
        StOffMy.setId(61013);
        StOffMy.setBackgroundResource(R.drawable.edit_button_style2);
        StOffMy.setX((point.x/2-point.x/10*3-point.x/40)*r1);
        StOffMy.setY(point.y/12);
        StOffMy.setWidth(point.x/10*3);
        StOffMy.setHeight(point.y-point.y/6);
        StOffMy.setTextColor(Color.BLACK);
        StOffMy.setTextSize(14);
        // The text is filled right away from the stored counters. BTExitGameYes refreshes both
        // panels after it changes them.
        StrStOffMy();

        StOffEn = new TextView(getApplicationContext());
        StOffEn.setId(61021);
        StOffEn.setBackgroundResource(R.drawable.edit_button_style2);
        StOffEn.setX((point.x/2+point.x/40)*r1);
        StOffEn.setY(point.y/12);
        StOffEn.setWidth(point.x/10*3);
        StOffEn.setHeight(point.y-point.y/6);
        StOffEn.setTextColor(Color.BLACK);
        StOffEn.setTextSize(14);
        StrStOffEn();

        // The main menu buttons share one column. x = 960 - 768/2 = 576 centres the 768-wide
        // button, and each y steps by point.y/8*3/2. On a 1080-high screen, BTGame sits at 270,
        // BTSetting at 472, BTAbout at 674 and BTGame61 at 876.
        BTGame = new Button(getApplicationContext());
        BTGame.setId(6111);
        BTGame.setBackground(drawable1);
        BTGame.setX((point.x/2-point.x/10*4/2)*r1);
        BTGame.setY(point.y/4);
        BTGame.setWidth(point.x/10*4);
        BTGame.setHeight(point.y/6);
        BTGame.setTextColor(Color.BLACK);
        BTGame.setTextSize(30);
        BTGame.setText(R.string.C_game);

        BTSetting = new Button(getApplicationContext());
        BTSetting.setId(6116);
        BTSetting.setX((point.x/2-point.x/10*4/2)*r1);
        BTSetting.setY(point.y/4+point.y/8*3/2);
        BTSetting.setWidth(point.x/10*4);
        BTSetting.setHeight(point.y/6);
        BTSetting.setBackground(drawable1);
        BTSetting.setTextColor(Color.BLACK);
        BTSetting.setTextSize(30);
        BTSetting.setText(R.string.C_settings);

        BTAbout = new Button(getApplicationContext());
        BTAbout.setId(6117);
        BTAbout.setX((point.x/2-point.x/10*4/2)*r1);
        BTAbout.setY(point.y/4+point.y/8*3/2*2);
        BTAbout.setWidth(point.x/10*4);
        BTAbout.setHeight(point.y/6);
        BTAbout.setBackground(drawable1);
        BTAbout.setTextColor(Color.BLACK);
        BTAbout.setTextSize(30);
        BTAbout.setText(R.string.C_about);

        BTGame61 = new Button(getApplicationContext());
        BTGame61.setId(63170);
        BTGame61.setBackground(drawable1);
        BTGame61.setX((point.x/2-point.x/10*4/2)*r1);
        BTGame61.setY(point.y/4+point.y/8*3/2*3);
        BTGame61.setWidth(point.x/10*4);
        BTGame61.setHeight(point.y/6);
        BTGame61.setTextColor(Color.BLACK);
        BTGame61.setTextSize(24);
        BTGame61.setText(R.string.C_moregames);

        // The two store buttons replace the main menu on their own screen, at y = 270 + 108 = 378
        // and y = 270 + 202 + 135 = 607 for a 1080-high screen. BTBack161 returns to the main
        // menu.
        BTGame612 = new Button(getApplicationContext());
        BTGame612.setId(67123);
        BTGame612.setBackground(drawable1);
        BTGame612.setX((point.x/2-point.x/10*4/2)*r1);
        BTGame612.setY(point.y/4+point.y/10);
        BTGame612.setWidth(point.x/10*4);
        BTGame612.setHeight(point.y/6);
        BTGame612.setTextColor(Color.BLACK);
        BTGame612.setTextSize(13);
        BTGame612.setText("Backgammon 6 1 - Download from Play Market");

        BTGame613 = new Button(getApplicationContext());
        BTGame613.setId(27121);
        BTGame613.setBackground(drawable1);
        BTGame613.setX((point.x/2-point.x/10*4/2)*r1);
        BTGame613.setY(point.y/4+point.y/8*3/2+point.y/8);
        BTGame613.setWidth(point.x/10*4);
        BTGame613.setHeight(point.y/6);
        BTGame613.setTextColor(Color.BLACK);
        BTGame613.setTextSize(13);
        BTGame613.setText("Pyramid Checkers - Download from Play Market");

        // The lower-left back buttons share one box: x = 1920/8/3 = 80, y = 1080 - 216 = 864, size
        // 240 by 108.
        BTBack161 = new Button(getApplicationContext());
        BTBack161.setId(27144);
        BTBack161.setX((point.x/8/3)*r1);
        BTBack161.setY(point.y-point.y/10*2);
        BTBack161.setWidth(point.x/8);
        BTBack161.setHeight(point.y/10);
        BTBack161.setBackground(drawable3);
        BTBack161.setTextColor(Color.BLACK);
        BTBack161.setTextSize(15);
        BTBack161.setText(R.string.C_back);

        // Disabled, 30% opaque and hidden, it can show a line of text without reacting to taps. It
        // sits a fixed 120 pixels above the bottom edge. setFilterTouchesWhenObscured also makes
        // it drop touches while another window covers it.
        BTToast = new Button(getApplicationContext());
        BTToast.setId(6914);
        BTToast.setBackgroundResource(R.drawable.edit_button_style2);
        BTToast.setX(point.x/2-(point.x/2)/2);
        BTToast.setY(point.y-120);
        BTToast.setWidth(point.x/2);
        BTToast.setHeight(10);
        BTToast.setTextColor(Color.BLACK);
        BTToast.setTextSize(11);
        BTToast.setText("Выкидывайте за черных три пятерки");
        BTToast.setEnabled(false);
        BTToast.setFilterTouchesWhenObscured(true);
        BTToast.setAlpha(0.3f);
        BTToast.setVisibility(View.GONE);

        // The game mode screen uses a larger step of point.y/6*3/2, which is 270 on a 1080-high
        // screen. Its three buttons sit at 270, 540 and 810.
        BTGameSmartphone = new Button(getApplicationContext());
        BTGameSmartphone.setId(601823);
        BTGameSmartphone.setBackground(drawable1);
        BTGameSmartphone.setX((point.x/2-point.x/10*4/2)*r1);
        BTGameSmartphone.setY(point.y/4);
        BTGameSmartphone.setWidth(point.x/10*4);
        BTGameSmartphone.setHeight(point.y/6);
        BTGameSmartphone.setTextColor(Color.BLACK);
        BTGameSmartphone.setTextSize(24);
        BTGameSmartphone.setText(R.string.C_gameSmart);

        BTGameFriend = new Button(getApplicationContext());
        BTGameFriend.setId(601921);
        BTGameFriend.setBackground(drawable1);
        BTGameFriend.setX((point.x/2-point.x/10*4/2)*r1);
        BTGameFriend.setY(point.y/4+point.y/6*3/2);
        BTGameFriend.setWidth(point.x/10*4);
        BTGameFriend.setHeight(point.y/6);
        BTGameFriend.setTextColor(Color.BLACK);
        BTGameFriend.setTextSize(22);
        BTGameFriend.setText(R.string.C_gameFriend);

        BTStatOffline = new Button(getApplicationContext());
        BTStatOffline.setId(61717);
        BTStatOffline.setX((point.x/2-point.x/10*4/2)*r1);
        BTStatOffline.setY(point.y/4+point.y/6*3/2*2);
        BTStatOffline.setWidth(point.x/10*4);
        BTStatOffline.setHeight(point.y/6);
        BTStatOffline.setBackground(drawable1);
        BTStatOffline.setTextColor(Color.BLACK);
        BTStatOffline.setTextSize(23);
        BTStatOffline.setText(R.string.C_statOff);

        BTBack9 = new Button(getApplicationContext());
        BTBack9.setId(61714);
        BTBack9.setX((point.x/8/3)*r1);
        BTBack9.setY(point.y-point.y/10*2);
        BTBack9.setWidth(point.x/8);
        BTBack9.setHeight(point.y/10);
        BTBack9.setBackground(drawable3);
        BTBack9.setTextColor(Color.BLACK);
        BTBack9.setTextSize(15);
        BTBack9.setText(R.string.C_back);

        // The four difficulty buttons form a two-by-two grid. The left column is at x = 1920/20 =
        // 96, the right column at 1920 - 768 - 96 = 1056, and the rows are at 270 and 540. They
        // get no text here.
        BTEasy = new Button(getApplicationContext());
        BTEasy.setId(6010);
        BTEasy.setBackground(drawable1);
        BTEasy.setX((point.x/20)*r1);
        BTEasy.setY(point.y/4);
        BTEasy.setWidth(point.x/10*4);
        BTEasy.setHeight(point.y/6);
        BTEasy.setTextColor(Color.BLACK);
        BTEasy.setTextSize(30);
        BTEasy.setVisibility(View.GONE);

        BTNormal = new Button(getApplicationContext());
        BTNormal.setId(60100);
        BTNormal.setX((point.x/20)*r1);
        BTNormal.setY(point.y/4+point.y/6*3/2);
        BTNormal.setWidth(point.x/10*4);
        BTNormal.setHeight(point.y/6);
        BTNormal.setBackground(drawable1);
        BTNormal.setTextColor(Color.BLACK);
        BTNormal.setTextSize(30);
        BTNormal.setVisibility(View.GONE);

        BTHard = new Button(getApplicationContext());
        BTHard.setId(60110);
        BTHard.setX((point.x-point.x/10*4-point.x/20)*r1);
        BTHard.setY(point.y/4);
        BTHard.setWidth(point.x/10*4);
        BTHard.setHeight(point.y/6);
        BTHard.setBackground(drawable1);
        BTHard.setTextColor(Color.BLACK);
        BTHard.setTextSize(30);
        BTHard.setVisibility(View.GONE);

        BTHardest = new Button(getApplicationContext());
        BTHardest.setId(69119);
        BTHardest.setX((point.x-point.x/10*4-point.x/20)*r1);
        BTHardest.setY(point.y/4+point.y/6*3/2);
        BTHardest.setWidth(point.x/10*4);
        BTHardest.setHeight(point.y/6);
        BTHardest.setBackground(drawable1);
        BTHardest.setTextColor(Color.BLACK);
        BTHardest.setTextSize(28);
        BTHardest.setVisibility(View.GONE);

        BTBack8 = new Button(getApplicationContext());
        BTBack8.setId(67114);
        BTBack8.setX((point.x/8/3)*r1);
        BTBack8.setY(point.y-point.y/10*2);
        BTBack8.setWidth(point.x/8);
        BTBack8.setHeight(point.y/10);
        BTBack8.setBackground(drawable3);
        BTBack8.setTextColor(Color.BLACK);
        BTBack8.setTextSize(15);
        BTBack8.setText(R.string.C_back);

        // Unlike the other back buttons, this one sits at the top edge, y = 0.
        BTBack1 = new Button(getApplicationContext());
        BTBack1.setId(6112);
        BTBack1.setX((point.x/8/3)*r1);
        BTBack1.setY(0);
        BTBack1.setWidth(point.x/8);
        BTBack1.setHeight(point.y/10);
        BTBack1.setBackground(drawable3);
        BTBack1.setTextColor(Color.BLACK);
        BTBack1.setTextSize(15);
        BTBack1.setText(R.string.C_back);
        BTBack1.setVisibility(View.GONE);

        BTBack3 = new Button(getApplicationContext());
        BTBack3.setId(6114);
        BTBack3.setX((point.x/8/3)*r1);
        BTBack3.setY(point.y-point.y/10*2);
        BTBack3.setWidth(point.x/8);
        BTBack3.setHeight(point.y/10);
        BTBack3.setBackground(drawable3);
        BTBack3.setTextColor(Color.BLACK);
        BTBack3.setTextSize(15);
        BTBack3.setText(R.string.C_back);

        BTBack5 = new Button(getApplicationContext());
        BTBack5.setId(611587);
        BTBack5.setX((point.x/8/3)*r1);
        BTBack5.setY(point.y-point.y/10*2);
        BTBack5.setWidth(point.x/8);
        BTBack5.setHeight(point.y/10);
        BTBack5.setBackground(drawable3);
        BTBack5.setTextColor(Color.BLACK);
        BTBack5.setTextSize(15);
        BTBack5.setText(R.string.C_back);

        BTBack6 = new Button(getApplicationContext());
        BTBack6.setId(611588);
        BTBack6.setX((point.x/8/3)*r1);
        BTBack6.setY(point.y-point.y/10*2);
        BTBack6.setWidth(point.x/8);
        BTBack6.setHeight(point.y/10);
        BTBack6.setBackground(drawable3);
        BTBack6.setTextColor(Color.BLACK);
        BTBack6.setTextSize(15);
        BTBack6.setText(R.string.C_back);

        BTBack7 = new Button(getApplicationContext());
        BTBack7.setId(611589);
        BTBack7.setX((point.x/8/3)*r1);
        BTBack7.setY(point.y-point.y/10*2);
        BTBack7.setWidth(point.x/8);
        BTBack7.setHeight(point.y/10);
        BTBack7.setBackground(drawable3);
        BTBack7.setTextColor(Color.BLACK);
        BTBack7.setTextSize(15);
        BTBack7.setText(R.string.C_back);

        // The about screen reuses the mode screen positions: rules at 270, privacy at 540.
        BTRulesG = new Button(getApplicationContext());
        BTRulesG.setId(611823);
        BTRulesG.setBackground(drawable1);
        BTRulesG.setX((point.x/2-point.x/10*4/2)*r1);
        BTRulesG.setY(point.y/4);
        BTRulesG.setWidth(point.x/10*4);
        BTRulesG.setHeight(point.y/6);
        BTRulesG.setTextColor(Color.BLACK);
        BTRulesG.setTextSize(24);
        BTRulesG.setText(R.string.C_rules);

        BTPolConf = new Button(getApplicationContext());
        BTPolConf.setId(611921);
        BTPolConf.setBackground(drawable1);
        BTPolConf.setX((point.x/2-point.x/10*4/2)*r1);
        BTPolConf.setY(point.y/4+point.y/6*3/2);
        BTPolConf.setWidth(point.x/10*4);
        BTPolConf.setHeight(point.y/6);
        BTPolConf.setTextColor(Color.BLACK);
        BTPolConf.setTextSize(15);
        BTPolConf.setText(R.string.C_privacy);

        // The exit confirmation is one disabled button used as a panel. On a 1920 by 1080 screen
        // it is 1280 by 810 at (320, 135): two thirds of the width and three quarters of the
        // height, centred. Because it is disabled, it shows the question text but ignores taps.
        BTExitGame = new Button(getApplicationContext());
        BTExitGame.setId(632921);
        BTExitGame.setX((point.x/2-(point.x-point.x/3)/2)*r1);
        BTExitGame.setY(point.y/2-(point.y-point.y/4)/2);
        BTExitGame.setBackgroundResource(R.drawable.edit_button_style2);
        BTExitGame.setAlpha(0.88f);
        BTExitGame.setWidth(point.x-point.x/3);
        BTExitGame.setHeight(point.y-point.y/4);
        BTExitGame.setTextColor(Color.BLACK);
        BTExitGame.setTextSize(26);
        BTExitGame.setEnabled(false);
        BTExitGame.setText(R.string.ExitG);

        BTExitGameYes = new Button(getApplicationContext());
        BTExitGameYes.setId(632921);
        // Yes is inset point.x/23 = 83 from the panel's left edge, and No ends 83 before the
        // panel's right edge (1304 + 213 = 1517 = 1600 - 83). Both sit at y = 135 + 594 = 729, so
        // their 120-high boxes end 96 pixels above the panel's bottom.
        BTExitGameYes.setX((point.x/2-(point.x-point.x/3)/2+point.x/23)*r1);
        BTExitGameYes.setY(point.y/2-(point.y-point.y/4)/2+(point.y-point.y/4-point.y/5));
        BTExitGameYes.setBackgroundResource(R.drawable.edit_button_style2);
        BTExitGameYes.setAlpha(0.92f);
        BTExitGameYes.setWidth(point.x/9);
        BTExitGameYes.setHeight(point.y/9);
        BTExitGameYes.setTextColor(Color.BLACK);
        BTExitGameYes.setTextSize(20);
        BTExitGameYes.setText(R.string.ExitGYes);

        BTExitGameNo = new Button(getApplicationContext());
        BTExitGameNo.setId(632921);
        BTExitGameNo.setX((point.x/2-(point.x-point.x/3)/2-point.x/23-point.x/9+point.x-point.x/3)*r1);
        BTExitGameNo.setY(point.y/2-(point.y-point.y/4)/2+(point.y-point.y/4-point.y/5));
        BTExitGameNo.setBackgroundResource(R.drawable.edit_button_style2);
        BTExitGameNo.setAlpha(0.92f);
        BTExitGameNo.setWidth(point.x/9);
        BTExitGameNo.setHeight(point.y/9);
        BTExitGameNo.setTextColor(Color.BLACK);
        BTExitGameNo.setTextSize(20);
        BTExitGameNo.setText(R.string.ExitGNo);

        // BTGameLong and BTGameLong61 get no text and start hidden. BTBack10 hides them and
        // returns to the main menu.
        BTGameLong = new Button(getApplicationContext());
        BTGameLong.setId(607823);
        BTGameLong.setBackground(drawable1);
        BTGameLong.setX((point.x/2-point.x/10*4/2)*r1);
        BTGameLong.setY(point.y/4);
        BTGameLong.setWidth(point.x/10*4);
        BTGameLong.setHeight(point.y/6);
        BTGameLong.setTextColor(Color.BLACK);
        BTGameLong.setTextSize(24);

        BTGameLong61 = new Button(getApplicationContext());
        BTGameLong61.setId(638921);
        BTGameLong61.setBackground(drawable1);
        BTGameLong61.setX((point.x/2-point.x/10*4/2)*r1);
        BTGameLong61.setY(point.y/4+point.y/6*3/2);
        BTGameLong61.setWidth(point.x/10*4);
        BTGameLong61.setHeight(point.y/6);
        BTGameLong61.setTextColor(Color.BLACK);
        BTGameLong61.setTextSize(24);

        BTBack10 = new Button(getApplicationContext());
        BTBack10.setId(61704);
        BTBack10.setX((point.x/8/3)*r1);
        BTBack10.setY(point.y-point.y/10*2);
        BTBack10.setWidth(point.x/8);
        BTBack10.setHeight(point.y/10);
        BTBack10.setBackground(drawable3);
        BTBack10.setTextColor(Color.BLACK);
        BTBack10.setTextSize(15);
        BTBack10.setText(R.string.C_back);

        BTBack11 = new Button(getApplicationContext());
        BTBack11.setId(68804);
        BTBack11.setX((point.x/8/3)*r1);
        BTBack11.setY(point.y-point.y/10*2);
        BTBack11.setWidth(point.x/8);
        BTBack11.setHeight(point.y/10);
        BTBack11.setBackground(drawable3);
        BTBack11.setTextColor(Color.BLACK);
        BTBack11.setTextSize(15);
        BTBack11.setText(R.string.C_back);

        // Left settings column: this heading is at y = 126, and BTOnShadow and BTOffShadow below
        // it are at 315 and 503 on a 1080-high screen.
        TextShadow = new Button(getApplicationContext());
        TextShadow.setId(6121);
        TextShadow.setX((point.x/14)*r1);
        TextShadow.setY(point.y/6-point.y/20);
        TextShadow.setWidth(point.x/4);
        TextShadow.setHeight(point.y/8);
        TextShadow.setBackground(drawable2);
        TextShadow.setTextColor(Color.YELLOW);
        TextShadow.setTextSize(16);

        BTOnShadow = new Button(getApplicationContext());
        BTOnShadow.setId(6122);
        BTOnShadow.setX((point.x/14)*r1);
        BTOnShadow.setY(point.y/6+point.y/8+point.y/20-point.y/20);
        BTOnShadow.setWidth(point.x/4);
        BTOnShadow.setHeight(point.y/8);
        BTOnShadow.setBackground(drawable11);
        BTOnShadow.setTextColor(Color.BLACK);
        BTOnShadow.setTextSize(16);

        BTOffShadow = new Button(getApplicationContext());
        BTOffShadow.setId(6123);
        BTOffShadow.setX((point.x/14)*r1);
        BTOffShadow.setY(point.y/6+point.y/8+point.y/19+point.y/8+point.y/21-point.y/20);
        BTOffShadow.setWidth(point.x/4);
        BTOffShadow.setHeight(point.y/8);
        BTOffShadow.setBackground(drawable11);
        BTOffShadow.setTextColor(Color.BLACK);
        BTOffShadow.setTextSize(16);

        // The board colour column is centred: x = 960 - 480/2 = 720, with the heading at y = 126.
        TextColTeh = new Button(getApplicationContext());
        TextColTeh.setId(6124);
        TextColTeh.setX((point.x/2-point.x/4/2)*r1);
        TextColTeh.setY(point.y/6-point.y/20);
        TextColTeh.setWidth(point.x/4);
        TextColTeh.setHeight(point.y/8);
        TextColTeh.setBackground(drawable2);
        TextColTeh.setTextColor(Color.YELLOW);
        TextColTeh.setTextSize(16);

        // The four colour options step down by point.y/8 + point.y/21 = 135 + 51 = 186, so on a
        // 1080-high screen they sit at 315, 501, 687 and 873. The (point.y/20-point.y/20) terms
        // are zero.
        BTTehStandart = new Button(getApplicationContext());
        BTTehStandart.setId(6125);
        BTTehStandart.setX((point.x/2-point.x/4/2)*r1);
        BTTehStandart.setY(point.y/6+point.y/8+point.y/20-point.y/20);
        BTTehStandart.setWidth(point.x/4);
        BTTehStandart.setHeight(point.y/8);
        BTTehStandart.setBackground(drawable11);
        BTTehStandart.setTextColor(Color.BLACK);
        BTTehStandart.setTextSize(13);
        BTTehStandart.setText(R.string.C_tankStand);

        BTTehScorpio = new Button(getApplicationContext());
        BTTehScorpio.setId(6126);
        BTTehScorpio.setX((point.x/2-point.x/4/2)*r1);
        BTTehScorpio.setY(point.y/6+point.y/8+(point.y/20-point.y/20)*2+(point.y/8)+(point.y/21));
        BTTehScorpio.setWidth(point.x/4);
        BTTehScorpio.setHeight(point.y/8);
        BTTehScorpio.setBackground(drawable11);
        BTTehScorpio.setTextColor(Color.BLACK);
        BTTehScorpio.setTextSize(13);
        BTTehScorpio.setText(R.string.C_tankColored);

        BTTehDaggers = new Button(getApplicationContext());
        BTTehDaggers.setId(6127);
        BTTehDaggers.setX((point.x/2-point.x/4/2)*r1);
        BTTehDaggers.setY(point.y/6+point.y/8+(point.y/20-point.y/20)*2+(point.y/8)+(point.y/8)+(point.y/21)*2);
        BTTehDaggers.setWidth(point.x/4);
        BTTehDaggers.setHeight(point.y/8);
        BTTehDaggers.setBackground(drawable11);
        BTTehDaggers.setTextColor(Color.BLACK);
        BTTehDaggers.setTextSize(13);
        BTTehDaggers.setText(R.string.C_tankBlack2);

        BTTehSpider = new Button(getApplicationContext());
        BTTehSpider.setId(6837);
        BTTehSpider.setX((point.x/2-point.x/4/2)*r1);
        BTTehSpider.setY(point.y/6+point.y/8+(point.y/20-point.y/20)*2+(point.y/8)*2+(point.y/21)*2+(point.y/8)+(point.y/21));
        BTTehSpider.setWidth(point.x/4);
        BTTehSpider.setHeight(point.y/8);
        BTTehSpider.setBackground(drawable11);
        BTTehSpider.setTextColor(Color.BLACK);
        BTTehSpider.setTextSize(12);
        BTTehSpider.setText(R.string.C_tankBlack);

        // The web view takes the same centred box as the exit panel. Its layout params object is
        // changed in place before the first layout pass. It loads an HTML page from the app's
        // assets once, here, and is afterwards only shown and hidden.
        BTWebView = findViewById(R.id.webView1);
        BTWebView.setX((point.x/2-(point.x-point.x/3)/2)*r1);
        BTWebView.setY(point.y/2-(point.y-point.y/4)/2);
        BTWebView.setBackground(drawable6);
        BTWebView.setAlpha(0.88f);
        ViewGroup.LayoutParams layoutParams = BTWebView.getLayoutParams();
        layoutParams.width = point.x-point.x/3;
        layoutParams.height = point.y-point.y/4;
        BTWebView.loadUrl("file:///android_asset/madbackgammonPolit3.html");

        // The menu views built above start hidden, and only ProgBar1 is left visible. OknaStart
        // and VisibleOsnovnoeMenu bring the main menu back.
        StOffMy.setVisibility(View.GONE);
        StOffEn.setVisibility(View.GONE);
        BTGame.setVisibility(View.GONE);
        BTGame61.setVisibility(View.GONE);
        BTGame612.setVisibility(View.GONE);
        BTGame613.setVisibility(View.GONE);
        BTBack161.setVisibility(View.GONE);
        BTSetting.setVisibility(View.GONE);
        BTAbout.setVisibility(View.GONE);
        butSon.setVisibility(View.GONE);
        butSoff.setVisibility(View.GONE);
        mAdView.setVisibility(View.GONE);
        BTGameSmartphone.setVisibility(View.GONE);
        BTGameFriend.setVisibility(View.GONE);
        BTStatOffline.setVisibility(View.GONE);
        BTBack9.setVisibility(View.GONE);
        BTGameLong.setVisibility(View.GONE);
        BTGameLong61.setVisibility(View.GONE);
        BTBack10.setVisibility(View.GONE);
        BTBack11.setVisibility(View.GONE);
        BTRulesG.setVisibility(View.GONE);
        BTPolConf.setVisibility(View.GONE);
        TextShadow.setVisibility(View.GONE);
        TextColTeh.setVisibility(View.GONE);
        BTOnShadow.setVisibility(View.GONE);
        BTOffShadow.setVisibility(View.GONE);
        BTTehStandart.setVisibility(View.GONE);
        BTTehScorpio.setVisibility(View.GONE);
        BTTehSpider.setVisibility(View.GONE);
        BTTehDaggers.setVisibility(View.GONE);
        BTBack8.setVisibility(View.GONE);
        BTBack7.setVisibility(View.GONE);
        BTBack6.setVisibility(View.GONE);
        BTBack5.setVisibility(View.GONE);
        BTBack3.setVisibility(View.GONE);
        BTBack1.setVisibility(View.GONE);
        TextColBoard.setVisibility(View.GONE);
        BTWebView.setVisibility(View.GONE);
        BTExitGame.setVisibility(View.GONE);
        BTExitGameYes.setVisibility(View.GONE);
        BTExitGameNo.setVisibility(View.GONE);

        // Children of a RelativeLayout are drawn in the order they are added, so later views draw
        // over earlier ones. The exit Yes and No buttons come after the exit panel and sit on top
        // of it, and BTToast is drawn over the rest of the views added here.
        ActivityMain4.addView(ProgBar1);
        ActivityMain4.addView(BTGameSmartphone);
        ActivityMain4.addView(BTGameFriend);
        ActivityMain4.addView(BTStatOffline);
        ActivityMain4.addView(BTBack9);
        ActivityMain4.addView(BTGameLong);
        ActivityMain4.addView(BTGameLong61);
        ActivityMain4.addView(BTBack10);
        ActivityMain4.addView(BTBack11);
        ActivityMain4.addView(BTEasy);
        ActivityMain4.addView(BTNormal);
        ActivityMain4.addView(BTHard);
        ActivityMain4.addView(BTHardest);
        ActivityMain4.addView(BTBack8);
        ActivityMain4.addView(StOffMy);
        ActivityMain4.addView(StOffEn);
        ActivityMain4.addView(BTGame);
        ActivityMain4.addView(BTGame61);
        ActivityMain4.addView(BTGame612);
        ActivityMain4.addView(BTGame613);
        ActivityMain4.addView(BTBack161);
        ActivityMain4.addView(BTBack1);
        ActivityMain4.addView(BTBack3);
        ActivityMain4.addView(BTBack5);
        ActivityMain4.addView(BTBack6);
        ActivityMain4.addView(BTBack7);
        ActivityMain4.addView(BTSetting);
        ActivityMain4.addView(BTAbout);
        ActivityMain4.addView(BTOnShadow);
        ActivityMain4.addView(BTOffShadow);
        ActivityMain4.addView(BTTehStandart);
        ActivityMain4.addView(BTTehScorpio);
        ActivityMain4.addView(BTTehSpider);
        ActivityMain4.addView(BTTehDaggers);
        ActivityMain4.addView(TextShadow);
        ActivityMain4.addView(TextColTeh);
        ActivityMain4.addView(BTRulesG);
        ActivityMain4.addView(BTPolConf);
        ActivityMain4.addView(BTExitGame);
        ActivityMain4.addView(BTExitGameYes);
        ActivityMain4.addView(BTExitGameNo);
        ActivityMain4.addView(TextColBoard);
        ActivityMain4.addView(BTToast);

        // A stored GameKrash of 1 marks a game to resume: logGame becomes 1, so back opens the
        // exit dialog, and the fragment is flagged to start after restart. A stored 0 clears both
        // flags. A missing or unreadable file gives -5 and leaves the fragment's flags as they
        // were.
        if (openFileInt("GameKrash")==1){
            logGame=1;
            // The fragment is looked up by its layout ID each time. The cast and the field writes
            // need setContentView to have attached a Fragment2 under R.id.fragment2.
            Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
            fr.startGame000=false;
            fr.startGameAfterKrash=true;
        }
        if (openFileInt("GameKrash")==0){
            logGame=0;
            Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
            fr.startGame000=false;
            fr.startGameAfterKrash=false;
        }

        butSoff.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A tap on the "off" button turns sound on. The click sound is played after
                // SoundOnOff is 1, so it is audible. It is then saved as "1".
                SoundOnOff=1;
                soundLog="1";
                butSon.setVisibility(View.VISIBLE);
                butSoff.setVisibility(View.GONE);
                SoundShot12();
                saveFile("SoundLog", soundLog);
            }
        });

        butSon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // No click is played here. With SoundOnOff already 0, SoundShot12 would play at
                // volume 0 anyway.
                SoundOnOff=0;
                soundLog="0";
                butSon.setVisibility(View.GONE);
                butSoff.setVisibility(View.VISIBLE);
                saveFile("SoundLog", soundLog);
            }
        });

        BTGame.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // adClosedLog is 0 while an interstitial is on screen. This blocks menu taps that
                // would otherwise land behind the ad.
                if(adClosedLog==1){
                    SoundShot12();
                    // Moves from the main menu to the game mode screen. The main buttons and both
                    // sound toggles are hidden, and the three mode buttons and BTBack9 are shown.
                    BTGame.setVisibility(View.GONE);
                    BTGame61.setVisibility(View.GONE);
                    BTSetting.setVisibility(View.GONE);
                    BTAbout.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    BTGameSmartphone.setVisibility(View.VISIBLE);
                    BTGameFriend.setVisibility(View.VISIBLE);
                    BTStatOffline.setVisibility(View.VISIBLE);
                    BTBack9.setVisibility(View.VISIBLE);
                }
            }
        });

        BTGame61.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adClosedLog==1){
                    // Opens the store-link screen. Unlike the other main menu buttons, it plays no
                    // click.
                    BTGame.setVisibility(View.GONE);
                    BTGame61.setVisibility(View.GONE);
                    BTSetting.setVisibility(View.GONE);
                    BTAbout.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    BTGame612.setVisibility(View.VISIBLE);
                    BTGame613.setVisibility(View.VISIBLE);
                    BTBack161.setVisibility(View.VISIBLE);
                }
            }
        });

        BTGame612.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adClosedLog==1){
                    SoundShot12();
                    // Opens the store page in whichever app handles a web link with ACTION_VIEW.
                    // If no app handles it, startActivity throws ActivityNotFoundException, which
                    // this handler does not catch.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.backgammon61"));
                    startActivity(i);
                }
            }
        });

        BTGame613.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adClosedLog==1){
                    SoundShot12();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.triangularcheckers"));
                    startActivity(i);
                }
            }
        });

        BTBack161.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adClosedLog==1){
                    SoundShot12();
                    BTGame612.setVisibility(View.GONE);
                    BTGame613.setVisibility(View.GONE);
                    BTBack161.setVisibility(View.GONE);
                    BTGame.setVisibility(View.VISIBLE);
                    BTGame61.setVisibility(View.VISIBLE);
                    BTSetting.setVisibility(View.VISIBLE);
                    BTAbout.setVisibility(View.VISIBLE);
                    // The visible sound toggle follows soundLog. Missing ("-5") and "0" both show the
                    // off button.
                    if (soundLog.equals("-5")||soundLog.equals("0")) {
                        butSoff.setVisibility(View.VISIBLE);
                    }
                    if (soundLog.equals("1")) {
                        butSon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        BTGameSmartphone.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Starts a game against the phone at level 2. It checks the touch gate but not
                // adClosedLog.
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTGameSmartphone.setVisibility(View.GONE);
                    BTGameFriend.setVisibility(View.GONE);
                    BTStatOffline.setVisibility(View.GONE);
                    BTBack9.setVisibility(View.GONE);
                    but3D2D.setVisibility(View.VISIBLE);
                    // allGames1 counts started games. A missing file reads as "0" and is saved as
                    // "1". Otherwise the stored number is parsed and increased, so "4" becomes
                    // "5". A non-numeric value makes Integer.valueOf throw here.
                    if(openFile0("allGames1").equals("0")){
                        saveFile("allGames1", "1");
                    }
                    else {
                        int l2 = Integer.valueOf(openFile0("allGames1"));
                        l2=l2+1;
                        saveFile("allGames1", String.valueOf(l2));
                    }
                    // The sixteen keys ending in Rez are reset to "0" before the game starts. The
                    // keys that StrStOffMy and StrStOffEn read have the same names without Rez and
                    // are not touched here.
                    saveFile("myAllpoints11Rez", "0");
                    saveFile("myAllpoints22Rez", "0");
                    saveFile("myAllpoints33Rez", "0");
                    saveFile("myAllpoints44Rez", "0");
                    saveFile("myAllpoints55Rez", "0");
                    saveFile("myAllpoints66Rez", "0");
                    saveFile("my1withoutD1Rez", "0");
                    saveFile("my6withoutD1Rez", "0");
                    saveFile("enAllpoints11Rez", "0");
                    saveFile("enAllpoints22Rez", "0");
                    saveFile("enAllpoints33Rez", "0");
                    saveFile("enAllpoints44Rez", "0");
                    saveFile("enAllpoints55Rez", "0");
                    saveFile("enAllpoints66Rez", "0");
                    saveFile("en1withoutD1Rez", "0");
                    saveFile("en6withoutD1Rez", "0");
                    // logGame and logGame2 are set before fr.startGame, so onBackPressed and
                    // onPause treat the game as running from this point on.
                    logGame=1;
                    logGame2=1;
                    // Math.random returns a value in [0, 1), so (int)(Math.random() * 3) is 0, 1
                    // or 2 with equal chance.
                    fr.uhoditIzDoma=(int)(Math.random() * 3);
                    fr.Long61Backg = 0;
                    fr.GameLevel = 2;
                    fr.GameWith = 1;
                    fr.startGame();
                }
            }
        });

        BTStatOffline.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adClosedLog==1) {
                    Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                    // Shows both panels with their current text. The panels were last rebuilt in
                    // onCreate or by BTExitGameYes, and this handler does not refresh them.
                    if (ButtonsTouchable0 || fr.startGame000) {
                        SoundShot12();
                        BTGameSmartphone.setVisibility(View.GONE);
                        BTGameFriend.setVisibility(View.GONE);
                        BTStatOffline.setVisibility(View.GONE);
                        BTBack9.setVisibility(View.GONE);
                        mAdView.setVisibility(View.GONE);
                        StOffMy.setVisibility(View.VISIBLE);
                        StOffEn.setVisibility(View.VISIBLE);
                        BTBack11.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

        BTEasy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The four difficulty handlers differ only in GameLevel, 1 to 4. Each hides the
                // grid and both sound toggles and shows the camera toggle before starting the
                // game.
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTEasy.setVisibility(View.GONE);
                    BTNormal.setVisibility(View.GONE);
                    BTHard.setVisibility(View.GONE);
                    BTHardest.setVisibility(View.GONE);
                    BTBack8.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    but3D2D.setVisibility(View.VISIBLE);
                    logGame=1;
                    logGame2=1;
                    fr.GameLevel = 1;
                    fr.GameWith = 1;
                    fr.startGame();
                }
            }
        });

        BTNormal.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTEasy.setVisibility(View.GONE);
                    BTNormal.setVisibility(View.GONE);
                    BTHard.setVisibility(View.GONE);
                    BTHardest.setVisibility(View.GONE);
                    BTBack8.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    but3D2D.setVisibility(View.VISIBLE);
                    logGame=1;
                    logGame2=1;
                    fr.GameLevel = 2;
                    fr.GameWith = 1;
                    fr.startGame();
                }
            }
        });

        BTHard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTEasy.setVisibility(View.GONE);
                    BTNormal.setVisibility(View.GONE);
                    BTHard.setVisibility(View.GONE);
                    BTHardest.setVisibility(View.GONE);
                    BTBack8.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    but3D2D.setVisibility(View.VISIBLE);
                    logGame=1;
                    logGame2=1;
                    fr.GameLevel = 3;
                    fr.GameWith = 1;
                    fr.startGame();
                }
            }
        });

        BTHardest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTEasy.setVisibility(View.GONE);
                    BTNormal.setVisibility(View.GONE);
                    BTHard.setVisibility(View.GONE);
                    BTHardest.setVisibility(View.GONE);
                    BTBack8.setVisibility(View.GONE);
                    butSon.setVisibility(View.GONE);
                    butSoff.setVisibility(View.GONE);
                    but3D2D.setVisibility(View.VISIBLE);
                    logGame=1;
                    logGame2=1;
                    fr.GameLevel = 4;
                    fr.GameWith = 1;
                    fr.startGame();
                }
            }
        });

        BTGameFriend.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Starts a two-player game with GameWith 2. GameLevel and the camera toggles are
                // left as they were, and allGames1 is not changed here.
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                if(ButtonsTouchable0||fr.startGame000){
                    SoundShot12();
                    mAdView.setVisibility(View.GONE);
                    BTGameSmartphone.setVisibility(View.GONE);
                    BTGameFriend.setVisibility(View.GONE);
                    BTStatOffline.setVisibility(View.GONE);
                    BTBack9.setVisibility(View.GONE);
                    logGame=1;
                    logGame2=1;
                    fr.GameWith = 2;
                    fr.startGame();

                }
            }
        });

        BTBack8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Returns from the difficulty grid to the mode screen. BTStatOffline is not shown
                // again by this handler.
                SoundShot12();
                BTGameSmartphone.setVisibility(View.VISIBLE);
                BTGameFriend.setVisibility(View.VISIBLE);
                BTBack9.setVisibility(View.VISIBLE);
                BTEasy.setVisibility(View.GONE);
                BTNormal.setVisibility(View.GONE);
                BTHard.setVisibility(View.GONE);
                BTHardest.setVisibility(View.GONE);
                BTBack8.setVisibility(View.GONE);
            }
        });

        BTBack9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Returns from the mode screen to the main menu and shows the sound toggle that
                // matches soundLog.
                SoundShot12();
                BTGameSmartphone.setVisibility(View.GONE);
                BTGameFriend.setVisibility(View.GONE);
                BTStatOffline.setVisibility(View.GONE);
                BTBack9.setVisibility(View.GONE);
                BTGame.setVisibility(View.VISIBLE);
                BTGame61.setVisibility(View.VISIBLE);
                BTSetting.setVisibility(View.VISIBLE);
                BTAbout.setVisibility(View.VISIBLE);
                if (soundLog.equals("-5")||soundLog.equals("0")) {
                    butSoff.setVisibility(View.VISIBLE);
                }
                if (soundLog.equals("1")) {
                    butSon.setVisibility(View.VISIBLE);
                }
            }
        });

        BTBack10.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();BTGame.setVisibility(View.VISIBLE);
                BTGame61.setVisibility(View.VISIBLE);
                BTSetting.setVisibility(View.VISIBLE);
                BTAbout.setVisibility(View.VISIBLE);
                if (soundLog.equals("-5")||soundLog.equals("0")) {
                    butSoff.setVisibility(View.VISIBLE);
                }
                if (soundLog.equals("1")) {
                    butSon.setVisibility(View.VISIBLE);
                }
                BTGameLong.setVisibility(View.GONE);
                BTGameLong61.setVisibility(View.GONE);
                BTBack10.setVisibility(View.GONE);
            }
        });

        BTBack11.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Closes the statistics panels and restores the mode screen, together with the
                // banner that was hidden on the way in.
                SoundShot12();
                BTGameSmartphone.setVisibility(View.VISIBLE);
                BTGameFriend.setVisibility(View.VISIBLE);
                BTStatOffline.setVisibility(View.VISIBLE);
                BTBack9.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                StOffMy.setVisibility(View.GONE);
                StOffEn.setVisibility(View.GONE);
                BTBack11.setVisibility(View.GONE);
            }
        });

        BTBack1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Shows the main menu buttons only. The sound toggles and the banner are left as
                // they were.
                SoundShot12();
                BTGame.setVisibility(View.VISIBLE);
                BTGame61.setVisibility(View.VISIBLE);
                BTSetting.setVisibility(View.VISIBLE);
                BTAbout.setVisibility(View.VISIBLE);
                BTBack1.setVisibility(View.GONE);
            }
        });

        BTSetting.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Opens the board colour list. Both adClosedLog and the touch gate must allow it.
                if(adClosedLog==1){
                    Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                    if(ButtonsTouchable0||fr.startGame000){
                        SoundShot12();
                        BTGame.setVisibility(View.GONE);
                        BTGame61.setVisibility(View.GONE);
                        BTSetting.setVisibility(View.GONE);
                        BTAbout.setVisibility(View.GONE);
                        butSon.setVisibility(View.GONE);
                        butSoff.setVisibility(View.GONE);
                        BTBack3.setVisibility(View.VISIBLE);
                        BTTehStandart.setVisibility(View.VISIBLE);
                        BTTehScorpio.setVisibility(View.VISIBLE);
                        BTTehSpider.setVisibility(View.VISIBLE);
                        BTTehDaggers.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        BTAbout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Opens the about screen with the rules and privacy buttons, under the same two
                // checks as the settings button.
                if(adClosedLog==1){
                    Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                    if(ButtonsTouchable0||fr.startGame000){
                        SoundShot12();
                        BTGame.setVisibility(View.GONE);
                        BTGame61.setVisibility(View.GONE);
                        BTSetting.setVisibility(View.GONE);
                        BTAbout.setVisibility(View.GONE);
                        butSon.setVisibility(View.GONE);
                        butSoff.setVisibility(View.GONE);
                        BTBack5.setVisibility(View.VISIBLE);
                        BTRulesG.setVisibility(View.VISIBLE);
                        BTPolConf.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        BTRulesG.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Shows the rules text in Sc2, a scroll view from the layout drawn at 90% opacity.
                // BTBack6 closes it.
                SoundShot12();
                BTBack5.setVisibility(View.GONE);
                BTRulesG.setVisibility(View.GONE);
                BTPolConf.setVisibility(View.GONE);
                Sc2.setVisibility(View.VISIBLE);
                BTBack6.setVisibility(View.VISIBLE);
            }
        });

        BTPolConf.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Shows the privacy page loaded in onCreate and hides the banner while the page is
                // open. BTBack7 restores both.
                SoundShot12();
                BTBack5.setVisibility(View.GONE);
                BTRulesG.setVisibility(View.GONE);
                BTPolConf.setVisibility(View.GONE);
                mAdView.setVisibility(View.GONE);
                BTWebView.setVisibility(View.VISIBLE);
                BTBack7.setVisibility(View.VISIBLE);
            }
        });

        BTBack7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();
                BTBack5.setVisibility(View.VISIBLE);
                BTRulesG.setVisibility(View.VISIBLE);
                BTPolConf.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                BTWebView.setVisibility(View.GONE);
                BTBack7.setVisibility(View.GONE);
            }
        });

        BTBack6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();
                BTBack5.setVisibility(View.VISIBLE);
                BTRulesG.setVisibility(View.VISIBLE);
                BTPolConf.setVisibility(View.VISIBLE);
                Sc2.setVisibility(View.GONE);
                BTBack6.setVisibility(View.GONE);
            }
        });

        BTBack5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Leaves the about screen for the main menu, with the sound toggle chosen from
                // soundLog.
                SoundShot12();
                BTBack5.setVisibility(View.GONE);
                BTRulesG.setVisibility(View.GONE);
                BTPolConf.setVisibility(View.GONE);
                BTGame.setVisibility(View.VISIBLE);
                BTGame61.setVisibility(View.VISIBLE);
                BTSetting.setVisibility(View.VISIBLE);
                BTAbout.setVisibility(View.VISIBLE);
                if (soundLog.equals("-5")||soundLog.equals("0")) {
                    butSoff.setVisibility(View.VISIBLE);
                }
                if (soundLog.equals("1")) {
                    butSon.setVisibility(View.VISIBLE);
                }
            }
        });

        BTBack3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Leaves the colour list for the main menu and shows the banner again.
                SoundShot12();
                mAdView.setVisibility(View.VISIBLE);
                BTBack3.setVisibility(View.GONE);
                BTTehStandart.setVisibility(View.GONE);
                BTTehScorpio.setVisibility(View.GONE);
                BTTehSpider.setVisibility(View.GONE);
                BTTehDaggers.setVisibility(View.GONE);
                BTGame.setVisibility(View.VISIBLE);
                BTGame61.setVisibility(View.VISIBLE);
                BTSetting.setVisibility(View.VISIBLE);
                BTAbout.setVisibility(View.VISIBLE);
                if (soundLog.equals("-5")||soundLog.equals("0")) {
                    butSoff.setVisibility(View.VISIBLE);
                }
                if (soundLog.equals("1")) {
                    butSon.setVisibility(View.VISIBLE);
                }
            }
        });

        BTExitGameYes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Confirms leaving a running game. The game is moved from allGames1 to ExitGame1
                // and both statistics panels are rebuilt before the fragment's EndGame runs. For
                // example, allGames1 "5" becomes "4" and ExitGame1 "2" becomes "3". An allGames1
                // of "0" stays "0", so this handler never makes the count negative.
                SoundShot12();
                BTExitGame.setVisibility(View.GONE);
                BTExitGameYes.setVisibility(View.GONE);
                BTExitGameNo.setVisibility(View.GONE);
                if(openFile0("ExitGame1").equals("0")){
                    saveFile("ExitGame1", "1");
                }
                else {
                    int l2 = Integer.valueOf(openFile0("ExitGame1"));
                    l2=l2+1;
                    saveFile("ExitGame1", String.valueOf(l2));
                }
                if(openFile0("allGames1").equals("0")){
                    saveFile("allGames1", "0");
                }
                else {
                    int l2 = Integer.valueOf(openFile0("allGames1"));
                    l2=l2-1;
                    saveFile("allGames1", String.valueOf(l2));
                }
                StrStOffMy();
                StrStOffEn();
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                fr.EndGame();
                logGame=0;
            }
        });

        BTExitGameNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Closes the confirmation and leaves the game running. logGame stays 1.
                SoundShot12();
                BTExitGame.setVisibility(View.GONE);
                BTExitGameYes.setVisibility(View.GONE);
                BTExitGameNo.setVisibility(View.GONE);
            }
        });

        BTTehStandart.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each colour button saves its index, 1 to 4, under radioSh2 and passes the same
                // index to the fragment's DoskaColor. Only the standard option also resets
                // ReklamaDoskaLog to 1 and kDos to 0.
                SoundShot12();
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                saveFile("radioSh2", "1");
                fr.DoskaColor(1);
                ReklamaDoskaLog=1;
                kDos=0;
            }
        });

        BTTehScorpio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                saveFile("radioSh2", "2");
                fr.DoskaColor(2);
            }
        });

        BTTehDaggers.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                saveFile("radioSh2", "3");
                fr.DoskaColor(3);
            }
        });

        BTTehSpider.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoundShot12();
                Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
                saveFile("radioSh2", "4");
                fr.DoskaColor(4);
            }
        });
    }

    /**
     * Loads the consent form and shows it while the consent status is REQUIRED or UNKNOWN.
     * Dismissing the form calls loadForm again, so the form reappears until the status becomes
     * another value. A load failure ends the chain without any message.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm( this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override public void onConsentFormLoadSuccess(ConsentForm consentForm1) {
                        consentForm = consentForm1;
                        if(consentInformation.getConsentStatus()==ConsentInformation.ConsentStatus.REQUIRED){
                            consentForm.show( MainActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override public void onConsentFormDismissed(FormError formError) {
                                    loadForm();
                                } }); }
                        if(consentInformation.getConsentStatus()==ConsentInformation.ConsentStatus.UNKNOWN){
                            consentForm.show( MainActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override public void onConsentFormDismissed(FormError formError) {
                                    loadForm();
                                } }); } } }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override public void onConsentFormLoadFailure(FormError formError) {
            } } ); }

    /**
     * Builder form for API 21 and later, with game usage attributes. SoundPool.Builder defaults to
     * one stream per pool, so a new play on a pool stops the one still playing there; two pools
     * with the same clip let two copies overlap. load is asynchronous, so a play before loading
     * finishes makes no sound.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        zv_st_10 = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        zv_st_11 = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        zv_st_12 = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        zv_st_13 = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        mSoundId10 = zv_st_10.load(this, R.raw.ztavimchip, 1);
        mSoundId11 = zv_st_11.load(this, R.raw.ztavimchip, 1);
        mSoundId12 = zv_st_12.load(this, R.raw.ssh10, 1);
        mSoundId13 = zv_st_13.load(this, R.raw.padzariki, 1);
    }
    /**
     * Constructor form for systems before API 21: up to five streams per pool on the music stream,
     * with 0 as the sample-rate converter quality argument.
     */
    private void createOldSoundPool(){
        zv_st_10 = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
        zv_st_11 = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
        zv_st_12 = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
        zv_st_13 = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
        mSoundId10 = zv_st_10.load(this, R.raw.ztavimchip, 1);
        mSoundId11 = zv_st_11.load(this, R.raw.ztavimchip, 1);
        mSoundId12 = zv_st_12.load(this, R.raw.ssh10, 1);
        mSoundId13 = zv_st_13.load(this, R.raw.padzariki, 1);
    }

    @Override
    public void onBackPressed() {
        // During a game (logGame 1), back opens the exit confirmation instead of leaving, and
        // BTExitGameYes and BTExitGameNo handle the answer. With logGame 0, the default back
        // behaviour runs.
        if (logGame==1) {
            BTExitGame.setVisibility(View.VISIBLE);
            BTExitGameYes.setVisibility(View.VISIBLE);
            BTExitGameNo.setVisibility(View.VISIBLE);
        }
        if (logGame==0) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause(){
        super.onPause();
        // Releasing frees the loaded clips, and the null fields are rebuilt in onResume. Each
        // SoundShot method therefore needs onResume to have run since the last onPause.
        zv_st_10.release();
        zv_st_10 = null;
        zv_st_11.release();
        zv_st_11 = null;
        zv_st_12.release();
        zv_st_12 = null;
        zv_st_13.release();
        zv_st_13 = null;
        Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
        // Clears adClosedLog and the fragment's startGame000. If a game was started, LogGameEndAds
        // is set to 0 before the fragment's EndGameKrash runs. ButtonsTouchable0 is cleared as
        // well, so the gated menu buttons do nothing after resume until a flag is set again.
        adClosedLog=1;
        fr.startGame000=false;
        if(logGame2==1){
            LogGameEndAds=0;
            fr.EndGameKrash();
        }
        ButtonsTouchable0=false;

    }

    @Override
    public void onResume(){
        // Runs on first start as well as after each pause, so the sound pools exist before any
        // button can play a click.
        super.onResume();
        LogGameEndAds=1;
        Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
        // SoundPool.Builder and AudioAttributes exist from API 21, so older systems use the
        // constructor form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        }
        else {
            createNewSoundPool();
        }
        // GameKrash 1 restores the in-game state. GameKrash 0 hides the submenus, clears the
        // flags, and leaves BTGame, BTSetting and BTAbout as they were. A missing file gives -5,
        // and neither branch runs.
        if (openFileInt("GameKrash")==1){
            logGame=1;
            fr.startGame000=false;
            fr.startGameAfterKrash=true;
        }
        if (openFileInt("GameKrash")==0){
            BTGame61.setVisibility(View.GONE);
            BTGame612.setVisibility(View.GONE);
            BTGame613.setVisibility(View.GONE);
            BTBack161.setVisibility(View.GONE);
            butSon.setVisibility(View.GONE);
            butSoff.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
            StOffMy.setVisibility(View.GONE);
            StOffEn.setVisibility(View.GONE);
            BTBack11.setVisibility(View.GONE);
            BTStatOffline.setVisibility(View.GONE);
            BTGameSmartphone.setVisibility(View.GONE);
            BTGameFriend.setVisibility(View.GONE);
            BTBack9.setVisibility(View.GONE);
            BTGameLong.setVisibility(View.GONE);
            BTGameLong61.setVisibility(View.GONE);
            BTBack10.setVisibility(View.GONE);
            BTRulesG.setVisibility(View.GONE);
            BTPolConf.setVisibility(View.GONE);
            TextShadow.setVisibility(View.GONE);
            TextColTeh.setVisibility(View.GONE);
            BTOnShadow.setVisibility(View.GONE);
            BTOffShadow.setVisibility(View.GONE);
            BTTehStandart.setVisibility(View.GONE);
            BTTehScorpio.setVisibility(View.GONE);
            BTTehSpider.setVisibility(View.GONE);
            BTTehDaggers.setVisibility(View.GONE);
            BTBack8.setVisibility(View.GONE);
            BTBack7.setVisibility(View.GONE);
            BTBack6.setVisibility(View.GONE);
            BTBack5.setVisibility(View.GONE);
            BTBack3.setVisibility(View.GONE);
            BTBack1.setVisibility(View.GONE);
            TextColBoard.setVisibility(View.GONE);
            BTWebView.setVisibility(View.GONE);
            logGame=0;
            fr.startGame000=false;
            fr.startGameAfterKrash=false;
        }
    }

    public void BUT3D2D(View view) {
        // Switches the fragment's camera to position 2, sets SmenaKameri, and swaps which toggle
        // is visible. BUT3D2D2 does the reverse with position 1.
        Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
        fr.SmenaKameri=true;
        fr.poz_kam_2=2;
        but3D2D.setVisibility(View.GONE);
        but3D2D2.setVisibility(View.VISIBLE);
    }

    public void BUT3D2D2(View view) {
        Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
        fr.SmenaKameri=true;
        fr.poz_kam_2=1;
        but3D2D.setVisibility(View.VISIBLE);
        but3D2D2.setVisibility(View.GONE);
    }

    public void but27(View view) {
        // Brings the home screen to the front with a new-task intent. This activity is not
        // finished.
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
    }

    public void but11(View view) {
        // Sets the fragment's selRand flag before calling its selectRandom.
        Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
        fr.selRand=true;
        fr.selectRandom();
    }

    public void OknaStart(){
        // Returns to the main menu after a game. It hides the camera toggles and result images,
        // then shows the main buttons, the banner, and the sound toggle that matches soundLog.
        but3D2D.setVisibility(View.GONE);
        but3D2D2.setVisibility(View.GONE);
        IMAGE1.setVisibility(View.GONE);
        IMAGE2.setVisibility(View.GONE);
        IMAGE3.setVisibility(View.GONE);
        BTGame.setVisibility(View.VISIBLE);
        BTGame61.setVisibility(View.VISIBLE);
        BTSetting.setVisibility(View.VISIBLE);
        BTAbout.setVisibility(View.VISIBLE);
        mAdView.setVisibility(View.VISIBLE);
        if (soundLog.equals("-5")||soundLog.equals("0")) {
            butSoff.setVisibility(View.VISIBLE);
        }
        if (soundLog.equals("1")) {
            butSon.setVisibility(View.VISIBLE);
        }

    }

    public void VisibleOsnovnoeMenu(){
        // Like OknaStart, but it leaves the sound toggles, the camera toggles and the result
        // images as they were.
        BTGame.setVisibility(View.VISIBLE);
        BTGame61.setVisibility(View.VISIBLE);
        BTSetting.setVisibility(View.VISIBLE);
        BTAbout.setVisibility(View.VISIBLE);
        mAdView.setVisibility(View.VISIBLE);
    }

    public void BTGameTrue(){
        // Opens the touch gate that the game-start, statistics, settings and about handlers check.
        // onPause closes it again.
        ButtonsTouchable0=true;

    }

    void saveFile(String key,String value){
        // Each key is a file name in the app's private storage, and the file holds one value as
        // text. MODE_PRIVATE replaces the old contents. Any error is swallowed, so a failed write
        // leaves the old value and the caller is not told.
        FileOutputStream fos = null;
        try {
            fos = openFileOutput(key, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(value);
            outputStreamWriter.close();
        } catch (Throwable ignored) {
        }
    }
    String openFile(String key){
        // Reads a saved value back. Lines are joined with no separator, so "12\n3" comes back as
        // "123". A missing file makes openFileInput throw; the exception is caught and the default
        // "-5" is returned.
        String value = "-5";
        try {
            InputStream inputStream = openFileInput(key);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                value = stringBuilder.toString();
            } else {
                value = null;
            }
        } catch (Throwable ignored) {
        }
        return value;
    }

    public String openFile0(String key){
        // Same as openFile, but a missing key reads as "0", so counters can be shown and increased
        // without a first-run check.
        String value = "0";
        try {
            InputStream inputStream = openFileInput(key);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                value = stringBuilder.toString();
            } else {
                value = null;
            }
        } catch (Throwable ignored) {
        }
        return value;
    }

    private int openFileInt(String key){
        // Returns the digits of the stored text as an int. "1\n" gives 1, and "-3" gives 3 because
        // the minus sign is stripped with the other non-digits. A missing file, text with no
        // digits, or a number too large for an int all end in the catch and give -5.
        int value = -5;
        try {
            InputStream inputStream = openFileInput(key);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString+"\n");
                }
                inputStream.close();
                return Integer.parseInt(stringBuilder.toString().replaceAll("[\\D]", ""));
            }
            value = 0;
        } catch (Throwable ignored) {
        }
        return value;

    }

    public void textInfo00(String text){
        mInfoTextView4.setText(text);
    }
    public void toastString(String text){
        // Shows a short toast using the application context.
        Toast toast = Toast.makeText(getApplicationContext(),
                text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void SoundShot12(){
        // Volume is scaled by SoundOnOff, which is 0 or 1. With sound off the clip still plays,
        // just at volume 0. The arguments are left and right volume, priority 1, no loop, and
        // normal rate.
        mStreamId12 = zv_st_12.play(mSoundId12, 1*SoundOnOff, 1*SoundOnOff, 1, 0, 1f);
    }
    public void SoundShot11(){
        // Same pattern as SoundShot12, on the second pool.
        mStreamId11 = zv_st_11.play(mSoundId11, 1*SoundOnOff, 1*SoundOnOff, 1, 0, 1f);
    }
    public void SoundShot10(){
        mStreamId12 = zv_st_10.play(mSoundId10, 1*SoundOnOff, 1*SoundOnOff, 1, 0, 1f);
    }
    public void SoundShot13(){
        mStreamId13 = zv_st_13.play(mSoundId13, 1*SoundOnOff, 1*SoundOnOff, 1, 0, 1f);
    }

    public int getRandom1(){
        // Parses the number typed into ET1. Empty or non-numeric text makes Integer.valueOf throw
        // NumberFormatException, which is not caught here. getRandom2 does the same for ET2.
        return Integer.valueOf(ET1.getText().toString());
    }
    public int getRandom2(){
        return Integer.valueOf(ET2.getText().toString());
    }
    public void alphaWinLoseK(float a){
        // setAlpha takes values from 0, fully transparent, to 1, fully opaque.
        IMAGE1.setAlpha(a);
    }
    public void selectWinLose(int a){
        // Picks IMAGE1's picture from a result code and shows it. Codes 1, 11 and 111 are wins and
        // set WinWin; codes 2, 22 and 222 are losses and clear it. Any other code keeps the
        // previous picture and WinWin but still makes the image visible.
        if(a==1){IMAGE1.setImageResource(R.drawable.win2); WinWin=true;}
        if(a==2){IMAGE1.setImageResource(R.drawable.lose2); WinWin=false;}
        if(a==11){IMAGE1.setImageResource(R.drawable.winmars); WinWin=true;}
        if(a==22){IMAGE1.setImageResource(R.drawable.losemars); WinWin=false;}
        if(a==111){IMAGE1.setImageResource(R.drawable.winhomemars); WinWin=true;}
        if(a==222){IMAGE1.setImageResource(R.drawable.losehomemars); WinWin=false;}
        IMAGE1.setVisibility(View.VISIBLE);
    }
    public void alphaWinLoseK2(float a){
        // Sets the same opacity on both images, so they fade together.
        IMAGE2.setAlpha(a);
        IMAGE3.setAlpha(a);
    }
    public void selectWinLose2(int a){
        // Two-image form: for each code, IMAGE2 and IMAGE3 get opposite results. For example, code
        // 2 puts the lose picture on IMAGE2 and the win picture on IMAGE3. WinWin is not changed
        // here.
        if(a==1){IMAGE2.setImageResource(R.drawable.win2); IMAGE3.setImageResource(R.drawable.lose3);}
        if(a==2){IMAGE2.setImageResource(R.drawable.lose2); IMAGE3.setImageResource(R.drawable.win3);}
        if(a==11){IMAGE2.setImageResource(R.drawable.winmars2); IMAGE3.setImageResource(R.drawable.losemars2);}
        if(a==22){IMAGE2.setImageResource(R.drawable.losemars2); IMAGE3.setImageResource(R.drawable.winmars2);}
        if(a==111){IMAGE2.setImageResource(R.drawable.winhomemars2); IMAGE3.setImageResource(R.drawable.losehomemars2);}
        if(a==222){IMAGE2.setImageResource(R.drawable.losehomemars2); IMAGE3.setImageResource(R.drawable.winhomemars2);}
        IMAGE2.setVisibility(View.VISIBLE);
        IMAGE3.setVisibility(View.VISIBLE);
    }

    public void EndGameAdsMain(){
        // Called at game end. If an interstitial is ready it is shown, and onAdClosed later resets
        // the state and shows the menu; otherwise the same reset runs at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            logGame=0;
            Fragment2 fr = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.fragment2);
            fr.startGame000=false;
            fr.startGameAfterKrash=false;
            OknaStart();
        }
    }

    private void ShowReview1() {

        // The launch below uses whatever RI holds when the check runs. The completion listener
        // stores its result in RI when the request finishes, which can be after this method
        // returns, so that result serves a later call.
        Task<ReviewInfo> managerInfoTask = manager.requestReviewFlow();
            managerInfoTask.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    RI = task.getResult();
                }
            });

        if (RI != null) {
            Task<Void> flow = manager.launchReviewFlow(this, RI);
            flow.addOnCompleteListener(task -> {
            });
            flow.addOnFailureListener(e -> {
            });
        }
    }

    public void tehScorpButDisable() {
        // Swaps the option's background to drawable12, which is built from a different source
        // image than drawable11. The button stays enabled.
        BTTehScorpio.setBackground(drawable12);
    }
    public void tehDaggButDisable() {
        BTTehDaggers.setBackground(drawable12);
    }
    public void tehSpidButDisable() {
        BTTehSpider.setBackground(drawable12);
    }

    public void StrStOffMy(){
        String word3="";
        String word311=getString(R.string.C_you)+"\n";
        String word322=getString(R.string.C_allGames)+openFile0("allGames1")+"\n";
        String word333=getString(R.string.St_win)+openFile0("myWin1")+"\n";
        String word332=getString(R.string.St_winMars)+openFile0("myWinMars1")+"\n";
        String word331=getString(R.string.St_winHomeMars)+openFile0("myWinHomeMars1")+"\n";
        String word555=getString(R.string.St_lose)+openFile0("myLose1")+"\n";
        String word552=getString(R.string.St_loseMars)+openFile0("myLoseMars1")+"\n";
        String word551=getString(R.string.St_loseHomeMars)+openFile0("myLoseHomeMars1")+"\n";
        String word111="1/1 - "+openFile0("myAllpoints11")+"\n";
        String word222="2/2 - "+openFile0("myAllpoints22")+"\n";
        String word123="3/3 - "+openFile0("myAllpoints33")+"\n";
        String word117="4/4 - "+openFile0("myAllpoints44")+"\n";
        String word125="5/5 - "+openFile0("myAllpoints55")+"\n";
        String word227="6/6 - "+openFile0("myAllpoints66")+"\n";
        String word37=getString(R.string.St_exitGame)+openFile0("ExitGame1")+"\n";
        word3=word311+word322+word333+word332+word331+word555+word552+word551+word111+word222+word123+word117+word125+word227+word37;
        StOffMy.setText(word3);
    }

    public void StrStOffEn(){
        // Builds the opponent's panel from the same files with wins and losses swapped. The
        // opponent's wins are read from myLose1, myLoseMars1 and myLoseHomeMars1, and the pair
        // lines come from the en keys. Total games and exits are the same values StrStOffMy shows.
        String word3="";
        String word311=getString(R.string.C_enemy)+"\n";
        String word322=getString(R.string.C_allGames)+openFile0("allGames1")+"\n";
        String word333=getString(R.string.St_win)+openFile0("myLose1")+"\n";
        String word332=getString(R.string.St_winMars)+openFile0("myLoseMars1")+"\n";
        String word331=getString(R.string.St_winHomeMars)+openFile0("myLoseHomeMars1")+"\n";
        String word555=getString(R.string.St_lose)+openFile0("myWin1")+"\n";
        String word552=getString(R.string.St_loseMars)+openFile0("myWinMars1")+"\n";
        String word551=getString(R.string.St_loseHomeMars)+openFile0("myWinHomeMars1")+"\n";
        String word111="1/1 - "+openFile0("enAllpoints11")+"\n";
        String word222="2/2 - "+openFile0("enAllpoints22")+"\n";
        String word123="3/3 - "+openFile0("enAllpoints33")+"\n";
        String word117="4/4 - "+openFile0("enAllpoints44")+"\n";
        String word125="5/5 - "+openFile0("enAllpoints55")+"\n";
        String word227="6/6 - "+openFile0("enAllpoints66")+"\n";
        String word37=getString(R.string.St_exitGame)+openFile0("ExitGame1")+"\n";
        word3=word311+word322+word333+word332+word331+word555+word552+word551+word111+word222+word123+word117+word125+word227+word37;
        StOffEn.setText(word3);
    }



}
