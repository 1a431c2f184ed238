package com.cylemex.tracker.numberlocation.finder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the launcher intent opens the splash, which moves on to the next screen.
 * The README's run command runs this class: it prints that screen and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherShowsTheNextScreen() throws Exception {
        Activity screen = AppScreens.launch();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + AppScreens.texts(screen));
        String png = System.getProperty("screen.png", "target/screen.png");
        AppScreens.savePng(screen, png);
        System.out.println("PNG: " + png);
        if (System.getProperty("remote.config") == null) {
            // No remote config: ads are off and the splash goes to the home screen.
            assertEquals(HomeActivity.class, screen.getClass());
        }
    }
}
