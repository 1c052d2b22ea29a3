/*
 * Runs the game's main menu screen on the B4A runtime: the Android lifecycle methods at the top
 * forward each stage to the runtime, and the static underscore methods below are the menu's event
 * handlers. onCreate attaches an empty layout and polls WaitForLayout until it has a width.
 * afterFirstLayout then builds the activity BA, runs the process globals once per process and the
 * view globals once per instance, and raises activity_create followed by activity_resume. Later
 * resumes go through ResumeMessage, and onPause clears mostCurrent. The menu handlers share the
 * static preferences, music players, TTS object and the game log list with the other modules.
 */
package b4a.tokemots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground; set in onCreate and onResume and cleared in
	 * onPause, so posted runnables compare against it to ignore a stale instance.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the creation sequence runs at most once per onCreate; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it selects whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Ensures initializeProcessGlobals runs the five modules' _process_globals only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it and keep a single menu instance.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; event raising,
	 * hooks and sub lookups all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout; it stays null until afterFirstLayout, which onResume
     * and onPause rely on to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static String[] _dif = null;
    public static String _nomdresseur = "";
    public static preferenceactivity.PreferenceManager _prefsmanager = null;
    public static TypefaceWrapper _myfont = null;
    public static MediaPlayerWrapper _mp1 = null;
    public static MediaPlayerWrapper _mp4 = null;
    public static List _listeparties = null;
    public static int _tailletexte = 0;
    public static String _langue = "";
    public static String _activiteorigine = "";
    public static int _tokeactif = 0;
    public static TTS _tts0 = null;
    
    /**
     * Lazily cached results of subExists for the key handlers, looked up on the first key event
     * and then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only the first creation in a process builds processBA and loads the handler table
			// for this class; later instances reuse the static one.
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemots", "b4a.tokemots.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The hook runs before the window features are requested, which must happen before
        // setContentView below.
        processBA.runHook("oncreate", this, null);
		if (fullScreen) {
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
        mostCurrent = this;
		// Clears the stale reference from a previous instance; afterFirstLayout sets it again once
		// the new activity BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout is not skipped by a flag left over from an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; it polls every
        // 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls until the layout has been measured, because views loaded in activity_create need a
     * real size.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            // A width of 0 means layout has not happened yet, so it retries in 5 ms rather than
            // continuing with a zero-size layout.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout parameters to the measured size, so later content does not change
            // the layout's size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A newer instance may have become current while the wait was pending; only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemots", "b4a.tokemots.main");
        // Published weakly so process-level code can reach the live activity BA without keeping
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemots.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the instance globals and activity_create, since the
        // handlers use the static players, preferences and list.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can start another activity, which runs onPause and clears
		// mostCurrent; in that case no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps the menu refresh working on API 11 and above without a hard reference;
        // failures are only printed.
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
		// The list is created on first use, so it stays null when nothing adds items and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection avoids a hard reference to ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the B4A items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus "_click", passing the item title
			// as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; the other items are handled by their own click
    // listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name, so each click raises "<name>_click" on processBA.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the B4A handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above Back is consumed at once and the handler runs later from a post;
            // if it returns false, runDirectly then finishes the activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run synchronously, so the handler's answer decides whether the system
				// also handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
        
	}
 /**
  * Runs the activity_keypress handler either later through run() or at once through runDirectly;
  * kc carries the key code for the posted case.
  */
 private class HandleKeyDelayed implements Runnable {
     int kc;
     public void run() {
         runDirectly(kc);	
     }
     public boolean runDirectly(int keyCode) {
         Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result counts as handled; only an explicit false lets the key through.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
            return true;
        }
        return false;
     }
       
 }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same rule as key presses: a null or true result from activity_keyup consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it and not the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no activity wrapper and nothing to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag is passed to the handler as UserClosed, so it can tell leaving for
        // good from a temporary pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs stop, and makes
        // isAnyActivityVisible report this activity as hidden.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the posted message so ResumeMessage finds this instance current.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume after onResume has returned, holding the activity weakly so a queued
      * message does not keep it alive.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the resume if the activity was paused or replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the result first, then the hook sees only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. An empty array reports "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // Raised through the different-thread path with the permission name and whether it was
        // granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

/**
 * Reports whether any of the five activities has a current instance; each mostCurrent is non-null
 * only between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (modulenomdresseur.mostCurrent != null);
vis = vis | (modulejouer.mostCurrent != null);
vis = vis | (modulepreferences.mostCurrent != null);
vis = vis | (modulescores.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a failure in one module's globals is not retried on
	    // a later creation.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
modulenomdresseur._process_globals();
modulejouer._process_globals();
modulepreferences._process_globals();
modulescores._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions from the globals are wrapped so they can propagate out of the
			// lifecycle code.
			throw new RuntimeException(e);
		}
    }
}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers are per instance; _globals replaces them each time an instance is created.
 */
public ButtonWrapper _btnchoixdresseur = null;
public ButtonWrapper _btnjouer = null;
public ButtonWrapper _btnregles = null;
public ButtonWrapper _btnnoterappli = null;
public LabelWrapper _lblexplications = null;
public LabelWrapper _lblnomdresseur = null;
public ButtonWrapper _btnpreferences = null;
public ButtonWrapper _btnscores = null;
public ButtonWrapper _btnauteur = null;
public LabelWrapper _lbltitre2 = null;
public modulenomdresseur _modulenomdresseur = null;
public modulejouer _modulejouer = null;
public modulepreferences _modulepreferences = null;
public modulescores _modulescores = null;
/**
 * Raised once per instance after the layout is measured; it builds the menu and loads the shared
 * state the other handlers use.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutAccueil",mostCurrent.activityBA);
// The TTS is initialized only once; its ready event comes back to _tts0_ready through the "TTS0"
// prefix.
if ((_tts0.IsInitialized()== false)) { 
_tts0.Initialize(processBA,"TTS0");};
_langue = _getdefaultlanguage();
if (File.Exists(File.getDirInternal(),"us.tkm")) { 
_langue = "us";};
// the interface is always shown in French
_langue = "fr";
// One assets font is loaded into the shared wrapper and applied to every label and button on the
// menu.
_myfont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("comic.ttf")));
mostCurrent._lblnomdresseur.setTypeface(_myfont.getObject());
mostCurrent._lbltitre2.setTypeface(_myfont.getObject());
mostCurrent._lblexplications.setTypeface(_myfont.getObject());
mostCurrent._btnjouer.setTypeface(_myfont.getObject());
mostCurrent._btnregles.setTypeface(_myfont.getObject());
mostCurrent._btnchoixdresseur.setTypeface(_myfont.getObject());
mostCurrent._btnauteur.setTypeface(_myfont.getObject());
mostCurrent._btnpreferences.setTypeface(_myfont.getObject());
mostCurrent._btnscores.setTypeface(_myfont.getObject());
// In French only the title text is set, so the other captions keep their layout text; the else
// branch rewrites every caption in English.
if ((_langue).equals("fr")) { 
mostCurrent._lbltitre2.setText(BA.ObjectToCharSequence(("Les mots 'sympa'"+Common.Chr((int) (10))+"des 7-13 ans !")));
 }else {
mostCurrent._btnjouer.setText(BA.ObjectToCharSequence("Let's play !"));
mostCurrent._btnchoixdresseur.setText(BA.ObjectToCharSequence("Who am I ?"));
mostCurrent._btnpreferences.setText(BA.ObjectToCharSequence("My preferences..."));
mostCurrent._btnauteur.setText(BA.ObjectToCharSequence("Contact the author"));
mostCurrent._btnregles.setText(BA.ObjectToCharSequence("What's that ?"));
mostCurrent._btnscores.setText(BA.ObjectToCharSequence("Scores"));
mostCurrent._lbltitre2.setText(BA.ObjectToCharSequence(("Fun maths for"+Common.Chr((int) (10))+"7-13 yo kids !")));
 };
// Defaults are written only on the first creation of the process and only when the store is empty,
// so existing settings are never overwritten.
if (_firsttime==Common.True) { 
if (_prefsmanager.GetAll().getSize()==0) { 
_preferencespardefaut();};
 };
try { 
// The value is read only to check it; if reading throws, the key is written as true.
_prefsmanager.GetBoolean("ScoresInternet");
 } 
       catch (Exception e26) {
			processBA.setLastException(e26); 
_prefsmanager.SetBoolean("ScoresInternet",Common.True);
 };
try { 
// Stored as a string; for example "3" gives 2*(3+1) = 8, the same 8 used by the fallback below.
_tailletexte = (int) (2*(Double.parseDouble(_prefsmanager.GetString("TaillePolice"))+1));
 } 
       catch (Exception e31) {
			processBA.setLastException(e31); 
_prefsmanager.SetString("TaillePolice",BA.NumberToString(3));
_tailletexte = (int) (8);
 };
if (_mp1.IsInitialized()==Common.False) { 
_mp1.Initialize();};
// The stored volume is parsed from a string and divided by 10, so the default "3" sets both
// channels to 0.3.
int _volume = (int) (Double.parseDouble(_prefsmanager.GetString("VolumeMusique")));
_mp1.SetVolume((float) (_volume/(double)10),(float) (_volume/(double)10));
// Background music loops and plays at once only when JouerMusique is true; _activity_resume
// applies the same rule on each return.
_mp1.Load(File.getDirAssets(),"1.wav");
_mp1.setLooping(Common.True);
if (_prefsmanager.GetBoolean("JouerMusique")==Common.True) { 
_mp1.Play();};
if (_mp4.IsInitialized()==Common.False) { 
_mp4.Initialize();};
_mp4.SetVolume((float) (0.5),(float) (0.5));
_mp4.Load(File.getDirAssets(),"whoosh.wav");
// The difficulty labels fill indices 1 to 5 of _dif; index 0 keeps the empty string from
// _process_globals.
if ((_langue).equals("fr")) { 
_dif[(int) (1)] = "'Découverte' (6-7 ans)";
_dif[(int) (2)] = "'Apprentissage' (8-9 ans)";
_dif[(int) (3)] = "'Maitrise' (10-11 ans)";
_dif[(int) (4)] = "'Collège' (12-13 ans)";
_dif[(int) (5)] = "'Expert' (14 ans et +)";
 }else {
_dif[(int) (1)] = "'Novice' (6-7 yo)";
_dif[(int) (2)] = "'Learning' (8-9 yo)";
_dif[(int) (3)] = "'Master' (10-11 yo)";
_dif[(int) (4)] = "'Master+' (12-13 yo)";
_dif[(int) (5)] = "'Expert' (14+ yo)";
 };
// The saved game log is reloaded if present; otherwise a new log starts with a random number and
// the language.
if (File.Exists(File.getDirInternal(),"listeparties.lst")) { 
_listeparties = File.ReadList(File.getDirInternal(),"listeparties.lst");
if (_listeparties.getSize()>100) { 
// drops older entries without a "#" game marker, leaving the last 60 untouched
int j = 1;
while (j < _listeparties.getSize()-60) {
// Entries containing "#" are the game lines written by _btnjouer_click, so played games are kept
// while navigation lines are removed.
if (BA.ObjectToString(_listeparties.Get(j)).indexOf("#")==-1) { 
_listeparties.RemoveAt(j);
 }else {
j = j + 1;
 };
}
// Appended after the cleanup pass so the trimmed log shows where the cleanup happened.
_listeparties.Add("nettoyage...");
 };
 }else {
_listeparties.Initialize();
// Index 0 holds this random number; the cleanup loop starts at index 1 and never removes it.
_listeparties.Add((Object)(Common.Rnd((int) (1),(int) (999999))));
_listeparties.Add((Object)("Langue :"+_langue));
 };
return "";
}
/**
 * Saves the trainer name, pauses the music and releases the TTS each time the menu is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_prefsmanager.SetString("NomDresseur",_nomdresseur);
_mp1.Pause();
_tts0.Release();
return "";
}
public static String  _activity_resume() throws Exception{
// Sets the shared date format before the timestamp is built; _btnjouer_click sets the same format.
DateTime.setDateFormat("dd/MM/yy HH:mm");
// Added only in memory here; the log reaches the file the next time a button handler writes it.
_listeparties.Add((Object)(" -> MENU PRINCIPAL - "+DateTime.Date(DateTime.getNow())));
// Refreshed on every resume, because the trainer name can change in another screen.
_autoriser_bouton_jouer();
if (_prefsmanager.GetBoolean("JouerMusique")==Common.True) { 
_mp1.Play();}
else {
_mp1.Pause();};
return "";
}
/**
 * Warns that speech synthesis is missing and lets the user open settings or silence the warning
 * for good.
 */
public static String  _affiche_message() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
String _texte = "";
String _msgsynthese = "";
int _choix = 0;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_texte = "La synthèse vocale ne semble pas installée..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"L'installation est facile : "+Common.Chr((int) (10))+"Paramètres / Langue et saisie (ou Saisie et sortie Vocale) / Synthèse Vocale / Installer les données vocales";
_msgsynthese = "";
try { 
_msgsynthese = _prefsmanager.GetString("MsgSynthese");
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); 
_msgsynthese = "";
 };
// A stored "Jamais" skips the dialog altogether.
if ((_msgsynthese).equals("Jamais")) { 
 }else {
_choix = Common.Msgbox2(_texte,"Synthèse vocale","Ok","Me le rappeler plus tard","Ne jamais me le rappeler",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
// POSITIVE opens the system settings. NEGATIVE ("Ne jamais me le rappeler") stores "Jamais". Any
// other answer changes nothing, so the dialog shows again next time.
if (_choix==DialogResponse.POSITIVE) { 
_intent1.Initialize("android.settings.SETTINGS","");
Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 }else if(_choix==DialogResponse.NEGATIVE) { 
_prefsmanager.SetString("MsgSynthese","Jamais");
 };
 };
return "";
}
/**
 * Updates the menu from the stored trainer name and counts menu visits to decide whether to show
 * the rating button.
 */
public static String  _autoriser_bouton_jouer() throws Exception{
int _nbdemmandenoterappli = 0;
// The play button is greyed out when the name is empty; _btnjouer_click checks the same empty name
// before starting a game.
_nomdresseur = _prefsmanager.GetString("NomDresseur");
if ((_nomdresseur).equals("")) { 
// grey: no trainer chosen yet
mostCurrent._btnjouer.setTextColor(Colors.RGB((int) (128),(int) (128),(int) (128)));
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._btnjouer.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (0)));
if ((_langue).equals("fr")) { 
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence(("Dresseur :"+Common.Chr((int) (10))+_nomdresseur)));
 }else {
mostCurrent._lblnomdresseur.setText(BA.ObjectToCharSequence(("Trainer :"+Common.Chr((int) (10))+_nomdresseur)));
 };
 };
// A missing or unparsable counter starts from 0.
_nbdemmandenoterappli = 0;
try { 
_nbdemmandenoterappli = (int) (Double.parseDouble(_prefsmanager.GetString("noDemandesNoterAppli")));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); 
_nbdemmandenoterappli = (int) (0);
 };
// The count grows on every resume and is saved at once; for example the 21st call stores "21" and
// can show the rating button.
_nbdemmandenoterappli = (int) (_nbdemmandenoterappli+1);
_prefsmanager.SetString("noDemandesNoterAppli",BA.NumberToString(_nbdemmandenoterappli));
// Between visits 21 and 99 the rating button replaces the rules button about half the time, on a
// random value from 0 to 99 above 50.
if (_nbdemmandenoterappli>20 && _nbdemmandenoterappli<100 && Common.Rnd((int) (0),(int) (100))>50) { 
if ((_langue).equals("fr")) { 
mostCurrent._btnregles.setVisible(Common.False);
mostCurrent._btnnoterappli.setVisible(Common.True);
 }else {
mostCurrent._btnregles.setVisible(Common.False);
mostCurrent._btnnoterappli.setVisible(Common.False);
 };
 }else {
// In English both the rules and rating buttons stay hidden whichever branch runs.
if ((_langue).equals("fr")) { 
mostCurrent._btnregles.setVisible(Common.True);
mostCurrent._btnnoterappli.setVisible(Common.False);
 }else {
mostCurrent._btnregles.setVisible(Common.False);
mostCurrent._btnnoterappli.setVisible(Common.False);
 };
 };
return "";
}
/**
 * Asks for confirmation and, on yes, opens an email intent to a fixed address.
 */
public static String  _btnauteur_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _email1 = null;
int _choix = 0;
String _texte = "";
_email1 = new anywheresoftware.b4a.phone.Phone.Email();
_choix = 0;
_texte = "";
if ((_langue).equals("fr")) { 
_texte = "Tu peux contacter l'auteur pour signaler une erreur ou faire une suggestion."+Common.Chr((int) (10))+" Est-ce ce que tu veux faire ?";
_choix = Common.Msgbox2(_texte,"Contacter l'auteur...","oui","","non",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_texte = "You can contact the autor to refer a bug or make a suggestion."+Common.Chr((int) (10))+" Is that what you want to do ?";
_choix = Common.Msgbox2(_texte,"Contact the author...","yes","","no",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 };
// The dialog's middle button has an empty label, so only the positive answer sends the mail.
if (_choix==DialogResponse.POSITIVE) { 
_email1.To.Add("author@mail.example");
Common.StartActivity(mostCurrent.activityBA,(Object)(_email1.GetIntent()));
 };
return "";
}
/**
 * Plays the click sound, logs the choice and saves the log before opening the trainer selection
 * screen.
 */
public static String  _btnchoixdresseur_click() throws Exception{
_mp4.Play();
_listeparties.Add((Object)(" -> Change Dresseur"));
// Written before StartActivity so the log file is current when this screen is left.
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
Common.StartActivity(mostCurrent.activityBA,(Object)("ModuleNomDresseur"));
return "";
}
/**
 * Starts a game only when a trainer name is set; otherwise a toast points to the trainer button.
 */
public static String  _btnjouer_click() throws Exception{
_mp4.Play();
if ((_nomdresseur).equals("") == false) { 
DateTime.setDateFormat("dd/MM/yy HH:mm");
// The " # " marker in this line is what the log cleanup in _activity_create keeps.
_listeparties.Add((Object)(" # "+_nomdresseur+" : "+DateTime.Date(DateTime.getNow())+" (1.6)"));
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
Common.StartActivity(mostCurrent.activityBA,(Object)("ModuleJouer"));
 }else {
if ((_langue).equals("fr")) { 
Common.ToastMessageShow("Qui es-tu ?"+Common.Chr((int) (10))+"Clique d'abord sur 'Qui suis-je ?'",Common.False);
 }else {
Common.ToastMessageShow("Who are you ?"+Common.Chr((int) (10))+"Clic on 'Who am I ?' first",Common.False);
 };
 };
return "";
}
/**
 * Shares the rating action with _mnunoterappli.
 */
public static String  _btnnoterappli_click() throws Exception{
_mnunoterappli();
return "";
}
/**
 * Logs the visit and saves the log before opening the preferences screen.
 */
public static String  _btnpreferences_click() throws Exception{
_mp4.Play();
_listeparties.Add((Object)(" -> Préférences"));
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
Common.StartActivity(mostCurrent.activityBA,(Object)("ModulePreferences"));
return "";
}
/**
 * Shows the rules in place of the title label and logs the visit.
 */
public static String  _btnregles_click() throws Exception{
_mp4.Play();
if ((_langue).equals("fr")) { 
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("Tu vas pouvoir entrainer des ToKés !"+Common.Chr((int) (10))+Common.Chr((int) (10))+"Pour dresser un ToKé,"+Common.Chr((int) (10))+" il faut être capable de l'impressionner par ta puissance en français !"+Common.Chr((int) (10))+"Chaque ToKé est sensible à une qualité différente..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"En entrainant tes ToKés, tu gagnes des points dresseur."+Common.Chr((int) (10))+" Quand ton total de points devient assez grand, de nouveaux ToKés apparaissent..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"Seras-tu un grand dresseur ?"+Common.Chr((int) (10))+Common.Chr((int) (10))+"A toi de jouer..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"Conseil : Pense à dresser tous tes ToKés de manière équilibrée..."));
// Tag 1 tells _lblexplications_click that the rules are showing, so the next tap shows the parent
// advice.
mostCurrent._lblexplications.setTag((Object)(1));
mostCurrent._lblexplications.setVisible(Common.True);
mostCurrent._lbltitre2.setVisible(Common.False);
_listeparties.Add((Object)(" -> Regles"));
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
 }else {
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence("You'll train ToKes !"+Common.Chr((int) (10))+Common.Chr((int) (10))+"To tame a ToKe,"+Common.Chr((int) (10))+" you'll have to show it how powerfull you are with french !"+Common.Chr((int) (10))+"Each ToKe likes a different quality..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"By training your ToKes, you'll win trainer's points."+Common.Chr((int) (10))+"You'll get more ToKes when your level increases..."+Common.Chr((int) (10))+Common.Chr((int) (10))+"Can you become a great trainer ?"+Common.Chr((int) (10))+Common.Chr((int) (10))+"Let's get it started !"+Common.Chr((int) (10))+Common.Chr((int) (10))+"Tip : don't leave a ToKe untrained..."));
mostCurrent._lblexplications.setTag((Object)(1));
mostCurrent._lblexplications.setVisible(Common.True);
mostCurrent._lbltitre2.setVisible(Common.False);
_listeparties.Add((Object)(" -> Regles"));
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
 };
return "";
}
/**
 * Opens the online scores only when a trainer is set and the ScoresInternet preference is on;
 * otherwise it explains what is missing.
 */
public static String  _btnscores_click() throws Exception{
// Set before the checks, so it holds "main" even when the scores screen is not opened.
_activiteorigine = "main";
if ((_nomdresseur).equals("") == false) { 
if (_prefsmanager.GetBoolean("ScoresInternet")==Common.True) { 
_listeparties.Add((Object)(" -> Scores (main)"));
File.WriteList(File.getDirInternal(),"listeparties.lst",_listeparties);
Common.StartActivity(mostCurrent.activityBA,(Object)("ModuleScores"));
 }else {
if ((_langue).equals("fr")) { 
Common.Msgbox("Pour comparer ton score avec les autres, il faut activer l'option dans les préférences...","ToKe'MoTs",mostCurrent.activityBA);
 }else {
Common.Msgbox("To compare your score with other trainers, you'll have to check the option in the preference screen...","ToKe'MoTs",mostCurrent.activityBA);
 };
 };
 }else {
if ((_langue).equals("fr")) { 
Common.ToastMessageShow("Qui es-tu ?"+Common.Chr((int) (10))+"Clique d'abord sur 'Qui suis-je ?'",Common.False);
 }else {
Common.ToastMessageShow("Who are you ?"+Common.Chr((int) (10))+"Click on 'Who am I ?' first",Common.False);
 };
 };
return "";
}
/**
 * Returns the device language code from the default locale.
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _jr = null;
Object _l = null;
_jr = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection calls Locale.getDefault(), and getLanguage on its result gives a code such as "fr" or
// "en".
_jr.Target = _jr.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_l = _jr.RunMethod("getLanguage");
return BA.ObjectToString(_l);
}
/**
 * Runs through initializeGlobals for each new instance, before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._btnchoixdresseur = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjouer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnregles = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnoterappli = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblexplications = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnomdresseur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnpreferences = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscores = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnauteur = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitre2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Steps the explanations label: rules shown with tag 1 are replaced by the parent advice, and a
 * tap with any other tag hides the label and shows the title again.
 */
public static String  _lblexplications_click() throws Exception{
String _textereglesfr = "";
String _textereglesen = "";
_mp4.Play();
// tag 1: the rules are shown, a click switches to the advice for parents
if ((mostCurrent._lblexplications.getTag()).equals((Object)(1))) { 
_textereglesfr = "";
_textereglesen = "";
if ((_langue).equals("fr")) { 
_textereglesfr = "CONSEILS AUX PARENTS"+Common.Chr((int) (10))+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"ToKe'MoTs accompagne votre enfant dans une progression à son rythme :"+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"- Laisser l'enfant jouer librement avec les ToKes qu'il préfère"+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"- Ne pas l'empecher de compter sur ses doigts, ne pas le guider vers des méthodes plus rapides : il les trouvera par lui même !";
_textereglesfr = _textereglesfr+Common.Chr((int) (10))+"- Il est possible de l'aider en cas de blocage"+Common.Chr((int) (10))+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"ToKe'MoTs fait progresser l'enfant en l'autorisant à se tromper : ";
_textereglesfr = _textereglesfr+Common.Chr((int) (10))+"- Tant qu'il a besoin de se tromper, c'est qu'il a besoin de s'entraîner encore"+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"- Le laisser se tromper sans remarques, sans regard réprobateur"+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"- Ne pas le guider du regard avant qu'il ne valide une réponse : laissez-le se tromper"+Common.Chr((int) (10));
_textereglesfr = _textereglesfr+"- L'encourager quand il avance";
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence(_textereglesfr));
 }else {
_textereglesen = "PARENTS : how to help your child"+Common.Chr((int) (10))+Common.Chr((int) (10));
_textereglesen = _textereglesen+"ToKe'MoTs helps your child make progress on his/her own:"+Common.Chr((int) (10));
_textereglesen = _textereglesen+"- let him/her play with the ToKe s/he wants to play with"+Common.Chr((int) (10));
_textereglesen = _textereglesen+"- let him/her count on his fingers and don't force him to use a specific method  : s/he'll find out by him/heself!";
_textereglesen = _textereglesen+Common.Chr((int) (10))+"- you can help him/her if s/he gets stuck"+Common.Chr((int) (10))+Common.Chr((int) (10));
_textereglesen = _textereglesen+"ToKe'MoTs lets the child improve by making mistakes : ";
_textereglesen = _textereglesen+Common.Chr((int) (10))+"- Each time s/he fails, it means s/he needs to practice again"+Common.Chr((int) (10));
_textereglesen = _textereglesen+"- Don't make any comments when s/he's wrong"+Common.Chr((int) (10));
_textereglesen = _textereglesen+"- Don't help him/her before s/he validates an answer : let him/her check for himself"+Common.Chr((int) (10));
_textereglesen = _textereglesen+"- Encourage him/her as s/he makes progress";
mostCurrent._lblexplications.setText(BA.ObjectToCharSequence(_textereglesen));
 };
// Tag 0 makes the next tap take the hide branch below.
mostCurrent._lblexplications.setTag((Object)(0));
 }else {
// Hides the explanations and shows the title, returning the menu to its normal state.
mostCurrent._lblexplications.setVisible(Common.False);
mostCurrent._lbltitre2.setVisible(Common.True);
 };
return "";
}
/**
 * A tap on the trainer name works like the trainer selection button.
 */
public static String  _lblnomdresseur_click() throws Exception{
_btnchoixdresseur_click();
return "";
}
/**
 * Opens the app's store page through a browser intent built from this package name.
 */
public static String  _mnunoterappli() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ibrowser = null;
_ibrowser = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
Common.StartActivity(mostCurrent.activityBA,(Object)(_ibrowser.OpenBrowser("market://details?id=b4a.tokemots")));
return "";
}
/**
 * Writes every default setting; it is called from _activity_create only when the preference store
 * is empty.
 */
public static String  _preferencespardefaut() throws Exception{
_prefsmanager.SetBoolean("JouerMusique",Common.True);
_prefsmanager.SetBoolean("ValidationAuto",Common.True);
_prefsmanager.SetBoolean("ScoresInternet",Common.True);
_prefsmanager.SetString("NomDresseur","");
// Numeric settings are stored as strings because the readers parse them with Double.parseDouble.
_prefsmanager.SetString("Difficulte",BA.NumberToString(3));
_prefsmanager.SetString("VolumeMusique",BA.NumberToString(3));
_prefsmanager.SetString("TaillePolice",BA.NumberToString(3));
_prefsmanager.SetString("AppliNotee","");
_prefsmanager.SetString("noDemandesNoterAppli",BA.NumberToString(0));
return "";
}
/**
 * Resets all process-wide state; initializeProcessGlobals calls it once per process, before any
 * event handler.
 */
public static String  _process_globals() throws Exception{
// difficulty labels, indexed 1 to 5
_dif = new String[(int) (6)];
// Filled with empty strings so unset labels, such as index 0, read as "" and not null.
java.util.Arrays.fill(_dif,"");
_nomdresseur = "";
_prefsmanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp4 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_listeparties = new anywheresoftware.b4a.objects.collections.List();
_tailletexte = 0;
_langue = "";
_activiteorigine = "";
_tokeactif = 0;
// Only constructed here; the TTS is initialized in _activity_create.
_tts0 = new anywheresoftware.b4a.obejcts.TTS();
return "";
}
/**
 * Handles the TTS ready event: the warning is shown if initialization failed or French could not
 * be selected.
 */
public static String  _tts0_ready(boolean _success) throws Exception{
if (_success) { 
// SetLanguage returns false when French is not available, which is treated the same as a failed
// initialization.
if ((_tts0.SetLanguage("fr","")==Common.False)) { 
_affiche_message();
 };
 }else {
_affiche_message();
 };
return "";
}
}
