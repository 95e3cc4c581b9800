/*
 * Tells video paths apart by their extension only; the file itself is never read.
 */
package com.zalmevik.consumer.widget;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 媒体文件类型, told by the file extension.
 */
public class MediaFile {

    private static final List<String> VIDEO = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "wmv", "asf", "mkv", "webm", "ts", "avi", "flv", "mov", "mpg", "mpeg");

    public static boolean isVideoFileType(String path) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        // For "a/clip.MP4" the text after the last dot lowercases to "mp4" and matches; a path
        // with no dot gives false.
        return dot >= 0 && VIDEO.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
