/*
 * Extracts a zip archive into a target directory, refusing entries that would resolve outside it,
 * creating missing directories and copying each file through an 8 KB buffer. An exception stops
 * extraction and leaves files already written in place. unzipAsync wraps the same work in an
 * RxJava Single.
 */
package com.zenverio.smartpiano.storage;

import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            String targetPath = targetDirectory.getCanonicalPath();
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                String filePath = file.getCanonicalPath();
                // Canonical paths resolve .. and symbolic links, so an entry such as ../x is
                // refused. The target itself passes, and appending the separator stops a sibling
                // such as /data/out2 from passing as a child of /data/out.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target directory: " + ze.getName());
                }
                // Parents are made for every file entry, because an archive need not list a
                // directory entry before its files.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }
                if (ze.isDirectory())
                    continue;
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    while ((count = zis.read(buffer)) != -1)
                        fileOutputStream.write(buffer, 0, count);
                } finally {
                    fileOutputStream.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    // Extracts the archive, then deletes it and emits the target directory path
    public static Single<String> unzipAsync(File zipFile, File targetDirectory) {
        // Nothing runs until subscription. If unzip throws, the subscriber gets the error and the
        // zip is kept; the delete result is ignored.
        return Single.fromCallable(() -> {
            unzip(zipFile, targetDirectory);
            zipFile.delete();
            return targetDirectory.getAbsolutePath();
        });
    }
}
