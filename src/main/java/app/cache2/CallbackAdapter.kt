/*
 * Adapts one wrapped object, `target`, to several unrelated callback interfaces: each override
 * casts `target` to the type that role needs and delegates to it. So an instance only serves the
 * roles that match what it was built with, and any other call throws ClassCastException.
 * `selectCache` is the only method that writes `target`, creating and keeping an HourlyForecasts
 * on first use. The other methods forward bundles, report a billing dialog result and finish the
 * activity, search package members for a class, relay location results, and read a two-column
 * query into a map.
 */
package app.cache2

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.work.impl.WorkDatabase
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.play_billing.t_2
import cache.CacheKind
import bundle.BundleReceiver
import ads.AdRequestCallback
import ads.AdRequestListener
import ads.AdResponse
import listeners.BundleListener
import names.ClassId
import declarations.Declaration
import declarations.PackageFragment
import members.PackageMembers
import forecast.HourlyForecasts
import maps.SmallArrayMap
import offers.OfferDialogListener
import selection.CacheSelection
import selection.CacheSelector
import selection.MemoryCacheSelection
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.Optional

class CallbackAdapter : ConstellationViewHolder, BundleReceiver,
    AdRequestListener<Any?>, OfferDialogListener, CacheSelector {
  // Wrapped object; its type depends on the role this adapter is used in.
  @JvmField
  var target: Any?

  constructor(target: Any?) {
    this.target = target
  }

  constructor(workDatabase: WorkDatabase) {
    this.target = workDatabase
  }

  constructor() {
    target = null
  }

  /**
   * Works only when target is a BundleListener; otherwise the cast throws.
   */
  override fun deliverBundle(data: Bundle) {
    return (target as BundleListener).deliverBundle(data)
  }

  /**
   * MEMORY_CACHE always gets the shared MemoryCacheSelection. Any other kind reuses the
   * HourlyForecasts held in target, or creates one and stores it, so repeated calls return the
   * same instance.
   */
  override fun selectCache(cacheKind: CacheKind): CacheSelection {
    return if (cacheKind == CacheKind.MEMORY_CACHE) {
      MemoryCacheSelection
    } else {
      target =
        (target as HourlyForecasts?) ?: HourlyForecasts()
      target as HourlyForecasts
    }
  }

  override fun onOfferDialogResult(result: Any) {
    result as ActivityResult
    val activity = target as ProxyBillingActivityV2
    val resultCode = result.resultCode
    val intentData = result.data
    val response =
      t_2.b(intentData, "ProxyBillingActivityV2")
    val billingResponseCode = response.a
    val receiver = activity.z
    // The receiver is sent the billing code before the outcome is checked, so it hears failures as
    // well as successes.
    if (receiver != null) {
      receiver.send(billingResponseCode, intentData?.extras)
    }
    // Logs when either check fails, e.g. RESULT_OK with a code of 3, or a cancelled result with 0.
    // The activity is finished in every case.
    if (resultCode != Activity.RESULT_OK || billingResponseCode != 0) {
      t_2.e(
        "ProxyBillingActivityV2",
        "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $billingResponseCode"
      )
    }
    activity.finish()
  }

  /**
   * Walks package members in order, keeps only ScopedPackageFragment ones and returns the first
   * class any of their scopes finds. Gives null when none match or the list is empty.
   */
  override fun findClassDescriptor(classId: ClassId): ClassDescriptor? {
    val packageFqName = classId.packageFqName
    val packageFragment = target as PackageFragment
    val packageMembers =
      PackageMembers.getMembers(packageFragment, packageFqName) as ArrayList<Declaration>

    return packageMembers
      .stream()
      .filter { declaration: Declaration? -> declaration is ScopedPackageFragment }
      .map { declaration: Declaration ->
        (declaration as ScopedPackageFragment)
          .getMemberScope()
          .findClass(classId)
      }
      .filter { obj: ClassDescriptor? -> Objects.nonNull(obj) }
      .findFirst()
      .orElse(null)
  }

  /**
   * On success the result is cast to Location, which may be null. A failed response with no
   * exception calls neither callback, and request.value is returned either way.
   */
  override fun onTaskComplete(response: AdResponse<Any?>): Any {
    val responseSuccessful = response.isSuccessful()
    val request = target as AdRequestCallback
    if (responseSuccessful) {
      request.onSuccess(response.result as Location?)
    } else {
      response.exception?.let { request.onFailure(it) }
    }
    return request.value
  }

  fun queryToMap(): Map<String?, String?> {
    val query = target as y4_2?
    val contentResolver = query!!.a
    val url = query.b
    val columns = y4_2.i
    val filter = null
    val order = null

    // Null selection, arguments and order, so every row is returned in the provider's default
    // order.
    val cursor = contentResolver.query(url, columns, filter, null, order)

    return Optional.ofNullable(cursor).map {
      // use closes the cursor even if reading a row throws.
      it.use { it ->
        val count = it.count
        if (count == 0) Collections.emptyMap<String?, String?>()
        else {
          // Above 256 rows a HashMap sized to the count with load factor 1.0 avoids rehashing: 300
          // rows give HashMap(300, 1.0f), while 10 rows give SmallArrayMap(10).
          val map: MutableMap<String?, String?> =
            if (count > 256) HashMap(count, 1.0f)
            else SmallArrayMap(count)
          // Column 0 is the key and column 1 the value; a repeated key keeps the last row's value.
          while (it.moveToNext()) map[it.getString(0)] = it.getString(1)
          map
        }
      }
    }
      .orElse(Collections.emptyMap())
  }
}
