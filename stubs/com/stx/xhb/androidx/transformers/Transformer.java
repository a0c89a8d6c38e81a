/* Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves: only the members this app calls. */
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default, Scale
}
