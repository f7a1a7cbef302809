/*
 * Base for reading a table from a ByteBuffer through its vtable. The public buffer and vtable
 * fields must be set before any field read.
 */
package data.flatbuffer;

import ui.brush.l_2;

import java.nio.ByteBuffer;

public abstract class FlatTable {
    public ByteBuffer buffer;
    public int bufferPos;
    public int vtableOffset;
    public int vtableLength;

    public FlatTable() {
        // The static l_2.a is filled on the first construction of any subclass and reused after
        // that.
        if (l_2.a == null) { l_2.a = new l_2(); }
    }

    public final int getShortField(int fieldOffset) {
        // An offset at or past vtableLength is not in this table's vtable, so the default 0 is
        // returned. For example, with vtableLength 8, offset 8 yields 0 without reading the
        // buffer.
        if (fieldOffset < this.vtableLength) {
            return this.buffer.getShort(this.vtableOffset + fieldOffset);
        }
        return 0;
    }
}
