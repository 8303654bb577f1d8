// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
// It hands on to OkHttp: form fields go to BASE_URL + method name; the answer is
// {"code":0,"msg":"","data":...} and reaches the listener on the main thread.
package net.dorvizo.okhttplib.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManagement {
    /** errCode of an answer that could not be had or read. */
    public static final int NETWORK_ERROR = -1;
    private static final OkHttpManagement INSTANCE = new OkHttpManagement();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpManagement getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void addRequest(RequestBuilder builder, IJsonResultListener listener) {
        send(builder.getRequest(), listener);
    }

    /** The phone-change call; it is sent the same way. */
    public void addRequestPhone(RequestBuilder builder, IJsonResultListener listener) {
        send(builder.getRequest(), listener);
    }

    private void send(final JavaCommonRequest request, final IJsonResultListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : request.getInputMap(new HashMap<String, Object>()).entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        String method = request.getRequestType() == null ? "POST" : request.getRequestType().name();
        Request httpRequest = new Request.Builder()
                .url(OkHttpLib.BASE_URL + request.getMethodName())
                .method(method, form.build())
                .build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, failure(request, NETWORK_ERROR, "网络连接失败"), false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JavaCommonResponse result;
                boolean ok = false;
                try {
                    JSONObject json = JSON.parseObject(body);
                    int code = json.getIntValue("code");
                    if (code == 0) {
                        Object data = json.get("data");
                        result = request.getOutputResponse(data == null ? null : JSON.toJSONString(data));
                        if (result == null) {
                            result = new JavaCommonResponse();
                        }
                        result.setErrMsg(json.getString("msg"));
                        ok = true;
                    } else {
                        result = failure(request, code, json.getString("msg"));
                    }
                } catch (Exception e) {
                    result = failure(request, NETWORK_ERROR, "数据解析失败");
                }
                result.setRequestSequenceId(request.getRequestSequenceId());
                deliver(listener, result, ok);
            }
        });
    }

    private static JavaCommonResponse failure(JavaCommonRequest request, int code, String msg) {
        JavaCommonResponse response = new JavaCommonResponse();
        response.setErrCode(code);
        response.setErrMsg(msg);
        response.setRequestSequenceId(request.getRequestSequenceId());
        return response;
    }

    private void deliver(final IJsonResultListener listener, final JavaCommonResponse response, final boolean ok) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onResultSuccess(response);
                } else {
                    listener.onResultFailure(response);
                }
            }
        });
    }
}
