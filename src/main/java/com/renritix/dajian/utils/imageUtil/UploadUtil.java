/*
 * Uploads images and form data as multipart POSTs, and downloads images. Each upload method starts
 * a string map with utoken, adds its own fields and passes the map to post. post sends any value
 * that names an existing local file as an image part and every other value as text. post then
 * calls NetClient.enqueue with the key "data", so envelope parsing, the -1 offline dialog and
 * main-thread delivery work exactly as in NetClient. Each method adapts the generic
 * ResponseListener to its own view or listener callbacks. downloadPic skips the envelope and hands
 * the raw bytes, buffered in memory, to the view.
 */
package com.renritix.dajian.utils.imageUtil;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.entity.client.StartArtcileBean;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.listener.UploadImageListener;
import com.renritix.dajian.presenter.client.EditTopicView;
import com.renritix.dajian.presenter.client.ExpertIdentificationView;
import com.renritix.dajian.presenter.client.ReportView;
import com.renritix.dajian.presenter.client.StartArticleView;
import com.renritix.dajian.presenter.client.SubmitSuggestionView;
import com.renritix.dajian.presenter.client.TopicView;
import com.renritix.dajian.presenter.client.UserinfoView;
import com.renritix.dajian.presenter.common.DownloadView;
import com.renritix.dajian.presenter.merchant.AddLeaguercardView;
import com.renritix.dajian.presenter.merchant.EditLeaguercardShopinfoView;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.http.Api;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片上传（multipart）和图片下载，返回格式同 NetClient，回调都在主线程
 * 参数值是本地存在的文件时按文件上传，否则按文字（如已上传过的图片地址）提交
 */
public class UploadUtil {
    // 上传接口
    private static final String UPLOAD_IMAGE = Api.BASE_URL + "app/api/uploadImg";
    private static final String UPLOAD_CERTIFICATE = Api.BASE_URL + "app/wsjinjian/upload_img";
    private static final String SUBMIT_SUGGESTION = Api.BASE_URL + "app/User/set_feedback";
    private static final String SUBMIT_EXPERT_DATA = Api.BASE_URL + "app/userrole/setRole";
    private static final String MODIFY_AVATOR = Api.BASE_URL + "app/User/save_user_head";
    private static final String REPORT = Api.BASE_URL + "app/User/report";
    private static final String START_TOPIC = Api.BASE_URL + "app/userrole/settopic";
    private static final String EDIT_TOPIC = Api.BASE_URL + "app/userrole/edittopic";
    private static final String EDIT_LEAGUERCARD_SHOPINFO = Api.BASE_URL + "app/merchantmember/set_member_card_one";

    private static final MediaType IMAGE = MediaType.parse("image/*");
    private static final Gson gson = new Gson();

    /**
     * 上传多张图片，返回 file1、file2… 对应的图片地址
     */
    public static void uploadImage(String token, List<String> filePaths, final UploadImagesListener listener) {
        // The paths go in as file1, file2 and so on, matching the keys of the map the server
        // returns.
        Map<String, String> params = tokenParams(token);
        putFiles(params, "file", filePaths);
        post(UPLOAD_IMAGE, params, new TypeToken<Map<String, String>>() {
        }.getType(), new ResponseListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object data) {
                // The cast matches the Map<String, String> conversion type. data is null when the
                // response has no data.
                listener.uploadImageSuc((Map<String, String>) data);
            }

            @Override
            public void onFail(String msg) {
                listener.uploadImageFail(msg);
            }
        });
    }

    /**
     * 进件上传证件照，type 为证件类型
     */
    public static void uploadCertificate(String token, String type, String filePath, final UploadImageListener listener) {
        Map<String, String> params = tokenParams(token);
        params.put("type", type);
        // If filePath is not an existing local file, it is sent as plain text under "file".
        params.put("file", filePath);
        // A null type discards the response data, so success only means the server returned code
        // 1.
        post(UPLOAD_CERTIFICATE, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                listener.uploadImageSuc();
            }

            @Override
            public void onFail(String msg) {
                listener.uploadImageFail(msg);
            }
        });
    }

    /**
     * 意见反馈
     */
    public static void submitSuggestion(String token, String suggestion, String contact, List<String> filePaths, final SubmitSuggestionView view) {
        Map<String, String> params = tokenParams(token);
        params.put("des", suggestion);
        params.put("tel", contact);
        // The files are added after the text fields, and the multipart parts follow the map's
        // insertion order.
        putFiles(params, "file", filePaths);
        post(SUBMIT_SUGGESTION, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitSuggestionSuc();
            }

            @Override
            public void onFail(String msg) {
                view.submitSuggestionFail(msg);
            }
        });
    }

    /**
     * 专家认证：职业照 + 介绍图片（introduction_img1… 为键）
     */
    public static void submitExpertData(String token, String trueName, String company, String job, String introduction,
                                        String jobImage, Map<String, String> introduceImages, final ExpertIdentificationView view) {
        Map<String, String> params = tokenParams(token);
        params.put("name", trueName);
        params.put("company", company);
        params.put("job", job);
        params.put("introduction", introduction);
        params.put("job_img", jobImage);
        if (introduceImages != null) {
            // The image keys are used as given, for example introduction_img1. putAll overwrites
            // any earlier field with the same key.
            params.putAll(introduceImages);
        }
        post(SUBMIT_EXPERT_DATA, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitExpertDataSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 修改头像
     */
    public static void modifyClientAvator(String token, String filePath, final UserinfoView view) {
        Map<String, String> params = tokenParams(token);
        // A local path is uploaded as a file. Any other value, such as an existing URL, is sent as
        // text.
        params.put("headimgurl", filePath);
        post(MODIFY_AVATOR, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.uploadAvatorSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 举报，type 为举报对象类型，id 为举报对象 id
     */
    public static void report(String token, String suggestion, String contact, String type, String id, List<String> filePaths, final ReportView view) {
        Map<String, String> params = tokenParams(token);
        params.put("des", suggestion);
        params.put("tel", contact);
        params.put("type", type);
        params.put("id", id);
        putFiles(params, "file", filePaths);
        post(REPORT, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.reprotSuc();
            }

            @Override
            public void onFail(String msg) {
                view.reprotFail(msg);
            }
        });
    }

    /**
     * 发布话题
     */
    public static void startTopic(String token, String title, String duration, String price, String content, List<String> images, final TopicView view) {
        Map<String, String> params = tokenParams(token);
        params.put("title", title);
        params.put("duration", duration);
        params.put("price", price);
        params.put("content", content);
        // Images go in as img1, img2 and so on. In editTopic the same call sends existing image
        // URLs as text, because they are not local files.
        putFiles(params, "img", images);
        post(START_TOPIC, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.startTopicSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 编辑话题，图片可以是新选的本地图片或原来的图片地址
     */
    public static void editTopic(String token, String topicId, String title, String duration, String price, String content, List<String> images, final EditTopicView view) {
        Map<String, String> params = tokenParams(token);
        params.put("id", topicId);
        params.put("title", title);
        params.put("duration", duration);
        params.put("price", price);
        params.put("content", content);
        putFiles(params, "img", images);
        post(EDIT_TOPIC, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editTopicSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editTopicFail(msg);
            }
        });
    }

    /**
     * 发布文章（或存草稿），filePath 为文章配图
     */
    public static void lanchArticle(String filePath, String title, String content, String isDraft, String articleId, String tagId, final StartArticleView view) {
        // The token is read from the application instead of being passed in. Null fields are sent
        // as "" by post.
        Map<String, String> params = tokenParams(MyApplication.getInstance().getToken());
        params.put("title", title);
        params.put("content", content);
        params.put("is_draft", isDraft);
        params.put("articleId", articleId);
        params.put("tagId", tagId);
        params.put("file", filePath);
        // On success the "data" object is converted to StartArtcileBean. A missing data value
        // gives the view null.
        post(Api.START_ARTICLE, params, StartArtcileBean.class, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.startArtcileSuc((StartArtcileBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.startArticleFail(msg);
            }
        });
    }

    /**
     * 新增会员卡，会员卡的各项按字段名提交
     */
    public static void addLeaguercard(String token, LeaguercardBean leaguercardBean, final AddLeaguercardView view) {
        Map<String, String> params = tokenParams(token);
        // Gson flattens the bean into a tree, and fields Gson omits (nulls, by default) are not
        // sent. A number such as 5 is sent as "5", while a list or nested object is sent as its
        // JSON text.
        JsonObject json = gson.toJsonTree(leaguercardBean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            // 对象和数组（如规则）按 json 文本提交
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        post(Api.ADD_NEW_LEAGUERCARD, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addLeaguercardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.addLeaguercardFail(msg);
            }
        });
    }

    /**
     * 修改会员卡背景和商户头像
     */
    public static void editLeaguercardShopinfo(String token, String cardId, String background, String merchantHead, final EditLeaguercardShopinfoView view) {
        Map<String, String> params = tokenParams(token);
        params.put("id", cardId);
        params.put("background", background);
        params.put("merchantHead", merchantHead);
        post(EDIT_LEAGUERCARD_SHOPINFO, params, null, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editLeaguercardShopinfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editLeaguercardShopinfoFail(msg);
            }
        });
    }

    /**
     * 下载图片，成功时把整个返回内容交给页面保存
     */
    public static void downloadPic(String url, final DownloadView view) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // Unlike network errors, an invalid URL is reported at once on the calling thread.
            request = new Request.Builder().url(NetClient.realUrl(url)).get().build();
        } catch (RuntimeException e) {
            LogUtil.LogError("downloadPic url error: " + url);
            view.downloadPicFail("图片地址错误");
            return;
        }
        NetClient.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.LogError("downloadPic fail: " + e);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.downloadPicFail("图片下载失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = null;
                try {
                    // A non-2xx status, a missing body or a read error all end in the failure
                    // message. The bytes are copied into a new body so they stay readable after
                    // response.close() in finally.
                    if (response.isSuccessful() && response.body() != null) {
                        // 在子线程读完，主线程里页面直接写文件
                        body = ResponseBody.create(response.body().contentType(), response.body().bytes());
                    }
                } catch (IOException e) {
                    LogUtil.LogError("downloadPic read fail: " + e);
                } finally {
                    response.close();
                }
                final ResponseBody result = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            view.downloadPicSuc(result);
                        } else {
                            view.downloadPicFail("图片下载失败，请稍后重试");
                        }
                    }
                });
            }
        });
    }

    private static Map<String, String> tokenParams(String token) {
        Map<String, String> params = new LinkedHashMap<>();
        // utoken is always the first multipart field. A null token is sent as "".
        params.put("utoken", token);
        return params;
    }

    /**
     * 多个图片按 name1、name2… 放入参数
     */
    private static void putFiles(Map<String, String> params, String name, List<String> filePaths) {
        if (filePaths == null) {
            return;
        }
        // Example: name "img" with ["a.jpg", "b.jpg"] adds img1=a.jpg and img2=b.jpg. A null or
        // empty list adds nothing.
        for (int i = 0; i < filePaths.size(); i++) {
            params.put(name + (i + 1), filePaths.get(i));
        }
    }

    /**
     * multipart 提交，本地文件按文件上传
     */
    private static void post(String url, Map<String, String> params, Type type, final ResponseListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null becomes "", so File is never built from null and the empty string is never sent
            // as a file. Any value that is the path of an existing file is uploaded as that file.
            String value = entry.getValue() == null ? "" : entry.getValue();
            File file = new File(value);
            if (value.length() > 0 && file.isFile()) {
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(IMAGE, file));
            } else {
                builder.addFormDataPart(entry.getKey(), value);
            }
        }
        Request request;
        try {
            // An invalid URL calls onFail at once on the calling thread, not through the
            // main-thread handler.
            request = new Request.Builder().url(NetClient.realUrl(url)).post(builder.build()).build();
        } catch (RuntimeException e) {
            LogUtil.LogError("upload url error: " + url);
            listener.onFail(NetClient.NET_ERROR);
            return;
        }
        LogUtil.LogDebug("upload " + request.url() + " " + params);
        // Conversion always reads the "data" key of the response.
        NetClient.enqueue(request, type, "data", listener);
    }
}
