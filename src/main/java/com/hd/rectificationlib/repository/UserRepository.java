/*
 * Talks to the user-data server through one shared OkHttp client. Each public method builds a
 * request and enqueues it. Its Answer parses the reply as a JSON object off the main thread and
 * hands the result to mainHandler. Form requests carry the AppConfig credentials and a timestamp
 * adjusted by timeOffset. Until a gainTimeStamp reply arrives, the offset is 0 and the device
 * clock is sent. The two reads report to the listener given at construction, and changes report to
 * a callback passed with each call.
 */
package com.hd.rectificationlib.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user-data server: reads the user's personal data and account, changes them, uploads a new head picture.
 * Every request is a form POST with the credentials of AppConfig; answers come back on the main thread.
 */
public class UserRepository {
    /**
     * Static, so every instance shares one connection pool and one set of dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    /** Server clock minus ours, from gainTimeStamp. */
    private static long timeOffset;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String baseUrl;
    private final OnUserRepository listener;

    public interface OnUserRepository {
        void getPersonalInfo(PersonalInfo.BasicInfo basicInfo);

        void getUserInfo(UserInfoApi.UserInfo userInfo);
    }

    public interface OnUploadImage {
        void onFailure();

        void onSucceed(String image);
    }

    /** The answer of a change: done or not. */
    public interface OnChange {
        void onResult(boolean success);
    }

    public UserRepository(Context context, String baseUrl, OnUserRepository listener) {
        // A missing trailing slash is added so relative paths join correctly: "host/x" becomes
        // "host/x/", while "host/x/" stays as it is.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.listener = listener;
    }

    /** Takes the server's clock (GET api/time, utctime in seconds). */
    public void gainTimeStamp() {
        CLIENT.newCall(new Request.Builder().url(baseUrl + "api/time").build()).enqueue(new Answer() {
            @Override
            void onAnswer(JsonObject answer) {
                if (answer.has("utctime")) {
                    // utctime is in seconds, so it is scaled to milliseconds before subtracting. A
                    // server time of 1000 s against a local 999,000 ms gives an offset of +1000
                    // ms. A reply without utctime leaves the earlier offset.
                    timeOffset = answer.get("utctime").getAsLong() * 1000 - System.currentTimeMillis();
                }
            }
        });
    }

    /** The user's gender and birthday (POST user/basicinfo). */
    public void getPersonalInfo() {
        post("user/basicinfo", form().build(), new Answer() {
            @Override
            void onAnswer(JsonObject answer) {
                // A reply without basicinfo is dropped and the listener is not called. A failed
                // call is silent too, since this Answer keeps the empty onError.
                if (!answer.has("basicinfo")) return;
                // Parsed on OkHttp's thread and delivered on the main thread.
                PersonalInfo.BasicInfo info = GSON.fromJson(answer.get("basicinfo"), PersonalInfo.BasicInfo.class);
                mainHandler.post(() -> listener.getPersonalInfo(info));
            }
        });
    }

    /** The user's name and head picture (POST user/memprofile). */
    public void getUserInfo() {
        // Unlike the other form requests, this one also sends the account from the AppConfig user
        // name.
        post("user/memprofile", form().add("account", AppConfig.getUserName()).build(), new Answer() {
            @Override
            void onAnswer(JsonObject answer) {
                if (!answer.has("userinfo")) return;
                UserInfoApi.UserInfo info = GSON.fromJson(answer.get("userinfo"), UserInfoApi.UserInfo.class);
                mainHandler.post(() -> listener.getUserInfo(info));
            }
        });
    }

    /** Saves the gender (1 man, 2 woman) and/or the birthday given (POST user/updatebasicinfo). */
    public void updatePersonalInfo(Integer gender, String birthday, OnChange callback) {
        FormBody.Builder body = form();
        // Null arguments are left out of the form, so one field can change alone. With both null,
        // only the credentials and time are sent.
        if (gender != null) body.add("gender", String.valueOf(gender));
        if (birthday != null) body.add("birthday", birthday);
        post("user/updatebasicinfo", body.build(), changeAnswer(callback));
    }

    /** Saves a new name (POST user/changenickname). */
    public void changeNickname(String nickname, OnChange callback) {
        post("user/changenickname", form().add("nickname", nickname).build(), changeAnswer(callback));
    }

    /** Uploads the picture at [path] as the user's head (POST user/changephoto, multipart); the answer's head_portrait is its address. */
    public void changephoto(String path, OnUploadImage callback) {
        File file = new File(path);
        // This multipart body carries only the token, the device id and the file, without the
        // appname and time that form() adds.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("usertoken", AppConfig.getUserToken())
                .addFormDataPart("deviceid", AppConfig.getDeviceId())
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        CLIENT.newCall(new Request.Builder().url(baseUrl + "user/changephoto").post(body).build()).enqueue(new Answer() {
            @Override
            void onAnswer(JsonObject answer) {
                // A missing or empty head_portrait counts as a failure, so onSucceed only ever
                // receives a non-empty address. A JSON null there throws in getAsString, and the
                // catch in Answer turns that into onError.
                String image = answer.has("head_portrait") ? answer.get("head_portrait").getAsString() : "";
                mainHandler.post(() -> {
                    if (image.isEmpty()) callback.onFailure();
                    else callback.onSucceed(image);
                });
            }

            @Override
            void onError() {
                // Overridden so that a network failure or an unreadable reply still reaches the
                // caller as onFailure.
                mainHandler.post(callback::onFailure);
            }
        });
    }

    private FormBody.Builder form() {
        return new FormBody.Builder()
                .add("usertoken", AppConfig.getUserToken())
                .add("deviceid", AppConfig.getDeviceId())
                .add("appname", AppConfig.getAppName())
                .add("time", String.valueOf((System.currentTimeMillis() + timeOffset) / 1000));
    }

    private void post(String path, RequestBody body, Answer answer) {
        // Enqueued, so this returns at once and the answer arrives later on an OkHttp thread.
        CLIENT.newCall(new Request.Builder().url(baseUrl + path).post(body).build()).enqueue(answer);
    }

    private Answer changeAnswer(OnChange callback) {
        return new Answer() {
            @Override
            void onAnswer(JsonObject answer) {
                // Success means a code of exactly 0. A missing code or any other value reports
                // false.
                boolean ok = answer.has("code") && answer.get("code").getAsInt() == 0;
                mainHandler.post(() -> callback.onResult(ok));
            }

            @Override
            void onError() {
                // A failed call or an unreadable reply also reports false, on the main thread.
                mainHandler.post(() -> callback.onResult(false));
            }
        };
    }

    /** A JSON answer of the server; a failed call or an unreadable answer goes to onError. */
    private abstract static class Answer implements Callback {
        /**
         * Runs on OkHttp's callback thread, so implementations post UI work through mainHandler.
         */
        abstract void onAnswer(JsonObject answer);

        /**
         * Empty by default, so a subclass that does not override it drops errors silently.
         */
        void onError() {
        }

        @Override
        public void onFailure(Call call, IOException e) {
            onError();
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                // string() reads the whole body. An empty body parses to null, and text that is
                // not a JSON object throws; both paths end in onError.
                JsonObject answer = GSON.fromJson(response.body().string(), JsonObject.class);
                // A non-2xx status goes to onError even when its body parses.
                if (response.isSuccessful() && answer != null) onAnswer(answer);
                else onError();
            } catch (Exception e) {
                // Also catches exceptions thrown inside onAnswer, such as a field of the wrong
                // type.
                onError();
            } finally {
                // Closed on every path so the connection goes back to the pool.
                response.close();
            }
        }
    }
}
