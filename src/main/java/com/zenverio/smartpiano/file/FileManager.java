/*
 * Resolves and creates the app's storage directories and files. A writable root is taken from
 * external app storage when it is mounted, otherwise from internal storage, and each resource type
 * gets a subdirectory under that root. Path builders, existence checks and directory getters all
 * go through getResourceDir, so calling any of them also creates the type directory. The class
 * also deletes files or trees recursively and checks a file's MD5 against an expected hex string.
 */
package com.zenverio.smartpiano.file;

import android.os.Environment;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.util.HexUtil;
import com.zenverio.smartpiano.util.MD5Util;

import java.io.File;
import java.io.FileInputStream;

import timber.log.Timber;

public class FileManager {

    public static final String TAG = FileManager.class.getSimpleName();

    // Dir constants
    public static final String AVATAR_DIR = "avatar";
    /**
     * Subdirectory names under the writable root, passed as the type argument of the methods
     * below; for example, VIDEO_DIR resolves to <root>/video.
     */
    public static final String CACHE_DIR = "cache";
    public static final String CORRECTION_DIR = "correction";
    public static final String KARA_DIR = "kara";
    public static final String RECORDING_DIR = "recording";
    public static final String SCORE_DIR = "score";
    public static final String RUSH_DIR = "rush";
    public static final String USER_DIR = "user";
    public static final String VIDEO_DIR = "video";

    /**
     * Deletes depth first, removing every child before the directory itself. A missing file is a
     * no-op, and delete results are ignored.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null on an I/O error; the loop is then skipped, but deleting
                // the directory is still attempted.
                if (null != files) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
                file.delete();
            } else {
                file.delete();
            }
        }
    }

    /**
     * Only the cache directory is created; the netcache entry itself is not.
     */
    public static File getCacheFile() {
        return new File(getResourceDir(CACHE_DIR), "netcache");
    }

    public static String getCorrectMidiFilePath(String width) {
        File file = getResourceDir(CORRECTION_DIR);
        return new File(file, width + ".mid").getAbsolutePath();
    }

    public static File getDirectoryOfType(String type, String dirName) {
        File resourceDir = getResourceDir(type);

        // getResourceDir has already tried to create this directory. This second attempt covers a
        // failed first one, and its result is ignored.
        if (!resourceDir.exists()) {
            resourceDir.mkdirs();
        }

        File dir = new File(resourceDir, dirName);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public static String getDirectoryPathOfType(String type, String dirName) {
        return getDirectoryOfType(type, dirName).getAbsolutePath();
    }

    /**
     * The directory is returned even when mkdirs fails, so callers may get a path that does not
     * exist; the failure is only logged.
     */
    public static File getResourceDir(String resource) {
        File fileDir = getWritableFileDir();
        File resourceDir = new File(fileDir, resource);

        // Make directory
        if (!resourceDir.exists() && !resourceDir.mkdirs()) {
            Timber.tag(TAG).d(resource + "directory not created");
        }

        return resourceDir;
    }

    public static File getRushStrategyFile(String strategyName) {
        File rushDir = getResourceDir(RUSH_DIR);
        return new File(rushDir, strategyName + ".lua");
    }

    public static String getRushStrategyFilePath(String strategyName) {
        return getRushStrategyFile(strategyName).getAbsolutePath();
    }

    /**
     * Example: user 42 gives <root>/user/42, and mkdirs creates both levels at once.
     */
    public static File getUserDir(long userId) {
        return getResourceDir(USER_DIR + "/" + userId);
    }

    public static String getUserPath(long userId) {
        return getUserDir(userId).getAbsolutePath();
    }

    public static String getVideoMidiFilePath(String videoId) {
        File fileDir = getResourceDir(VIDEO_DIR);
        return new File(fileDir, videoId + ".mid").getAbsolutePath();
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED. getExternalFilesDir can still return
     * null, and internal file storage is then used instead.
     */
    public static File getWritableFileDir() {
        File fileDir = null;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            fileDir = PianoApplication.context().getExternalFilesDir(null);
            if (null == fileDir) {
                fileDir = PianoApplication.context().getFilesDir();
            }
        } else {
            fileDir = PianoApplication.context().getFilesDir();
        }
        return fileDir;
    }

    public static File getZipFileByType(String type, String zipName) {
        File resourceDir = getResourceDir(type);
        return new File(resourceDir, zipName + ".zip");
    }

    public static String getZipFilePathByType(String type, String zipName) {
        return getZipFileByType(type, zipName).getAbsolutePath();
    }

    /**
     * getResourceDir creates the directory first, so the directory check fails only when that
     * creation failed.
     */
    public static boolean isCorrectionMidiFileExist(String width) {
        File fileDir = getResourceDir(CORRECTION_DIR);
        return (fileDir.exists() && new File(fileDir, width + ".mid").exists());
    }

    public static boolean isDataDirExist(String type, String dataId) {
        File rootDir = getResourceDir(type);
        // A plain file named dataId does not count; only a directory does.
        if (rootDir.exists()) {
            File file = new File(rootDir, dataId);
            return file.exists() && file.isDirectory();
        }
        return false;
    }

    public static boolean isRushStrategyFileExist(String strategyName) {
        File fileDir = getResourceDir(RUSH_DIR);
        return (fileDir.exists() && new File(fileDir, strategyName + ".lua").exists());
    }

    public static boolean isVideoMidiFileExist(String videoId) {
        File fileDir = getResourceDir(VIDEO_DIR);
        return (fileDir.exists() && new File(fileDir, videoId + ".mid").exists());
    }

    /**
     * Hex-encodes the digest and compares it without regard to case, so "AB12" and "ab12" match.
     * Any exception, such as a missing file, yields false.
     */
    public static boolean verifyFileMd5(File file, String correctMd5) {
        boolean matched = false;
        try {
            matched = HexUtil.encodeHexStr(MD5Util.md5(new FileInputStream(file)))
                    .equalsIgnoreCase(correctMd5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matched;
    }

}
