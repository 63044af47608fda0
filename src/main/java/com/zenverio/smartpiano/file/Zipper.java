package com.zenverio.smartpiano.file;

import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Zipper {

    /**
     * @param zip       zip file, deleted after unzipping.
     * @param unzipDir  directory of unzipped files.
     * @return Rx source emitting the path of the unzip directory.
     */
    public static Single<String> rxUnzip(File zip, File unzipDir) {
        // The zip is deleted only after unzip returns. If it throws, the archive and any files
        // already written stay on disk and the exception propagates.
        return Single.fromCallable(() -> {
            unzip(zip, unzipDir);
            zip.delete();
            return unzipDir.getAbsolutePath();
        });
    }

    /**
     * Unzip an archive into a directory.
     *
     * @param zip      The zip file that is read.
     * @param unzipDir Destination directory for the unzipped files.
     * @throws java.io.IOException if I/O error occurs or an entry points outside unzipDir
     */
    public static void unzip(File zip, File unzipDir) throws IOException {
        ZipInputStream zipInputStream;
        zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)));
        try {
            //  Extract all entries of the zip stream
            byte[] buf = new byte[8192];
            // Canonical form resolves "..", "." and symbolic links so entry paths can be compared
            // by prefix.
            String canonicalUnzipDir = unzipDir.getCanonicalPath();
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                // The entry name is interpreted as a relative path of the unzipped file,
                // which might be relative to destination dir.
                File outputFile = new File(unzipDir, zipEntry.getName());

                // Reject entries that would be written outside of the destination dir
                String outputPath = outputFile.getCanonicalPath();
                // The separator suffix stops a sibling such as /data/outside from matching
                // /data/out. A path equal to the target itself is allowed for root directory
                // entries.
                if (!outputPath.equals(canonicalUnzipDir)
                        && !outputPath.startsWith(canonicalUnzipDir + File.separator)) {
                    throw new IOException("Zip entry outside of target directory: "
                            + zipEntry.getName());
                }

                // For a file at the archive root, the parent is unzipDir itself.
                File dir = zipEntry.isDirectory() ? outputFile : outputFile
                        .getParentFile();

                // mkdirs returns false when the directory already exists, so it is only called
                // when needed. An existing plain file at that path makes it fail.
                if (!dir.isDirectory()) {
                    boolean created = dir.mkdirs();
                    if (!created) {
                        throw new FileNotFoundException("Failed to ensure " +
                                "directory: " + dir.getAbsolutePath());
                    }
                }

                if (!zipEntry.isDirectory()) {
                    // An existing file at this path is overwritten.
                    FileOutputStream out = new FileOutputStream(outputFile);
                    try {
                        int n;
                        // read() returns -1 at the end of the current entry, not the whole
                        // archive. The same buffer is reused for every entry.
                        while ((n = zipInputStream.read(buf)) != -1)
                            out.write(buf, 0, n);
                    } finally {
                        out.close();
                    }
                }

            }
        } finally {
            // Closed even when an entry is rejected midway. Entries extracted before that point
            // are kept.
            zipInputStream.close();
        }
    }

}
