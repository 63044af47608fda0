/*
 * Maps content ids to files under one app-owned storage root. There are .mid files under video and
 * correction, .lua files under rush, .zip files and unpacked directories under a caller-chosen
 * key, and per-user directories. Every lookup goes through getSubDir, which tries to create the
 * subdirectory first. So the exists checks in the has methods fail only when that creation failed.
 */
package com.zenverio.smartpiano.storage;

import android.os.Environment;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.util.HexUtil;
import com.zenverio.smartpiano.util.MD5Util;

import java.io.File;
import java.io.FileInputStream;

import timber.log.Timber;

public class FileStorage {
    public static final String TAG = FileStorage.class.getSimpleName();

    public static boolean hasVideo(String id) {
        File subDir = getSubDir("video");
        if (subDir.exists()) {
            File file = new File(subDir, id + ".mid");
            return file.exists();
        }
        return false;
    }

    public static String getVideoPath(String id) {
        File subDir = getSubDir("video");
        return new File(subDir, id + ".mid").getAbsolutePath();
    }

    public static boolean hasRushScript(String id) {
        File subDir = getSubDir("rush");
        if (subDir.exists()) {
            File file = new File(subDir, id + ".lua");
            return file.exists();
        }
        return false;
    }

    public static String getRushPath(String id) {
        return getRushFile(id).getAbsolutePath();
    }

    public static File getRushFile(String id) {
        File subDir = getSubDir("rush");
        return new File(subDir, id + ".lua");
    }

    /**
     * Here id names the unpacked directory itself, with no extension. A plain file of that name
     * counts as absent.
     */
    public static boolean hasUnzipped(String key, String id) {
        File subDir = getSubDir(key);
        if (subDir.exists()) {
            File file = new File(subDir, id);
            if (file.exists() && file.isDirectory()) {
                return true;
            }
        }
        return false;
    }

    public static File getZipFile(String key, String id) {
        File subDir = getSubDir(key);
        return new File(subDir, id + ".zip");
    }

    public static String getZipPath(String key, String id) {
        return getZipFile(key, id).getAbsolutePath();
    }

    /**
     * The mkdirs results are not checked, so the returned directory exists only if it was already
     * there or creation succeeded.
     */
    public static File getOrCreateDir(String key, String id) {
        File subDir = FileStorage.getSubDir(key);
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        File file = new File(subDir, id);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getOrCreateDirPath(String key, String id) {
        return FileStorage.getOrCreateDir(key, id).getAbsolutePath();
    }

    /**
     * key may contain separators, as in getUserDir, and mkdirs then builds each missing level. A
     * failed mkdirs is only logged, and the File is still returned.
     */
    public static File getSubDir(String key) {
        File root = getStorageRoot();
        File file = new File(root, key);
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (!result) {
                Timber.tag(TAG).d(key + "directory not created");
            }
        }
        return file;
    }

    /**
     * Uses the app's external files directory when storage is mounted and that call returns
     * non-null. Otherwise it uses the internal files directory, so the root can differ between
     * calls as the mount state changes.
     */
    public static File getStorageRoot() {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = PianoApplication.getAppContext().getExternalFilesDir(null);
            if (root == null) {
                root = PianoApplication.getAppContext().getFilesDir();
            }
        } else {
            root = PianoApplication.getAppContext().getFilesDir();
        }
        return root;
    }

    /**
     * Children are deleted before their directory, because File.delete fails on a non-empty
     * directory. If listFiles returns null, the children are skipped. Delete results are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                }
                file.delete();
            } else {
                file.delete();
            }
        }
    }

    /**
     * Only the cache subdirectory is created; the netcache child is returned without being made.
     */
    public static File getNetCacheDir() {
        return new File(getSubDir("cache"), "netcache");
    }

    public static boolean hasCorrection(String id) {
        File subDir = getSubDir("correction");
        if (subDir.exists()) {
            File file = new File(subDir, id + ".mid");
            return file.exists();
        }
        return false;
    }

    public static String getCorrectionPath(String id) {
        File subDir = getSubDir("correction");
        return new File(subDir, id + ".mid").getAbsolutePath();
    }

    /**
     * For example, userId 42 gives <root>/user/42, created with its user parent if missing.
     */
    public static File getUserDir(long userId) {
        String key = "user/" + userId;
        return getSubDir(key);
    }

    /**
     * Compares the digest of the file with the expected value, ignoring case.
     * @param file file to verify
     * @param md5 expected digest string
     * @return result of verification
     */
    public static boolean checkMd5(File file, String md5) {
        // Any exception, such as a missing file, yields false after the stack trace is printed. A
        // null md5 also gives false through equalsIgnoreCase.
        try {
            FileInputStream fis = new FileInputStream(file);
            String md5Local = HexUtil.encodeHexStr(MD5Util.md5(fis));
            return md5Local.equalsIgnoreCase(md5);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
