// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

import java.util.Locale;

/** Android's speech engine; raises "<event>_ready(success)" once it has started or failed. */
public class TTS extends AbsObjectWrapper<TextToSpeech> {
    /** The language last asked for: the engine ignores it until it is ready, so it is set again then. */
    Locale language;

    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_ready";
        language = null;
        setObject(new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS && language != null)
                    getObject().setLanguage(language);
                ba.raiseEvent(TTS.this, event, status == TextToSpeech.SUCCESS);
            }
        }));
    }

    /** True when the engine has that language. */
    public boolean SetLanguage(String language, String country) {
        this.language = new Locale(language, country);
        return getObject().setLanguage(this.language) >= TextToSpeech.LANG_AVAILABLE;
    }

    public void Speak(String text, boolean clearQueue) {
        getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }

    public void Release() {
        if (getObject() != null)
            getObject().shutdown();
        setObject(null);
    }
}
