/*
 * Wraps a single hot search word, with a getter only and no setter.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * A hot search word.
 */
public class TagSearchHotBean implements Serializable {
    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }
}
