package com.valvolia.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object API {
    const val CODE_SUCCESS = 200

    private lateinit var retrofit: Retrofit
    private lateinit var baseUrl: String
    private val interceptors: LinkedHashMap<String, Interceptor> = linkedMapOf()

    /**
     * In milliseconds; read only when newBuild() runs.
     */
    var connectTimeout: Long = 3000

    /**
     * add an Interceptor
     */
    fun addInterceptor(tag: String, interceptor: Interceptor) {
        // Reusing a tag replaces that interceptor but keeps its original insertion position in the
        // chain.
        interceptors[tag] = interceptor
    }

    /**
     * remove an Interceptor
     */
    fun removeInterceptor(tag: String): Interceptor? {
        return interceptors.remove(tag)
    }

    /**
     * remove all Interceptors
     */
    fun removeAllInterceptors() {
        interceptors.clear()
    }

    /**
     * add a Log Interceptor
     */
    fun addLogInterceptor(): API {
        // Uses the fixed tag "log", so calling this again replaces the earlier logging interceptor
        // rather than adding a second one.
        interceptors["log"] = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        return this
    }

    /**
     * base URL
     */
    fun baseUrl(url: String): API {
        // Retrofit requires the base URL to end with "/"; it is checked only when newBuild() runs.
        baseUrl = url
        return this
    }

    /**
     * build a new Retrofit instance from the current setup
     */
    fun newBuild() {
        // setup okHttpClient
        val okHttpClientBuilder = OkHttpClient().newBuilder()
        // add interceptors
        interceptors.forEach { okHttpClientBuilder.addInterceptor(it.value) }
        // okHttpClient, build
        val okHttpClient = okHttpClientBuilder
            .retryOnConnectionFailure(true)
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .build()
        // instantiate retrofit
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * get the Retrofit instance, building it on first use
     */
    fun get(): Retrofit {
        // Builds only when no instance exists yet, so later interceptor, URL or timeout changes
        // apply only after an explicit newBuild().
        if (!this::retrofit.isInitialized) {
            newBuild()
        }
        return retrofit
    }

}
