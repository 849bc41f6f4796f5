package disposables;

import app.model.Helpers;

import java.util.ArrayList;
import java.util.List;

import exceptions.CompositeException;

import containers.Releasable;

import objects.ObjectHelper;

import util.ExceptionHelper;

import collections.OpenHashSet;

/**
 * Container of {@link Disposable} instances backed by an OpenHashSet
 * and guarded by synchronized blocks.
 *
 */
public final class CompositeDisposable implements Disposable, Releasable {
    public OpenHashSet disposables;

    /**
     * Volatile so the lock-free checks see a dispose from another thread. Every such check is
     * repeated inside the lock.
     */
    public volatile boolean disposed;

    /**
     * Adds a {@link Disposable} to this container or disposes it if the
     * container has been disposed.
     * <p>
     * Method is thread-safe.
     *
     * @param disposable the disposable to add
     * @return true if successful, false if this container has been disposed
     */
    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet set = disposables;
                    if (set == null) {
                        set = new OpenHashSet(1);
                        // 16 slots, grown once three quarters are used
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // Shift binds looser than minus: numberOfLeadingZeros(15) = 28, 1 << (32 -
                        // 28) = 16. This gives mask 15 and maxSize (int)(0.75 * 16) = 12.
                        set.mask = capacity - 1;
                        set.maxSize = (int) (0.75F * capacity);
                        set.keys = new Object[capacity];
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Once the container is disposed, the argument is disposed immediately and never stored.
        disposable.dispose();
        return false;
    }

    /**
     * Atomically removes the given {@link Disposable} from the container <strong>without</strong> disposing it.
     * <p>
     * Method is thread-safe.
     *
     * @param disposable the disposable to remove, not null
     * @return true if the disposable was in this container and got removed
     */
    @Override
    public final boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet set = disposables;
                    if (set != null) {
                        Object[] keys = set.keys;
                        int mask = set.mask;
                        // Same hash spreading and linear probing as the set's own lookup
                        int hash = disposable.hashCode() * -1640531527;
                        // Folding the high 16 bits into the low ones keeps hashes that differ only
                        // in upper bits from sharing a slot after masking.
                        int pos = (hash ^ hash >>> 16) & mask;
                        Object current = keys[pos];
                        if (current != null) {
                            if (!current.equals(disposable)) {
                                do {
                                    // The probe wraps past the last slot to 0. An empty slot ends
                                    // the search, so this must stop exactly where the set's own
                                    // lookup would.
                                    pos = pos + 1 & mask;
                                    current = keys[pos];
                                    if (current == null) {
                                        return false;
                                    }
                                } while (!current.equals(disposable));
                            }
                            // Keys, mask and slot were all read under the same lock, so the entry
                            // cannot move before removal.
                            set.removeEntry(pos, mask, keys);
                            return true;
                        }
                    }

                    return false;
                }
            }
        }

        // A disposed container always reports false. A null argument still fails the check above
        // first.
        return false;
    }

    /**
     * Atomically removes the given {@link Disposable} from the container and disposes it
     * if it was in the container.
     * <p>
     * Method is thread-safe.
     *
     * @param disposable the disposable to remove and dispose
     * @return true if the disposable was removed and disposed
     */
    @Override
    public final boolean delete(Disposable disposable) {
        // Only an entry that was actually removed is disposed. Anything not held here is left
        // untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Returns the number of currently held Disposables.
     *
     * @return the number of currently held Disposables
     */
    public final int size() {
        // Lock-free fast path. Zero is also returned after dispose, even though entries may still
        // be mid-disposal.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet set = disposables;
            return set != null ? set.size : 0;
        }
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the set detached inside the lock. A concurrent add then disposes
            // its own argument, and the held entries are disposed after the lock is released.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set == null) {
            return;
        }

        List errors = null;
        Object[] array = set.keys;
        for (Object o : array) {
            // The key array contains empty null slots, and instanceof skips them.
            if(o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once. Others are collected so every remaining
                    // entry is still disposed.
                    Helpers.rethrowFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            // One failure is rethrown through wrapOrThrow. Two or more are combined into a
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
