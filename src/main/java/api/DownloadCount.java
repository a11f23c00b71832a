/*
 * Body for setDownloadCount, carrying only appGroup, which is fixed at 2.
 */
package api;

public final class DownloadCount {
    @x6.b_2("appGroup")
    public final int appGroup = 2;

    /**
     * appGroup cannot differ, so any two DownloadCount objects are equal and hashCode always
     * returns Integer.hashCode(2), which is 2.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadCount)) {
            return false;
        }
        if (this.appGroup != ((DownloadCount) other).appGroup) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.appGroup);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DownloadCount(appGroup=");
        sb.append(this.appGroup);
        sb.append(')');
        return sb.toString();
    }
}
