/*
 * Pools objects in a SynchronizedPool and uses a Factory when the pool is empty. create clears a
 * Poolable's released flag and release sets it. release then runs the Resetter before handing the
 * object back to the pool. createPool builds a pool with a resetter that does nothing.
 */
package app.pool2;

import android.util.Log;

import app.pool.SynchronizedPool;

public final class FactoryPools {
	public interface Poolable {
		ReleaseState.Tracker getPoolState();
	}

	public static final class FactoryPool<T> {
		public final SynchronizedPool pool;
		public final Factory<T> factory;
		public final Resetter<T> resetter;

		public FactoryPool(SynchronizedPool pool, Factory factory, Resetter resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		public final T create() {
			// An empty pool pops null, so the factory builds a new instance. That creation is
			// logged only when VERBOSE (2) is loggable for the tag.
			T result = (T) pool.pop();
			if (result == null) {
				result = factory.create();
				if (Log.isLoggable("FactoryPools", 2)) {
					Log.v("FactoryPools", "Created new " + result.getClass());
				}
			}
			if (result instanceof Poolable) {
				((Poolable) result).getPoolState().released = false;
			}
			return result;
		}

		public final boolean release(T resource) {
			if (resource instanceof Poolable) {
				((Poolable) resource).getPoolState().released = true;
			}
			// Reset always runs before the pool is asked to keep the object. The boolean is
			// whatever pool.release reports.
			resetter.reset(resource);
			return pool.release(resource);
		}
	}

	public interface Factory<T> {
		T create();
	}

	public interface Resetter<T> {
		void reset(T resource);
	}

	public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
		@Override
		public final void reset(Object resource) {
		}
	};

	public static FactoryPool createPool(int size, Factory factory) {
		SynchronizedPool pool = new SynchronizedPool<>(size);
		return new FactoryPool<>(pool, factory, noOpResetter);
	}
}
