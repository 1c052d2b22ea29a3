/*
 * Runs the scores screen of the game: it shows the current trainer's own result, a monthly ranking
 * fetched over FTP, a web page with the all-ranks ranking, and three award ladders (medals, stars,
 * chrono). The Activity lifecycle methods forward events through processBA to the
 * underscore-prefixed subs by name. The flow is onCreate, then WaitForLayout, then
 * afterFirstLayout, which raises globals, activity_create and activity_resume. _activity_resume
 * calls _lire_dresseur to load the trainer file, then _calculs_globaux to compute totals, then
 * starts a download whose completion fills the ranking list in _ftp_downloadcompleted. All subs
 * share static state (the _toke table, _difficulte, the totals and the threshold arrays) and reach
 * views through mostCurrent, so they only work while an instance is in front.
 */
package b4a.tokemots;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that hosts the scores module: each lifecycle callback becomes a named event
 * raised through processBA, and the static subs further down handle those events.
 */
public class modulescores extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * so posted runnables and static subs can tell whether their instance is still active.
	 */
	public static modulescores mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it to false so
	 * each new instance runs its own setup once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It picks between
	 * building processBA and treating the call as a recreation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process. It is created only on the first
	 * onCreate, so every later callback depends on that first run.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. It lets a newer onCreate close
     * it without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null means subExists has not been asked yet, so the lookup runs at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds the process-wide BA, loads the sub table for this class and
        // records the screen density (for example 2.0 on an xhdpi screen) for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemots", "b4a.tokemots.modulescores");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modulescores).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below; Android rejects feature requests
		// once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
		// Drops the link to the previous activity BA, so nothing targets the old screen until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; in either
        // case wl is also passed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then freezes the layout
	 * params to the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause in the meantime sets mostCurrent to null, which ends the polling without
			// doing any setup.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params turns the layout's size into
			// fixed pixel values before any layout file is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, then raises the events in a fixed order: globals
	 * (which creates the view wrappers), activity_create (which loads the layout into them), then
	 * activity_resume. Running resume before create would use views that are not loaded yet.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; in that
        // case this stale instance does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemots", "b4a.tokemots.modulescores");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events raised only when the runtime reports shell mode; SHELL is sent only on the
        // first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemots.modulescores", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modulescores) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause, which clears mostCurrent; the resume step is then
		// skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modulescores) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the menu with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is reached by reflection for API 11 and later; items
				        // flagged addToBar go to the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul so the click raises "<name>_click" in the
            // same case as the stored sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button id is turned into activity_actionbarhomeclick; every other item goes to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else 
            return super.onOptionsItemSelected(item); 
    }
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one item's lower-cased event name and raises "<name>_click" with the item title as
	 * sender. It always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so other modules can refer to the activity by type.
     */
    public static Class<?> getObject() {
		return modulescores.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress sub either posted (run) or inline (runDirectly). Its result decides
	 * whether the key is consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the key was handled. A false result for Back finishes
			// the activity here, because the default handling is bypassed on the posted path.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (modulescores) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can close
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance so onCreate does not try to finish one that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a resume that is not the first one, activity_resume is posted rather than raised
        // inline, and ResumeMessage checks again that this instance is still in front.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds only a weak reference to its activity. The resume is dropped when the activity has
      * been paused or replaced before the message runs.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (modulescores) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands the result to processBA first, then lets a hook see the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. Empty arrays report "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // The pair (permission name, granted flag) is raised as activity_permissionresult through
        // the cross-thread path.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
      
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such as a
 * missing class or method, is rethrown as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Trainer identifier used in the name of the personal score file "<trainer>-<id>.sco".
 */
public static String _iddresseur = "";
/**
 * Sum of the levels of all tokes with a level of zero or more, compared with the star thresholds.
 */
public static int _niveautotal = 0;
public static int _score = 0;
/**
 * Difficulty read from the trainer file. Values 1 to 5 select the chrono thresholds, and the value
 * also names the downloaded ranking file and indexes main._dif.
 */
public static int _difficulte = 0;
/**
 * Average time per toke in milliseconds, over tokes with a positive time; it is 0 when none has
 * one.
 */
public static int _vitesse_totale = 0;
/**
 * Count of tokes with a level above zero, compared with the medal thresholds.
 */
public static int _nombretokesdresses = 0;
/**
 * Per-toke level and average time. Entries 1 to 50 are used and entry 0 is never read.
 */
public static b4a.tokemots.modulejouer._type_toke[] _toke = null;
public static String[] _nommedaille = null;
public static String[] _nometoiles = null;
public static String[] _nomchrono = null;
/**
 * Award thresholds: medals need a count of trained tokes, stars a total level, and chrono a
 * maximum average time in seconds.
 */
public static int[] _limitemedaille = null;
public static float[] _limiteetoiles = null;
public static int[] _limitechrono = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * FTP client for the ranking download. Its event prefix "FTP" routes completion to
 * _ftp_downloadcompleted.
 */
public anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscores = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstrecompenses = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitrescores = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmedaille = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgetoiles = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchrono = null;
public b4a.tokemots.main _main = null;
public b4a.tokemots.modulenomdresseur _modulenomdresseur = null;
public b4a.tokemots.modulejouer _modulejouer = null;
public b4a.tokemots.modulepreferences _modulepreferences = null;
/**
 * Loads the screen layout into the wrappers, then applies the font held by main to both labels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutScores",mostCurrent.activityBA);
mostCurrent._lblscore.setTypeface((android.graphics.Typeface)(mostCurrent._main._myfont.getObject()));
mostCurrent._lbltitrescores.setTypeface((android.graphics.Typeface)(mostCurrent._main._myfont.getObject()));
return "";
}
/**
 * Closes the FTP session at once and finishes the activity, so any pause ends this screen and the
 * next visit builds a new instance.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._ftp.CloseNow();
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the whole screen on every resume: it reads the trainer file, shows the personal line,
 * starts the ranking download and web page, computes totals and fills the award list and the three
 * award images.
 */
public static String  _activity_resume() throws Exception{
String _texte = "";
int _i = 0;
String _liste_med = "";
String _liste_dres = "";
String _liste_dres2 = "";
String _liste_nivo = "";
String _liste_nivo2 = "";
String _liste_temps = "";
String _prefixe = "";
String _suffixe = "";
_lire_dresseur();
// Passive mode is set before any transfer; the download starts further down in this sub.
mostCurrent._ftp.Initialize(processBA,"FTP","scores.example",(int) (21),"user@scores.example","<FTP_PASSWORD>");
mostCurrent._ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
_texte = "";
// The personal score file is looked up in internal storage under "<trainer name>-<id>.sco".
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+"-"+_iddresseur+".sco"))) { 
// line layout: "<trainer> - <level and speed> ... Score : <points>"
String _infos = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+"-"+_iddresseur+".sco");
final int _pos1 = _infos.indexOf("-");
final int _pos2 = _infos.indexOf("Score");
// Trace with "Ann - Niveau 3 - Score : 42.0": pos1 = 4 and pos2 = 17. The trainer is substring(0,
// 3) = "Ann", the level part is substring(5, 14) = " Niveau 3", and the score text starts at 24
// and parses to 42.
final String _le_dresseur = _infos.substring((int) (0),(int) (_pos1-1));
String _niveau = _infos.substring((int) (_pos1+1),(int) (_pos2-3));
_infos = _infos.substring((int) (_infos.indexOf("Score")+7),_infos.length());
// The score is parsed as a double and truncated to int, so "42.9" is shown as 42 points.
_texte = _le_dresseur+" : "+BA.NumberToString((int) (Double.parseDouble(_infos)))+" points";
if ((mostCurrent._main._langue).equals("fr") == false) { 
_niveau = _niveau.replace("Niveau","Level").replace("Vitesse","Speed");};
_texte = _texte+anywheresoftware.b4a.keywords.Common.CRLF+_niveau;
 }else {
if ((mostCurrent._main._langue).equals("fr")) { 
_texte = mostCurrent._main._nomdresseur+anywheresoftware.b4a.keywords.Common.CRLF+"Niveau : ?? - Vitesse : ??? s - Score : ???";
 }else {
_texte = mostCurrent._main._nomdresseur+anywheresoftware.b4a.keywords.Common.CRLF+"Level : ?? - Speed : ??? s - Score : ???";
 };
 };
mostCurrent._lblscore.setText(_texte);
// The list shows a loading line until _ftp_downloadcompleted clears it and adds the ranking.
mostCurrent._lstscores.Clear();
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lstscores.AddSingleLine("Recherche de la liste sur internet...");
 }else {
mostCurrent._lstscores.AddSingleLine("Loading...");
 };
mostCurrent._webview.LoadUrl("http://www.scores.example/logiciels/education/Toke-Android2/affiche_scores.php");
// Downloads "<difficulte>.sco" from the server root into internal storage under the same name. The
// result arrives later through the FTP completion event, not inside this call.
mostCurrent._ftp.DownloadFile(processBA,"/./"+BA.NumberToString(_difficulte)+".sco",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco");
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText("Classement du mois "+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._dif[_difficulte]);
 }else {
mostCurrent._lbltitrescores.setText("Best trainers"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]);
 };
// Totals must be ready before the award loops below compare them with the thresholds.
_calculs_globaux();
mostCurrent._lstrecompenses.Clear();
mostCurrent._lstrecompenses.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Medal thresholds (trained tokes), ascending from 0 to 20. Entry 0 is always reached, since the
// count is never negative.
_limitemedaille[(int) (0)] = (int) (0);
_limitemedaille[(int) (1)] = (int) (4);
_limitemedaille[(int) (2)] = (int) (8);
_limitemedaille[(int) (3)] = (int) (10);
_limitemedaille[(int) (4)] = (int) (14);
_limitemedaille[(int) (5)] = (int) (17);
_limitemedaille[(int) (6)] = (int) (20);
_limiteetoiles[(int) (0)] = (float) (0);
_limiteetoiles[(int) (1)] = (float) (5);
_limiteetoiles[(int) (2)] = (float) (10);
_limiteetoiles[(int) (3)] = (float) (25);
_limiteetoiles[(int) (4)] = (float) (50);
_limiteetoiles[(int) (5)] = (float) (100);
// Chrono thresholds in seconds, decreasing, so a lower average time reaches more entries. Entry 0
// is 50 s at every difficulty. For a difficulty outside 1 to 5, the array keeps whatever values it
// already held.
if (_difficulte==1) { 
_limitechrono[(int) (0)] = (int) (50);
_limitechrono[(int) (1)] = (int) (20);
_limitechrono[(int) (2)] = (int) (18);
_limitechrono[(int) (3)] = (int) (15);
_limitechrono[(int) (4)] = (int) (12);
_limitechrono[(int) (5)] = (int) (10);
 };
if (_difficulte==2) { 
_limitechrono[(int) (0)] = (int) (50);
_limitechrono[(int) (1)] = (int) (20);
_limitechrono[(int) (2)] = (int) (18);
_limitechrono[(int) (3)] = (int) (15);
_limitechrono[(int) (4)] = (int) (12);
_limitechrono[(int) (5)] = (int) (10);
 };
if (_difficulte==3) { 
_limitechrono[(int) (0)] = (int) (50);
_limitechrono[(int) (1)] = (int) (15);
_limitechrono[(int) (2)] = (int) (12);
_limitechrono[(int) (3)] = (int) (10);
_limitechrono[(int) (4)] = (int) (8);
_limitechrono[(int) (5)] = (int) (5);
 };
if (_difficulte==4) { 
_limitechrono[(int) (0)] = (int) (50);
_limitechrono[(int) (1)] = (int) (8);
_limitechrono[(int) (2)] = (int) (7);
_limitechrono[(int) (3)] = (int) (6);
_limitechrono[(int) (4)] = (int) (5);
_limitechrono[(int) (5)] = (int) (4);
 };
if (_difficulte==5) { 
_limitechrono[(int) (0)] = (int) (50);
_limitechrono[(int) (1)] = (int) (7);
_limitechrono[(int) (2)] = (int) (6);
_limitechrono[(int) (3)] = (int) (5);
_limitechrono[(int) (4)] = (int) (4);
_limitechrono[(int) (5)] = (int) (3);
 };
// Award names follow the same index order as the threshold arrays set above.
if ((mostCurrent._main._langue).equals("fr")) { 
_nommedaille[(int) (0)] = "Médaille de papier";
_nommedaille[(int) (1)] = "Médaille en Chocolat";
_nommedaille[(int) (2)] = "Médaille de bronze";
_nommedaille[(int) (3)] = "Médaille d'Argent";
_nommedaille[(int) (4)] = "Médaille d'Or";
_nommedaille[(int) (5)] = "Médaille de platine";
_nommedaille[(int) (6)] = "Médaille de diamant";
_nometoiles[(int) (0)] = "Novice";
_nometoiles[(int) (1)] = "Débutant";
_nometoiles[(int) (2)] = "Amateur";
_nometoiles[(int) (3)] = "Confirmé";
_nometoiles[(int) (4)] = "Expert";
_nometoiles[(int) (5)] = "Maître";
_nomchrono[(int) (0)] = "Endormi";
_nomchrono[(int) (1)] = "Cool";
_nomchrono[(int) (2)] = "Tranquille";
_nomchrono[(int) (3)] = "Vif";
_nomchrono[(int) (4)] = "Rapide";
_nomchrono[(int) (5)] = "Flash";
 }else {
_nommedaille[(int) (0)] = "Paper";
_nommedaille[(int) (1)] = "Chocolate";
_nommedaille[(int) (2)] = "Bronze";
_nommedaille[(int) (3)] = "Silver";
_nommedaille[(int) (4)] = "Gold";
_nommedaille[(int) (5)] = "Platinum";
_nommedaille[(int) (6)] = "Diamond";
_nometoiles[(int) (0)] = "Novice";
_nometoiles[(int) (1)] = "Beginner";
_nometoiles[(int) (2)] = "Amateur";
_nometoiles[(int) (3)] = "Confirmed";
_nometoiles[(int) (4)] = "Expert";
_nometoiles[(int) (5)] = "Master";
_nomchrono[(int) (0)] = "Sleeping";
_nomchrono[(int) (1)] = "Cool";
_nomchrono[(int) (2)] = "Quiet";
_nomchrono[(int) (3)] = "Speed";
_nomchrono[(int) (4)] = "Express";
_nomchrono[(int) (5)] = "Flash";
 };
_i = 0;
_liste_med = "";
_liste_dres = "";
if ((mostCurrent._main._langue).equals("fr")) { 
_liste_med = "Liste des trophées";
_liste_dres = "> DRESSAGE";
_liste_dres2 = "Dressage d'au moins ";
_liste_nivo = "> NIVEAU";
_liste_nivo2 = "Niveau";
_liste_temps = "Vitesse";
 }else {
_liste_med = "Awards";
_liste_dres = "> TRAINING";
_liste_dres2 = "Training at least ";
_liste_nivo = "> LEVEL";
_liste_nivo2 = "Level";
_liste_temps = "Speed";
 };
mostCurrent._lstrecompenses.AddSingleLine(_liste_med);
mostCurrent._lstrecompenses.AddSingleLine(_liste_dres);
// awards not yet reached are shown in parentheses with a blank image
{
// Medals 0 to 6: a medal is reached when the trained count is at least its threshold. With 9
// trained tokes, Paper, Chocolate and Bronze are reached and the rest appear as "(Silver)" and so
// on with a blank image. Entry 0 has no second line.
final int step112 = 1;
final int limit112 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit112 ;_i = _i + step112 ) {
_prefixe = "";
_suffixe = "";
if (_nombretokesdresses>=_limitemedaille[_i]) { 
_prefixe = "";
_suffixe = "";
 }else {
_prefixe = "(";
_suffixe = ")";
 };
if (_i>0) { 
if ((_prefixe).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nommedaille[_i]+_suffixe,_liste_dres2+BA.NumberToString(_limitemedaille[_i])+" tokés",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nommedaille[_i]+_suffixe,_liste_dres2+BA.NumberToString(_limitemedaille[_i])+" tokés",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_nommedaille[_i],"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
mostCurrent._lstrecompenses.AddSingleLine(_liste_nivo);
{
// Stars 0 to 5, compared with the total level. A total of 30 reaches the entries up to 25 and
// brackets those for 50 and 100.
final int step146 = 1;
final int limit146 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit146 ;_i = _i + step146 ) {
_prefixe = "";
_suffixe = "";
if (_niveautotal>=_limiteetoiles[_i]) { 
_prefixe = "";
_suffixe = "";
 }else {
_prefixe = "(";
_suffixe = ")";
 };
if (_i>0) { 
if ((_prefixe).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nometoiles[_i]+_suffixe,_liste_nivo2+" > "+BA.NumberToString(_limiteetoiles[_i]),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+"b.png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nometoiles[_i]+_suffixe,_liste_nivo2+" > "+BA.NumberToString(_limiteetoiles[_i]),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nometoiles[_i]+_suffixe,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+"b.png").getObject()));
 };
 }
};
mostCurrent._lstrecompenses.AddSingleLine("> CHRONO");
{
final int step175 = 1;
final int limit175 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit175 ;_i = _i + step175 ) {
_prefixe = "";
_suffixe = "";
// Chrono entries compare the average in milliseconds with the threshold times 1000. At difficulty
// 3, an average of 9500 ms reaches 50, 15, 12 and 10 s but not 8 or 5. An average of 0 (no
// recorded time) reaches every entry.
if (_vitesse_totale<=1000*_limitechrono[_i]) { 
_prefixe = "";
_suffixe = "";
 }else {
_prefixe = "(";
_suffixe = ")";
 };
if (_i>0) { 
if ((_prefixe).equals("")) { 
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nomchrono[_i]+_suffixe,_liste_temps+" < "+BA.NumberToString(_limitechrono[_i])+"s",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nomchrono[_i]+_suffixe,_liste_temps+" < "+BA.NumberToString(_limitechrono[_i])+"s",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.gif").getObject()));
 };
 }else {
mostCurrent._lstrecompenses.AddTwoLinesAndBitmap(_prefixe+_nomchrono[_i]+_suffixe,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));
 };
 }
};
// the images keep the highest award reached
{
final int step204 = 1;
final int limit204 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit204 ;_i = _i + step204 ) {
// Star thresholds ascend, so the last match, and the image left on the view, is the highest star
// reached.
if (_niveautotal>=_limiteetoiles[_i]) { 
mostCurrent._imgetoiles.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"etoiles"+BA.NumberToString(_i)+".png").getObject()));}
;
 }
};
{
final int step208 = 1;
final int limit208 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit208 ;_i = _i + step208 ) {
// Chrono thresholds descend, so the last match is the fastest chrono reached.
if (_vitesse_totale<=1000*_limitechrono[_i]) { 
mostCurrent._imgchrono.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrono"+BA.NumberToString(_i)+".png").getObject()));}
;
 }
};
{
final int step212 = 1;
final int limit212 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit212 ;_i = _i + step212 ) {
// Medal thresholds ascend, so the image ends on the best medal reached.
if (_nombretokesdresses>=_limitemedaille[_i]) { 
mostCurrent._imgmedaille.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medaille"+BA.NumberToString(_i)+".png").getObject()));}
;
 }
};
return "";
}
/**
 * Toggles the award list and always shows the score list in the opposite state. The web view is
 * hidden and the title returns to the monthly ranking.
 */
public static String  _btnlisterec_click() throws Exception{
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstrecompenses.getVisible()));
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstrecompenses.getVisible()));
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText("Classement du mois "+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._dif[_difficulte]);
 }else {
mostCurrent._lbltitrescores.setText("Best trainers"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._dif[_difficulte]);
 };
return "";
}
public static String  _btnok_click() throws Exception{
// Goes back to the game or to the main screen, depending on which screen main recorded as the
// origin.
if ((mostCurrent._main._activiteorigine).equals("jouer")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"ModuleJouer");
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
 };
return "";
}
/**
 * Recomputes the four totals from tokes 1 to 50. Tokes with a negative level add nothing to level
 * or score. Each toke with a positive time counts toward the average speed whatever its level.
 */
public static String  _calculs_globaux() throws Exception{
int _i = 0;
int _nbtemps = 0;
_score = (int) (0);
_vitesse_totale = (int) (0);
_niveautotal = (int) (0);
_nombretokesdresses = (int) (0);
_i = 0;
{
final int step7 = 1;
final int limit7 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
if (_toke[_i].Niv>=0) { 
_niveautotal = (int) (_niveautotal+_toke[_i].Niv);
// Time factor in seconds: 16 - 2*difficulty + average time. At difficulty 3 with 4000 ms this
// gives 16 - 6 + 4 = 14.
final float _temps_moy = (float) (16-2*_difficulte+(_toke[_i].Temps_Moyen/(double)1000));
if (_toke[_i].Niv>0) { 
// Score per trained toke is round((2000 + 1000*level) / factor); for level 2 and factor 14 that is
// 4000 / 14 = 285.7, rounded to 286.
_score = (int) (_score+anywheresoftware.b4a.keywords.Common.Round((2000+1000*_toke[_i].Niv)/(double)_temps_moy));
_nombretokesdresses = (int) (_nombretokesdresses+1);
 };
 };
// Older trainer files store -1000 as the time, so they never count toward the speed average.
if (_toke[_i].Temps_Moyen>0) { 
_nbtemps = _nbtemps+1;
_vitesse_totale = (int) (_vitesse_totale+_toke[_i].Temps_Moyen);
 };
 }
};
// average speed over the tokes that have a recorded time
if (_nbtemps>0) { 
// Truncating mean: 12000 ms over 3 tokes gives 4000.
_vitesse_totale = (int) (_vitesse_totale/(double)_nbtemps);
 }else {
_vitesse_totale = (int) (0);
 };
return "";
}
/**
 * Fills the ranking list from the local copy of "<difficulte>.sco". It does this even when the
 * transfer failed, so a file left by an earlier download is still shown, and the failure toast
 * comes after.
 */
public static String  _ftp_downloadcompleted(String _serverpath,boolean _success) throws Exception{
anywheresoftware.b4a.objects.collections.List _lesscores = null;
int _i = 0;
String _nom = "";
int _pos1 = 0;
int _pos2 = 0;
String _dresseur = "";
String _niveau = "";
String _scoreok = "";
_lesscores = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstscores.Clear();
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco"))) { 
_lesscores = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_difficulte)+".sco");
mostCurrent._lstscores.Clear();
{
final int step4 = 1;
final int limit4 = _lesscores.getSize();
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_nom = BA.ObjectToString(_lesscores.Get((int) (_i-1)));
_pos1 = _nom.indexOf("-");
_pos2 = _nom.indexOf("Score");
// Lines that do not fit the layout are skipped: no dash after the first character, "Score" fewer
// than 4 characters after the dash, or too little text after "Score".
if (_pos1<1 || _pos2<_pos1+4 || _pos2+7>_nom.length()) { 
continue;};
_dresseur = _nom.substring((int) (0),(int) (_pos1-1));
_niveau = _nom.substring((int) (_pos1+1),(int) (_pos2-3));
_nom = _nom.substring((int) (_nom.indexOf("Score")+7),_nom.length());
_scoreok = _nom;
try {
_nom = _dresseur+" : "+BA.NumberToString((int) (Double.parseDouble(_scoreok)))+" points";
} catch (NumberFormatException _e) {
continue;
}
if ((mostCurrent._main._langue).equals("fr") == false) { 
_niveau = _niveau.replace("Niveau","Level").replace("Vitesse","Speed");};
// marks the current trainer's entry
if (_nom.contains(mostCurrent._main._nomdresseur) && _niveau.contains(BA.NumberToString(_niveautotal))) { 
_nom = "-->"+_nom;};
if (_i<101) { 
mostCurrent._lstscores.AddTwoLines(_nom,_niveau);};
 }
};
 }else {
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lstscores.AddTwoLines("Scores non trouvés","La connexion à internet est-elle active ?");
 }else {
mostCurrent._lstscores.AddTwoLines("Scores not found","Internet is off ?");
 };
 };
// When the transfer fails, a long toast says the ranking was not updated.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
if ((mostCurrent._main._langue).equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scores non mis à jour."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"Connexion internet impossible...",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scores not updated."+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"no internet connexion...",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Runs on each creation: it resets the identifier and difficulty and creates fresh, empty view
 * wrappers that activity_create then binds to the layout.
 */
public static String  _globals() throws Exception{
_iddresseur = "";
_difficulte = 0;
mostCurrent._ftp = new anywheresoftware.b4a.net.FTPWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstscores = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lstrecompenses = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbltitrescores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._imgmedaille = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgetoiles = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchrono = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Each of the three award images toggles the award list, as the list button does.
 */
public static String  _imgchrono_click() throws Exception{
_btnlisterec_click();
return "";
}
public static String  _imgetoiles_click() throws Exception{
_btnlisterec_click();
return "";
}
public static String  _imgmedaille_click() throws Exception{
_btnlisterec_click();
return "";
}
/**
 * Switches between the all-ranks web page and the monthly ranking list and sets the title to
 * match. The award list is hidden either way.
 */
public static String  _lbltitrescores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._webview.getVisible())) { 
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText("Classement "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"'Tous niveaux'");
 }else {
mostCurrent._lbltitrescores.setText("Best trainers"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"'All ranks'");
 };
 }else {
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstscores.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstrecompenses.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._langue).equals("fr")) { 
mostCurrent._lbltitrescores.setText("Classement du mois "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._dif[_difficulte]);
 }else {
mostCurrent._lbltitrescores.setText("Best trainers"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._dif[_difficulte]);
 };
 };
return "";
}
public static String  _lire_dresseur() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
_liste = new anywheresoftware.b4a.objects.collections.List();
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm"))) { 
_liste = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nomdresseur+".tkm");
if ((_liste.Get((int) (0))).equals((Object)("Version 12"))) { 
_iddresseur = BA.ObjectToString(_liste.Get((int) (2)));
_difficulte = (int)(BA.ObjectToNumber(_liste.Get((int) (3))));
{
final int step6 = 1;
final int limit6 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_toke[_i].Niv = (int)(BA.ObjectToNumber(_liste.Get((int) (2*_i+2))));
_toke[_i].Temps_Moyen = (int)(BA.ObjectToNumber(_liste.Get((int) (2*_i+3))));
 }
};
 }else {
// older files: difficulty first, then one level per toke and no recorded times
_iddresseur = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (999999)));
_difficulte = (int)(BA.ObjectToNumber(_liste.Get((int) (0))));
{
final int step16 = 1;
final int limit16 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_toke[_i].Temps_Moyen = (int) (-1000);
_toke[_i].Niv = (int)(BA.ObjectToNumber(_liste.Get(_i)));
 }
};
 };
 }else {
// A missing file only shows a message box. The id, difficulty and toke data keep their previous
// values.
anywheresoftware.b4a.keywords.Common.Msgbox("Erreur dans la lecture du fichier","ToKe'MaThS",mostCurrent.activityBA);
 };
return "";
}
/**
 * Allocates the shared arrays that _activity_resume and _lire_dresseur write into. The toke table
 * gets 51 separate entry objects, so field writes on entries 1 to 50 find an object. Name arrays
 * start as empty strings and threshold arrays as zeros.
 */
public static String  _process_globals() throws Exception{
_iddresseur = "";
_niveautotal = 0;
_score = 0;
_difficulte = 0;
_vitesse_totale = 0;
_nombretokesdresses = 0;
_toke = new b4a.tokemots.modulejouer._type_toke[(int) (51)];
{
int d0 = _toke.length;
for (int i0 = 0;i0 < d0;i0++) {
_toke[i0] = new b4a.tokemots.modulejouer._type_toke();
}
}
;
_nommedaille = new String[(int) (7)];
java.util.Arrays.fill(_nommedaille,"");
_nometoiles = new String[(int) (6)];
java.util.Arrays.fill(_nometoiles,"");
_nomchrono = new String[(int) (6)];
java.util.Arrays.fill(_nomchrono,"");
_limitemedaille = new int[(int) (7)];
;
_limiteetoiles = new float[(int) (6)];
;
_limitechrono = new int[(int) (6)];
;
return "";
}
}
