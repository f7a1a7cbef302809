package app.compose;

/**
 * Delegating applier that shifts top-level indices by offset. With offset 3, insertTopDown(0, n)
 * inserts at 3 at depth 0, and at 0 after one down().
 */
public final class OffsetApplier implements ComposeApplier {
    public final ComposeApplier applier;
    public int downDepth;
    public final int offset;

    public OffsetApplier(ComposeApplier realApplier, int i) {
        this.applier = realApplier;
        this.offset = i;
    }

    // The offset only applies while no node has been entered with down().
    @Override
    public final void insertTopDown(int i, Object obj) {
        int i10;
        if (this.downDepth == 0) {
            i10 = this.offset;
        } else {
            i10 = 0;
        }
        this.applier.insertTopDown(i + i10, obj);
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        int i10;
        if (this.downDepth == 0) {
            i10 = this.offset;
        } else {
            i10 = 0;
        }
        this.applier.insertBottomUp(i + i10, obj);
    }

    @Override
    public final Object getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public final void clear() {
        // clear() is rejected at any depth.
        RuntimeErrors.fail("Clear is not valid on OffsetApplier".toString());
        throw null;
    }

    @Override
    public final void down(Object obj) {
        this.downDepth++;
        this.applier.down(obj);
    }

    @Override
    public final void move(int i, int i10, int i11) {
        int i12 = 0;
        if (this.downDepth == 0) {
            i12 = this.offset;
        }
        // Both the source and destination indices shift by the offset. The count does not.
        this.applier.move(i + i12, i10 + i12, i11);
    }

    @Override
    public final void remove(int i, int i10) {
        int i11 = 0;
        if (this.downDepth == 0) {
            i11 = this.offset;
        }
        // Only the start index shifts. The number of nodes removed stays as given.
        this.applier.remove(i + i11, i10);
    }

    @Override
    public final void up() {
        int i = this.downDepth;
        // downDepth counts only downs made through this wrapper, so up() cannot climb above the
        // node where the wrapper started.
        if (i > 0) {
            this.downDepth = i - 1;
            this.applier.up();
            return;
        }
        RuntimeErrors.fail("OffsetApplier up called with no corresponding down".toString());
        throw null;
    }
}
