package com.belvirio.gkwx.read.api

import com.belvirio.gkwx.read.bean.ReadResponse
import com.belvirio.gkwx.read.bean.ReadResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ReadApiService {
    /**
     * Retrofit omits a null sectionId from the query; model defaults to nordezaLangdu.
     */
    @GET(ReadApi.GET_READ_RECITE_TEXT)
    fun getReadReciteText(
        @Query("courseId") courseId: Int,
        @Query("sectionId") sectionId: Int? = null,
        @Query("model") model: String = "nordezaLangdu"
    ): Single<ReadResponse<ReadResult>>
}
