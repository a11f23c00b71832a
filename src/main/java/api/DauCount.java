/*
 * Request body for setDauCount. Its only field, appGroup, is always 2, so every instance equals
 * every other and hashes to 2.
 */
package api;

public final class DauCount {

    @x6.b_2("appGroup")
    public final int appGroup = 2;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DauCount)) {
            return false;
        }
        return this.appGroup == ((DauCount) obj).appGroup;
    }

    public final int hashCode() {
        return Integer.hashCode(this.appGroup);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DauCount(appGroup=");
        sb.append(this.appGroup);
        sb.append(')');
        return sb.toString();
    }
}
