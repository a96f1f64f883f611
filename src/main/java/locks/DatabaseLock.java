/*
 * Pairs an in-process lock with an optional file lock for one database name. Instances made with
 * the same name share one ReentrantLock through a static map, so threads serialize on it. The file
 * lock, when requested, is taken separately through ProcessLock.lock on the name plus ".lck".
 */
package locks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/** Per-database lock: a thread lock shared by name, plus an optional cross-process file lock. */
public final class DatabaseLock {
    private static final HashMap<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    public final ProcessLock processLock;

    public DatabaseLock(String name, boolean useFileLock) {
        // The lookup and the insert are guarded together, so two threads creating the first lock
        // for a name cannot each make their own.
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(name, lock);
            }
            threadLock = lock;
        }
        processLock = useFileLock ? new ProcessLock(name + ".lck") : null;
    }

    /** File lock on a ".lck" file beside the database; the channel is open while held. */
    public static final class ProcessLock {
        private final String path;
        public FileChannel channel;

        public ProcessLock(String path) {
            this.path = path;
        }

        public void lock() throws IOException {
            // If the channel is already held, the call returns at once, so a second lock call does
            // nothing.
            if (channel != null) return;
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            FileChannel opened = new FileOutputStream(file).getChannel();
            try {
                // FileChannel.lock blocks until no other process holds a lock on the file.
                opened.lock();
            } catch (IOException e) {
                // On failure the channel is closed and field channel stays null, so a later call
                // tries again from scratch.
                opened.close();
                throw e;
            }
            channel = opened;
        }
    }
}
