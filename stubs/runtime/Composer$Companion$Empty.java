// Stand-in under the decompiled name runtime.Composer$Companion$Empty: the type of
// Composer.Companion.Empty, the marker of an empty slot (the real Composer.Empty).
package runtime;

public final class Composer$Companion$Empty {
    Composer$Companion$Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
