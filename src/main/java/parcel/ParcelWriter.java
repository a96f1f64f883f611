/*
 * Writes and scans key-tagged, length-prefixed fields in an Android Parcel between a start and an
 * end position. Each field header is an int length followed by an int key. writeKey writes the
 * length as 0 and patches it when the next key is written, while hasKey jumps from header to
 * header by the stored lengths until it meets the key. createSubWriter opens a nested writer at
 * the current data position that shares the same parcel and maps and has a prefix two spaces
 * longer.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Maps each written key to the data position of its header, which writeKey uses to find where
     * to patch the length.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int position;
    /**
     * currentKey is the last key read by hasKey; pendingKey is the last key written whose length
     * is not yet patched, with -1 meaning none.
     */
    public int currentKey = -1;
    public int pendingKey = -1;

    /**
     * Covers the span from the parcel's current data position to its data size, with an empty
     * prefix and empty maps.
     */
    public ParcelWriter(Parcel parcel) {
        this(parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "", new ArrayMap(0),
                new ArrayMap(0),
                new ArrayMap(0));
    }

    public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String prefix,
        ArrayMap serializers,
        ArrayMap handlers,
        ArrayMap converters) {
        super(serializers, handlers, converters);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    // Walks the length-prefixed fields until the key is found or a larger key is reached.
    @Override
    public final boolean hasKey(int key) {
        while ((this.position < this.endPosition)) {
            if (this.currentKey == key) return true;
            // Keys compare as decimal strings, not numbers: looking for 12 while currentKey is 3
            // returns false, because "3" sorts after "12".
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) return false;
            this.parcel.setDataPosition(this.position);
            int i = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            // The stored length counts from the start of the header, so adding it moves position
            // to the next header.
            this.position += i;
        }
        return this.currentKey == key;
    }

    // Patches the length of the previous field, then writes the header of a new one.
    @Override
    public final void writeKey(int key) {
        Parcel parcel = this.parcel;

        if(this.pendingKey >= 0) {
            final int itemStart = this.offsets.get(this.pendingKey);
            final int itemEnd = parcel.dataPosition();

            // Jumps back to overwrite the placeholder 0 with the field's byte length, then returns
            // to the end so writing continues from there.
            parcel.setDataPosition(itemStart);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }

        this.pendingKey = key;
        this.offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public final ParcelWriter createSubWriter() {
        final Parcel parcel = this.parcel;
        final int startPosition = parcel.dataPosition();

        // If nothing has been scanned yet, the sub-writer ends where the parent ends; otherwise it
        // ends at the parent's current scan position.
        final int position = (this.position == this.startPosition) ?
                this.endPosition :
                this.position;

        return new ParcelWriter(parcel,
                startPosition,
                position,
                this.prefix + "  ",
                this.serializers,
                this.handlers,
                this.converters
        );
    }
}
