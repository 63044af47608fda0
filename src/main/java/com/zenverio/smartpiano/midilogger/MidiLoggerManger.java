/*
 * Starts a native MIDI logger that writes into a folder on external storage, and uploads finished
 * log files to a server. init gives the library the log directory and two callbacks. The first
 * passes each new file path to the caller's NewLogCallback; the second only logs the error text.
 * uploadLog does not depend on init: it posts one file with fixed form fields through the Retrofit
 * UploadLog service, and deletes the local file only after a successful reply.
 */
package com.zenverio.smartpiano.midilogger;

import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;

import com.zenverio.smartpiano.midilogger.api.ApiEngine;
import com.zenverio.smartpiano.midilogger.api.BaseResponse;
import com.zenverio.smartpiano.midilogger.api.UploadLog;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.util.HttpUtil;
import com.pelnonor.midilogger.MidiloggerLibrary;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MidiLoggerManger {
    private static final String TAG = MidiLoggerManger.class.getSimpleName();

    public static void init(NewLogCallback callback) {
        String sdCard = Environment.getExternalStorageDirectory().toString();
        File logDir = new File(sdCard, "MidiLogger");
        // The result of mkdirs is ignored; a folder that already exists is fine, and its path is
        // passed to the library either way.
        logDir.mkdirs();
        MidiloggerLibrary.init(logDir.getPath(),
                pointer -> callback.onNewFile(pointer.getString(0L)),
                pointer -> Log.d(TAG, "errorMsg: " + pointer.getString(0L)));
    }

    /**
     * Runs asynchronously and returns before the upload finishes. The file stays on disk after a
     * non-2xx status, after a transport failure, and after a reply whose meta.code is not 0.
     */
    public static void uploadLog(String filePath, String deviceType, String studentId, String url) {
        Log.d(TAG, "uploadLog: " + filePath);
        Map<String, RequestBody> fields = new ArrayMap<>();
        fields.put("device_type", HttpUtil.textBody(deviceType));
        fields.put("record_id", HttpUtil.textBody("1"));
        fields.put("file_type", HttpUtil.textBody("LOG"));
        fields.put("tester", HttpUtil.textBody(studentId));

        ApiEngine.createRetrofitService(UploadLog.class)
                .upload(url, MultipartBody.Part.createFormData("file", filePath, HttpUtil.fileBody(new File(filePath))), fields)
                .enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        Log.d(TAG, "onResponse: ");
                        // A successful reply with a null body counts as success, so the file is
                        // deleted.
                        if (response.isSuccessful()) {
                            BaseResponse<Object> body = response.body();
                            if (body != null && body.meta.code != 0) {
                                Log.w(TAG, "onResponse: 日志上传失败");
                            } else {
                                Log.i(TAG, "上传成功！");
                                FileUtils.deleteFile(filePath);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                        Log.e(TAG, "日志上传失败", t);
                    }
                });
    }

    public interface NewLogCallback {
        void onNewFile(String path);
    }
}
