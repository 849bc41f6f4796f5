package files;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per cache file path, held while a cache file is checked, downloaded, swapped or read.
 * The lock is reentrant: a thread that holds it may lock the same file again.
 */
public final class CacheFileLock {
    private static final HashMap<String, ReentrantLock> locks = new HashMap<>();

    private static ReentrantLock lockOf(File file) {
        synchronized (locks) {
            String path = file.getAbsolutePath();
            ReentrantLock lock = locks.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(path, lock);
            }
            return lock;
        }
    }

    public static void lock(File file) {
        lockOf(file).lock();
    }

    public static void unlock(File file) {
        lockOf(file).unlock();
    }
}
