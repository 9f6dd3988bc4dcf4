/*
 * Small random helpers: a percentage roll, an inclusive integer range and a string of letters
 * drawn from ALPHABET.
 */
package com.jl.module_camera.util;

import java.util.Random;

public class RandomUtils {
    private static final  String  ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public static boolean rollChance(int chance) {
        // Math.random()*100 lies in [0,100), so any chance of 100 or more always passes. Because
        // of <=, a chance of 0 passes only on an exact 0.
        return Math.random() * 100D <= chance;
    }

    public static int randomInt(int start, int end) {
        Random random = new Random();
        // Both ends are included: start 1, end 6 gives nextInt(6)+1, which is 1 to 6. If end is
        // below start the bound is not positive and nextInt throws.
        return random.nextInt(end - start + 1) + start;
    }

    public static String randomString(int count) {
        String randomString = "";
        Random random = new Random();
        while (count > 0) {
            try {
                randomString += ALPHABET.charAt(random.nextInt(ALPHABET.length()));
            } catch (Throwable e) {
            }
            count--;
        }
        return randomString;
    }
}
