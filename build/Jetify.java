/*
 * Rewrites every .class file under each package folder given after the classes folder, so that
 * type references naming the old support-library prefixes point at their AndroidX or Material
 * names, and writes the result over the original file. main builds one ASM Remapper over the
 * ordered PREFIXES table, walks each folder, runs each class through a ClassRemapper into a
 * ClassWriter and stores the bytes back in place. Folders that don't exist are skipped.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Does what Android's Jetifier does for the libraries that still name the old support library:
 * rewrites their class files under the given folder to the AndroidX names.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {
    /**
     * Insertion order matters: map returns on the first key that matches, so narrower keys must
     * stay ahead of broader ones, e.g. "android/support/v4/view/animation/" before
     * "android/support/v4/view/", or animation classes would land in
     * androidx/core/view/animation/.
     */
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // Keys without a trailing slash also match nested classes, e.g.
        // "android/support/design/widget/AppBarLayout$Behavior" becomes
        // "com/google/android/material/appbar/AppBarLayout$Behavior".
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/util/", "androidx/core/util/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        // args[0] is the classes root and each later argument is a folder inside it, hence the
        // loop starts at 1.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file));
                    // With flags 0 here and in accept, frames and max stack values are copied as
                    // read rather than recomputed, which suffices because only type names change.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    // Running twice changes nothing more, since no replacement name starts with an
                    // old prefix.
                    Files.write(file, writer.toByteArray());
                }
            }
        }
    }
}
