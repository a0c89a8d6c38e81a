/* Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), which no registry serves: only the members this app calls. */
package com.heaven7.android.dragflowlayout;

public interface IDraggable {
    boolean isDraggable();
}
