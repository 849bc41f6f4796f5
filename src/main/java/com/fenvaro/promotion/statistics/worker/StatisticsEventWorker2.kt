/*
 * Uploads statistics events stored in the local database, run as a WorkManager worker. doWork
 * needs a stored user id and an app_name input, and it retries when either is missing. It succeeds
 * at once when no events are stored. Several event names go out in one request that carries a JSON
 * map of name to count, while a single name is sent with its count as val. Local events are
 * deleted only after the server answers with head code 200, and any other outcome ends in failure.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.model.AppUtils

import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import g6.ApiClient

import java.io.IOException

import app.analytics.Event

import okio.Buffer

class StatisticsEventWorker2(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) :
    Worker(appContext, workerParams) {

    /**
     * Lazy, so the database instance is fetched only when doWork first reads it.
     */
    private val databaseLazy = lazy { StatisticsDatabase.getInstance(appContext) }

    override fun doWork(): Result {
        Log.d("StatisticsEventWorker1", "doWork: $id")
        val database by databaseLazy
        val allUu = database.eventDao().loadAllUu()
        if (allUu.isEmpty()) {
            return Result.retry()
        }

        val map = database.eventDao().loadAllEvent()
        if (map.isEmpty()) {
            return Result.success()
        }

        // A missing key becomes an empty string, which the next check turns into a retry.
        val appName = workerParams.inputData.getString("app_name") ?: ""
        if (appName.isNullOrEmpty()) {
            return Result.retry();
        }

        val versionName = AppUtils.getVersionName(appContext)
        val headers = hashMapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Accept" to "application/json"
        )

        // 表示有多个事件同时触发，采用批量上传
        if (map.size > 1) {
            try {
                // Maps each event name to its event count and leaves out names with no events; for
                // example, three click events and one open event give {click=3, open=1}.
                val events = mutableMapOf<Any, Any>()
                for ((key, value) in map) {
                    if (value.isEmpty()) {
                        continue
                    }
                    events[key] = value.size
                }
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val type = Map::class.java
                val jsonAdapter: JsonAdapter<Map<Any, Any>> =
                    moshi.adapter(type, Util.NO_ANNOTATIONS, null)
                // The map is written to an okio Buffer and read back as UTF-8; an IOException
                // becomes an AssertionError, which the Exception catch below does not catch.
                val eventJson = Buffer().let {
                    try {
                        jsonAdapter.toJson(JsonWriter.of(it), events)
                    } catch (e: IOException) {
                        throw AssertionError(e)
                    }
                    it.readUtf8()
                }
                val params = hashMapOf(
                    "uu" to allUu[0].id,
                    "ii" to appName,
                    "app_ver" to versionName,
                    "data" to eventJson
                )
                val response = ApiClient.getService(appContext).statisticsEventList(headers, params).execute()
                if (response.isSuccessful) {
                    response.body()?.apply {
                        if (head.code == 200) {
                            // 已经成功上传到服务器，这里删除本地数据
                            for (list in map.values) {
                                // Every list in map is removed, including the empty ones that were
                                // left out of the JSON.
                                database.eventDao().removeEvent(list)
                            }
                            return Result.success()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With one event name, the loop just takes the only entry.
            var list = emptyList<Event>()
            var eventName = ""
            for ((key, value) in map) {
                list = value
                eventName = key
                break
            }

            if (list.isEmpty()) {
                return Result.success()
            }
            try {
                val params = hashMapOf<String, String>().apply {
                    // Uses the event's own user id and falls back to the first stored id when it
                    // is empty.
                    put("uu", if (TextUtils.isEmpty(list[0].userId)) {
                        allUu[0].id
                    } else {
                        list[0].userId
                    })
                    put("evn", eventName)
                    put("ii", appName)
                    put("app_ver", versionName)
                    put("val", "${list.size}")
                }
                val response = ApiClient.getService(appContext).statisticsEvent(headers, params).execute()
                if (response.isSuccessful) {
                    response.body()?.apply {
                        if (head.code == 200) {
                            // 已经成功上传到服务器，这里删除本地数据
                            database.eventDao().removeEvent(list)
                            return Result.success()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached on an unsuccessful response, a null body, a head code other than 200 or a caught
        // exception; in each case the events stay stored.
        return Result.failure()
    }
}
