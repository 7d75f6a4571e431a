// Stand-in for a local fork of DualCache (AndCache, not served here): a RAM + disk cache of
// Serializable values by key. The disk layer is the served DualCache 3.1.1 (values stored as Base64
// of their Java serialization); the RAM layer holds references in an androidx LruCache, because
// DualCache's own RAM layer evicts through a LinkedHashMap method that only Android's runtime has.
package com.vincentbrison.openlibraries.android.dualcache;

import androidx.collection.LruCache;

import java.io.File;
import java.io.Serializable;

public class AndCache {

    private final LruCache<String, Serializable> ram;
    private final DualCache<Serializable> disk;
    private final File diskCacheDir;

    AndCache(LruCache<String, Serializable> ram, DualCache<Serializable> disk, File diskCacheDir) {
        this.ram = ram;
        this.disk = disk;
        this.diskCacheDir = diskCacheDir;
    }

    public void put(String key, Serializable value) {
        if (ram != null) {
            ram.put(key, value);
        }
        disk.put(key, value);
    }

    /** The value under key, or null; T is the caller's choice and is not checked. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        Serializable value = ram != null ? ram.get(key) : null;
        if (value == null) {
            value = disk.get(key);
            if (value != null && ram != null) {
                ram.put(key, value);
            }
        }
        return (T) value;
    }

    public void delete(String key) {
        if (ram != null) {
            ram.remove(key);
        }
        disk.delete(key);
    }

    /** Empties both the RAM and the disk layer. */
    public void invalidate() {
        if (ram != null) {
            ram.evictAll();
        }
        disk.invalidate();
    }

    public File diskCacheDir() {
        return diskCacheDir;
    }

    public long getDiskUsedInBytes() {
        return disk.getDiskUsedInBytes();
    }
}
