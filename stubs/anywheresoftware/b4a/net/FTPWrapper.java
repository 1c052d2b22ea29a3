// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * FTP transfers with commons-net, run one after another off the main thread, each in a session of
 * its own (connect, log in, transfer, log out, disconnect); each raises
 * "<event>_downloadcompleted" or "<event>_uploadcompleted" (serverPath, success) on the main thread.
 */
public class FTPWrapper {
    String eventName, host, user, password;
    int port;
    boolean passive;
    FTPClient client;
    ExecutorService queue;

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        client = new FTPClient();
        client.setControlEncoding("UTF-8");
        queue = Executors.newSingleThreadExecutor();
    }

    public void setPassiveMode(boolean passive) {
        this.passive = passive;
    }

    /** Connects and logs in, then sets the transfer type. */
    void open(boolean ascii) throws Exception {
        client.connect(host, port);
        if (!client.login(user, password))
            throw new java.io.IOException("Login refused: " + client.getReplyString());
        if (passive)
            client.enterLocalPassiveMode();
        else
            client.enterLocalActiveMode();
        client.setFileType(ascii ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
    }

    /** Ends the session of a transfer. */
    void close() {
        try {
            if (client.isConnected())
                client.logout();
        } catch (java.io.IOException e) {
            BA.LogInfo("FTP logout: " + e);
        }
        try {
            client.disconnect();
        } catch (java.io.IOException e) {
            BA.LogInfo("FTP close: " + e);
        }
    }

    void done(BA ba, String event, String serverPath, boolean success) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, new Object[] {serverPath, success});
    }

    /** The local file is replaced only once the whole file has come. */
    public void DownloadFile(final BA ba, final String serverPath, final boolean ascii, final String localDir, final String localFile) {
        queue.execute(new Runnable() {
            public void run() {
                boolean success = false;
                File target = new File(localDir, localFile), part = new File(localDir, localFile + ".part");
                try {
                    open(ascii);
                    OutputStream out = new FileOutputStream(part);
                    try {
                        // No progress event is raised while the file comes; B4A's FTP also raises
                        // "<event>_downloadprogress" during a download.
                        success = client.retrieveFile(serverPath, out);
                    } finally {
                        out.close();
                    }
                    success = success && part.renameTo(target);
                } catch (Exception e) {
                    BA.LogInfo("FTP download " + serverPath + ": " + e);
                }
                close();
                part.delete();
                done(ba, "_downloadcompleted", serverPath, success);
            }
        });
    }

    public void UploadFile(final BA ba, final String localDir, final String localFile, final boolean ascii, final String serverPath) {
        queue.execute(new Runnable() {
            public void run() {
                boolean success = false;
                try {
                    open(ascii);
                    InputStream in = new FileInputStream(new File(localDir, localFile));
                    try {
                        success = client.storeFile(serverPath, in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    BA.LogInfo("FTP upload " + serverPath + ": " + e);
                }
                close();
                done(ba, "_uploadcompleted", serverPath, success);
            }
        });
    }

    /** Drops the queue and the connection. */
    public void CloseNow() {
        if (queue != null)
            queue.shutdownNow();
        try {
            if (client != null && client.isConnected())
                client.disconnect();
        } catch (java.io.IOException e) {
            BA.LogInfo("FTP close: " + e);
        }
    }
}
