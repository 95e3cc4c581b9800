/*
 * Holds static string helpers: a numeric dotted-version comparison and a comma-to-space transform,
 * plus a main that prints sample output.
 */
package com.zalmevik.consumer;

import com.zalmevik.consumer.tools.LogUtil;

import java.util.Random;

public class aaaa {

    private static String appUserAgent;

    public static void main(String[] args) {
        System.out.println("ipod,8 5.13.0");
        System.out.println(transform("ipod,8,5.13.0"));
        Random rand = new Random(1);
        for (int i = 0; i < 50; i++) {
            // Math.random() * 100 is truncated to 0–99, giving strings from "?0" to "?99".
            String mes = String.format("?%s", (int) (Math.random() * 100));
            System.out.println(mes);
        }
    }

    /**
     * Compare two version strings.
     *
     * @return 1 : ver1 > ver2 0 : ver1 = ver2 -1 : ver1 < ver2
     */
    public static int compareVersions(String ver1, String ver2) {
        try {
            // compare part by part so that versions of different lengths order correctly
            String[] parts1 = ver1.split("\\.");
            String[] parts2 = ver2.split("\\.");
            int count = Math.max(parts1.length, parts2.length);
            for (int i = 0; i < count; i++) {
                // A missing part counts as 0, so "1.0" versus "1" compares 1=1, then 0=0, and
                // returns 0.
                int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
                int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;

                // The first differing part decides: for "5.29.0" versus "5.3", 5 equals 5, then 29
                // > 3 returns 1.
                if (part1 != part2) {
                    return (part1 > part2) ? 1 : -1;
                }
            }
        } catch (Exception e) {
            // A part that is not an integer, or a null argument, lands here and the method returns
            // 0.
            LogUtil.e("compareVersions, ver1=" + ver1 + ", ver2=" + ver2 + ", e=" + e.getLocalizedMessage());
        }

        return 0;
    }

    /**
     * Returns null for null; otherwise each comma becomes a space, so "ipod,8,5.13.0" becomes
     * "ipod 8 5.13.0".
     */
    private static String transform(String str) {
        if (str == null) {
            return str;
        }

        char[] dig = new char[str.length()];

        for (int i = 0; i < str.length(); i++) {
            if (("" + str.charAt(i)).equals(",")) {
                dig[i] = ' ';
            } else {
                dig[i] = str.charAt(i);
            }
        }

        return String.valueOf(dig);
    }
}
