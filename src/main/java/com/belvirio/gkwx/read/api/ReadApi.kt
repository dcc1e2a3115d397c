/*
 * Builds the ReadApiService client through initApi with the api-book/ prefix and holds the
 * recite-text endpoint path.
 */
package com.belvirio.gkwx.read.api

import com.nordeza.common.api.BaseApi

object ReadApi : BaseApi<ReadApiService>() {
    const val GET_READ_RECITE_TEXT = "TongbuStudy/GKRecite/loadReciteText"
    override fun getApi(): ReadApiService {
        return initApi("api-book/")
    }
}
