// Stand-in for com.archie.netlibrary: the string fields of a request.
package com.archie.netlibrary.okhttp.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> urlParams = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(Map<String, String> source) {
        if (source != null) urlParams.putAll(source);
    }

    public void put(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
    }
}
