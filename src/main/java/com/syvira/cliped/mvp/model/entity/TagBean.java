/*
 * Models one draggable tag chip: an id, a name and UI flags for dragging, group dragging, focus
 * and an add marker. It implements the drag-flow-layout library's IDraggable, which asks
 * isDraggable whether a chip may be moved.
 */
package com.syvira.cliped.mvp.model.entity;

import com.heaven7.android.dragflowlayout.IDraggable;

public class TagBean implements IDraggable {
    private int tagId;
    private String tagName;
    /**
     * Defaults: a new tag is draggable alone but not as part of a group, not focused, and not an
     * add chip.
     */
    private boolean groupDraggable = false;
    private boolean draggable = true;
    private boolean focus = false;
    private boolean add = false;


    /**
     * Leaves every field at the defaults above, with id 0 and a null name.
     */
    public TagBean() {
    }

    /**
     * Note the parameter order: draggable comes before groupDraggable, the reverse of the field
     * order, so swapped arguments compile but flip both flags. The add flag cannot be set here and
     * stays false.
     */
    public TagBean(int tagId, String name, boolean draggable, boolean groupDraggable, boolean focus) {
        this.tagId = tagId;
        this.tagName = name;
        this.draggable = draggable;
        this.groupDraggable = groupDraggable;
        this.focus = focus;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }


    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isGroupDraggable() {
        return groupDraggable;
    }

    public void setGroupDraggable(boolean groupDraggable) {
        this.groupDraggable = groupDraggable;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }



    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * Implements the IDraggable contract the drag layout calls when deciding whether this chip may
     * move.
     */
    @Override
    public boolean isDraggable() {
        return draggable;
    }
}
