package t2;

import java.io.File;

/** Stand-in under the decompiled name t2.c_2: the store's file storage, from its file producer. */
public final class c_2 {
    public final kotlin.jvm.functions.Function0<File> produceFile;

    public c_2(kotlin.jvm.functions.Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
