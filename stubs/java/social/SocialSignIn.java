// Stand-in for a social sign-in service (Facebook, Google): none can be reached here, so every sign-in answers "not signed in".
package social;

import android.app.Activity;

public class SocialSignIn {

    /**
     * Answers at once, on the caller's thread.
     */
    public static void signIn(Activity activity, String provider, Callback callback) {
        callback.onResult(false, provider + " sign-in is not available.");
    }

    public interface Callback {
        void onResult(boolean signedIn, String message);
    }
}
