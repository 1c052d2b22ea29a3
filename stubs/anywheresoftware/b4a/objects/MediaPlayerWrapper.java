// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Plays one sound file of the assets or of a folder. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    float left = 1, right = 1;

    public void Initialize() {
        setObject(new MediaPlayer());
    }

    public void Load(String dir, String fileName) throws java.io.IOException {
        MediaPlayer player = getObject();
        player.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            player.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        player.prepare();
        player.setVolume(left, right);
    }

    public void SetVolume(float left, float right) {
        this.left = left;
        this.right = right;
        getObject().setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        if (getObject().isPlaying())
            getObject().pause();
    }
}
