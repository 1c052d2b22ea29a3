// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    /** An e-mail to write in the user's mail app. */
    public static class Email {
        /**
         * Only the recipients go into the intent here, unlike B4A's Email, which also carries a
         * subject, a body, copies and attachments.
         */
        public final List To = new List();

        public Email() {
            To.Initialize();
        }

        public Intent GetIntent() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++)
                to[i] = String.valueOf(To.Get(i));
            intent.putExtra(Intent.EXTRA_EMAIL, to);
            return intent;
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
