// Stand-in for the app store's update options: the update type and whether assets may be deleted.
package s1;

public final class d_2 {
    public final int type;
    public boolean allowAssetPackDeletion;

    private d_2(int type) {
        this.type = type;
    }

    public static d_2 d(int type) {
        return new d_2(type);
    }

    public d_2 b(boolean allowAssetPackDeletion) {
        this.allowAssetPackDeletion = allowAssetPackDeletion;
        return this;
    }

    public d_2 a() {
        return this;
    }
}
