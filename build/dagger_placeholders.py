"""Writes a placeholder Dagger<Name> class for each component interface, with the builder API the
app calls, so that the first compile pass (annotation processing off) can link the screens that
build their component. The second pass runs Dagger on the interfaces and its generated classes
replace these placeholders in target/classes; the placeholders never run."""
import os
import re
import sys

src_dir, out_dir = sys.argv[1], sys.argv[2]
pkg = 'com.syvira.cliped.di.component'
os.makedirs(out_dir, exist_ok=True)
for name in sorted(os.listdir(src_dir)):
    if not name.endswith('Component.java'):
        continue
    comp = name[:-5]
    text = open(os.path.join(src_dir, name)).read()
    imports = '\n'.join(re.findall(r'^import [\w.]+;', text, re.M))
    target = re.search(r'void inject\((\w+) \w+\);', text).group(1)
    view = re.search(r'view\(([\w.]+) view\)', text)
    module = re.search(r'modules = (\w+)\.class', text).group(1)
    if view:
        # With a @Component.Builder, Dagger's builder() hands out the interface.
        builder = '''    public static %s.Builder builder() { return new Builder(); }
    @Override public void inject(%s target) { throw new UnsupportedOperationException(); }
    private static final class Builder implements %s.Builder {
        @Override public %s.Builder view(%s view) { return this; }
        @Override public %s.Builder appComponent(AppComponent appComponent) { return this; }
        @Override public %s build() { return new Dagger%s(); }
    }''' % (comp, target, comp, comp, view.group(1), comp, comp, comp)
    else:
        builder = '''    public static Builder builder() { return new Builder(); }
    @Override public void inject(%s target) { throw new UnsupportedOperationException(); }
    public static final class Builder {
        public Builder %s(%s module) { return this; }
        public Builder appComponent(AppComponent appComponent) { return this; }
        public %s build() { return new Dagger%s(); }
    }''' % (target, module[0].lower() + module[1:], module, comp, comp)
    text = '''package %s;

%s

public final class Dagger%s implements %s {
%s
}
''' % (pkg, imports, comp, comp, builder)
    path = os.path.join(out_dir, 'Dagger%s.java' % comp)
    # Rewritten only when it changes, so an unchanged placeholder never replaces Dagger's class.
    if not os.path.exists(path) or open(path).read() != text:
        with open(path, 'w') as f:
            f.write(text)
