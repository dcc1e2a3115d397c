/*
 * Holds the API base URL; Retrofit requires its trailing slash.
 */
package com.belvirio.gkwx.base.http

object UrlConfig {

    val BASE_URL: String = "https://gank.io/api/"

}
