/*
 * Produces random identifiers from one SecureRandom that is created when the class loads and
 * shared by all calls.
 */
package com.misaria.impl.util.security;

import java.security.SecureRandom;

/**
 * Random identifiers from a SecureRandom.
 */
public class MisaRiaSecurityUtil {
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private MisaRiaSecurityUtil() {
    }

    /**
     * Returns 16 random bytes as 32 lowercase hex digits.
     */
    public static String getSecureRandomHexString() {
        // Each of the 16 bytes becomes two hex digits, so a byte of -1 formats as ff and the
        // result is always 32 characters long.
        byte[] bytes = new byte[16];
        SECURE_RANDOM.nextBytes(bytes);
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            stringBuilder.append(String.format("%02x", b));
        }
        return stringBuilder.toString();
    }

    public static Long getRandomLong() {
        return SECURE_RANDOM.nextLong();
    }
}
