// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Files of the APK's assets (read only) or of a folder, text in UTF-8, lists one item a line. */
public class File {
    static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    public static boolean Exists(String dir, String fileName) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try {
            OpenInput(dir, fileName).getObject().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The names of the files in a folder. */
    public static List ListFiles(String dir) {
        // Only a folder on disk is listed here, with the names sorted by Arrays.sort, unlike B4A's
        // File.ListFiles, which also lists the assets when given DirAssets.
        List list = new List();
        list.Initialize();
        String[] names = new java.io.File(dir).list();
        java.util.Arrays.sort(names);
        for (String name : names)
            list.Add(name);
        return list;
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize2(OpenInput(dir, fileName).getObject(), "UTF-8");
        try {
            return reader.ReadList();
        } finally {
            reader.Close();
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize2(OpenInput(dir, fileName).getObject(), "UTF-8");
        try {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.getObject().read(buffer)) > 0; )
                sb.append(buffer, 0, n);
            return sb.toString();
        } finally {
            reader.Close();
        }
    }

    static Writer writer(String dir, String fileName) throws IOException {
        return new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        Writer w = writer(dir, fileName);
        w.write(text);
        w.close();
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        Writer w = writer(dir, fileName);
        for (int i = 0; i < list.getSize(); i++)
            w.write(String.valueOf(list.Get(i)) + "\n");
        w.close();
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize2(InputStream in, String charset) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, charset)));
        }

        public List ReadList() throws IOException {
            List list = new List();
            list.Initialize();
            for (String line; (line = getObject().readLine()) != null; )
                list.Add(line);
            return list;
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
