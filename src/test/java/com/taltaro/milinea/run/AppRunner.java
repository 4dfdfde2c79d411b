package com.taltaro.milinea.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.taltaro.milinea.support.App;
import com.taltaro.milinea.support.Backend;
import android.hardware.biometrics.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * Not a test: "mvn -B -Prun test [-Drun.clicks=id1,id2,...]" starts the app's launcher activity
 * inside Robolectric against the back-end stand-in, follows the activities it starts, and for each
 * step of run.clicks clicks the view with that id ("id"), the row at position N of that list ("id:N"), or types into it ("id=text"), in the
 * top-most window that has it (dialogs too), or ("fingerprint") touches the biometric sensor
 * (-Drun.fingerprint=true enrols one), or on the shown map taps its Nth marker in the order added ("marker:N") or
 * moves the camera ("camera:LAT;LON"); -Drun.allow=true answers Allow (all the time) to the location and
 * notification permissions, as a user would; saves a PNG of all windows after each step into
 * app/target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
  private Activity current;

  @Test public void run() throws Exception {
    Backend.start();
    Context app = RuntimeEnvironment.getApplication();
    Shadow.<ShadowBiometricManager>extract(app.getSystemService(BiometricManager.class))
        .setCanAuthenticate(Boolean.getBoolean("run.fingerprint"));
    if (Boolean.getBoolean("run.allow")) {
      shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
          android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
          android.Manifest.permission.POST_NOTIFICATIONS);
    }
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    current = start(launch);
    int step = 0;
    shot((step++) + "-" + current.getClass().getSimpleName());
    for (String name : System.getProperty("run.clicks", "").split(",")) {
      if (name.isBlank()) continue;
      if (name.trim().equals("fingerprint")) {
        App.INSTANCE.touchSensor((FragmentActivity) current);
        shot((step++) + "-fingerprint");
        continue;
      }
      String[] parts = name.trim().split("=", 2);
      String[] item = parts[0].split(":", 2);
      if (item[0].equals("marker") || item[0].equals("camera")) {
        GoogleMap[] map = new GoogleMap[1];
        mapFragment(((FragmentActivity) current).getSupportFragmentManager()).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        String[] at = item[1].split(";");
        if (at.length == 1) map[0].clickMarker(map[0].getMarkers().get(Integer.parseInt(at[0])));
        else map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(at[0]), Double.parseDouble(at[1]))));
        shot((step++) + "-" + parts[0]);
        continue;
      }
      View v = find(current.getResources().getIdentifier(item[0], "id", current.getPackageName()));
      if (v == null) throw new IllegalStateException("no view " + parts[0] + " on " + current.getClass().getSimpleName());
      if (item.length == 2) {
        RecyclerView list = (RecyclerView) v;
        list.scrollToPosition(Integer.parseInt(item[1]));
        shadowOf(Looper.getMainLooper()).idle();
        v = list.findViewHolderForAdapterPosition(Integer.parseInt(item[1])).itemView;
      }
      if (parts.length == 2) ((TextView) v).setText(parts[1]); else v.performClick();
      shot((step++) + "-" + (parts.length == 2 ? "type-" : "click-") + parts[0]);
    }
  }

  private static SupportMapFragment mapFragment(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      if (f instanceof SupportMapFragment && f.isVisible()) return (SupportMapFragment) f;
      SupportMapFragment inner = f.isAdded() ? mapFragment(f.getChildFragmentManager()) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  @SuppressWarnings("unchecked")
  private static List<View> windows() throws Exception {
    Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    Field views = global.getClass().getDeclaredField("mViews");
    views.setAccessible(true);
    return new ArrayList<>((List<View>) views.get(global));
  }

  private View find(int id) throws Exception {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = shown(roots.get(i), id);
      if (v != null) return v;
    }
    return null;
  }

  /** The first view with the id that is shown: it and every view above it visible. */
  private static View shown(View v, int id) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v.getId() == id) return v;
    if (v instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = shown(group.getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Lets the main looper run (3 s of clock), moves to an activity the current one started, saves a PNG. */
  private void shot(String name) throws Exception {
    for (int i = 0; i < 5; i++) {
      for (int j = 0; j < 10; j++) { // lets the back-end stand-in's answers land (real time)
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      }
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null || next.getComponent() == null) break;
      current = start(next);
      name = name + "-" + current.getClass().getSimpleName();
    }
    View decor = current.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View root : windows()) {
      if (!root.isShown() || root.getWidth() == 0) continue;
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    File out = new File("target/run/" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    System.out.println("[run] saved " + out.getAbsolutePath());
  }
}
