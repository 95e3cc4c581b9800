/*
 * Checks two sample main methods by capturing what they print, and compareVersions by calling it
 * directly; System.out is swapped for a byte buffer around each main and put back in finally, so a
 * main that throws cannot leave later tests printing into the buffer.
 */
package com.zalmevik.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SampleMainsTest {

    @Test
    public void bbbMainPrintsTheNameItStored() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            BbbKt.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("若无", new String(printed.toByteArray(), StandardCharsets.UTF_8).trim());
    }

    @Test
    public void compareVersionsOrdersPartsAsNumbers() {
        // Parts compare as numbers, so 10 is greater than 9 even though "10" sorts before "9" as
        // text.
        assertEquals(1, aaaa.compareVersions("5.10", "5.9"));
        assertEquals(-1, aaaa.compareVersions("5.9", "5.10"));
        // A trailing .0 part does not make a version greater.
        assertEquals(0, aaaa.compareVersions("5.29", "5.29.0"));
        // A part that is no number is reported as equal.
        assertEquals(0, aaaa.compareVersions("5.x", "5.1"));
    }

    @Test
    public void aaaaMainPrintsTheDeviceStringWithSpaces() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            aaaa.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splitting on line feeds alone is enough because each line is trimmed, which also drops
        // any carriage return; lines[1] is the second printed line.
        String[] lines = new String(printed.toByteArray(), StandardCharsets.UTF_8).split("\n");
        assertEquals("ipod 8 5.13.0", lines[1].trim());
        assertTrue(lines[2].startsWith("?"));
    }
}
