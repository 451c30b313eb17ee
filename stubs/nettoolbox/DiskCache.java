// Request-queue stand-in (renamed Volley-like toolbox): replies on disk, one file per URL.
package nettoolbox;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskCache {
    public static class Entry {
        public final byte[] data;
        public final long expires;

        public Entry(byte[] data, long expires) {
            this.data = data;
            this.expires = expires;
        }
    }

    public final CacheDirSupplier supplier;

    public DiskCache(CacheDirSupplier supplier) {
        this.supplier = supplier;
    }

    File file(String key) {
        File dir = supplier.get();
        dir.mkdirs();
        // File name is the key's hashCode alone; Volley also stores the key and checks it on read.
        return new File(dir, Integer.toHexString(key.hashCode()));
    }

    /** null when absent or unreadable. */
    public synchronized Entry get(String key) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file(key)))) {
            long expires = in.readLong();
            return new Entry(in.readAllBytes(), expires);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * No size cap or pruning, unlike Volley.
     */
    public synchronized void put(String key, Entry entry) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(entry.expires);
            out.write(entry.data);
        } catch (IOException e) {
            Log.w("netqueue", "cache write failed for " + key, e);
        }
    }
}
