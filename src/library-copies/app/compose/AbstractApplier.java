/*
 * Tracks which node of a tree is current while a tree is being edited, using a stack of parents.
 * down pushes the current node and moves into the given child, and up pops back to the saved
 * parent. clear empties the stack and resets to the root, and the root must be a LayoutNode for
 * its children to be removed.
 */
package app.compose;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

public abstract class AbstractApplier implements ComposeApplier {
    public Object current;
    public final ArrayList stack = new ArrayList();
    public final Object root;

    public AbstractApplier(Object obj) {
        this.root = obj;
        this.current = obj;
    }

    @Override
    public final void down(Object node) {
        this.stack.add(this.current);
        this.current = node;
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).removeAll();
    }

    @Override
    public final void up() {
        // An up with no matching down throws here instead of popping past the root.
        if (this.stack.isEmpty()) {
            throw new IllegalStateException("empty stack");
        }
        this.current = this.stack.remove(this.stack.size() - 1);
    }
}
