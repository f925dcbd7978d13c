/*
 * Reads a table record from a ByteBuffer. init locates the table and its vtable, and offset
 * returns entries from that vtable.
 */
package app.table;

import java.nio.ByteBuffer;

import codec.ByteCodec;

public class Table {
    public ByteBuffer buffer;
    public int position;
    public int vtableSize;
    public int tablePos;

    public Table() {
        if (ByteCodec.instance == null) {
            ByteCodec.instance = new ByteCodec();
        }
    }

    // Points this table at the given position and reads where its vtable starts and how large it is
    public final void init(int paramInt, ByteBuffer paramByteBuffer) {
        this.buffer = paramByteBuffer;
        if (paramByteBuffer != null) {
            this.position = paramInt;
            // For a table at 100 that stores the int 20, tablePos is 80.
            this.tablePos = (paramInt - paramByteBuffer.getInt(paramInt));
            this.vtableSize = paramByteBuffer.getShort(this.tablePos);
            return;
        }
        this.position = 0;
        this.tablePos = 0;
        this.vtableSize = 0;
    }

    public final int offset(int paramInt) {
        // Indexes at or past vtableSize return 0: with vtableSize 8, offset(4) reads the short at
        // tablePos + 4 and offset(8) returns 0.
        if (paramInt < this.vtableSize) {
            return this.buffer.getShort(this.tablePos + paramInt);
        }
        return 0;
    }
}
