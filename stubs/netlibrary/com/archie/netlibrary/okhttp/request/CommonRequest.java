// Stand-in for com.archie.netlibrary: builds OkHttp requests (GET with query fields, form POST, JSON POST,
// multipart POST with a file) with optional extra headers.
package com.archie.netlibrary.okhttp.request;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CommonRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static FormBody form(RequestParams params) {
        FormBody.Builder b = new FormBody.Builder();
        if (params != null) for (Map.Entry<String, String> e : params.urlParams.entrySet()) b.add(e.getKey(), e.getValue());
        return b.build();
    }

    private static Request.Builder header(Request.Builder b, String name, String value) {
        if (name != null && !name.isEmpty() && value != null) b.header(name, value);
        return b;
    }

    public static Request createGetRequest(String url, RequestParams params) {
        return createGetRequest(url, params, null, null);
    }

    /** GET url with the params as query fields and one extra header. */
    public static Request createGetRequest(String url, RequestParams params, String headerName, String headerValue) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (params != null) for (Map.Entry<String, String> e : params.urlParams.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        return header(new Request.Builder().url(u.build()).get(), headerName, headerValue).build();
    }

    /** GET url + suffix (the suffix is appended as given). */
    public static Request createGetRequestString(String url, String suffix) {
        return createGetRequestString(url, suffix, null, null);
    }

    public static Request createGetRequestString(String url, String suffix, String headerName, String headerValue) {
        return header(new Request.Builder().url(url + (suffix == null ? "" : suffix)).get(), headerName, headerValue).build();
    }

    /** POST of the params as form fields. */
    public static Request createPostRequest(String url, RequestParams params) {
        return new Request.Builder().url(url).post(form(params)).build();
    }

    /** POST of the map as a JSON object. */
    public static Request createPostRequestJSON(String url, Map<String, String> params) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, new Gson().toJson(params))).build();
    }

    public static Request createPostRequestandHead(String url, RequestParams params) {
        return createPostRequest(url, params);
    }

    public static Request createPostRequestandHeadV2(String url, RequestParams params, String headerName, String headerValue) {
        return header(new Request.Builder().url(url).post(form(params)), headerName, headerValue).build();
    }

    public static Request createPostRequestandHeads(String url, RequestParams params, String headerName, String headerValue) {
        return createPostRequestandHeadV2(url, params, headerName, headerValue);
    }

    /**
     * Form POST with one header: the group-buying calls pass the header's name and value here ("Authorization",
     * "App " + token), in the parameters RequestCenter names signature and timestamp.
     */
    public static Request createPostRequestandHeadPinTuan(String url, RequestParams params, String signature, String timestamp) {
        return createPostRequestandHeadV2(url, params, signature, timestamp);
    }

    /** Multipart POST: the file under fileField, then one string field. */
    public static Request createPostRequestPhotoSearch(String url, String fileField, File file, String name, String value) {
        return createPostRequestPhotoSearch(url, fileField, file, name, value, null, null);
    }

    /** Multipart POST: the file under fileField, then two string fields. */
    public static Request createPostRequestPhotoSearch(String url, String fileField, File file, String name, String value, String name2, String value2) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) b.addFormDataPart(fileField, file.getName(), RequestBody.create(OCTET, file));
        return multipart(url, b, name, value, name2, value2);
    }

    /** Multipart POST of three string fields. */
    public static Request createPostRequestPhotoSearch(String url, String name1, String value1, String name, String value, String name2, String value2) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (name1 != null && value1 != null) b.addFormDataPart(name1, value1);
        return multipart(url, b, name, value, name2, value2);
    }

    private static Request multipart(String url, MultipartBody.Builder b, String name, String value, String name2, String value2) {
        if (name != null && value != null) b.addFormDataPart(name, value);
        if (name2 != null && value2 != null) b.addFormDataPart(name2, value2);
        try {
            return new Request.Builder().url(url).post(b.build()).build();
        } catch (IllegalStateException noParts) {
            return new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
        }
    }
}
