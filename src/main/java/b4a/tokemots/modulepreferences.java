/*
 * Edits four stored settings (JouerMusique, VolumeMusique, ValidationAuto and ScoresInternet)
 * through main's preference manager. The lifecycle code follows the same steps as
 * modulenomdresseur: one shared processBA is created per process, activityBA and the view wrappers
 * are built once the layout has a size, and activity_create and activity_resume then run the
 * static methods at the end. activity_resume copies the stored values into the controls each time
 * the screen comes back. _btnok_click writes them back, applies the music settings to main's _mp1
 * at once and closes the screen. Every control is reached through mostCurrent, which onPause
 * clears.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class modulepreferences extends Activity implements B4AActivity{
	/**
	 * The only way the static event methods find their controls. It is null between onPause and
	 * the next onResume or onCreate.
	 */
	public static modulepreferences mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Decides in onCreate between building processBA (first instance) and finishing an older
	 * instance. It is also passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * A paused, unfinished instance is remembered here so that a new onCreate can close it. Weak,
     * so it never keeps that instance alive by itself.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Created by the first onCreate and reused by every later instance and by all handlers in this
	 * class.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout runs, so onResume can tell a first start, where create raises
     * resume itself, from a real return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    
    /**
     * Lazily filled cache of whether the key subs exist; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only for the first instance in the process: it creates the process-wide BA and
        // loads event subs once. Later instances reuse processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.tokemots", "b4a.tokemots.modulepreferences");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // The screen density is given to BALayout once for the whole process.
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The earlier instance is finished only if it has not been collected and is not this
			// same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modulepreferences).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below, or Android throws, so this block
		// has to stay ahead of it.
		if (fullScreen) {
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
        mostCurrent = this;
		// Cleared until afterFirstLayout builds the new activity BA, so nothing reaches an
		// activity BA from an older instance in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets the freshly posted WaitForLayout do its work, even though an earlier instance left
		// the static flag set.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when this call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once. The
     * static flag stops a second run, and a null mostCurrent (after onPause) ends the polling.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so later size changes leave the layout
            // as it is.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Flipped before the call, so a second queued run stops at the first check.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // Another instance may have become current while the layout wait ran. In that case this
        // one raises no events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.tokemots", "b4a.tokemots.modulepreferences");
        // Kept weakly in the shared slot that onCreate emptied.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "b4a.tokemots.modulepreferences", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before globals, and both before activity_create. That handler
        // uses _tts0, _prefsmanager and the button and label wrappers, and would fail on nulls if
        // the order changed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modulepreferences) Create, isFirst = " + isFirst + " **");
        // Handled by _activity_create, which loads the layout each time whatever isFirst says.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set only after the first activity_create, so the handler sees true exactly once per
		// process.
		isFirst = false;
		// activity_create can start another activity or close this one; if so, resume is skipped
		// here.
		if (this != mostCurrent)
			return;
        // Un-pauses the process before the first resume event, as ResumeMessage does on later
        // returns.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modulepreferences) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only from API 11 upward. A failure is only printed.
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
		// menuItems is built only on the first add. A null list later means no options menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Done through reflection, so a missing ActionBar class or method just prints the
            // exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the whole menu, and the items added through addMenuItem
        // are not shown.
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
                    // Only items flagged addToBar ask for room in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul so they match the sub names, for example
			// "mnuX" raises "mnux_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	        
		// true shows the menu that was built; the earlier false covers the case with no items.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id, enabled only when an activity_actionbarhomeclick sub exists.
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
       // Unlike the key subs, this lookup is repeated on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item title is the sender, and the event name gets the "_click" suffix.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return modulepreferences.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the hook handles the key, neither activity_keypress nor super sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and cached; a sub added later is not seen by this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 a Back press is consumed at once and the handler runs on a later
            // message. Its result then decides whether finish() is called.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Non-Back keys, and Back on older APIs, are handled right away, and a true result
				// keeps the key from super.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		// Reached when there is no keypress sub or the handler returned false for a key other than
		// Back.
		return super.onKeyDown(keyCode, event);
        
	}
 private class HandleKeyDelayed implements Runnable {
     int kc;
     public void run() {
         // Posted path for Back: the result is not returned to anyone, but false still ends in
         // finish() inside runDirectly.
         runDirectly(kc);	
     }
     public boolean runDirectly(int keyCode) {
         Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. False on Back finishes the activity, and false
		// on any other key lets the system handle it.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as key press: null or true consumes the key, and only false passes it on.
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the Intent that getIntent returns, so later reads see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout ran, so no pause
        // event is raised for that instance.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is also true after _btnok_click calls Finish, so a save shows UserClosed =
        // true.
        BA.LogInfo("** Activity (modulepreferences) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent goes null while paused, so isAnyActivityVisible and the layout wait see no
        // current modulepreferences.
        mostCurrent = null;
        // Kept only when not finishing, so that the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy, so no later onCreate tries to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reset on each resume after onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here. The message checks again that this
        	// instance is still current, so a pause in between drops it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a resume message still in the queue cannot hold a destroyed activity.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // A resume posted before a pause, or before another instance became current, is
            // discarded.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (modulepreferences) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The full result, Intent included, goes to processBA before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the codes reach the hook; the result Intent goes through processBA.onActivityResult
        // only.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Handled by _globals, which gives mostCurrent a new set of control wrappers.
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
        // The event carries two values: the first permission's name and whether it was granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }


public static void initializeProcessGlobals() {
    try {
        // Looks up main by package name. Any failure, including one thrown inside main's method,
        // comes back as a RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Control wrappers that stay null until _globals runs, which happens before activity_create on
 * each create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitre = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxmusique = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvolumemusique = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barvolumemusique = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxvalidationauto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalidationautocommentaire = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkboxscoresinternet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
/**
 * Only _main is used here, for its font, preference manager, player _mp1 and _listeparties.
 */
public b4a.tokemots.main _main = null;
public b4a.tokemots.modulenomdresseur _modulenomdresseur = null;
public b4a.tokemots.modulejouer _modulejouer = null;
public b4a.tokemots.modulescores _modulescores = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutPreferences",mostCurrent.activityBA);
// Only the title label takes main's font.
mostCurrent._lbltitre.setTypeface(mostCurrent._main._myfont.getObject());
// the volume is stored from "0" to "10"; main plays at value / 10
mostCurrent._barvolumemusique.setMax((int) (10));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Values are read again on every resume, so edits left without pressing OK are replaced by the
 * stored settings next time.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._chkboxmusique.setChecked(mostCurrent._main._prefsmanager.GetBoolean("JouerMusique"));
// The volume is stored as text. parseDouble and the int cast turn "7" into 7 and cut "7.5" down to
// 7, and text that is not a number makes parseDouble throw.
mostCurrent._barvolumemusique.setValue((int) (Double.parseDouble(mostCurrent._main._prefsmanager.GetString("VolumeMusique"))));
mostCurrent._chkboxvalidationauto.setChecked(mostCurrent._main._prefsmanager.GetBoolean("ValidationAuto"));
mostCurrent._chkboxscoresinternet.setChecked(mostCurrent._main._prefsmanager.GetBoolean("ScoresInternet"));
return "";
}
/**
 * Stores the four preferences, then applies the music settings to main's player at once.
 */
public static String  _btnok_click() throws Exception{
int _volume = 0;
// Within 0 to 10, because _activity_create set the bar's maximum to 10.
_volume = mostCurrent._barvolumemusique.getValue();
mostCurrent._main._prefsmanager.SetBoolean("JouerMusique",mostCurrent._chkboxmusique.getChecked());
// Written through NumberToString, the text form that activity_resume parses back.
mostCurrent._main._prefsmanager.SetString("VolumeMusique",BA.NumberToString(_volume));
mostCurrent._main._prefsmanager.SetBoolean("ValidationAuto",mostCurrent._chkboxvalidationauto.getChecked());
mostCurrent._main._prefsmanager.SetBoolean("ScoresInternet",mostCurrent._chkboxscoresinternet.getChecked());
// Both channels get the same level, for example 7 becomes 7 / 10.0 = 0.7f. The division is done as
// a double so the fraction is kept.
mostCurrent._main._mp1.SetVolume((float) (_volume/(double)10),(float) (_volume/(double)10));
// The checkbox takes effect on the player at once, not only in the stored preference.
if (mostCurrent._chkboxmusique.getChecked()) { 
mostCurrent._main._mp1.Play();
 }else {
mostCurrent._main._mp1.Pause();
 };
// Adds a line to main's _listeparties for this save.
mostCurrent._main._listeparties.Add((Object)(" -> Préférences enregistrées"));
// Closing here makes onPause run with isFinishing true, so this instance is not kept as
// previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// New wrappers on every create, so controls from an earlier instance are never reused.
mostCurrent._lbltitre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkboxmusique = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._lblvolumemusique = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._barvolumemusique = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._chkboxvalidationauto = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._lblvalidationautocommentaire = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkboxscoresinternet = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Empty: this activity keeps no process-level state of its own, and main's comes through
 * initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
