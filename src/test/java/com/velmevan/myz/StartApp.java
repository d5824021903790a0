package com.velmevan.myz;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URI;

import backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the stand-in backend on a loopback port, then the app in Robolectric from its
 * launcher (or from a deep link), as Android starts it. Prints the screen it reaches and saves a PNG of it.
 * Arguments: [deep-link URI] then, in order, --click TEXT (on the text shown), --swipe (the pager shown
 * turns a page), --type HINT TEXT (into the field showing that hint) and --pick FILE (the open picker gets
 * that picture), each after the app settles. The user
 * has allowed the permissions the manifest asks for.
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // the run below happens in Robolectric's sandbox, which loads its own copy of this class
        System.setProperty("myz.start.args", String.join("\n", args));
        String server = System.getProperty("myz.server");
        System.setProperty("myz.server", StandInBackend.start(server == null ? 0 : URI.create(server).getPort()).url());
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            String[] arguments = System.getProperty("myz.start.args", "").split("\n");
            AppDriver app = new AppDriver();
            Context context = RuntimeEnvironment.getApplication();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            // the launcher activity, as the manifest names it
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            int i = 0;
            if (!arguments[0].isEmpty() && !arguments[0].startsWith("--")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arguments[i++])).setComponent(intent.getComponent());
            }
            app.start(intent);
            app.settle(10);
            for (; i < arguments.length; i++) {
                if ("--swipe".equals(arguments[i])) {
                    app.swipe();
                } else if ("--click".equals(arguments[i]) && i + 1 < arguments.length) {
                    app.click(arguments[++i]).settle(10);
                } else if ("--pick".equals(arguments[i]) && i + 1 < arguments.length) {
                    app.pick(new File(arguments[++i])).settle(10);
                } else if ("--type".equals(arguments[i]) && i + 2 < arguments.length) {
                    app.type(arguments[++i], arguments[++i]);
                }
            }
            System.out.println("Screen: " + app.top().getClass().getName()
                    + (app.dialog() != null ? " (with a dialog)" : ""));
            for (String text : app.texts()) {
                System.out.println("  " + text);
            }
            File png = new File("target/screen.png");
            app.savePng(png);
            System.out.println("Saved " + png.getAbsolutePath());
        }
    }
}
