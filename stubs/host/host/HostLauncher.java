/*
 * The device's part, with Robolectric as the host: starts the replacement server (stubs/server),
 * points the app's base-URL setting at it, starts the launcher activity that the manifest declares
 * on a phone-sized screen (as the tests), gives MediaPlayer the real duration of the files it is handed,
 * and then reads typed commands on standard input, printing after each one the new toasts
 * ("toast: <text>"), the intents for other apps ("-> <action> <data or type>") and the screen:
 *   screen | tap <id name or visible text, or the text of a link> | hold <id|text> | type <id name> <text>
 *   | drag <id|text> <dx> <dy> | allow | deny | pick <file> | push <file> | back | wait <ms> | shot <file.png> | quit
 * Run it with stubs/host/run.sh (README).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class HostLauncher {
    private int toasts;

    /** A file named on the command line, from the folder run.sh was started in. */
    private static String file(String name) {
        return new File(name).isAbsolute() ? name : new File(System.getProperty("host.dir", "."), name).getPath();
    }

    /** The toasts shown and the intents for other apps started since the last command. */
    private void printNews(Device device) {
        List<Toast> made = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < made.size(); toasts++) {
            // ShadowToast keeps each toast's text to itself; only the latest one's has a getter.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(made.get(toasts)), "text"));
        }
        for (Intent intent : device.outside) {
            // a share sheet: what it shares
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            Intent shown = inner != null ? inner : intent;
            System.out.println("-> " + intent.getAction() + (inner != null ? " " + inner.getAction() : "") + " "
                    + (shown.getDataString() != null ? shown.getDataString() : shown.getType())
                    + (shown.getPackage() != null ? " " + shown.getPackage() : ""));
        }
        device.outside.clear();
    }

    @Test
    public void run() throws Exception {
        AppHost.boot();
        Device device = new Device();
        device.launch();
        device.settle(300);
        printNews(device);
        device.print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!device.closed() && (line = in.readLine()) != null) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        AppHost.stopServer();
                        return;
                    case "tap":
                        device.tap(line.trim().substring(4).trim());
                        break;
                    case "hold":
                        device.hold(line.trim().substring(5).trim());
                        break;
                    case "drag":
                        String[] move = line.trim().split(" +");
                        device.drag(move[1], Float.parseFloat(move[2]), Float.parseFloat(move[3]));
                        break;
                    case "allow":
                    case "deny":
                        device.answer(words[0].equals("allow"));
                        break;
                    case "pick":
                        device.pick(file(line.trim().substring(5).trim()));
                        break;
                    case "push":
                        System.out.println("pushed " + device.push(file(line.trim().substring(5).trim())));
                        break;
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.settle(Long.parseLong(words[1]));
                        break;
                    case "shot":
                        device.shot(file(words[1]));
                        break;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("? commands: screen, tap <id|text>, hold <id|text>, type <id> <text>, drag <id|text> <dx> <dy>,"
                                + " allow, deny, pick <file>, push <file>, back, wait <ms>, shot <file.png>, quit");
                }
            } catch (Exception e) {
                System.out.println("! " + e);
                e.printStackTrace();
            }
            device.settle(100);
            printNews(device);
            if (device.closed()) {
                System.out.println("(the app has closed)");
            } else {
                device.print();
            }
        }
        AppHost.stopServer();
    }
}
