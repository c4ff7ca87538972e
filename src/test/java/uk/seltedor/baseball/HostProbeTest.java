package uk.seltedor.baseball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostProbeTest {
    @Test
    public void probe() throws Exception {
        AndroidGame a = Robolectric.buildActivity(AndroidGame.class).setup().get();
        System.out.println("PKG " + a.getPackageName());
        System.out.println("LIST " + java.util.Arrays.toString(a.getAssets().list("")));
        System.out.println("LS " + BBAndroidGame.AndroidGame().LoadString("monkey://data/Probe/a.txt"));
        System.out.println("FT " + BBFileSystem.FileType("monkey://data/Probe/a.txt") + BBFileSystem.FileType("monkey://data/Probe") + BBFileSystem.FileType("monkey://data/Probe/") + BBFileSystem.FileType("monkey://data/nope"));
    }
}
