/*
 * Wraps an object pool so that an empty pool falls back to a factory and released instances pass
 * through a resetter before reuse. c_2.b() takes from the wrapped pool, builds a new instance
 * through the b_2 factory when that returns null, and clears the flag on the d() result of d_2
 * instances. c_2.a() sets that flag, runs the e_2 resetter, then hands the instance to the wrapped
 * pool. The static a method pairs a b.h.i.e_2 of the given size with the no-op resetter a.
 */
package app.pool;

import android.util.Log;

public final class FactoryPools {
    /**
     * Resetter with an empty body, used by the static a method so released instances are returned
     * to the pool without any state change.
     */
    public static final e_2<Object> a = new e_2<Object>() {
        @Override
        public void a(Object object) {
        }
    };

    public interface b_2<T> {
        T a();
    }

    public interface d_2 {
        d.d.a.t.k.d_2 d();
    }

    public interface e_2<T> {
        void a(T instance);
    }

    public static final class c_2<T> implements b.h.i.c_2<T> {
        public final b_2<T> a;
        public final b.h.i.c_2<T> c;
        public final e_2<T> b;

        public c_2(b.h.i.c_2<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T b() {
            T instance = this.c.b();
            if (instance == null) {
                // Pool is empty, so a fresh instance is created
                instance = this.a.a();
                // Priority 2 is Log.VERBOSE, so the creation message is only built when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder message = new StringBuilder("Created new ");
                    message.append(instance.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }
            // Instances from the pool and new instances alike get the flag cleared, so a freshly
            // handed-out object is never marked as released.
            if (instance instanceof d_2) {
                ((d.d.a.t.k.d_2.b_2) ((d_2) instance).d()).a = false;
            }
            return instance;
        }

        @Override
        public boolean a(T instance) {
            // The flag is set before the resetter and the pool call, so the instance is marked
            // released even if the pool rejects it.
            if (instance instanceof d_2) {
                ((d.d.a.t.k.d_2.b_2) ((d_2) instance).d()).a = true;
            }
            this.b.a(instance);
            // The result is whatever the wrapped pool returns for accepting this instance.
            return this.c.a(instance);
        }
    }

    public static <T extends d_2> b.h.i.c_2<T> a(int size, b_2<T> factory) {
        b.h.i.e_2 pool = new b.h.i.e_2<>(size);
        e_2 resetter = a;
        return new c_2<>(pool, factory, resetter);
    }
}
