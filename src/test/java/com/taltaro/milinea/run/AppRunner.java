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
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "mvn -B -Prun test [-Drun.clicks=id1,id2,...]" starts the app's launcher activity
 * inside Robolectric, follows the activities it starts, clicks the views named by id, and saves a
 * PNG after each step into app/target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
  private Activity current;

  @Test public void run() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    current = start(launch);
    int step = 0;
    shot((step++) + "-" + current.getClass().getSimpleName());
    for (String name : System.getProperty("run.clicks", "").split(",")) {
      if (name.isBlank()) continue;
      View v = current.findViewById(current.getResources().getIdentifier(name.trim(), "id", current.getPackageName()));
      if (v == null) throw new IllegalStateException("no view " + name + " on " + current.getClass().getSimpleName());
      v.performClick();
      shot((step++) + "-click-" + name.trim());
    }
  }

  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Lets the main looper run (3 s of clock), moves to an activity the current one started, saves a PNG. */
  private void shot(String name) throws Exception {
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null || next.getComponent() == null) break;
      current = start(next);
      name = name + "-" + current.getClass().getSimpleName();
    }
    View decor = current.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File("target/run/" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    System.out.println("[run] saved " + out.getAbsolutePath());
  }
}
