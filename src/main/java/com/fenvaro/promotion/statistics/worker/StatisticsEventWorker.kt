/*
 * Uploads locally cached statistics events to a server in a background job, and deletes them from
 * the local database once the server's result head code is 200. It reads the first stored user's
 * id and the cached events grouped by event name, then takes one of two paths. When more than one
 * group exists it sends a batch request carrying a serialized name-to-count map; otherwise it
 * sends a single-event request carrying the name and count. A missing user or missing "app_name"
 * input ends in failure, no cached events ends in success, and any rejected or thrown request ends
 * in retry so the events stay cached.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.promotion.statistics.po.EventResult

import ie.l_2
import ie.s_2
import ie.x_2

import java.io.IOException

import ke.b_2

import wj.d_2

import util.AppInfo
import network.HttpClient
import model.EventItem

class StatisticsEventWorker(val context: Context, private val workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    /**
     * Lazy, so the database is opened only when doWork first reads this property.
     */
    val database: StatisticsDatabase by lazy { StatisticsDatabase.getInstance(context) }

    override fun doWork(): Result {
        val userList = database.promotionDao().queryUserItem()
        if (userList.isEmpty()) {
            return Result.failure()
        }

        // Only the first stored user row is used, and its id is the fallback for events lacking
        // their own.
        val userId = userList[0].stimulateId;
        val saveDataMap = database.promotionDao().queryCacheEvent()
        if (saveDataMap.isEmpty()) {
            return Result.success()
        }

        // The app code must come in the work request's input data under "app_name"; without it the
        // run fails instead of retrying.
        val appCode: String? = workerParameters.inputData.getString("app_name")
        if (appCode.isNullOrEmpty()) {
            return Result.failure()
        }

        val appVersionCode = AppInfo.getAppVersion(context)
        val requestMap = hashMapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Accept" to "application/json"
        )

        if (saveDataMap.size > 1) {
            try {
                // Several event types are sent in one request as a JSON map of event name to count
                val map = mutableMapOf<String, Int>()
                for (events in saveDataMap) {
                    // Empty groups are left out of the counts, e.g. "open" with 3 items and
                    // "click" with none gives the map {"open": 3}.
                    if (events.value.isEmpty()) continue
                    map[events.key] = events.value.size
                }
                val builder = x_2.a_2()
                builder.a.add(b_2())
                val jsonAdapter: l_2<Map<*, *>> = x_2(builder).b(Map::class.java)
                val buff = d_2()
                try {
                    jsonAdapter.c(s_2(buff), map)
                } catch (e: IOException) {
                    // AssertionError is an Error, not an Exception, so the outer catch does not
                    // take it and it leaves doWork.
                    throw AssertionError(e)
                }

                val requestParams = hashMapOf(
                    "uu" to userId,
                    "ii" to appCode,
                    "app_ver" to appVersionCode,
                    "data" to buff.u()
                )

                val response =
                    HttpClient.getInstance(context).statisticsEventList(requestMap, requestParams).execute();
                if (!response.a()) {
                    return Result.retry()
                }
                val eventResult = (response.b as? EventResult) ?: return Result.retry()
                if (eventResult.head.code != 200) {
                    return Result.retry()
                }
                // Every group read at the start is deleted, empty ones included, and only after
                // the server confirmed with code 200.
                for (events in saveDataMap.values) {
                    database.promotionDao().deleteEventList(events)
                }
                return Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only after a caught exception, so the cached events are kept for the retried
            // run.
            return Result.retry()
        } else {
            // The map holds exactly one entry here, so the loop simply copies out its name and
            // item list.
            var eventKey: String = ""
            var eventValue: List<EventItem> = emptyList()
            saveDataMap.forEach {
                eventKey = it.key
                eventValue = it.value
            }

            if (eventValue.isEmpty()) {
                return Result.success()
            }

            try {
                // Only the first item's id is checked and is used for the whole group; a null or
                // empty id falls back to the user id.
                val stimulateId =
                    if (eventValue[0].stimulateId.isNullOrEmpty()) userId else eventValue[0].stimulateId
                // "val" carries the count as text, e.g. 4 cached items send "4".
                val requestParams = hashMapOf(
                    "uu" to stimulateId,
                    "evn" to eventKey,
                    "ii" to appCode,
                    "app_ver" to appVersionCode,
                    "val" to eventValue.size.toString()
                )
                val response =
                    HttpClient.getInstance(context).statisticsEvent(requestMap, requestParams).execute();
                if (!response.a()) {
                    return Result.retry()
                }
                val eventResult = (response.b as? EventResult) ?: return Result.retry()
                if (eventResult.head.code != 200) {
                    return Result.retry()
                }
                // Only this group's items are removed, once the response was accepted with code
                // 200.
                database.promotionDao().deleteEventList(eventValue)
                return Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Result.retry()
        }
    }
}
