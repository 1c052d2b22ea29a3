/*
 * Runs the quiz screen of the game: it reads the trainer's save, shows one ToKe (a creature with
 * its own word list), asks timed questions drawn from that ToKe's asset text file, checks the
 * typed or chosen answers, and at the end of a series raises the ToKe's level, may unlock a new
 * ToKe, saves progress and can upload scores by FTP. Nearly all game state lives in static fields
 * shared by the static event subs, and every sub reaches the views through mostCurrent, so they
 * must run only while an instance is current. Android callbacks feed the B4A runtime: onCreate
 * waits for a first layout through WaitForLayout, then afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. A series runs _change_toke, then
 * _btngo_click, then _nouvelle_question and _teste_resultat for each question, and ends in
 * _teste_fin_serie, which saves and resets through _change_toke.
 */
package b4a.tokemots;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that also implements B4AActivity, so the runtime can add menu items and dispatch
 * lifecycle, key and menu events to the lower-case named static subs below.
 */
public class modulejouer extends Activity implements B4AActivity{
	/**
	 * Instance that the static subs act on; set in onCreate and onResume, cleared in onPause, so
	 * any event sub that runs while it is null will fail on its first view access.
	 */
	public static modulejouer mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes; it decides whether onCreate builds
	 * processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object built once on the first onCreate and reused by every later
	 * instance; events are raised through it by lower-case sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, created only in afterFirstLayout; onResume and onPause test it
	 * or _activity to know whether that step has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected through addMenuItem during activity_create; stays null when none were added,
     * and onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags match what onCreate requests: a window with no title and the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing; the next non-first onCreate finishes it
     * so only one game screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means not yet looked up, and
     * the lookup happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * One record per ToKe. Niv is the highest level reached, with -1 meaning locked; Temps_Moyen
     * is the average answer time in milliseconds, negative when no series has been timed; Nom and
     * the two description lines are filled by _initialise_textes.
     */
    public static class _type_toke{
public boolean IsInitialized;
public String Nom;
public String Description_1;
public String Description_2;
public int Niv;
public String Consigne;
public int Niveau_Mini;
public int Temps_Moyen;
/**
 * Sets every field to an empty or zero default; _process_globals creates the records with new and
 * does not call it, so before a save is read their strings are null and Niv is 0.
 */
public void Initialize() {
IsInitialized = true;
Nom = "";
Description_1 = "";
Description_2 = "";
Niv = 0;
Consigne = "";
Niveau_Mini = 0;
Temps_Moyen = 0;
}
@Override
		public String toString() {
			// Delegates to the runtime's reflective formatter, which is used when a record is
			// logged or converted to text.
			return BA.TypeToString(this, false);
		}}
/**
 * Holds 51 records so ToKe numbers 1 to 50 index it directly; every loop in this class starts at 1
 * and leaves slot 0 alone.
 */
public static _type_toke[] _toke = null;
/**
 * Ticks every 250 ms while a question is open and drives the chrono, the hiding of dictated words,
 * the time limit and the digit memory series.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Ticks every 4 ms to play one of two short animations, chosen by _typeanimation and counted by
 * _animation.
 */
public static anywheresoftware.b4a.objects.Timer _timeranimation = null;
/**
 * Plays word recordings and the right, wrong, success and failure sounds; it is reloaded before
 * each play.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
/**
 * Plays the key click; its sound is loaded once in _activity_create and replayed by each keyboard
 * press.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3 = null;
/**
 * Trainer id kept in the save; it forms the names of the uploaded score and detail files. Saves in
 * the old format get a random one.
 */
public static String _iddresseur = "";
/**
 * Sum of the levels of all unlocked ToKes, recomputed by _calculs_globaux.
 */
public static int _niveautotal = 0;
/**
 * Total points from _calculs_globaux; compared against other players' lines in
 * _calcule_classement.
 */
public static int _score = 0;
/**
 * Difficulty read from the save; it sizes the question windows, the series length, the time limits
 * and the score divisor.
 */
public static int _difficulte = 0;
/**
 * Average of the ToKes' average times in ms, computed over the ToKes that have a positive time.
 */
public static int _vitesse_totale = 0;
/**
 * Integer mean level over the unlocked ToKes; _change_toke compares the current level to it to set
 * a time limit.
 */
public static int _niveaumoyen = 0;
/**
 * Rank among the downloaded scores, 1 being first, or -1 when no score file is available.
 */
public static int _classement = 0;
/**
 * Speech engine used to say a word aloud when no recording exists for it; released on pause and
 * set up again on resume.
 */
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view fields below receive fresh wrappers in _globals before activity_create loads the layout
 * that they are used with.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnaction = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblresultat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcommentaires = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnoquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomtoke = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchrono = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbulle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbulle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoke = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lsttoke = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnefface = null;
/**
 * Lower-case letter keys; each key's tag holds the text that _btnclavier_click appends to the
 * answer.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btna = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btne = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btny = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btni = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnq = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnw = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnx = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnn = null;
/**
 * Upper-case letter keys, shown in place of the lower-case set by the shift key.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnam = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnym = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnum = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnim = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnqm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnm = null;
/**
 * Accent keys: the first eight are shown as a group, and 9 to 14 each replace key 8 when the
 * answer needs a rarer character.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaccent14 = null;
/**
 * Tense buttons used only for ToKe 6; their text is given as the answer when pressed.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntemps6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmaj = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnspace = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbarquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitremessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
/**
 * A label used as the OK button of the message panel; its clicks go to _btnok_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btnok = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltokemessage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtokemessage = null;
/**
 * Number of the ToKe being trained, from 1 to 50; used to name its asset files and to choose the
 * question rules.
 */
public static int _notoke = 0;
/**
 * Level being played; it may be below the ToKe's Niv when the player replays an earlier level.
 */
public static int _niveau = 0;
/**
 * Right and wrong tries in the current series; _change_toke resets them, and a question answered
 * on its second try adds one to each.
 */
public static int _nbjuste = 0;
public static int _nbfaux = 0;
/**
 * Questions asked so far in the series, counted in _genere_question before the question is shown.
 */
public static int _nbquestions = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkeyboard = null;
/**
 * Text shown as the question; the while loop in _genere_question uses it to reject drawing the
 * same question twice in a row.
 */
public static String _textequestion = "";
/**
 * Exact text the answer label must equal for the answer to count as right.
 */
public static String _textereponse = "";
/**
 * Set after a first wrong try so the next wrong try reveals the answer instead of allowing a
 * third.
 */
public static boolean _dernierereponsefausse = false;
/**
 * Sum in ms of the time taken by resolved questions in the series; _tempsmoyen divides it by the
 * question count.
 */
public static long _tempstotal = 0L;
public static long _tempsmoyen = 0L;
/**
 * Ten slots of praise text; slots 1 to 9 are filled and Rnd(1, 10) picks among them, so slot 0 is
 * never shown.
 */
public static String[] _encouragement = null;
/**
 * Time in ms when the current question was shown; every elapsed time is measured from it.
 */
public static long _t = 0L;
/**
 * -1 means no time limit; a positive value is the level gap set in _change_toke, and _timer1_tick
 * divides the time budget by it.
 */
public static int _limitetemps = 0;
/**
 * State of the digit memory series: "" while digits are still being added, "efface" when they are
 * complete, "stop" once they are hidden.
 */
public static String _stop = "";
/**
 * Elapsed time at which the last digit was added; it spaces digits one second apart and the hiding
 * two seconds after the last.
 */
public static int _tempsprecedent = 0;
/**
 * Step counter for _timeranimation, reset to 0 each time an animation starts.
 */
public static int _animation = 0;
public static String _typeanimation = "";
/**
 * Questions per series: 5 below difficulty 3, otherwise 10.
 */
public static int _nbquestionsmax = 0;
/**
 * True when the question has a recording or was spoken; when the word is hidden, the replay button
 * is shown only if this is set.
 */
public static boolean _sonexist = false;
/**
 * Fixed start of the answer, such as a subject before a verb; the answer label is reset to it and
 * erasing never goes shorter.
 */
public static String _indicationreponse = "";
/**
 * Lines of the current ToKe's asset file; read one line per question or in groups of three,
 * depending on the ToKe.
 */
public anywheresoftware.b4a.objects.collections.List _listetotale = null;
/**
 * Width of the window of list entries from which most questions are drawn.
 */
public static int _pas = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btngo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescriptiondresseur = null;
/**
 * Interface strings filled by _initialise_textes in the chosen language.
 */
public static String _mot_digne = "";
public static String _mot_atteint = "";
public static String _mot_autorise = "";
public static String _mot_rapide = "";
public static String _mot_niveau = "";
public static String _mot_a_debloquer = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnchangertoke = null;
public static String _mot_juste = "";
public static String _mot_faux = "";
public static String _mot_temps_moyen = "";
public static String _mot_trop_tard = "";
public static String _mot_trop_entraine = "";
public static String _mot_pas_bonne_reponse = "";
public static String _mot_recommence = "";
public static String _mot_encore = "";
public static String _mot_bonne_reponse_etait = "";
public static String _mot_faux2 = "";
public static String _mot_as_reussi_niveau = "";
public static String _mot_passes_niveau_suivant = "";
public static String _mot_reussi_ameliorer_temps = "";
public static String _mot_bravo = "";
public static String _mot_niveau_reussi = "";
public static String _mot_tu_peux_rejouer_ameliorer_temps = "";
public static String _mot_peux_recommencer = "";
public static String _mot_pas_atteint_sans_fautes = "";
public static String _mot_niveau_manque = "";
public static String _mot_clique_ici_entrainer_autres = "";
public static String _mot_clique_ici_rejouer_niveau_precedent = "";
public static String _mot_nouveau_toke = "";
public static String _mot_continue_progresser = "";
public static String _mot_peux_continuer_ameliorer_temps = "";
/**
 * FTP client set up in _activity_resume when online scores are on, and used by
 * _enregistrer_dresseur for uploads.
 */
public anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * Follow-up run when the message panel's OK is pressed; _btnok_click checks only for
 * "Decide_Nouveau_Toke".
 */
public static String _apresok = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsablier = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdoigt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrophee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrophee = null;
/**
 * Rating state read from the preferences: "OK" after rating, which gives a 10 % score bonus,
 * "Jamais" after refusing, or empty.
 */
public static String _appnotee = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclassement = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrejouer = null;
/**
 * Links to the app's other modules, used to read shared state such as the language, the trainer
 * name, preferences, font and music player.
 */
public b4a.tokemots.main _main = null;
public b4a.tokemots.modulenomdresseur _modulenomdresseur = null;
public b4a.tokemots.modulepreferences _modulepreferences = null;
public b4a.tokemots.modulescores _modulescores = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first creation builds the process runtime and loads its sub table; later creations
        // instead finish any previous instance that is still alive.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "b4a.tokemots", "b4a.tokemots.modulejouer");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (modulejouer).");
                previous.finish();
            }
        }
        // Hooks run before the window is set up, so a hook can still change window features.
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before the layout is posted, because WaitForLayout and afterFirstLayout act
        // only on mostCurrent.
        mostCurrent = this;
        // Clears the link to the old activity runtime until afterFirstLayout builds a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // The wait is handed to the starter helper and, when the helper returns true, also posted
        // after 5 ms; the afterFirstLayout flag stops it from running twice.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity runtime once the layout has its size, then raises globals,
     * activity_create and activity_resume, in that order.
     */
    private void afterFirstLayout() {
        // Skips everything when another instance became current while the layout wait was pending.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "b4a.tokemots", "b4a.tokemots.modulejouer");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter so views created by this instance get ids from the start
            // again.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told about the new activity and the activity wrapper is
            // rebuilt for it before the usual create steps.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemots.modulejouer", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come first, then _globals, so that the view wrappers exist before
            // activity_create loads the layout into them.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (modulejouer) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create has been given the true value, so the first-time
            // setup runs once per process.
            isFirst = false;
            // Resume is raised here on the first layout, because onResume posts its ResumeMessage
            // only when activityBA already existed.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // Reflection calls invalidateOptionsMenu on API 11 and later, so the menu items
                // added in activity_create are shown.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is turned into the activity_actionbarhomeclick event; other items fall
        // back to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Always returns true so the menu is shown, after any hook has adjusted it.
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raises the focus event only when a sub handles it, to avoid dispatching to nothing.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Gives the runtime the class so other modules can refer to this activity.
     */
    public static Class<?> getObject() {
        return modulejouer.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            // Looked up once and cached, because sub lookup is done by name.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // From API 18 the back key is handled after this callback returns, by posting,
                // and is reported as handled either way.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return true;
                }
                // Other keys are handled at once; runDirectly returns true when the sub consumed
                // the key or when it finished the activity.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return true;
                }
            }
            return super.onKeyDown(kc, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later calls to getIntent return it rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (modulejouer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // No instance is current while paused; static subs that touch views must not run until
            // onResume sets it again.
            mostCurrent = null;
            // An instance paused without finishing is remembered so a later onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered instance so nothing refers to this destroyed one.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set at once, but the resume event is posted, and ResumeMessage raises it
        // only if this instance is still current when the post runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The runtime gets the full result first, then hooks get the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which builds fresh view wrappers and resets the per-screen state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] eventArgs;
        if (permissions.length > 0) {
            // Only the first permission is reported. An empty request reports "" and false.
            eventArgs = new Object[]{permissions[0], grantResults[0] == PackageManager.PERMISSION_GRANTED};
        } else {
            eventArgs = new Object[]{"", false};
        }
        // Raised through the cross-thread path so the permission sub runs on the runtime's event
        // handling even though the callback comes from the platform.
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the layout, then fills texts and fonts, which need the loaded views, adds the two menu
 * entries and sets up the timers and players without starting them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutJouer",mostCurrent.activityBA);
// Must follow LoadLayout because it writes to the labels; it also fills the ToKe names and the
// _mot_ strings that later labels use.
_initialise_textes();
_affecte_polices();
mostCurrent._activity.AddMenuItem("Preferences","mnuPrefs");
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._activity.AddMenuItem("Retour à l\'accueil","mnuAccueil");
 }else {
mostCurrent._activity.AddMenuItem("Home","mnuAccueil");
 };
// Timers are set up but left disabled; _affiche_question starts timer1 and _genere_question or
// _teste_resultat start the animation timer.
_timer1.Initialize(processBA,"timer1",(long) (250));
_timeranimation.Initialize(processBA,"timerAnimation",(long) (4));
// The players are static, so they are set up only the first time; a later activity_create only
// resets their volume.
if (_mp2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mp2.Initialize();};
_mp2.SetVolume((float) (0.8),(float) (0.8));
if (_mp3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mp3.Initialize();};
_mp3.SetVolume((float) (2),(float) (2));
// The click sound is loaded once here and replayed by every key press in _btnclavier_click.
_mp3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clavier.wav");
// Set up here so _change_toke can clear the list even when a ToKe has no word file.
mostCurrent._listetotale.Initialize();
return "";
}
/**
 * Releases speech, pauses the music and finishes the activity, so leaving the screen always ends
 * it and the next visit starts with activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tts1.Release();
mostCurrent._main._mp1.Pause();
mostCurrent._activity.Finish();
return "";
}
/**
 * Reinitialises speech when needed, sends the player home when no trainer name is set, and
 * otherwise loads the save and shows the active ToKe; last it sets the series length and computes
 * the rank.
 */
public static String  _activity_resume() throws Exception{
if (_tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tts1.Initialize(processBA,"TTS1");
_tts1.SetLanguage("fr","");
 };
// With no trainer name, control goes back to Main and none of the game state below is set up.
if ((mostCurrent._main._nomdresseur).equals("")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
 }else {
// The default is ToKe 1, replaced by the ToKe that main remembers as active when that is above 0.
_notoke = (int) (1);
// The save must be read before _calculs_globaux and _change_toke, since both use the levels and
// the difficulty it loads.
_lire_dresseur();
_calculs_globaux();
if (mostCurrent._main._tokeactif>0) { 
_notoke = mostCurrent._main._tokeactif;
 };
// Passing -1 makes _change_toke play the ToKe's own highest level.
_change_toke((int) (-1));
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")) { 
mostCurrent._main._mp1.Play();
 };
_affiche_labels();
 };
// Online scores: fetch the ranking file for the difficulty read from the save above
if (mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet")) { 
// Sets up the FTP client for the score server on port 21 with fixed account details.
mostCurrent._ftp.Initialize(processBA,"FTP","scores.example",(int) (21),"player@scores.example","FTP_PASSWORD");
mostCurrent._ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
// Fetches "/./<difficulty>.sco" in ASCII mode into internal storage under the same name;
// _calcule_classement reads that local file.
mostCurrent._ftp.DownloadFile(processBA,"/./"+anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco");
 };
// Set after _change_toke has run, so the question count and progress bar use this value from the
// first question on.
if (_difficulte<3) { 
_nbquestionsmax = (int) (5);
 }else {
_nbquestionsmax = (int) (10);
 };
_calcule_classement();
return "";
}
/**
 * Gives the shared font from main to the labels and action buttons listed here; the letter and
 * accent keys keep the font from the layout.
 */
public static String  _affecte_polices() throws Exception{
mostCurrent._btnaction.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblresultat.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblcommentaires.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblquestion.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblnoquestion.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblscore.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbldescriptiondresseur.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblnomtoke.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblchrono.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltrophee.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnefface.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps1.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps2.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps3.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps4.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps5.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btntemps6.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnmaj.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btngo.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnclassement.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltitremessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblmessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnok.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._btnchangertoke.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lbltokemessage.setTypeface(mostCurrent._main._myfont.getObject());
mostCurrent._lblbulle.setTypeface(mostCurrent._main._myfont.getObject());
return "";
}
/**
 * Shows or hides accent keys 1 to 8 together and always hides 9 to 14 first. When showing, the
 * first rare character found in the answer, in the order î, ô, ë, ï, apostrophe, hyphen, replaces
 * key 8 with its own key. For example the answer "hôtel" hides key 8 and shows key 10.
 */
public static String  _affiche_clavier_accents(boolean _vis) throws Exception{
mostCurrent._btnaccent1.setVisible(_vis);
mostCurrent._btnaccent2.setVisible(_vis);
mostCurrent._btnaccent3.setVisible(_vis);
mostCurrent._btnaccent4.setVisible(_vis);
mostCurrent._btnaccent5.setVisible(_vis);
mostCurrent._btnaccent6.setVisible(_vis);
mostCurrent._btnaccent7.setVisible(_vis);
mostCurrent._btnaccent8.setVisible(_vis);
mostCurrent._btnaccent9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent12.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent13.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent14.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The last accent key is swapped for the rarer character the answer needs
if (_vis) { 
if (mostCurrent._textereponse.contains("î")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent9.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._textereponse.contains("ô")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent10.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._textereponse.contains("ë")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent11.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._textereponse.contains("ï")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent12.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._textereponse.contains("'")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent13.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._textereponse.contains("-")) { 
mostCurrent._btnaccent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaccent14.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }}}}}}};
return "";
}
/**
 * Shows or hides the 26 upper-case keys together; always called paired with _affiche_clavier_min
 * using the opposite value.
 */
public static String  _affiche_clavier_maj(boolean _vis) throws Exception{
mostCurrent._btnam.setVisible(_vis);
mostCurrent._btnzm.setVisible(_vis);
mostCurrent._btnem.setVisible(_vis);
mostCurrent._btnrm.setVisible(_vis);
mostCurrent._btntm.setVisible(_vis);
mostCurrent._btnym.setVisible(_vis);
mostCurrent._btnum.setVisible(_vis);
mostCurrent._btnim.setVisible(_vis);
mostCurrent._btnom.setVisible(_vis);
mostCurrent._btnpm.setVisible(_vis);
mostCurrent._btnqm.setVisible(_vis);
mostCurrent._btnsm.setVisible(_vis);
mostCurrent._btndm.setVisible(_vis);
mostCurrent._btnfm.setVisible(_vis);
mostCurrent._btngm.setVisible(_vis);
mostCurrent._btnhm.setVisible(_vis);
mostCurrent._btnjm.setVisible(_vis);
mostCurrent._btnkm.setVisible(_vis);
mostCurrent._btnlm.setVisible(_vis);
mostCurrent._btnmm.setVisible(_vis);
mostCurrent._btnwm.setVisible(_vis);
mostCurrent._btnxm.setVisible(_vis);
mostCurrent._btncm.setVisible(_vis);
mostCurrent._btnvm.setVisible(_vis);
mostCurrent._btnbm.setVisible(_vis);
mostCurrent._btnnm.setVisible(_vis);
return "";
}
/**
 * Shows or hides the 26 lower-case keys together.
 */
public static String  _affiche_clavier_min(boolean _vis) throws Exception{
mostCurrent._btna.setVisible(_vis);
mostCurrent._btnz.setVisible(_vis);
mostCurrent._btne.setVisible(_vis);
mostCurrent._btnr.setVisible(_vis);
mostCurrent._btnt.setVisible(_vis);
mostCurrent._btny.setVisible(_vis);
mostCurrent._btnu.setVisible(_vis);
mostCurrent._btni.setVisible(_vis);
mostCurrent._btno.setVisible(_vis);
mostCurrent._btnp.setVisible(_vis);
mostCurrent._btnq.setVisible(_vis);
mostCurrent._btns.setVisible(_vis);
mostCurrent._btnd.setVisible(_vis);
mostCurrent._btnf.setVisible(_vis);
mostCurrent._btng.setVisible(_vis);
mostCurrent._btnh.setVisible(_vis);
mostCurrent._btnj.setVisible(_vis);
mostCurrent._btnk.setVisible(_vis);
mostCurrent._btnl.setVisible(_vis);
mostCurrent._btnm.setVisible(_vis);
mostCurrent._btnw.setVisible(_vis);
mostCurrent._btnx.setVisible(_vis);
mostCurrent._btnc.setVisible(_vis);
mostCurrent._btnv.setVisible(_vis);
mostCurrent._btnb.setVisible(_vis);
mostCurrent._btnn.setVisible(_vis);
return "";
}
/**
 * Recomputes the totals first so the trainer line shows the current total level and the rank name
 * main gives for the difficulty. It then shows the question number, progress and right and wrong
 * counts only once a series has started.
 */
public static String  _affiche_labels() throws Exception{
_calculs_globaux();
mostCurrent._lbldescriptiondresseur.setText(mostCurrent._main._nomdresseur+" - Rang "+mostCurrent._main._dif[_difficulte]+" - "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveautotal));
if (_nbquestions>0) { 
mostCurrent._lblnoquestion.setText("Question n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_nbquestions));
mostCurrent._progressbarquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Progress in percent, for example 3 questions out of 5 gives 60.
mostCurrent._progressbarquestion.setProgress((int) ((_nbquestions*100)/(double)_nbquestionsmax));
// The average is shown in seconds to one decimal, for example 4200 ms gives 4.2; before any time
// is recorded it shows "---".
if (_tempstotal>0) { 
mostCurrent._lblscore.setText(" "+_mot_juste+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+" - "+_mot_faux+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbfaux)+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_temps_moyen+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tempsmoyen/1000.0,(int) (1)))+" s");
 }else {
mostCurrent._lblscore.setText(" "+_mot_juste+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+" - "+_mot_faux+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbfaux)+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_temps_moyen+" : --- s");
 };
 }else {
mostCurrent._lblnoquestion.setText("");
mostCurrent._progressbarquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblscore.setText("");
 };
// Shows the level being played, which may be below the ToKe's best level.
mostCurrent._lblnomtoke.setText(_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau));
return "";
}
/**
 * Puts up the new question text, hides the replay button and hint bubbles, resets the comment
 * label and answer, and starts the clock.
 */
public static String  _affiche_question() throws Exception{
mostCurrent._lblquestion.setText(_textequestion);
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrejouer.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sizing uses both the question and the expected answer, so it must run after _genere_question has
// set both.
_calcule_taille_police();
mostCurrent._lblcommentaires.setText("");
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (235),(int) (128)));
_efface_label_resultat();
// The response time of this question is measured from this moment, including the flashing
// animation that follows.
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A new question always starts with a first try.
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The action button has two roles: with text "O K" it submits the answer, with any other text ("Go
 * !" or the "next" text) it asks a new question.
 */
public static String  _btnaction_click() throws Exception{
if ((mostCurrent._btnaction.getText()).equals("O K")) { 
// An empty answer only shows a warning; a prefilled hint makes the label non-empty, so such an
// answer is checked.
if ((mostCurrent._lblresultat.getText()).equals("")) { 
if ((mostCurrent._main._langue).equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Attention : réponse vide !!!",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Warning : empty answer !!!",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_teste_resultat();
 };
 }else {
_nouvelle_question();
mostCurrent._btnaction.setText("O K");
_efface_label_resultat();
 };
return "";
}
/**
 * Same action as tapping the ToKe image: toggles the list of ToKes.
 */
public static String  _btnchangertoke_click() throws Exception{
_imgtoke_click();
return "";
}
/**
 * Logs the move to the scores screen in the session list, writes the list to disk, and opens
 * ModuleScores with "jouer" as origin.
 */
public static String  _btnclassement_click() throws Exception{
mostCurrent._main._activiteorigine = "jouer";
mostCurrent._main._listeparties.Add((Object)(" -> Scores (Jouer)"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",mostCurrent._main._listeparties);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"ModuleScores");
return "";
}
/**
 * Shared click handler for every keyboard button; the button's tag chooses between erasing, a
 * tense answer and typing a character.
 */
public static String  _btnclavier_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _monbouton = null;
String _text = "";
_monbouton = new anywheresoftware.b4a.objects.ButtonWrapper();
_monbouton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_mp3.Play();
// Tag "Eff" erases a character, "Temps" gives a tense answer, any other tag is a typed character
switch (BA.switchObjectToInt(_monbouton.getTag(),(Object)("Eff"),(Object)("Temps"))) {
case 0: {
_text = mostCurrent._lblresultat.getText();
// Removes the last character only when there is one, so erasing an empty answer does nothing.
if (anywheresoftware.b4a.keywords.Common.Not(_text.equals(""))) { 
mostCurrent._lblresultat.setText(_text.substring((int) (0),(int) (_text.length()-1)));
 };
// When erasing has cut into the fixed start, it is restored. For example with the start "ils " and
// the answer "ils", the label becomes "ils " again.
if (mostCurrent._lblresultat.getText().length()<_indicationreponse.length()) { 
mostCurrent._lblresultat.setText(_indicationreponse);
 };
if (true) break;
 }
case 1: {
// A tense button gives its whole text as the answer, replacing whatever was there.
mostCurrent._lblresultat.setText(_monbouton.getText());
if (true) break;
 }
default: {
// Typing is ignored while the question label still shows the ToKe's name, that is before Go is
// pressed.
if ((mostCurrent._lblquestion.getText()).equals(_toke[_notoke].Nom) == false) { 
mostCurrent._lblresultat.setText(mostCurrent._lblresultat.getText()+BA.ObjectToString(_monbouton.getTag()));
 };
// Shift works for one character only: after a capital is typed the lower-case keys come back.
if (mostCurrent._btnam.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_affiche_clavier_min(anywheresoftware.b4a.keywords.Common.True);
_affiche_clavier_maj(anywheresoftware.b4a.keywords.Common.False);
 };
 }
}
;
return "";
}
/**
 * Starts the first question of a series and swaps the menu buttons and trophy for the keyboard.
 */
public static String  _btngo_click() throws Exception{
_nouvelle_question();
mostCurrent._btnaction.setText("O K");
_efface_label_resultat();
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles between the lower and upper case sets, using the visibility of the 'a' key as the
 * current state.
 */
public static String  _btnmaj_click() throws Exception{
if (mostCurrent._btna.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_affiche_clavier_min(anywheresoftware.b4a.keywords.Common.False);
_affiche_clavier_maj(anywheresoftware.b4a.keywords.Common.True);
 }else {
_affiche_clavier_min(anywheresoftware.b4a.keywords.Common.True);
_affiche_clavier_maj(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Hides the message panel. When a series has just ended, the button shows "Go !", so the menu
 * buttons and trophy come back; otherwise the keyboard comes back. The follow-up
 * "Decide_Nouveau_Toke" instead leaves this to _decide_nouveau_toke.
 */
public static String  _btnok_click() throws Exception{
if ((_apresok).equals("Decide_Nouveau_Toke")) { 
_decide_nouveau_toke();
 }else {
mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._btnaction.getText()).equals("Go !")) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Lowers the stored size step, never below 0, and sets main's text size to (step + 1) * 2, so step
 * 4 gives 10 and a question font of 40.
 */
public static String  _btnpolicemoins_click() throws Exception{
int _taille = 0;
_taille = (int) (Double.parseDouble(mostCurrent._main._prefsmanager.GetString("TaillePolice")));
if (_taille>0) { 
_taille = (int) (_taille-1);};
mostCurrent._main._tailletexte = (int) ((_taille+1)*2);
mostCurrent._main._prefsmanager.SetString("TaillePolice",anywheresoftware.b4a.keywords.Common.NumberToString(_taille));
_calcule_taille_police();
return "";
}
/**
 * Raises the stored size step, never above 10, so main's text size goes from 2 to 22.
 */
public static String  _btnpoliceplus_click() throws Exception{
int _taille = 0;
_taille = (int) (Double.parseDouble(mostCurrent._main._prefsmanager.GetString("TaillePolice")));
if (_taille<10) { 
_taille = (int) (_taille+1);};
mostCurrent._main._tailletexte = (int) ((_taille+1)*2);
mostCurrent._main._prefsmanager.SetString("TaillePolice",anywheresoftware.b4a.keywords.Common.NumberToString(_taille));
_calcule_taille_police();
return "";
}
/**
 * Replays the word: the recording file name is the answer without accents, in lower case, plus
 * ".wav", so "Forêt" looks for "foret.wav".
 */
public static String  _btnrejouer_click() throws Exception{
String _nomfichier = "";
_nomfichier = _suppraccents(mostCurrent._textereponse+".wav").toLowerCase();
// Play the recorded word if available, otherwise fall back to speech synthesis
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nomfichier)) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nomfichier);
_mp2.Play();
 }else {
// A speech failure is recorded as the last exception and otherwise ignored, so the button just
// stays silent.
try { _tts1.Speak(mostCurrent._textereponse,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);};
 };
return "";
}
/**
 * Computes the rank as 1 plus the number of lines in the local "<difficulty>.sco" file whose score
 * is above _score, and shows it next to the trophy when it is inside the list.
 */
public static String  _calcule_classement() throws Exception{
anywheresoftware.b4a.objects.collections.List _listescores = null;
String _ligne = "";
int _i = 0;
int _pos = 0;
_listescores = new anywheresoftware.b4a.objects.collections.List();
// Starts at first place; each line with a higher score moves the rank down by one.
_classement = (int) (1);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco")) { 
_listescores = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+".sco");
{
final int step7 = 1;
final int limit7 = _listescores.getSize();
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_ligne = BA.ObjectToString(_listescores.Get((int) (_i-1)));
_pos = _ligne.indexOf("Score");
if (_pos==-1) { 
_classement = (int) (-1);}
else {
// The score value follows "Score : "
if ((int) (Double.parseDouble(_ligne.substring((int) (_pos+7),_ligne.length())))>_score) { 
_classement = (int) (_classement+1);};
 };
 }
};
 }else {
_classement = (int) (-1);
 };
// The rank is shown only when it is above 0 and below the number of lines, so a missing file or
// last place shows an empty label.
if (_classement>0 && _classement<_listescores.getSize()) { 
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltrophee.setText("Tu es"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+anywheresoftware.b4a.keywords.Common.NumberToString(_classement)+"°");
 }else {
mostCurrent._lbltrophee.setText("Rank"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+anywheresoftware.b4a.keywords.Common.NumberToString(_classement)+"°");
 };
// The rank is added to the session list here but not written to disk; the next WriteList of that
// list saves it.
mostCurrent._main._listeparties.Add((Object)("  (classement : "+anywheresoftware.b4a.keywords.Common.NumberToString(_classement)+"°)"));
 }else {
mostCurrent._lbltrophee.setText("");
 };
return "";
}
/**
 * Sets the question size from main's text size and shrinks long texts: base 40 * size / 10, scaled
 * by 18 / length when over 18 characters, never below 10. A line break counts as 10 more
 * characters. For example size 10 and a 24-character question give 40 * 18 / 24 = 30.
 */
public static String  _calcule_taille_police() throws Exception{
int _taille = 0;
_taille = mostCurrent._textequestion.length();
if (mostCurrent._textequestion.contains(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))))) { 
_taille = (int) (_taille+10);};
mostCurrent._lblquestion.setTextSize((float) (40*mostCurrent._main._tailletexte/(double)10));
if (_taille>18) { 
mostCurrent._lblquestion.setTextSize((float) (mostCurrent._lblquestion.getTextSize()*18/(double)_taille));
};
if (mostCurrent._lblquestion.getTextSize()<10) { 
mostCurrent._lblquestion.setTextSize((float) (10));};
// The answer label follows the same rule with a base of 25, using the expected answer's length.
_taille = mostCurrent._textereponse.length();
mostCurrent._lblresultat.setTextSize((float) (25*mostCurrent._main._tailletexte/(double)10));
if (_taille>18) { 
mostCurrent._lblresultat.setTextSize((float) (mostCurrent._lblresultat.getTextSize()*18/(double)_taille));
};
if (mostCurrent._lblresultat.getTextSize()<10) { 
mostCurrent._lblresultat.setTextSize((float) (10));};
return "";
}
/**
 * Recomputes total level, mean level, score and mean speed over ToKes 1 to 50.
 */
public static String  _calculs_globaux() throws Exception{
int _nbtokes = 0;
int _nbtemps = 0;
int _i = 0;
float _diviseur = 0f;
_score = (int) (0);
_vitesse_totale = (int) (0);
_niveautotal = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Only unlocked ToKes, with Niv 0 or more, count toward the total and mean level.
if (_toke[_i].Niv>=0) { 
_nbtokes = (int) (_nbtokes+1);
_niveautotal = (int) (_niveautotal+_toke[_i].Niv);
// Faster average times give more points per level
_diviseur = (float) (50-_difficulte*2+_toke[_i].Temps_Moyen/1000.0);
if (_toke[_i].Niv>0) { 
_score = (int) (_score+anywheresoftware.b4a.keywords.Common.Round((_toke[_i].Niv*2000+2000)/(double)_diviseur));};
 };
// Any ToKe with a positive average time counts toward the mean speed; the -1000 of old saves and a
// 0 are left out.
if (_toke[_i].Temps_Moyen>0) { 
_nbtemps = (int) (_nbtemps+1);
_vitesse_totale = (int) (_vitesse_totale+_toke[_i].Temps_Moyen);
 };
 }
};
// Rating the app multiplies the score by 1.1, truncated, so 160 becomes 176.
if ((_appnotee).equals("OK")) { 
_score = (int) (_score*1.1);};
// Both means are truncated to whole numbers and fall back to 0 when there is nothing to average.
if (_nbtokes>0) { 
_niveaumoyen = (int) (_niveautotal/(double)_nbtokes);}
else {
_niveaumoyen = (int) (0);};
if (_nbtemps>0) { 
_vitesse_totale = (int) (_vitesse_totale/(double)_nbtemps);}
else {
_vitesse_totale = (int) (0);};
return "";
}
/**
 * Switches the screen to ToKe _notoke: loads its word list, picture and music, resets the keyboard
 * and series counters, and shows the ToKe's name and description with the Go button. _niv is -1 to
 * play the ToKe's best level; any other value means the caller has already set _niveau.
 */
public static String  _change_toke(int _niv) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textf = null;
int _musique = 0;
_textf = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// Word lists are read as ISO-8859-1 text, one entry per line; when the file is missing the
// previous list stays in place.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".txt")) { 
_textf.Initialize2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".txt").getObject()),"ISO-8859-1");
mostCurrent._listetotale.Clear();
mostCurrent._listetotale = _textf.ReadList();
_textf.Close();
 };
mostCurrent._imgtoke.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif").getObject());
if (_niv==-1) { 
_niveau = _toke[_notoke].Niv;};
// A ToKe and its evolution share the same music
_musique = _notoke;
if (_musique%2==0) { 
_musique = (int) (_musique-1);};
if (_musique==1) { 
mostCurrent._main._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.wav");
 }else {
mostCurrent._main._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberToString(_musique)+".mp3");
 };
mostCurrent._main._mp1.setLooping(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._prefsmanager.GetBoolean("JouerMusique")) { 
mostCurrent._main._mp1.Play();
 };
// Each switch restores the full keyboard before the special case for ToKe 6 below.
mostCurrent._btnefface.setVisible(anywheresoftware.b4a.keywords.Common.True);
_affiche_clavier_min(anywheresoftware.b4a.keywords.Common.True);
_affiche_clavier_maj(anywheresoftware.b4a.keywords.Common.False);
_affiche_clavier_accents(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmaj.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnspace.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps6.setVisible(anywheresoftware.b4a.keywords.Common.False);
// ToKe 6 is answered with tense buttons instead of the keyboard
if (_notoke==6) { 
_affiche_clavier_min(anywheresoftware.b4a.keywords.Common.False);
_affiche_clavier_maj(anywheresoftware.b4a.keywords.Common.False);
_affiche_clavier_accents(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmaj.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnspace.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Below difficulty 3 only three tenses are shown, shifted right by half a button width; from
// difficulty 3 all six are shown at the left edge.
if (_difficulte<3) { 
mostCurrent._btntemps1.setLeft((int) (mostCurrent._btntemps1.getWidth()/(double)2));
mostCurrent._btntemps3.setLeft((int) (mostCurrent._btntemps1.getWidth()/(double)2));
mostCurrent._btntemps6.setLeft((int) (mostCurrent._btntemps1.getWidth()/(double)2));
mostCurrent._btntemps1.setText("présent");
mostCurrent._btntemps6.setText("passé");
mostCurrent._btntemps3.setText("futur");
mostCurrent._btntemps1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntemps6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btntemps1.setLeft((int) (0));
mostCurrent._btntemps3.setLeft((int) (0));
mostCurrent._btntemps6.setLeft((int) (0));
mostCurrent._btntemps1.setText("présent");
mostCurrent._btntemps2.setText("imparfait");
mostCurrent._btntemps3.setText("passé simple");
mostCurrent._btntemps4.setText("passé composé");
mostCurrent._btntemps5.setText("futur");
mostCurrent._btntemps6.setText("impératif");
mostCurrent._btntemps1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntemps6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._lblresultat.setTextSize((float) (36));
// Initial window width; _genere_question sets its own value before drawing each question.
_pas = (int) (3*_difficulte+7);
_nbjuste = (int) (0);
_nbfaux = (int) (0);
_nbquestions = (int) (0);
_tempstotal = (long) (0);
_tempsmoyen = (long) (0);
mostCurrent._lblquestion.setTextSize((float) (40));
mostCurrent._lblquestion.setText(_toke[_notoke].Nom);
mostCurrent._lblresultat.setText("");
mostCurrent._lblcommentaires.setText(_toke[_notoke].Description_1+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_toke[_notoke].Description_2);
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText("");
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblchrono.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsablier.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaction.setText("Go !");
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
// While a message is shown the menu buttons stay hidden; _btnok_click shows them once the message
// is closed.
if (mostCurrent._pnlmessage.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// A ToKe trained far above the average gets a time limit
_limitetemps = (int) (-1);
// Example: difficulty 2, level 12 and a mean of 3 give a gap of 9, above 8, so the limit is set to
// 9.
if ((_niveau-_niveaumoyen)>10-_difficulte) { 
_limitetemps = (int) (_niveau-_niveaumoyen);};
_affiche_labels();
// Main remembers the active ToKe so the next resume reopens it.
mostCurrent._main._tokeactif = _notoke;
return "";
}
/**
 * Runs after a new best level. It may unlock the current ToKe's evolution or another ToKe, shows
 * the matching message, then saves and may ask for a rating.
 */
public static String  _decide_nouveau_toke() throws Exception{
int _nouveautoke = 0;
int _noniv = 0;
int _i = 0;
// The evolution of odd ToKe n below 20 is ToKe n + 1. Rnd(1, 5) gives 1 to 4, so the level needed
// is difficulty + 3 to difficulty + 6, and the evolution must still be locked.
if (_notoke<20 && _notoke%2==1 && _niveau>=_difficulte+2+anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)) && _toke[(int) (_notoke+1)].Niv==-1) { 
_toke[(int) (_notoke+1)].Niv = (int) (0);
_message(_mot_nouveau_toke,anywheresoftware.b4a.keywords.Common.NumberToString((int) (_notoke+1))+".gif",_toke[(int) (_notoke+1)].Nom,_mot_digne+_toke[(int) (_notoke+1)].Nom+" (#"+anywheresoftware.b4a.keywords.Common.NumberToString((int) (_notoke+1))+")","","jaune");
// Switching to the newly unlocked ToKe goes through the list handler, which logs the change and
// calls _change_toke.
_lsttoke_itemclick((int) (_notoke+1),(Object)(""));
 }else {
_nouveautoke = 0;
_noniv = 0;
{
// Counts down from 50 to 1, summing the levels of unlocked ToKes; because it counts down, the last
// odd locked ToKe below 20 recorded is the lowest such one.
final int step11 = -1;
final int limit11 = (int) (1);
_i = (int) (50) ;
for (;_i >= limit11 ;_i = _i + step11 ) {
if (_toke[_i].Niv>=0) { 
_noniv = (int) (_noniv+_toke[_i].Niv);
 }else 
{ if (_i<20 && _i%2==1) { 
_nouveautoke = _i;
 };};
 }
};
// && binds tighter than ||, so a total level of exactly 1 or 3 unlocks on its own, and otherwise a
// 1 in (difficulty + 2) draw is needed with a locked ToKe found and a total above 4.
if (_noniv==1 || _noniv==3 || anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_difficulte+2))==1 && _nouveautoke>0 && _noniv>4) { 
_toke[_nouveautoke].Niv = (int) (0);
_message(_mot_nouveau_toke,anywheresoftware.b4a.keywords.Common.NumberToString(_nouveautoke)+".gif",_toke[_nouveautoke].Nom,_mot_atteint+anywheresoftware.b4a.keywords.Common.NumberToString(_noniv)+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_autorise+_toke[_nouveautoke].Nom+" (#"+anywheresoftware.b4a.keywords.Common.NumberToString(_nouveautoke)+")","","jaune");
_lsttoke_itemclick(_nouveautoke,(Object)(""));
mostCurrent._main._listeparties.Add((Object)(" --> Nouveau ToKe : n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_nouveautoke)+" : "+_toke[_nouveautoke].Nom));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",mostCurrent._main._listeparties);
 }else 
{ if (_noniv<5) { 
_message(_mot_continue_progresser,anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif","...",_mot_peux_continuer_ameliorer_temps,"","");
 }else {
mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._btnaction.getText()).equals("Go !")) { 
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_noniv>1) { 
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }}
;
 };
// Saving happens in every branch, after any unlock, so the new ToKe's level of 0 is kept.
_enregistrer_dresseur();
_demande_notation_appli();
return "";
}
/**
 * Asks for a rating now and then once the total level is above 8 and the player has neither rated
 * nor refused; the choice is stored in the preferences and in _appnotee.
 */
public static String  _demande_notation_appli() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ibrowser = null;
int _reponse = 0;
_ibrowser = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// A failure while reading the preference counts as not yet asked.
try { mostCurrent._appnotee = mostCurrent._main._prefsmanager.GetString("AppliNotee");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);mostCurrent._appnotee = "";};
if ((mostCurrent._appnotee).equals("") && _niveautotal>8) { 
// Rnd(1, 10) gives 1 to 9, so the question appears with a chance of 3 in 9.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))<4) { 
_reponse = 0;
if ((mostCurrent._main._langue).equals("fr")) { 
_reponse = anywheresoftware.b4a.keywords.Common.Msgbox2("Tu commences à devenir un bon dresseur..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"Veux-tu noter l\'application pour gagner un bonus de points ?","Soutenir ToKe\'MoTs","oui","jamais","plus tard",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_reponse = anywheresoftware.b4a.keywords.Common.Msgbox2("You seem to be a great trainer..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"Do you want to rate the app and earn bonus points ?","Help us","yes","never","later",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Yes stores "OK" and opens the store page; the cancel answer "never" stores "Jamais"; "later"
// stores nothing, so the question can come again.
if (_reponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._main._prefsmanager.SetString("AppliNotee","OK");
mostCurrent._appnotee = "OK";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ibrowser.OpenBrowser("market://details?id=b4a.tokemots")));
 }else if(_reponse==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._main._prefsmanager.SetString("AppliNotee","Jamais");
mostCurrent._appnotee = "Jamais";
 };
 };
 };
return "";
}
/**
 * Resets the answer to its fixed start, which is empty for most ToKes.
 */
public static String  _efface_label_resultat() throws Exception{
mostCurrent._lblresultat.setText(_indicationreponse);
return "";
}
/**
 * Writes the trainer save "<name>.tkm", then two text files for the online scores, and uploads
 * three files when online scores are on.
 */
public static String  _enregistrer_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _enregistrer = null;
int _i = 0;
String _l1 = "";
String _l2 = "";
String _l3 = "";
String _scofile = "";
String _detfile = "";
_enregistrer = new anywheresoftware.b4a.objects.collections.List();
_enregistrer.Initialize();
// Save format: version tag, name, id, difficulty, then level and average time for each ToKe
_enregistrer.Add((Object)("Version 12"));
_enregistrer.Add((Object)(mostCurrent._main._nomdresseur));
_enregistrer.Add((Object)(_iddresseur));
// The list holds 104 entries: four header values, then level and time for each ToKe, so ToKe i is
// at indexes 2i + 2 and 2i + 3, which is where _lire_dresseur reads it.
_enregistrer.Add((Object)(_difficulte));
{
final int step8 = 1;
final int limit8 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_enregistrer.Add((Object)(_toke[_i].Niv));
_enregistrer.Add((Object)(_toke[_i].Temps_Moyen));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm",_enregistrer);
_calculs_globaux();
_l1 = mostCurrent._main._nomdresseur+" - Niveau : "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveautotal);
_l2 = _l1+" - Vitesse : "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_vitesse_totale/(double)1000,(int) (2)))+" s";
// This summary line, ending in " - Score : value", is the line form that _calcule_classement
// parses from the downloaded score files.
_l3 = _l2+" - Score : "+anywheresoftware.b4a.keywords.Common.NumberToString(_score);
// The detail text starts with the difficulty, then the summary, then one entry per unlocked ToKe
// with its level and, when known, its speed in seconds to two decimals.
_l1 = anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+" - "+_l3;
_l1 = _l1+"     Liste des ToKes :";
{
final int step21 = 1;
final int limit21 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
if (_toke[_i].Niv>=0) { 
_l1 = _l1+"     #"+anywheresoftware.b4a.keywords.Common.NumberToString(_i)+" : niv "+anywheresoftware.b4a.keywords.Common.NumberToString(_toke[_i].Niv);
if (_toke[_i].Temps_Moyen>0) { 
_l1 = _l1+" vit : "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_toke[_i].Temps_Moyen/(double)1000,(int) (2)))+" s ";};
 };
 }
};
_detfile = mostCurrent._main._nomdresseur+"-"+_iddresseur+".det";
_scofile = mostCurrent._main._nomdresseur+"-"+_iddresseur+".sco";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_scofile,_l3);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_detfile,_l1);
// The detail file goes to the server root, the score file into the folder named after the
// difficulty, and the session list under a name taken from its first entry. Any upload failure is
// recorded and otherwise ignored.
if (mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet")) { 
try { mostCurrent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_detfile,anywheresoftware.b4a.keywords.Common.True,"/./"+_detfile);
mostCurrent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_scofile,anywheresoftware.b4a.keywords.Common.True,"/"+anywheresoftware.b4a.keywords.Common.NumberToString(_difficulte)+"/"+_scofile);
mostCurrent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",anywheresoftware.b4a.keywords.Common.True,"/./"+BA.ObjectToString(mostCurrent._main._listeparties.Get((int) (0)))+".lst");
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);};
 };
return "";
}
/**
 * Draws a question and its expected answer from the word list, using rules chosen by the ToKe
 * number, until the question differs from the last one; then counts it, starts the flashing
 * animation and sets the accent keys.
 */
public static String  _genere_question() throws Exception{
String _ancienne_question = "";
int _pasinterne = 0;
int _positionmot = 0;
String _fichier = "";
_ancienne_question = mostCurrent._textequestion;
_pasinterne = (int) (0);
_sonexist = anywheresoftware.b4a.keywords.Common.False;
// Draw until the question differs from the previous one
while ((mostCurrent._textequestion.equals(_ancienne_question))) {
switch (_notoke) {
// Dictation ToKes: one word per line. Below difficulty 3 the window is 5 * (difficulty - 1) + 10
// entries wide and its end is (level + 1) times that; from difficulty 3 it is 5 * (difficulty - 1)
// wide and shifted by 100. Example: difficulty 1, level 2 gives a window of 10 ending at 30.
case 1: case 2: case 3: case 4: case 15: case 17: case 18: case 19: {
if (_difficulte<3) { 
_pas = (int) (5*(_difficulte-1)+10);
_pasinterne = (int) ((_niveau+1)*_pas);
 }else {
_pas = (int) (5*(_difficulte-1));
_pasinterne = (int) ((_niveau+1)*_pas+100);
 };
_positionmot = 0;
// When the window reaches the end of the list, any entry from 1 to size - 2 is drawn.
if (_pasinterne>=mostCurrent._listetotale.getSize()) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._listetotale.getSize()-2))+1);}
else {
// Rnd(0, 100) > 20 holds for 79 of its 100 values; then the word is drawn from the last window,
// entries 21 to 30 in the example, otherwise from anywhere between 1 and its end.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))>20) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (_pasinterne-_pas),(int) (_pasinterne))+1);}
else {
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_pasinterne))+1);};
 };
mostCurrent._textequestion = BA.ObjectToString(mostCurrent._listetotale.Get(_positionmot));
mostCurrent._textequestion = mostCurrent._textequestion.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
// The answer is the trimmed word itself, and the question wraps it as "Ecris '<word>'".
mostCurrent._textereponse = mostCurrent._textequestion.trim();
mostCurrent._textequestion = ("Ecris '")+mostCurrent._textequestion.trim()+"'";
_indicationreponse = "";
_fichier = "";
// A recording named after the word without accents is played when present; otherwise speech says
// it, and a speech failure leaves the word without sound.
_fichier = _suppraccents(mostCurrent._textereponse+".wav").toLowerCase();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fichier)) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fichier);
if ((mostCurrent._textequestion).equals(_ancienne_question) == false) { 
_mp2.Play();};
_sonexist = anywheresoftware.b4a.keywords.Common.True;
 }else {
try { _tts1.Speak(mostCurrent._textereponse,anywheresoftware.b4a.keywords.Common.True);
_sonexist = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
_sonexist = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 break; }
// ToKes 5 and 7 read groups of three lines: question, answer, fixed start of the answer. For ToKe
// 5 the window is 6 * difficulty, with 6 raised to 9.
case 5: case 7: {
if (_notoke==5) { 
_pas = (int) (6*_difficulte);
if (_pas==6) { 
_pas = (int) (9);};
_pasinterne = (int) ((_niveau+1)*_pas);
 }else {
if (_difficulte<2) { 
_pas = (int) (5*(_difficulte-1)+10);
_pasinterne = (int) ((_niveau+1)*_pas);
 }else {
_pas = (int) (5*(_difficulte-1));
_pasinterne = (int) ((_niveau+1)*_pas+100);
 };
 };
_positionmot = 0;
// Entries are stored three lines at a time: question, answer, hint
if (_pasinterne>mostCurrent._listetotale.getSize()/(double)3-1) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._listetotale.getSize()/(double)3-1))+1);
 }else {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))>20) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (_pasinterne-_pas),(int) (_pasinterne))+1);
 }else {
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_pasinterne))+1);
 };
 };
mostCurrent._textequestion = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3)));
mostCurrent._textequestion = mostCurrent._textequestion.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
mostCurrent._textequestion = mostCurrent._textequestion.trim();
mostCurrent._textereponse = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3+1)));
mostCurrent._textereponse = mostCurrent._textereponse.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
_indicationreponse = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3+2)));
_indicationreponse = _indicationreponse.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
// A space is added after the fixed start unless it ends with an apostrophe, so "ils" becomes "ils
// " while "l'" stays joined to the answer.
if (anywheresoftware.b4a.keywords.Common.Not(_indicationreponse.endsWith("'"))) { 
_indicationreponse = _indicationreponse+" ";};
 break; }
// Other ToKes use groups of three too, and the question shows the first line with the third line
// under it. ToKe 6 shows only the first line and, from difficulty 3, expects the third line as its
// answer.
case 6: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 16: case 20: {
if (_difficulte<3) { 
_pas = (int) (5*(_difficulte-1)+10);
_pasinterne = (int) ((_niveau+1)*_pas);
 }else {
_pas = (int) (5*(_difficulte-1));
// From difficulty 3, ToKes 8, 14 and 16 start at the top of their list instead of at entry 100.
if (_notoke==8 || _notoke==14 || _notoke==16) { 
_pasinterne = (int) ((_niveau+1)*_pas);
 }else {
_pasinterne = (int) ((_niveau+1)*_pas+100);
 };
 };
_positionmot = 0;
if (_pasinterne>mostCurrent._listetotale.getSize()/(double)3-1) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._listetotale.getSize()/(double)3-1))+1);
 }else {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))>20) { 
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (_pasinterne-_pas),(int) (_pasinterne))+1);
 }else {
_positionmot = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_pasinterne))+1);
 };
 };
if (_notoke==6) { 
mostCurrent._textequestion = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3)));
 }else {
mostCurrent._textequestion = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3)))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3+2)));
 };
mostCurrent._textequestion = mostCurrent._textequestion.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
mostCurrent._textequestion = mostCurrent._textequestion.trim();
if (_notoke==6 && _difficulte>2) { 
mostCurrent._textereponse = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3+2)));
 }else {
mostCurrent._textereponse = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_positionmot*3+1)));
 };
mostCurrent._textereponse = mostCurrent._textereponse.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
_indicationreponse = "";
 break; }
default: {
 break; }
}
;
 };
// Counted here, so the question number and progress already include this question when the labels
// are redrawn.
_nbquestions = (int) (_nbquestions+1);
mostCurrent._typeanimation = "calcul";
_animation = (int) (0);
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Below difficulty 3 accent keys appear only for answers that need one, and never for ToKe 6; from
// difficulty 3 they are always shown.
if (_difficulte<3) { 
if (_teste_accents(mostCurrent._textereponse) && _notoke!=6) { 
_affiche_clavier_accents(anywheresoftware.b4a.keywords.Common.True);
 }else {
_affiche_clavier_accents(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_affiche_clavier_accents(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Gives each view field a new wrapper and resets the question state, series counters and interface
 * strings; run for each new instance before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblresultat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcommentaires = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnoquestion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnomtoke = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblchrono = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgbulle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblbulle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtoke = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lsttoke = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnefface = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btna = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btne = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btny = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btni = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btns = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnw = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnx = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnv = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnem = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnym = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnum = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnim = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnom = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnqm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnvm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaccent14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntemps6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmaj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnspace = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progressbarquestion = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lbltitremessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltokemessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtokemessage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlkeyboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btngo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclassement = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbldescriptiondresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnchangertoke = new anywheresoftware.b4a.objects.ButtonWrapper();
_notoke = (int) (0);
_niveau = (int) (0);
_nbjuste = (int) (0);
_nbfaux = (int) (0);
_nbquestions = (int) (0);
mostCurrent._textequestion = "";
mostCurrent._textereponse = "";
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.False;
_tempstotal = (long) (0);
_tempsmoyen = (long) (0);
// Ten empty praise slots; _initialise_textes fills slots 1 to 9.
_encouragement = new String[(int) (10)];
java.util.Arrays.fill(_encouragement,"");
_t = (long) (0);
_limitetemps = (int) (0);
mostCurrent._stop = "";
_tempsprecedent = (int) (0);
_animation = (int) (0);
mostCurrent._typeanimation = "";
_nbquestionsmax = (int) (0);
_sonexist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._indicationreponse = "";
mostCurrent._listetotale = new anywheresoftware.b4a.objects.collections.List();
_pas = (int) (0);
mostCurrent._mot_digne = "";
mostCurrent._mot_atteint = "";
mostCurrent._mot_autorise = "";
mostCurrent._mot_rapide = "";
mostCurrent._mot_niveau = "";
mostCurrent._mot_a_debloquer = "";
mostCurrent._mot_juste = "";
mostCurrent._mot_faux = "";
mostCurrent._mot_temps_moyen = "";
mostCurrent._mot_trop_tard = "";
mostCurrent._mot_trop_entraine = "";
mostCurrent._mot_pas_bonne_reponse = "";
mostCurrent._mot_recommence = "";
mostCurrent._mot_encore = "";
mostCurrent._mot_bonne_reponse_etait = "";
mostCurrent._mot_faux2 = "";
mostCurrent._mot_as_reussi_niveau = "";
mostCurrent._mot_passes_niveau_suivant = "";
mostCurrent._mot_reussi_ameliorer_temps = "";
mostCurrent._mot_bravo = "";
mostCurrent._mot_niveau_reussi = "";
mostCurrent._mot_tu_peux_rejouer_ameliorer_temps = "";
mostCurrent._mot_peux_recommencer = "";
mostCurrent._mot_pas_atteint_sans_fautes = "";
mostCurrent._mot_niveau_manque = "";
mostCurrent._mot_clique_ici_entrainer_autres = "";
mostCurrent._mot_clique_ici_rejouer_niveau_precedent = "";
mostCurrent._mot_nouveau_toke = "";
mostCurrent._mot_continue_progresser = "";
mostCurrent._mot_peux_continuer_ameliorer_temps = "";
mostCurrent._apresok = "";
mostCurrent._appnotee = "";
mostCurrent._ftp = new anywheresoftware.b4a.net.FTPWrapper();
mostCurrent._imgsablier = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdoigt = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtrophee = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltrophee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrejouer = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Closes the hint bubble and runs the action it pointed at: a bubble level with the ToKe image
 * means the level choice, any other position means the ToKe list.
 */
public static String  _imgbulle_click() throws Exception{
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._imgbulle.getTop()==mostCurrent._imgtoke.getTop()) { 
_lblnomtoke_click();
 }else {
_imgtoke_click();
 };
return "";
}
/**
 * Rebuilds the ToKe list with a header row at position 0, so each ToKe's row position equals its
 * number, then toggles the list's visibility.
 */
public static String  _imgtoke_click() throws Exception{
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lsttoke.Clear();
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lsttoke.AddTwoLines("Liste des ToKe's","Clique pour changer de ToKe");
 }else {
mostCurrent._lsttoke.AddTwoLines("List of ToKe's","Click to choose your ToKe");
 };
{
final int step5 = 1;
final int limit5 = (int) (20);
// Only ToKes 1 to 20 are listed; locked ones show "?????" and the picture "0.gif".
for (int _i = (int) (1) ;_i <= limit5 ;_i = _i + step5) {
if (_toke[_i].Niv>=0) { 
String _vitesse = "";
if (_toke[_i].Temps_Moyen>0) { 
_vitesse = " - Vitesse : "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_toke[_i].Temps_Moyen/(double)1000,(int) (2)))+" s";};
mostCurrent._lsttoke.AddTwoLinesAndBitmap("#"+anywheresoftware.b4a.keywords.Common.NumberToString(_i)+" - "+_toke[_i].Nom,mostCurrent._mot_niveau+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_toke[_i].Niv)+_vitesse,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberToString(_i)+".gif").getObject()));
 }else {
mostCurrent._lsttoke.AddTwoLinesAndBitmap("#"+anywheresoftware.b4a.keywords.Common.NumberToString(_i)+" - ?????",mostCurrent._mot_a_debloquer,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }
};
if (mostCurrent._lsttoke.getVisible()) { 
mostCurrent._lsttoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lsttoke.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The trophy opens the scores screen like the ranking button.
 */
public static String  _imgtrophee_click() throws Exception{
_btnclassement_click();
return "";
}
/**
 * Fills the labels' starting text, the names and descriptions of ToKes 1 to 20, the praise texts
 * and the _mot_ strings, in French when main's language is "fr" and in English otherwise.
 */
public static String  _initialise_textes() throws Exception{
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lblnoquestion.setText("Question n°");
mostCurrent._lblscore.setText(_mot_juste+" : 0 - "+_mot_faux+" : 0");
mostCurrent._lbldescriptiondresseur.setText(" Question n°");
mostCurrent._lblbulle.setText("Clique ici pour entraîner d\'autres ToKes");
 }else {
mostCurrent._lblnoquestion.setText("Question #");
mostCurrent._lblscore.setText(_mot_juste+" : 0 - "+_mot_faux+" : 0");
mostCurrent._lbldescriptiondresseur.setText(" Question #");
mostCurrent._lblbulle.setText("Click here to train another ToKe");
 };
if ((mostCurrent._main._langue).equals("fr")) { 
_toke[(int) (1)].Nom = "PtitMotus";
_toke[(int) (1)].Description_1 = "Ce ToKé connaît plein de mots !";
_toke[(int) (1)].Description_2 = "Pour pouvoir le dresser, il faut savoir écrire les mots qu\'il te propose !";
_toke[(int) (2)].Nom = "GrosMotus";
_toke[(int) (2)].Description_1 = "Ce ToKé est l\'évolution de PtitMotus.";
_toke[(int) (2)].Description_2 = "Il connait des mots beaucoup plus difficiles..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"Pour pouvoir le dresser, il faut savoir ne pas confondre les sons compliqués !";
_toke[(int) (3)].Nom = "Mototo";
_toke[(int) (3)].Description_1 = "Ce ToKé adore les mots en \'o\' !";
_toke[(int) (3)].Description_2 = "As-tu la maîtrise du son o, au, eau... ?";
_toke[(int) (4)].Nom = "Tentiguilli";
_toke[(int) (4)].Description_1 = "Ce ToKé est l\'évolution de Mototo.";
_toke[(int) (4)].Description_2 = "Il adore les mots en i"+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_toke[(int) (4)].Description_2 = _toke[(int) (4)].Description_2+"Pour pouvoir le dresser, il faut être capable de le surprendre !";
_toke[(int) (5)].Nom = "Conjugafond";
_toke[(int) (5)].Description_1 = "Ce ToKé est très à l\'aise en conjugaison...";
_toke[(int) (5)].Description_2 = "Il ne faut pas hésiter pour pouvoir le faire évoluer...";
_toke[(int) (6)].Nom = "Conjugalaise";
_toke[(int) (6)].Description_1 = "Ce ToKé est l\'évolution de Conjugafond.";
_toke[(int) (6)].Description_2 = "Mais il connaît beaucoup plus de temps...";
_toke[(int) (7)].Nom = "Pluriméduse";
_toke[(int) (7)].Description_1 = "Ce ToKé adore jouer avec les s...";
_toke[(int) (7)].Description_2 = "Pour le dresser, il faut pouvoir détourner ses pièges...";
_toke[(int) (8)].Nom = "Boukemicesse";
_toke[(int) (8)].Description_1 = "Ce ToKé est l\'évolution de Pluriméduse";
_toke[(int) (8)].Description_2 = "Il aime accorder les pluriels"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"Attention, il est très malin...";
_toke[(int) (9)].Nom = "Féminabelle";
_toke[(int) (9)].Description_1 = "Ce ToKé est une ToKé\'MoTe...";
_toke[(int) (9)].Description_2 = "Pour la dresser, il ne faut pas la vexer et reconnaître les féminins...";
_toke[(int) (10)].Nom = "Féminaccord";
_toke[(int) (10)].Description_1 = "Cette ToKé est l\'évolution de Féminabelle";
_toke[(int) (10)].Description_2 = "Elle ne connait pas le masculin...";
_toke[(int) (11)].Nom = "Escargophone";
_toke[(int) (11)].Description_1 = "Ce ToKé a du mal avec les sons...";
_toke[(int) (11)].Description_2 = "Pour le dresser, il faut savoir distinguer les bonnes orthographes...";
_toke[(int) (12)].Nom = "Piaphone";
_toke[(int) (12)].Description_1 = "Ce ToKé est l\'évolution d\'Escargophone";
_toke[(int) (12)].Description_2 = "Il a du mal à distinguer les sons identiques..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"Pour le dresser, il faut pouvoir l\'aider à distinguer les mots qui se prononcent de manière similaire !";
_toke[(int) (13)].Nom = "Antinomus";
_toke[(int) (13)].Description_1 = "Ce ToKé a l\'esprit tordu...";
_toke[(int) (13)].Description_2 = "Pour le dresser, il faut savoir reconnaître des mots de sens contraire...";
_toke[(int) (14)].Nom = "Définibou";
_toke[(int) (14)].Description_1 = "Ce ToKé est l\'évolution de Antinomus";
_toke[(int) (14)].Description_2 = "Pour le dresser, il faut savoir reconnaître des synonymes...";
_toke[(int) (15)].Nom = "BonDédé";
_toke[(int) (15)].Description_1 = "Ce ToKé aime jouer avec les sons é ou er...";
_toke[(int) (15)].Description_2 = "Pour le dresser, il ne faut pas se tromper...";
_toke[(int) (16)].Nom = "Futété";
_toke[(int) (16)].Description_1 = "Ce ToKé est l\'évolution de BonDédé";
_toke[(int) (16)].Description_2 = "Pour le dresser, il faut être très efficace...";
_toke[(int) (17)].Nom = "Tit'Accent";
_toke[(int) (17)].Description_1 = "Ce ToKé aime les accents...";
_toke[(int) (17)].Description_2 = "Pour le dresser, il faut être à l\'aise avec les accents";
_toke[(int) (18)].Nom = "DoubloConsonne";
_toke[(int) (18)].Description_1 = "Ce ToKé est l\'évolution de Tit\'Accent";
_toke[(int) (18)].Description_2 = "Pour le dresser, il faut être à l\'aise avec les doubles consonnes";
_toke[(int) (19)].Nom = "Mobizard";
_toke[(int) (19)].Description_1 = "Ce ToKé connait plein de mots bizarres...";
_toke[(int) (19)].Description_2 = "Il faut savoir les écrire, mais en connais-tu les difinitions ?";
_toke[(int) (20)].Nom = "QuiSaisTou";
_toke[(int) (20)].Description_1 = "Ce ToKé est l\'évolution de Mobizard";
_toke[(int) (20)].Description_2 = "Il adore poser des questions...";
 }else {
_toke[(int) (1)].Nom = "MentaloQuack";
_toke[(int) (1)].Description_1 = "This ToKe is very gifted for mental arithmetic.";
_toke[(int) (1)].Description_2 = "To train it, you must show your calculating power !";
_toke[(int) (2)].Nom = "MentaloQuick";
_toke[(int) (2)].Description_1 = "This ToKe is the evolution of MentaloQuack.";
_toke[(int) (2)].Description_2 = "It is much faster in mental arithmetic..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_toke[(int) (2)].Description_2 = _toke[(int) (2)].Description_2+"To train it, you must calculate quickly without any visual help !";
_toke[(int) (3)].Nom = "MultiDuck";
_toke[(int) (3)].Description_1 = "This ToKe is very fast !";
_toke[(int) (3)].Description_2 = "Will you be able to beat him ?";
_toke[(int) (4)].Nom = "BigBigCalculus";
_toke[(int) (4)].Description_1 = "This ToKe is the evolution of MultiDuck.";
_toke[(int) (4)].Description_2 = "It is able to calculate big numbers..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_toke[(int) (4)].Description_2 = _toke[(int) (4)].Description_2+"To train it, you must surprise it !";
_toke[(int) (5)].Nom = "Reversy";
_toke[(int) (5)].Description_1 = "He has got the answer, not the question...";
_toke[(int) (5)].Description_2 = "Will you be able to help him ?";
_toke[(int) (6)].Nom = "Dividall";
_toke[(int) (6)].Description_1 = "This ToKe is the evolution of Reversy...";
_toke[(int) (6)].Description_2 = "I hope it will easy for you to help it...";
_toke[(int) (7)].Nom = "HidyDog";
_toke[(int) (7)].Description_1 = "This ToKe likes to play with numbers...";
_toke[(int) (7)].Description_2 = "To train it, you\'ll have to recognize it\'s numbers...";
_toke[(int) (8)].Nom = "RoundaTrunk";
_toke[(int) (8)].Description_1 = "This ToKe is the evolution of HidyDog";
_toke[(int) (8)].Description_2 = "It only likes round things."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"To train it, you must be able to find the rounded version of a number...";
_toke[(int) (9)].Nom = "CompaBear";
_toke[(int) (9)].Description_1 = "This ToKe compares all the things it sees...";
_toke[(int) (9)].Description_2 = "To train it, you\'ll have to know what is small and what is large...";
_toke[(int) (10)].Nom = "Beavasking";
_toke[(int) (10)].Description_1 = "This ToKe is the evolution of CompaBear";
_toke[(int) (10)].Description_2 = "It never knows whether it\'s wrong or right..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"You\'ll have to answer it\'s questions to train it...";
_toke[(int) (11)].Nom = "DoubleNeck";
_toke[(int) (11)].Description_1 = "This ToKe is very big !";
_toke[(int) (11)].Description_2 = "To train it, it\'d be a good idea to double numbers...";
_toke[(int) (12)].Nom = "CentiPig";
_toke[(int) (12)].Description_1 = "This ToKe is the evolution of DoubleNeck";
_toke[(int) (12)].Description_2 = "It really likes percents..."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"To train it, you\'ll have to feed it with tons of percentages !";
_toke[(int) (13)].Nom = "Mat'X";
_toke[(int) (13)].Description_1 = "This ToKe is a little strange...";
_toke[(int) (13)].Description_2 = "To train it, you have to resolve small problems...";
_toke[(int) (14)].Nom = "Problem'X";
_toke[(int) (14)].Description_1 = "This ToKe is the evolution of Mat'X";
_toke[(int) (14)].Description_2 = "To train it, you must know how to solve problems...";
_toke[(int) (15)].Nom = "NumberTwitter";
_toke[(int) (15)].Description_1 = "This ToKe sings when it calculates...";
_toke[(int) (15)].Description_2 = "To train it, you'll have to be a real calculator...";
_toke[(int) (16)].Nom = "FastNumberBird";
_toke[(int) (16)].Description_1 = "This ToKe is the evolution of NumberTwitter";
_toke[(int) (16)].Description_2 = "To train it, you must be very quick !";
_toke[(int) (17)].Nom = "TinyDot";
_toke[(int) (17)].Description_1 = "This ToKe loves points";
_toke[(int) (17)].Description_2 = "To train it, you\'d better know how to manage decimal operations...";
_toke[(int) (18)].Nom = "Wittiwit";
_toke[(int) (18)].Description_1 = "This ToKe is the evolution of TinyPoint";
_toke[(int) (18)].Description_2 = "To train it, you must be a master in calcul...";
_toke[(int) (19)].Nom = "BigTen";
_toke[(int) (19)].Description_1 = "This ToKe likes number 10 !";
_toke[(int) (19)].Description_2 = "To train it, you must like it too...";
_toke[(int) (20)].Nom = "WildZero";
_toke[(int) (20)].Description_1 = "This ToKe is the evolution of BigTen";
_toke[(int) (20)].Description_2 = "To train it, you\'ll have to calculate with 10, 100 or 1000 !";
 };
if ((mostCurrent._main._langue).equals("fr")) { 
_encouragement[(int) (1)] = "Très bien !";
_encouragement[(int) (2)] = "Bravo !";
_encouragement[(int) (3)] = "Super !!!";
_encouragement[(int) (4)] = "Juste.";
_encouragement[(int) (5)] = "Bien";
_encouragement[(int) (6)] = "Correct.";
_encouragement[(int) (7)] = "C'est ça !";
_encouragement[(int) (8)] = "OK";
_encouragement[(int) (9)] = "Génial !";
mostCurrent._mot_juste = "Juste";
mostCurrent._mot_faux = "Faux";
mostCurrent._mot_temps_moyen = "Temps moyen";
mostCurrent._mot_trop_tard = "Trop Tard !";
mostCurrent._mot_trop_entraine = "Tu as trop entraîné ce ToKe\nTon temps de réponse est désormais limité...\nEntraîne les autres ToKes pour rétablir l\'équilibre...";
mostCurrent._mot_pas_bonne_reponse = " n\'est pas la bonne réponse...";
mostCurrent._mot_recommence = "recommence...";
mostCurrent._mot_encore = "Encore !";
mostCurrent._mot_bonne_reponse_etait = "La bonne réponse était : ";
mostCurrent._mot_faux2 = "FAUX !";
mostCurrent._mot_as_reussi_niveau = "Tu as réussi le niveau.";
mostCurrent._mot_passes_niveau_suivant = "Tu passes au niveau suivant...";
mostCurrent._mot_reussi_ameliorer_temps = "Tu as réussi à améliorer ton temps...";
mostCurrent._mot_bravo = "Bravo !";
mostCurrent._mot_niveau_reussi = "Niveau Réussi !";
mostCurrent._mot_tu_peux_rejouer_ameliorer_temps = "Tu peux rejouer chaque niveau pour améliorer ton temps...";
mostCurrent._mot_peux_recommencer = "Tu peux recommencer...";
mostCurrent._mot_pas_atteint_sans_fautes = "Tu n\'as pas atteint le sans-fautes... ";
mostCurrent._mot_niveau_manque = "Niveau manqué...";
mostCurrent._mot_clique_ici_entrainer_autres = " Clique ici pour entraîner d\'autres ToKes";
mostCurrent._mot_clique_ici_rejouer_niveau_precedent = " Clique ici pour rejouer un niveau précédent";
mostCurrent._mot_nouveau_toke = "Nouveau ToKe !!!";
mostCurrent._mot_continue_progresser = "Continue de progresser...";
mostCurrent._mot_peux_continuer_ameliorer_temps = "Tu peux continuer de dresser ce ToKe, améliorer ton temps ou bien en choisir un autre...";
mostCurrent._mot_digne = "A présent, tu es digne d\'entrainer également ";
mostCurrent._mot_atteint = "Tu as atteint un niveau global de dresseur de ";
mostCurrent._mot_autorise = "Tu es désormais autorisé à dresser ";
mostCurrent._mot_rapide = "Rapide !";
mostCurrent._mot_niveau = "Niveau ";
mostCurrent._mot_a_debloquer = "à débloquer";
 }else {
_encouragement[(int) (1)] = "GREAT !!!";
_encouragement[(int) (2)] = "That's good !";
_encouragement[(int) (3)] = "Right !";
_encouragement[(int) (4)] = "Good !";
_encouragement[(int) (5)] = "Very good !";
_encouragement[(int) (6)] = "Correct...";
_encouragement[(int) (7)] = "Cool...";
_encouragement[(int) (8)] = "OK";
_encouragement[(int) (9)] = "Right answer.";
mostCurrent._mot_juste = "Right";
mostCurrent._mot_faux = "Wrong";
mostCurrent._mot_temps_moyen = "Average time";
mostCurrent._mot_trop_tard = "Too late !";
mostCurrent._mot_trop_entraine = "This ToKe is tired\nNow, your response time is limited...\nYou can train another ToKe to let it relax...";
mostCurrent._mot_pas_bonne_reponse = " isn\'t the right answer...";
mostCurrent._mot_recommence = "play again...";
mostCurrent._mot_encore = "Next !";
mostCurrent._mot_bonne_reponse_etait = "The right answer was : ";
mostCurrent._mot_faux2 = "WRONG !";
mostCurrent._mot_as_reussi_niveau = "Great !";
mostCurrent._mot_passes_niveau_suivant = "You\'ve reached next level...";
mostCurrent._mot_reussi_ameliorer_temps = "Best time...";
mostCurrent._mot_bravo = "Great !";
mostCurrent._mot_niveau_reussi = "Level passed !";
mostCurrent._mot_tu_peux_rejouer_ameliorer_temps = "You can play again a level to improve your time...";
mostCurrent._mot_peux_recommencer = "You can play again...";
mostCurrent._mot_pas_atteint_sans_fautes = "You didn\'t find 10 right answers... ";
mostCurrent._mot_niveau_manque = "You can\'t jump to next level...";
mostCurrent._mot_clique_ici_entrainer_autres = " Click here to train another ToKe";
mostCurrent._mot_clique_ici_rejouer_niveau_precedent = " Click here to play again a previous level";
mostCurrent._mot_nouveau_toke = "New ToKe !!!";
mostCurrent._mot_continue_progresser = "You\'re a good trainer...";
mostCurrent._mot_peux_continuer_ameliorer_temps = "You can play again qith this ToKe, try to improve your time or choose another ToKe...";
mostCurrent._mot_digne = "Now, you are able to train  ";
mostCurrent._mot_atteint = "You\'ve reached a global training level of ";
mostCurrent._mot_autorise = "Now, you are allowed to train ";
mostCurrent._mot_rapide = "Fast !";
mostCurrent._mot_niveau = "Level ";
mostCurrent._mot_a_debloquer = "to be unlocked...";
 };
return "";
}
/**
 * Lets the player replay any level from 0 to the ToKe's best, logging the request to the session
 * list first.
 */
public static String  _lblnomtoke_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _niveaux = null;
int _rep = 0;
int _i = 0;
_niveaux = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._main._listeparties.Add((Object)("    n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+" ("+_toke[_notoke].Nom+")-> change niveau"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",mostCurrent._main._listeparties);
_niveaux.Initialize();
{
final int step5 = 1;
final int limit5 = _toke[_notoke].Niv;
_i = (int) (0) ;
// One entry per level, so a ToKe at level 3 offers 4 choices whose index equals the level.
for (;_i <= limit5 ;_i = _i + step5 ) {
_niveaux.Add((Object)(mostCurrent._mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_i)));
 }
};
if ((mostCurrent._main._langue).equals("fr")) { 
_rep = anywheresoftware.b4a.keywords.Common.InputList(_niveaux,"Choisis un niveau",_niveau,mostCurrent.activityBA);
 }else {
_rep = anywheresoftware.b4a.keywords.Common.InputList(_niveaux,"Choose your level",_niveau,mostCurrent.activityBA);
 };
// A cancelled dialog returns a negative value and choosing the current level changes nothing;
// otherwise _change_toke is passed the level, so _niveau is kept instead of being reset to the
// ToKe's best.
if (_rep>-1 && _rep!=_niveau) { 
_niveau = _rep;
_change_toke(_rep);
 };
return "";
}
/**
 * Loads the trainer save when it exists; when it does not, every value keeps its earlier state.
 */
public static String  _lire_dresseur() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lire = null;
_i = 1;
_lire = new anywheresoftware.b4a.objects.collections.List();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm")) { 
_lire = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm");
// The current format starts with "Version 12" and then holds name, id, difficulty and level/time
// pairs, in the order _enregistrer_dresseur writes them.
if ((_lire.Get((int) (0))).equals((Object)("Version 12"))) { 
_iddresseur = BA.ObjectToString(_lire.Get((int) (2)));
_difficulte = (int) (BA.ObjectToNumber(_lire.Get((int) (3))));
{
final int step4 = 1;
final int limit4 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_toke[_i].Niv = (int) (BA.ObjectToNumber(_lire.Get((int) (_i*2+2))));
_toke[_i].Temps_Moyen = (int) (BA.ObjectToNumber(_lire.Get((int) (_i*2+3))));
 }
};
 }else {
// Older save format: difficulty first, then one level per ToKe, no times
_iddresseur = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (999999)));
_difficulte = (int) (BA.ObjectToNumber(_lire.Get((int) (0))));
{
final int step11 = 1;
final int limit11 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_toke[_i].Temps_Moyen = (int) (-1000);
_toke[_i].Niv = (int) (BA.ObjectToNumber(_lire.Get(_i)));
 }
};
 };
 };
return "";
}
/**
 * Handles a tap on the ToKe list: the header row is ignored, a locked ToKe or one above 20 shows a
 * message, and an unlocked ToKe is logged and made current. The list is hidden in every case.
 */
public static String  _lsttoke_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
if (_toke[_position].Niv>=0) { 
if (_position<21) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm");
// The log line records the time, the series left and its right/asked counts before _notoke
// changes.
mostCurrent._main._listeparties.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" -> change n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+" ("+_toke[_notoke].Nom+" - score : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+"/"+anywheresoftware.b4a.keywords.Common.NumberToString(_nbquestions)+") -> n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_position)+" ("+_toke[_position].Nom+")"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",mostCurrent._main._listeparties);
_notoke = _position;
_change_toke((int) (-1));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Ce ToKe est en cours de gestation. Il sera disponible dans une prohaine mise à jour...","ToKe non disponible",mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Pour pouvoir dresser de ToKe, il faut d\'abord entraîner les autres à un meilleur niveau...","ToKe non disponible",mostCurrent.activityBA);
 };
 };
mostCurrent._lsttoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fills and shows the message panel with a title, picture file, name and text. "jaune" and "rouge"
 * choose yellow or red, anything else white. The keyboard and menu buttons are hidden until
 * _btnok_click.
 */
public static String  _message(String _titre,String _imagetoke,String _nomtoke,String _texte,String _apresmessage,String _couleur) throws Exception{
mostCurrent._lbltitremessage.setText(_titre);
mostCurrent._lbltokemessage.setText(_nomtoke);
mostCurrent._lblmessage.setText(_texte);
mostCurrent._imgtokemessage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagetoke).getObject());
mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((_couleur).equals("jaune")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(230,(int) (255),(int) (235),(int) (128)));
 }else if((_couleur).equals("rouge")) { 
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(230,(int) (255),(int) (70),(int) (70)));
 }else {
mostCurrent._pnlmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(230,(int) (255),(int) (255),(int) (255)));
 };
mostCurrent._pnlkeyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btngo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchangertoke.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnclassement.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltrophee.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Action run when the message is acknowledged
mostCurrent._apresok = _apresmessage;
return "";
}
public static String  _mnuaccueil_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
return "";
}
public static String  _mnunomdresseur_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"ModuleNomDresseur");
return "";
}
public static String  _mnuprefs_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"ModulePreferences");
return "";
}
/**
 * Order matters: the question must be drawn before it is shown, and the labels read the question
 * count that the drawing raised.
 */
public static String  _nouvelle_question() throws Exception{
_genere_question();
_affiche_question();
_affiche_labels();
return "";
}
/**
 * Run once per process: creates the 51 ToKe records, the timers, the players and the speech
 * object, and zeroes the totals.
 */
public static String  _process_globals() throws Exception{
_toke = new _type_toke[(int) (51)];
{
int d0 = _toke.length;
for (int i0 = 0;i0 < d0;i0++) {
_toke[i0] = new _type_toke();
}
}
;
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timeranimation = new anywheresoftware.b4a.objects.Timer();
_mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_iddresseur = "";
_niveautotal = 0;
_score = 0;
_difficulte = 0;
_vitesse_totale = 0;
_niveaumoyen = 0;
_classement = 0;
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
return "";
}
/**
 * Lower-cases the text and replaces ten accented letters with plain ones, so "Çà" gives "ca"; î, ï
 * and other characters are kept.
 */
public static String  _suppraccents(String _texte) throws Exception{
_texte = _texte.toLowerCase();
_texte = _texte.replace("é","e");
_texte = _texte.replace("è","e");
_texte = _texte.replace("ê","e");
_texte = _texte.replace("ë","e");
_texte = _texte.replace("à","a");
_texte = _texte.replace("ù","u");
_texte = _texte.replace("ç","c");
_texte = _texte.replace("ô","o");
_texte = _texte.replace("û","u");
_texte = _texte.replace("â","a");
if (true) return _texte;
return "";
}
/**
 * True when the text holds any of the accented letters listed or an apostrophe or hyphen, which
 * are the characters that need the extra keys.
 */
public static boolean  _teste_accents(String _texte) throws Exception{
boolean _test = anywheresoftware.b4a.keywords.Common.False;
if (_texte.contains("é")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("è")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ê")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ë")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("à")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ù")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ç")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("â")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("î")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ô")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ë")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("ï")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("'")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (_texte.contains("-")) { 
_test = anywheresoftware.b4a.keywords.Common.True;};
if (true) return _test;
return false;
}
/**
 * Ends a series: logs it, decides success or failure, updates level and average time, refreshes
 * the rank and hint bubbles, saves, and resets the screen at the new level.
 */
public static String  _teste_fin_serie() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm");
mostCurrent._main._listeparties.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" - n°"+anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+" ("+_toke[_notoke].Nom+"), niv "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau)+" : "+anywheresoftware.b4a.keywords.Common.NumberToString(_nbjuste)+"/"+anywheresoftware.b4a.keywords.Common.NumberToString(_nbquestionsmax)+" - "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tempsmoyen/(double)1000,(int) (1)))+" s"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listeparties.lst",mostCurrent._main._listeparties);
// With as many questions as the maximum, all of them must have ended right, and at most one wrong
// first try is allowed; with 5 questions, 5 right and 1 wrong still succeeds.
if (_nbjuste>=_nbquestionsmax && _nbfaux<2) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"applaus.wav");
_mp2.Play();
// Only a series at the ToKe's best level raises that level, and only that case queues the unlock
// check for when OK is pressed.
if (_niveau==_toke[_notoke].Niv) { 
_toke[_notoke].Niv = (int) (1+_toke[_notoke].Niv);
_niveau = (int) (_niveau+1);
_message(_mot_niveau_reussi,anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif","-> "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau),_mot_as_reussi_niveau+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_passes_niveau_suivant,"Decide_Nouveau_Toke","");
 }else {
// A replayed lower level moves play up one level and compares the time with the stored average.
_niveau = (int) (_niveau+1);
if (_tempsmoyen<_toke[_notoke].Temps_Moyen) { 
_message(_mot_rapide,anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif","-> "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau),_mot_bravo+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_reussi_ameliorer_temps,"","");
 }else {
_message(_mot_niveau_reussi,anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif","-> "+_mot_niveau+" "+anywheresoftware.b4a.keywords.Common.NumberToString(_niveau),_mot_as_reussi_niveau+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_tu_peux_rejouer_ameliorer_temps,"","");
 };
 };
// A negative stored time is replaced; otherwise the average is weighted by Niv. Example: stored
// 5000 ms, Niv 3, series 3500 ms gives (5000 * 2 + 3500) / 3 = 4500.
if (_toke[_notoke].Temps_Moyen<0) { 
_toke[_notoke].Temps_Moyen = (int) (_tempsmoyen);
 }else {
_toke[_notoke].Temps_Moyen = (int) ((_toke[_notoke].Temps_Moyen*(_toke[_notoke].Niv-1)+_tempsmoyen)/(double)_toke[_notoke].Niv);
 };
 }else {
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HUMPF.WAV");
_mp2.Play();
_message(_mot_niveau_manque,anywheresoftware.b4a.keywords.Common.NumberToString(_notoke)+".gif","...",_mot_pas_atteint_sans_fautes+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_mot_peux_recommencer,"","rouge");
 };
_calcule_classement();
// Hint bubbles for beginners
if (_niveautotal<_toke[(int) (1)].Niv+2) { 
mostCurrent._lblbulle.setText(_mot_clique_ici_entrainer_autres);
mostCurrent._imgbulle.setTop((int) (mostCurrent._imgtoke.getTop()+mostCurrent._imgtoke.getHeight()*0.7));
mostCurrent._imgdoigt.setTop((int) (mostCurrent._imgtoke.getTop()+mostCurrent._imgtoke.getHeight()*0.4));
mostCurrent._lblbulle.setTop((int) (mostCurrent._imgbulle.getTop()+mostCurrent._imgbulle.getHeight()*0.2));
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_niveautotal>10 && _niveautotal<15) { 
mostCurrent._lblbulle.setText(_mot_clique_ici_rejouer_niveau_precedent);
mostCurrent._imgbulle.setTop(mostCurrent._imgtoke.getTop());
mostCurrent._imgdoigt.setTop(mostCurrent._imgbulle.getTop());
mostCurrent._lblbulle.setTop((int) (mostCurrent._imgbulle.getTop()+mostCurrent._imgbulle.getHeight()*0.2));
mostCurrent._imgbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdoigt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbulle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_enregistrer_dresseur();
// Resets the series at the level reached, hiding the keyboard until Go is pressed again.
_change_toke(_niveau);
return "";
}
/**
 * Checks the answer, updates counts, feedback and timing, and ends the series when the last
 * question is resolved.
 */
public static String  _teste_resultat() throws Exception{
int _i = 0;
int _encouragementchoisi = 0;
// Test code: the answer "abcdef" raises every ToKe by one level
if ((mostCurrent._lblresultat.getText()).equals("abcdef")) { 
{
final int step2 = 1;
final int limit2 = (int) (36);
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_toke[_i].Niv = (int) (_toke[_i].Niv+1);
 }
};
 };
// Below difficulty 3 a match that differs only in case is accepted and shown with the expected
// spelling.
if (_difficulte<3) { 
if ((mostCurrent._lblresultat.getText().toLowerCase()).equals(mostCurrent._textereponse.toLowerCase())) { 
mostCurrent._lblresultat.setText(mostCurrent._textereponse);
 };
 };
// A missing apostrophe is added when the expected answer has one, so typing "l" for "l'" counts as
// right.
if (mostCurrent._textereponse.contains("'") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lblresultat.getText().contains("'"))) { 
mostCurrent._lblresultat.setText(mostCurrent._lblresultat.getText()+"'");
 };
if ((mostCurrent._lblresultat.getText()).equals(mostCurrent._textereponse)) { 
_nbjuste = (int) (_nbjuste+1);
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OK.WAV");
_mp2.Play();
// Rnd(1, 10) picks one of praise slots 1 to 9.
_encouragementchoisi = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
mostCurrent._lblcommentaires.setText(_encouragement[_encouragementchoisi]);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (64),(int) (255),(int) (64)));
mostCurrent._btnaction.setText(_mot_encore);
 }else {
// First wrong answer gives a second try; the next one reveals the answer
if (_dernierereponsefausse==anywheresoftware.b4a.keywords.Common.False) { 
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NON.WAV");
_mp2.Play();
_nbfaux = (int) (_nbfaux+1);
// A time-out ends the question at once: there is no second try and the flag stays false.
if ((mostCurrent._lblresultat.getText()).equals(mostCurrent._mot_trop_tard)) { 
mostCurrent._lblcommentaires.setText(" ## "+_mot_trop_tard+" ##\n"+_mot_trop_entraine);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (64),(int) (64)));
mostCurrent._btnaction.setText(_mot_encore);
 }else {
mostCurrent._lblcommentaires.setText(" ## "+_mot_faux2+" ##\n"+mostCurrent._lblresultat.getText()+"\n"+_mot_pas_bonne_reponse+"\n"+_mot_recommence);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (64),(int) (64)));
_dernierereponsefausse = anywheresoftware.b4a.keywords.Common.True;
// After a first wrong try the answer is reset to its fixed start and the button stays "O K", so
// the same question is asked again.
_efface_label_resultat();
mostCurrent._btnaction.setText("O K");
 };
 }else {
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NON.WAV");
_mp2.Play();
_nbfaux = (int) (_nbfaux+1);
mostCurrent._lblcommentaires.setText(" ## "+_mot_faux2+" ##\n"+_mot_bonne_reponse_etait+"\n"+mostCurrent._textereponse);
mostCurrent._lblcommentaires.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,(int) (255),(int) (64),(int) (64)));
mostCurrent._btnaction.setText(_mot_encore);
 };
 };
mostCurrent._lblcommentaires.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The comment label starts at zero width so the "commentaire" animation can widen it.
mostCurrent._lblcommentaires.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._typeanimation = "commentaire";
_animation = (int) (0);
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Time is measured from _t, set when the question was shown, and added once the question is
// resolved, not while it awaits its second try. Example: 3 questions totalling 12000 ms average
// 4000 ms.
if ((mostCurrent._btnaction.getText()).equals("O K") == false) { 
_tempstotal = (long) (_tempstotal+(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t));};
// The average divides by all questions asked, including the one just answered.
_tempsmoyen = (long) (_tempstotal/(double)_nbquestions);
_affiche_labels();
// The series ends only when its last question has been resolved, not while that question awaits a
// second try.
if (_nbquestions>=_nbquestionsmax && (mostCurrent._btnaction.getText()).equals("O K") == false) { 
_teste_fin_serie();
 };
return "";
}
/**
 * Every 250 ms: updates the seconds shown, hides dictated words after a delay, enforces the time
 * limit, and runs the digit memory series for ToKe 40.
 */
public static String  _timer1_tick() throws Exception{
long _dif = 0L;
int _rnd = 0;
int _nbchiffres = 0;
_dif = 0L;
_dif = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_t;
mostCurrent._lblchrono.setText((anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_dif/(double)1000))+" s"));
// For dictation ToKes the written word disappears after a delay
if ((_notoke==1 || _notoke==2 || _notoke==3 || _notoke==4 || _notoke==15 || _notoke==17 || _notoke==18 || _notoke==19) && _dif>18000/(double)((_difficulte+3)) && _difficulte>1) { 
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_sonexist) { 
mostCurrent._btnrejouer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnrejouer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_limitetemps>0) { 
// The budget is (9 - difficulty) * 10000 / limit ms, for example 70000 / 9, about 7778 ms, at
// difficulty 2. It is checked only while "O K" is shown, so a question times out once.
if (_dif>((9-_difficulte)*10000)/(double)_limitetemps && mostCurrent._btnaction.getText().equals("O K")) { 
mostCurrent._lblresultat.setText(mostCurrent._mot_trop_tard);
_teste_resultat();
 };
 };
if (_notoke==40 && _dif>0) { 
if ((mostCurrent._stop).equals("stop") == false) { 
mostCurrent._lblresultat.setText("");};
// The heading stays for ((5 - difficulty) * 50 + 200) * 10 / (questions + 1) ms, for example 1750
// ms at difficulty 2 on the first question.
if (_dif<((5-_difficulte)*50+200)*10/(double)(_nbquestions+1)) { 
mostCurrent._lblquestion.setText("Retiens la série :");
mostCurrent._lblquestion.setTextSize((float) (30));
mostCurrent._stop = "";
 }else {
if ((mostCurrent._lblquestion.getText()).equals("Retiens la série :")) { 
mostCurrent._lblquestion.setText("");
mostCurrent._lblquestion.setTextSize((float) (18));
_tempsprecedent = (int) (_dif);
 };
_rnd = (int) (0);
_rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
_nbchiffres = 0;
// Digit count grows with level, difficulty and question count, for example 1 + floor((4 + 2 + 3) /
// 3) = 4, and never goes above 15.
_nbchiffres = (int) (1+anywheresoftware.b4a.keywords.Common.Floor((_niveau+_difficulte+_nbquestions)/(double)3));
if (_nbchiffres>15) { 
_nbchiffres = (int) (15);};
// One random digit is added at most every second; when the row is full the state moves to
// "efface".
if (mostCurrent._lblquestion.getText().length()<_nbchiffres && _dif-_tempsprecedent>1000) { 
mostCurrent._lblquestion.setText(mostCurrent._lblquestion.getText()+anywheresoftware.b4a.keywords.Common.NumberToString(_rnd));
_tempsprecedent = (int) (_dif);
 }else {
if ((mostCurrent._stop).equals("")) { 
mostCurrent._stop = "efface";};
 };
 };
// Two seconds after the last digit the row is hidden and becomes the expected answer, so the
// player must type it from memory.
if ((mostCurrent._stop).equals("efface") && _dif-_tempsprecedent>2000) { 
mostCurrent._stop = "stop";
mostCurrent._lblresultat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrejouer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._textereponse = mostCurrent._lblquestion.getText();
 };
 };
return "";
}
/**
 * Steps the running animation on each tick and turns the timer off when it is done.
 */
public static String  _timeranimation_tick() throws Exception{
int _numero = 0;
String _nouveaumot = "";
// "calcul" flashes random words before showing the question; otherwise the comment label is unrolled
if ((mostCurrent._typeanimation).equals("calcul")) { 
// Shows a random first line of a three-line group; after 11 flashes the real question is put back
// and the timer stops.
_numero = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (mostCurrent._listetotale.getSize()/(double)3-2));
_nouveaumot = BA.ObjectToString(mostCurrent._listetotale.Get((int) (_numero*3))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"").trim();
if (_notoke<5 || _notoke==15 || _notoke==17 || _notoke==18 || _notoke==19) { 
_nouveaumot = ("Ecris '")+_nouveaumot+"'";
 };
mostCurrent._lblquestion.setText(_nouveaumot);
_animation = (int) (_animation+1);
if (_animation>10) { 
mostCurrent._lblquestion.setText(mostCurrent._textequestion);
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Widens the comment label by one eighth of 96 % of the screen width per tick and keeps it
// centred; at step 4 it is 48 % wide with its left edge at 26 %. After step 8 it is fixed at 96 %
// from 2 %.
mostCurrent._lblcommentaires.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)*_animation/(double)8));
mostCurrent._lblcommentaires.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblcommentaires.getWidth())/(double)2));
_animation = (int) (_animation+1);
if (_animation>8) { 
mostCurrent._lblcommentaires.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA));
mostCurrent._lblcommentaires.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_timeranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}

    /**
     * Posted by onResume and raises activity_resume only if the instance it was created for is
     * still the current one when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent != null && mostCurrent == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (modulejouer) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Sends a key to the activity_keypress sub, either at once or later when posted for the Back
     * key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A sub that returns false lets a Back key finish the activity and returns true; other
         * keys then return false so the platform handles them. A null or true result means the key
         * was consumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu tap into the "<event>_click" event, with the item's title as sender, and always
     * reports the tap as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Checks every 5 ms until the current instance's layout has a width, then fixes the layout
     * size to that measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!afterFirstLayout && mostCurrent != null) {
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                    // The flag is set before afterFirstLayout runs, so a copy of this task posted
                    // by onCreate and by the starter helper does nothing the second time.
                    afterFirstLayout = true;
                    mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
