/*
 * The device's part, with Robolectric as the host: starts the replacement server (stubs/server),
 * points the app's base-URL setting at it, starts the launcher activity that the manifest declares,
 * gives MediaPlayer the real duration of the files it is handed, and then reads typed commands on
 * standard input, printing the screen after each one:
 *   screen | tap <id name or visible text> | type <id name> <text> | back | wait <ms> | shot <file.png> | quit
 * Run it with stubs/host/run.sh (README).
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostLauncher {

    @Test
    public void run() throws Exception {
        AppHost.boot();
        Device device = new Device();
        device.launch();
        device.settle(300);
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
                        device.shot(words[1]);
                        break;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("? commands: screen, tap <id|text>, type <id> <text>, back, wait <ms>, shot <file.png>, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
                e.printStackTrace();
            }
            device.settle(100);
            if (device.closed()) {
                System.out.println("(the app has closed)");
            } else {
                device.print();
            }
        }
        AppHost.stopServer();
    }
}
