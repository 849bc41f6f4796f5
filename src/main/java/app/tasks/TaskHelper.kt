/*
 * Groups several small adapters in one class, and what each one does depends on what arg holds.
 * onComplete resumes a CancellableContinuation from a finished AdResponse, checking the exception
 * first, then cancellation, then the result. resolveClass finds a class descriptor for Java class
 * info and recurses through outer classes. neighbors gives the mapped supertypes of a class
 * descriptor as one graph-search step. provide switches on mode, and the two remote setters
 * forward to a RemoteDelegate.
 */
package app.tasks

import android.os.RemoteException

import bl.PackageFragmentProvider

import com.google.android.play.core.appupdate.f_2

import fc.AdResponse
import fc.TaskCompleteListener

import fl.JavaClassInfo

import gd.InstanceProvider

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import lb.ObjectWrapper

import ok.ClassMapper

import om.GraphSearch

import pk.ClassDescriptor

import rb.DeferredProvider
import rb.ObjectProvider

import xk.LookupLocation

import yb.RemoteDelegate

import za.Preconditions

import zb.RuntimeRemoteException

class TaskHelper : TaskCompleteListener<Any?>, InstanceProvider<Any?>, GraphSearch.Neighbors<Any?>, ObjectProvider<Any?> {
    // Selects the branch taken by provide()
    @JvmField
    val mode: Int

    /**
     * Each method casts this object to the type it expects, so arg must match the methods that
     * will be called, or the cast throws ClassCastException.
     */
    @JvmField
    var arg: Any? = null

    fun setRemoteEnabled(enabled: Boolean) {
        // RemoteException is checked, so it is rethrown unchecked as RuntimeRemoteException;
        // setRemoteActive does the same.
        try {
            (arg as RemoteDelegate).setEnabled(enabled)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    fun setRemoteActive(active: Boolean) {
        try {
            (arg as RemoteDelegate).setActive(active)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    constructor() {
        // arg stays null here, so provide() in this mode throws IllegalStateException.
        this.mode = 3
    }

    constructor(wrapper: ObjectWrapper) {
        this.mode = 6
        Preconditions.checkNotNull(wrapper)
        this.arg = wrapper
    }

    fun resolveClass(classInfo: JavaClassInfo): ClassDescriptor? {
        val fqName = classInfo.fqName
        val outerClass = classInfo.outerClass
        if (outerClass != null) {
            // A nested class is looked up by simple name in the inner-classes scope of its
            // resolved outer class, and a null outer result returns null.
            val classifier = (resolveClass(outerClass)?.innerClassesScope ?: return null).findClassifier(
                classInfo.name,
                LookupLocation.FROM_JAVA_LOADER
            )
            return classifier as? ClassDescriptor
        } else {
            // A top-level class is searched for only in the first package fragment of its parent
            // package.
            val parent = fqName.parent()
            val fragment = (arg as PackageFragmentProvider).getPackageFragments(parent).firstOrNull()
            if (fragment != null) {
                return fragment.scope.classScope.findClass(classInfo.name, classInfo)
            }
            return null
        }
    }

    constructor(mode: Int, arg: Any?) {
        this.mode = mode
        this.arg = arg
    }

    override fun neighbors(current: Any?): Iterable<Any?> {
        val descriptor = current as ClassDescriptor
        val mapped = arrayListOf<Any?>()
        val mapper = arg as ClassMapper
        for (supertype in descriptor.typeConstructor.supertypes) {
            val typeConstructor = supertype.constructor
            // Supertypes whose classifier is not a ClassDescriptor, or that the mapper maps to
            // null, are skipped.
            val classifier = typeConstructor.declarationDescriptor?.original
            if (classifier is ClassDescriptor) {
                val javaDescriptor = mapper.map(classifier)
                if (javaDescriptor != null) {
                    mapped.add(javaDescriptor)
                }
            }
        }
        return mapped
    }

    override fun provide(): Any? {
        return when (this.mode) {
            1 -> {
                val manager = (arg as InstanceProvider<*>).provide() as f_2?
                if (manager != null) {
                    manager
                } else {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            }

            else -> {
                // Every mode other than 1 delegates to a DeferredProvider.
                val provider = arg as DeferredProvider<*>? ?: throw IllegalStateException()
                provider.provide()
            }
        }
    }

    override fun onComplete(task: AdResponse<Any?>) {
        val e = task.exception
        val continuation = arg as CancellableContinuation<Any?>
        if (e == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(e)
        }

    }
}
