/*
 * Reads a stream to its end in 8192-byte chunks and returns its 16-byte MD5 digest; an empty
 * stream gives the digest of no input.
 */
package com.zenverio.smartpiano.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /** MD5 digest of everything the stream holds; the stream is closed afterwards. */
    public static byte[] md5(InputStream in) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return digest.digest();
    }
}
