/*
 * Starts and stops a background service that uploads recorded MIDI files. start creates a per-user
 * mid4upload directory and passes it to Uploader in the intent. Uploader polls that directory on
 * its own thread; while Wi-Fi is connected it picks a JSON record whose mid file exists, sends it
 * through SongRepository.uploadMid and deletes both files on success. Polling resumes after every
 * upload attempt and ends when onDestroy clears the directory or interrupts the thread. The
 * running flag only mirrors this helper's own start and stop calls.
 */
package com.zenverio.smartpiano.recorder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;

import dagger.android.AndroidInjection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 说明：
 * 启动 /停止 mid 上传后台服务
 *
 * 服务会在设备连上 wifi 的时候上传本地产生 mid 文件给统计服务器，上传完毕后会清理掉 mid 文件和对应的配置文件
 * 录制模块只需要保证将 mid 文件和对应的配置文件保存在指定的目录下即可。
 *
 */
public final class MidiRecordUploadHelper {

    private static final String LOG_TAG    = "MidiRecordUploadHelper";

    /**
     * Created lazily by getInstance. The public constructor also allows separate instances, each
     * with its own running flag.
     */
    private static MidiRecordUploadHelper instance  = null;

    private static final String UPLOADER_NAME = "default_mid_uploader";

    /**
     * True from the moment start launches the service until stop is called. It keeps repeated
     * start calls from launching the service again.
     */
    private boolean  running;

    public MidiRecordUploadHelper() {
        running = false;
    }

    public static MidiRecordUploadHelper getInstance() {
        if (instance == null) {
            instance = new MidiRecordUploadHelper();
        }

        return instance;
    }

    public void start() {
        if (!running) {
            String uploaderConfigDir = getSaveDir();
            // When the directory cannot be created, nothing is started and running stays false, so
            // a later start tries again.
            if (uploaderConfigDir != null) {
                Context context = PianoApplication.getAppContext();
                Intent uploaderService = new Intent(context, Uploader.class);
                uploaderService.putExtra("conf_dir", uploaderConfigDir);

                // The call that starts the service depends on the API level. Uploader.onCreate
                // goes to the foreground on the same levels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(uploaderService);
                } else {
                    context.startService(uploaderService);
                }

                running = true;
            }
        }
    }

    public void stop() {
        if (running) {
            Context context = PianoApplication.getAppContext();
            Intent uploaderService = new Intent(context, Uploader.class);
            context.stopService(uploaderService);

            running = false;
        }
    }

    private static long getUID() {
        return AccountStore.getUserId();
    }

    private static String getSaveDir() {
        // The directory sits under the current user's folder, so each user id gets its own upload
        // queue.
        File uploaderConfigDirFd = new File(FileStorage.getUserDir(getUID()), "mid4upload");

        if (!uploaderConfigDirFd.exists() && !uploaderConfigDirFd.mkdirs()) {
            return null;
        }

        return uploaderConfigDirFd.getAbsolutePath();
    }

    private static void uploadFile(final RecordInfo info) {
        // 保存 mid 相关的配置文件到本地，等待上传

        final String originFile = info.midPath.substring(0, info.midPath.length() - "mid".length());
        final String configFile = originFile + "json";
        final String backupFile = originFile + "jsonbk";
        final String conf       = new Gson().toJson(info);

        if (!conf.isEmpty()) {
            try {

                FileWriter writer = new FileWriter(backupFile);

                writer.write(conf);
                writer.close();

                // 写完后将备份文件改名为正式的配置文件
                new File(backupFile).renameTo(new File(configFile));

                Log.d(LOG_TAG, "成功保存了 mid 统计数据的配置文件: " + configFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String makeMidHead(String action, long sessionId, long date) {
        DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
        if (!MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
            return null;
        }

        // 操作系统的版本
        String osVer   = "Android_" + Build.VERSION.RELEASE;

        Context context = PianoApplication.getAppContext();

        // 包名 + 版本号
        String appVer  = context.getPackageName() + "_5.8.2";
        String firmVer = staticInfo.firmwareVersion == null ? "unknown" : staticInfo.firmwareVersion;

        JSONObject head = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        JSONObject userInfo = new JSONObject();
        try {
            // 添加设备信息
            deviceInfo.put("class", staticInfo.deviceClass);
            deviceInfo.put("firmware", firmVer);
            userInfo.put("action", action == null ? "unknown" : action);
            userInfo.put("uid", getUID());
            userInfo.put("sid", sessionId);
            head.put("device", deviceInfo);
            head.put("detail", userInfo);
            head.put("OS", osVer);
            head.put("app", appVer);
            head.put("date", date);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return head.toString();
    }

    public static final class Uploader extends Service {
        /**
         * Filled in by AndroidInjection.inject in onCreate; upload needs it to be set.
         */
        SongRepository api;

        private Thread    uploaderThread;
        /**
         * An empty string is the stop signal for runUploadLoop, and onDestroy sets it back to
         * empty.
         */
        private String    confDir = "";
        private io.reactivex.disposables.CompositeDisposable disposables;

        public Uploader() {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        @Override
        public void onCreate() {
            super.onCreate();
            AndroidInjection.inject(this);
            // From Android O, start() uses startForegroundService, after which the service must
            // show itself in the foreground within seconds or the app is stopped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(UPLOADER_NAME, UPLOADER_NAME, NotificationManager.IMPORTANCE_MIN));
                startForeground(1, new Notification.Builder(this, UPLOADER_NAME)
                        .setSmallIcon(android.R.drawable.stat_sys_upload).build());
            }
        }

        /**
         * Every start command launches a new polling thread for the directory passed by
         * MidiRecordUploadHelper.start. A service restarted after its process ended gets its
         * intent again, so it goes on with the same directory.
         */
        @Override
        public int onStartCommand(final Intent intent, int flags, int startId) {
            confDir = intent.getStringExtra("conf_dir");
            uploaderThread = new Thread(this::runUploadLoop);
            uploaderThread.start();
            return START_REDELIVER_INTENT;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            confDir = "";
            // Clearing the disposables and emptying confDir stop the current upload and the loop.
            // The interrupt wakes the thread if it is sleeping, and the loop then breaks.
            disposables.clear();
            if (uploaderThread != null) {
                uploaderThread.interrupt();
            }
        }

        /**
         * Returns the first .json file in the directory whose recorded mid file still exists,
         * parsed into a PendingUpload. It returns null when the directory is missing or no such
         * record is found. A .jsonbk file does not end in .json and is passed over, as is any
         * record whose mid file is gone. A file that cannot be opened is logged and skipped.
         */
        private static PendingUpload findPendingRecord(String confDir) {
            File configDir = new File(confDir);
            if (!configDir.exists()) {
                return null;
            }

            File[] files = configDir.listFiles();
            for (File f : files) {
                String path = f.getAbsolutePath();
                if (path.endsWith(".json")) {
                    try {
                        BufferedReader reader = new BufferedReader(new FileReader(path));
                        RecordInfo     info = new Gson().fromJson(reader, RecordInfo.class);
                        if (new File(info.midPath).exists()) {
                            PendingUpload upload = new PendingUpload();
                            upload.info = info;
                            upload.filePath = path;
                            return upload;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        private void upload(final PendingUpload upload) {
            RecordInfo info = upload.info;
            final File midFile = new File(info.midPath);

            // The mid file is sent as a multipart part named mid; a null media type leaves the
            // part without a content type.
            final MultipartBody.Part mFile = MultipartBody.Part.createFormData(
                "mid",
                midFile.getName(),
                RequestBody.create(null, midFile)
            );

            // fill various metadata
            disposables.add(api.uploadMid(mFile, info.sessionId, info.createTime, info.hand, info.beatCount)
                .doAfterTerminate(() -> {
                    // 完成所有上传的任务后，一直轮询查询
                    runUploadLoop();
                })
                .subscribe(obj -> {
                    // 上传成功后删除配置文件和 mid 文件
                    FileStorage.deleteRecursively(new File(upload.filePath));
                    FileStorage.deleteRecursively(new File(upload.info.midPath));
                }, e -> {
                    // 上传失败，稍等片刻
                    try {
                        // Sleeps the thread that delivered the error. Because the record was not
                        // deleted, the next poll retries it after this five-second pause.
                        Thread.currentThread().sleep(5 * 1000L);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }));
        }

        // -- helper function --------------------------------------------------------------------------

        private void runUploadLoop() {
            // Each pass checks Wi-Fi and then the directory. After handing one record to upload it
            // returns, and upload's terminate hook calls it again.
            while (!confDir.isEmpty()) {
                // 需要一直轮询检测所有的需要上传的文件
                boolean connected = DeviceUtil.isWifiConnected();
                if (connected) {
                    // 轮询等待，直到查询到其中一个需要的文件
                    PendingUpload upload = findPendingRecord(confDir);
                    if (upload != null) {
                        upload(upload);
                        return;
                    }
                }

                // 未连接 wifi 或查询不到资源，休眠后再试
                try {
                    // With no Wi-Fi or no pending record, the loop waits three seconds between
                    // passes. An interrupt from onDestroy ends the loop.
                    Thread.currentThread().sleep(3 * 1000L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * Pairs a parsed record with the path of its JSON file so that both files can be deleted after
     * the upload.
     */
    static final class PendingUpload {
        public RecordInfo info;
        public String     filePath;
    }

    /**
     * Gson model of a JSON record file. The SerializedName keys are the field names inside the
     * file, and midPath must name an existing file for the record to be picked.
     */
    static final class RecordInfo {
        @SerializedName("mid")
        public String midPath; // mid 文件路径

        @SerializedName("ctime")
        public long   createTime; // 录制开始时间

        @SerializedName("sid")
        public long   sessionId; // 单次唯一ID

        @SerializedName("beats")
        public long   beatCount; // 总拍数

        @SerializedName("hand")
        public long   hand; // 左右手
    }
}
