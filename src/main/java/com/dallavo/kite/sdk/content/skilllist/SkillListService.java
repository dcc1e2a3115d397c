/*
 * Sends the three skill queries as asynchronous Retrofit calls and reports each outcome to the
 * caller's listener. The two skill-list queries share enqueueSkills, and the skill-type query
 * repeats the same test inline. A 2xx reply with a parsed body goes to onSuccess, any other reply
 * goes to onError as "HTTP" plus the status code, and a transport failure goes to onError with the
 * throwable's message.
 */
package com.dallavo.kite.sdk.content.skilllist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches skill lists from the voice cloud's content service (SkillListApi). A failed request or
 * an HTTP error reaches the listener's onError with its message.
 */
public class SkillListService implements ISkillListService {
    private static final String BASE_URL = "https://kite.cloud.example/";

    /**
     * One Retrofit client is built per service instance. Gson maps the JSON bodies onto the
     * response classes, and the relative paths in SkillListApi resolve against BASE_URL, which
     * must end with a slash.
     */
    private final SkillListApi mApi = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SkillListApi.class);

    @Override
    public void getAllSkills(String appkey, OnGetSkillListListener listener) {
        enqueueSkills(mApi.getAllSkills(appkey), listener);
    }

    @Override
    public void getSkillsByGroupId(String appkey, int groupId, OnGetSkillListListener listener) {
        enqueueSkills(mApi.getSkillsByGroupId(appkey, groupId), listener);
    }

    @Override
    public void getSkillTypes(final OnGetSkillTypeListener listener) {
        mApi.getSkillTypes().enqueue(new Callback<SkillTypesResponse>() {
            @Override
            public void onResponse(Call<SkillTypesResponse> call, Response<SkillTypesResponse> response) {
                // A 2xx status with no body leaves body() null, and that case also ends in
                // onError. A non-2xx status does too, for example a 404 gives "HTTP 404".
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<SkillTypesResponse> call, Throwable t) {
                // On Android, Retrofit runs these callbacks on the main thread. The message can be
                // null for a throwable that carries none.
                listener.onError(t.getMessage());
            }
        });
    }

    private void enqueueSkills(Call<SkillListResponse> call, final OnGetSkillListListener listener) {
        call.enqueue(new Callback<SkillListResponse>() {
            @Override
            public void onResponse(Call<SkillListResponse> call, Response<SkillListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<SkillListResponse> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });
    }
}
