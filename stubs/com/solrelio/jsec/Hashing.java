/*
 * Stand-in for the Hashing class of the Solrelio jsec library, which can't be had here.
 * Only the member that this project calls is held; the digest is computed by java.security.MessageDigest.
 */
package com.solrelio.jsec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes hashes of texts.
 */
public final class Hashing {

    private Hashing() { }

    /**
     * Hashes a text.
     * @param hashType The hash algorithm.
     * @param text The text to hash (UTF-8).
     * @return The digest, as lower-case hex.
     */
    public static String hash(HashType hashType, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(hashType.name()).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

}
