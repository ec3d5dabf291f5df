/*
 * Rewrites compiled class files in place so that references to the old support-library names
 * listed in MAP point at their AndroidX names instead. main walks each directory argument and
 * sends every .class file through rewrite. rewrite copies the header, re-emits the constant pool
 * entry by entry with each string entry run through MAP, and copies everything after the pool
 * unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Build step (run by aapt.sh): points the pre-AndroidX support-library names in a library's class
 * files at their AndroidX classes, as Android's jetifier does, by rewriting the class files'
 * constant-pool names. Usage: java Jetify.java DIR...
 */
public class Jetify {
    /**
     * Each pair is a plain substring replacement, applied in order to every string constant. A
     * prefix entry therefore also rewrites every name under it, e.g.
     * "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    // The file is overwritten in place. A second run over the same files changes
                    // nothing, because no target name contains a source name.
                    Files.write(p, rewrite(Files.readAllBytes(p)));
                }
            }
        }
    }

    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeInt(r.readInt());
        w.writeShort(r.readUnsignedShort());
        w.writeShort(r.readUnsignedShort());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        // Pool indexes run from 1 to count - 1. Long and double entries (tags 5 and 6) take two
        // slots, which is why those cases skip an index.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = r.readUTF();
                    for (String[] m : MAP) {
                        s = s.replace(m[0], m[1]);
                    }
                    w.writeUTF(s);
                    break;
                case 5: case 6:
                    w.writeLong(r.readLong());
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    w.writeInt(r.readInt());
                    break;
                case 15:
                    w.writeByte(r.readUnsignedByte());
                    w.writeShort(r.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    w.writeShort(r.readUnsignedShort());
                    break;
                default:
                    throw new IOException("constant tag " + tag);
            }
        }
        // The rest of the class refers to the pool only by index, and no index moves, so it can be
        // copied byte for byte even when a string changed length.
        r.transferTo(w);
        w.flush();
        return bytes.toByteArray();
    }
}
