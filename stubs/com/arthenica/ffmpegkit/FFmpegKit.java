package com.arthenica.ffmpegkit;

import org.jcodec.api.FrameGrab;
import org.jcodec.scale.AWTUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for FFmpegKit (its native binaries are not served here). It runs the one kind of
 * command the app gives, a frame grab: "-ss HH:MM:SS.mmm -i input -vframes 1 ... -y output",
 * decoding the frame at that time with jcodec and writing it as a JPEG. Another command, or a
 * failed grab, ends the session with return code 1.
 */
public final class FFmpegKit {

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession();
        new Thread(() -> {
            try {
                List<String> arguments = split(command);
                double seconds = parseTime(arguments.get(arguments.indexOf("-ss") + 1));
                File input = new File(arguments.get(arguments.indexOf("-i") + 1));
                File output = new File(arguments.get(arguments.size() - 1));
                if (!arguments.contains("-vframes") || !ImageIO.write(
                        AWTUtil.toBufferedImage(FrameGrab.getFrameAtSec(input, seconds)), "jpg", output)) {
                    throw new IllegalArgumentException("Not a frame grab: " + command);
                }
                session.complete(0, null);
            } catch (Exception e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                session.complete(1, trace.toString());
            }
            callback.apply(session);
        }, "ffmpeg-kit").start();
        return session;
    }

    /** The arguments, each quoted one without its quotes. */
    private static List<String> split(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char c : (command + " ").toCharArray()) {
            if (quote != 0 && c == quote) {
                quote = 0;
            } else if (quote == 0 && (c == '"' || c == '\'')) {
                quote = c;
            } else if (quote == 0 && c == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                }
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        return arguments;
    }

    /** Seconds of "HH:MM:SS.mmm", or of plain seconds. */
    private static double parseTime(String time) {
        double seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return seconds;
    }
}
