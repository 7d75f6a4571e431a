// Stand-in for a local fork of DualCache (AndCacheBuilder, not served here): builds an AndCache whose
// disk layer, in the app's private files, is made by the served DualCache 3.1.1 Builder.
package com.vincentbrison.openlibraries.android.dualcache;

import android.content.Context;
import android.util.Base64;

import androidx.collection.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AndCacheBuilder {

    private static final int MAX_DISK_SIZE_BYTES = 100 * 1024 * 1024;

    private final String id;
    private final Builder<Serializable> builder;
    private LruCache<String, Serializable> ram;

    public AndCacheBuilder(String id, int appVersion) {
        this.id = id;
        this.builder = new Builder<Serializable>(id, appVersion).noRam();
    }

    public AndCacheBuilder enableLog() {
        builder.enableLog();
        return this;
    }

    /** Keeps up to maxRamSize (in sizeOf's units) of values as references in RAM. */
    public AndCacheBuilder useReferenceInRam(int maxRamSize, final SizeOf<Serializable> sizeOf) {
        ram = new LruCache<String, Serializable>(maxRamSize) {
            @Override
            protected int sizeOf(String key, Serializable value) {
                return sizeOf.sizeOf(value);
            }
        };
        return this;
    }

    public AndCache build(Context context) {
        File folder = context.getDir("dualcache" + id, Context.MODE_PRIVATE);
        builder.useSerializerInDisk(MAX_DISK_SIZE_BYTES, folder, new JavaSerializer());
        return new AndCache(ram, builder.build(), folder);
    }

    private static final class JavaSerializer implements CacheSerializer<Serializable> {
        @Override
        public Serializable fromString(String data) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)))) {
                return (Serializable) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("cannot read a cached value", e);
            }
        }

        @Override
        public String toString(Serializable object) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(buffer)) {
                out.writeObject(object);
            } catch (IOException e) {
                throw new IllegalStateException("cannot store a value that does not serialize", e);
            }
            return Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP);
        }
    }
}
