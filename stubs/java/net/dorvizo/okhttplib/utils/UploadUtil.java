// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
// Sends one picture file as multipart to OkHttpLib.BASE_URL_IMG and posts the answer's
// picture path to the handler: what == 1 with an ImageUrl under "data", or what == 0 on failure.
package net.dorvizo.okhttplib.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadUtil {
    private final Context context;
    private final String path;
    private final Handler handler;

    public UploadUtil(Context context, String path, Handler handler) {
        this.context = context;
        this.path = path;
        this.handler = handler;
    }

    /** Uploads the file; blocks, so callers run it on a worker thread. */
    public void uploadFile() {
        Message msg = Message.obtain();
        try {
            File file = new File(path);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            Request request = new Request.Builder().url(OkHttpLib.BASE_URL_IMG).post(body).build();
            Response response = OkHttpManagement.getInstance().getClient().newCall(request).execute();
            JSONObject json = JSON.parseObject(response.body().string());
            if (json.getIntValue("code") != 0) {
                throw new IllegalStateException(json.getString("msg"));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", new ImageUrl(json.getJSONObject("data").getString("imgurl")));
            msg.what = 1;
            msg.setData(bundle);
        } catch (Exception e) {
            msg.what = 0;
            msg.obj = e.getMessage();
        }
        handler.sendMessage(msg);
    }
}
