/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.http.imageloader;

/** Injected into presenters; the app loads its images through Fresco, so it holds no strategy. */
public final class ImageLoader {
}
