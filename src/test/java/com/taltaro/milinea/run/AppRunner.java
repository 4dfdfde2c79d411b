package com.taltaro.milinea.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "mvn -q -Prun test [-Drun.clicks=pinned_button,...]" starts the app's launcher
 * activity inside Robolectric, clicks the views named by id, and saves a PNG after each step
 * into target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
  @Test public void run() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
      Activity a = c.get();
      shot(a, "0-" + cls.getSimpleName());
      int step = 1;
      for (String name : System.getProperty("run.clicks", "").split(",")) {
        if (name.isBlank()) continue;
        View v = a.findViewById(a.getResources().getIdentifier(name.trim(), "id", a.getPackageName()));
        v.performClick();
        shot(a, (step++) + "-click-" + name.trim());
      }
    }
  }

  private static void shot(Activity a, String name) throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    View decor = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File("target/run/" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    System.out.println("[run] saved " + out.getAbsolutePath());
  }
}
