/*
 * Process-wide cache facade over one AndCache with RAM and disk layers. Every public call first
 * runs init, which builds the instance on first use under a write lock, then delegates by key.
 * Values must be Serializable, and RAM use is measured by serialized byte length.
 */
package com.telvarix.doctor.cache

import com.vincentbrison.openlibraries.android.dualcache.AndCache
import com.vincentbrison.openlibraries.android.dualcache.AndCacheBuilder
import com.vincentbrison.openlibraries.android.dualcache.SizeOf
import com.telvarix.doctor.anko.versionCode
import com.telvarix.doctor.app.SampleApplicationLike

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.locks.ReentrantReadWriteLock

class SimpleCache {

    companion object {

        private var instance: AndCache? = null

        private val mReadWriteLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the RAM budget that sizeOf results are summed
         * against.
         */
        private var RAM_CACHE_SIZE = 10 * 1024 * 1024

        fun <T : Serializable> put(key: String, value: T) {
            init()
            instance?.put(key, value)
        }

        fun <T : Serializable> get(key: String): T? {
            init()
            return instance?.get<T>(key)
        }

        private fun init() {
            // The write lock makes concurrent first calls build only one instance, but it guards
            // only construction, not the put or get that follows.
            val lock = mReadWriteLock.writeLock()
            lock.lock()
            try {
            val versionCode = SampleApplicationLike.instance.versionCode()
            // Without braces only this assignment is conditional, so the version code is still
            // read on every call.
            if (instance == null)
                instance = AndCacheBuilder("_simple", versionCode)
                    .enableLog()
                    .useReferenceInRam(RAM_CACHE_SIZE, object : SizeOf<Serializable> {
                        // Estimates the size of an entry by serializing it
                        override fun sizeOf(serializable: Serializable): Int {
                            return try {
                                val buffer: ByteArrayOutputStream = ByteArrayOutputStream()
                                val out: ObjectOutputStream = ObjectOutputStream(buffer)
                                out.writeObject(serializable)
                                out.flush()
                                buffer.flush()
                                // An entry's size is its full serialized stream with the stream
                                // header included, not just its payload.
                                val bytes: ByteArray = buffer.toByteArray()
                                bytes.size
                            } catch (e: Exception) {
                                // An entry that cannot be serialized counts as zero bytes against
                                // the RAM budget.
                                0
                            }
                        }
                    })
                    .build(SampleApplicationLike.instance)
            } finally {
                lock.unlock() // also when building throws, or every later cache call waits forever
            }
        }

        fun delete(key: String) {
            init()
            instance?.delete(key)
        }

        fun clear() {
            init()
            instance?.invalidate()
        }

        fun diskCacheDir(): File? {
            init()
            return instance?.diskCacheDir()
        }

        fun diskCacheSize(): Long? {
            init()
            return instance?.getDiskUsedInBytes()
        }
    }
}
