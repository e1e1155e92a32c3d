package j4;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and leaves the banner
 * frames empty.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void initialize(Activity activity) {
    }

    public static void showBanner(Activity activity, RelativeLayout bannerFrame, LinearLayout bannerContainer, FrameLayout qureka) {
    }
}
