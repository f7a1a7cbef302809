/*
 * Wraps another applier and shifts child indices by a fixed offset while editing at the top level.
 * It counts the down calls it has passed on, so that nested edits use their indices unchanged and
 * so that up cannot go above the level the wrapper started at. clear is refused, because a wrapper
 * cannot clear only its own part of the shared tree.
 */
package app.compose;

public final class OffsetApplier implements ComposeApplier {
    public final ComposeApplier applier;
    /**
     * Holds the number of down calls that have not yet been matched by an up; it is zero at the
     * wrapped applier's starting node.
     */
    public int downDepth;
    public final int offset;

    public OffsetApplier(ComposeApplier realApplier, int offset) {
        this.applier = realApplier;
        this.offset = offset;
    }

    // The offset only applies while no node has been entered with down().
    @Override
    public final void insertTopDown(int index, Object instance) {
        int shift;
        if (this.downDepth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        // For example, with offset 3 at depth 0, index 2 becomes 5 in the wrapped applier; after
        // one down, it stays 2.
        this.applier.insertTopDown(index + shift, instance);
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        int shift;
        if (this.downDepth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        this.applier.insertBottomUp(index + shift, instance);
    }

    @Override
    public final Object getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public final void clear() {
        RuntimeErrors.fail("Clear is not valid on OffsetApplier".toString());
        throw null;
    }

    /**
     * The depth is raised before delegating, so that inserts, moves and removes inside this node
     * are no longer shifted.
     */
    @Override
    public final void down(Object node) {
        this.downDepth++;
        this.applier.down(node);
    }

    @Override
    public final void move(int from, int to, int count) {
        int shift = 0;
        if (this.downDepth == 0) {
            shift = this.offset;
        }
        // At depth 0, both from and to are shifted, while count is left as given.
        this.applier.move(from + shift, to + shift, count);
    }

    @Override
    public final void remove(int index, int count) {
        int shift = 0;
        if (this.downDepth == 0) {
            shift = this.offset;
        }
        // Only the start index is shifted; the number of removed nodes is unchanged.
        this.applier.remove(index + shift, count);
    }

    @Override
    public final void up() {
        // The depth is lowered only when it is positive, so the wrapper never goes above its
        // starting node.
        if (this.downDepth > 0) {
            this.downDepth--;
            this.applier.up();
            return;
        }
        RuntimeErrors.fail("OffsetApplier up called with no corresponding down".toString());
        throw null;
    }
}
