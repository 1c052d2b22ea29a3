// Stand-in for the game's scores server (not rebuilt): Apache MINA FtpServer over a folder.
package scores;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.util.Collections;

/**
 * Serves a folder on 127.0.0.1 (port 21, passive ports there too) to the logins the app uses,
 * with write permission; the rankings "<difficulty>.sco" lie in it, and the app uploads into the
 * difficulty folders 1 to 5.
 */
public class ServeurScores {
    public static FtpServer start(File folder, int port) throws Exception {
        for (int difficulty = 1; difficulty <= 5; difficulty++)
            new File(folder, String.valueOf(difficulty)).mkdirs();
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress("127.0.0.1");
        data.setPassiveExternalAddress("127.0.0.1");
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        String[][] logins = {{"user@scores.example", "<FTP_PASSWORD>"}, {"player@scores.example", "FTP_PASSWORD"}};
        for (String[] login : logins) {
            BaseUser user = new BaseUser();
            user.setName(login[0]);
            user.setPassword(login[1]);
            user.setHomeDirectory(folder.getAbsolutePath());
            user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
            factory.getUserManager().save(user);
        }
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    /** Serves the folder given (the current one by default) until stopped. */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : ".");
        start(folder, 21);
        System.out.println("Scores server on 127.0.0.1:21 over " + folder.getAbsolutePath());
    }
}
