/*
 * Bundles three fields whose meaning depends on the constructor: sensor-style float matrices with
 * a timed queue, a disk cache editor over one entry, a lock with per-slot long and boolean arrays,
 * a connectivity callback with its service provider and listener, or the inputs for building a
 * Glide registry. Each method casts the fields to the types one particular constructor stored.
 * Callers must therefore only use the methods that match how the instance was built.
 */
package app.glide;

import android.os.Trace;

import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.TimedValueQueue;

import app.cache.DiskLruCache;
import app.cache.Entry;
import app.loader.SystemServiceProvider;
import app.preferences.AppPreferences;
import app.registry.RegistryInitializer;
import app.util.Provider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class LazyRegistry implements Provider {
	public final Object sourceValue;
	public boolean initializing;
	public final Object owner;
	public final Object entries;

	public LazyRegistry() {
		this.sourceValue = new float[16];
		this.entries = new float[16];
		this.owner = new TimedValueQueue<>();
	}

	// Keeps only the rotation about the vertical axis of the given matrix.
	public static void computeYawRotation(float[] rotationMatrix, float[] rotationVector) {
		// Starts from identity so every entry not written below keeps its identity value.
		GlUtil.setToIdentity(rotationMatrix);
		float y = rotationVector[10];
		float y1 = rotationVector[8];
		// Normalizes the pair so the written entries form a unit rotation. For entry 10 = 3 and
		// entry 8 = 4, norm is 5 and the result holds 0.6, 0.8, -0.8 and 0.6. If both are zero,
		// norm is zero and the entries become NaN.
		float norm = (float)Math.sqrt(y * y + y1 * y1);
		rotationMatrix[0] = rotationVector[10] / norm;
		rotationMatrix[2] = rotationVector[8] / norm;
		rotationMatrix[8] = -rotationVector[8] / norm;
		rotationMatrix[10] = rotationVector[10] / norm;
	}

	/**
	 * Ends this edit without committing by passing false to completeEdit.
	 */
	public void abort() throws IOException {
		DiskLruCache.completeEdit((DiskLruCache)this.owner, this, false);
	}

	public File getFile() {
		// Locked on the cache so the editor check and the flag write cannot interleave with other
		// edits of the same cache.
		synchronized ((DiskLruCache)this.owner) {
			Entry entry = (Entry)this.sourceValue;
			if (entry.currentEditor != this) throw new IllegalStateException();
			// Marks slot 0 as written for an entry not yet readable; entries is a boolean array
			// only in that case, as the editor constructor shows.
			if (!entry.readable) ((boolean[])this.entries)[0] = true;

			File dirtyFile = entry.dirtyFiles[0];
			((DiskLruCache)this.owner).directory.mkdirs();
			return dirtyFile;
		}
	}

	@Override
	public Object get() {
		// Guards against re-entry: the flag is set and never cleared here, so any second call on
		// the same instance also throws.
		if (initializing) {
			throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
		}
		initializing = true;
		RegistryInitializer.beginSection("Glide registry");
		try {
			com.bumptech.glide.Glide glide = (com.bumptech.glide.Glide)sourceValue;
			List manifestModules = (List)entries;
			return RegistryInitializer.createRegistry(glide, manifestModules, (AppPreferences)owner);
		} finally {
			// In finally so the trace section opened above is closed even when createRegistry
			// throws.
			Trace.endSection();
		}
	}

	public LazyRegistry(final DiskLruCache editor, final Entry entry) {
		this.owner = editor;
		this.sourceValue = entry;
		// Null for a readable entry, else one written flag per cache value.
		this.entries = entry.readable ? null : new boolean[editor.valueCount];
	}

	public LazyRegistry(final int size) {
		this.sourceValue = new ReentrantLock();
		this.entries = new long[size];
		this.owner = new boolean[size];
	}

	public LazyRegistry(SystemServiceProvider loader, ConnectivityListener listener) {
		this.owner = new ConnectivityCallback(this, 0);
		this.entries = loader;
		this.sourceValue = listener;
	}

	public LazyRegistry(com.bumptech.glide.Glide context, List modules, AppPreferences preferences)
	{
		this.sourceValue = context;
		this.entries = modules;
		this.owner = preferences;
	}
}
