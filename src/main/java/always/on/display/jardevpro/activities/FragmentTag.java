/*
 * Supplies the tag string OnLockActivity uses to find and add its overlay fragment.
 */
package always.on.display.jardevpro.activities;

enum FragmentTag {
    OVERLAY("overlay");

    private String tag;

    FragmentTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
