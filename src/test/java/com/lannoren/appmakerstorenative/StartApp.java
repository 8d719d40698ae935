package com.lannoren.appmakerstorenative;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): the stand-in back end and the app's MainActivity under Robolectric,
 * then the steps of -Dsteps ("tap:Text", "type:id_name=text", "back", "menu", "push:key=value,...").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone: the home list fits below the banner and photo
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        show(host, "start");
        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim();
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("menu")) {
                System.out.println("menu: " + org.robolectric.Shadows.shadowOf(host.current()).getOptionsMenu());
            } else if (step.equals("notification")) {
                host.openNotification();
            } else if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] field = step.substring(5).split("=", 2);
                host.type(field[0], field[1]);
            } else if (step.startsWith("push:")) {
                Intent push = new Intent(RuntimeEnvironment.getApplication(), Class.forName(
                        "com.lannoren.appmakerstorenative.gcm.GcmIntentService")).putExtra("from", "push");
                for (String pair : step.substring(5).split(",")) {
                    String[] kv = pair.split("=", 2);
                    push.putExtra(kv[0], kv[1]);
                }
                RuntimeEnvironment.getApplication().startService(push);
                host.settle();
            }
            show(host, step);
        }
    }

    private static void show(AppHost host, String step) throws Exception {
        System.out.println("=== " + step + " (" + host.current().getClass().getSimpleName() + ", "
                + host.screenshot(step) + ")\n" + host.screenText());
    }
}
