package h8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in under the decompiled name h8.e_2: Kotlin's DebugMetadata of a suspend lambda (class, file, lines, method). */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
