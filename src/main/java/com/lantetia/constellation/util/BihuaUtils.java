package com.lantetia.constellation.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stroke counts of the GB2312 characters. Line n of bihua.txt holds the characters of n strokes.
 */
public class BihuaUtils {
    private static Map<Character, Integer> strokes;

    /**
     * The sum of the strokes of the name's characters; a character the table lacks throws.
     */
    public static int GetStrokeCount(String name) {
        Map<Character, Integer> table = getStrokes();
        int count = 0;
        for (char c : name.toCharArray()) {
            Integer n = table.get(c);
            if (n == null) throw new IllegalArgumentException("no stroke count for " + c);
            count += n;
        }
        return count;
    }

    private static synchronized Map<Character, Integer> getStrokes() {
        if (strokes == null) {
            Map<Character, Integer> table = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    BihuaUtils.class.getResourceAsStream("bihua.txt"), StandardCharsets.UTF_8))) {
                String line;
                for (int n = 1; (line = reader.readLine()) != null; n++) {
                    for (char c : line.toCharArray()) table.put(c, n);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            strokes = table;
        }
        return strokes;
    }
}
