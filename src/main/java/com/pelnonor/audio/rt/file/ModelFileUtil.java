package com.pelnonor.audio.rt.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A downloaded model comes as a zip archive holding the model under a fixed entry name.
 */
public class ModelFileUtil {

    /**
     * Writes the archive entry entryName to targetDir/fileName and returns that file.
     */
    public static File extract(File archive, String targetDir, String entryName, String fileName) throws IOException {
        File dir = new File(targetDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        File target = new File(dir, fileName);
        try (ZipFile zip = new ZipFile(archive)) {
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                throw new IOException(entryName + " not found in " + archive);
            }
            try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return target;
    }

    public static boolean delete(File file) {
        return file != null && file.delete();
    }
}
