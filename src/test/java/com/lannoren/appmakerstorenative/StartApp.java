/*
 * Runs the app as one Robolectric test and drives it from the system property steps, printing each
 * screen as it goes. After launching MainActivity through AppHost, it prints the first screen. It
 * then splits the property on semicolons and turns each trimmed step into one AppHost call, or a
 * service start for push. After every step, show prints the step, the current activity, the
 * screenshot result and the screen text, then whatever outside intents and notifications AppHost
 * hands over. A step that matches nothing changes nothing but still prints the screen, and a step
 * after which the app has closed ends the run with no screen printed.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The start (see README): the stand-in back end and the app's MainActivity under Robolectric,
 * then the steps of -Dsteps ("tap:Text", "type:id_name=text", "enter", "back", "menu", "slide", "notification",
 * "push:key=value,..." or "push:{json}", "location:lat,lng").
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
        // An unset property gives an empty string, so only the start screen is printed.
        String steps = System.getProperty("steps", "").trim();
        // Empty input gives no steps instead of split's single empty string; an empty piece
        // between two semicolons still becomes a step that matches nothing.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim();
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("menu")) {
                // printed below the screen
            } else if (step.equals("slide")) {
                host.dragFromRightEdge();
            } else if (step.equals("notification")) {
                host.openNotification();
            } else if (step.equals("enter")) {
                host.enter();
            } else if (step.startsWith("location:")) {
                // substring(9) drops "location:", so "location:22.3,114.2" gives latitude 22.3 and
                // longitude 114.2; a step without a comma throws on at[1].
                String[] at = step.substring(9).split(",");
                host.location(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
            } else if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                // The split is at the first = only, so the text may itself hold = signs:
                // "type:note=a=b" types "a=b" into note. A step with no = throws on field[1].
                String[] field = step.substring(5).split("=", 2);
                host.type(field[0], field[1]);
            } else if (step.startsWith("push:")) {
                Intent push = new Intent(RuntimeEnvironment.getApplication(), Class.forName(
                        "com.lannoren.appmakerstorenative.gcm.GcmIntentService")).putExtra("from", "push");
                String extras = step.substring(5).trim();
                if (extras.startsWith("{")) {
                    // one JSON object: a value that is itself JSON is handed on as its text
                    for (Map.Entry<String, JsonElement> extra : JsonParser.parseString(extras).getAsJsonObject().entrySet()) {
                        JsonElement value = extra.getValue();
                        // A primitive gives its plain text, so a JSON string loses its quotes; an
                        // object or array is passed as its JSON text.
                        push.putExtra(extra.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                } else {
                    // Pairs are split on commas, so a value here cannot hold a comma, and a pair
                    // without = throws on kv[1].
                    for (String pair : extras.split(",")) {
                        String[] kv = pair.split("=", 2);
                        push.putExtra(kv[0], kv[1]);
                    }
                }
                RuntimeEnvironment.getApplication().startService(push);
                host.settle();
            }
            // Once the app has closed, the step is named and the run ends before show asks AppHost
            // for a current activity.
            if (host.closed()) {
                System.out.println("=== " + step + " (the app closed)");
                return;
            }
            show(host, step);
            // The menu step does nothing above; its items are printed after the screen, joined by
            // commas, or "(no items)".
            if (step.equals("menu")) {
                System.out.println("[menu] " + (host.menuItems().isEmpty() ? "(no items)" : String.join(", ", host.menuItems())));
            }
        }
    }

    private static void show(AppHost host, String step) throws Exception {
        System.out.println("=== " + step + " (" + host.current().getClass().getSimpleName() + ", "
                + host.screenshot(step) + ")\n" + host.screenText());
        for (String intent : host.takeOutsideIntents()) {
            System.out.println("[intent] " + intent);
        }
        for (String notification : host.takeNotifications()) {
            System.out.println("[notification] " + notification);
        }
    }
}
