package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The media files of the replacement server, made at run time: speech with Debian's espeak-ng, mp3
 * and music with ffmpeg, durations with ffprobe, images with java.awt, the update APK as a zip.
 */
final class Media {

    private Media() {
    }

    /** Speaks SSML text (espeak-ng -m) and encodes it as a mono mp3 at the given sample rate. */
    static void speak(String ssml, String voice, int wpm, int pitch, int amplitude, int sampleRate, Path mp3) throws IOException {
        Path text = Files.createTempFile("tts", ".txt");
        Path wav = Files.createTempFile("tts", ".wav");
        try {
            Files.writeString(text, ssml);
            run("espeak-ng", "-m", "-v", voice, "-s", String.valueOf(wpm), "-p", String.valueOf(pitch),
                    "-a", String.valueOf(amplitude), "-w", wav.toString(), "-f", text.toString());
            run("ffmpeg", "-v", "error", "-y", "-i", wav.toString(), "-ar", String.valueOf(sampleRate), "-ac", "1", "-b:a", "48k", mp3.toString());
        } finally {
            Files.deleteIfExists(text);
            Files.deleteIfExists(wav);
        }
    }

    /** A chord of sine tones that swells and fades, as background music. */
    static void tone(Path mp3, List<Integer> freqs, int seconds) throws IOException {
        StringBuilder expr = new StringBuilder("(0");
        for (int f : freqs) {
            expr.append("+sin(2*PI*").append(f).append("*t)");
        }
        expr.append(")*").append(0.3 / Math.max(1, freqs.size())).append("*(0.6+0.4*sin(2*PI*0.25*t))");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "aevalsrc=" + expr + ":s=44100:d=" + seconds, "-b:a", "64k", mp3.toString());
    }

    /** Playing time in seconds (ffprobe). */
    static double duration(Path file) throws IOException {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.toString()).trim());
    }

    /** A solid picture whose colour follows the name, so different images tell apart. */
    static void image(Path png, String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ImageIO.write(img, "png", png.toFile());
    }

    // Segments a..g of each digit 0-9 (bit 6 = a ... bit 0 = g)
    private static final int[] SEGMENTS = {0x7e, 0x30, 0x6d, 0x79, 0x33, 0x5b, 0x5f, 0x70, 0x7f, 0x7b};

    /** The image code: its digits drawn as seven-segment figures (no fonts needed). */
    static void captcha(Path png, String digits) throws IOException {
        BufferedImage img = new BufferedImage(40 * digits.length() + 20, 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xf2f2e6));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1f3a93));
        for (int i = 0; i < digits.length(); i++) {
            int s = SEGMENTS[digits.charAt(i) - '0'];
            int x = 15 + 40 * i;
            int[][] bars = {{x, 10, 24, 4}, {x + 22, 10, 4, 25}, {x + 22, 35, 4, 25}, {x, 58, 24, 4}, {x, 35, 4, 25}, {x, 10, 4, 25}, {x, 34, 24, 4}};
            for (int b = 0; b < 7; b++) {
                if ((s & (0x40 >> b)) != 0) {
                    g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ImageIO.write(img, "png", png.toFile());
    }

    /** The update package: a zip that names its version. */
    static void apk(Path apk, int versionCode) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(("versionCode=" + versionCode + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
    }

    private static String run(String... cmd) throws IOException {
        Process p = new ProcessBuilder(new ArrayList<>(Arrays.asList(cmd))).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException(cmd[0] + " failed: " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out;
    }
}
